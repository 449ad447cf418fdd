package norlalin;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view implemented by both ImageParams and ImageParams.Builder, so code that only reads
 * id, url, position or deleted can accept either one.
 */
public interface ImageParamsOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * ID of the image
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    String getId();
    /**
     * <pre>
     * ID of the image
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    ByteString
    getIdBytes();

    /**
     * <pre>
     * Image url
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    String getUrl();
    /**
     * <pre>
     * Image url
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    ByteString
    getUrlBytes();

    /**
     * <pre>
     * Image position
     * </pre>
     *
     * <code>int32 position = 3;</code>
     */
    int getPosition();

    /**
     * <pre>
     *Flag for deleted image
     * </pre>
     *
     * <code>bool deleted = 4;</code>
     */
    boolean getDeleted();
}
