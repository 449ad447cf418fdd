/*
 * Holds a profile record of four text fields and two flags, and converts it to and from the
 * protocol buffer wire format. Callers change values through the nested Builder, whose mutators
 * first copy the wrapped instance and then call this class's private setters. An immutable
 * all-default instance, DEFAULT_INSTANCE, is the basis for clearing, parsing and new builders.
 * writeTo and getSerializedSize skip any field still at its empty-or-false value, and the stream
 * case of dynamicMethod reads fields back by tag into this instance.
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
 * Instances are made only through the private constructor, which dynamicMethod and the static
 * initializer call, so outside code obtains them by parsing or from a Builder.
 */
public final class ProfileParams extends
        GeneratedMessageLite<ProfileParams, ProfileParams.Builder> implements
        ProfileParamsOrBuilder {
    /**
     * Every string starts empty rather than null, so the isEmpty checks in writeTo,
     * getSerializedSize and the VISIT case never meet null; the two boolean fields start false by
     * Java default.
     */
    private ProfileParams() {
        firstName_ = "";
        surname_ = "";
        bio_ = "";
        pictureUrl_ = "";
    }

    /**
     * A wire tag is the field number shifted left three bits plus the wire type, so field 1 sent
     * as a length-delimited string (type 2) appears on the wire as tag 10.
     */
    public static final int FIRST_NAME_FIELD_NUMBER = 1;
    private String firstName_;
    @Override
    public String getFirstName() {
        return firstName_;
    }
    @Override
    public ByteString getFirstNameBytes() {
        // Encodes the stored String to UTF-8 on every call and returns a new ByteString; nothing
        // is cached.
        return ByteString.copyFromUtf8(firstName_);
    }
    private void setFirstName(
            String value) {
        // Null is refused so that firstName_ keeps the never-null rule the serializer depends on;
        // an empty string is accepted and just means the field is not written.
        if (value == null) {
            throw new NullPointerException();
        }

        firstName_ = value;
    }
    private void clearFirstName() {

        // The default instance keeps the constructor's empty string, so clearing equals setting
        // that value, and the field then drops out of serialized output.
        firstName_ = getDefaultInstance().getFirstName();
    }
    private void setFirstNameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected here, before decoding, rather than being
        // turned into replacement characters.
        checkByteStringIsUtf8(value);
        firstName_ = value.toStringUtf8();
    }

    public static final int SURNAME_FIELD_NUMBER = 2;
    private String surname_;
    @Override
    public String getSurname() {
        return surname_;
    }
    @Override
    public ByteString getSurnameBytes() {
        return ByteString.copyFromUtf8(surname_);
    }
    private void setSurname(
            String value) {
        // Same null rule as setFirstName; each string setter in this class, String or ByteString
        // form, refuses null.
        if (value == null) {
            throw new NullPointerException();
        }

        surname_ = value;
    }
    private void clearSurname() {

        surname_ = getDefaultInstance().getSurname();
    }
    private void setSurnameBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        surname_ = value.toStringUtf8();
    }

    public static final int BIO_FIELD_NUMBER = 3;
    private String bio_;
    @Override
    public String getBio() {
        return bio_;
    }
    @Override
    public ByteString getBioBytes() {
        return ByteString.copyFromUtf8(bio_);
    }
    private void setBio(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        bio_ = value;
    }
    private void clearBio() {

        bio_ = getDefaultInstance().getBio();
    }
    private void setBioBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        bio_ = value.toStringUtf8();
    }

    public static final int PICTURE_URL_FIELD_NUMBER = 4;
    private String pictureUrl_;
    @Override
    public String getPictureUrl() {
        return pictureUrl_;
    }
    @Override
    public ByteString getPictureUrlBytes() {
        return ByteString.copyFromUtf8(pictureUrl_);
    }
    private void setPictureUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        pictureUrl_ = value;
    }
    private void clearPictureUrl() {

        pictureUrl_ = getDefaultInstance().getPictureUrl();
    }
    private void setPictureUrlBytes(
            ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);
        pictureUrl_ = value.toStringUtf8();
    }

    /**
     * Boolean fields use wire type 0, a varint, so field 5 travels as tag 5 << 3 = 40 and field 6
     * as 48.
     */
    public static final int SHOW_LOCATION_FIELD_NUMBER = 5;
    private boolean showLocation_;
    @Override
    public boolean getShowLocation() {
        return showLocation_;
    }
    private void setShowLocation(boolean value) {

        showLocation_ = value;
    }
    private void clearShowLocation() {

        // False is the field default, so a cleared flag is left out of serialized output, exactly
        // like an unset one.
        showLocation_ = false;
    }

    public static final int SHOW_FACEBOOK_ACC_FIELD_NUMBER = 6;
    private boolean showFacebookAcc_;
    @Override
    public boolean getShowFacebookAcc() {
        return showFacebookAcc_;
    }
    private void setShowFacebookAcc(boolean value) {

        showFacebookAcc_ = value;
    }
    private void clearShowFacebookAcc() {

        showFacebookAcc_ = false;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending field-number order, and an empty string or false flag is
        // skipped entirely, so a reader sees it as the default. These conditions must stay
        // identical to those in getSerializedSize, or the computed size will not match the bytes
        // written.
        if (!firstName_.isEmpty()) {
            output.writeString(1, getFirstName());
        }
        if (!surname_.isEmpty()) {
            output.writeString(2, getSurname());
        }
        if (!bio_.isEmpty()) {
            output.writeString(3, getBio());
        }
        if (!pictureUrl_.isEmpty()) {
            output.writeString(4, getPictureUrl());
        }
        if (showLocation_ != false) {
            output.writeBool(5, showLocation_);
        }
        if (showFacebookAcc_ != false) {
            output.writeBool(6, showFacebookAcc_);
        }
    }

    @Override
    public int getSerializedSize() {
        // A stored value other than -1 is a size computed earlier and is returned at once.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each string costs a tag byte, a varint length and its UTF-8 bytes; a first name of "Ann"
        // adds 1 + 1 + 3 = 5 bytes.
        if (!firstName_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(1, getFirstName());
        }
        if (!surname_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(2, getSurname());
        }
        if (!bio_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(3, getBio());
        }
        if (!pictureUrl_.isEmpty()) {
            size += CodedOutputStream
                    .computeStringSize(4, getPictureUrl());
        }
        // A true flag costs one tag byte and one value byte, so setting both flags adds 4 bytes to
        // the total.
        if (showLocation_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(5, showLocation_);
        }
        if (showFacebookAcc_ != false) {
            size += CodedOutputStream
                    .computeBoolSize(6, showFacebookAcc_);
        }
        // Stores the total so that later calls return from the early check above.
        memoizedSerializedSize = size;
        return size;
    }

    public static ProfileParams parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        // The library parses the whole buffer into a new mutable instance obtained from
        // DEFAULT_INSTANCE, filling it through the MERGE_FROM_STREAM case of dynamicMethod.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ProfileParams parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is passed along for extension lookup; this message handles only its six
        // numbered fields.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProfileParams parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static ProfileParams parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static ProfileParams parseFrom(InputStream input)
            throws IOException {
        // Treats everything up to the end of the stream as one message.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ProfileParams parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProfileParams parseDelimitedFrom(InputStream input)
            throws IOException {
        // Expects a varint length prefix before the message bytes, which lets several messages
        // share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static ProfileParams parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static ProfileParams parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static ProfileParams parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Every builder starts from the empty default instance; the cast is needed because
        // toBuilder returns the library's generic builder type.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(ProfileParams prototype) {
        // A merge copies only the prototype's non-empty strings and true flags, which on an empty
        // start yields a builder holding the same values as the prototype.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code norlalin.ProfileParams}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ProfileParams, Builder> implements
            ProfileParamsOrBuilder {
        // Construct using norlalin.ProfileParams.newBuilder()
        private Builder() {
            // The builder wraps a message reachable as instance and edits it only through the
            // outer class's private setters.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * First name of person in profile
         * </pre>
         *
         * <code>string first_name = 1;</code>
         */
        @Override
        public String getFirstName() {
            // Reads go straight to the wrapped instance and need no copy.
            return instance.getFirstName();
        }
        /**
         * <pre>
         * First name of person in profile
         * </pre>
         *
         * <code>string first_name = 1;</code>
         */
        @Override
        public ByteString
        getFirstNameBytes() {
            return instance.getFirstNameBytes();
        }
        /**
         * <pre>
         * First name of person in profile
         * </pre>
         *
         * <code>string first_name = 1;</code>
         */
        public Builder setFirstName(
                String value) {
            // copyOnWrite runs before any change so that a message already taken from this builder
            // keeps its values; the outer setter then applies the null check.
            copyOnWrite();
            instance.setFirstName(value);
            return this;
        }
        /**
         * <pre>
         * First name of person in profile
         * </pre>
         *
         * <code>string first_name = 1;</code>
         */
        public Builder clearFirstName() {
            // Each mutator in this builder follows the same order: copy first, then change
            // instance, then return this for chaining.
            copyOnWrite();
            instance.clearFirstName();
            return this;
        }
        /**
         * <pre>
         * First name of person in profile
         * </pre>
         *
         * <code>string first_name = 1;</code>
         */
        public Builder setFirstNameBytes(
                ByteString value) {
            // A value that is not valid UTF-8 is rejected by the outer setter only after the copy
            // has been made.
            copyOnWrite();
            instance.setFirstNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * Surname of person in profile
         * </pre>
         *
         * <code>string surname = 2;</code>
         */
        @Override
        public String getSurname() {
            return instance.getSurname();
        }
        /**
         * <pre>
         * Surname of person in profile
         * </pre>
         *
         * <code>string surname = 2;</code>
         */
        @Override
        public ByteString
        getSurnameBytes() {
            return instance.getSurnameBytes();
        }
        /**
         * <pre>
         * Surname of person in profile
         * </pre>
         *
         * <code>string surname = 2;</code>
         */
        public Builder setSurname(
                String value) {
            copyOnWrite();
            instance.setSurname(value);
            return this;
        }
        /**
         * <pre>
         * Surname of person in profile
         * </pre>
         *
         * <code>string surname = 2;</code>
         */
        public Builder clearSurname() {
            copyOnWrite();
            instance.clearSurname();
            return this;
        }
        /**
         * <pre>
         * Surname of person in profile
         * </pre>
         *
         * <code>string surname = 2;</code>
         */
        public Builder setSurnameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setSurnameBytes(value);
            return this;
        }

        /**
         * <pre>
         * Biography (description) of person in profile
         * </pre>
         *
         * <code>string bio = 3;</code>
         */
        @Override
        public String getBio() {
            return instance.getBio();
        }
        /**
         * <pre>
         * Biography (description) of person in profile
         * </pre>
         *
         * <code>string bio = 3;</code>
         */
        @Override
        public ByteString
        getBioBytes() {
            return instance.getBioBytes();
        }
        /**
         * <pre>
         * Biography (description) of person in profile
         * </pre>
         *
         * <code>string bio = 3;</code>
         */
        public Builder setBio(
                String value) {
            copyOnWrite();
            instance.setBio(value);
            return this;
        }
        /**
         * <pre>
         * Biography (description) of person in profile
         * </pre>
         *
         * <code>string bio = 3;</code>
         */
        public Builder clearBio() {
            copyOnWrite();
            instance.clearBio();
            return this;
        }
        /**
         * <pre>
         * Biography (description) of person in profile
         * </pre>
         *
         * <code>string bio = 3;</code>
         */
        public Builder setBioBytes(
                ByteString value) {
            copyOnWrite();
            instance.setBioBytes(value);
            return this;
        }

        /**
         * <pre>
         * Url of person picture
         * </pre>
         *
         * <code>string picture_url = 4;</code>
         */
        @Override
        public String getPictureUrl() {
            return instance.getPictureUrl();
        }
        /**
         * <pre>
         * Url of person picture
         * </pre>
         *
         * <code>string picture_url = 4;</code>
         */
        @Override
        public ByteString
        getPictureUrlBytes() {
            return instance.getPictureUrlBytes();
        }
        /**
         * <pre>
         * Url of person picture
         * </pre>
         *
         * <code>string picture_url = 4;</code>
         */
        public Builder setPictureUrl(
                String value) {
            copyOnWrite();
            instance.setPictureUrl(value);
            return this;
        }
        /**
         * <pre>
         * Url of person picture
         * </pre>
         *
         * <code>string picture_url = 4;</code>
         */
        public Builder clearPictureUrl() {
            copyOnWrite();
            instance.clearPictureUrl();
            return this;
        }
        /**
         * <pre>
         * Url of person picture
         * </pre>
         *
         * <code>string picture_url = 4;</code>
         */
        public Builder setPictureUrlBytes(
                ByteString value) {
            copyOnWrite();
            instance.setPictureUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         * Show or not location of person in profile
         * </pre>
         *
         * <code>bool show_location = 5;</code>
         */
        @Override
        public boolean getShowLocation() {
            return instance.getShowLocation();
        }
        /**
         * <pre>
         * Show or not location of person in profile
         * </pre>
         *
         * <code>bool show_location = 5;</code>
         */
        public Builder setShowLocation(boolean value) {
            copyOnWrite();
            instance.setShowLocation(value);
            return this;
        }
        /**
         * <pre>
         * Show or not location of person in profile
         * </pre>
         *
         * <code>bool show_location = 5;</code>
         */
        public Builder clearShowLocation() {
            copyOnWrite();
            instance.clearShowLocation();
            return this;
        }

        /**
         * <pre>
         * Is Facebook account of profile shown
         * </pre>
         *
         * <code>bool show_facebook_acc = 6;</code>
         */
        @Override
        public boolean getShowFacebookAcc() {
            return instance.getShowFacebookAcc();
        }
        /**
         * <pre>
         * Is Facebook account of profile shown
         * </pre>
         *
         * <code>bool show_facebook_acc = 6;</code>
         */
        public Builder setShowFacebookAcc(boolean value) {
            copyOnWrite();
            instance.setShowFacebookAcc(value);
            return this;
        }
        /**
         * <pre>
         * Is Facebook account of profile shown
         * </pre>
         *
         * <code>bool show_facebook_acc = 6;</code>
         */
        public Builder clearShowFacebookAcc() {
            copyOnWrite();
            instance.clearShowFacebookAcc();
            return this;
        }
    }
    /**
     * Single entry point through which the library asks this class for new instances, builders,
     * merges, stream parsing, the default instance and the parser; each case answers one
     * MethodToInvoke request.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance with empty strings and false flags, used as the target for
                // parsing and copying.
                return new ProfileParams();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Strings and booleans are already immutable, so this message has nothing further
                // to freeze.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // arg0 is the visitor and arg1 the other message; each visit call is told, for
                // both sides, whether the field holds a non-default value, and the visitor picks
                // the value that is stored back.
                Visitor visitor = (Visitor) arg0;
                ProfileParams other = (ProfileParams) arg1;
                firstName_ = visitor.visitString(
                        !firstName_.isEmpty(), firstName_,
                        !other.firstName_.isEmpty(), other.firstName_);
                surname_ = visitor.visitString(
                        !surname_.isEmpty(), surname_,
                        !other.surname_.isEmpty(), other.surname_);
                bio_ = visitor.visitString(
                        !bio_.isEmpty(), bio_,
                        !other.bio_.isEmpty(), other.bio_);
                pictureUrl_ = visitor.visitString(
                        !pictureUrl_.isEmpty(), pictureUrl_,
                        !other.pictureUrl_.isEmpty(), other.pictureUrl_);
                showLocation_ = visitor.visitBoolean(
                        showLocation_ != false, showLocation_,
                        other.showLocation_ != false, other.showLocation_);
                showFacebookAcc_ = visitor.visitBoolean(
                        showFacebookAcc_ != false, showFacebookAcc_,
                        other.showFacebookAcc_ != false, other.showFacebookAcc_);
                if (visitor == MergeFromVisitor
                        .INSTANCE) {

                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                // Reads tags in a loop until the end of input, assigning each known field as it
                // arrives.
                CodedInputStream input = (CodedInputStream) arg0;
                ExtensionRegistryLite extensionRegistry =
                        (ExtensionRegistryLite) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        // readTag returns 0 at the end of input, which ends the loop.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped; skipField returns false on an
                                // end-group tag, which also stops reading.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Tag 10 is field 1 with wire type 2; if the field appears twice, the
                            // later value replaces the earlier one.
                            case 10: {
                                // Invalid UTF-8 throws InvalidProtocolBufferException, which is
                                // caught below.
                                String s = input.readStringRequireUtf8();

                                firstName_ = s;
                                break;
                            }
                            case 18: {
                                String s = input.readStringRequireUtf8();

                                surname_ = s;
                                break;
                            }
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                bio_ = s;
                                break;
                            }
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                pictureUrl_ = s;
                                break;
                            }
                            // Tag 40 is field 5 with wire type 0; any non-zero varint reads as
                            // true.
                            case 40: {

                                showLocation_ = input.readBool();
                                break;
                            }
                            case 48: {

                                showFacebookAcc_ = input.readBool();
                                break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so parse errors leave
                        // wrapped in a RuntimeException that carries this partly filled message.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Other I/O failures are first turned into InvalidProtocolBufferException
                        // with the same message, so the wrapped cause is always of that type.
                        throw new RuntimeException(
                                new InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A finished stream merge falls through to here and also returns DEFAULT_INSTANCE,
                // while the parsed values stay in this instance.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazy creation with two checks: the volatile PARSER lets the unlocked check see a
                // fully built parser, and the second check inside the lock stops two threads from
                // each creating one.
                if (PARSER == null) {
                    synchronized (ProfileParams.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            }
        }
        // Any MethodToInvoke value without a case above ends here.
        throw new UnsupportedOperationException();
    }


    private static final ProfileParams DEFAULT_INSTANCE;
    static {
        // Built once at class load with the constructor's empty strings and false flags,
        // published, then made immutable; clearing, builders and parsing all rely on it.
        ProfileParams defaultInstance = new ProfileParams();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
    }

    public static ProfileParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Left null until the first GET_PARSER request creates it.
     */
    private static volatile Parser<ProfileParams> PARSER;

    public static Parser<ProfileParams> parser() {
        // getParserForType asks dynamicMethod for GET_PARSER, so every caller shares the one
        // lazily created parser.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
