/*
 * Holds one image record as a protobuf lite message with three fields: a string id (field 1), a
 * string url (field 2) and an int position (field 3). Instances are built through the nested
 * Builder, whose setters copy the wrapped message on write and then call the private setters here.
 * Instances are also read from bytes, where the runtime calls dynamicMethod with MERGE_FROM_STREAM
 * to fill a fresh mutable instance tag by tag. writeTo and getSerializedSize walk the same three
 * fields in the same order and skip each field that holds its default, so an all-default message
 * encodes to zero bytes. A single DEFAULT_INSTANCE, made immutable in the static block, is the
 * starting point for builders, parsers and the clear methods.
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
 * <pre>
 *Image
 * </pre>
 *
 * Protobuf type {@code norlalin.Image}
 */
public  final class Image extends
        GeneratedMessageLite<Image, Image.Builder> implements
        ImageOrBuilder {
    /**
     * Strings start as empty rather than null so that the isEmpty checks in writeTo,
     * getSerializedSize and the VISIT merge never see null; position keeps Java's default of 0.
     */
    private Image() {
        id_ = "";
        url_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * The constructor, setters, parser and merge only ever store non-null strings here.
     */
    private String id_;
    /**
     * <pre>
     *Image ID
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    public String getId() {
        return id_;
    }
    /**
     * <pre>
     *Image ID
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    public ByteString
    getIdBytes() {
        // Encodes the string into a new UTF-8 ByteString on each call instead of caching one; for
        // "ab" the result holds two bytes.
        return ByteString.copyFromUtf8(id_);
    }
    /**
     * <pre>
     *Image ID
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    private void setId(
            String value) {
        // A null id is rejected here so id_ stays non-null for the isEmpty calls made during
        // serialization.
        if (value == null) {
            throw new NullPointerException();
        }

        id_ = value;
    }
    /**
     * <pre>
     *Image ID
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    private void clearId() {

        // Resets to the default instance's value, which its constructor set to the empty string,
        // so a cleared id is then left out by writeTo.
        id_ = getDefaultInstance().getId();
    }
    /**
     * <pre>
     *Image ID
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    private void setIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before decoding, the same rule the parser
        // applies through readStringRequireUtf8.
        checkByteStringIsUtf8(value);

        id_ = value.toStringUtf8();
    }

    public static final int URL_FIELD_NUMBER = 2;
    private String url_;
    /**
     * <pre>
     *URL of the image
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    public String getUrl() {
        return url_;
    }
    /**
     * <pre>
     *URL of the image
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    public ByteString
    getUrlBytes() {
        return ByteString.copyFromUtf8(url_);
    }
    /**
     * <pre>
     *URL of the image
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    private void setUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        url_ = value;
    }
    /**
     * <pre>
     *URL of the image
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    private void clearUrl() {

        // As with clearId, the url returns to empty and is then omitted when the message is
        // serialized.
        url_ = getDefaultInstance().getUrl();
    }
    /**
     * <pre>
     *URL of the image
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    private void setUrlBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        url_ = value.toStringUtf8();
    }

    public static final int POSITION_FIELD_NUMBER = 3;
    /**
     * Zero is both the field default and the value treated as unset, so a position of 0 and an
     * absent position read back the same.
     */
    private int position_;
    /**
     * <pre>
     *Image position
     * </pre>
     *
     * <code>int32 position = 3;</code>
     */
    public int getPosition() {
        return position_;
    }
    /**
     * <pre>
     *Image position
     * </pre>
     *
     * <code>int32 position = 3;</code>
     */
    private void setPosition(int value) {

        position_ = value;
    }
    /**
     * <pre>
     *Image position
     * </pre>
     *
     * <code>int32 position = 3;</code>
     */
    private void clearPosition() {

        position_ = 0;
    }

    /**
     * Writes fields in ascending field-number order and emits each only when it differs from its
     * default. These checks must stay in step with getSerializedSize, or the cached size will not
     * match the bytes written.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!id_.isEmpty()) {
            output.writeString(1, getId());
        }
        if (!url_.isEmpty()) {
            output.writeString(2, getUrl());
        }
        if (position_ != 0) {
            output.writeInt32(3, position_);
        }
    }

    public int getSerializedSize() {
        // The size is cached in memoizedSerializedSize, where -1 marks not yet computed; nothing
        // in this class resets the cache after a field changes.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!id_.isEmpty()) {
            // For id "ab" this adds 1 byte of tag, 1 byte of length and 2 bytes of text, 4 bytes
            // in all; the url is counted the same way.
            size += CodedOutputStream
                    .computeStringSize(1, getId());
        }
        if (!url_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getUrl());
        }
        if (position_ != 0) {
            // A one-byte tag plus the varint of the value: position 5 adds 2 bytes, while a
            // negative position is sign-extended to 10 bytes, 11 bytes in all.
            size += CodedOutputStream
                    .computeInt32Size(3, position_);
        }
        memoizedSerializedSize = size;
        return size;
    }


    public static Image parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each overload passes DEFAULT_INSTANCE so the runtime can create a new mutable Image and
        // fill it through the MERGE_FROM_STREAM case of dynamicMethod.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Image parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Image parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Image parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Image parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Image parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Image parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then only that many bytes, so several messages
        // can be read one after another from one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Image parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Image parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Image parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Starts from the empty default instance, which the builder copies before its first write,
        // so the shared default is left unchanged.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Image prototype) {
        // Copies prototype's fields onto a fresh builder through the VISIT merge, so empty or zero
        // fields of prototype leave the builder's defaults in place.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *Image
     * </pre>
     *
     * Protobuf type {@code norlalin.Image}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    Image, Builder> implements
            ImageOrBuilder {
        // Construct using norlalin.Image.newBuilder()
        private Builder() {
            // The builder wraps DEFAULT_INSTANCE until its first setter call, when copyOnWrite
            // swaps in a mutable copy.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *Image ID
         * </pre>
         *
         * <code>string id = 1;</code>
         */
        @Override
        public String getId() {
            return instance.getId();
        }
        /**
         * <pre>
         *Image ID
         * </pre>
         *
         * <code>string id = 1;</code>
         */
        @Override
        public ByteString
        getIdBytes() {
            return instance.getIdBytes();
        }
        /**
         * <pre>
         *Image ID
         * </pre>
         *
         * <code>string id = 1;</code>
         */
        public Builder setId(
                String value) {
            // Must run before instance is changed, so that a message shared as the default or
            // returned by an earlier build is not modified in place.
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <pre>
         *Image ID
         * </pre>
         *
         * <code>string id = 1;</code>
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }
        /**
         * <pre>
         *Image ID
         * </pre>
         *
         * <code>string id = 1;</code>
         */
        public Builder setIdBytes(
                ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        /**
         * <pre>
         *URL of the image
         * </pre>
         *
         * <code>string url = 2;</code>
         */
        @Override
        public String getUrl() {
            return instance.getUrl();
        }
        /**
         * <pre>
         *URL of the image
         * </pre>
         *
         * <code>string url = 2;</code>
         */
        @Override
        public ByteString
        getUrlBytes() {
            return instance.getUrlBytes();
        }
        /**
         * <pre>
         *URL of the image
         * </pre>
         *
         * <code>string url = 2;</code>
         */
        public Builder setUrl(
                String value) {
            copyOnWrite();
            instance.setUrl(value);
            return this;
        }
        /**
         * <pre>
         *URL of the image
         * </pre>
         *
         * <code>string url = 2;</code>
         */
        public Builder clearUrl() {
            copyOnWrite();
            instance.clearUrl();
            return this;
        }
        /**
         * <pre>
         *URL of the image
         * </pre>
         *
         * <code>string url = 2;</code>
         */
        public Builder setUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         *Image position
         * </pre>
         *
         * <code>int32 position = 3;</code>
         */
        @Override
        public int getPosition() {
            return instance.getPosition();
        }
        /**
         * <pre>
         *Image position
         * </pre>
         *
         * <code>int32 position = 3;</code>
         */
        public Builder setPosition(int value) {
            copyOnWrite();
            instance.setPosition(value);
            return this;
        }
        /**
         * <pre>
         *Image position
         * </pre>
         *
         * <code>int32 position = 3;</code>
         */
        public Builder clearPosition() {
            copyOnWrite();
            instance.clearPosition();
            return this;
        }
    }
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single dispatch point the lite runtime calls to get new instances and builders, merge,
        // parse and obtain the parser. What arg0 and arg1 hold depends on the operation, and any
        // operation not listed throws.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Image();
            }
            case IS_INITIALIZED: {
                // The message has no required fields, so a non-null value is returned for every
                // instance.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Merges other into this message field by field. Presence is passed as
                // non-emptiness or non-zero, so an empty url or a position of 0 in other counts as
                // absent and cannot overwrite a value here.
                Visitor visitor = (Visitor) arg0;
                Image other = (Image) arg1;
                id_ = visitor.visitString(
                        !id_.isEmpty(), id_,
                        !other.id_.isEmpty(), other.id_);
                url_ = visitor.visitString(
                        !url_.isEmpty(), url_,
                        !other.url_.isEmpty(), other.url_);
                position_ = visitor.visitInt(
                        position_ != 0, position_,
                        other.position_ != 0, other.position_);
                MergeFromVisitor
                        mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                // Reads tags until readTag returns 0 at end of input. Each tag is field number
                // times 8 plus wire type: 10 is field 1 length-delimited, 18 is field 2
                // length-delimited and 24 is field 3 varint.
                while (!done) {
                    try {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else {
                            switch (tag) {
                                case 10: {
                                    java.lang.String s = input.readStringRequireUtf8();

                                    // A field repeated in the stream overwrites the earlier value,
                                    // so the last occurrence wins.
                                    id_ = s;
                                    break;
                                }
                                case 18: {
                                    java.lang.String s = input.readStringRequireUtf8();

                                    url_ = s;
                                    break;
                                }
                                case 24: {

                                    position_ = input.readInt32();
                                    break;
                                }
                                default: {
                                    // Unknown tags are skipped and dropped, since no unknown
                                    // fields are kept. skipField returns false on an end-group
                                    // tag, which also ends the loop.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Errors leave dynamicMethod as a RuntimeException wrapping
                        // InvalidProtocolBufferException, with this partly filled message
                        // attached. Plain IOExceptions are converted first, so only one wrapped
                        // type emerges.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // The fields were written into this instance, so the returned default is not the
                // parse result.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates at most one parser for the
                // class, even when several threads ask at once.
                if (PARSER == null) {    synchronized (Image.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }


    private static final Image DEFAULT_INSTANCE;
    static {
        // Built with empty strings and a zero position, then made immutable, so builders, parsers
        // and the clear methods can share it.
        DEFAULT_INSTANCE = new Image();
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static Image getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<Image> PARSER;

    public static Parser<Image> parser() {
        // Goes through the GET_PARSER case of dynamicMethod, which creates the parser on first
        // use.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
