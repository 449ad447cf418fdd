package norlalin;

/**
 * Read access shared by ChatMessage and its Builder. String getters return empty, not null, when
 * unset, and hasPayload is the only presence check.
 */
public interface ChatMessageOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>optional string topic = 1;</code>
   */
  java.lang.String getTopic();
  /**
   * <code>optional string topic = 1;</code>
   */
  com.google.protobuf.ByteString
      getTopicBytes();

  /**
   * <code>optional string event = 2;</code>
   */
  java.lang.String getEvent();
  /**
   * <code>optional string event = 2;</code>
   */
  com.google.protobuf.ByteString
      getEventBytes();

  /**
   * <code>optional .norlalin.Conversation payload = 3;</code>
   */
  boolean hasPayload();
  /**
   * <code>optional .norlalin.Conversation payload = 3;</code>
   */
  norlalin.Conversation getPayload();

  /**
   * <code>optional string ref = 4;</code>
   */
  java.lang.String getRef();
  /**
   * <code>optional string ref = 4;</code>
   */
  com.google.protobuf.ByteString
      getRefBytes();
}
