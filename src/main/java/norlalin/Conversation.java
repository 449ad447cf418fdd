/*
 * Holds one conversation record as a protocol-buffers lite message and moves it to and from the
 * wire format. The record has a list of Message entries, a status string, an organizer flag,
 * ticket and visit id strings, a timestamp, a guest count and a list of User partners. Every
 * mutator on the message itself is private and is reached through the nested Builder, which calls
 * copyOnWrite before delegating to it. writeTo and getSerializedSize walk the fields in
 * field-number order and skip default values, and the MERGE_FROM_STREAM branch of dynamicMethod
 * decodes tags back into the same fields. The static parseFrom methods, newBuilder and parser()
 * all start from the shared immutable DEFAULT_INSTANCE created in the static block.
 */
package norlalin;

public final class Conversation extends
        com.google.protobuf.GeneratedMessageLite<
                Conversation, Conversation.Builder> implements
        // @@protoc_insertion_point(message_implements:Conversation)
        ConversationOrBuilder {
  /**
   * Starts every string field at "" and both lists at the library's shared empty list rather than
   * null. This keeps getters, writeTo and the isEmpty checks from ever seeing null, while the
   * scalar fields keep Java's 0 and false.
   */
  private Conversation() {
    messages_ = emptyProtobufList();
    status_ = "";
    ticketId_ = "";
    visitId_ = "";
    partners_ = emptyProtobufList();
  }
  private int bitField0_;
  /**
   * Field number 1 on the wire. MERGE_FROM_STREAM recognizes it as tag 10, which is (1 << 3) | 2,
   * where wire type 2 means length-delimited.
   */
  public static final int MESSAGES_FIELD_NUMBER = 1;
  /**
   * Holds the shared empty list, a list frozen by MAKE_IMMUTABLE, or a modifiable copy, so every
   * mutator goes through ensureMessagesIsMutable before changing it.
   */
  private com.google.protobuf.Internal.ProtobufList<Message> messages_;
  /**<code>repeated .Message messages = 1;</code>
   */
  @java.lang.Override
  public java.util.List<Message> getMessagesList() {
    // Returns the internal list itself, not a copy. On a built message that list has been frozen,
    // so callers cannot change it; the Builder's getter wraps it in an unmodifiable view instead.
    return messages_;
  }
  /**
   * <code>repeated .Message messages = 1;</code>
   */
  public java.util.List<? extends MessageOrBuilder>
  getMessagesOrBuilderList() {
    // Returns the same list object as getMessagesList, typed with the wider element type.
    return messages_;
  }
  /**<code>repeated .Message messages = 1;</code>
   */
  @java.lang.Override
  public int getMessagesCount() {
    return messages_.size();
  }
  /**<code>repeated .Message messages = 1;</code>
   */
  @java.lang.Override
  public Message getMessages(int index) {
    // An index outside zero to count minus one fails as List.get does.
    return messages_.get(index);
  }
  /**<code>repeated .Message messages = 1;</code>
   */
  public MessageOrBuilder getMessagesOrBuilder(
      int index) {
    return messages_.get(index);
  }
  /**
   * Copy on first write. The default empty list and any list frozen by MAKE_IMMUTABLE report
   * isModifiable as false, so they are replaced by a modifiable copy and the shared or frozen
   * original is left untouched.
   */
  private void ensureMessagesIsMutable() {
    if (!messages_.isModifiable()) {
      messages_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(messages_);
     }
  }

  /**<code>repeated .Message messages = 1;</code>
   */
  private void setMessages(
      int index, Message value) {
    // Null elements are rejected before the copy is made, so the list never holds null and no copy
    // is wasted on a failing call.
    if (value == null) {
      throw new NullPointerException();
    }

    ensureMessagesIsMutable();
    messages_.set(index, value);
  }
  /**<code>repeated .Message messages = 1;</code>
   */
  private void setMessages(
      int index, Message.Builder builderForValue) {
    // Stores builderForValue.build(), a snapshot taken at this moment, so later changes to that
    // builder do not reach the list. A null builder fails at build() with a NullPointerException.
    ensureMessagesIsMutable();
    messages_.set(index, builderForValue.build());
  }
  /**<code>repeated .Message messages = 1;</code>
   */
  private void addMessages(Message value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMessagesIsMutable();
    messages_.add(value);
  }
  /**<code>repeated .Message messages = 1;</code>
   */
  private void addMessages(
      int index, Message value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureMessagesIsMutable();
    // Inserts at index and shifts later elements up by one; index may equal the current size,
    // which appends.
    messages_.add(index, value);
  }
  /**<code>repeated .Message messages = 1;</code>
   */
  private void addMessages(
      Message.Builder builderForValue) {
    ensureMessagesIsMutable();
    messages_.add(builderForValue.build());
  }
  /**<code>repeated .Message messages = 1;</code>
   */
  private void addMessages(
      int index, Message.Builder builderForValue) {
    ensureMessagesIsMutable();
    messages_.add(index, builderForValue.build());
  }
  /**<code>repeated .Message messages = 1;</code>
   */
  private void addAllMessages(
          Iterable<? extends Message> values) {
    ensureMessagesIsMutable();
    // Appends each element of values in iteration order, after the list has been made modifiable.
    com.google.protobuf.AbstractMessageLite.addAll(
            values, messages_);
  }
  /**<code>repeated .Message messages = 1;</code>
   */
  private void clearMessages() {
    // Swaps in the shared empty list instead of clearing in place, so no copy is made and a list
    // shared with an already built message is never emptied.
    messages_ = emptyProtobufList();
  }
  /**<code>repeated .Message messages = 1;</code>
   */
  private void removeMessages(int index) {
    ensureMessagesIsMutable();
    // Removes by position, shifting later elements down by one.
    messages_.remove(index);
  }
  /**
   * Field 2, read back as tag 18, that is (2 << 3) | 2 for a length-delimited UTF-8 string.
   */
  public static final int STATUS_FIELD_NUMBER = 2;
  private String status_;
  /**<code>string status = 2;</code>
   */
  @java.lang.Override
  public String getStatus() {
    return status_;
  }
  /**<code>string status = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getStatusBytes() {
    // Encodes the string to UTF-8 on every call, so each call allocates a new ByteString.
    return com.google.protobuf.ByteString.copyFromUtf8(status_);
  }
  /**<code>string status = 2;</code>
   * @param value The status to set.
   */
  private void setStatus(
      String value) {
    // Null throws NullPointerException. An empty string is accepted, but it reads back the same as
    // unset because writeTo omits empty strings.
    if (value == null) {
      throw new NullPointerException();
    }

    status_ = value;
  }
  /**<code>string status = 2;</code>
   */
  private void clearStatus() {

    // Resets to the default instance's value, which the private constructor set to the empty
    // string.
    status_ = getDefaultInstance().getStatus();
  }
  /**<code>string status = 2;</code>
   * @param value The bytes for status to set.
   */
  private void setStatusBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Bytes that are not valid UTF-8 are rejected with an IllegalArgumentException before
    // decoding, so bad sequences are never silently replaced.
    checkByteStringIsUtf8(value);
    status_ = value.toStringUtf8();

  }

  /**
   * Field 3, read back as tag 24, that is (3 << 3) | 0, a varint.
   */
  public static final int ORGANIZER_FLAG_FIELD_NUMBER = 3;
  private boolean organizerFlag_;
  /**<code>bool organizer_flag = 3;</code>
   */
  @java.lang.Override
  public boolean getOrganizerFlag() {
    // Returns false both when the flag was sent as false and when it was absent from the parsed
    // bytes.
    return organizerFlag_;
  }
  /**<code>bool organizer_flag = 3;</code>
   * @param value The organizerFlag to set.
   */
  private void setOrganizerFlag(boolean value) {

    // Setting false is the same as clearing on the wire, because writeTo writes this field only
    // when it is true.
    organizerFlag_ = value;
  }
  /**<code>bool organizer_flag = 3;</code>
   */
  private void clearOrganizerFlag() {

    organizerFlag_ = false;
  }

  /**
   * Field 4, tag 34 = (4 << 3) | 2.
   */
  public static final int TICKET_ID_FIELD_NUMBER = 4;
  private String ticketId_;
  /**<code>string ticket_id = 4;</code>
   */
  @java.lang.Override
  public String getTicketId() {
    return ticketId_;
  }
  /**<code>string ticket_id = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getTicketIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(ticketId_);
  }
  /**<code>string ticket_id = 4;</code>
   * @param value The ticketId to set.
   */
  private void setTicketId(
      String value) {
    // Null is rejected with the same rule as setStatus.
    if (value == null) {
      throw new NullPointerException();
    }

    ticketId_ = value;
  }
  /**<code>string ticket_id = 4;</code>
   */
  private void clearTicketId() {

    // Resets to the empty string held by the default instance.
    ticketId_ = getDefaultInstance().getTicketId();
  }
  /**<code>string ticket_id = 4;</code>
   * @param value The bytes for ticketId to set.
   */
  private void setTicketIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Applies the same UTF-8 check as setStatusBytes.
    checkByteStringIsUtf8(value);
    ticketId_ = value.toStringUtf8();

  }

  /**
   * Field 5, tag 40 = (5 << 3) | 0, written as a plain int64 varint. Because int64 is not
   * zigzag-encoded, any negative value takes ten bytes on the wire.
   */
  public static final int TIMESTAMP_FIELD_NUMBER = 5;
  private long timestamp_;
  /**<code>int64 timestamp = 5;</code>
   */
  @java.lang.Override
  public long getTimestamp() {
    // Returns 0 when the field was absent from the parsed bytes, the same as when it was set to 0.
    return timestamp_;
  }
  /**<code>int64 timestamp = 5;</code>
   * @param value The timestamp to set.
   */
  private void setTimestamp(long value) {

    timestamp_ = value;
  }
  /**<code>int64 timestamp = 5;</code>
   */
  private void clearTimestamp() {

    // Zero is the unset value that writeTo leaves out.
    timestamp_ = 0L;
  }

  /**
   * Field 6, tag 50 = (6 << 3) | 2.
   */
  public static final int VISIT_ID_FIELD_NUMBER = 6;
  private String visitId_;
  /**<code>string visit_id = 6;</code>
   */
  @java.lang.Override
  public String getVisitId() {
    return visitId_;
  }
  /**<code>string visit_id = 6;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
  getVisitIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(visitId_);
  }
  /**<code>string visit_id = 6;</code>
   * @param value The visitId to set.
   */
  private void setVisitId(
      String value) {
    // Null is rejected with the same rule as the other string setters.
    if (value == null) {
      throw new NullPointerException();
    }

    visitId_ = value;
  }
  /**<code>string visit_id = 6;</code>
   */
  private void clearVisitId() {

    visitId_ = getDefaultInstance().getVisitId();
  }
  /**<code>string visit_id = 6;</code>
   * @param value The bytes for visitId to set.
   */
  private void setVisitIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Applies the same UTF-8 check as setStatusBytes.
    checkByteStringIsUtf8(value);
    visitId_ = value.toStringUtf8();

  }

  /**
   * Field 7, tag 56 = (7 << 3) | 0. As with the timestamp, zero is the unset value and is omitted
   * on the wire.
   */
  public static final int GUEST_COUNT_FIELD_NUMBER = 7;
  private long guestCount_;
  /**<code>int64 guest_count = 7;</code>
   */
  @java.lang.Override
  public long getGuestCount() {
    return guestCount_;
  }
  /**<code>int64 guest_count = 7;</code>
   * @param value The guestCount to set.
   */
  private void setGuestCount(long value) {

    guestCount_ = value;
  }
  /**<code>int64 guest_count = 7;</code>
   */
  private void clearGuestCount() {

    guestCount_ = 0L;
  }

  /**
   * Field 8, tag 66 = (8 << 3) | 2. Each User is written as its own length-delimited entry
   * carrying the same number.
   */
  public static final int PARTNERS_FIELD_NUMBER = 8;
  private com.google.protobuf.Internal.ProtobufList<User> partners_;
  /**<code>repeated .User partners = 8;</code>
   */
  @java.lang.Override
  public java.util.List<User> getPartnersList() {
    return partners_;
  }
  /**
   * <code>repeated .User partners = 8;</code>
   */
  public java.util.List<? extends UserOrBuilder>
  getPartnersOrBuilderList() {
    // Returns the same list object as getPartnersList, typed with the wider element type.
    return partners_;
  }
  /**<code>repeated .User partners = 8;</code>
   */
  @java.lang.Override
  public int getPartnersCount() {
    return partners_.size();
  }
  /**<code>repeated .User partners = 8;</code>
   */
  @java.lang.Override
  public User getPartners(int index) {
    return partners_.get(index);
  }
  /**<code>repeated .User partners = 8;</code>
   */
  public UserOrBuilder getPartnersOrBuilder(
      int index) {
    return partners_.get(index);
  }
  /**
   * Applies the same copy-on-first-write rule as ensureMessagesIsMutable, to the partners list.
   */
  private void ensurePartnersIsMutable() {
    if (!partners_.isModifiable()) {
      partners_ =
              com.google.protobuf.GeneratedMessageLite.mutableCopy(partners_);
     }
  }

  /**<code>repeated .User partners = 8;</code>
   */
  private void setPartners(
      int index, User value) {
    // Rejects null before copying, so the partners list never holds null.
    if (value == null) {
      throw new NullPointerException();
    }

    ensurePartnersIsMutable();
    partners_.set(index, value);
  }
  /**<code>repeated .User partners = 8;</code>
   */
  private void setPartners(
      int index, User.Builder builderForValue) {
    ensurePartnersIsMutable();
    // Stores a snapshot from build(), so later edits to the passed builder do not affect the
    // stored User.
    partners_.set(index, builderForValue.build());
  }
  /**<code>repeated .User partners = 8;</code>
   */
  private void addPartners(User value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePartnersIsMutable();
    partners_.add(value);
  }
  /**<code>repeated .User partners = 8;</code>
   */
  private void addPartners(
      int index, User value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensurePartnersIsMutable();
    // Inserts at index and shifts later partners up; index equal to the size appends.
    partners_.add(index, value);
  }
  /**<code>repeated .User partners = 8;</code>
   */
  private void addPartners(
      User.Builder builderForValue) {
    ensurePartnersIsMutable();
    partners_.add(builderForValue.build());
  }
  /**<code>repeated .User partners = 8;</code>
   */
  private void addPartners(
      int index, User.Builder builderForValue) {
    ensurePartnersIsMutable();
    partners_.add(index, builderForValue.build());
  }
  /**<code>repeated .User partners = 8;</code>
   */
  private void addAllPartners(
          Iterable<? extends User> values) {
    ensurePartnersIsMutable();
    // Appends each User from values in iteration order.
    com.google.protobuf.AbstractMessageLite.addAll(
            values, partners_);
  }
  /**<code>repeated .User partners = 8;</code>
   */
  private void clearPartners() {
    // Swaps in the shared empty list, so a list still shared with a built message is not emptied.
    partners_ = emptyProtobufList();
  }
  /**<code>repeated .User partners = 8;</code>
   */
  private void removePartners(int index) {
    ensurePartnersIsMutable();
    // Removes by position, shifting later partners down.
    partners_.remove(index);
  }

  /**
   * Writes fields in ascending field-number order. Each repeated element is a separate entry with
   * the same number, and scalars equal to their default (empty string, false, 0) are left out. For
   * example, a message whose only set field is status "open" writes tag byte 18, length byte 4 and
   * the four UTF-8 bytes.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
          throws java.io.IOException {
    for (int i = 0; i < messages_.size(); i++) {
      output.writeMessage(1, messages_.get(i));
    }
    if (!status_.isEmpty()) {
      output.writeString(2, getStatus());
    }
    if (organizerFlag_ != false) {
      output.writeBool(3, organizerFlag_);
    }
    if (!ticketId_.isEmpty()) {
      output.writeString(4, getTicketId());
    }
    if (timestamp_ != 0L) {
      output.writeInt64(5, timestamp_);
    }
    if (!visitId_.isEmpty()) {
      output.writeString(6, getVisitId());
    }
    if (guestCount_ != 0L) {
      output.writeInt64(7, guestCount_);
    }
    for (int i = 0; i < partners_.size(); i++) {
      output.writeMessage(8, partners_.get(i));
    }
  }

  /**
   * Must apply exactly the same skip conditions as writeTo. If the two disagree, a length prefix
   * computed from this size would not match the bytes actually produced.
   */
  @java.lang.Override
  public int getSerializedSize() {
    // memoizedSerializedSize is -1 until the first call, and later calls return the cached total.
    // Nothing here clears the cache, so it relies on the instance not changing afterwards, which
    // the Builder's copyOnWrite arranges for built messages.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    // Each element costs its tag byte, a varint length and the element's own serialized size, all
    // added up by computeMessageSize.
    for (int i = 0; i < messages_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(1, messages_.get(i));
    }
    // For example, status "open" adds 6 bytes: one tag byte, one length byte and four text bytes.
    if (!status_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
              .computeStringSize(2, getStatus());
    }
    if (organizerFlag_ != false) {
      size += com.google.protobuf.CodedOutputStream
              .computeBoolSize(3, organizerFlag_);
    }
    if (!ticketId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
              .computeStringSize(4, getTicketId());
    }
    // The cost is the tag plus the varint. A timestamp of 300 costs one tag byte plus two varint
    // bytes, 3 in all.
    if (timestamp_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
              .computeInt64Size(5, timestamp_);
    }
    if (!visitId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
              .computeStringSize(6, getVisitId());
    }
    // A guest count of 1 adds 2 bytes: tag 56 and the single varint byte 1.
    if (guestCount_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
              .computeInt64Size(7, guestCount_);
    }
    for (int i = 0; i < partners_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(8, partners_.get(i));
    }
    // Caches the total so later calls and framing code skip the recount.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload hands DEFAULT_INSTANCE to the library as the prototype. The library
   * then fills a fresh instance through dynamicMethod's MERGE_FROM_STREAM branch, and malformed
   * input surfaces as InvalidProtocolBufferException.
   */
  public static Conversation parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  /**
   * The registry is passed down to the nested Message and User parsers; Conversation itself
   * extends the plain lite base and declares no extensions.
   */
  public static Conversation parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static Conversation parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static Conversation parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  /**
   * Reads the stream to its end as a single message. Use parseDelimitedFrom when several messages
   * share one stream.
   */
  public static Conversation parseFrom(java.io.InputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static Conversation parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length first and then exactly that many bytes, so messages written one after
   * another with writeDelimitedTo can be read back one at a time.
   */
  public static Conversation parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static Conversation parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static Conversation parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static Conversation parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * toBuilder on the default instance yields a Builder whose working instance is a fresh mutable
   * Conversation from NEW_MUTABLE_INSTANCE.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(Conversation prototype) {
    // Merging the prototype into an empty builder copies it. Non-default strings and scalars are
    // taken over, and both lists are appended to the empty ones.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Every mutator first calls copyOnWrite, which gives the builder its own instance if the current
   * one was already returned from build(). It then calls the matching private method on instance
   * and returns this for chaining. Readers go straight to instance without copying.
   */
  public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  Conversation, Conversation.Builder> implements
          // @@protoc_insertion_point(builder_implements:Conversation)
          ConversationOrBuilder {
    // Construct using Conversation.newBuilder()
    private Builder() {
      // Passing DEFAULT_INSTANCE lets the base class create the working instance through the
      // NEW_MUTABLE_INSTANCE branch.
      super(DEFAULT_INSTANCE);
    }


    /**<code>repeated .Message messages = 1;</code>
     */
    @java.lang.Override
    public java.util.List<Message> getMessagesList() {
      // Wraps the instance's current list so callers cannot modify it behind copyOnWrite. Later
      // builder mutations may swap in a new list, which this view does not follow.
      return java.util.Collections.unmodifiableList(
              instance.getMessagesList());
    }
    /**<code>repeated .Message messages = 1;</code>
     */
    @java.lang.Override
    public int getMessagesCount() {
      return instance.getMessagesCount();
    }/**<code>repeated .Message messages = 1;</code>
     */
    @java.lang.Override
    public Message getMessages(int index) {
      return instance.getMessages(index);
    }
    /**<code>repeated .Message messages = 1;</code>
     */
    public Builder setMessages(
        int index, Message value) {
      // Without copyOnWrite here, changing a builder after build() would alter the message already
      // handed out.
      copyOnWrite();
      instance.setMessages(index, value);
      return this;
    }
    /**<code>repeated .Message messages = 1;</code>
     */
    public Builder setMessages(
        int index, Message.Builder builderForValue) {
      copyOnWrite();
      instance.setMessages(index, builderForValue);
      return this;
    }
    /**<code>repeated .Message messages = 1;</code>
     */
    public Builder addMessages(Message value) {
      copyOnWrite();
      instance.addMessages(value);
      return this;
    }
    /**<code>repeated .Message messages = 1;</code>
     */
    public Builder addMessages(
        int index, Message value) {
      copyOnWrite();
      instance.addMessages(index, value);
      return this;
    }
    /**<code>repeated .Message messages = 1;</code>
     */
    public Builder addMessages(
        Message.Builder builderForValue) {
      copyOnWrite();
      instance.addMessages(builderForValue);
      return this;
    }
    /**<code>repeated .Message messages = 1;</code>
     */
    public Builder addMessages(
        int index, Message.Builder builderForValue) {
      copyOnWrite();
      instance.addMessages(index, builderForValue);
      return this;
    }
    /**<code>repeated .Message messages = 1;</code>
     */
    public Builder addAllMessages(
            Iterable<? extends Message> values) {
      copyOnWrite();
      instance.addAllMessages(values);
      return this;
    }
    /**<code>repeated .Message messages = 1;</code>
     */
    public Builder clearMessages() {
      copyOnWrite();
      instance.clearMessages();
      return this;
    }
    /**<code>repeated .Message messages = 1;</code>
     */
    public Builder removeMessages(int index) {
      copyOnWrite();
      instance.removeMessages(index);
      return this;
    }

    /**<code>string status = 2;</code>
     */
    @java.lang.Override
    public String getStatus() {
      return instance.getStatus();
    }
    /**<code>string status = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getStatusBytes() {
      return instance.getStatusBytes();
    }
    /**<code>string status = 2;</code>
     * @param value The status to set.
     */
    public Builder setStatus(
        String value) {
      // A null value still throws NullPointerException from the instance's setStatus, after
      // copyOnWrite has already run.
      copyOnWrite();
      instance.setStatus(value);
      return this;
    }
    /**<code>string status = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearStatus() {
      copyOnWrite();
      instance.clearStatus();
      return this;
    }
    /**<code>string status = 2;</code>
     * @param value The bytes for status to set.
     * @return This builder for chaining.
     */
    public Builder setStatusBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      // Invalid UTF-8 is rejected by the instance method, leaving the builder's previous status in
      // place.
      instance.setStatusBytes(value);
      return this;
    }

    /**<code>bool organizer_flag = 3;</code>
     */
    @java.lang.Override
    public boolean getOrganizerFlag() {
      return instance.getOrganizerFlag();
    }
    /**<code>bool organizer_flag = 3;</code>
     * @param value The organizerFlag to set.
     */
    public Builder setOrganizerFlag(boolean value) {
      // Passing false makes the field indistinguishable from unset once serialized.
      copyOnWrite();
      instance.setOrganizerFlag(value);
      return this;
    }
    /**<code>bool organizer_flag = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearOrganizerFlag() {
      copyOnWrite();
      instance.clearOrganizerFlag();
      return this;
    }

    /**<code>string ticket_id = 4;</code>
     */
    @java.lang.Override
    public String getTicketId() {
      return instance.getTicketId();
    }
    /**<code>string ticket_id = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getTicketIdBytes() {
      return instance.getTicketIdBytes();
    }
    /**<code>string ticket_id = 4;</code>
     * @param value The ticketId to set.
     */
    public Builder setTicketId(
        String value) {
      copyOnWrite();
      instance.setTicketId(value);
      return this;
    }
    /**<code>string ticket_id = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearTicketId() {
      copyOnWrite();
      instance.clearTicketId();
      return this;
    }
    /**<code>string ticket_id = 4;</code>
     * @param value The bytes for ticketId to set.
     * @return This builder for chaining.
     */
    public Builder setTicketIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTicketIdBytes(value);
      return this;
    }

    /**<code>int64 timestamp = 5;</code>
     */
    @java.lang.Override
    public long getTimestamp() {
      return instance.getTimestamp();
    }
    /**<code>int64 timestamp = 5;</code>
     * @param value The timestamp to set.
     */
    public Builder setTimestamp(long value) {
      // Setting 0 has the same effect as clearTimestamp on the wire.
      copyOnWrite();
      instance.setTimestamp(value);
      return this;
    }
    /**<code>int64 timestamp = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearTimestamp() {
      copyOnWrite();
      instance.clearTimestamp();
      return this;
    }

    /**<code>string visit_id = 6;</code>
     */
    @java.lang.Override
    public String getVisitId() {
      return instance.getVisitId();
    }
    /**<code>string visit_id = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getVisitIdBytes() {
      return instance.getVisitIdBytes();
    }
    /**<code>string visit_id = 6;</code>
     * @param value The visitId to set.
     */
    public Builder setVisitId(
        String value) {
      copyOnWrite();
      instance.setVisitId(value);
      return this;
    }
    /**<code>string visit_id = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearVisitId() {
      copyOnWrite();
      instance.clearVisitId();
      return this;
    }
    /**<code>string visit_id = 6;</code>
     * @param value The bytes for visitId to set.
     * @return This builder for chaining.
     */
    public Builder setVisitIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setVisitIdBytes(value);
      return this;
    }

    /**<code>int64 guest_count = 7;</code>
     */
    @java.lang.Override
    public long getGuestCount() {
      return instance.getGuestCount();
    }
    /**<code>int64 guest_count = 7;</code>
     * @param value The guestCount to set.
     */
    public Builder setGuestCount(long value) {
      copyOnWrite();
      instance.setGuestCount(value);
      return this;
    }
    /**<code>int64 guest_count = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearGuestCount() {
      copyOnWrite();
      instance.clearGuestCount();
      return this;
    }

    /**<code>repeated .User partners = 8;</code>
     */
    @java.lang.Override
    public java.util.List<User> getPartnersList() {
      // Same unmodifiable wrapping as getMessagesList, applied to partners.
      return java.util.Collections.unmodifiableList(
              instance.getPartnersList());
    }
    /**<code>repeated .User partners = 8;</code>
     */
    @java.lang.Override
    public int getPartnersCount() {
      return instance.getPartnersCount();
    }/**<code>repeated .User partners = 8;</code>
     */
    @java.lang.Override
    public User getPartners(int index) {
      return instance.getPartners(index);
    }
    /**<code>repeated .User partners = 8;</code>
     */
    public Builder setPartners(
        int index, User value) {
      // Copies before writing, for the same reason as setMessages.
      copyOnWrite();
      instance.setPartners(index, value);
      return this;
    }
    /**<code>repeated .User partners = 8;</code>
     */
    public Builder setPartners(
        int index, User.Builder builderForValue) {
      copyOnWrite();
      instance.setPartners(index, builderForValue);
      return this;
    }
    /**<code>repeated .User partners = 8;</code>
     */
    public Builder addPartners(User value) {
      copyOnWrite();
      instance.addPartners(value);
      return this;
    }
    /**<code>repeated .User partners = 8;</code>
     */
    public Builder addPartners(
        int index, User value) {
      copyOnWrite();
      instance.addPartners(index, value);
      return this;
    }
    /**<code>repeated .User partners = 8;</code>
     */
    public Builder addPartners(
        User.Builder builderForValue) {
      copyOnWrite();
      instance.addPartners(builderForValue);
      return this;
    }
    /**<code>repeated .User partners = 8;</code>
     */
    public Builder addPartners(
        int index, User.Builder builderForValue) {
      copyOnWrite();
      instance.addPartners(index, builderForValue);
      return this;
    }
    /**<code>repeated .User partners = 8;</code>
     */
    public Builder addAllPartners(
            Iterable<? extends User> values) {
      copyOnWrite();
      instance.addAllPartners(values);
      return this;
    }
    /**<code>repeated .User partners = 8;</code>
     */
    public Builder clearPartners() {
      copyOnWrite();
      instance.clearPartners();
      return this;
    }
    /**<code>repeated .User partners = 8;</code>
     */
    public Builder removePartners(int index) {
      copyOnWrite();
      instance.removePartners(index);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:Conversation)
  }
  /**
   * Single entry point the library uses for creating, freezing, merging and parsing instances and
   * for looking up the parser. Each case handles one MethodToInvoke value, and any unlisted value
   * throws UnsupportedOperationException.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        // A fresh instance with default fields, used by builders and parsers as the object to
        // fill.
        return new Conversation();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Freezes both lists, so a built or default message cannot be changed through
        // getMessagesList or getPartnersList. Strings and scalars need no step, because only
        // private setters write them.
        messages_.makeImmutable();
        partners_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // Combines this message with other field by field through the visitor, which decides each
      // result. For strings and longs the visitor is told whether each side differs from its
      // default, and the lists are combined by visitList.
      case VISIT: {
        com.google.protobuf.GeneratedMessageLite.Visitor visitor =
            (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
        Conversation other = (Conversation) arg1;
        messages_ = visitor.visitList(messages_, other.messages_);
        status_ = visitor.visitString(!status_.isEmpty(), status_,
            !other.status_.isEmpty(), other.status_);
        organizerFlag_ = visitor.visitBoolean(organizerFlag_, organizerFlag_,
            other.organizerFlag_, other.organizerFlag_);
        ticketId_ = visitor.visitString(!ticketId_.isEmpty(), ticketId_,
            !other.ticketId_.isEmpty(), other.ticketId_);
        timestamp_ = visitor.visitLong(timestamp_ != 0L, timestamp_,
            other.timestamp_ != 0L, other.timestamp_);
        visitId_ = visitor.visitString(!visitId_.isEmpty(), visitId_,
            !other.visitId_.isEmpty(), other.visitId_);
        guestCount_ = visitor.visitLong(guestCount_ != 0L, guestCount_,
            other.guestCount_ != 0L, other.guestCount_);
        partners_ = visitor.visitList(partners_, other.partners_);
        // Only a merge ORs in the other message's bitField0_; other visitors leave it as it is.
        if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
            .INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      // Decodes the wire format into this instance in place. When a field number repeats, strings
      // and scalars keep the last value seen, while both lists append each element, so parsing
      // into a non-empty instance merges into it.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            // readTag returns 0 at the end of input, which ends the loop.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                // A fresh instance still holds the shared empty list, so it is copied before the
                // first add.
                if (!messages_.isModifiable()) {
                  messages_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(messages_);
                }
                messages_.add(
                    input.readMessage(Message.parser(), extensionRegistry));
                break;
              }
              case 18: {
                // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8,
                // so bad text fails the parse instead of being decoded lossily.
                status_ = input.readStringRequireUtf8();
                break;
              }
              case 24: {
                organizerFlag_ = input.readBool();
                break;
              }
              case 34: {
                ticketId_ = input.readStringRequireUtf8();
                break;
              }
              case 40: {
                // Read as a plain int64 varint, matching how writeTo emits it.
                timestamp_ = input.readInt64();
                break;
              }
              case 50: {
                visitId_ = input.readStringRequireUtf8();
                break;
              }
              case 56: {
                guestCount_ = input.readInt64();
                break;
              }
              case 66: {
                // Applies the same copy-before-first-add rule as the messages case.
                if (!partners_.isModifiable()) {
                  partners_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(partners_);
                }
                partners_.add(
                    input.readMessage(User.parser(), extensionRegistry));
                break;
              }
              // Unknown or mismatched tags are skipped. For example, field 5 sent as
              // length-delimited arrives as tag 42 rather than 40 and lands here. skipField
              // returns false on an end-group tag, which also stops the loop.
              default: {
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Attaches the partly filled instance before wrapping the exception in a
          // RuntimeException, because dynamicMethod declares no checked exceptions; a caller can
          // then see what was read before the failure.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Converts plain I/O errors into InvalidProtocolBufferException with the same message,
          // so callers deal with one exception type.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
        break;
      }
      case GET_DEFAULT_INSTANCE: {
        break;
      }
      case GET_PARSER: {
        // Double-checked locking. The volatile field is read once, and only while it is still null
        // does the code lock the class and check again. Concurrent first calls therefore create at
        // most one parser, and every caller receives the same one.
        com.google.protobuf.Parser<Conversation> parser = PARSER;
        if (parser == null) {
          synchronized (Conversation.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<Conversation>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      default:
        throw new UnsupportedOperationException();
    }
    // Reached from MERGE_FROM_STREAM and GET_DEFAULT_INSTANCE; both return the shared default.
    return DEFAULT_INSTANCE;
  }


  // @@protoc_insertion_point(class_scope:Conversation)
  private static final Conversation DEFAULT_INSTANCE;
  static {
    // Built when the class loads, before any parseFrom, newBuilder or parser call can use it. It
    // is then frozen through MAKE_IMMUTABLE, so threads and builders that share it cannot alter
    // it.
    DEFAULT_INSTANCE = new Conversation();
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Every call returns the same object, and the clear methods read their default values from it.
   */
  public static Conversation getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Filled lazily by the GET_PARSER branch. It is volatile so that a parser published by one
   * thread is fully visible to others.
   */
  private static volatile com.google.protobuf.Parser<Conversation> PARSER;

  /**
   * getParserForType reaches dynamicMethod's GET_PARSER branch, so this returns the lazily created
   * shared parser.
   */
  public static com.google.protobuf.Parser<Conversation> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
