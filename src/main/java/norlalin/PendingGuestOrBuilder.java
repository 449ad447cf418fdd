/*
 * Read-only view shared by PendingGuest and its Builder, so code can read the five fields from
 * either without knowing which it holds.
 */
package norlalin;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface PendingGuestOrBuilder extends MessageLiteOrBuilder {
    String getConversationId();

    ByteString getConversationIdBytes();

    int getGuestCount();

    String getStatus();

    ByteString getStatusBytes();

    long getTimestamp();

    User getUser();

    boolean hasUser();
}
