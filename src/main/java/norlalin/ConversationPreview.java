/*
 * Holds five fields (an id string, an optional nested Message, an optional User, a 64-bit
 * timestamp and an event name string) and converts them to and from the protocol buffer wire
 * format with the lite runtime. The private setters are called only from Builder, which calls
 * copyOnWrite before each change so that the shared DEFAULT_INSTANCE is not altered. Serialization
 * goes through writeTo and the memoized getSerializedSize, and both skip any field still at its
 * default. Parsing enters through the static parseFrom overloads, and dynamicMethod is the single
 * dispatch point the runtime uses for new instances, builders, visiting, stream merging, the
 * default instance and the parser.
 */
package norlalin;

import com.google.protobuf.GeneratedMessageLite;

public final class ConversationPreview extends
        GeneratedMessageLite<ConversationPreview, ConversationPreview.Builder> implements
        ConversationPreviewOrBuilder {
  /**
   * Starts both strings at "" rather than null, so writeTo, getSerializedSize and the VISIT branch
   * can call isEmpty on them without a null check; the string setters throw on null to keep this
   * true.
   */
  private ConversationPreview() {
    conversationId_ = "";
    eventName_ = "";
  }
  public static final int CONVERSATION_ID_FIELD_NUMBER = 1;
  /**
   * Never null: it starts as "" and is replaced only by a non-null String, a UTF-8 checked
   * ByteString decode or a string read from the stream.
   */
  private java.lang.String conversationId_;
  /**
   * <code>string conversation_id = 1;</code>
   * @return The conversationId.
   */
  @java.lang.Override
  public java.lang.String getConversationId() {
    return conversationId_;
  }
  /**
   * <code>string conversation_id = 1;</code>
   * @return The bytes for conversationId.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getConversationIdBytes() {
    // Encodes the stored String to UTF-8 on every call; no byte form is kept, so each call
    // allocates a new ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(conversationId_);
  }
  /**
   * <code>string conversation_id = 1;</code>
   * @param value The conversationId to set.
   */
  private void setConversationId(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
    }
    
    conversationId_ = value;
  }
  /**
   * <code>string conversation_id = 1;</code>
   */
  private void clearConversationId() {
    
    // The default instance holds "", so this resets the field to the value that writeTo treats as
    // absent.
    conversationId_ = getDefaultInstance().getConversationId();
  }
  /**
   * <code>string conversation_id = 1;</code>
   * @param value The bytes for conversationId to set.
   */
  private void setConversationIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 is rejected here before decoding, so a bad ByteString throws instead of being
    // stored.
    checkByteStringIsUtf8(value);
    conversationId_ = value.toStringUtf8();
    
  }

  public static final int MESSAGE_FIELD_NUMBER = 2;
  /**
   * Null means unset; hasMessage reports that, while getMessage substitutes Message's default
   * instance so callers of the getter never receive null.
   */
  private Message message_;
  /**
   * <code>.norlalin.Message message = 2;</code>
   */
  @java.lang.Override
  public boolean hasMessage() {
    return message_ != null;
  }
  /**
   * <code>.norlalin.Message message = 2;</code>
   */
  @java.lang.Override
  public Message getMessage() {
    return message_ == null ? Message.getDefaultInstance() : message_;
  }
  /**
   * <code>.norlalin.Message message = 2;</code>
   */
  private void setMessage(Message value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message_ = value;
    
  }
  /**
   * <code>.norlalin.Message message = 2;</code>
   */
  private void setMessage(
      Message.Builder builderForValue) {
    message_ = builderForValue.build();
    
  }
  /**
   * <code>.norlalin.Message message = 2;</code>
   */
  private void mergeMessage(Message value) {
    // An unset or default-valued field simply takes value; otherwise value is merged into a
    // builder copy of the current message, and buildPartial returns the result without an
    // initialization check.
    if (message_ != null &&
        message_ != Message.getDefaultInstance()) {
      message_ =
        Message.newBuilder(message_).mergeFrom(value).buildPartial();
    } else {
      message_ = value;
    }
    
  }
  /**
   * <code>.norlalin.Message message = 2;</code>
   */
  private void clearMessage() {  message_ = null;
    
  }

  public static final int PARTNER_FIELD_NUMBER = 3;
  /**
   * Follows the same null-means-unset rule as message_, with getPartner returning User's default
   * instance when unset.
   */
  private User partner_;
  /**
   * <code>.norlalin.User partner = 3;</code>
   */
  @java.lang.Override
  public boolean hasPartner() {
    return partner_ != null;
  }
  /**
   * <code>.norlalin.User partner = 3;</code>
   */
  @java.lang.Override
  public User getPartner() {
    return partner_ == null ? User.getDefaultInstance() : partner_;
  }
  /**
   * <code>.norlalin.User partner = 3;</code>
   */
  private void setPartner(User value) {
    if (value == null) {
      throw new NullPointerException();
    }
    partner_ = value;
    
  }
  /**
   * <code>.norlalin.User partner = 3;</code>
   */
  private void setPartner(
      User.Builder builderForValue) {
    partner_ = builderForValue.build();
    
  }
  /**
   * <code>.norlalin.User partner = 3;</code>
   */
  private void mergePartner(User value) {
    // Uses the same replace-or-merge rule as mergeMessage, applied to the User field.
    if (partner_ != null &&
        partner_ != User.getDefaultInstance()) {
      partner_ =
        User.newBuilder(partner_).mergeFrom(value).buildPartial();
    } else {
      partner_ = value;
    }
    
  }
  /**
   * <code>.norlalin.User partner = 3;</code>
   */
  private void clearPartner() {  partner_ = null;
    
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 4;
  /**
   * Zero doubles as unset: writeTo and getSerializedSize skip it, so a timestamp of 0 is never
   * written and reads back as 0 because it is absent.
   */
  private long timestamp_;
  /**
   * <code>int64 timestamp = 4;</code>
   * @return The timestamp.
   */
  @java.lang.Override
  public long getTimestamp() {
    return timestamp_;
  }
  /**
   * <code>int64 timestamp = 4;</code>
   * @param value The timestamp to set.
   */
  private void setTimestamp(long value) {
    
    timestamp_ = value;
    
  }
  /**
   * <code>int64 timestamp = 4;</code>
   */
  private void clearTimestamp() {
    
    timestamp_ = 0L;
    
  }

  public static final int EVENT_NAME_FIELD_NUMBER = 5;
  private java.lang.String eventName_;
  /**
   * <code>string event_name = 5;</code>
   * @return The eventName.
   */
  @java.lang.Override
  public java.lang.String getEventName() {
    return eventName_;
  }
  /**
   * <code>string event_name = 5;</code>
   * @return The bytes for eventName.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getEventNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(eventName_);
  }
  /**
   * <code>string event_name = 5;</code>
   * @param value The eventName to set.
   */
  private void setEventName(
      java.lang.String value) {
    if (value == null) {
    throw new NullPointerException();
    }
    
    eventName_ = value;
  }
  /**
   * <code>string event_name = 5;</code>
   */
  private void clearEventName() {
    
    eventName_ = getDefaultInstance().getEventName();
  }
  /**
   * <code>string event_name = 5;</code>
   * @param value The bytes for eventName to set.
   */
  private void setEventNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    eventName_ = value.toStringUtf8();
    
  }

  /**
   * Writes fields in ascending field number and omits each one that is at its default: empty
   * strings, a zero timestamp and null sub-messages. Example: with only conversationId "ab" set,
   * the output is the tag byte 10, the length 2, then the two UTF-8 bytes, 4 bytes in all.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (!conversationId_.isEmpty()) {
      output.writeString(1, getConversationId());
    }
    if (message_ != null) {
      // getMessage is reached only when message_ is non-null, so it returns the stored message
      // here and never the substituted default.
      output.writeMessage(2, getMessage());
    }
    if (partner_ != null) {
      output.writeMessage(3, getPartner());
    }
    if (timestamp_ != 0L) {
      output.writeInt64(4, timestamp_);
    }
    if (!eventName_.isEmpty()) {
      output.writeString(5, getEventName());
    }
  }

  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first computation; after that the stored value is
    // returned without walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Each term is tag size plus payload size, under the same skip rules as writeTo. For the "ab"
    // example, computeStringSize(1, "ab") gives 1 tag byte + 1 length byte + 2 data bytes = 4,
    // matching what writeTo emits.
    size = 0;
    if (!conversationId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getConversationId());
    }
    if (message_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, getMessage());
    }
    if (partner_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(3, getPartner());
    }
    if (timestamp_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, timestamp_);
    }
    if (!eventName_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(5, getEventName());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload passes DEFAULT_INSTANCE to the runtime as the prototype for the
   * result; malformed input surfaces as InvalidProtocolBufferException.
   */
  public static ConversationPreview parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ConversationPreview parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConversationPreview parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static ConversationPreview parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ConversationPreview parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ConversationPreview parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix and then exactly that many bytes as one message, so several
   * messages written with a length prefix can follow each other in one stream.
   */
  public static ConversationPreview parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ConversationPreview parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ConversationPreview parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static ConversationPreview parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * The builder starts out sharing DEFAULT_INSTANCE; its first mutation gives it its own copy
   * through copyOnWrite.
   */
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Starts from the default and merges prototype in, so fields set in prototype are copied while
   * unset ones stay at their defaults.
   */
  public static Builder newBuilder(ConversationPreview prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code norlalin.ConversationPreview}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        ConversationPreview, Builder> implements
      // @@protoc_insertion_point(builder_implements:norlalin.ConversationPreview)
      ConversationPreviewOrBuilder {
    /**
     * The builder keeps a working instance, starting as DEFAULT_INSTANCE, and each setter below
     * calls copyOnWrite before touching it.
     */
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>string conversation_id = 1;</code>
     * @return The conversationId.
     */
    @java.lang.Override
    public java.lang.String getConversationId() {
      // Getters read the working instance directly, so they reflect every change made so far
      // without building a message.
      return instance.getConversationId();
    }
    /**
     * <code>string conversation_id = 1;</code>
     * @return The bytes for conversationId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getConversationIdBytes() {
      return instance.getConversationIdBytes();
    }
    /**
     * <code>string conversation_id = 1;</code>
     * @param value The conversationId to set.
     * @return This builder for chaining.
     */
    public Builder setConversationId(
        java.lang.String value) {
      // copyOnWrite must run before the delegated setter; otherwise the setter could write into an
      // instance that is still shared with DEFAULT_INSTANCE.
      copyOnWrite();
      instance.setConversationId(value);
      return this;
    }
    /**
     * <code>string conversation_id = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearConversationId() {
      copyOnWrite();
      instance.clearConversationId();
      return this;
    }
    /**
     * <code>string conversation_id = 1;</code>
     * @param value The bytes for conversationId to set.
     * @return This builder for chaining.
     */
    public Builder setConversationIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setConversationIdBytes(value);
      return this;
    }

    /**
     * <code>.norlalin.Message message = 2;</code>
     */
    @java.lang.Override
    public boolean hasMessage() {
      return instance.hasMessage();
    }
    /**
     * <code>.norlalin.Message message = 2;</code>
     */
    @java.lang.Override
    public Message getMessage() {
      return instance.getMessage();
    }
    /**
     * <code>.norlalin.Message message = 2;</code>
     */
    public Builder setMessage(Message value) {
      // The null check lives in the message's setMessage, so a null value throws
      // NullPointerException after copyOnWrite has run, and the builder's field keeps its previous
      // value.
      copyOnWrite();
      instance.setMessage(value);
      return this;
      }
    /**
     * <code>.norlalin.Message message = 2;</code>
     */
    public Builder setMessage(
        Message.Builder builderForValue) {
      copyOnWrite();
      instance.setMessage(builderForValue);
      return this;
    }
    /**
     * <code>.norlalin.Message message = 2;</code>
     */
    public Builder mergeMessage(Message value) {
      // Delegates to the message's mergeMessage: an unset field adopts value, while a set one is
      // combined with it.
      copyOnWrite();
      instance.mergeMessage(value);
      return this;
    }
    /**
     * <code>.norlalin.Message message = 2;</code>
     */
    public Builder clearMessage() {  copyOnWrite();
      instance.clearMessage();
      return this;
    }

    /**
     * <code>.norlalin.User partner = 3;</code>
     */
    @java.lang.Override
    public boolean hasPartner() {
      return instance.hasPartner();
    }
    /**
     * <code>.norlalin.User partner = 3;</code>
     */
    @java.lang.Override
    public User getPartner() {
      return instance.getPartner();
    }
    /**
     * <code>.norlalin.User partner = 3;</code>
     */
    public Builder setPartner(User value) {
      copyOnWrite();
      instance.setPartner(value);
      return this;
      }
    /**
     * <code>.norlalin.User partner = 3;</code>
     */
    public Builder setPartner(
        User.Builder builderForValue) {
      copyOnWrite();
      instance.setPartner(builderForValue);
      return this;
    }
    /**
     * <code>.norlalin.User partner = 3;</code>
     */
    public Builder mergePartner(User value) {
      copyOnWrite();
      instance.mergePartner(value);
      return this;
    }
    /**
     * <code>.norlalin.User partner = 3;</code>
     */
    public Builder clearPartner() {  copyOnWrite();
      instance.clearPartner();
      return this;
    }

    /**
     * <code>int64 timestamp = 4;</code>
     * @return The timestamp.
     */
    @java.lang.Override
    public long getTimestamp() {
      return instance.getTimestamp();
    }
    /**
     * <code>int64 timestamp = 4;</code>
     * @param value The timestamp to set.
     * @return This builder for chaining.
     */
    public Builder setTimestamp(long value) {
      // Any long is accepted, including negatives; setting 0 has the same wire effect as
      // clearTimestamp.
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
    }
    /**
     * <code>int64 timestamp = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearTimestamp() {
      copyOnWrite();
      instance.clearTimestamp();
      return this;
    }

    /**
     * <code>string event_name = 5;</code>
     * @return The eventName.
     */
    @java.lang.Override
    public java.lang.String getEventName() {
      return instance.getEventName();
    }
    /**
     * <code>string event_name = 5;</code>
     * @return The bytes for eventName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEventNameBytes() {
      return instance.getEventNameBytes();
    }
    /**
     * <code>string event_name = 5;</code>
     * @param value The eventName to set.
     * @return This builder for chaining.
     */
    public Builder setEventName(
        java.lang.String value) {
      copyOnWrite();
      instance.setEventName(value);
      return this;
    }
    /**
     * <code>string event_name = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearEventName() {
      copyOnWrite();
      instance.clearEventName();
      return this;
    }
    /**
     * <code>string event_name = 5;</code>
     * @param value The bytes for eventName to set.
     * @return This builder for chaining.
     */
    public Builder setEventNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setEventNameBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:norlalin.ConversationPreview)
  }
  /**
   * Dispatches the runtime's requests by MethodToInvoke; arg0 and arg1 mean different things per
   * case, such as a visitor and another message, or an input stream and an extension registry.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance with "" strings, null sub-messages and a zero timestamp, ready to be
        // filled.
        return new ConversationPreview();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // Walks every field against other; for strings and the long, each side passes a flag
        // saying whether its value differs from the default, so the visitor can tell set from
        // unset. Returns this because the visitor's results are stored in place.
        Visitor visitor = (Visitor) arg0;
        ConversationPreview other = (ConversationPreview) arg1;
        conversationId_ = visitor.visitString(!conversationId_.isEmpty(), conversationId_,
            !other.conversationId_.isEmpty(), other.conversationId_);
        message_ = visitor.visitMessage(message_, other.message_);
        partner_ = visitor.visitMessage(partner_, other.partner_);
        timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
            other.timestamp_ != 0L, other.timestamp_);
        eventName_ = visitor.visitString(!eventName_.isEmpty(), eventName_,
            !other.eventName_.isEmpty(), other.eventName_);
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
            // A tag packs (field number << 3) | wire type; readTag returns 0 at the end of input,
            // which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // 10 = (1 << 3) | 2, field 1 as a length-delimited string; invalid UTF-8 throws
              // InvalidProtocolBufferException.
              case 10: {
                conversationId_ = input.readStringRequireUtf8();
                break;
              }
              // 18 = (2 << 3) | 2. If field 2 appears more than once, the newly read message is
              // merged into the earlier one through its builder instead of replacing it.
              case 18: {
                Message.Builder subBuilder = null;
                if (message_ != null) {
                  subBuilder = message_.toBuilder();
                }
                message_ = input.readMessage(Message.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(message_);
                  message_ = subBuilder.buildPartial();
                }
                break;
              }
              // 26 = (3 << 3) | 2, handled like field 2 but with User.
              case 26: {
                User.Builder subBuilder = null;
                if (partner_ != null) {
                  subBuilder = partner_.toBuilder();
                }
                partner_ = input.readMessage(User.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(partner_);
                  partner_ = subBuilder.buildPartial();
                }
                break;
              }
              // 32 = (4 << 3) | 0, a varint; a repeated occurrence overwrites the earlier value.
              case 32: {
                timestamp_ = input.readInt64();
                break;
              }
              // 42 = (5 << 3) | 2, read and UTF-8 checked like field 1.
              case 42: {
                eventName_ = input.readStringRequireUtf8();
                break;
              }
              // Unknown tags are skipped and their data dropped; skipField returns false for an
              // end-group tag, which also ends the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Both kinds of failure are rethrown unchecked as RuntimeException wrapping an
            // InvalidProtocolBufferException that carries the partly filled message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // fall through
      case GET_DEFAULT_INSTANCE: {
        // Reached directly and also by falling through after a finished stream merge, so both
        // paths return DEFAULT_INSTANCE.
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // PARSER is volatile, so a parser built inside the lock is visible to threads that read it
        // without locking; the second read inside the lock keeps two threads from each building
        // one.
        com.google.protobuf.Parser<ConversationPreview> parser = PARSER;
        if (parser == null) {
          synchronized (ConversationPreview.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ConversationPreview>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    default:
      // Any other MethodToInvoke value is not handled by this message.
      throw new UnsupportedOperationException();
    }
  }


  // @@protoc_insertion_point(class_scope:norlalin.ConversationPreview)
  private static final ConversationPreview DEFAULT_INSTANCE;
  static {
    // Created once at class load and frozen with makeImmutable; builders, the string clear methods
    // and the parse calls all start from this instance.
    ConversationPreview defaultInstance = new ConversationPreview();
    DEFAULT_INSTANCE = defaultInstance;
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static ConversationPreview getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ConversationPreview> PARSER;

  public static com.google.protobuf.Parser<ConversationPreview> parser() {
    // Obtains the parser from the default instance, which builds it lazily through the GET_PARSER
    // branch of dynamicMethod.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
