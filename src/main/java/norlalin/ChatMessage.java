/*
 * Holds one chat record made of three text fields and an optional nested Conversation, and
 * converts it to and from the protobuf binary form. Its setters are private, so changes go through
 * Builder, which copies its wrapped instance when needed and then forwards each change to those
 * setters. Parsing goes through the static parseFrom methods into the library, which calls
 * dynamicMethod to create an instance and fill it from the stream. Writing goes through writeTo
 * and getSerializedSize, which skip empty strings and an unset payload under the same conditions,
 * so the two must be changed together.
 */
package norlalin;

import com.google.protobuf.GeneratedMessageLite;

public final class ChatMessage extends
    GeneratedMessageLite<ChatMessage, ChatMessage.Builder> implements
    ChatMessageOrBuilder {
  /**
   * All three strings start empty rather than null, which writeTo, getSerializedSize and the VISIT
   * case rely on when they call isEmpty; payload_ stays null to mean unset.
   */
  private ChatMessage() {
    topic_ = "";
    event_ = "";
    ref_ = "";
  }
  /**
   * Field numbers match the tags used when parsing: a tag is the number shifted left by three plus
   * wire type 2 for length-delimited data, so field 1 arrives as tag 10.
   */
  public static final int TOPIC_FIELD_NUMBER = 1;
  private java.lang.String topic_;
  /**
   * <code>optional string topic = 1;</code>
   */
  public java.lang.String getTopic() {
    return topic_;
  }
  /**
   * <code>optional string topic = 1;</code>
   */
  public com.google.protobuf.ByteString
      getTopicBytes() {
    // A new ByteString is encoded on every call, so a caller that needs the bytes repeatedly
    // should keep the result.
    return com.google.protobuf.ByteString.copyFromUtf8(topic_);
  }
  /**
   * <code>optional string topic = 1;</code>
   */
  private void setTopic(
      java.lang.String value) {
    // Refusing null keeps topic_ non-null, so the isEmpty checks in writeTo, getSerializedSize and
    // VISIT cannot throw.
    if (value == null) {
    throw new NullPointerException();
  }
  
    topic_ = value;
  }
  /**
   * <code>optional string topic = 1;</code>
   */
  private void clearTopic() {
    
    // The default instance holds the empty string, and an empty string is never written, so a
    // cleared topic looks the same on the wire as one never set.
    topic_ = getDefaultInstance().getTopic();
  }
  /**
   * <code>optional string topic = 1;</code>
   */
  private void setTopicBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 make this check throw before any decoding, so they are never
  // stored in altered form.
  checkByteStringIsUtf8(value);
    topic_ = value.toStringUtf8();
  }

  public static final int EVENT_FIELD_NUMBER = 2;
  private java.lang.String event_;
  /**
   * <code>optional string event = 2;</code>
   */
  public java.lang.String getEvent() {
    return event_;
  }
  /**
   * <code>optional string event = 2;</code>
   */
  public com.google.protobuf.ByteString
      getEventBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(event_);
  }
  /**
   * <code>optional string event = 2;</code>
   */
  private void setEvent(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    event_ = value;
  }
  /**
   * <code>optional string event = 2;</code>
   */
  private void clearEvent() {
    
    event_ = getDefaultInstance().getEvent();
  }
  /**
   * <code>optional string event = 2;</code>
   */
  private void setEventBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    // Same UTF-8 check and null rule as for topic, keeping event_ non-null for the isEmpty tests.
    event_ = value.toStringUtf8();
  }

  public static final int PAYLOAD_FIELD_NUMBER = 3;
  private norlalin.Conversation payload_;
  /**
   * <code>optional .norlalin.Conversation payload = 3;</code>
   */
  @java.lang.Override
  public boolean hasPayload() {
    // Presence is tracked only by the reference, so a payload set to an empty Conversation still
    // counts as present and is still written.
    return payload_ != null;
  }
  /**
   * <code>optional .norlalin.Conversation payload = 3;</code>
   */
  @java.lang.Override
  public norlalin.Conversation getPayload() {
    // Readers never get null; an unset payload reads as the shared empty Conversation, so only
    // hasPayload tells the two cases apart.
    return payload_ == null ? norlalin.Conversation.getDefaultInstance() : payload_;
  }
  /**
   * <code>optional .norlalin.Conversation payload = 3;</code>
   */
  private void setPayload(norlalin.Conversation value) {
    if (value == null) {
      throw new NullPointerException();
    }
    payload_ = value;
    
    }
  /**
   * <code>optional .norlalin.Conversation payload = 3;</code>
   */
  private void setPayload(
      norlalin.Conversation.Builder builderForValue) {
    // A null builder fails at the build call rather than at an explicit check.
    payload_ = builderForValue.build();
    
  }
  /**
   * <code>optional .norlalin.Conversation payload = 3;</code>
   */
  private void mergePayload(norlalin.Conversation value) {
    // When a real payload already exists, the fields of value are laid over a copy of it, so
    // fields set only in the old payload survive; otherwise value simply replaces it. buildPartial
    // skips the initialization check.
    if (payload_ != null &&
        payload_ != norlalin.Conversation.getDefaultInstance()) {
      payload_ =
        norlalin.Conversation.newBuilder(payload_).mergeFrom(value).buildPartial();
    } else {
      payload_ = value;
    }
    
  }
  /**
   * <code>optional .norlalin.Conversation payload = 3;</code>
   */
  private void clearPayload() {  payload_ = null;
    
  }

  /**
   * Field 4 travels as tag 34, that is 4 shifted left by three plus 2.
   */
  public static final int REF_FIELD_NUMBER = 4;
  private java.lang.String ref_;
  /**
   * <code>optional string ref = 4;</code>
   */
  public java.lang.String getRef() {
    return ref_;
  }
  /**
   * <code>optional string ref = 4;</code>
   */
  public com.google.protobuf.ByteString
      getRefBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ref_);
  }
  /**
   * <code>optional string ref = 4;</code>
   */
  private void setRef(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
  }
  
    ref_ = value;
  }
  /**
   * <code>optional string ref = 4;</code>
   */
  private void clearRef() {
    
    ref_ = getDefaultInstance().getRef();
  }
  /**
   * <code>optional string ref = 4;</code>
   */
  private void setRefBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
    ref_ = value.toStringUtf8();
  }

  /**
   * Fields go out in field-number order and only when not empty; an empty string is omitted, so a
   * reader cannot tell it from one that was absent.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (!topic_.isEmpty()) {
      output.writeString(1, getTopic());
    }
    if (!event_.isEmpty()) {
      output.writeString(2, getEvent());
    }
    if (payload_ != null) {
      output.writeMessage(3, getPayload());
    }
    if (!ref_.isEmpty()) {
      output.writeString(4, getRef());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // A cached value other than -1 is returned at once; otherwise the sum below mirrors writeTo
    // condition for condition and is stored for later calls.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // For example, topic "ab" costs one tag byte, one length byte and two data bytes, 4 in all; a
    // 10-byte Conversation in field 3 adds 1 + 1 + 10 = 12.
    if (!topic_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getTopic());
    }
    if (!event_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getEvent());
    }
    if (payload_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getPayload());
    }
    if (!ref_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getRef());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each overload hands the default instance to the library as the template to copy and fill; the
   * variants taking an ExtensionRegistryLite pass it on to the parse.
   */
  public static norlalin.ChatMessage parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static norlalin.ChatMessage parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static norlalin.ChatMessage parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static norlalin.ChatMessage parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static norlalin.ChatMessage parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static norlalin.ChatMessage parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * The delimited form first reads a varint length and then only that many bytes, so several
   * messages can follow one another on one stream.
   */
  public static norlalin.ChatMessage parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static norlalin.ChatMessage parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static norlalin.ChatMessage parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static norlalin.ChatMessage parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from a copy of the empty default; the prototype variant then merges the prototype's
   * fields on top of it.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(norlalin.ChatMessage prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code norlalin.ChatMessage}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        norlalin.ChatMessage, Builder> implements
      norlalin.ChatMessageOrBuilder {
    // Construct using norlalin.ChatMessage.newBuilder()
    private Builder() {
      // The builder wraps an instance seeded from the default, and every getter below reads that
      // instance directly.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string topic = 1;</code>
     */
    public java.lang.String getTopic() {
      return instance.getTopic();
    }
    /**
     * <code>optional string topic = 1;</code>
     */
    public com.google.protobuf.ByteString
        getTopicBytes() {
      return instance.getTopicBytes();
    }
    /**
     * <code>optional string topic = 1;</code>
     */
    public Builder setTopic(
        java.lang.String value) {
      // copyOnWrite runs before each change so that a message already returned by build is not
      // altered by later edits through this builder.
      copyOnWrite();
      instance.setTopic(value);
      return this;
    }
    /**
     * <code>optional string topic = 1;</code>
     */
    public Builder clearTopic() {
      copyOnWrite();
      instance.clearTopic();
      return this;
    }
    /**
     * <code>optional string topic = 1;</code>
     */
    public Builder setTopicBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTopicBytes(value);
      return this;
    }

    /**
     * <code>optional string event = 2;</code>
     */
    public java.lang.String getEvent() {
      return instance.getEvent();
    }
    /**
     * <code>optional string event = 2;</code>
     */
    public com.google.protobuf.ByteString
        getEventBytes() {
      return instance.getEventBytes();
    }
    /**
     * <code>optional string event = 2;</code>
     */
    public Builder setEvent(
        java.lang.String value) {
      copyOnWrite();
      instance.setEvent(value);
      return this;
    }
    /**
     * <code>optional string event = 2;</code>
     */
    public Builder clearEvent() {
      copyOnWrite();
      instance.clearEvent();
      return this;
    }
    /**
     * <code>optional string event = 2;</code>
     */
    public Builder setEventBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setEventBytes(value);
      return this;
    }

    /**
     * <code>optional .norlalin.Conversation payload = 3;</code>
     */
    public boolean hasPayload() {
      return instance.hasPayload();
    }
    /**
     * <code>optional .norlalin.Conversation payload = 3;</code>
     */
    public norlalin.Conversation getPayload() {
      return instance.getPayload();
    }
    /**
     * <code>optional .norlalin.Conversation payload = 3;</code>
     */
    public Builder setPayload(norlalin.Conversation value) {
      copyOnWrite();
      instance.setPayload(value);
      return this;
    }
    /**
     * <code>optional .norlalin.Conversation payload = 3;</code>
     */
    public Builder setPayload(
        norlalin.Conversation.Builder builderForValue) {
      copyOnWrite();
      instance.setPayload(builderForValue);
      return this;
    }
    /**
     * <code>optional .norlalin.Conversation payload = 3;</code>
     */
    public Builder mergePayload(norlalin.Conversation value) {
      // Uses the same overlay rule as the message's own mergePayload, after the copy step.
      copyOnWrite();
      instance.mergePayload(value);
      return this;
    }
    /**
     * <code>optional .norlalin.Conversation payload = 3;</code>
     */
    public Builder clearPayload() {  copyOnWrite();
      instance.clearPayload();
      return this;
    }

    /**
     * <code>optional string ref = 4;</code>
     */
    public java.lang.String getRef() {
      return instance.getRef();
    }
    /**
     * <code>optional string ref = 4;</code>
     */
    public com.google.protobuf.ByteString
        getRefBytes() {
      return instance.getRefBytes();
    }
    /**
     * <code>optional string ref = 4;</code>
     */
    public Builder setRef(
        java.lang.String value) {
      copyOnWrite();
      instance.setRef(value);
      return this;
    }
    /**
     * <code>optional string ref = 4;</code>
     */
    public Builder clearRef() {
      copyOnWrite();
      instance.clearRef();
      return this;
    }
    /**
     * <code>optional string ref = 4;</code>
     */
    public Builder setRefBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setRefBytes(value);
      return this;
    }

  }
  /**
   * The library routes each lifecycle step through this switch; a step with no case here reaches
   * the UnsupportedOperationException at the end.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance starts with empty strings and no payload, the same as the default.
        return new norlalin.ChatMessage();
      }
      case IS_INITIALIZED: {
        // No field here needs checking, so the default instance is returned as the answer for
        // every message.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // This step does no work for this type.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // For each string the visitor gets whether it is non-empty on this side and on the other
        // plus both values, and its result becomes the new value; the payload passes both
        // references as they are.
        Visitor visitor = (Visitor) arg0;
         norlalin.ChatMessage other = (norlalin.ChatMessage) arg1;
        topic_ = visitor.visitString(!topic_.isEmpty(), topic_,
            !other.topic_.isEmpty(), other.topic_);
        event_ = visitor.visitString(!event_.isEmpty(), event_,
            !other.event_.isEmpty(), other.event_);
        payload_ = visitor.visitMessage(payload_, other.payload_);
        ref_ = visitor.visitString(!ref_.isEmpty(), ref_,
            !other.ref_.isEmpty(), other.ref_);
        return this;
      }
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        boolean done = false;
        while (!done) {
          try {
            // Reading stops at tag 0, which marks the end of input; tags 10, 18, 26 and 34 are
            // fields 1 to 4 as length-delimited data.
            int tag = input.readTag();
            if (tag == 0) {
              done = true;
            } else if (tag == 10) {
              // Strings must be valid UTF-8 as they are read; a later occurrence of the same field
              // replaces an earlier one.
              topic_ = input.readStringRequireUtf8();

            } else if (tag == 18) {
              event_ = input.readStringRequireUtf8();

            } else if (tag == 26) {
              // If a payload appeared earlier in the stream, the new occurrence is parsed alone
              // and then merged onto a copy of the earlier one, so split payloads combine instead
              // of the last one winning.
              norlalin.Conversation.Builder subBuilder = null;
              if (payload_ != null) {
                subBuilder = payload_.toBuilder();
              }
              payload_ = input.readMessage(norlalin.Conversation.parser(), extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(payload_);
                payload_ = subBuilder.buildPartial();
              }

            } else if (tag == 34) {
              ref_ = input.readStringRequireUtf8();

            } else {
              // Unknown fields are skipped and not kept; a false result from skipField, as for an
              // end-group tag, ends the loop.
              if (!input.skipField(tag)) {
                done = true;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Failures are rethrown unchecked with this partly filled message attached; plain I/O
            // errors are first wrapped as InvalidProtocolBufferException so both arrive in the
            // same form.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // Once the parse loop ends, execution falls through from the stream case into this one, so
      // that step also returns the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile field with a second null test under the class lock means only one parser is
        // created, and other threads see it fully built.
        if (PARSER == null) {    synchronized (norlalin.ChatMessage.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<norlalin.ChatMessage>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Created once and frozen; it is the parse template, the builder seed and the source of the
   * empty values the clear methods copy.
   */
  private static final norlalin.ChatMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new norlalin.ChatMessage();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static norlalin.ChatMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ChatMessage> PARSER;

  /**
   * The parser comes from the default instance, which reaches the lazily created PARSER through
   * the GET_PARSER case.
   */
  public static com.google.protobuf.Parser<ChatMessage> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
