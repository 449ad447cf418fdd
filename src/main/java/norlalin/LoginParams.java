/*
 * A lite protocol buffer message that carries one UTF-8 string in field 1 (facebookToken_),
 * together with its Builder. Callers get instances from newBuilder, whose Builder copies its
 * working instance before each change and forwards to the private setters, or from the static
 * parseFrom overloads, which all hand DEFAULT_INSTANCE to the library as the prototype. The
 * library then calls back into dynamicMethod to create instances, merge two messages, read fields
 * from a stream and fetch the lazily made parser. writeTo and getSerializedSize follow the same
 * rule: an empty string counts as unset and produces no bytes.
 */
package norlalin;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;

public final class LoginParams extends
        GeneratedMessageLite<LoginParams, LoginParams.Builder> implements
        // @@protoc_insertion_point(message_implements:LoginParams)
        LoginParamsOrBuilder {
    /**
     * Private, so new instances come only from the static block and from the NEW_MUTABLE_INSTANCE
     * case of dynamicMethod.
     */
    private LoginParams() {
    }

    /**
     * Wire tag for this field is (1 << 3) | 2 = 10, the value matched in MERGE_FROM_STREAM,
     * because strings use the length-delimited wire type 2.
     */
    public static final int FACEBOOK_TOKEN_FIELD_NUMBER = 1;
    /**
     * Starts as "" rather than null, and both setters reject null, so the isEmpty calls in
     * writeTo, getSerializedSize and VISIT always have a string to work on.
     */
    private String facebookToken_ = "";

    /**
     * <code>string facebook_token = 1;</code>
     */
    @Override
    public String getFacebookToken() {
        return facebookToken_;
    }

    /**
     * <code>string facebook_token = 1;</code>
     */
    @Override
    public ByteString
    getFacebookTokenBytes() {
        // Encodes a new ByteString from the stored string on every call, so repeated calls repeat
        // the UTF-8 conversion.
        return ByteString.copyFromUtf8(facebookToken_);
    }

    /**
     * <code>string facebook_token = 1;</code>
     */
    private void setFacebookToken(
            String value) {
        // Rejecting null here keeps facebookToken_ non-null, which the isEmpty checks elsewhere
        // depend on.
        if (value == null) {
            throw new NullPointerException();
        }

        facebookToken_ = value;
    }

    /**
     * <code>string facebook_token = 1;</code>
     */
    private void clearFacebookToken() {
        // The default instance holds "", so clearing makes the field unset and it no longer
        // appears in the encoded bytes.
        facebookToken_ = getDefaultInstance().getFacebookToken();
    }

    /**
     * <code>string facebook_token = 1;</code>
     */
    private void setFacebookTokenBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before conversion, matching the check
        // readStringRequireUtf8 applies when parsing.
        checkByteStringIsUtf8(value);

        facebookToken_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // An empty string is the proto3 default and is skipped, so a message with an empty token
        // serializes to zero bytes.
        if (!facebookToken_.isEmpty()) {
            output.writeString(1, getFacebookToken());
        }
    }

    @Override
    public int getSerializedSize() {
        // A value of -1 means the size has not been computed yet; any other value is returned from
        // the cache.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!facebookToken_.isEmpty()) {
            // For a token "abc" this adds 1 tag byte + 1 length byte + 3 data bytes = 5.
            size += CodedOutputStream
                    .computeStringSize(1, getFacebookToken());
        }

        memoizedSerializedSize = size;
        return size;
    }

    public static LoginParams parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each parseFrom overload passes DEFAULT_INSTANCE so the library can create a fresh
        // mutable instance through dynamicMethod and fill it from the input.
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginParams parseFrom(
            ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginParams parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LoginParams parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static LoginParams parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginParams parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can
     * sit one after another on the same stream.
     */
    public static LoginParams parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginParams parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static LoginParams parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }

    public static LoginParams parseFrom(
            CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default message, so every field of the new builder is unset.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(LoginParams prototype) {
        // Merges the prototype into an empty builder, so only fields non-empty in the prototype
        // end up set.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code LoginParams}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    LoginParams, Builder> implements
            // @@protoc_insertion_point(builder_implements:LoginParams)
            LoginParamsOrBuilder {
        // Construct using LoginParams.newBuilder()
        private Builder() {
            // The builder begins on the shared immutable default; the first copyOnWrite gives it a
            // private mutable copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string facebook_token = 1;</code>
         */
        public String getFacebookToken() {
            return instance.getFacebookToken();
        }

        /**
         * <code>string facebook_token = 1;</code>
         */
        public ByteString
        getFacebookTokenBytes() {
            return instance.getFacebookTokenBytes();
        }

        /**
         * <code>string facebook_token = 1;</code>
         */
        public Builder setFacebookToken(
                String value) {
            // copyOnWrite runs before each change so a message already returned from build, which
            // may share this instance, is left untouched.
            copyOnWrite();
            instance.setFacebookToken(value);
            return this;
        }

        /**
         * <code>string facebook_token = 1;</code>
         */
        public Builder clearFacebookToken() {
            copyOnWrite();
            instance.clearFacebookToken();
            return this;
        }

        /**
         * <code>string facebook_token = 1;</code>
         */
        public Builder setFacebookTokenBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFacebookTokenBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:LoginParams)
    }

    /**
     * Single entry point the lite runtime calls for creation, merging, parsing and parser lookup,
     * chosen by the method value.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new LoginParams();
            }
            case IS_INITIALIZED: {
                // Returning a non-null object reports the message as initialized; there are no
                // required fields to check.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing to freeze, as the only field is a string.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                LoginParams other = (LoginParams) arg1;
                // The visitor chooses the resulting value from the two presence flags; for a
                // merge, a non-empty token in other replaces this one, while an empty one leaves
                // this token as it is.
                facebookToken_ = visitor.visitString(
                        !facebookToken_.isEmpty(), facebookToken_,
                        !other.facebookToken_.isEmpty(), other.facebookToken_);
                com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        mergeVisitor = com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry = (com.google.protobuf.ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until the input ends; an empty input returns at once with the field
                // left at "".
                while (!done) {
                    try {
                        // readTag returns 0 at the end of the input, which ends the loop through
                        // case 0.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept; skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 10: {
                                String s = input.readStringRequireUtf8();

                                // If tag 10 appears more than once, each read overwrites the last,
                                // so the final occurrence wins.
                                facebookToken_ = s;
                                break;
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors travel
                        // wrapped in a RuntimeException, with the partly filled message attached.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // The stream-merge case has no return of its own, so after its loop control falls into
            // this case and returns DEFAULT_INSTANCE.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER builds the parser once, even when
                // several threads ask at the same time.
                if (PARSER == null) {
                    synchronized (LoginParams.class) {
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


    // @@protoc_insertion_point(class_scope:LoginParams)
    private static final LoginParams DEFAULT_INSTANCE;

    static {
        // Built and frozen once at class load; parseFrom, newBuilder and clearFacebookToken all
        // read this instance.
        DEFAULT_INSTANCE = new LoginParams();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static LoginParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<LoginParams> PARSER;

    public static com.google.protobuf.Parser<LoginParams> parser() {
        // Goes through the runtime, which reaches the GET_PARSER case above.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
