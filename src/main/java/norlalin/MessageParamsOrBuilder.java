package norlalin;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Implemented by both the message and its Builder, so read-only code can take either one.
 */
public interface MessageParamsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:norlalin.MessageParams)
    MessageLiteOrBuilder {

  /**
   * <code>optional string contents = 1;</code>
   */
  String getContents();
  /**
   * <code>optional string contents = 1;</code>
   */
  ByteString
      getContentsBytes();

  /**
   * <code>optional string conversation_id = 2;</code>
   */
  String getConversationId();
  /**
   * <code>optional string conversation_id = 2;</code>
   */
  ByteString
      getConversationIdBytes();
}
