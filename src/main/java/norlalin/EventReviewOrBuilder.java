package norlalin;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by EventReview and its Builder. A rating of -0.0 comes back as 0.0 after a
 * round trip through bytes.
 */
public interface EventReviewOrBuilder extends
        // @@protoc_insertion_point(interface_extends:norlalin.EventReview)
        MessageLiteOrBuilder {

    /**
     * <code>string event_id = 1;</code>
     */
    String getEventId();
    /**
     * <code>string event_id = 1;</code>
     */
    ByteString
    getEventIdBytes();

    /**
     * <code>string review = 2;</code>
     */
    String getReview();
    /**
     * <code>string review = 2;</code>
     */
    ByteString
    getReviewBytes();

    /**
     * <code>float rating = 3;</code>
     */
    float getRating();
}
