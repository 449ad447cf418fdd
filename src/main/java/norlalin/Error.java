/*
 * Carries an integer status, a text message and an ordered list of ErrorField entries as fields 1,
 * 2 and 3, and converts them to and from the protocol buffer wire format through the protobuf lite
 * runtime. Built messages are read through public getters. Builder methods call copyOnWrite and
 * then the private setters on the wrapped instance, and the list setters copy a frozen list before
 * the first change. A zero status and an empty message count as unset: they are not written, and
 * when merging they do not overwrite a value. Parsing runs through the static parseFrom methods
 * and dynamicMethod's stream case, and getSerializedSize caches the size that writeTo will
 * produce.
 */
package norlalin;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;

/**
 * Protobuf type {@code norlalin.Error}
 */
public  final class Error extends
    GeneratedMessageLite<
        Error, Error.Builder> implements
    // @@protoc_insertion_point(message_implements:norlalin.Error)
    ErrorOrBuilder {
  /**
   * message_ starts as the empty string and field_ as the shared empty list, and status_ keeps
   * Java's default of 0, so a fresh message writes no bytes.
   */
  private Error() {
    message_ = "";
    field_ = emptyProtobufList();
  }
  private int bitField0_;
  public static final int STATUS_FIELD_NUMBER = 1;
  /**
   * Any int32 is stored; 0 is the unset value, and writeTo and getSerializedSize skip it.
   */
  private int status_;
  /**
   * <code>int32 status = 1;</code>
   */
  public int getStatus() {
    return status_;
  }
  /**
   * <code>int32 status = 1;</code>
   */
  private void setStatus(int value) {
    
    status_ = value;
  }
  /**
   * <code>int32 status = 1;</code>
   */
  private void clearStatus() {
    
    // Clearing to 0 removes the field from the encoded form.
    status_ = 0;
  }

  public static final int MESSAGE_FIELD_NUMBER = 2;
  /**
   * Kept non-null by the constructor and by every setter, because writeTo, getSerializedSize and
   * the visitor call isEmpty() on it without a null check.
   */
  private String message_;
  /**
   * <code>string message = 2;</code>
   */
  public String getMessage() {
    return message_;
  }
  /**
   * <code>string message = 2;</code>
   */
  public ByteString
      getMessageBytes() {
    // Encodes the string as UTF-8 on every call, so each call builds a new ByteString.
    return ByteString.copyFromUtf8(message_);
  }
  /**
   * <code>string message = 2;</code>
   */
  private void setMessage(
      String value) {
    // Null is refused so message_ stays non-null for the isEmpty() checks.
    if (value == null) {
    throw new NullPointerException();
  }
  
    message_ = value;
  }
  /**
   * <code>string message = 2;</code>
   */
  private void clearMessage() {
    
    // Restores the default instance's value, which is the same value the constructor sets.
    message_ = getDefaultInstance().getMessage();
  }
  /**
   * <code>string message = 2;</code>
   */
  private void setMessageBytes(
      ByteString value) {
    if (value == null) {
    throw new NullPointerException();
  }
  // Rejects a byte string that is not valid UTF-8 before decoding, so message_ never holds text
  // decoded from malformed bytes.
  checkByteStringIsUtf8(value);
    
    message_ = value.toStringUtf8();
  }

  public static final int FIELD_FIELD_NUMBER = 3;
  /**
   * Ordered ErrorField entries; this may be a frozen or shared empty list, so changes go through
   * ensureFieldIsMutable or replace the reference.
   */
  private Internal.ProtobufList<ErrorField> field_;
  /**
   * <code>repeated .norlalin.ErrorField field = 3;</code>
   */
  public java.util.List<ErrorField> getFieldList() {
    // Returns the backing list itself; after makeImmutable that list refuses changes.
    return field_;
  }
  /**
   * <code>repeated .norlalin.ErrorField field = 3;</code>
   */
  public java.util.List<? extends ErrorFieldOrBuilder> 
      getFieldOrBuilderList() {
    return field_;
  }
  /**
   * <code>repeated .norlalin.ErrorField field = 3;</code>
   */
  public int getFieldCount() {
    return field_.size();
  }
  /**
   * <code>repeated .norlalin.ErrorField field = 3;</code>
   */
  public ErrorField getField(int index) {
    // Throws IndexOutOfBoundsException for an index outside 0..count-1.
    return field_.get(index);
  }
  /**
   * <code>repeated .norlalin.ErrorField field = 3;</code>
   */
  public ErrorFieldOrBuilder getFieldOrBuilder(
      int index) {
    return field_.get(index);
  }
  /**
   * Swaps a frozen list for a modifiable copy before the first change; the original list stays as
   * it was for any other message that holds it.
   */
  private void ensureFieldIsMutable() {
    if (!field_.isModifiable()) {
      field_ = 
          GeneratedMessageLite.mutableCopy(field_);

    }
  }
  /**
   * <code>repeated .norlalin.ErrorField field = 3;</code>
   */
  private void setField(
      int index, ErrorField value) {
    // Null entries are refused here, because writeTo would otherwise fail when it reached them.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFieldIsMutable();
    field_.set(index, value);
  }
  /**
   * <code>repeated .norlalin.ErrorField field = 3;</code>
   */
  private void setField(
      int index, ErrorField.Builder builderForValue) {
    ensureFieldIsMutable();
    // A null builder fails on build(); the built entry is stored rather than the builder, so later
    // builder edits do not reach it.
    field_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .norlalin.ErrorField field = 3;</code>
   */
  private void addField(ErrorField value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFieldIsMutable();
    field_.add(value);
  }
  /**
   * <code>repeated .norlalin.ErrorField field = 3;</code>
   */
  private void addField(
      int index, ErrorField value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureFieldIsMutable();
    // An index equal to the current count appends; a larger index throws.
    field_.add(index, value);
  }
  /**
   * <code>repeated .norlalin.ErrorField field = 3;</code>
   */
  private void addField(
      ErrorField.Builder builderForValue) {
    ensureFieldIsMutable();
    field_.add(builderForValue.build());
  }
  /**
   * <code>repeated .norlalin.ErrorField field = 3;</code>
   */
  private void addField(
      int index, ErrorField.Builder builderForValue) {
    ensureFieldIsMutable();
    field_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .norlalin.ErrorField field = 3;</code>
   */
  private void addAllField(
      Iterable<? extends ErrorField> values) {
    ensureFieldIsMutable();
    // Appends each element of values, in iteration order, after the existing entries.
    AbstractMessageLite.addAll(
        values, field_);
  }
  /**
   * <code>repeated .norlalin.ErrorField field = 3;</code>
   */
  private void clearField() {
    // Points back at the shared empty list instead of clearing in place, which would fail on a
    // frozen list.
    field_ = emptyProtobufList();
  }
  /**
   * <code>repeated .norlalin.ErrorField field = 3;</code>
   */
  private void removeField(int index) {
    ensureFieldIsMutable();
    // Later entries shift down by one; an out-of-range index throws.
    field_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Fields are written in number order and only when set, so a default Error serializes to zero
    // bytes.
    if (status_ != 0) {
      output.writeInt32(1, status_);
    }
    if (!message_.isEmpty()) {
      output.writeString(2, getMessage());
    }
    for (int i = 0; i < field_.size(); i++) {
      // Each entry is written as its own length-delimited field 3, in list order.
      output.writeMessage(3, field_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 means not yet computed; any other value is returned unchanged.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // These conditions must match writeTo exactly, because enclosing messages use this count as a
    // length prefix; status 5 costs 1 tag byte plus 1 varint byte = 2, while a negative status is
    // sign-extended to a 10-byte varint, giving 11.
    if (status_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, status_);
    }
    if (!message_.isEmpty()) {
      // A message of "hi" costs 1 tag byte, 1 length byte and 2 text bytes = 4, so status 5 with
      // message "hi" totals 6 bytes.
      size += CodedOutputStream
        .computeStringSize(2, getMessage());
    }
    for (int i = 0; i < field_.size(); i++) {
      // Each entry adds a tag byte, a varint length and the entry's own size.
      size += CodedOutputStream
        .computeMessageSize(3, field_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static Error parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Gives the default instance to the library, which parses into a fresh instance through
    // dynamicMethod; malformed bytes raise InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Error parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Error parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static Error parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Error parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Error parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Error parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix and then that many bytes, so consecutive messages can share one
    // stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Error parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Error parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static Error parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Starts from the frozen default instance; the first change makes a private copy.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Error prototype) {
    // Merges prototype into a fresh builder: a nonzero status and a nonempty message are copied,
    // and its entries are appended.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code norlalin.Error}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        Error, Builder> implements
      // @@protoc_insertion_point(builder_implements:norlalin.Error)
      ErrorOrBuilder {
    // Construct using com.google.protobuf.GeneratedMessageLite.Builder.newBuilder()
    private Builder() {
      // Wraps a message instance, which every setter changes only after copyOnWrite.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int32 status = 1;</code>
     */
    public int getStatus() {
      return instance.getStatus();
    }
    /**
     * <code>int32 status = 1;</code>
     */
    public Builder setStatus(int value) {
      // copyOnWrite first copies the instance if build() has already returned it, so built
      // messages keep their values.
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**
     * <code>int32 status = 1;</code>
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }

    /**
     * <code>string message = 2;</code>
     */
    public String getMessage() {
      return instance.getMessage();
    }
    /**
     * <code>string message = 2;</code>
     */
    public ByteString
        getMessageBytes() {
      return instance.getMessageBytes();
    }
    /**
     * <code>string message = 2;</code>
     */
    public Builder setMessage(
        String value) {
      // A null value throws NullPointerException from the instance setter, after copyOnWrite has
      // already run.
      copyOnWrite();
      instance.setMessage(value);
      return this;
    }
    /**
     * <code>string message = 2;</code>
     */
    public Builder clearMessage() {
      copyOnWrite();
      instance.clearMessage();
      return this;
    }
    /**
     * <code>string message = 2;</code>
     */
    public Builder setMessageBytes(
        ByteString value) {
      copyOnWrite();
      instance.setMessageBytes(value);
      return this;
    }

    /**
     * <code>repeated .norlalin.ErrorField field = 3;</code>
     */
    public java.util.List<ErrorField> getFieldList() {
      // Read-only view, so callers cannot edit the list directly and bypass copyOnWrite.
      return Collections.unmodifiableList(
          instance.getFieldList());
    }
    /**
     * <code>repeated .norlalin.ErrorField field = 3;</code>
     */
    public int getFieldCount() {
      return instance.getFieldCount();
    }/**
     * <code>repeated .norlalin.ErrorField field = 3;</code>
     */
    public ErrorField getField(int index) {
      return instance.getField(index);
    }
    /**
     * <code>repeated .norlalin.ErrorField field = 3;</code>
     */
    public Builder setField(
        int index, ErrorField value) {
      copyOnWrite();
      instance.setField(index, value);
      return this;
    }
    /**
     * <code>repeated .norlalin.ErrorField field = 3;</code>
     */
    public Builder setField(
        int index, ErrorField.Builder builderForValue) {
      copyOnWrite();
      instance.setField(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .norlalin.ErrorField field = 3;</code>
     */
    public Builder addField(ErrorField value) {
      copyOnWrite();
      instance.addField(value);
      return this;
    }
    /**
     * <code>repeated .norlalin.ErrorField field = 3;</code>
     */
    public Builder addField(
        int index, ErrorField value) {
      copyOnWrite();
      instance.addField(index, value);
      return this;
    }
    /**
     * <code>repeated .norlalin.ErrorField field = 3;</code>
     */
    public Builder addField(
        ErrorField.Builder builderForValue) {
      copyOnWrite();
      instance.addField(builderForValue);
      return this;
    }
    /**
     * <code>repeated .norlalin.ErrorField field = 3;</code>
     */
    public Builder addField(
        int index, ErrorField.Builder builderForValue) {
      copyOnWrite();
      instance.addField(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .norlalin.ErrorField field = 3;</code>
     */
    public Builder addAllField(
        Iterable<? extends ErrorField> values) {
      copyOnWrite();
      instance.addAllField(values);
      return this;
    }
    /**
     * <code>repeated .norlalin.ErrorField field = 3;</code>
     */
    public Builder clearField() {
      copyOnWrite();
      instance.clearField();
      return this;
    }
    /**
     * <code>repeated .norlalin.ErrorField field = 3;</code>
     */
    public Builder removeField(int index) {
      copyOnWrite();
      instance.removeField(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:norlalin.Error)
  }
  /**
   * Single hook the library calls to create, freeze, merge and parse this type; arg0 and arg1 mean
   * different things in each case.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new Error();
      }
      case IS_INITIALIZED: {
        // Returns a non-null value without checking any field, which the library reads as
        // initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Only the list needs freezing; status_ is an int and message_ a String, and both change
        // solely through the private setters.
        field_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        Error other = (Error) arg1;
        // Presence is judged by value, so when merging, other's status wins only if it is nonzero:
        // with this at 3, an other of 0 keeps 3, while an other of 7 gives 7.
        status_ = visitor.visitInt(status_ != 0, status_,
            other.status_ != 0, other.status_);
        // The same rule applies to text: an empty message in other leaves this one in place.
        message_ = visitor.visitString(!message_.isEmpty(), message_,
            !other.message_.isEmpty(), other.message_);
        // When merging, other's entries are appended after this message's own.
        field_= visitor.visitList(field_, other.field_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // A tag of 0 signals the end of the input and stops the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped and not stored, so they are dropped if the message is
                // written again; false from skipField (an end-group tag) ends this message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 as a varint (1 << 3 | 0); a later occurrence overwrites an
              // earlier one.
              case 8: {

                status_ = input.readInt32();
                break;
              }
              case 18: {
                // Tag 18 is field 2, length-delimited (2 << 3 | 2); invalid UTF-8 raises
                // InvalidProtocolBufferException, and the last occurrence wins.
                String s = input.readStringRequireUtf8();

                message_ = s;
                break;
              }
              // Tag 26 is field 3, length-delimited (3 << 3 | 2); each occurrence appends one
              // ErrorField.
              case 26: {
                if (!field_.isModifiable()) {
                  field_ =
                      GeneratedMessageLite.mutableCopy(field_);
                }
                field_.add(
                    input.readMessage(ErrorField.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Wrapped because dynamicMethod declares no checked exceptions; the partly parsed
          // message travels with the error.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // The stream case falls through to here after its loop; the parsed values stay in this
      // instance, and the default instance is returned.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking over the volatile PARSER creates one shared parser on first use,
        // even when several threads ask at once.
        if (PARSER == null) { synchronized (Error.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<Error>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:norlalin.Error)
  private static final Error DEFAULT_INSTANCE;
  static {
    // Built at class load and frozen, it is the empty Error, every builder's starting point and
    // the parser's prototype.
    DEFAULT_INSTANCE = new Error();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static Error getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<Error> PARSER;

  public static Parser<Error> parser() {
    // Creates the shared parser on first use through dynamicMethod's GET_PARSER case.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
