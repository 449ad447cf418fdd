/*
 * Holds an immutable protobuf-lite message with two UTF-8 string fields, numbered 1 and 2, both
 * starting as the empty string. The static parseFrom and parseDelimitedFrom overloads hand
 * DEFAULT_INSTANCE to the library, which calls dynamicMethod to make a fresh instance and fill it
 * in the MERGE_FROM_STREAM loop. Changes go through the nested Builder, whose setters call
 * copyOnWrite and then the private setters on its working instance. writeTo and getSerializedSize
 * both skip empty fields, and the size is cached in memoizedSerializedSize after the first call.
 */
package norlalin;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Protobuf type {@code norlalin.MessageParams}
 */
public  final class MessageParams extends
    GeneratedMessageLite<MessageParams, MessageParams.Builder> implements
    // @@protoc_insertion_point(message_implements:norlalin.MessageParams)
    MessageParamsOrBuilder {
  /**
   * Starts both fields at the empty string rather than null, so the isEmpty checks in writeTo,
   * getSerializedSize and the VISIT case never meet null; DEFAULT_INSTANCE is built here too, so
   * these are the values the clear methods restore.
   */
  private MessageParams() {
    contents_ = "";
    conversationId_ = "";
  }
  public static final int CONTENTS_FIELD_NUMBER = 1;
  /**
   * Kept non-null: the constructor sets it to empty, both setters reject null, and parsing stores
   * the string read from the stream.
   */
  private String contents_;
  /**
   * <code>optional string contents = 1;</code>
   */
  public String getContents() {
    return contents_;
  }
  /**
   * <code>optional string contents = 1;</code>
   */
  public ByteString
      getContentsBytes() {
    // Encodes the held string to UTF-8 on each call; nothing caches the bytes, so repeated calls
    // encode again.
    return ByteString.copyFromUtf8(contents_);
  }
  /**
   * <code>optional string contents = 1;</code>
   */
  private void setContents(
      String value) {
    // Rejecting null keeps the field non-null, which the isEmpty checks elsewhere depend on.
    if (value == null) {
    throw new NullPointerException();
  }

    contents_ = value;
  }
  /**
   * <code>optional string contents = 1;</code>
   */
  private void clearContents() {

    // The default instance holds the empty string, so a cleared field is left out by writeTo and
    // adds nothing to the size.
    contents_ = getDefaultInstance().getContents();
  }
  /**
   * <code>optional string contents = 1;</code>
   */
  private void setContentsBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Throws for bytes that are not valid UTF-8 before anything is stored, so the field keeps its
  // old value on bad input.
  checkByteStringIsUtf8(value);

    contents_ = value.toStringUtf8();
  }

  public static final int CONVERSATION_ID_FIELD_NUMBER = 2;
  private String conversationId_;
  /**
   * <code>optional string conversation_id = 2;</code>
   */
  public String getConversationId() {
    return conversationId_;
  }
  /**
   * <code>optional string conversation_id = 2;</code>
   */
  public ByteString
      getConversationIdBytes() {
    return ByteString.copyFromUtf8(conversationId_);
  }
  /**
   * <code>optional string conversation_id = 2;</code>
   */
  private void setConversationId(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    conversationId_ = value;
  }
  /**
   * <code>optional string conversation_id = 2;</code>
   */
  private void clearConversationId() {

    conversationId_ = getDefaultInstance().getConversationId();
  }
  /**
   * <code>optional string conversation_id = 2;</code>
   */
  private void setConversationIdBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);

    conversationId_ = value.toStringUtf8();
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // An empty string is the default and is not written, so a message with both fields empty
    // serializes to zero bytes; field 1 is written before field 2.
    if (!contents_.isEmpty()) {
      output.writeString(1, getContents());
    }
    if (!conversationId_.isEmpty()) {
      output.writeString(2, getConversationId());
    }
  }

  public int getSerializedSize() {
    // memoizedSerializedSize holds -1 until the first call; later calls return the cached sum
    // without walking the fields again.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Example: contents "hi" with an empty conversation_id gives computeStringSize(1, "hi") = 1
    // tag byte + 1 length byte + 2 data bytes = 4, and the empty field adds nothing.
    if (!contents_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(1, getContents());
    }
    if (!conversationId_.isEmpty()) {
      size += CodedOutputStream
        .computeStringSize(2, getConversationId());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static MessageParams parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Each parseFrom overload passes DEFAULT_INSTANCE so the library can ask it, through
    // dynamicMethod, for a new mutable instance to fill.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MessageParams parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageParams parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static MessageParams parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static MessageParams parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MessageParams parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MessageParams parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length first and then exactly that many bytes as one message, so several
    // messages can follow each other on one stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static MessageParams parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static MessageParams parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static MessageParams parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // The builder works on the default values until a setter forces a copy.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(MessageParams prototype) {
    // Merging goes through the VISIT case, so only the prototype's non-empty fields are copied and
    // empty ones stay at the default.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code norlalin.MessageParams}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        MessageParams, Builder> implements
      // @@protoc_insertion_point(builder_implements:norlalin.MessageParams)
      MessageParamsOrBuilder {
    // Construct using norlalin.MessageParams.newBuilder()
    private Builder() {
      // The builder starts on the shared DEFAULT_INSTANCE; copyOnWrite in each setter makes a
      // private copy before the first change, so the default is not altered.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string contents = 1;</code>
     */
    public String getContents() {
      return instance.getContents();
    }
    /**
     * <code>optional string contents = 1;</code>
     */
    public ByteString
        getContentsBytes() {
      return instance.getContentsBytes();
    }
    /**
     * <code>optional string contents = 1;</code>
     */
    public Builder setContents(
        String value) {
      // copyOnWrite runs first so a message already returned by build() keeps its values; the null
      // and UTF-8 checks then happen in the private setter.
      copyOnWrite();
      instance.setContents(value);
      return this;
    }
    /**
     * <code>optional string contents = 1;</code>
     */
    public Builder clearContents() {
      copyOnWrite();
      instance.clearContents();
      return this;
    }
    /**
     * <code>optional string contents = 1;</code>
     */
    public Builder setContentsBytes(
        ByteString value) {
      copyOnWrite();
      instance.setContentsBytes(value);
      return this;
    }

    /**
     * <code>optional string conversation_id = 2;</code>
     */
    public String getConversationId() {
      return instance.getConversationId();
    }
    /**
     * <code>optional string conversation_id = 2;</code>
     */
    public ByteString
        getConversationIdBytes() {
      return instance.getConversationIdBytes();
    }
    /**
     * <code>optional string conversation_id = 2;</code>
     */
    public Builder setConversationId(
        String value) {
      copyOnWrite();
      instance.setConversationId(value);
      return this;
    }
    /**
     * <code>optional string conversation_id = 2;</code>
     */
    public Builder clearConversationId() {
      copyOnWrite();
      instance.clearConversationId();
      return this;
    }
    /**
     * <code>optional string conversation_id = 2;</code>
     */
    public Builder setConversationIdBytes(
        ByteString value) {
      copyOnWrite();
      instance.setConversationIdBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:norlalin.MessageParams)
  }
  /**
   * Entry point the protobuf-lite base class calls for per-type work; the chosen case decides what
   * arg0 and arg1 hold and what comes back.
   */
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new MessageParams();
      }
      // A non-null result reports the message as initialized; with no required fields there is
      // nothing to check.
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Both fields are Java strings, which cannot be changed, so there is nothing to freeze.
      case MAKE_IMMUTABLE: {
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        // arg0 is the visitor and arg1 the other message; each field passes whether it is
        // non-empty on both sides, so a merging visitor keeps this value when the other's is empty
        // and takes the other's otherwise.
        Visitor visitor = (Visitor) arg0;
        MessageParams other = (MessageParams) arg1;
        contents_ = visitor.visitString(
            !contents_.isEmpty(), contents_,
            !other.contents_.isEmpty(), other.contents_);
        conversationId_ = visitor.visitString(
            !conversationId_.isEmpty(), conversationId_,
            !other.conversationId_.isEmpty(), other.conversationId_);
        MergeFromVisitor mergeFromVisitor =
            MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Reads tags until end of input (tag 0) or a tag that skipField reports as ending the
        // message; a field seen twice keeps the later value.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Fields with unknown numbers are skipped without being kept.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // A tag is the field number times eight plus the wire type; field 1 as a
              // length-delimited value (type 2) gives 1*8+2 = 10.
              case 10: {
                // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8, which
                // the catch below wraps.
                String s = input.readStringRequireUtf8();

                contents_ = s;
                break;
              }
              // Field 2, length-delimited: 2*8+2 = 18.
              case 18: {
                String s = input.readStringRequireUtf8();

                conversationId_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Errors leave as a RuntimeException around an InvalidProtocolBufferException carrying
            // the partly filled message; a plain IOException is first turned into that type.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // Also reached when the MERGE_FROM_STREAM loop ends, since that case has no return of its
      // own and control falls through here.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked creation: the volatile field and the class lock make concurrent callers
        // create at most one parser and all see it.
        if (PARSER == null) {    synchronized (MessageParams.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<MessageParams>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
      default: {
        throw new UnsupportedOperationException();
      }
    }
  }


  // @@protoc_insertion_point(class_scope:norlalin.MessageParams)
  private static final MessageParams DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new MessageParams();
    // Runs the MAKE_IMMUTABLE case once, before any caller can reach the instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static MessageParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<MessageParams> PARSER;

  public static Parser<MessageParams> parser() {
    // Goes through the GET_PARSER case, creating the shared parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
