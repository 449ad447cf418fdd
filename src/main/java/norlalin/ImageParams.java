/*
 * Carries the parameters of one image as a protobuf lite message with four fields: a string id and
 * url, an int position and a boolean deleted flag, numbered 1 to 4 on the wire. The nested Builder
 * mutates a private copy through copyOnWrite and the private setters. Parsing runs through the
 * MERGE_FROM_STREAM case of dynamicMethod, which fills a fresh mutable instance from tags 10, 18,
 * 24 and 32. writeTo and getSerializedSize check the same four fields in the same order and omit
 * any field at its default, so the deleted flag appears on the wire only when true.
 * DEFAULT_INSTANCE, frozen in the static initializer, is the shared starting point for builders,
 * parsers and the clear methods.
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
 *Image parameters
 * </pre>
 *
 * Protobuf type {@code norlalin.ImageParams}
 */
public  final class ImageParams extends
        GeneratedMessageLite<ImageParams, ImageParams.Builder> implements
        ImageParamsOrBuilder {
    /**
     * Empty strings keep id_ and url_ non-null for the isEmpty checks used in serialization and
     * merging; position and deleted keep the Java defaults 0 and false.
     */
    private ImageParams() {
        id_ = "";
        url_ = "";
    }
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Only non-null strings are stored here: setId checks for null, and the bytes setter, the
     * parser and the merge all yield strings.
     */
    private String id_;
    /**
     * <pre>
     * ID of the image
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    public String getId() {
        return id_;
    }
    /**
     * <pre>
     * ID of the image
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    public ByteString
    getIdBytes() {
        // A fresh UTF-8 encoding is produced on each call; id "a1" gives a two-byte ByteString.
        return ByteString.copyFromUtf8(id_);
    }
    /**
     * <pre>
     * ID of the image
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    private void setId(
            String value) {
        // Rejecting null here protects the later id_.isEmpty() calls in writeTo and
        // getSerializedSize.
        if (value == null) {
            throw new NullPointerException();
        }

        id_ = value;
    }
    /**
     * <pre>
     * ID of the image
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    private void clearId() {

        // The default instance's id is the empty string from its constructor, so after clearing,
        // the id is no longer written.
        id_ = getDefaultInstance().getId();
    }
    /**
     * <pre>
     * ID of the image
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    private void setIdBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validates UTF-8 before decoding, so an id set from bytes passes the same check a parsed
        // id must pass through readStringRequireUtf8.
        checkByteStringIsUtf8(value);

        id_ = value.toStringUtf8();
    }

    public static final int URL_FIELD_NUMBER = 2;
    private String url_;
    /**
     * <pre>
     * Image url
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    public String getUrl() {
        return url_;
    }
    /**
     * <pre>
     * Image url
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    public ByteString
    getUrlBytes() {
        // Like getIdBytes, this re-encodes url_ on every call.
        return ByteString.copyFromUtf8(url_);
    }
    /**
     * <pre>
     * Image url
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
     * Image url
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    private void clearUrl() {

        // Restores the empty url, which writeTo then skips.
        url_ = getDefaultInstance().getUrl();
    }
    /**
     * <pre>
     * Image url
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    private void setUrlBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Malformed UTF-8 is refused here rather than being decoded with replacement characters.
        checkByteStringIsUtf8(value);

        url_ = value.toStringUtf8();
    }

    public static final int POSITION_FIELD_NUMBER = 3;
    /**
     * A value of 0 is never written, so after a round trip an explicit 0 cannot be told apart from
     * a position that was never set.
     */
    private int position_;
    /**
     * <pre>
     * Image position
     * </pre>
     *
     * <code>int32 position = 3;</code>
     */
    public int getPosition() {
        return position_;
    }
    /**
     * <pre>
     * Image position
     * </pre>
     *
     * <code>int32 position = 3;</code>
     */
    private void setPosition(int value) {

        position_ = value;
    }
    /**
     * <pre>
     * Image position
     * </pre>
     *
     * <code>int32 position = 3;</code>
     */
    private void clearPosition() {

        // Sets the field back to 0, the value that getSerializedSize and writeTo treat as absent.
        position_ = 0;
    }

    public static final int DELETED_FIELD_NUMBER = 4;
    /**
     * Defaults to false, which is also the value treated as absent, so a message that is not
     * deleted carries no field 4 at all.
     */
    private boolean deleted_;
    /**
     * <pre>
     *Flag for deleted image
     * </pre>
     *
     * <code>bool deleted = 4;</code>
     */
    public boolean getDeleted() {
        return deleted_;
    }
    /**
     * <pre>
     *Flag for deleted image
     * </pre>
     *
     * <code>bool deleted = 4;</code>
     */
    private void setDeleted(boolean value) {

        deleted_ = value;
    }
    /**
     * <pre>
     *Flag for deleted image
     * </pre>
     *
     * <code>bool deleted = 4;</code>
     */
    private void clearDeleted() {

        // After clearing, the flag is false and field 4 drops out of the encoded bytes.
        deleted_ = false;
    }

    /**
     * Field order and default checks here must mirror getSerializedSize exactly; adding a field to
     * one method without the other makes the cached size disagree with the output.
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
        if (deleted_ != false) {
            // A true flag is written as tag 32 followed by a single varint byte of value 1.
            output.writeBool(4, deleted_);
        }
    }

    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        // A cached value other than -1 is returned as is; nothing in this class clears
        // memoizedSerializedSize when a private setter runs.
        if (size != -1) return size;

        size = 0;
        if (!id_.isEmpty()) {
            // Tag, length varint and UTF-8 bytes: an id of 10 ASCII characters adds 1 + 1 + 10 =
            // 12 bytes.
            size += CodedOutputStream
                    .computeStringSize(1, getId());
        }
        if (!url_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getUrl());
        }
        if (position_ != 0) {
            // Position 300 needs a two-byte varint plus the one-byte tag, 3 bytes; any negative
            // position takes 11 bytes because int32 values are sign-extended to 64 bits.
            size += CodedOutputStream
                    .computeInt32Size(3, position_);
        }
        if (deleted_ != false) {
            // Adds 2 bytes when present, one for tag 32 and one for the value; with all four
            // fields at their defaults, the total stays 0.
            size += CodedOutputStream
                    .computeBoolSize(4, deleted_);
        }
        memoizedSerializedSize = size;
        return size;
    }


    public static ImageParams parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // Each overload passes the shared default as the prototype, from which the runtime obtains
        // a new mutable instance to parse into.
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ImageParams parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ImageParams parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static ImageParams parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ImageParams parseFrom(InputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ImageParams parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ImageParams parseDelimitedFrom(InputStream input)
            throws IOException {
        // Expects a varint length before the message body, the form written by writeDelimitedTo,
        // and stops after that many bytes.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ImageParams parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ImageParams parseFrom(
            CodedInputStream input)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static ImageParams parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The new builder wraps the shared default and copies it only on its first change.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ImageParams prototype) {
        // Merges prototype through the VISIT case, so only its non-empty strings, non-zero
        // position and true flag are carried over.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     *Image parameters
     * </pre>
     *
     * Protobuf type {@code norlalin.ImageParams}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ImageParams, Builder> implements
            ImageParamsOrBuilder {
        // Construct using norlalin.ImageParams.newBuilder()
        private Builder() {
            // instance starts as DEFAULT_INSTANCE; every setter below calls copyOnWrite first so
            // the shared default is never mutated.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * ID of the image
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
         * ID of the image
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
         * ID of the image
         * </pre>
         *
         * <code>string id = 1;</code>
         */
        public Builder setId(
                String value) {
            // Copying first keeps messages already built from this builder unchanged by later
            // setter calls.
            copyOnWrite();
            instance.setId(value);
            return this;
        }
        /**
         * <pre>
         * ID of the image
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
         * ID of the image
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
         * Image url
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
         * Image url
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
         * Image url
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
         * Image url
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
         * Image url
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
         * Image position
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
         * Image position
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
         * Image position
         * </pre>
         *
         * <code>int32 position = 3;</code>
         */
        public Builder clearPosition() {
            copyOnWrite();
            instance.clearPosition();
            return this;
        }

        /**
         * <pre>
         *Flag for deleted image
         * </pre>
         *
         * <code>bool deleted = 4;</code>
         */
        @Override
        public boolean getDeleted() {
            return instance.getDeleted();
        }
        /**
         * <pre>
         *Flag for deleted image
         * </pre>
         *
         * <code>bool deleted = 4;</code>
         */
        public Builder setDeleted(boolean value) {
            // The same copy-then-set order applies here as in the other setters.
            copyOnWrite();
            instance.setDeleted(value);
            return this;
        }
        /**
         * <pre>
         *Flag for deleted image
         * </pre>
         *
         * <code>bool deleted = 4;</code>
         */
        public Builder clearDeleted() {
            copyOnWrite();
            instance.clearDeleted();
            return this;
        }
    }
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime reaches creation, merging, parsing and parser lookup through this one
        // switch; arg0 and arg1 mean different things in each case, and unknown operations throw
        // UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ImageParams();
            }
            case IS_INITIALIZED: {
                // With no required fields, every instance counts as initialized, so a non-null
                // value is returned unconditionally.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // Field-by-field merge of other into this instance, with presence given as
                // non-empty string, non-zero position or true flag.
                Visitor visitor = (Visitor) arg0;
                ImageParams other = (ImageParams) arg1;
                id_ = visitor.visitString(
                        !id_.isEmpty(), id_,
                        !other.id_.isEmpty(), other.id_);
                url_ = visitor.visitString(
                        !url_.isEmpty(), url_,
                        !other.url_.isEmpty(), other.url_);
                position_ = visitor.visitInt(
                        position_ != 0, position_,
                        other.position_ != 0, other.position_);
                // Because presence is deleted_ != false, a false flag in other is passed as absent
                // and so cannot clear a true flag here; the builder's clearDeleted resets it.
                deleted_ = visitor.visitBoolean(
                        deleted_ != false, deleted_,
                        other.deleted_ != false, other.deleted_);
                MergeFromVisitor
                        mergeFromVisitor = MergeFromVisitor.INSTANCE;
                return this;
            }
            case MERGE_FROM_STREAM: {
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // A tag of 0 means end of input and stops the loop. Each tag is field
                        // number times 8 plus wire type, so 10 and 18 are the length-delimited
                        // fields 1 and 2, and 24 and 32 are the varint fields 3 and 4.
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else {
                            switch (tag) {
                                case 10: {
                                    java.lang.String s = input.readStringRequireUtf8();

                                    // Later occurrences of the same field overwrite earlier ones,
                                    // so the last value in the stream wins.
                                    id_ = s;
                                    break;
                                }
                                case 18: {
                                    java.lang.String s = input.readStringRequireUtf8();

                                    url_ = s;
                                    break;
                                }
                                case 24: {

                                    // readInt32 reads a varint and keeps its low 32 bits, so the
                                    // 10-byte form of a negative number decodes back to the same
                                    // int.
                                    position_ = input.readInt32();
                                    break;
                                }
                                case 32: {

                                    // Any non-zero varint decodes as true.
                                    deleted_ = input.readBool();
                                    break;
                                }
                                default: {
                                    // Fields with unknown tags are skipped and discarded. A false
                                    // result from skipField, returned for an end-group tag, ends
                                    // the loop as well.
                                    if (!input.skipField(tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Parse failures are rethrown unchecked with this partly parsed message
                        // attached; an IOException is first wrapped in an
                        // InvalidProtocolBufferException so both paths carry the same type.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // This instance has already been filled in place, so the default returned here is
                // not the parsed message.
                return DEFAULT_INSTANCE;
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The volatile field and the second null check under the class lock ensure at most
                // one DefaultInstanceBasedParser is created for the class.
                if (PARSER == null) {    synchronized (ImageParams.class) {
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


    private static final ImageParams DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new ImageParams();
        // Freezing the shared default lets builders and clear methods read from it without
        // copying.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static ImageParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ImageParams> PARSER;

    public static Parser<ImageParams> parser() {
        // Resolves through the GET_PARSER case above, which builds the parser on first request.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
