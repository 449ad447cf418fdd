/*
 * Holds an immutable protocol-buffer message with two text fields, a key and a description, and
 * converts it to and from the wire format. Readers use the public getters or the static parse
 * methods. The parse methods hand off to the protobuf runtime, starting from the shared default
 * instance. Changes go only through the nested Builder, which copies its wrapped instance before
 * each write and then calls the private setters. The runtime drives creation, merging and stream
 * decoding through dynamicMethod, so the field handling there, in writeTo and in getSerializedSize
 * must stay in step with the two field numbers.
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

public final class ErrorField extends
        GeneratedMessageLite<ErrorField, ErrorField.Builder> implements
        // @@protoc_insertion_point(message_implements:norlalin.ErrorField)
        ErrorFieldOrBuilder {
    /**
     * Both strings start as "" rather than null, which writeTo, getSerializedSize and the merge
     * logic rely on when they call isEmpty.
     */
    private ErrorField() {
        key_ = "";
        description_ = "";
    }

    /**
     * Field number 1 goes on the wire as tag 10: the field number shifted left three bits, plus
     * wire type 2 for length-delimited data.
     */
    public static final int KEY_FIELD_NUMBER = 1;
    private String key_;

    /**
     * <code>string key = 1;</code>
     */
    public String getKey() {
        return key_;
    }

    /**
     * <code>string key = 1;</code>
     */
    public ByteString
    getKeyBytes() {
        // Encodes the string anew on every call, so a caller that needs the bytes repeatedly
        // should keep the result.
        return ByteString.copyFromUtf8(key_);
    }
    /**
     * <code>string key = 1;</code>
     */
    private void setKey(
            String value) {
        // A null key is refused here, so key_ is never null; clearKey is the way to reset the
        // field.
        if (value == null) {
            throw new NullPointerException();
        }

        key_ = value;
    }
    /**
     * <code>string key = 1;</code>
     */
    private void clearKey() {

        // Resets to the default instance's value, the empty string, which makes the field count as
        // unset and drops it from serialization.
        key_ = getDefaultInstance().getKey();
    }
    /**
     * <code>string key = 1;</code>
     */
    private void setKeyBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8 before decoding, so key_ only ever comes from
        // well-formed text.
        checkByteStringIsUtf8(value);

        key_ = value.toStringUtf8();
    }

    /**
     * Field number 2, encoded as tag 18, that is (2 << 3) | 2.
     */
    public static final int DESCRIPTION_FIELD_NUMBER = 2;
    private String description_;

    /**
     * <code>string description = 2;</code>
     */
    public String getDescription() {
        return description_;
    }

    /**
     * <code>string description = 2;</code>
     */
    public ByteString
    getDescriptionBytes() {
        return ByteString.copyFromUtf8(description_);
    }
    /**
     * <code>string description = 2;</code>
     */
    private void setDescription(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        description_ = value;
    }
    /**
     * <code>string description = 2;</code>
     */
    private void clearDescription() {

        description_ = getDefaultInstance().getDescription();
    }
    /**
     * <code>string description = 2;</code>
     */
    private void setDescriptionBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        description_ = value.toStringUtf8();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Empty strings are the proto3 default and are skipped, so a message with both fields
        // empty serializes to zero bytes.
        if (!key_.isEmpty()) {
            output.writeString(1, getKey());
        }
        if (!description_.isEmpty()) {
            output.writeString(2, getDescription());
        }
    }

        /**
         * Caches the size in memoizedSerializedSize, where -1 means not yet computed; the cache
         * stays valid only because a built message is not changed afterwards.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
        if (size != -1) return size;

size = 0;
        if (!key_.isEmpty()) {
            // Each present string costs one tag byte, a varint length and its UTF-8 bytes; for key
            // "ab" that is 1 + 1 + 2 = 4 bytes.
            size += CodedOutputStream
                    .computeStringSize(1, getKey());
        }
        if (!description_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getDescription());
        }
        memoizedSerializedSize = size;
        return size;
    }

    /**
     * Every parseFrom overload hands the default instance to the runtime, which builds a fresh
     * message from it and fills it through the MERGE_FROM_STREAM case below.
     */
    public static ErrorField parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ErrorField parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ErrorField parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ErrorField parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ErrorField parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ErrorField parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can share one stream.
     */
    public static ErrorField parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ErrorField parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ErrorField parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ErrorField parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder has a private constructor, so these factories are the way to obtain one; this one
     * starts from the empty default.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ErrorField prototype) {
        // Copies the prototype's non-empty fields, through the VISIT merge logic, into a builder
        // that starts empty.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code norlalin.ErrorField}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ErrorField, Builder> implements
            // @@protoc_insertion_point(builder_implements:norlalin.ErrorField)
            ErrorFieldOrBuilder {
        // Construct using norlalin.ErrorField.newBuilder()
        private Builder() {
            // Wraps the default instance; the first setter call makes a private mutable copy
            // before anything is written.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string key = 1;</code>
         */
        @Override
        public String getKey() {
            return instance.getKey();
        }
        /**
         * <code>string key = 1;</code>
         */
        @Override
        public ByteString
        getKeyBytes() {
            return instance.getKeyBytes();
        }
        /**
         * <code>string key = 1;</code>
         */
        public Builder setKey(
                String value) {
            // copyOnWrite must run first, otherwise the setter would modify a message that build()
            // already returned, or the shared default instance.
            copyOnWrite();
            instance.setKey(value);
            return this;
        }
        /**
         * <code>string key = 1;</code>
         */
        public Builder clearKey() {
            copyOnWrite();
            instance.clearKey();
            return this;
        }
        /**
         * <code>string key = 1;</code>
         */
        public Builder setKeyBytes(
                ByteString value) {
            copyOnWrite();
            instance.setKeyBytes(value);
            return this;
        }

        /**
         * <code>string description = 2;</code>
         */
        @Override
        public String getDescription() {
            return instance.getDescription();
        }
        /**
         * <code>string description = 2;</code>
         */
        @Override
        public ByteString
        getDescriptionBytes() {
            return instance.getDescriptionBytes();
        }
        /**
         * <code>string description = 2;</code>
         */
        public Builder setDescription(
                String value) {
            copyOnWrite();
            instance.setDescription(value);
            return this;
        }
        /**
         * <code>string description = 2;</code>
         */
        public Builder clearDescription() {
            copyOnWrite();
            instance.clearDescription();
            return this;
        }
        /**
         * <code>string description = 2;</code>
         */
        public Builder setDescriptionBytes(
                ByteString value) {
            copyOnWrite();
            instance.setDescriptionBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:norlalin.ErrorField)
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single entry point through which the protobuf runtime asks for new instances, builders,
        // merging, parsing and the parser.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ErrorField();
            }
            // Any non-null result reports the message as initialized; neither string field is
            // checked.
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            // Both fields hold immutable strings, so there is nothing to freeze.
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                Visitor visitor = (Visitor) arg0;
                ErrorField other = (ErrorField) arg1;
                // When merging, a non-empty value from other replaces this one, while an empty
                // value in other leaves the current one; merging key "" into key "a" keeps "a".
                key_ = visitor.visitString(
                        !key_.isEmpty(), key_,
                        !other.key_.isEmpty(), other.key_);
                description_ = visitor.visitString(
                        !description_.isEmpty(), description_,
                        !other.description_.isEmpty(), other.description_);
                MergeFromVisitor
                        mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown tags are skipped rather than rejected, so input with
                                // extra fields still parses; skipField returns false on an
                                // end-group tag, which also stops the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2; readStringRequireUtf8 fails on
                            // malformed UTF-8, and a later tag 10 overwrites an earlier one.
                            case 10: {
                                key_ = input.readStringRequireUtf8();

                                break;
                            }
                            case 18: {
                                description_ = input.readStringRequireUtf8();

                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse errors leave as a RuntimeException carrying the partly filled
                        // message; the runtime unwraps it back into
                        // InvalidProtocolBufferException.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures become InvalidProtocolBufferException with the same
                        // text, so callers see one error type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    } finally {
                    }
                }
            }
            // MERGE_FROM_STREAM has no return and falls into this case once its loop ends, so a
            // finished parse returns the default instance here.
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: PARSER is volatile, so the lock is taken only while it
                // is still null, and at most one parser is created.
                if (PARSER == null) {
                    synchronized (ErrorField.class) {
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


    // @@protoc_insertion_point(class_scope:norlalin.ErrorField)
    private static final ErrorField DEFAULT_INSTANCE;
    static {
        // Built and frozen once at class load; every parse, builder and cleared field starts from
        // this shared instance.
        DEFAULT_INSTANCE = new ErrorField();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ErrorField getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ErrorField> PARSER;

    public static Parser<ErrorField> parser() {
        // Goes through GET_PARSER, so the parser is created lazily on first request.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
