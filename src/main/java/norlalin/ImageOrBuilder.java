package norlalin;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view implemented by both Image and Image.Builder, so code that only reads id, url or
 * position can take either one.
 */
public interface ImageOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *Image ID
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    String getId();
    /**
     * <pre>
     *Image ID
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    ByteString
    getIdBytes();

    /**
     * <pre>
     *URL of the image
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    String getUrl();
    /**
     * <pre>
     *URL of the image
     * </pre>
     *
     * <code>string url = 2;</code>
     */
    ByteString
    getUrlBytes();

    /**
     * <pre>
     *Image position
     * </pre>
     *
     * <code>int32 position = 3;</code>
     */
    int getPosition();
}
