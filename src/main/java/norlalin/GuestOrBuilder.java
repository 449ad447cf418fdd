/*
 * Declares the read accessors shared by Guest and its Builder, so code can read either a built
 * message or one still being built.
 */
package norlalin;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface GuestOrBuilder extends MessageLiteOrBuilder {
    int getGuestCount();

    String getConversationId();

    ByteString getConversationIdBytes();

    Guest.Status getStatus();

    int getStatusValue();

    long getTimestamp();

    User getUser();

    boolean hasUser();
}
