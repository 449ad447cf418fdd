package norlalin;

/**
 * Read-only view shared by ConversationPreview and its Builder. Getters never return null: absent
 * messages read as their default instance, and absent strings read as the default value.
 */
public interface ConversationPreviewOrBuilder extends
    // @@protoc_insertion_point(interface_extends:norlalin.ConversationPreview)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>string conversation_id = 1;</code>
   * @return The conversationId.
   */
  java.lang.String getConversationId();
  /**
   * <code>string conversation_id = 1;</code>
   * @return The bytes for conversationId.
   */
  com.google.protobuf.ByteString
      getConversationIdBytes();

  /**
   * <code>.norlalin.Message message = 2;</code>
   */
  boolean hasMessage();
  /**
   * <code>.norlalin.Message message = 2;</code>
   */
  Message getMessage();

  /**
   * <code>.norlalin.User partner = 3;</code>
   */
  boolean hasPartner();
  /**
   * <code>.norlalin.User partner = 3;</code>
   */
  User getPartner();

  /**
   * <code>int64 timestamp = 4;</code>
   * @return The timestamp.
   */
  long getTimestamp();

  /**
   * <code>string event_name = 5;</code>
   * @return The eventName.
   */
  java.lang.String getEventName();
  /**
   * <code>string event_name = 5;</code>
   * @return The bytes for eventName.
   */
  com.google.protobuf.ByteString
      getEventNameBytes();
}
