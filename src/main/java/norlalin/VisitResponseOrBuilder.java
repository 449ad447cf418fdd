package norlalin;

/**
 * Read-only view shared by VisitResponse and its Builder, so callers can read the five fields
 * either way. The enum field offers both a raw number and a typed getter.
 */
public  interface VisitResponseOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string ext_order_id = 1;</code>
     */
    String getExtOrderId();
    /**
     * <code>string ext_order_id = 1;</code>
     */
    com.google.protobuf.ByteString
    getExtOrderIdBytes();

    /**
     * <code>int64 price = 2;</code>
     */
    long getPrice();

    /**
     * <code>string transaction_token = 3;</code>
     */
    String getTransactionToken();
    /**
     * <code>string transaction_token = 3;</code>
     */
    com.google.protobuf.ByteString
    getTransactionTokenBytes();

    /**
     * <code>string notification_url = 4;</code>
     */
    String getNotificationUrl();
    /**
     * <code>string notification_url = 4;</code>
     */
    com.google.protobuf.ByteString
    getNotificationUrlBytes();

    /**
     * <code>.norlalin.PaymentProvider payment_provider = 5;</code>
     */
    int getPaymentProviderValue();
    /**
     * <code>.norlalin.PaymentProvider payment_provider = 5;</code>
     */
    PaymentProvider getPaymentProvider();
}
