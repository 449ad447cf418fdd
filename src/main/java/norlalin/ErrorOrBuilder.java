package norlalin;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view of norlalin.Error, shared by the message and its builder.
 */
public interface ErrorOrBuilder extends
        // @@protoc_insertion_point(interface_extends:norlalin.Error)
        MessageLiteOrBuilder {

    int getStatus();

    String getMessage();
    ByteString
    getMessageBytes();

    List<ErrorField>
    getFieldList();
    /**
     * Valid indexes run from 0 to getFieldCount() - 1.
     */
    ErrorField getField(int index);
    int getFieldCount();
}
