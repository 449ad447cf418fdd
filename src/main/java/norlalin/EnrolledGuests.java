/*
 * Holds an ordered list of Guest messages as repeated field 1 and converts it to and from the
 * protocol buffer wire format through the protobuf lite runtime. Readers use the public getters on
 * a built message. Changes go through Builder, whose methods call copyOnWrite and then the private
 * mutators on the wrapped instance, and those mutators copy a frozen list before the first change.
 * Parsing starts in the static parseFrom methods, which hand DEFAULT_INSTANCE to the library, and
 * the library calls back into dynamicMethod to create instances, read tags and freeze the list.
 * Serialization writes each guest in order, and getSerializedSize caches the byte count that
 * writeTo will produce.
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
 * Protobuf type {@code norlalin.EnrolledGuests}
 */
public  final class EnrolledGuests extends
    GeneratedMessageLite<
        EnrolledGuests, EnrolledGuests.Builder> implements
    // @@protoc_insertion_point(message_implements:norlalin.EnrolledGuests)
    EnrolledGuestsOrBuilder {
  /**
   * Starts with the library's shared empty list, so an untouched message allocates no list; the
   * first mutation replaces it through ensureGuestsIsMutable.
   */
  private EnrolledGuests() {
    guests_ = emptyProtobufList();
  }
  public static final int GUESTS_FIELD_NUMBER = 1;
  /**
   * Ordered guests; this may be an immutable list (the shared empty one, or one frozen by
   * makeImmutable), so every writer must go through ensureGuestsIsMutable or replace the
   * reference.
   */
  private Internal.ProtobufList<Guest> guests_;
  /**
   * <code>repeated .norlalin.Guest guests = 1;</code>
   */
  public java.util.List<Guest> getGuestsList() {
    // Returns the backing list itself, not a copy; once the message is frozen, that list refuses
    // changes.
    return guests_;
  }
  /**
   * <code>repeated .norlalin.Guest guests = 1;</code>
   */
  public java.util.List<? extends GuestOrBuilder> 
      getGuestsOrBuilderList() {
    return guests_;
  }
  /**
   * <code>repeated .norlalin.Guest guests = 1;</code>
   */
  public int getGuestsCount() {
    return guests_.size();
  }
  /**
   * <code>repeated .norlalin.Guest guests = 1;</code>
   */
  public Guest getGuests(int index) {
    // An index outside 0..count-1 throws IndexOutOfBoundsException from the list.
    return guests_.get(index);
  }
  /**
   * <code>repeated .norlalin.Guest guests = 1;</code>
   */
  public GuestOrBuilder getGuestsOrBuilder(
      int index) {
    return guests_.get(index);
  }
  /**
   * Swaps an immutable list for a modifiable copy before the first change, leaving the original
   * untouched for any other message that still holds it; later calls find the list modifiable and
   * do nothing.
   */
  private void ensureGuestsIsMutable() {
    if (!guests_.isModifiable()) {
      guests_ = 
          GeneratedMessageLite.mutableCopy(guests_);

    }
  }
  /**
   * <code>repeated .norlalin.Guest guests = 1;</code>
   */
  private void setGuests(
      int index, Guest value) {
    // Null guests are refused up front, because writeTo would otherwise fail when it reached them.
    if (value == null) {
      throw new NullPointerException();
    }
    ensureGuestsIsMutable();
    guests_.set(index, value);
  }
  /**
   * <code>repeated .norlalin.Guest guests = 1;</code>
   */
  private void setGuests(
      int index, Guest.Builder builderForValue) {
    ensureGuestsIsMutable();
    // A null builder fails on the build() call; the built guest is stored rather than the builder,
    // so later edits to the builder do not reach this list.
    guests_.set(index, builderForValue.build());
  }
  /**
   * <code>repeated .norlalin.Guest guests = 1;</code>
   */
  private void addGuests(Guest value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureGuestsIsMutable();
    guests_.add(value);
  }
  /**
   * <code>repeated .norlalin.Guest guests = 1;</code>
   */
  private void addGuests(
      int index, Guest value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureGuestsIsMutable();
    // An index equal to the current count appends; a larger index throws.
    guests_.add(index, value);
  }
  /**
   * <code>repeated .norlalin.Guest guests = 1;</code>
   */
  private void addGuests(
      Guest.Builder builderForValue) {
    ensureGuestsIsMutable();
    guests_.add(builderForValue.build());
  }
  /**
   * <code>repeated .norlalin.Guest guests = 1;</code>
   */
  private void addGuests(
      int index, Guest.Builder builderForValue) {
    ensureGuestsIsMutable();
    guests_.add(index, builderForValue.build());
  }
  /**
   * <code>repeated .norlalin.Guest guests = 1;</code>
   */
  private void addAllGuests(
      Iterable<? extends Guest> values) {
    ensureGuestsIsMutable();
    // Appends every element of values, in iteration order, after the existing guests.
    AbstractMessageLite.addAll(
        values, guests_);
  }
  /**
   * <code>repeated .norlalin.Guest guests = 1;</code>
   */
  private void clearGuests() {
    // Points back at the shared empty list instead of clearing in place, which would fail if the
    // current list were frozen.
    guests_ = emptyProtobufList();
  }
  /**
   * <code>repeated .norlalin.Guest guests = 1;</code>
   */
  private void removeGuests(int index) {
    ensureGuestsIsMutable();
    // Later guests shift down by one; an out-of-range index throws.
    guests_.remove(index);
  }

  @Override
  public void writeTo(CodedOutputStream output) throws IOException {
    // Each guest is written as its own length-delimited entry under field 1, in list order, so
    // parsing restores the same order; an empty list writes no bytes.
    for (int i = 0; i < guests_.size(); i++) {
      output.writeMessage(1, guests_.get(i));
    }
  }

  @Override
  public int getSerializedSize() {
    // -1 marks a size not yet computed; any other value is returned without recounting.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < guests_.size(); i++) {
      // Each entry costs a tag byte, a varint length and the guest's own bytes, so two guests of 3
      // bytes each give (1+1+3)*2 = 10; this must count exactly what writeTo writes, because
      // enclosing messages use it as a length prefix.
      size += CodedOutputStream
        .computeMessageSize(1, guests_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  public static EnrolledGuests parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // Gives the default instance to the library, which parses into a fresh instance through
    // dynamicMethod's stream case; malformed input raises InvalidProtocolBufferException.
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EnrolledGuests parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EnrolledGuests parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static EnrolledGuests parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EnrolledGuests parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EnrolledGuests parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EnrolledGuests parseDelimitedFrom(InputStream input)
      throws IOException {
    // Reads a varint length prefix first and then only that many bytes, so several messages can
    // follow one another on the same stream.
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EnrolledGuests parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EnrolledGuests parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static EnrolledGuests parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    // Every builder starts from the frozen default instance; copyOnWrite makes a private copy
    // before the first change.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(EnrolledGuests prototype) {
    // Merges prototype into a fresh builder, so the builder starts with prototype's guests in the
    // same order.
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code norlalin.EnrolledGuests}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        EnrolledGuests, Builder> implements
      // @@protoc_insertion_point(builder_implements:norlalin.EnrolledGuests)
      EnrolledGuestsOrBuilder {
    // Construct using com.google.protobuf.GeneratedMessageLite.Builder.newBuilder()
    private Builder() {
      // The builder wraps a message instance, and each setter below changes that instance only
      // after copyOnWrite.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>repeated .norlalin.Guest guests = 1;</code>
     */
    public java.util.List<Guest> getGuestsList() {
      // Wrapped read-only so callers cannot edit the list directly and bypass copyOnWrite.
      return Collections.unmodifiableList(
          instance.getGuestsList());
    }
    /**
     * <code>repeated .norlalin.Guest guests = 1;</code>
     */
    public int getGuestsCount() {
      return instance.getGuestsCount();
    }/**
     * <code>repeated .norlalin.Guest guests = 1;</code>
     */
    public Guest getGuests(int index) {
      return instance.getGuests(index);
    }
    /**
     * <code>repeated .norlalin.Guest guests = 1;</code>
     */
    public Builder setGuests(
        int index, Guest value) {
      // copyOnWrite must run first: if build() has already handed out the current instance, it is
      // copied here so that built message keeps its guests.
      copyOnWrite();
      instance.setGuests(index, value);
      return this;
    }
    /**
     * <code>repeated .norlalin.Guest guests = 1;</code>
     */
    public Builder setGuests(
        int index, Guest.Builder builderForValue) {
      copyOnWrite();
      instance.setGuests(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .norlalin.Guest guests = 1;</code>
     */
    public Builder addGuests(Guest value) {
      copyOnWrite();
      instance.addGuests(value);
      return this;
    }
    /**
     * <code>repeated .norlalin.Guest guests = 1;</code>
     */
    public Builder addGuests(
        int index, Guest value) {
      copyOnWrite();
      instance.addGuests(index, value);
      return this;
    }
    /**
     * <code>repeated .norlalin.Guest guests = 1;</code>
     */
    public Builder addGuests(
        Guest.Builder builderForValue) {
      copyOnWrite();
      instance.addGuests(builderForValue);
      return this;
    }
    /**
     * <code>repeated .norlalin.Guest guests = 1;</code>
     */
    public Builder addGuests(
        int index, Guest.Builder builderForValue) {
      copyOnWrite();
      instance.addGuests(index, builderForValue);
      return this;
    }
    /**
     * <code>repeated .norlalin.Guest guests = 1;</code>
     */
    public Builder addAllGuests(
        Iterable<? extends Guest> values) {
      copyOnWrite();
      instance.addAllGuests(values);
      return this;
    }
    /**
     * <code>repeated .norlalin.Guest guests = 1;</code>
     */
    public Builder clearGuests() {
      copyOnWrite();
      instance.clearGuests();
      return this;
    }
    /**
     * <code>repeated .norlalin.Guest guests = 1;</code>
     */
    public Builder removeGuests(int index) {
      copyOnWrite();
      instance.removeGuests(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:norlalin.EnrolledGuests)
  }
  /**
   * Single entry point the library calls for this type: it dispatches on method to create
   * instances, freeze, merge, parse and supply the parser, and arg0 and arg1 are cast differently
   * in each case.
   */
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EnrolledGuests();
      }
      case IS_INITIALIZED: {
        // Returns a non-null value without checking any field, which the library reads as
        // initialized.
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes the guest list so the built or default message can be shared; any later edit
        // must copy the list first.
        guests_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        EnrolledGuests other = (EnrolledGuests) arg1;
        // The visitor decides how the two lists combine; when merging, other's guests are appended
        // after this message's own.
        guests_ = visitor.visitList(guests_, other.guests_);
        if (visitor == MergeFromVisitor
            .INSTANCE) {
        }
        return this;
      }
      case MERGE_FROM_STREAM: {
        CodedInputStream input = (CodedInputStream) arg0;
        ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of the input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unknown tags are skipped and not kept, so they are lost if the message is
                // written again; skipField returns false on an end-group tag, which also ends this
                // message.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), one length-delimited guest;
              // each occurrence appends, so guests arrive in stream order.
              case 10: {
                if (!guests_.isModifiable()) {
                  guests_ =
                      GeneratedMessageLite.mutableCopy(guests_);
                }
                guests_.add(
                    input.readMessage(Guest.parser(), extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // dynamicMethod declares no checked exceptions, so parse errors travel wrapped in
          // RuntimeException, carrying the partly filled message.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (IOException e) {
          throw new RuntimeException(
              new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
      }
      // The stream case also falls through to here once its loop ends; the parsed data stays in
      // this instance, and the returned value is the default instance.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile PARSER lets threads skip the lock once it is set,
        // and the second check stops two threads from each creating a parser.
        if (PARSER == null) { synchronized (EnrolledGuests.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<EnrolledGuests>(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:norlalin.EnrolledGuests)
  private static final EnrolledGuests DEFAULT_INSTANCE;
  static {
    // Created once at class load and frozen, it serves as the empty message, the parser's
    // prototype and every builder's starting point.
    DEFAULT_INSTANCE = new EnrolledGuests();
    DEFAULT_INSTANCE.makeImmutable();
  }

  public static EnrolledGuests getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile Parser<EnrolledGuests> PARSER;

  public static Parser<EnrolledGuests> parser() {
    // Goes through getParserForType, which asks dynamicMethod for GET_PARSER and so creates the
    // shared parser on first use.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
