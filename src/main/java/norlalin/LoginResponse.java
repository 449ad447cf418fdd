/*
 * A lite protocol buffer message holding two strings, in fields 1 and 2, and two booleans, in
 * fields 3 and 4, with its Builder. Builders copy their working instance before each change and
 * forward to the private setters, while the static parseFrom overloads hand DEFAULT_INSTANCE to
 * the library, which calls dynamicMethod to create, merge and parse instances. writeTo,
 * getSerializedSize, VISIT and the stream loop each treat "" and false as unset, so such values
 * never reach the encoded bytes, and a decoded false cannot be told apart from a missing field.
 */
package norlalin;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class LoginResponse extends
        GeneratedMessageLite<LoginResponse, LoginResponse.Builder> implements
        // @@protoc_insertion_point(message_implements:LoginResponse)
        LoginResponseOrBuilder {
    /**
     * Private; instances are created only by the static block and the NEW_MUTABLE_INSTANCE case of
     * dynamicMethod.
     */
    private LoginResponse() {
    }

    /**
     * Field 1 is length-delimited, giving wire tag (1 << 3) | 2 = 10 in the parse loop.
     */
    public static final int AUTH_TOKEN_FIELD_NUMBER = 1;
    /**
     * Kept non-null from the start, as both setters reject null, so isEmpty checks never see null.
     */
    private String authToken_ = "";

    /**
     * <code>string auth_token = 1;</code>
     */
    @Override
    public String getAuthToken() {
        return authToken_;
    }

    /**
     * <code>string auth_token = 1;</code>
     */
    @Override
    public ByteString
    getAuthTokenBytes() {
        // Builds a fresh UTF-8 ByteString on every call instead of caching one.
        return ByteString.copyFromUtf8(authToken_);
    }

    /**
     * <code>string auth_token = 1;</code>
     */
    private void setAuthToken(
            String value) {
        // Null is refused so authToken_ stays a string that writeTo and VISIT can call isEmpty on.
        if (value == null) {
            throw new NullPointerException();
        }

        authToken_ = value;
    }

    /**
     * <code>string auth_token = 1;</code>
     */
    private void clearAuthToken() {
        // The default instance holds "", so clearing drops field 1 from the encoded output.
        authToken_ = getDefaultInstance().getAuthToken();
    }

    /**
     * <code>string auth_token = 1;</code>
     */
    private void setAuthTokenBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Refuses byte strings that are not valid UTF-8, the same rule the parser applies with
        // readStringRequireUtf8.
        checkByteStringIsUtf8(value);

        authToken_ = value.toStringUtf8();
    }

    /**
     * Field 2 is length-delimited, giving wire tag (2 << 3) | 2 = 18.
     */
    public static final int USER_ID_FIELD_NUMBER = 2;
    /**
     * Starts as "" and stays non-null, for the same reason as authToken_.
     */
    private String userId_ = "";

    /**
     * <code>string user_id = 2;</code>
     */
    @Override
    public String getUserId() {
        return userId_;
    }

    /**
     * <code>string user_id = 2;</code>
     */
    @Override
    public ByteString
    getUserIdBytes() {
        return ByteString.copyFromUtf8(userId_);
    }

    /**
     * <code>string user_id = 2;</code>
     */
    private void setUserId(
            String value) {
        // Null is refused so userId_ always has a value for the isEmpty checks.
        if (value == null) {
            throw new NullPointerException();
        }

        userId_ = value;
    }

    /**
     * <code>string user_id = 2;</code>
     */
    private void clearUserId() {
        // Resets to the default "", which removes field 2 from the encoded output.
        userId_ = getDefaultInstance().getUserId();
    }

    /**
     * <code>string user_id = 2;</code>
     */
    private void setUserIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Invalid UTF-8 is refused before conversion, matching the parse-time check.
        checkByteStringIsUtf8(value);

        userId_ = value.toStringUtf8();
    }

    /**
     * Field 3 is a varint, giving wire tag (3 << 3) | 0 = 24.
     */
    public static final int HAS_EMAIL_FIELD_NUMBER = 3;
    /**
     * A boolean field defaults to false, which also counts as unset.
     */
    private boolean hasEmail_;

    /**
     *
     * Does this account have an email address?
     *
     *
     * <code>bool has_email = 3;</code>
     */
    @Override
    public boolean getHasEmail() {
        return hasEmail_;
    }

    /**
     *
     * Does this account have an email address?
     *
     *
     * <code>bool has_email = 3;</code>
     */
    private void setHasEmail(boolean value) {
        // No null check is needed here, as the value is a primitive.
        this.hasEmail_ = value;
    }

    /**
     *
     * Does this account have an email address?
     *
     *
     * <code>bool has_email = 3;</code>
     */
    private void clearHasEmail() {

        // Clearing to false makes the field indistinguishable from one never set.
        hasEmail_ = false;
    }

    /**
     * Field 4 is a varint, giving wire tag (4 << 3) | 0 = 32.
     */
    public static final int HAS_BANK_ACCOUNT_FIELD_NUMBER = 4;
    private boolean hasBankAccount_;

    /**
     * <code>bool has_bank_account = 4;</code>
     */
    @Override
    public boolean getHasBankAccount() {
        return hasBankAccount_;
    }

    /**
     * <code>bool has_bank_account = 4;</code>
     */
    private void setHasBankAccount(boolean value) {
        this.hasBankAccount_ = value;
    }

    /**
     * <code>bool has_bank_account = 4;</code>
     */
    private void clearHasBankAccount() {

        // Resets to false, which drops field 4 from the output.
        hasBankAccount_ = false;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order, each only when it differs from its default.
        if (!authToken_.isEmpty()) {
            output.writeString(1, getAuthToken());
        }
        if (!userId_.isEmpty()) {
            output.writeString(2, getUserId());
        }
        // false is the proto3 default and is not written, so only true ever reaches the wire.
        if (hasEmail_ != false) {
            output.writeBool(3, hasEmail_);
        }
        if (hasBankAccount_ != false) {
            output.writeBool(4, hasBankAccount_);
        }
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // -1 marks a size not yet computed; any other value comes from the cache.
        if (size != -1) return size;

        // Example: auth token "ab", user id "u1", hasEmail true and hasBankAccount false give (1 +
        // 1 + 2) + (1 + 1 + 2) + 2 + 0 = 10 bytes.
        size = 0;
        if (!authToken_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getAuthToken());
        }
        if (!userId_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getUserId());
        }
        if (hasEmail_ != false) {
            // A set boolean costs 2 bytes, one for the tag and one for the value.
            size += CodedOutputStream
                    .computeBoolSize(3, hasEmail_);
        }
        if (hasBankAccount_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(4, hasBankAccount_);
        }

        // Stores the total so later calls return it without summing again.
        memoizedSerializedSize = size;
        return size;
    }

    public static LoginResponse parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Every parseFrom overload passes DEFAULT_INSTANCE so the library can make a new mutable
        // instance through dynamicMethod and fill it.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginResponse parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginResponse parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginResponse parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginResponse parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoginResponse parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length first and then only that many bytes, so messages can be packed
        // back to back on one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginResponse parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoginResponse parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginResponse parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default, so every field of the new builder is unset.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(LoginResponse prototype) {
        // Copies only the prototype's non-default fields onto an empty builder.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code LoginResponse}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    LoginResponse, Builder> implements
            // @@protoc_insertion_point(builder_implements:LoginResponse)
            LoginResponseOrBuilder {
        // Construct using LoginResponse.newBuilder()
        private Builder() {
            // Begins on the frozen default instance; the first copyOnWrite switches it to a
            // private copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string auth_token = 1;</code>
         */
        public String getAuthToken() {
            return instance.getAuthToken();
        }

        /**
         * <code>string auth_token = 1;</code>
         */
        public ByteString
        getAuthTokenBytes() {
            return instance.getAuthTokenBytes();
        }

        /**
         * <code>string auth_token = 1;</code>
         */
        public Builder setAuthToken(
                String value) {
            // Copying first means a message already returned from build is not changed by later
            // builder calls.
            copyOnWrite();
            instance.setAuthToken(value);
            return this;
        }

        /**
         * <code>string auth_token = 1;</code>
         */
        public Builder clearAuthToken() {
            copyOnWrite();
            instance.clearAuthToken();
            return this;
        }

        /**
         * <code>string auth_token = 1;</code>
         */
        public Builder setAuthTokenBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAuthTokenBytes(value);
            return this;
        }


        /**
         * <code>string user_id = 2;</code>
         */
        public String getUserId() {
            return instance.getUserId();
        }

        /**
         * <code>string user_id = 2;</code>
         */
        public ByteString
        getUserIdBytes() {
            return instance.getUserIdBytes();
        }

        /**
         * <code>string user_id = 2;</code>
         */
        public Builder setUserId(
                String value) {
            copyOnWrite();
            instance.setUserId(value);
            return this;
        }

        /**
         * <code>string user_id = 2;</code>
         */
        public Builder clearUserId() {
            copyOnWrite();
            instance.clearUserId();
            return this;
        }

        /**
         * <code>string user_id = 2;</code>
         */
        public Builder setUserIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUserIdBytes(value);
            return this;
        }


        /**
         *
         * Does this account have an email address?
         *
         *
         * <code>bool has_email = 3;</code>
         */
        public boolean getHasEmail() {
            return instance.getHasEmail();
        }

        /**
         *
         * Does this account have an email address?
         *
         *
         * <code>bool has_email = 3;</code>
         */
        public Builder setHasEmail(boolean value) {
            // Same copy-then-change order as the string setters, keeping built messages as they
            // were.
            copyOnWrite();
            instance.setHasEmail(value);
            return this;
        }

        /**
         *
         * Does this account have an email address?
         *
         *
         * <code>bool has_email = 3;</code>
         */
        public Builder clearHasEmail() {
            copyOnWrite();
            instance.clearHasEmail();
            return this;
        }


        /**
         * <code>bool has_bank_account = 4;</code>
         */
        public boolean getHasBankAccount() {
            return instance.getHasBankAccount();
        }

        /**
         * <code>bool has_bank_account = 4;</code>
         */
        public Builder setHasBankAccount(boolean value) {
            copyOnWrite();
            instance.setHasBankAccount(value);
            return this;
        }

        /**
         * <code>bool has_bank_account = 4;</code>
         */
        public Builder clearHasBankAccount() {
            copyOnWrite();
            instance.clearHasBankAccount();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:LoginResponse)
    }

    /**
     * Runtime hook dispatching creation, merging, parsing and parser lookup by the method value.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LoginResponse();
            }
            case IS_INITIALIZED: {
                // A non-null result reports the message as initialized; no field is required.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze, as all four fields are strings or booleans.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                LoginResponse other = (LoginResponse) arg1;
                // The visitor picks each result from the presence flags; for a merge, a non-empty
                // value in other overwrites this one, and an empty one leaves it as it is.
                authToken_ = visitor.visitString(
                        !authToken_.isEmpty(), authToken_,
                        !other.authToken_.isEmpty(), other.authToken_);
                userId_ = visitor.visitString(
                        !userId_.isEmpty(), userId_,
                        !other.userId_.isEmpty(), other.userId_);
                // Presence for a boolean is just its value, so a merge can turn false into true
                // but never true into false.
                hasEmail_ = visitor.visitBoolean(
                        hasEmail_ != false, hasEmail_,
                        other.hasEmail_ != false, other.hasEmail_);
                hasBankAccount_ = visitor.visitBoolean(
                        hasBankAccount_ != false, hasBankAccount_,
                        other.hasBankAccount_ != false, other.hasBankAccount_);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        mergeVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until the input ends; empty input returns at once with every field at
                // its default.
                while (!done) {
                    try {
                        // readTag gives 0 at the end of the input, which ends the loop through
                        // case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept; a false result, given
                                // on an end-group tag, also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                String s = input.readStringRequireUtf8();

                                // A repeated tag 10 overwrites the earlier value, so the last
                                // occurrence wins.
                                authToken_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                userId_ = s;
                                break;
                            }
                            case 24: {

                                // Tag 24 reads a varint; any non-zero value decodes as true.
                                hasEmail_ = input.readBool();
                                break;
                            }
                            case 32: {

                                hasBankAccount_ = input.readBool();
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Checked parse errors are wrapped because dynamicMethod declares no
                        // checked exceptions; the partly filled message travels with them.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // With no return of its own, the stream-merge case falls into this one after its loop
            // and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates the parser only once
                // across threads.
                if (PARSER == null) {
                    synchronized (LoginResponse.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:LoginResponse)
    private static final LoginResponse DEFAULT_INSTANCE;

    static {
        // Built and frozen at class load; parseFrom, newBuilder and the string clear methods all
        // read this instance.
        DEFAULT_INSTANCE = new LoginResponse();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static LoginResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LoginResponse> PARSER;

    public static com.google.protobuf.Parser<LoginResponse> parser() {
        // Resolved through the runtime, which reaches the GET_PARSER case above.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
