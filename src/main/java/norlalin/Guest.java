/*
 * Holds a protobuf lite message with five fields: an embedded User, a Status enum, a conversation
 * id string, a 64-bit timestamp and a 32-bit guest count. Reads go through public getters, and all
 * writes go through the Builder, which calls copyOnWrite before it reaches the private setters.
 * Serialization skips any field at its default value, and the size is computed once and cached.
 * The base class routes parsing into dynamicMethod, whose MERGE_FROM_STREAM branch decodes tags
 * into fields. The shared immutable DEFAULT_INSTANCE backs parsers, builders and empty getters.
 */
package norlalin;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

public final class Guest extends GeneratedMessageLite<Guest, Guest.Builder> implements GuestOrBuilder {
    /**
     * These are the field numbers on the wire. Each tag in the parsing loop is the field number
     * shifted left three bits plus the wire type, so field 1 as a length-delimited message gives
     * 10 and field 5 as a varint gives 40.
     */
    public static final int USER_FIELD_NUMBER = 1;
    public static final int STATUS_FIELD_NUMBER = 2;
    public static final int CONVERSATION_ID_FIELD_NUMBER = 3;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    public static final int GUEST_COUNT_FIELD_NUMBER = 5;
    /**
     * Built and frozen once in the static block; the parse methods and newBuilder start from it.
     */
    private static final Guest DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER under a lock on the class. It is volatile so that a thread that
     * sees it non-null also sees a fully built parser.
     */
    private static volatile Parser<Guest> PARSER;
    private int guestCount_;
    /**
     * Raw enum number, kept even when it matches no Status constant so that unknown values survive
     * a parse and re-serialization.
     */
    private int status_;
    private long timestamp_;
    private String conversationId_ = "";
    /**
     * Null means unset; hasUser reports this, while getUser hides it behind the default User.
     */
    private User user_;

    private Guest() {
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    /**
     * Never returns null: an unset user reads as the User default instance, so callers must use
     * hasUser to tell unset from empty.
     */
    public User getUser() {
        User user = this.user_;
        return user == null ? User.getDefaultInstance() : user;
    }

    private void setUser(User value) {
        if (value != null) {

            this.user_ = value;
        } else {
            throw new NullPointerException();
        }
    }

    /**
     * The builder is built at this moment, so later changes to that builder do not reach this
     * message.
     */
    private void setUser(User.Builder builderForValue) {
        this.user_ = (User) builderForValue.build();
    }

    
    /**
     * With no user set, or only the shared default, the value is taken as is. Otherwise the two
     * are merged field by field through a User builder, and buildPartial skips any initialization
     * check.
     */
    private void mergeUser(User value) {
        User user = this.user_;
        if (user == null || user == User.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = (User) ((User.Builder) User.newBuilder(this.user_).mergeFrom(value)).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    public int getStatusValue() {
        return this.status_;
    }

    /**
     * A number outside 0 to 2, for example 7 read off the wire, yields UNRECOGNIZED while
     * getStatusValue still returns 7.
     */
    public Status getStatus() {
        Status result = Status.forNumber(this.status_);
        return result == null ? Status.UNRECOGNIZED : result;
    }

    /**
     * Stores any int without checking it against Status, which is how unknown numbers are carried.
     */
    private void setStatusValue(int value) {
        this.status_ = value;
    }

    private void setStatus(Status value) {
        if (value != null) {

            // UNRECOGNIZED carries -1 in this enum, so passing it stores -1.
            this.status_ = value.getNumber();
        } else {
            throw new NullPointerException();
        }
    }

    private void clearStatus() {
        this.status_ = 0;
    }

    public String getConversationId() {
        return this.conversationId_;
    }

    public ByteString getConversationIdBytes() {
        // Encodes a new ByteString on each call; nothing is cached.
        return ByteString.copyFromUtf8(this.conversationId_);
    }

    private void setConversationId(String value) {
        if (value != null) {

            this.conversationId_ = value;
        } else {
            throw new NullPointerException();
        }
    }

    private void clearConversationId() {

        // Resets to the empty string held by the default instance.
        this.conversationId_ = getDefaultInstance().getConversationId();
    }

    private void setConversationIdBytes(ByteString value) {
        if (value != null) {

            // Bytes that are not valid UTF-8 are rejected before any decoding, so the old value
            // stays in place.
            checkByteStringIsUtf8(value);
            this.conversationId_ = value.toStringUtf8();
        } else {
            throw new NullPointerException();
        }
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    private void setTimestamp(long value) {

        this.timestamp_ = value;
    }

    private void clearTimestamp() {

        this.timestamp_ = 0;
    }

    public int getGuestCount() {
        return this.guestCount_;
    }

    private void setGuestCount(int value) {

        this.guestCount_ = value;
    }

    private void clearGuestCount() {

        this.guestCount_ = 0;
    }

    /**
     * Writes fields in ascending field-number order and omits each one that is at its default (no
     * user, AWAITS, empty id, zero). An all-default Guest therefore writes no bytes at all.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        // AWAITS has number 0, the proto3 default, so it never goes on the wire and reads back as
        // the absent value.
        if (this.status_ != Status.AWAITS.getNumber()) {
            output.writeEnum(2, this.status_);
        }
        if (!this.conversationId_.isEmpty()) {
            output.writeString(3, getConversationId());
        }
        if (this.timestamp_ != 0) {
            output.writeInt64(4, this.timestamp_);
        }
        if (this.guestCount_ != 0) {
            output.writeInt32(5, this.guestCount_);
        }
    }

    /**
     * Must agree field by field with writeTo, because an enclosing message writes this size as the
     * length prefix. A cached value other than -1 is returned directly. Example: with only
     * guestCount 5 set, the size is 1 tag byte plus 1 value byte, so 2. Adding conversationId
     * "abc" adds 1 tag byte, 1 length byte and 3 data bytes, for a total of 7.
     */
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        if (this.user_ != null) {
            size2 = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (this.status_ != Status.AWAITS.getNumber()) {
            size2 += CodedOutputStream.computeEnumSize(2, this.status_);
        }
        if (!this.conversationId_.isEmpty()) {
            size2 += CodedOutputStream.computeStringSize(3, getConversationId());
        }
        if (this.timestamp_ != 0) {
            size2 += CodedOutputStream.computeInt64Size(4, this.timestamp_);
        }
        if (this.guestCount_ != 0) {
            // A negative count is sign-extended to ten varint bytes, so -1 costs 11 bytes with its
            // tag.
            size2 += CodedOutputStream.computeInt32Size(5, this.guestCount_);
        }
        this.memoizedSerializedSize = size2;
        return size2;
    }

    public static Guest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Guest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Guest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistery) throws InvalidProtocolBufferException {
        return (Guest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistery);
    }

    public static Guest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (Guest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Guest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistery) throws InvalidProtocolBufferException {
        return (Guest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistery);
    }

    public static Guest parseFrom(InputStream input) throws IOException {
        return (Guest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Guest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistery) throws IOException {
        return (Guest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistery);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static Guest parseDelimitedFrom(InputStream input) throws IOException {
        return (Guest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Guest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistery) throws IOException {
        return (Guest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistery);
    }

    public static Guest parseFrom(CodedInputStream input) throws IOException {
        return (Guest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Guest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistery) throws IOException {
        return (Guest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistery);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * The prototype is merged into a fresh builder made from the default instance, rather than the
     * builder wrapping the prototype itself.
     */
    public static Builder newBuilder(Guest prototype) {
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * The base class calls this single entry point to create, copy, parse and look up defaults.
     * The requested operation picks the branch, and arg0 and arg1 mean different things in each
     * branch.
     */
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        boolean done = false;
        MethodToInvoke methodToInvoke = method;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Guest();
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_BUILDER:
                return new Builder();
            // arg0 is the visitor and arg1 the other message. Each scalar is passed with a
            // presence flag that is true when it differs from its default, and the visitor returns
            // the value to keep.
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                Guest other = (Guest) arg1;
                this.user_ = visitor.visitMessage(this.user_, other.user_);
                boolean hasStatus = this.status_ != 0;
                int status = this.status_;
                boolean otherHasStatus = other.status_ != 0;
                int otherStatus = other.status_;
                this.status_ = visitor.visitInt(hasStatus, status, otherHasStatus, otherStatus);
                this.conversationId_ = visitor.visitString(!this.conversationId_.isEmpty(), this.conversationId_, !other.conversationId_.isEmpty(), other.conversationId_);
                long timestamp = this.timestamp_;
                boolean hasTimestamp = timestamp != 0;
                long timestampValue = timestamp;
                long otherTimestamp = other.timestamp_;
                boolean otherHasTimestamp = otherTimestamp != 0;
                long otherTimestampValue = otherTimestamp;
                this.timestamp_ = visitor.visitLong(hasTimestamp, timestampValue, otherHasTimestamp, otherTimestampValue);
                boolean hasGuestCount = this.guestCount_ != 0;
                int guestCount = this.guestCount_;
                // Here done is used as the other message's presence flag for guest count.
                if (other.guestCount_ != 0) {
                    done = true;
                }
                int otherGuestCount = other.guestCount_;
                this.guestCount_ = visitor.visitInt(hasGuestCount, guestCount, done, otherGuestCount);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            // arg0 is the input stream and arg1 the extension registry. The loop reads tag after
            // tag until the end of input (tag 0), or until skipField returns false, which happens
            // on an end-group tag. A later occurrence of a scalar field overwrites an earlier one.
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // A second occurrence of field 1 does not replace the user. The
                            // earlier one is turned into a builder and the new one is merged into
                            // it, as the protobuf wire rules require for embedded messages.
                            User.Builder subBuilder = this.user_ != null ? this.user_.toBuilder() : null;
                            this.user_ = (User) input.readMessage(User.parser(), extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.user_);
                                this.user_ = (User) subBuilder.buildPartial();
                            }
                        } else if (tag == 16) {
                            // Read as a plain int, so unknown enum numbers are stored rather than
                            // dropped.
                            this.status_ = input.readEnum();
                        } else if (tag == 26) {
                            // Fails the parse on invalid UTF-8 instead of substituting characters.
                            this.conversationId_ = input.readStringRequireUtf8();
                        } else if (tag == 32) {
                            this.timestamp_ = input.readInt64();
                        } else if (tag == 40) {
                            this.guestCount_ = input.readInt32();
                        } else if (!input.skipField(tag)) {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Both failure paths attach this partly filled message to the exception
                        // and wrap it in an unchecked one. The fields read before the failure can
                        // then still be recovered from the exception.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // An I/O error becomes an InvalidProtocolBufferException that carries only
                        // its message text.
                        throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                return DEFAULT_INSTANCE;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the first check skips the lock once the parser exists,
                // and the second stops two threads from both creating one.
                if (PARSER == null) {
                    Class<Guest> cls = Guest.class;
                    synchronized (cls) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Made immutable here, because parsers and builders start from this shared instance.
        Guest guest = new Guest();
        DEFAULT_INSTANCE = guest;
        guest.makeImmutable();
    }

    public static Guest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Guest> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * Numbers 0 to 2 are the wire values. UNRECOGNIZED stands for any other number read from the
     * wire.
     */
    public enum Status implements Internal.EnumLite {
        AWAITS(0),
        NOT_SCANNED(1),
        SCANNED(2),
        UNRECOGNIZED(-1);
        
        public static final int AWAITS_VALUE = 0;
        public static final int NOT_SCANNED_VALUE = 1;
        public static final int SCANNED_VALUE = 2;
        private static final Internal.EnumLiteMap<Status> internalValueMap;
        private final int value;

        public final int getNumber() {
            return this.value;
        }

        @Deprecated
        public static Status valueOf(int value) {
            return forNumber(value);
        }

        /**
         * Returns null for any number outside 0 to 2, for example -1; getStatus is where null
         * becomes UNRECOGNIZED.
         */
        public static Status forNumber(int value) {
            if (value == 0) {
                return AWAITS;
            }
            if (value == 1) {
                return NOT_SCANNED;
            }
            if (value != 2) {
                return null;
            }
            return SCANNED;
        }

        public static Internal.EnumLiteMap<Status> internalGetValueMap() {
            return internalValueMap;
        }

        private Status(int value) {
            this.value = value;
        }

        static {
            // Lets generic protobuf code map numbers to constants by delegating to forNumber.
            internalValueMap = new Internal.EnumLiteMap<Status>() {
                public Status findValueByNumber(int number) {
                    return Status.forNumber(number);
                }
            };
        }

    }

    /**
     * Wraps a Guest held in the base class field instance. Reads go straight to it, and each write
     * first calls copyOnWrite before changing it. Every setter returns this for chaining.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Guest, Builder> implements GuestOrBuilder {
        private Builder() {
            // Passes the default instance, from which the base class derives the message this
            // builder edits.
            super(Guest.DEFAULT_INSTANCE);
        }

        public boolean hasUser() {
            return ((Guest) this.instance).hasUser();
        }

        public User getUser() {
            return ((Guest) this.instance).getUser();
        }

        public Builder setUser(User value) {
            copyOnWrite();
            ((Guest) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(User.Builder builderForValue) {
            copyOnWrite();
            ((Guest) this.instance).setUser(builderForValue);
            return this;
        }

        public Builder mergeUser(User value) {
            copyOnWrite();
            ((Guest) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((Guest) this.instance).clearUser();
            return this;
        }

        public int getStatusValue() {
            return ((Guest) this.instance).getStatusValue();
        }

        /**
         * Accepts any int, so a status with no named constant can be set and later serialized as
         * is.
         */
        public Builder setStatusValue(int value) {
            copyOnWrite();
            ((Guest) this.instance).setStatusValue(value);
            return this;
        }

        public Status getStatus() {
            return ((Guest) this.instance).getStatus();
        }

        public Builder setStatus(Status value) {
            copyOnWrite();
            ((Guest) this.instance).setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((Guest) this.instance).clearStatus();
            return this;
        }

        public String getConversationId() {
            return ((Guest) this.instance).getConversationId();
        }

        public ByteString getConversationIdBytes() {
            return ((Guest) this.instance).getConversationIdBytes();
        }

        public Builder setConversationId(String value) {
            copyOnWrite();
            ((Guest) this.instance).setConversationId(value);
            return this;
        }

        public Builder clearConversationId() {
            copyOnWrite();
            ((Guest) this.instance).clearConversationId();
            return this;
        }

        /**
         * Invalid UTF-8 bytes throw before anything is stored.
         */
        public Builder setConversationIdBytes(ByteString value) {
            copyOnWrite();
            ((Guest) this.instance).setConversationIdBytes(value);
            return this;
        }

        public long getTimestamp() {
            return ((Guest) this.instance).getTimestamp();
        }

        /**
         * There is no range check; zero means unset and is not written.
         */
        public Builder setTimestamp(long value) {
            copyOnWrite();
            ((Guest) this.instance).setTimestamp(value);
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            ((Guest) this.instance).clearTimestamp();
            return this;
        }

        public int getGuestCount() {
            return ((Guest) this.instance).getGuestCount();
        }

        /**
         * Zero cannot be told apart from unset, since writeTo skips it.
         */
        public Builder setGuestCount(int value) {
            copyOnWrite();
            ((Guest) this.instance).setGuestCount(value);
            return this;
        }

        public Builder clearGuestCount() {
            copyOnWrite();
            ((Guest) this.instance).clearGuestCount();
            return this;
        }
    }
}
