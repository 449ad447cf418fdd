/*
 * Holds a ticket record with five fields and converts it to and from the protocol buffer wire
 * format: a text id, raw QR code bytes, a nested Event, a conversation id and a guest count.
 * Outside parsing and merging, fields change only through private setters, which the nested
 * Builder calls after copyOnWrite. Callers therefore build tickets through Builder and read them
 * through the TicketOrBuilder getters. The static parseFrom and parseDelimitedFrom overloads hand
 * DEFAULT_INSTANCE to the library, which calls dynamicMethod to create a mutable instance and fill
 * it from the stream. writeTo and getSerializedSize skip every field left at its default and must
 * agree on which fields they emit.
 */
package norlalin;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Its fields are private and only getters are public, so a built Ticket is altered only by
 * starting a new Builder from it.
 */
public  final class Ticket extends
        GeneratedMessageLite<Ticket, Ticket.Builder> implements
        TicketOrBuilder {
    /**
     * Starts each field at its default (empty strings, ByteString.EMPTY, no event, zero count) so
     * getters never return null; DEFAULT_INSTANCE is made with this constructor.
     */
    private Ticket() {
        id_ = "";
        qrCode_ = ByteString.EMPTY;
        conversationId_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Field 1; never null, since the constructor sets it to "" and both setters reject null.
     */
    private String id_;

    @Override
    public String getId() {
        return id_;
    }

    @Override
    public ByteString getIdBytes() {
        // Encodes to UTF-8 on every call, so each call builds a new ByteString; "héllo" yields 6
        // bytes because é takes two.
        return ByteString.copyFromUtf8(id_);
    }

    private void setId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        id_ = value;
    }

    private void clearId() {

        // The default instance's id is the empty string, so this resets the field and writeTo then
        // omits field 1.
        id_ = getDefaultInstance().getId();
    }

    private void setIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects byte strings that are not valid UTF-8 before decoding, so id_ can always be
        // written back with writeString.
        checkByteStringIsUtf8(value);

        id_ = value.toStringUtf8();
    }

    public static final int QR_CODE_FIELD_NUMBER = 2;
    /**
     * Field 2, raw bytes with no UTF-8 check; an empty value counts as unset and is not
     * serialized.
     */
    private ByteString qrCode_;

    @Override
    public ByteString getQrCode() {
        return qrCode_;
    }

    private void setQrCode(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }

        qrCode_ = value;
    }

    private void clearQrCode() {

        qrCode_ = getDefaultInstance().getQrCode();
    }

    public static final int EVENT_FIELD_NUMBER = 3;
    /**
     * Field 3; null means absent, which is how hasEvent tells an empty but present Event from no
     * Event at all.
     */
    private Event event_;

    @Override
    public boolean hasEvent() {
        return event_ != null;
    }

    @Override
    public Event getEvent() {
        // Falls back to Event's default instance so callers never see null, even when hasEvent is
        // false.
        return event_ == null ? Event.getDefaultInstance() : event_;
    }

    private void setEvent(Event value) {
        if (value == null) {
            throw new NullPointerException();
        }
        event_ = value;

    }

    private void setEvent(
            Event.Builder builderForValue) {
        // Builds the given builder now, so later changes to that builder do not reach this ticket.
        event_ = builderForValue.build();

    }

    private void mergeEvent(Event value) {
        // An existing, non-default event is copied and value's set fields are merged over it,
        // those in value winning; an absent or default-instance event is simply replaced by value.
        if (event_ != null &&
                event_ != Event.getDefaultInstance()) {
            event_ =
                    Event.newBuilder(event_).mergeFrom(value).buildPartial();
        } else {
            event_ = value;
        }

    }

    private void clearEvent() {
        // Clearing to null rather than to the default instance makes hasEvent false and drops
        // field 3 from the output.
        event_ = null;
    }

    public static final int CONVERSATION_ID_FIELD_NUMBER = 4;
    private String conversationId_;

    @Override
    public String getConversationId() {
        return conversationId_;
    }

    @Override
    public ByteString getConversationIdBytes() {
        return ByteString.copyFromUtf8(conversationId_);
    }

    private void setConversationId(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        conversationId_ = value;
    }

    private void clearConversationId() {

        conversationId_ = getDefaultInstance().getConversationId();
    }

    private void setConversationIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        conversationId_ = value.toStringUtf8();
    }

    public static final int GUEST_COUNT_FIELD_NUMBER = 5;
    /**
     * Field 5, a signed 32-bit count; zero counts as unset and is not written.
     */
    private int guestCount_;

    @Override
    public int getGuestCount() {
        return guestCount_;
    }

    private void setGuestCount(int value) {

        guestCount_ = value;
    }

    private void clearGuestCount() {

        guestCount_ = 0;
    }

    /**
     * Writes fields in field-number order and leaves out each one at its default, so an
     * all-default ticket writes zero bytes; the event is written whenever it is non-null, even if
     * it is empty.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        if (!id_.isEmpty()) {
            output.writeString(1, getId());
        }
        if (!qrCode_.isEmpty()) {
            output.writeBytes(2, qrCode_);
        }
        if (event_ != null) {
            output.writeMessage(3, getEvent());
        }
        if (!conversationId_.isEmpty()) {
            output.writeString(4, getConversationId());
        }
        if (guestCount_ != 0) {
            // A negative count is sign-extended by the int32 varint encoding and takes 10 bytes,
            // while a count of 3 takes one byte after its tag.
            output.writeInt32(5, guestCount_);
        }
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed; later calls return the cached value, which relies on
        // the message not changing after it has been measured.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Each condition below mirrors the one in writeTo, so the size matches the bytes actually
        // written.
        size = 0;
        if (!id_.isEmpty()) {
            // For id "ab" this adds 4: one tag byte, one length byte and two data bytes.
            size += CodedOutputStream
                    .computeStringSize(1, getId());
        }
        if (!qrCode_.isEmpty()) {
            size += CodedOutputStream
                    .computeBytesSize(2, qrCode_);
        }
        if (event_ != null) {
            size += CodedOutputStream
                    .computeMessageSize(3, getEvent());
        }
        if (!conversationId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getConversationId());
        }
        if (guestCount_ != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, guestCount_);
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each overload passes DEFAULT_INSTANCE as the prototype, and the library reads the data
     * through dynamicMethod's MERGE_FROM_STREAM case.
     */
    public static Ticket parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Ticket parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Ticket parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Ticket parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Ticket parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Ticket parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes, so several tickets can be read in
     * turn from one stream.
     */
    public static Ticket parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Ticket parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Ticket parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Ticket parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the default instance, so every field of a new builder holds its default.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Ticket prototype) {
        // Copies each set field of prototype onto a default-valued builder, giving a builder that
        // starts as a copy of prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code norlalin.Ticket}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<Ticket, Builder> implements
            TicketOrBuilder {
        // Construct using norlalin.Ticket.newBuilder()
        private Builder() {
            // Hands the default instance to the base builder as its starting instance.
            super(DEFAULT_INSTANCE);
        }


        @Override
        public String getId() {
            return instance.getId();
        }
        @Override
        public ByteString getIdBytes() {
            return instance.getIdBytes();
        }
        public Builder setId(
                String value) {
            // copyOnWrite runs before every mutation so a ticket already returned by build keeps
            // its values when the builder changes further.
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }
        public Builder setIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        @Override
        public ByteString getQrCode() {
            return instance.getQrCode();
        }
        public Builder setQrCode(ByteString value) {
            copyOnWrite();
            instance.setQrCode(value);
            return this;
        }
        public Builder clearQrCode() {
            copyOnWrite();
            instance.clearQrCode();
            return this;
        }

        @Override
        public boolean hasEvent() {
            return instance.hasEvent();
        }
        @Override
        public Event getEvent() {
            return instance.getEvent();
        }
        public Builder setEvent(Event value) {
            copyOnWrite();
            instance.setEvent(value);
            return this;
        }
        public Builder setEvent(
                Event.Builder builderForValue) {
            copyOnWrite();
            instance.setEvent(builderForValue);
            return this;
        }
        public Builder mergeEvent(Event value) {
            copyOnWrite();
            instance.mergeEvent(value);
            return this;
        }
        public Builder clearEvent() {  copyOnWrite();
            instance.clearEvent();
            return this;
        }

        @Override
        public String getConversationId() {
            return instance.getConversationId();
        }
        @Override
        public ByteString getConversationIdBytes() {
            return instance.getConversationIdBytes();
        }
        public Builder setConversationId(
                String value) {
            copyOnWrite();
            instance.setConversationId(value);
            return this;
        }
        public Builder clearConversationId() {
            copyOnWrite();
            instance.clearConversationId();
            return this;
        }
        public Builder setConversationIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setConversationIdBytes(value);
            return this;
        }

        @Override
        public int getGuestCount() {
            return instance.getGuestCount();
        }
        public Builder setGuestCount(int value) {
            copyOnWrite();
            instance.setGuestCount(value);
            return this;
        }
        public Builder clearGuestCount() {
            copyOnWrite();
            instance.clearGuestCount();
            return this;
        }
    }
    /**
     * Single entry point the protobuf lite runtime calls for creation, building, merging, parsing
     * and parser lookup; any other request throws UnsupportedOperationException.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Ticket();
            }
            case IS_INITIALIZED: {
                // Returns a non-null value whatever the field contents, because no field of this
                // message has to be set.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // For each field the visitor gets both values, with flags telling whether each is
                // non-default, and the value it returns is stored in this instance.
                Visitor visitor = (Visitor) arg0;
                Ticket other = (Ticket) arg1;
                id_ = visitor.visitString(!id_.isEmpty(), id_,
                        !other.id_.isEmpty(), other.id_);
                qrCode_ = visitor.visitByteString(
                        qrCode_ != ByteString.EMPTY, qrCode_,
                        other.qrCode_ != ByteString.EMPTY, other.qrCode_);
                // Messages pass no flag; null stands for an absent event.
                event_ = visitor.visitMessage(event_, other.event_);
                conversationId_ = visitor.visitString(!conversationId_.isEmpty(), conversationId_,
                        !other.conversationId_.isEmpty(), other.conversationId_);
                guestCount_ = visitor.visitInt(guestCount_ != 0, guestCount_,
                        other.guestCount_ != 0, other.guestCount_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until end of input (tag 0) or until skipField reports an end-group
                // tag; each tag is the field number shifted left three bits plus the wire type.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else {
                            switch (tag) {
                                // 10 = 1 << 3 | 2, a length-delimited string that must be valid
                                // UTF-8 or parsing fails.
                                case 10: {
                                    String s = input.readStringRequireUtf8();

                                    id_ = s;
                                    break;
                                }
                                // 18 = 2 << 3 | 2, length-delimited bytes stored without any
                                // check.
                                case 18: {

                                    qrCode_ = input.readBytes();
                                    break;
                                }
                                // 26 = 3 << 3 | 2; if an Event already appeared in the stream, the
                                // new one is merged into it instead of replacing it, so two
                                // partial events combine.
                                case 26: {
                                    Event.Builder subBuilder = null;
                                    if (event_ != null) {
                                        subBuilder = event_.toBuilder();
                                    }
                                    event_ = input.readMessage(Event.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(event_);
                                        event_ = subBuilder.buildPartial();
                                    }

                                    break;
                                }
                                case 34: {
                                    String s = input.readStringRequireUtf8();

                                    conversationId_ = s;
                                    break;
                                }
                                // 40 = 5 << 3 | 0, a varint; a later occurrence of any scalar
                                // field overwrites an earlier one.
                                case 40: {

                                    guestCount_ = input.readInt32();
                                    break;
                                }
                                default: {
                                    // Unknown field numbers are skipped and their data is not
                                    // kept.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled ticket to the exception and rethrows it
                        // unchecked.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O errors become an InvalidProtocolBufferException with the same
                        // message, so both failures leave in the same wrapped form.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // When the read loop ends, MERGE_FROM_STREAM falls through to this case and returns
            // DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER takes the lock only while it is
                // still null, so at most one parser is created.
                if (PARSER == null) {    synchronized (Ticket.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<Ticket>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final Ticket DEFAULT_INSTANCE;
    static {
        // Built once at class load and frozen; the parse methods, newBuilder and the clear methods
        // all take their defaults from it.
        DEFAULT_INSTANCE = new Ticket();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Ticket getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Ticket> PARSER;

    public static Parser<Ticket> parser() {
        // Returns the shared parser created lazily in the GET_PARSER case.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
