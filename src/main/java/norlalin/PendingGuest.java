/*
 * Holds one pending guest entry as a protocol buffers lite message: a nested User, a status
 * string, a conversation id, a 64-bit timestamp and a 32-bit guest count. Callers cannot change an
 * instance directly; changes go through the nested Builder, which copies its wrapped instance on
 * write and then calls the private setters here. writeTo and getSerializedSize emit only fields
 * that differ from their defaults, and the MERGE_FROM_STREAM branch of dynamicMethod reads them
 * back by tag. The static parse methods all route through the shared immutable DEFAULT_INSTANCE
 * and the lazily created parser.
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

public final class PendingGuest extends GeneratedMessageLite<PendingGuest, PendingGuest.Builder> implements PendingGuestOrBuilder {
    /**
     * Wire field numbers; each tag read in MERGE_FROM_STREAM is this number shifted left three
     * bits plus the wire type, for example field 3 as length-delimited gives 3*8+2 = 26.
     */
    public static final int CONVERSATION_ID_FIELD_NUMBER = 3;
    public static final int GUEST_COUNT_FIELD_NUMBER = 5;
    private static final PendingGuest DEFAULT_INSTANCE;
    /**
     * Created on the first GET_PARSER request; volatile so the double-checked lock publishes a
     * fully built parser to other threads.
     */
    private static volatile Parser<PendingGuest> PARSER = null;
    public static final int STATUS_FIELD_NUMBER = 2;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    public static final int USER_FIELD_NUMBER = 1;
    /**
     * Never null: the constructor sets both strings to empty and the setters reject null, so
     * writeTo and getSerializedSize can call isEmpty without a check.
     */
    private String conversationId_;
    private int guestCount_;
    private String status_;
    private long timestamp_;
    /**
     * Null means unset; hasUser tests this, while getUser substitutes the User default instance.
     */
    private User user_;

    /**
     * Wraps a PendingGuest; each mutator first calls copyOnWrite so a message already returned by
     * build() is not altered, then delegates to the private method of the same name.
     */
    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<PendingGuest, Builder> implements PendingGuestOrBuilder {
        private Builder() {
            // Starts from the shared default instance; the first copyOnWrite replaces it with a
            // mutable copy before any field is set.
            super(PendingGuest.DEFAULT_INSTANCE);
        }

        public boolean hasUser() {
            return ((PendingGuest) this.instance).hasUser();
        }

        public User getUser() {
            return ((PendingGuest) this.instance).getUser();
        }

        public Builder setUser(User value) {
            copyOnWrite();
            ((PendingGuest) this.instance).setUser(value);
            return this;
        }

        public Builder setUser(User.Builder builderForValue) {
            copyOnWrite();
            ((PendingGuest) this.instance).setUser(builderForValue);
            return this;
        }

        /**
         * Combines value with any user already set instead of replacing it; the private mergeUser
         * holds the rules.
         */
        public Builder mergeUser(User value) {
            copyOnWrite();
            ((PendingGuest) this.instance).mergeUser(value);
            return this;
        }

        public Builder clearUser() {
            copyOnWrite();
            ((PendingGuest) this.instance).clearUser();
            return this;
        }

        public String getStatus() {
            return ((PendingGuest) this.instance).getStatus();
        }

        public ByteString getStatusBytes() {
            return ((PendingGuest) this.instance).getStatusBytes();
        }

        public Builder setStatus(String value) {
            copyOnWrite();
            ((PendingGuest) this.instance).setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            ((PendingGuest) this.instance).clearStatus();
            return this;
        }

        public Builder setStatusBytes(ByteString value) {
            copyOnWrite();
            ((PendingGuest) this.instance).setStatusBytes(value);
            return this;
        }

        public String getConversationId() {
            return ((PendingGuest) this.instance).getConversationId();
        }

        public ByteString getConversationIdBytes() {
            return ((PendingGuest) this.instance).getConversationIdBytes();
        }

        public Builder setConversationId(String value) {
            copyOnWrite();
            ((PendingGuest) this.instance).setConversationId(value);
            return this;
        }

        public Builder clearConversationId() {
            copyOnWrite();
            ((PendingGuest) this.instance).clearConversationId();
            return this;
        }

        public Builder setConversationIdBytes(ByteString value) {
            copyOnWrite();
            ((PendingGuest) this.instance).setConversationIdBytes(value);
            return this;
        }

        public long getTimestamp() {
            return ((PendingGuest) this.instance).getTimestamp();
        }

        public Builder setTimestamp(long value) {
            copyOnWrite();
            ((PendingGuest) this.instance).setTimestamp(value);
            return this;
        }

        public Builder clearTimestamp() {
            copyOnWrite();
            ((PendingGuest) this.instance).clearTimestamp();
            return this;
        }

        public int getGuestCount() {
            return ((PendingGuest) this.instance).getGuestCount();
        }

        public Builder setGuestCount(int value) {
            copyOnWrite();
            ((PendingGuest) this.instance).setGuestCount(value);
            return this;
        }

        public Builder clearGuestCount() {
            copyOnWrite();
            ((PendingGuest) this.instance).clearGuestCount();
            return this;
        }
    }

    private PendingGuest() {
        this.status_ = "";
        this.conversationId_ = "";
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    public User getUser() {
        return this.user_ == null ? User.getDefaultInstance() : this.user_;
    }

    private void setUser(User value) {
        // Null is rejected here; clearUser is the way to return the field to unset.
        if (value == null) {
            throw new NullPointerException();
        }
        this.user_ = value;
    }

    private void setUser(User.Builder builderForValue) {
        this.user_ = builderForValue.build();
    }

    private void mergeUser(User value) {
        // With no user set, or only the shared default, value is taken as is; otherwise value's
        // set fields are layered over the current user, and buildPartial skips the initialization
        // check.
        if (this.user_ == null || this.user_ == User.getDefaultInstance()) {
            this.user_ = value;
        } else {
            this.user_ = User.newBuilder(this.user_).mergeFrom(value).buildPartial();
        }
    }

    private void clearUser() {
        this.user_ = null;
    }

    public String getStatus() {
        return this.status_;
    }

    public ByteString getStatusBytes() {
        // Encodes the string as UTF-8 on every call; nothing is cached.
        return ByteString.copyFromUtf8(this.status_);
    }

    private void setStatus(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.status_ = value;
    }

    private void clearStatus() {
        // Restores the empty string of the default instance, which writeTo then omits.
        this.status_ = getDefaultInstance().getStatus();
    }

    private void setStatusBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Throws on bytes that are not valid UTF-8 before anything is stored, so the field stays
        // unchanged on bad input.
        checkByteStringIsUtf8(value);
        this.status_ = value.toStringUtf8();
    }

    public String getConversationId() {
        return this.conversationId_;
    }

    public ByteString getConversationIdBytes() {
        return ByteString.copyFromUtf8(this.conversationId_);
    }

    private void setConversationId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.conversationId_ = value;
    }

    private void clearConversationId() {
        this.conversationId_ = getDefaultInstance().getConversationId();
    }

    private void setConversationIdBytes(ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        this.conversationId_ = value.toStringUtf8();
    }

    public long getTimestamp() {
        return this.timestamp_;
    }

    private void setTimestamp(long value) {
        this.timestamp_ = value;
    }

    private void clearTimestamp() {
        // Zero is the default, so a cleared timestamp is not written.
        this.timestamp_ = 0;
    }

    public int getGuestCount() {
        return this.guestCount_;
    }

    private void setGuestCount(int value) {
        this.guestCount_ = value;
    }

    private void clearGuestCount() {
        // Zero is the default, so a cleared guest count is not written.
        this.guestCount_ = 0;
    }

    /**
     * Writes fields in ascending field-number order and skips each one still at its default (null
     * user, empty string, zero number), so a fresh instance serializes to zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (this.user_ != null) {
            output.writeMessage(1, getUser());
        }
        if (!this.status_.isEmpty()) {
            output.writeString(2, getStatus());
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

    public int getSerializedSize() {
        // memoizedSerializedSize holds -1 until the first call; the computed size is then cached,
        // which relies on the message no longer changing.
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        // For status "ok" and guestCount 3 with the rest default: the string costs 1 tag byte, 1
        // length byte and 2 data bytes, the int32 1 tag byte and 1 value byte, so size is 6.
        size = 0;
        if (this.user_ != null) {
            size = 0 + CodedOutputStream.computeMessageSize(1, getUser());
        }
        if (!this.status_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(2, getStatus());
        }
        if (!this.conversationId_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, getConversationId());
        }
        if (this.timestamp_ != 0) {
            size += CodedOutputStream.computeInt64Size(4, this.timestamp_);
        }
        if (this.guestCount_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, this.guestCount_);
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the library as the prototype, which
     * creates a fresh instance and fills it through MERGE_FROM_STREAM.
     */
    public static PendingGuest parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (PendingGuest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PendingGuest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PendingGuest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PendingGuest parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PendingGuest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PendingGuest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (PendingGuest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PendingGuest parseFrom(InputStream input) throws IOException {
        return (PendingGuest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PendingGuest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PendingGuest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static PendingGuest parseDelimitedFrom(InputStream input) throws IOException {
        return (PendingGuest) parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static PendingGuest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PendingGuest) parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static PendingGuest parseFrom(CodedInputStream input) throws IOException {
        return (PendingGuest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PendingGuest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (PendingGuest) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(PendingGuest prototype) {
        // Starts from the default and merges prototype in, so the builder begins with prototype's
        // set fields.
        return (Builder) ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Single entry point the library calls for per-type operations; the branches that break out of
     * the switch return DEFAULT_INSTANCE.
     */
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case IS_INITIALIZED:
                return DEFAULT_INSTANCE;
            case MAKE_IMMUTABLE:
                return null;
            case NEW_MUTABLE_INSTANCE:
                return new PendingGuest();
            case NEW_BUILDER:
                return new Builder();
            case VISIT:
                Visitor visitor = (Visitor) arg0;
                PendingGuest other = (PendingGuest) arg1;
                // The visitor decides what each pair yields; the presence flags passed are the
                // same non-default tests writeTo uses.
                this.user_ = (User) visitor.visitMessage(this.user_, other.user_);
                this.status_ = visitor.visitString(!this.status_.isEmpty(), this.status_, !other.status_.isEmpty(), other.status_);
                this.conversationId_ = visitor.visitString(!this.conversationId_.isEmpty(), this.conversationId_, !other.conversationId_.isEmpty(), other.conversationId_);
                this.timestamp_ = visitor.visitLong(this.timestamp_ != 0, this.timestamp_, other.timestamp_ != 0, other.timestamp_);
                this.guestCount_ = visitor.visitInt(this.guestCount_ != 0, this.guestCount_, other.guestCount_ != 0, other.guestCount_);
                MergeFromVisitor mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            case MERGE_FROM_STREAM:
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Loops until tag 0, meaning end of input, or until skipField reports an end-group
                // tag.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            User.Builder subBuilder = null;
                            // A user already present is kept in subBuilder and the newly read one
                            // merged over it, so repeated occurrences of field 1 combine instead
                            // of the last one replacing the earlier.
                            if (this.user_ != null) {
                                subBuilder = this.user_.toBuilder();
                            }
                            this.user_ = (User) input.readMessage(User.parser(), extensionRegistryLite);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.user_);
                                this.user_ = (User) subBuilder.buildPartial();
                            }
                        } else if (tag == 18) {
                            // Tags 18 and 26 are fields 2 and 3 as length-delimited strings;
                            // invalid UTF-8 raises InvalidProtocolBufferException.
                            this.status_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            this.conversationId_ = input.readStringRequireUtf8();
                        } else if (tag == 32) {
                            // Tags 32 and 40 are fields 4 and 5 as varints (4*8+0 and 5*8+0).
                            this.timestamp_ = input.readInt64();
                        } else if (tag == 40) {
                            this.guestCount_ = input.readInt32();
                        } else if (!input.skipField(tag)) {
                            // Unknown fields are skipped; skipField returns false at an end-group
                            // tag, which ends this message.
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The unchecked wrapper lets the error leave dynamicMethod; the partly
                        // filled message is attached for callers that inspect it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e2) {
                        // Plain I/O failures are first turned into the protocol exception type so
                        // both paths carry the same unfinished-message detail.
                        throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                    } catch (Throwable th) {
                        throw th;
                    }
                }
                break;
            case GET_DEFAULT_INSTANCE:
                break;
            case GET_PARSER:
                // The unsynchronized read avoids the lock once PARSER is set; the second read
                // inside the lock stops two threads from each creating one.
                if (PARSER == null) {
                    synchronized (PendingGuest.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    static {
        // Built with empty strings, zero numbers and no user, then frozen so it can be shared as
        // the prototype for parsing and new builders.
        PendingGuest defaultInstance = new PendingGuest();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static PendingGuest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<PendingGuest> parser() {
        // Returns the lazily created parser through the GET_PARSER branch.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
