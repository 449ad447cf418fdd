package norlalin;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access shared by ErrorField and its Builder, so callers can read either one without
 * building first.
 */
public interface ErrorFieldOrBuilder extends
        // @@protoc_insertion_point(interface_extends:norlalin.ErrorField)
        MessageLiteOrBuilder {

    /**
     * <code>string key = 1;</code>
     */
    String getKey();
    /**
     * <code>string key = 1;</code>
     */
    ByteString
    getKeyBytes();

    /**
     * <code>string description = 2;</code>
     */
    String getDescription();
    /**
     * <code>string description = 2;</code>
     */
    ByteString
    getDescriptionBytes();
}
