/*
 * Holds an immutable protobuf-lite message with one UTF-8 string field, access_token, numbered 1
 * and starting empty. Parsing enters through the static parseFrom and parseDelimitedFrom
 * overloads, which pass DEFAULT_INSTANCE to the library; the library then calls dynamicMethod to
 * build and fill a fresh instance. The nested Builder copies its working instance before each
 * change and delegates to the private setters. An empty token is never written, and the serialized
 * size is cached after it is first computed.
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
 * Protobuf type {@code norlalin.PayUAccess}
 */
public  final class PayUAccess extends
    GeneratedMessageLite<PayUAccess, PayUAccess.Builder> implements
    // @@protoc_insertion_point(message_implements:norlalin.PayUAccess)
    PayUAccessOrBuilder {
  /**
   * The empty string here is the default that clearAccessToken restores and that writeTo leaves
   * out.
   */
  private PayUAccess() {
    accessToken_ = "";
  }
  public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
  /**
   * Kept non-null: both setters reject null and parsing stores the string it reads.
   */
  private String accessToken_;
  /**
   * <code>optional string access_token = 1;</code>
   */
  public String getAccessToken() {
    return accessToken_;
  }
  /**
   * <code>optional string access_token = 1;</code>
   */
  public ByteString
      getAccessTokenBytes() {
    // A new UTF-8 encoding is made on every call.
    return ByteString.copyFromUtf8(accessToken_);
  }
  /**
   * <code>optional string access_token = 1;</code>
   */
  private void setAccessToken(
      String value) {
    if (value == null) {
    throw new NullPointerException();
  }

    accessToken_ = value;
  }
  /**
   * <code>optional string access_token = 1;</code>
   */
  private void clearAccessToken() {

    // Resets to the default instance's empty string, so the field is no longer written.
    accessToken_ = getDefaultInstance().getAccessToken();
  }
  /**
   * <code>optional string access_token = 1;</code>
   */
  private void setAccessTokenBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 throw here, leaving the old value in place.
  checkByteStringIsUtf8(value);

    accessToken_ = value.toStringUtf8();
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // With an empty token the output is zero bytes.
    if (!accessToken_.isEmpty()) {
      output.writeString(1, getAccessToken());
    }
  }

  public int getSerializedSize() {
    // -1 means not yet computed; after the first call the stored sum is returned directly.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!accessToken_.isEmpty()) {
      // Example: token "abc" gives 1 tag byte + 1 length byte + 3 data bytes = 5.
      size += CodedOutputStream
        .computeStringSize(1, getAccessToken());
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static PayUAccess parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // The default instance lets the library create, through dynamicMethod, the mutable instance it
    // fills.
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PayUAccess parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PayUAccess parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data);
  }
  public static PayUAccess parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static PayUAccess parseFrom(InputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PayUAccess parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PayUAccess parseDelimitedFrom(InputStream input)
      throws IOException {
    // Expects a varint length before the message bytes, so messages can be read one after another
    // from a stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static PayUAccess parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static PayUAccess parseFrom(
      CodedInputStream input)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input);
  }
  public static PayUAccess parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Until a setter runs, the builder reads the shared default's empty token.
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(PayUAccess prototype) {
    // The prototype's token is copied only if it is non-empty, through the VISIT case.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code norlalin.PayUAccess}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        PayUAccess, Builder> implements
      // @@protoc_insertion_point(builder_implements:norlalin.PayUAccess)
      PayUAccessOrBuilder {
    // Construct using norlalin.PayUAccess.newBuilder()
    private Builder() {
      // copyOnWrite in each setter copies this starting instance before the first change, so the
      // shared default stays unchanged.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string access_token = 1;</code>
     */
    public String getAccessToken() {
      return instance.getAccessToken();
    }
    /**
     * <code>optional string access_token = 1;</code>
     */
    public ByteString
        getAccessTokenBytes() {
      return instance.getAccessTokenBytes();
    }
    /**
     * <code>optional string access_token = 1;</code>
     */
    public Builder setAccessToken(
        String value) {
      // Copying first means a message already taken from build() is not changed by later setter
      // calls.
      copyOnWrite();
      instance.setAccessToken(value);
      return this;
    }
    /**
     * <code>optional string access_token = 1;</code>
     */
    public Builder clearAccessToken() {
      copyOnWrite();
      instance.clearAccessToken();
      return this;
    }
    /**
     * <code>optional string access_token = 1;</code>
     */
    public Builder setAccessTokenBytes(
        ByteString value) {
      copyOnWrite();
      instance.setAccessTokenBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:norlalin.PayUAccess)
  }
  /**
   * The protobuf-lite base class calls this for per-type work; the method value decides the
   * meaning of arg0 and arg1.
   */
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PayUAccess();
      }
      case IS_INITIALIZED: {
        // Non-null means initialized; with no required fields there is nothing to check.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // A Java string cannot change, so there is nothing to freeze.
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        PayUAccess other = (PayUAccess) arg1;
        // Under a merging visitor, a non-empty token in other replaces this one and an empty one
        // leaves it alone.
        accessToken_ = visitor.visitString(
            !accessToken_.isEmpty(), accessToken_,
            !other.accessToken_.isEmpty(), other.accessToken_);
        MergeFromVisitor mergedFromVisitor =
            MergeFromVisitor.INSTANCE;
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry =
            (ExtensionRegistryLite) arg1;
        boolean done = false;
        // Loops until tag 0 (end of input) or a tag that skipField says ends the message; a
        // repeated field 1 keeps its last value.
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and not kept.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Field 1 as a length-delimited value: 1*8+2 = 10; invalid UTF-8 throws and is
              // wrapped below.
              case 10: {
                String s = input.readStringRequireUtf8();

                accessToken_ = s;
                break;
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception; IOExceptions are first converted
            // to InvalidProtocolBufferException.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
      }
      // MERGE_FROM_STREAM also ends here by falling through, since it has no return of its own.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // The volatile field plus class lock let at most one parser be created even under
        // concurrent first calls.
        if (PARSER == null) {    synchronized (PayUAccess.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<PayUAccess>(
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


  // @@protoc_insertion_point(class_scope:norlalin.PayUAccess)
  private static final PayUAccess DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new PayUAccess();
    // Called once in the static initializer, before any caller can reach the instance.
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static PayUAccess getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<PayUAccess> PARSER;

  public static Parser<PayUAccess> parser() {
    // Creates the shared parser through GET_PARSER on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
