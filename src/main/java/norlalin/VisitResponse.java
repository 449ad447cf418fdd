/*
 * Holds a protobuf-lite message with five fields: an order id, a 64-bit price, a transaction
 * token, a notification URL and a payment-provider enum number. It has public getters and private
 * setters, and a nested Builder is the public way to change fields. The Builder calls copyOnWrite
 * before each private setter, so a built VisitResponse is not changed by later Builder calls.
 * writeTo and getSerializedSize skip fields that hold their default value. The library drives
 * parsing, merging and builder creation through dynamicMethod, and one shared immutable
 * DEFAULT_INSTANCE seeds builders, parsers and the clear methods.
 */
package norlalin;

/**
 * Protobuf type {@code norlalin.VisitResponse}
 */
public  final class VisitResponse extends
        com.google.protobuf.GeneratedMessageLite<
                VisitResponse, VisitResponse.Builder> implements
        VisitResponseOrBuilder {
    /**
     * The string fields start as "" rather than null, so writeTo, getSerializedSize and VISIT can
     * call isEmpty on them without null checks.
     */
    private VisitResponse() {
        extOrderId_ = "";
        transactionToken_ = "";
        notificationUrl_ = "";
    }
    public static final int EXT_ORDER_ID_FIELD_NUMBER = 1;
    /**
     * Never null: the constructor sets "", the setters reject null and parsing stores only strings
     * it has read.
     */
    private String extOrderId_;
    /**
     * <code>string ext_order_id = 1;</code>
     */
    public String getExtOrderId() {
        return extOrderId_;
    }
    /**
     * <code>string ext_order_id = 1;</code>
     */
    public com.google.protobuf.ByteString
    getExtOrderIdBytes() {
        // Encodes the String to UTF-8 again on every call, because only the String form is stored.
        return com.google.protobuf.ByteString.copyFromUtf8(extOrderId_);
    }
    /**
     * <code>string ext_order_id = 1;</code>
     */
    private void setExtOrderId(
            String value) {
        // Rejecting null keeps the non-null rule that serialization relies on; an empty string is
        // accepted and is then left out of the output like an unset field.
        if (value == null) {
            throw new NullPointerException();
        }

        extOrderId_ = value;
    }
    /**
     * <code>string ext_order_id = 1;</code>
     */
    private void clearExtOrderId() {

        // Takes the value from the immutable default instance, which is "" because of the private
        // constructor.
        extOrderId_ = getDefaultInstance().getExtOrderId();
    }
    /**
     * <code>string ext_order_id = 1;</code>
     */
    private void setExtOrderIdBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Validates the bytes first, so malformed UTF-8 throws instead of being decoded with
        // replacement characters into a different string.
        checkByteStringIsUtf8(value);
        extOrderId_ = value.toStringUtf8();
    }

    public static final int PRICE_FIELD_NUMBER = 2;
    /**
     * Zero doubles as "unset": writeTo omits a price of 0, so a parsed copy reads 0 whether the
     * sender wrote 0 or nothing.
     */
    private long price_;
    /**
     * <code>int64 price = 2;</code>
     */
    public long getPrice() {
        return price_;
    }
    /**
     * <code>int64 price = 2;</code>
     */
    private void setPrice(long value) {

        price_ = value;
    }
    /**
     * <code>int64 price = 2;</code>
     */
    private void clearPrice() {

        // Resets to the proto3 default, which makes the field invisible to writeTo again.
        price_ = 0L;
    }

    public static final int TRANSACTION_TOKEN_FIELD_NUMBER = 3;
    private String transactionToken_;
    /**
     * <code>string transaction_token = 3;</code>
     */
    public String getTransactionToken() {
        return transactionToken_;
    }
    /**
     * <code>string transaction_token = 3;</code>
     */
    public com.google.protobuf.ByteString
    getTransactionTokenBytes() {
        // Like getExtOrderIdBytes, builds a fresh ByteString from the stored String on each call.
        return com.google.protobuf.ByteString.copyFromUtf8(transactionToken_);
    }
    /**
     * <code>string transaction_token = 3;</code>
     */
    private void setTransactionToken(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        transactionToken_ = value;
    }
    /**
     * <code>string transaction_token = 3;</code>
     */
    private void clearTransactionToken() {

        // Restores "" from the default instance, so the token is dropped from the serialized form.
        transactionToken_ = getDefaultInstance().getTransactionToken();
    }
    /**
     * <code>string transaction_token = 3;</code>
     */
    private void setTransactionTokenBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The same UTF-8 check as for ext_order_id, so an invalid token is refused before it is
        // stored.
        checkByteStringIsUtf8(value);
        transactionToken_ = value.toStringUtf8();
    }

    public static final int NOTIFICATION_URL_FIELD_NUMBER = 4;
    private String notificationUrl_;
    /**
     * <code>string notification_url = 4;</code>
     */
    public String getNotificationUrl() {
        return notificationUrl_;
    }
    /**
     * <code>string notification_url = 4;</code>
     */
    public com.google.protobuf.ByteString
    getNotificationUrlBytes() {
        // Returns the UTF-8 encoding of the URL and does not cache it.
        return com.google.protobuf.ByteString.copyFromUtf8(notificationUrl_);
    }
    /**
     * <code>string notification_url = 4;</code>
     */
    private void setNotificationUrl(
            String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        notificationUrl_ = value;
    }
    /**
     * <code>string notification_url = 4;</code>
     */
    private void clearNotificationUrl() {

        // The URL falls back to the default instance's "", which writeTo skips.
        notificationUrl_ = getDefaultInstance().getNotificationUrl();
    }
    /**
     * <code>string notification_url = 4;</code>
     */
    private void setNotificationUrlBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Rejects bytes that are not valid UTF-8, keeping the stored URL round-trippable through
        // readStringRequireUtf8.
        checkByteStringIsUtf8(value);
        notificationUrl_ = value.toStringUtf8();
    }

    public static final int PAYMENT_PROVIDER_FIELD_NUMBER = 5;
    /**
     * Holds the raw wire number rather than an enum constant, so numbers with no matching
     * PaymentProvider constant survive parsing and re-serialization.
     */
    private int paymentProvider_;
    /**
     * <code>.norlalin.PaymentProvider payment_provider = 5;</code>
     */
    public int getPaymentProviderValue() {
        return paymentProvider_;
    }
    /**
     * <code>.norlalin.PaymentProvider payment_provider = 5;</code>
     */
    public PaymentProvider getPaymentProvider() {
        // forNumber yields null for a number with no constant. That null is mapped to
        // UNRECOGNIZED, while getPaymentProviderValue still returns the raw number.
        PaymentProvider result = PaymentProvider.forNumber(paymentProvider_);
        return result == null ? PaymentProvider.UNRECOGNIZED : result;
    }
    /**
     * <code>.norlalin.PaymentProvider payment_provider = 5;</code>
     */
    private void setPaymentProviderValue(int value) {
        // Stores any int unchecked. This is how a raw or unknown enum number enters through the
        // Builder.
        paymentProvider_ = value;
    }
    /**
     * <code>.norlalin.PaymentProvider payment_provider = 5;</code>
     */
    private void setPaymentProvider(PaymentProvider value) {
        if (value == null) {
            throw new NullPointerException();
        }

        // Keeps only the constant's number, so the getter re-derives the constant from it.
        paymentProvider_ = value.getNumber();
    }
    /**
     * <code>.norlalin.PaymentProvider payment_provider = 5;</code>
     */
    private void clearPaymentProvider() {

        // Clears to 0, the same value VISIT treats as "not set".
        paymentProvider_ = 0;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Fields are written in ascending field-number order. Each one is written only when it
        // differs from its default, so a message with every field at its default serializes to
        // zero bytes.
        if (!extOrderId_.isEmpty()) {
            output.writeString(1, getExtOrderId());
        }
        if (price_ != 0L) {
            output.writeInt64(2, price_);
        }
        if (!transactionToken_.isEmpty()) {
            output.writeString(3, getTransactionToken());
        }
        if (!notificationUrl_.isEmpty()) {
            output.writeString(4, getNotificationUrl());
        }
        // The enum is omitted when it equals PAYU's number, not when it equals a literal 0.
        if (paymentProvider_ != PaymentProvider.PAYU.getNumber()) {
            output.writeEnum(5, paymentProvider_);
        }
    }

    public int getSerializedSize() {
        // The size is cached in memoizedSerializedSize, with -1 meaning not yet computed. The
        // cache stays valid because a built message's fields change only inside a Builder's
        // private copy.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        // Mirrors writeTo field by field. Each compute*Size call counts the tag plus the value, so
        // the total matches the bytes writeTo emits.
        size = 0;
        if (!extOrderId_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, getExtOrderId());
        }
        if (price_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(2, price_);
        }
        if (!transactionToken_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getTransactionToken());
        }
        if (!notificationUrl_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(4, getNotificationUrl());
        }
        // Uses the same PAYU comparison as writeTo, so the computed size and the written bytes
        // agree.
        if (paymentProvider_ != PaymentProvider.PAYU.getNumber()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeEnumSize(5, paymentProvider_);
        }
        // Stores the result so later calls, for example during delimited or nested writes, return
        // it at once.
        memoizedSerializedSize = size;
        return size;
    }

    public static VisitResponse parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        // Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype. The
        // library reaches MERGE_FROM_STREAM through dynamicMethod to fill a new instance.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static VisitResponse parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VisitResponse parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static VisitResponse parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static VisitResponse parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static VisitResponse parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    @SuppressWarnings("unused")
    public static VisitResponse parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // Reads a varint length prefix first and then parses exactly that many bytes as one
        // message.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static VisitResponse parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static VisitResponse parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        // Parses from a CodedInputStream the caller already holds, reading until its end or a zero
        // tag.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static VisitResponse parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // A new builder starts from the immutable default instance. Its first setter call makes a
        // mutable copy through copyOnWrite.
        return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(VisitResponse prototype) {
        // Merges the prototype into a fresh builder through the VISIT case. A non-default field in
        // the prototype overwrites the builder's default.
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code norlalin.VisitResponse}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    VisitResponse, Builder> implements
            VisitResponseOrBuilder {
        // Construct using norlalin.VisitResponse.newBuilder()
        private Builder() {
            // Binds the builder to the default instance. copyOnWrite replaces it with a private
            // mutable instance before the first change.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>string ext_order_id = 1;</code>
         */
        public String getExtOrderId() {
            return instance.getExtOrderId();
        }
        /**
         * <code>string ext_order_id = 1;</code>
         */
        public com.google.protobuf.ByteString
        getExtOrderIdBytes() {
            return instance.getExtOrderIdBytes();
        }
        /**
         * <code>string ext_order_id = 1;</code>
         */
        public Builder setExtOrderId(
                String value) {
            // copyOnWrite must come before the private setter, or the setter could mutate a
            // message that has already been built and shared.
            copyOnWrite();
            instance.setExtOrderId(value);
            return this;
        }
        /**
         * <code>string ext_order_id = 1;</code>
         */
        public Builder clearExtOrderId() {
            copyOnWrite();
            // After copyOnWrite the clear runs on the builder's own copy, leaving earlier built
            // messages untouched.
            instance.clearExtOrderId();
            return this;
        }
        /**
         * <code>string ext_order_id = 1;</code>
         */
        public Builder setExtOrderIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setExtOrderIdBytes(value);
            return this;
        }

        /**
         * <code>int64 price = 2;</code>
         */
        public long getPrice() {
            return instance.getPrice();
        }
        /**
         * <code>int64 price = 2;</code>
         */
        public Builder setPrice(long value) {
            copyOnWrite();
            // Any long is accepted, including negative ones; writeTo skips only 0.
            instance.setPrice(value);
            return this;
        }
        /**
         * <code>int64 price = 2;</code>
         */
        public Builder clearPrice() {
            copyOnWrite();
            instance.clearPrice();
            return this;
        }

        /**
         * <code>string transaction_token = 3;</code>
         */
        public String getTransactionToken() {
            return instance.getTransactionToken();
        }
        /**
         * <code>string transaction_token = 3;</code>
         */
        public com.google.protobuf.ByteString
        getTransactionTokenBytes() {
            return instance.getTransactionTokenBytes();
        }
        /**
         * <code>string transaction_token = 3;</code>
         */
        public Builder setTransactionToken(
                String value) {
            copyOnWrite();
            // A null token throws NullPointerException from the private setter after the copy has
            // been made, and the builder keeps its old token.
            instance.setTransactionToken(value);
            return this;
        }
        /**
         * <code>string transaction_token = 3;</code>
         */
        public Builder clearTransactionToken() {
            copyOnWrite();
            instance.clearTransactionToken();
            return this;
        }
        /**
         * <code>string transaction_token = 3;</code>
         */
        public Builder setTransactionTokenBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            // Invalid UTF-8 makes the setter throw before assignment, so the builder's token stays
            // unchanged.
            instance.setTransactionTokenBytes(value);
            return this;
        }

        /**
         * <code>string notification_url = 4;</code>
         */
        public String getNotificationUrl() {
            return instance.getNotificationUrl();
        }
        /**
         * <code>string notification_url = 4;</code>
         */
        public com.google.protobuf.ByteString
        getNotificationUrlBytes() {
            return instance.getNotificationUrlBytes();
        }
        /**
         * <code>string notification_url = 4;</code>
         */
        public Builder setNotificationUrl(
                String value) {
            copyOnWrite();
            // Stores the URL string as given; nothing here checks its format.
            instance.setNotificationUrl(value);
            return this;
        }
        /**
         * <code>string notification_url = 4;</code>
         */
        public Builder clearNotificationUrl() {
            copyOnWrite();
            instance.clearNotificationUrl();
            return this;
        }
        /**
         * <code>string notification_url = 4;</code>
         */
        public Builder setNotificationUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNotificationUrlBytes(value);
            return this;
        }

        /**
         * <code>.norlalin.PaymentProvider payment_provider = 5;</code>
         */
        public int getPaymentProviderValue() {
            return instance.getPaymentProviderValue();
        }
        /**
         * <code>.norlalin.PaymentProvider payment_provider = 5;</code>
         */
        public Builder setPaymentProviderValue(int value) {
            copyOnWrite();
            // Passes an unchecked raw number; getPaymentProvider later reports UNRECOGNIZED if no
            // constant has that number.
            instance.setPaymentProviderValue(value);
            return this;
        }
        /**
         * <code>.norlalin.PaymentProvider payment_provider = 5;</code>
         */
        public PaymentProvider getPaymentProvider() {
            return instance.getPaymentProvider();
        }
        /**
         * <code>.norlalin.PaymentProvider payment_provider = 5;</code>
         */
        public Builder setPaymentProvider(PaymentProvider value) {
            copyOnWrite();
            // Stores the constant's number; UNRECOGNIZED itself is not a valid input for getNumber
            // in standard generated enums.
            instance.setPaymentProvider(value);
            return this;
        }
        /**
         * <code>.norlalin.PaymentProvider payment_provider = 5;</code>
         */
        public Builder clearPaymentProvider() {
            copyOnWrite();
            instance.clearPaymentProvider();
            return this;
        }
    }
    @SuppressWarnings("unchecked")
    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // Single dispatch point the lite runtime calls for construction, merging, parsing and
        // parser lookup. arg0 and arg1 mean different things per case.
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A blank mutable instance whose fields are set by the private constructor, used
                // as the target for parsing and copying.
                return new VisitResponse();
            }
            case IS_INITIALIZED: {
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Nothing needs freezing, as every field is a String, long or int with no mutable
                // collections.
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                // In VISIT, arg0 is the visitor and arg1 the other message. Each field is replaced
                // by what the visitor returns for this value and the other value, each paired with
                // its "is set" flag.
                Visitor visitor = (Visitor) arg0;
                VisitResponse other = (VisitResponse) arg1;
                // Non-empty means "set" for strings, so with merge semantics an empty string in
                // other never overwrites a value here.
                extOrderId_ = visitor.visitString(
                        !extOrderId_.isEmpty(), extOrderId_,
                        !other.extOrderId_.isEmpty(), other.extOrderId_);
                price_ = visitor.visitLong(
                        price_ != 0L, price_,
                        other.price_ != 0L, other.price_);
                transactionToken_ = visitor.visitString(
                        !transactionToken_.isEmpty(), transactionToken_,
                        !other.transactionToken_.isEmpty(), other.transactionToken_);
                notificationUrl_ = visitor.visitString(
                        !notificationUrl_.isEmpty(), notificationUrl_,
                        !other.notificationUrl_.isEmpty(), other.notificationUrl_);
                // This presence test compares with 0, while writeTo and getSerializedSize compare
                // with PAYU's number.
                paymentProvider_ = visitor.visitInt(
                        paymentProvider_ != 0, paymentProvider_,
                        other.paymentProvider_ != 0, other.paymentProvider_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                        .INSTANCE) {

                }
                // Returns this so the caller gets the merged or compared instance.
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        // A tag packs the field number and the wire type as (number << 3) | type.
                        // readTag returns 0 at the end of input.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unknown fields are skipped and not kept. skipField returns false
                                // on an end-group tag, which also ends the loop.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // 10 is (1 << 3) | 2: field 1, length-delimited. The bytes must be
                            // valid UTF-8 or parsing fails.
                            case 10: {
                                String s = input.readStringRequireUtf8();

                                extOrderId_ = s;
                                break;
                            }
                            // 16 is (2 << 3) | 0: field 2 as a varint, read as a signed 64-bit
                            // value.
                            case 16: {

                                price_ = input.readInt64();
                                break;
                            }
                            // 26 is (3 << 3) | 2: the length-delimited transaction_token.
                            case 26: {
                                String s = input.readStringRequireUtf8();

                                transactionToken_ = s;
                                break;
                            }
                            // 34 is (4 << 3) | 2: the length-delimited notification_url.
                            case 34: {
                                String s = input.readStringRequireUtf8();

                                notificationUrl_ = s;
                                break;
                            }
                            case 40: {
                                // 40 is (5 << 3) | 0. The enum number is stored raw and unchecked,
                                // so an unknown value reads back through getPaymentProvider as
                                // UNRECOGNIZED.
                                int rawValue = input.readEnum();

                                paymentProvider_ = rawValue;
                                break;
                            }
                        }
                    }
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // dynamicMethod declares no checked exceptions, so the parse error is wrapped.
                    // setUnfinishedMessage attaches the fields read so far.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O failures are turned into an InvalidProtocolBufferException with
                    // the same message and partial message, then wrapped the same way.
                    throw new RuntimeException(
                            new com.google.protobuf.InvalidProtocolBufferException(
                                    e.getMessage()).setUnfinishedMessage(this));
                }
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the unlocked read avoids synchronizing once PARSER
                // exists. The second check inside the lock stops two threads from each creating
                // one.
                if (PARSER == null) {    synchronized (VisitResponse.class) {
                    if (PARSER == null) {
                        PARSER = new DefaultInstanceBasedParser<VisitResponse>(
                                DEFAULT_INSTANCE);
                    }
                }
                }
                return PARSER;
            }
        }
        // Reached for any MethodToInvoke value not handled by the cases above.
        throw new UnsupportedOperationException();
    }


    private static final VisitResponse DEFAULT_INSTANCE;
    static {
        // Built once at class load through the private constructor, so every field holds its
        // default.
        DEFAULT_INSTANCE = new VisitResponse();
        // Freezing the default instance keeps builders, which start from it, off the shared object
        // until copyOnWrite gives them their own.
        DEFAULT_INSTANCE.makeImmutable();
    }

    public static VisitResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * volatile makes the parser published inside the synchronized block visible to threads that
     * read it without the lock.
     */
    private static volatile com.google.protobuf.Parser<VisitResponse> PARSER;

    public static com.google.protobuf.Parser<VisitResponse> parser() {
        // Goes through getParserForType, which reaches the GET_PARSER case and creates the parser
        // lazily.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
