/*
 * Read-only view of a ticket's fields, implemented by both Ticket and its Builder, so code can
 * read either one alike.
 */
package norlalin;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TicketOrBuilder extends
        MessageLiteOrBuilder {

    String getId();
    ByteString getIdBytes();

    ByteString getQrCode();

    boolean hasEvent();
    Event getEvent();

    String getConversationId();
    ByteString getConversationIdBytes();

    int getGuestCount();
}
