/*
 * Holds one event record as an immutable protocol-buffer message and converts it to and from the
 * binary wire format. It has twelve fields: text, 64-bit numbers, a flag, a list of ImageParams
 * and a nested Location. All mutation goes through the nested Builder, which copies its instance
 * before each change and then calls the private setters. writeTo and getSerializedSize walk the
 * fields in the same order and skip default values. Parsing runs through dynamicMethod, which
 * reads tags from a stream into a fresh instance and starts from the shared DEFAULT_INSTANCE.
 */
package norlalin;

import com.google.protobuf.GeneratedMessageLite;

public final class EventParams extends
    GeneratedMessageLite<EventParams, EventParams.Builder> implements
    EventParamsOrBuilder {
  /**
   * Strings start as empty rather than null, because writeTo, getSerializedSize and VISIT call
   * isEmpty on them without a null check. The image list starts as the shared empty list, so
   * nothing is allocated until the first image is added.
   */
  private EventParams() {
    name_ = "";
    images_ = emptyProtobufList();
    description_ = "";
    currency_ = "";
  }
  /**
   * This is read and written only in the merge branch of VISIT, where the other message's bits are
   * ORed in.
   */
  private int bitField0_;
  public static final int NAME_FIELD_NUMBER = 1;
  private java.lang.String name_;
  public java.lang.String getName() {
    return name_;
  }
  public com.google.protobuf.ByteString
      getNameBytes() {
    // Encodes the string again as UTF-8 on every call and returns a new ByteString; nothing is
    // cached.
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * This is private, so outside code reaches it only through Builder.setName, which copies the
   * instance first. A null is rejected here instead of being stored, which keeps the no-null rule
   * that serialization relies on.
   */
  private void setName(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    name_ = value;
  }
  private void clearName() {
    
    // The default instance's name is the empty string, so clearing makes writeTo omit field 1
    // entirely.
    name_ = getDefaultInstance().getName();
  }
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Invalid UTF-8 makes this throw before name_ changes. That matches the UTF-8 check made when
    // field 1 is parsed.
    checkByteStringIsUtf8(value);
    
    name_ = value.toStringUtf8();
  }

  public static final int IMAGES_FIELD_NUMBER = 2;
  /**
   * This may be an immutable list that is shared with the default instance or made immutable by
   * MAKE_IMMUTABLE, so every mutator calls ensureImagesIsMutable first.
   */
  private com.google.protobuf.Internal.ProtobufList<ImageParams> images_;
  /**
   * Returns the internal list itself, not a copy. The Builder wraps it in an unmodifiable view
   * before handing it out.
   */
  public java.util.List<ImageParams> getImagesList() {
    return images_;
  }
  public java.util.List<? extends ImageParamsOrBuilder>
      getImagesOrBuilderList() {
    return images_;
  }
  public int getImagesCount() {
    return images_.size();
  }
  public ImageParams getImages(int index) {
    return images_.get(index);
  }
  public ImageParamsOrBuilder getImagesOrBuilder(
      int index) {
    return images_.get(index);
  }
  /**
   * If the list is frozen, isModifiable is false and the list is replaced with a modifiable copy.
   * For example, the first addImages on a fresh instance copies the shared empty list, and later
   * adds go straight to the copy.
   */
  private void ensureImagesIsMutable() {
    if (!images_.isModifiable()) {
      images_ = 
          com.google.protobuf.GeneratedMessageLite.mutableCopy(images_);
     }
  }

  private void setImages(
      int index, ImageParams value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureImagesIsMutable();
    images_.set(index, value);
  }
  /**
   * The builder is built before it is stored, so later changes to that builder do not reach this
   * list.
   */
  private void setImages(
      int index, ImageParams.Builder builderForValue) {
    ensureImagesIsMutable();
    images_.set(index, builderForValue.build());
  }
  private void addImages(ImageParams value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureImagesIsMutable();
    images_.add(value);
  }
  private void addImages(
      int index, ImageParams value) {
    if (value == null) {
      throw new NullPointerException();
    }
    ensureImagesIsMutable();
    images_.add(index, value);
  }
  private void addImages(
      ImageParams.Builder builderForValue) {
    ensureImagesIsMutable();
    images_.add(builderForValue.build());
  }
  private void addImages(
      int index, ImageParams.Builder builderForValue) {
    ensureImagesIsMutable();
    images_.add(index, builderForValue.build());
  }
  private void addAllImages(
      java.lang.Iterable<? extends ImageParams> values) {
    ensureImagesIsMutable();
    // The list is made mutable before the bulk append, for the same reason as in the
    // single-element adders.
    com.google.protobuf.AbstractMessageLite.addAll(
        values, images_);
  }
  /**
   * Assigns a new empty list instead of clearing the current one, so a list that was handed out by
   * getImagesList is left unchanged.
   */
  private void clearImages() {
    images_ = emptyProtobufList();
  }
  private void removeImages(int index) {
    ensureImagesIsMutable();
    images_.remove(index);
  }

  public static final int DESCRIPTION_FIELD_NUMBER = 3;
  private java.lang.String description_;
  public java.lang.String getDescription() {
    return description_;
  }
  public com.google.protobuf.ByteString
      getDescriptionBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(description_);
  }
  private void setDescription(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    description_ = value;
  }
  private void clearDescription() {
    
    description_ = getDefaultInstance().getDescription();
  }
  private void setDescriptionBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    description_ = value.toStringUtf8();
  }

  public static final int DATE_FIELD_NUMBER = 4;
  /**
   * Zero is the unset value: writeTo and getSerializedSize skip field 4 when date_ is 0.
   */
  private long date_;
  public long getDate() {
    return date_;
  }
  private void setDate(long value) {
    
    date_ = value;
  }
  private void clearDate() {
    
    date_ = 0L;
  }

  public static final int LOCATION_FIELD_NUMBER = 5;
  /**
   * Null means the field is absent. Unlike the scalar fields, presence here is tracked by the
   * reference, so a Location whose own fields are all default still counts as present.
   */
  private Location location_;
  public boolean hasLocation() {
    return location_ != null;
  }
  public Location getLocation() {
    // Callers never get null back: an absent location reads as Location's default instance. Use
    // hasLocation to tell absent from empty.
    return location_ == null ? Location.getDefaultInstance() : location_;
  }
  private void setLocation(Location value) {
    if (value == null) {
      throw new NullPointerException();
    }
    location_ = value;
    
  }
  private void setLocation(
      Location.Builder builderForValue) {
    location_ = builderForValue.build();
    
  }
  /**
   * When a non-default location is already stored, the incoming value is merged over it through a
   * builder; otherwise the incoming value replaces it. For example, merging into an absent
   * location stores value as is.
   */
  private void mergeLocation(Location value) {
    if (location_ != null &&
        location_ != Location.getDefaultInstance()) {
      location_ =
        Location.newBuilder(location_).mergeFrom(value).buildPartial();
    } else {
      location_ = value;
    }
    
  }
  /**
   * Setting null makes hasLocation false and drops field 5 from the output.
   */
  private void clearLocation() {  location_ = null;
    
  }

  public static final int GUESTS_FIELD_NUMBER = 6;
  private long guests_;
  public long getGuests() {
    return guests_;
  }
  private void setGuests(long value) {
    
    guests_ = value;
  }
  private void clearGuests() {
    
    guests_ = 0L;
  }

  public static final int PRICE_FIELD_NUMBER = 7;
  private long price_;
  public long getPrice() {
    return price_;
  }
  private void setPrice(long value) {
    
    price_ = value;
  }
  private void clearPrice() {
    
    price_ = 0L;
  }

  public static final int PRIVATE_FIELD_NUMBER = 8;
  /**
   * False is the default, so only true is written, as field 8.
   */
  private boolean private_;
  public boolean getPrivate() {
    return private_;
  }
  private void setPrivate(boolean value) {
    
    private_ = value;
  }
  private void clearPrivate() {
    
    private_ = false;
  }

  public static final int CAPACITY_FIELD_NUMBER = 9;
  /**
   * As with the other long fields, this can hold any signed 64-bit value; negative values are
   * still written when non-zero.
   */
  private long capacity_;
  public long getCapacity() {
    return capacity_;
  }
  private void setCapacity(long value) {
    
    capacity_ = value;
  }
  private void clearCapacity() {
    
    capacity_ = 0L;
  }

  public static final int END_DATE_FIELD_NUMBER = 10;
  private long endDate_;
  public long getEndDate() {
    return endDate_;
  }
  private void setEndDate(long value) {
    
    endDate_ = value;
  }
  private void clearEndDate() {
    
    endDate_ = 0L;
  }

  public static final int TICKETS_FIELD_NUMBER = 11;
  private long tickets_;
  public long getTickets() {
    return tickets_;
  }
  private void setTickets(long value) {
    
    tickets_ = value;
  }
  private void clearTickets() {
    
    tickets_ = 0L;
  }

  public static final int CURRENCY_FIELD_NUMBER = 12;
  private java.lang.String currency_;
  public java.lang.String getCurrency() {
    return currency_;
  }
  public com.google.protobuf.ByteString
      getCurrencyBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(currency_);
  }
  private void setCurrency(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    currency_ = value;
  }
  private void clearCurrency() {
    
    currency_ = getDefaultInstance().getCurrency();
  }
  private void setCurrencyBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    currency_ = value.toStringUtf8();
  }

  /**
   * Fields go out in ascending field number, and scalar fields and strings are skipped at their
   * default values. Each image is written as its own field-2 record, so an empty list writes
   * nothing. This method and getSerializedSize must test exactly the same conditions, or the
   * computed size will not match the bytes written.
   */
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    if (!name_.isEmpty()) {
      output.writeString(1, getName());
    }
    for (int i = 0; i < images_.size(); i++) {
      output.writeMessage(2, images_.get(i));
    }
    if (!description_.isEmpty()) {
      output.writeString(3, getDescription());
    }
    if (date_ != 0L) {
      output.writeInt64(4, date_);
    }
    // Location is written whenever the reference is set, even if all its fields are default,
    // because presence here comes from the null check.
    if (location_ != null) {
      output.writeMessage(5, getLocation());
    }
    if (guests_ != 0L) {
      output.writeInt64(6, guests_);
    }
    if (price_ != 0L) {
      output.writeInt64(7, price_);
    }
    if (private_ != false) {
      output.writeBool(8, private_);
    }
    if (capacity_ != 0L) {
      output.writeInt64(9, capacity_);
    }
    if (endDate_ != 0L) {
      output.writeInt64(10, endDate_);
    }
    if (tickets_ != 0L) {
      output.writeInt64(11, tickets_);
    }
    if (!currency_.isEmpty()) {
      output.writeString(12, getCurrency());
    }
  }

  /**
   * A stored size of -1 means not yet computed; any other value is returned at once. Worked case:
   * name "ab" with date 5 and nothing else costs 1 tag byte + 1 length byte + 2 text bytes = 4,
   * plus 1 tag byte + 1 varint byte = 2, so 6 in total. A negative long takes ten varint bytes.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (!name_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getName());
    }
    // Each element adds its own tag, length prefix and body, mirroring the per-element writes in
    // writeTo.
    for (int i = 0; i < images_.size(); i++) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(2, images_.get(i));
    }
    if (!description_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getDescription());
    }
    if (date_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(4, date_);
    }
    if (location_ != null) {
      size += com.google.protobuf.CodedOutputStream
        .computeMessageSize(5, getLocation());
    }
    if (guests_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(6, guests_);
    }
    if (price_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(7, price_);
    }
    if (private_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(8, private_);
    }
    if (capacity_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(9, capacity_);
    }
    if (endDate_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(10, endDate_);
    }
    if (tickets_ != 0L) {
      size += com.google.protobuf.CodedOutputStream
        .computeInt64Size(11, tickets_);
    }
    if (!currency_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(12, getCurrency());
    }
    // The total is stored, so later calls on this instance skip the field walk.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Every parseFrom overload hands the input to the base class with DEFAULT_INSTANCE as the
   * prototype. The registry overloads also pass the registry on for nested messages.
   */
  public static EventParams parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EventParams parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EventParams parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static EventParams parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static EventParams parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EventParams parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Unlike parseFrom, this reads a varint length prefix first and then reads only that many bytes.
   * That allows several messages to be read one after another from one stream.
   */
  public static EventParams parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static EventParams parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static EventParams parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static EventParams parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the default instance, so every field begins at its default.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(EventParams prototype) {
    // Copies the prototype's non-default fields onto a default builder through the merge path.
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Wraps one EventParams instance. Each mutating method calls copyOnWrite before changing it, so
   * a message that was already built is never changed afterwards. Each mutator returns the builder
   * itself so that calls can be chained.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        EventParams, Builder>
      implements
      EventParamsOrBuilder {
    // Construct using norlalin.EventParams.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    public java.lang.String getName() {
      return instance.getName();
    }
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    public Builder setName(
        java.lang.String value) {
      // The copy has to come first, because the private setter changes whatever instance the
      // builder holds at that moment.
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    public java.util.List<ImageParams> getImagesList() {
      // The view stops callers from changing the internal list directly, which would bypass
      // copyOnWrite.
      return java.util.Collections.unmodifiableList(
          instance.getImagesList());
    }
    public int getImagesCount() {
      return instance.getImagesCount();
    }
    public ImageParams getImages(int index) {
      return instance.getImages(index);
    }
    public Builder setImages(
        int index, ImageParams value) {
      copyOnWrite();
      instance.setImages(index, value);
      return this;
    }
    public Builder setImages(
        int index, ImageParams.Builder builderForValue) {
      copyOnWrite();
      instance.setImages(index, builderForValue);
      return this;
    }
    public Builder addImages(ImageParams value) {
      copyOnWrite();
      instance.addImages(value);
      return this;
    }
    public Builder addImages(
        int index, ImageParams value) {
      copyOnWrite();
      instance.addImages(index, value);
      return this;
    }
    public Builder addImages(
        ImageParams.Builder builderForValue) {
      copyOnWrite();
      instance.addImages(builderForValue);
      return this;
    }
    public Builder addImages(
        int index, ImageParams.Builder builderForValue) {
      copyOnWrite();
      instance.addImages(index, builderForValue);
      return this;
    }
    public Builder addAllImages(
        java.lang.Iterable<? extends ImageParams> values) {
      copyOnWrite();
      instance.addAllImages(values);
      return this;
    }
    public Builder clearImages() {
      copyOnWrite();
      instance.clearImages();
      return this;
    }
    public Builder removeImages(int index) {
      copyOnWrite();
      instance.removeImages(index);
      return this;
    }

    public java.lang.String getDescription() {
      return instance.getDescription();
    }
    public com.google.protobuf.ByteString
        getDescriptionBytes() {
      return instance.getDescriptionBytes();
    }
    public Builder setDescription(
        java.lang.String value) {
      copyOnWrite();
      instance.setDescription(value);
      return this;
    }
    public Builder clearDescription() {
      copyOnWrite();
      instance.clearDescription();
      return this;
    }
    public Builder setDescriptionBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setDescriptionBytes(value);
      return this;
    }

    public long getDate() {
      return instance.getDate();
    }
    public Builder setDate(long value) {
      copyOnWrite();
      instance.setDate(value);
      return this;
    }
    public Builder clearDate() {
      copyOnWrite();
      instance.clearDate();
      return this;
    }

    public boolean hasLocation() {
      return instance.hasLocation();
    }
    public Location getLocation() {
      return instance.getLocation();
    }
    public Builder setLocation(Location value) {
      copyOnWrite();
      instance.setLocation(value);
      return this;
    }
    public Builder setLocation(
        Location.Builder builderForValue) {
      copyOnWrite();
      instance.setLocation(builderForValue);
      return this;
    }
    /**
     * Goes through the instance's mergeLocation, so an existing non-default location is combined
     * with the new one field by field instead of being replaced.
     */
    public Builder mergeLocation(Location value) {
      copyOnWrite();
      instance.mergeLocation(value);
      return this;
    }
    public Builder clearLocation() {  copyOnWrite();
      instance.clearLocation();
      return this;
    }

    public long getGuests() {
      return instance.getGuests();
    }
    public Builder setGuests(long value) {
      copyOnWrite();
      instance.setGuests(value);
      return this;
    }
    public Builder clearGuests() {
      copyOnWrite();
      instance.clearGuests();
      return this;
    }

    public long getPrice() {
      return instance.getPrice();
    }
    public Builder setPrice(long value) {
      copyOnWrite();
      instance.setPrice(value);
      return this;
    }
    public Builder clearPrice() {
      copyOnWrite();
      instance.clearPrice();
      return this;
    }

    public boolean getPrivate() {
      return instance.getPrivate();
    }
    public Builder setPrivate(boolean value) {
      copyOnWrite();
      instance.setPrivate(value);
      return this;
    }
    public Builder clearPrivate() {
      copyOnWrite();
      instance.clearPrivate();
      return this;
    }

    public long getCapacity() {
      return instance.getCapacity();
    }
    public Builder setCapacity(long value) {
      copyOnWrite();
      instance.setCapacity(value);
      return this;
    }
    public Builder clearCapacity() {
      copyOnWrite();
      instance.clearCapacity();
      return this;
    }

    public long getEndDate() {
      return instance.getEndDate();
    }
    public Builder setEndDate(long value) {
      copyOnWrite();
      instance.setEndDate(value);
      return this;
    }
    public Builder clearEndDate() {
      copyOnWrite();
      instance.clearEndDate();
      return this;
    }

    public long getTickets() {
      return instance.getTickets();
    }
    public Builder setTickets(long value) {
      copyOnWrite();
      instance.setTickets(value);
      return this;
    }
    public Builder clearTickets() {
      copyOnWrite();
      instance.clearTickets();
      return this;
    }

    public java.lang.String getCurrency() {
      return instance.getCurrency();
    }
    public com.google.protobuf.ByteString
        getCurrencyBytes() {
      return instance.getCurrencyBytes();
    }
    public Builder setCurrency(
        java.lang.String value) {
      copyOnWrite();
      instance.setCurrency(value);
      return this;
    }
    public Builder clearCurrency() {
      copyOnWrite();
      instance.clearCurrency();
      return this;
    }
    public Builder setCurrencyBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCurrencyBytes(value);
      return this;
    }
  }
  /**
   * The base class calls this single dispatch point for instance creation, freezing, field
   * visiting, stream parsing and parser lookup. A method value with no case throws
   * UnsupportedOperationException.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EventParams();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      // Only the image list needs freezing; the other fields are immutable strings, primitives or
      // a message reference.
      case MAKE_IMMUTABLE: {
        images_.makeImmutable();
        return null;
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      // The visitor chooses each field's result from a presence flag plus a value for both sides;
      // presence means not equal to the default. The flag field passes its own value as the
      // presence flag, since false is its default. Location is handed over as the two references,
      // null meaning absent.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        EventParams other = (EventParams) arg1;
        name_ = visitor.visitString(!name_.isEmpty(), name_,
            !other.name_.isEmpty(), other.name_);
        images_= visitor.visitList(images_, other.images_);
        description_ = visitor.visitString(!description_.isEmpty(), description_,
            !other.description_.isEmpty(), other.description_);
        date_ = visitor.visitLong(date_ != 0L, date_,
            other.date_ != 0L, other.date_);
        location_ = (Location) visitor.visitMessage(location_, other.location_);
        guests_ = visitor.visitLong(guests_ != 0L, guests_,
            other.guests_ != 0L, other.guests_);
        price_ = visitor.visitLong(price_ != 0L, price_,
            other.price_ != 0L, other.price_);
        private_ = visitor.visitBoolean(private_, private_,
            other.private_, other.private_);
        capacity_ = visitor.visitLong(capacity_ != 0L, capacity_,
            other.capacity_ != 0L, other.capacity_);
        endDate_ = visitor.visitLong(endDate_ != 0L, endDate_,
            other.endDate_ != 0L, other.endDate_);
        tickets_ = visitor.visitLong(tickets_ != 0L, tickets_,
            other.tickets_ != 0L, other.tickets_);
        currency_ = visitor.visitString(!currency_.isEmpty(), currency_,
            !other.currency_.isEmpty(), other.currency_);
        // Presence bits are combined only when the visitor is the merge visitor, not for other
        // visitors.
        if (visitor == MergeFromVisitor.INSTANCE) {
          bitField0_ |= other.bitField0_;
        }
        return this;
      }
      // Reads tags until tag 0 marks the end of input. Each tag is the field number shifted left
      // three bits, ORed with the wire type. For example 10 = 1<<3|2 is a length-delimited field
      // 1, and 32 = 4<<3|0 is a varint field 4. Unknown tags are skipped. A scalar or string field
      // that repeats keeps its last value, images are appended, and a repeated location is merged.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // skipField returns false on an end-group tag, which also ends this loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                String s = input.readStringRequireUtf8();

                name_ = s;
                break;
              }
              case 18: {
                // The list may still be the frozen shared empty list, so it is copied before the
                // first append.
                if (!images_.isModifiable()) {
                  images_ =
                      com.google.protobuf.GeneratedMessageLite.mutableCopy(images_);
                }
                images_.add(
                    input.readMessage(ImageParams.parser(), extensionRegistry));
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                description_ = s;
                break;
              }
              case 32: {

                date_ = input.readInt64();
                break;
              }
              // If a location was already read, the new one is merged over it with the earlier
              // values as the base, so fields missing from the later record keep their earlier
              // values.
              case 42: {
                Location.Builder subBuilder = null;
                if (location_ != null) {
                  subBuilder = location_.toBuilder();
                }
                location_ = input.readMessage(Location.parser(), extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(location_);
                  location_ = subBuilder.buildPartial();
                }

                break;
              }
              case 48: {

                guests_ = input.readInt64();
                break;
              }
              case 56: {

                price_ = input.readInt64();
                break;
              }
              case 64: {

                private_ = input.readBool();
                break;
              }
              case 72: {

                capacity_ = input.readInt64();
                break;
              }
              case 80: {

                endDate_ = input.readInt64();
                break;
              }
              case 88: {

                tickets_ = input.readInt64();
                break;
              }
              case 98: {
                String s = input.readStringRequireUtf8();

                currency_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Parse errors are wrapped in a RuntimeException, with the partly filled message
          // attached to the protocol exception. Plain I/O errors are first converted into that
          // protocol exception type.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        }
      }
      // A finished MERGE_FROM_STREAM has no return statement, so control falls through to this
      // case and returns DEFAULT_INSTANCE.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the volatile field lets threads skip the lock once the parser
        // exists, and the second check inside the lock stops two threads from each creating one.
        if (PARSER == null) {
          synchronized (EventParams.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    throw new UnsupportedOperationException();
  }


  /**
   * Created and frozen in the static initializer, before newBuilder, the parse methods or the
   * Builder constructor can use it.
   */
  private static final EventParams DEFAULT_INSTANCE;
  static {
    final EventParams defaultInstance = new EventParams();
    defaultInstance.makeImmutable();
    DEFAULT_INSTANCE = defaultInstance;
  }

  public static EventParams getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<EventParams> PARSER;

  /**
   * Asks the default instance for its parser, which reaches the lazily created PARSER through
   * GET_PARSER.
   */
  public static com.google.protobuf.Parser<EventParams> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
