package norlalin;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Protobuf type {@code Event}
 */
public final class Event extends
        com.google.protobuf.GeneratedMessageLite<
                Event, Event.Builder> implements
        // @@protoc_insertion_point(message_implements:Event)
        EventOrBuilder {
    /**
     * Every string starts non-null and images_ starts as the shared empty list. writeTo,
     * getSerializedSize and VISIT rely on this to call isEmpty and size without null checks.
     */
    private Event() {
        id_ = "";
        name_ = "";
        description_ = "";
        images_ = emptyProtobufList();
        shareUrl_ = "";
        status_ = "";
        visitStatus_ = "";
        currency_ = "";
    }

    private int bitField0_;

    /**
     * Field numbers identify fields on the wire. Changing one makes that field unreadable in data
     * written before the change, and the parse cases and writeTo use the same numbers.
     */
    public static final int ID_FIELD_NUMBER = 1;
    private java.lang.String id_;

    /**
     * <pre>
     ** Unique identifier for an event. 
     * </pre>
     *
     * <code>string id = 1;</code>
     *
     * @return The id.
     */
    @java.lang.Override
    public java.lang.String getId() {
        return id_;
    }

    /**
     * <pre>
     ** Unique identifier for an event. 
     * </pre>
     *
     * <code>string id = 1;</code>
     *
     * @return The bytes for id.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getIdBytes() {
        // Each call encodes the string into a new ByteString, so repeated calls repeat that work.
        return com.google.protobuf.ByteString.copyFromUtf8(id_);
    }

    /**
     * <pre>
     ** Unique identifier for an event. 
     * </pre>
     *
     * <code>string id = 1;</code>
     *
     * @param value The id to set.
     */
    private void setId(
            java.lang.String value) {
        // Null is rejected with NullPointerException. To empty the field, use clearId.
        if (value == null) {
            throw new NullPointerException();
        }

        id_ = value;
    }

    /**
     * <pre>
     ** Unique identifier for an event. 
     * </pre>
     *
     * <code>string id = 1;</code>
     */
    private void clearId() {

        // This restores the default instance's value, which is the one the constructor sets.
        id_ = getDefaultInstance().getId();
    }

    /**
     * <pre>
     ** Unique identifier for an event. 
     * </pre>
     *
     * <code>string id = 1;</code>
     *
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Bytes that are not valid UTF-8 are rejected before storing, so the string field only
        // ever holds well-formed text and parsing with readStringRequireUtf8 accepts what writeTo
        // emits.
        checkByteStringIsUtf8(value);

        // The bytes are decoded into a new String. Later use of value does not affect this field.
        id_ = value.toStringUtf8();
    }

    /**
     * Field 2 is a nested message, written length-delimited with tag 18.
     */
    public static final int HOST_FIELD_NUMBER = 2;
    private User host_;

    /**
     * <pre>
     ** User hosting the event
     * </pre>
     *
     * <code>.User host = 2;</code>
     */
    @java.lang.Override
    public boolean hasHost() {
        // Presence means non-null. setHost with User.getDefaultInstance() makes this true, while
        // clearHost makes it false.
        return host_ != null;
    }

    /**
     * <pre>
     ** User hosting the event
     * </pre>
     *
     * <code>.User host = 2;</code>
     *
     * @return The host.
     */
    @java.lang.Override
    public User getHost() {
        // This never returns null. An absent host yields the shared default User, so check hasHost
        // to tell absent from empty.
        return host_ == null ? User.getDefaultInstance() : host_;
    }

    /**
     * <pre>
     ** User hosting the event
     * </pre>
     *
     * <code>.User host = 2;</code>
     */
    private void setHost(User value) {
        // Null is rejected. To remove the host, use clearHost.
        if (value == null) {
            throw new NullPointerException();
        }
        host_ = value;

    }

    /**
     * <pre>
     ** User hosting the event
     * </pre>
     *
     * <code>.User host = 2;</code>
     */
    private void setHost(
            User.Builder builderForValue) {
        // The builder is built once, at call time. Later changes to builderForValue do not reach
        // this field.
        host_ = builderForValue.build();

    }

    /**
     * <pre>
     ** User hosting the event
     * </pre>
     *
     * <code>.User host = 2;</code>
     */
    private void mergeHost(User value) {
        // A null or default host is replaced outright, with no merge needed. Otherwise the fields
        // set in value are merged onto a copy of the current host. buildPartial skips the
        // initialization check.
        if (host_ != null &&
                host_ != User.getDefaultInstance()) {
            host_ =
                    User.newBuilder(host_).mergeFrom(value).buildPartial();
        } else {
            host_ = value;
        }

    }

    /**
     * <pre>
     ** User hosting the event
     * </pre>
     *
     * <code>.User host = 2;</code>
     */
    private void clearHost() {
        // Setting null rather than the default instance makes hasHost false and leaves field 2 out
        // of the output.
        host_ = null;

    }

    public static final int NAME_FIELD_NUMBER = 3;
    private java.lang.String name_;

    /**
     * <pre>
     ** The name of the event
     * </pre>
     *
     * <code>string name = 3;</code>
     *
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
        return name_;
    }

    /**
     * <pre>
     ** The name of the event
     * </pre>
     *
     * <code>string name = 3;</code>
     *
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }

    /**
     * <pre>
     ** The name of the event
     * </pre>
     *
     * <code>string name = 3;</code>
     *
     * @param value The name to set.
     */
    private void setName(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        name_ = value;
    }

    /**
     * <pre>
     ** The name of the event
     * </pre>
     *
     * <code>string name = 3;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }

    /**
     * <pre>
     ** The name of the event
     * </pre>
     *
     * <code>string name = 3;</code>
     *
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();
    }

    public static final int DISTANCE_FIELD_NUMBER = 4;
    private long distance_;

    /**
     * <code>int64 distance = 4;</code>
     *
     * @return The distance.
     */
    @java.lang.Override
    public long getDistance() {
        return distance_;
    }

    /**
     * <code>int64 distance = 4;</code>
     *
     * @param value The distance to set.
     */
    private void setDistance(long value) {

        // Setting 0 is indistinguishable on the wire from never setting it.
        distance_ = value;
    }

    /**
     * <code>int64 distance = 4;</code>
     */
    private void clearDistance() {

        // 0L is the default, so a cleared distance is not written at all.
        distance_ = 0L;
    }

    public static final int DATE_FIELD_NUMBER = 5;
    private long date_;

    /**
     * <pre>
     ** Scheduled start time of the event
     * </pre>
     *
     * <code>int64 date = 5;</code>
     *
     * @return The date.
     */
    @java.lang.Override
    public long getDate() {
        return date_;
    }

    /**
     * <pre>
     ** Scheduled start time of the event
     * </pre>
     *
     * <code>int64 date = 5;</code>
     *
     * @param value The date to set.
     */
    private void setDate(long value) {

        date_ = value;
    }

    /**
     * <pre>
     ** Scheduled start time of the event
     * </pre>
     *
     * <code>int64 date = 5;</code>
     */
    private void clearDate() {

        date_ = 0L;
    }

    public static final int GUEST_COUNT_FIELD_NUMBER = 6;
    private long guestCount_;

    /**
     * <pre>
     ** The number of guests for event.
     * </pre>
     *
     * <code>int64 guest_count = 6;</code>
     *
     * @return The guestCount.
     */
    @java.lang.Override
    public long getGuestCount() {
        return guestCount_;
    }

    /**
     * <pre>
     ** The number of guests for event.
     * </pre>
     *
     * <code>int64 guest_count = 6;</code>
     *
     * @param value The guestCount to set.
     */
    private void setGuestCount(long value) {

        guestCount_ = value;
    }

    /**
     * <pre>
     ** The number of guests for event.
     * </pre>
     *
     * <code>int64 guest_count = 6;</code>
     */
    private void clearGuestCount() {

        guestCount_ = 0L;
    }

    public static final int PRICE_FIELD_NUMBER = 7;
    private long price_;

    /**
     * <pre>
     ** Price set for the event
     * </pre>
     *
     * <code>int64 price = 7;</code>
     *
     * @return The price.
     */
    @java.lang.Override
    public long getPrice() {
        return price_;
    }

    /**
     * <pre>
     ** Price set for the event
     * </pre>
     *
     * <code>int64 price = 7;</code>
     *
     * @param value The price to set.
     */
    private void setPrice(long value) {

        price_ = value;
    }

    /**
     * <pre>
     ** Price set for the event
     * </pre>
     *
     * <code>int64 price = 7;</code>
     */
    private void clearPrice() {

        price_ = 0L;
    }

    public static final int CAPACITY_FIELD_NUMBER = 8;
    private long capacity_;

    /**
     * <pre>
     ** The capacity set for the event
     * </pre>
     *
     * <code>int64 capacity = 8;</code>
     *
     * @return The capacity.
     */
    @java.lang.Override
    public long getCapacity() {
        return capacity_;
    }

    /**
     * <pre>
     ** The capacity set for the event
     * </pre>
     *
     * <code>int64 capacity = 8;</code>
     *
     * @param value The capacity to set.
     */
    private void setCapacity(long value) {

        capacity_ = value;
    }

    /**
     * <pre>
     ** The capacity set for the event
     * </pre>
     *
     * <code>int64 capacity = 8;</code>
     */
    private void clearCapacity() {

        capacity_ = 0L;
    }

    public static final int DESCRIPTION_FIELD_NUMBER = 9;
    private java.lang.String description_;

    /**
     * <pre>
     ** Description for the event
     * </pre>
     *
     * <code>string description = 9;</code>
     *
     * @return The description.
     */
    @java.lang.Override
    public java.lang.String getDescription() {
        return description_;
    }

    /**
     * <pre>
     ** Description for the event
     * </pre>
     *
     * <code>string description = 9;</code>
     *
     * @return The bytes for description.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getDescriptionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(description_);
    }

    /**
     * <pre>
     ** Description for the event
     * </pre>
     *
     * <code>string description = 9;</code>
     *
     * @param value The description to set.
     */
    private void setDescription(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        description_ = value;
    }

    /**
     * <pre>
     ** Description for the event
     * </pre>
     *
     * <code>string description = 9;</code>
     */
    private void clearDescription() {

        description_ = getDefaultInstance().getDescription();
    }

    /**
     * <pre>
     ** Description for the event
     * </pre>
     *
     * <code>string description = 9;</code>
     *
     * @param value The bytes for description to set.
     */
    private void setDescriptionBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        description_ = value.toStringUtf8();
    }

    /**
     * Field 10 is repeated. Each image is its own entry with tag 82.
     */
    public static final int IMAGES_FIELD_NUMBER = 10;
    private com.google.protobuf.Internal.ProtobufList<Image> images_;

    /**
     * <pre>
     ** Images for the event
     * </pre>
     *
     * <code>repeated .Image images = 10;</code>
     */
    @java.lang.Override
    public java.util.List<Image> getImagesList() {
        // This returns the backing list itself. Once the message is frozen, the list rejects
        // changes.
        return images_;
    }

    /**
     * <pre>
     ** Images for the event
     * </pre>
     *
     * <code>repeated .Image images = 10;</code>
     */
    public java.util.List<? extends ImageOrBuilder>
    getImagesOrBuilderList() {
        return images_;
    }

    /**
     * <pre>
     ** Images for the event
     * </pre>
     *
     * <code>repeated .Image images = 10;</code>
     */
    @java.lang.Override
    public int getImagesCount() {
        return images_.size();
    }

    /**
     * <pre>
     ** Images for the event
     * </pre>
     *
     * <code>repeated .Image images = 10;</code>
     */
    @java.lang.Override
    public Image getImages(int index) {
        // An index outside [0, size) throws IndexOutOfBoundsException.
        return images_.get(index);
    }

    /**
     * <pre>
     ** Images for the event
     * </pre>
     *
     * <code>repeated .Image images = 10;</code>
     */
    public ImageOrBuilder getImagesOrBuilder(
            int index) {
        return images_.get(index);
    }

    /**
     * images_ may be the immutable shared empty list or a list frozen by makeImmutable. Copying it
     * before any write leaves those lists untouched.
     */
    private void ensureImagesIsMutable() {
        if (!images_.isModifiable()) {
            images_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(images_);
        }
    }

    /**
     * <pre>
     ** Images for the event
     * </pre>
     *
     * <code>repeated .Image images = 10;</code>
     */
    private void setImages(
            int index, Image value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureImagesIsMutable();
        // The index must be in [0, size), otherwise the list throws IndexOutOfBoundsException.
        images_.set(index, value);
    }

    /**
     * <pre>
     ** Images for the event
     * </pre>
     *
     * <code>repeated .Image images = 10;</code>
     */
    private void setImages(
            int index, Image.Builder builderForValue) {
        ensureImagesIsMutable();
        images_.set(index, builderForValue.build());
    }

    /**
     * <pre>
     ** Images for the event
     * </pre>
     *
     * <code>repeated .Image images = 10;</code>
     */
    private void addImages(Image value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureImagesIsMutable();
        images_.add(value);
    }

    /**
     * <pre>
     ** Images for the event
     * </pre>
     *
     * <code>repeated .Image images = 10;</code>
     */
    private void addImages(
            int index, Image value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ensureImagesIsMutable();
        // The index may range from 0 to size inclusive. Passing size appends at the end.
        images_.add(index, value);
    }

    /**
     * <pre>
     ** Images for the event
     * </pre>
     *
     * <code>repeated .Image images = 10;</code>
     */
    private void addImages(
            Image.Builder builderForValue) {
        ensureImagesIsMutable();
        images_.add(builderForValue.build());
    }

    /**
     * <pre>
     ** Images for the event
     * </pre>
     *
     * <code>repeated .Image images = 10;</code>
     */
    private void addImages(
            int index, Image.Builder builderForValue) {
        ensureImagesIsMutable();
        images_.add(index, builderForValue.build());
    }

    /**
     * <pre>
     ** Images for the event
     * </pre>
     *
     * <code>repeated .Image images = 10;</code>
     */
    private void addAllImages(
            java.lang.Iterable<? extends Image> values) {
        ensureImagesIsMutable();
        // The values are appended after the existing images, in iteration order.
        com.google.protobuf.AbstractMessageLite.addAll(
                values, images_);
    }

    /**
     * <pre>
     ** Images for the event
     * </pre>
     *
     * <code>repeated .Image images = 10;</code>
     */
    private void clearImages() {
        // The list is replaced with the shared empty list rather than cleared in place, since the
        // current list may be frozen.
        images_ = emptyProtobufList();
    }

    /**
     * <pre>
     ** Images for the event
     * </pre>
     *
     * <code>repeated .Image images = 10;</code>
     */
    private void removeImages(int index) {
        ensureImagesIsMutable();
        // Removing an image shifts every later image down by one index.
        images_.remove(index);
    }

    public static final int LOCATION_FIELD_NUMBER = 11;
    private Location location_;

    /**
     * <pre>
     ** Event's location
     * </pre>
     *
     * <code>.Location location = 11;</code>
     */
    @java.lang.Override
    public boolean hasLocation() {
        // Presence means non-null, the same rule as for host.
        return location_ != null;
    }

    /**
     * <pre>
     ** Event's location
     * </pre>
     *
     * <code>.Location location = 11;</code>
     *
     * @return The location.
     */
    @java.lang.Override
    public Location getLocation() {
        // This never returns null. An absent location yields the shared default Location.
        return location_ == null ? Location.getDefaultInstance() : location_;
    }

    /**
     * <pre>
     ** Event's location
     * </pre>
     *
     * <code>.Location location = 11;</code>
     */
    private void setLocation(Location value) {
        if (value == null) {
            throw new NullPointerException();
        }
        location_ = value;

    }

    /**
     * <pre>
     ** Event's location
     * </pre>
     *
     * <code>.Location location = 11;</code>
     */
    private void setLocation(
            Location.Builder builderForValue) {
        location_ = builderForValue.build();

    }

    /**
     * <pre>
     ** Event's location
     * </pre>
     *
     * <code>.Location location = 11;</code>
     */
    private void mergeLocation(Location value) {
        // This is the same merge rule as mergeHost: a null or default location is replaced, and
        // otherwise value is merged onto a copy.
        if (location_ != null &&
                location_ != Location.getDefaultInstance()) {
            location_ =
                    Location.newBuilder(location_).mergeFrom(value).buildPartial();
        } else {
            location_ = value;
        }

    }

    /**
     * <pre>
     ** Event's location
     * </pre>
     *
     * <code>.Location location = 11;</code>
     */
    private void clearLocation() {
        // Null makes hasLocation false and leaves field 11 out of the output.
        location_ = null;

    }

    public static final int PRIVATE_FIELD_NUMBER = 12;
    private boolean private_;

    /**
     * <pre>
     ** If the event is a private event
     * </pre>
     *
     * <code>bool private = 12;</code>
     */
    @java.lang.Override
    public boolean getPrivate() {
        return private_;
    }

    /**
     * <pre>
     ** If the event is a private event
     * </pre>
     *
     * <code>bool private = 12;</code>
     */
    private void setPrivate(boolean value) {

        private_ = value;
    }

    /**
     * <pre>
     ** If the event is a private event
     * </pre>
     *
     * <code>bool private = 12;</code>
     */
    private void clearPrivate() {

        // false is the default, so a cleared flag is not written.
        private_ = false;
    }

    public static final int LIKED_FIELD_NUMBER = 13;
    private boolean liked_;

    /**
     * <pre>
     ** If the current/requesting user liked the event
     * </pre>
     *
     * <code>bool liked = 13;</code>
     */
    @java.lang.Override
    public boolean getLiked() {
        return liked_;
    }

    /**
     * <pre>
     ** If the current/requesting user liked the event
     * </pre>
     *
     * <code>bool liked = 13;</code>
     */
    private void setLiked(boolean value) {

        liked_ = value;
    }

    /**
     * <pre>
     ** If the current/requesting user liked the event
     * </pre>
     *
     * <code>bool liked = 13;</code>
     */
    private void clearLiked() {

        liked_ = false;
    }

    public static final int HAS_VISIT_FIELD_NUMBER = 14;
    private boolean hasVisit_;

    /**
     * <code>bool has_visit = 14;</code>
     */
    @java.lang.Override
    public boolean getHasVisit() {
        return hasVisit_;
    }

    /**
     * <code>bool has_visit = 14;</code>
     */
    private void setHasVisit(boolean value) {

        hasVisit_ = value;
    }

    /**
     * <code>bool has_visit = 14;</code>
     */
    private void clearHasVisit() {

        hasVisit_ = false;
    }

    public static final int SHARE_URL_FIELD_NUMBER = 15;
    private java.lang.String shareUrl_;

    /**
     * <pre>
     ** URL to share the event
     * </pre>
     *
     * <code>string share_url = 15;</code>
     *
     * @return The shareUrl.
     */
    @java.lang.Override
    public java.lang.String getShareUrl() {
        return shareUrl_;
    }

    /**
     * <pre>
     ** URL to share the event
     * </pre>
     *
     * <code>string share_url = 15;</code>
     *
     * @return The bytes for shareUrl.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getShareUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(shareUrl_);
    }

    /**
     * <pre>
     ** URL to share the event
     * </pre>
     *
     * <code>string share_url = 15;</code>
     *
     * @param value The shareUrl to set.
     */
    private void setShareUrl(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        shareUrl_ = value;
    }

    /**
     * <pre>
     ** URL to share the event
     * </pre>
     *
     * <code>string share_url = 15;</code>
     */
    private void clearShareUrl() {

        // This restores the default instance's value, so the field is omitted from the output.
        shareUrl_ = getDefaultInstance().getShareUrl();
    }

    /**
     * <pre>
     ** URL to share the event
     * </pre>
     *
     * <code>string share_url = 15;</code>
     *
     * @param value The bytes for shareUrl to set.
     */
    private void setShareUrlBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        shareUrl_ = value.toStringUtf8();
    }

    /**
     * Field 16 and above take two-byte tags, which matters when counting sizes.
     */
    public static final int END_DATE_FIELD_NUMBER = 16;
    private long endDate_;

    /**
     * <code>int64 end_date = 16;</code>
     *
     * @return The endDate.
     */
    @java.lang.Override
    public long getEndDate() {
        return endDate_;
    }

    /**
     * <code>int64 end_date = 16;</code>
     *
     * @param value The endDate to set.
     */
    private void setEndDate(long value) {

        endDate_ = value;
    }

    /**
     * <code>int64 end_date = 16;</code>
     */
    private void clearEndDate() {

        endDate_ = 0L;
    }

    public static final int TICKETS_FIELD_NUMBER = 17;
    private long tickets_;

    /**
     * <pre>
     ** Number of tickets.
     * </pre>
     *
     * <code>int64 tickets = 17;</code>
     *
     * @return The tickets.
     */
    @java.lang.Override
    public long getTickets() {
        return tickets_;
    }

    /**
     * <pre>
     ** Number of tickets.
     * </pre>
     *
     * <code>int64 tickets = 17;</code>
     *
     * @param value The tickets to set.
     */
    private void setTickets(long value) {

        tickets_ = value;
    }

    /**
     * <pre>
     ** Number of tickets.
     * </pre>
     *
     * <code>int64 tickets = 17;</code>
     */
    private void clearTickets() {

        tickets_ = 0L;
    }

    public static final int STATUS_FIELD_NUMBER = 18;
    private java.lang.String status_;

    /**
     * <pre>
     ** The status of the event
     * </pre>
     *
     * <code>string status = 18;</code>
     *
     * @return The status.
     */
    @java.lang.Override
    public java.lang.String getStatus() {
        return status_;
    }

    /**
     * <pre>
     ** The status of the event
     * </pre>
     *
     * <code>string status = 18;</code>
     *
     * @return The bytes for status.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getStatusBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(status_);
    }

    /**
     * <pre>
     ** The status of the event
     * </pre>
     *
     * <code>string status = 18;</code>
     *
     * @param value The status to set.
     */
    private void setStatus(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        status_ = value;
    }

    /**
     * <pre>
     ** The status of the event
     * </pre>
     *
     * <code>string status = 18;</code>
     */
    private void clearStatus() {

        status_ = getDefaultInstance().getStatus();
    }

    /**
     * <pre>
     ** The status of the event
     * </pre>
     *
     * <code>string status = 18;</code>
     *
     * @param value The bytes for status to set.
     */
    private void setStatusBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        status_ = value.toStringUtf8();
    }

    public static final int VISIT_STATUS_FIELD_NUMBER = 19;
    private java.lang.String visitStatus_;

    /**
     * <pre>
     ** The status of the event visit
     * </pre>
     *
     * <code>string visit_status = 19;</code>
     *
     * @return The visitStatus.
     */
    @java.lang.Override
    public java.lang.String getVisitStatus() {
        return visitStatus_;
    }

    /**
     * <pre>
     ** The status of the event visit
     * </pre>
     *
     * <code>string visit_status = 19;</code>
     *
     * @return The bytes for visitStatus.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getVisitStatusBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(visitStatus_);
    }

    /**
     * <pre>
     ** The status of the event visit
     * </pre>
     *
     * <code>string visit_status = 19;</code>
     *
     * @param value The visitStatus to set.
     */
    private void setVisitStatus(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        visitStatus_ = value;
    }

    /**
     * <pre>
     ** The status of the event visit
     * </pre>
     *
     * <code>string visit_status = 19;</code>
     */
    private void clearVisitStatus() {

        visitStatus_ = getDefaultInstance().getVisitStatus();
    }

    /**
     * <pre>
     ** The status of the event visit
     * </pre>
     *
     * <code>string visit_status = 19;</code>
     *
     * @param value The bytes for visitStatus to set.
     */
    private void setVisitStatusBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        visitStatus_ = value.toStringUtf8();
    }

    public static final int VISIT_TIMESTAMP_FIELD_NUMBER = 20;
    private long visitTimestamp_;

    /**
     * <code>int64 visit_timestamp = 20;</code>
     *
     * @return The visitTimestamp.
     */
    @java.lang.Override
    public long getVisitTimestamp() {
        return visitTimestamp_;
    }

    /**
     * <code>int64 visit_timestamp = 20;</code>
     *
     * @param value The visitTimestamp to set.
     */
    private void setVisitTimestamp(long value) {

        visitTimestamp_ = value;
    }

    /**
     * <code>int64 visit_timestamp = 20;</code>
     */
    private void clearVisitTimestamp() {

        visitTimestamp_ = 0L;
    }

    public static final int CURRENCY_FIELD_NUMBER = 21;
    private java.lang.String currency_;

    /**
     * <pre>
     ** The currency for event price
     * </pre>
     *
     * <code>string currency = 21;</code>
     *
     * @return The currency.
     */
    @java.lang.Override
    public java.lang.String getCurrency() {
        return currency_;
    }

    /**
     * <pre>
     ** The currency for event price
     * </pre>
     *
     * <code>string currency = 21;</code>
     *
     * @return The bytes for currency.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getCurrencyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(currency_);
    }

    /**
     * <pre>
     ** The currency for event price
     * </pre>
     *
     * <code>string currency = 21;</code>
     *
     * @param value The currency to set.
     */
    private void setCurrency(
            java.lang.String value) {
        if (value == null) {
            throw new NullPointerException();
        }

        currency_ = value;
    }

    /**
     * <pre>
     ** The currency for event price
     * </pre>
     *
     * <code>string currency = 21;</code>
     */
    private void clearCurrency() {

        currency_ = getDefaultInstance().getCurrency();
    }

    /**
     * <pre>
     ** The currency for event price
     * </pre>
     *
     * <code>string currency = 21;</code>
     *
     * @param value The bytes for currency to set.
     */
    private void setCurrencyBytes(
            com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        currency_ = value.toStringUtf8();
    }

    /**
     * Fields are written in ascending field number. Default values (empty strings, 0, false, an
     * empty list, a null message) are skipped, so a field set to its default reads back exactly
     * like one never set. Any field added here must be added to getSerializedSize under the same
     * condition.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // isEmpty is safe here because every setter and the constructor keep the string non-null.
        if (!id_.isEmpty()) {
            output.writeString(1, getId());
        }
        // Presence follows host_ being non-null, not its content. setHost with an empty User still
        // writes field 2 with length 0, while clearHost writes nothing.
        if (host_ != null) {
            output.writeMessage(2, getHost());
        }
        if (!name_.isEmpty()) {
            output.writeString(3, getName());
        }
        if (distance_ != 0L) {
            output.writeInt64(4, distance_);
        }
        if (date_ != 0L) {
            output.writeInt64(5, date_);
        }
        if (guestCount_ != 0L) {
            output.writeInt64(6, guestCount_);
        }
        if (price_ != 0L) {
            // price 300 costs 3 bytes: tag 56, then the varint 0xAC 0x02.
            output.writeInt64(7, price_);
        }
        if (capacity_ != 0L) {
            output.writeInt64(8, capacity_);
        }
        if (!description_.isEmpty()) {
            output.writeString(9, getDescription());
        }
        // Each image is written as its own field-10 entry. An empty list writes nothing.
        for (int i = 0; i < images_.size(); i++) {
            output.writeMessage(10, images_.get(i));
        }
        if (location_ != null) {
            output.writeMessage(11, getLocation());
        }
        // Only true is written, as one tag byte plus one value byte.
        if (private_ != false) {
            output.writeBool(12, private_);
        }
        if (liked_ != false) {
            output.writeBool(13, liked_);
        }
        if (hasVisit_ != false) {
            output.writeBool(14, hasVisit_);
        }
        if (!shareUrl_.isEmpty()) {
            output.writeString(15, getShareUrl());
        }
        if (endDate_ != 0L) {
            output.writeInt64(16, endDate_);
        }
        if (tickets_ != 0L) {
            output.writeInt64(17, tickets_);
        }
        if (!status_.isEmpty()) {
            output.writeString(18, getStatus());
        }
        if (!visitStatus_.isEmpty()) {
            output.writeString(19, getVisitStatus());
        }
        if (visitTimestamp_ != 0L) {
            output.writeInt64(20, visitTimestamp_);
        }
        if (!currency_.isEmpty()) {
            output.writeString(21, getCurrency());
        }
    }

    /**
     * The size is cached in memoizedSerializedSize, where -1 means not yet computed. A string
     * example: id "abc" costs 1 tag byte, 1 length byte and 3 data bytes, 5 in total.
     */
    @java.lang.Override
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (!id_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(1, getId());
        }
        if (host_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, getHost());
        }
        if (!name_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(3, getName());
        }
        // A negative int64 is always a ten-byte varint. distance -1 therefore costs 11 bytes with
        // its tag.
        if (distance_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(4, distance_);
        }
        if (date_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(5, date_);
        }
        if (guestCount_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(6, guestCount_);
        }
        if (price_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(7, price_);
        }
        if (capacity_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(8, capacity_);
        }
        if (!description_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(9, getDescription());
        }
        // Every image adds its tag, a length prefix and its own encoded size.
        for (int i = 0; i < images_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(10, images_.get(i));
        }
        if (location_ != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(11, getLocation());
        }
        if (private_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(12, private_);
        }
        if (liked_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(13, liked_);
        }
        if (hasVisit_ != false) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBoolSize(14, hasVisit_);
        }
        if (!shareUrl_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(15, getShareUrl());
        }
        // The tag for field 16 takes two bytes, so endDate 1 costs 3 bytes where date 1 costs 2.
        if (endDate_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(16, endDate_);
        }
        if (tickets_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(17, tickets_);
        }
        if (!status_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(18, getStatus());
        }
        if (!visitStatus_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(19, getVisitStatus());
        }
        if (visitTimestamp_ != 0L) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt64Size(20, visitTimestamp_);
        }
        if (!currency_.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeStringSize(21, getCurrency());
        }
        // The computed size is stored so later calls return it without walking the fields again.
        memoizedSerializedSize = size;
        return size;
    }

    public static Event parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
        // Empty input yields an instance equal to the default, since every field is optional.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Event parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is passed through to nested message parsing.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Event parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static Event parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Event parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        // This reads until the stream ends. For several messages on one stream, use
        // parseDelimitedFrom.
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Event parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Event parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        // The stream starts with a varint length prefix, then exactly that many message bytes. At
        // end of stream, null is returned instead of a message.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Event parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Event parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static Event parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // Every builder starts from the frozen default instance and copies it on the first change.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Event prototype) {
        // The prototype's non-default fields are merged onto a fresh builder. The prototype itself
        // is not changed.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code Event}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    Event, Builder> implements
            // @@protoc_insertion_point(builder_implements:Event)
            EventOrBuilder {
        // Construct using Event.newBuilder()
        private Builder() {
            // The builder starts over the default instance. The first setter call copies it, so
            // the default instance is never written.
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         ** Unique identifier for an event. 
         * </pre>
         *
         * <code>string id = 1;</code>
         *
         * @return The id.
         */
        @java.lang.Override
        public java.lang.String getId() {
            return instance.getId();
        }

        /**
         * <pre>
         ** Unique identifier for an event. 
         * </pre>
         *
         * <code>string id = 1;</code>
         *
         * @return The bytes for id.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getIdBytes() {
            return instance.getIdBytes();
        }

        /**
         * <pre>
         ** Unique identifier for an event. 
         * </pre>
         *
         * <code>string id = 1;</code>
         *
         * @param value The id to set.
         * @return This builder for chaining.
         */
        public Builder setId(
                java.lang.String value) {
            // copyOnWrite runs before every change, so messages already built from this builder
            // keep their values.
            copyOnWrite();
            instance.setId(value);
            return this;
        }

        /**
         * <pre>
         ** Unique identifier for an event. 
         * </pre>
         *
         * <code>string id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearId() {
            copyOnWrite();
            instance.clearId();
            return this;
        }

        /**
         * <pre>
         ** Unique identifier for an event. 
         * </pre>
         *
         * <code>string id = 1;</code>
         *
         * @param value The bytes for id to set.
         * @return This builder for chaining.
         */
        public Builder setIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setIdBytes(value);
            return this;
        }

        /**
         * <pre>
         ** User hosting the event
         * </pre>
         *
         * <code>.User host = 2;</code>
         */
        @java.lang.Override
        public boolean hasHost() {
            return instance.hasHost();
        }

        /**
         * <pre>
         ** User hosting the event
         * </pre>
         *
         * <code>.User host = 2;</code>
         *
         * @return The host.
         */
        @java.lang.Override
        public User getHost() {
            return instance.getHost();
        }

        /**
         * <pre>
         ** User hosting the event
         * </pre>
         *
         * <code>.User host = 2;</code>
         */
        public Builder setHost(User value) {
            copyOnWrite();
            // The null check happens inside instance.setHost, after copyOnWrite has already run.
            instance.setHost(value);
            return this;
        }

        /**
         * <pre>
         ** User hosting the event
         * </pre>
         *
         * <code>.User host = 2;</code>
         */
        public Builder setHost(
                User.Builder builderForValue) {
            copyOnWrite();
            instance.setHost(builderForValue);
            return this;
        }

        /**
         * <pre>
         ** User hosting the event
         * </pre>
         *
         * <code>.User host = 2;</code>
         */
        public Builder mergeHost(User value) {
            copyOnWrite();
            instance.mergeHost(value);
            return this;
        }

        /**
         * <pre>
         ** User hosting the event
         * </pre>
         *
         * <code>.User host = 2;</code>
         */
        public Builder clearHost() {
            copyOnWrite();
            instance.clearHost();
            return this;
        }

        /**
         * <pre>
         ** The name of the event
         * </pre>
         *
         * <code>string name = 3;</code>
         *
         * @return The name.
         */
        @java.lang.Override
        public java.lang.String getName() {
            return instance.getName();
        }

        /**
         * <pre>
         ** The name of the event
         * </pre>
         *
         * <code>string name = 3;</code>
         *
         * @return The bytes for name.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }

        /**
         * <pre>
         ** The name of the event
         * </pre>
         *
         * <code>string name = 3;</code>
         *
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                java.lang.String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }

        /**
         * <pre>
         ** The name of the event
         * </pre>
         *
         * <code>string name = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }

        /**
         * <pre>
         ** The name of the event
         * </pre>
         *
         * <code>string name = 3;</code>
         *
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <code>int64 distance = 4;</code>
         *
         * @return The distance.
         */
        @java.lang.Override
        public long getDistance() {
            return instance.getDistance();
        }

        /**
         * <code>int64 distance = 4;</code>
         *
         * @param value The distance to set.
         * @return This builder for chaining.
         */
        public Builder setDistance(long value) {
            copyOnWrite();
            instance.setDistance(value);
            return this;
        }

        /**
         * <code>int64 distance = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDistance() {
            copyOnWrite();
            instance.clearDistance();
            return this;
        }

        /**
         * <pre>
         ** Scheduled start time of the event
         * </pre>
         *
         * <code>int64 date = 5;</code>
         *
         * @return The date.
         */
        @java.lang.Override
        public long getDate() {
            return instance.getDate();
        }

        /**
         * <pre>
         ** Scheduled start time of the event
         * </pre>
         *
         * <code>int64 date = 5;</code>
         *
         * @param value The date to set.
         * @return This builder for chaining.
         */
        public Builder setDate(long value) {
            copyOnWrite();
            instance.setDate(value);
            return this;
        }

        /**
         * <pre>
         ** Scheduled start time of the event
         * </pre>
         *
         * <code>int64 date = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDate() {
            copyOnWrite();
            instance.clearDate();
            return this;
        }

        /**
         * <pre>
         ** The number of guests for event.
         * </pre>
         *
         * <code>int64 guest_count = 6;</code>
         *
         * @return The guestCount.
         */
        @java.lang.Override
        public long getGuestCount() {
            return instance.getGuestCount();
        }

        /**
         * <pre>
         ** The number of guests for event.
         * </pre>
         *
         * <code>int64 guest_count = 6;</code>
         *
         * @param value The guestCount to set.
         * @return This builder for chaining.
         */
        public Builder setGuestCount(long value) {
            copyOnWrite();
            instance.setGuestCount(value);
            return this;
        }

        /**
         * <pre>
         ** The number of guests for event.
         * </pre>
         *
         * <code>int64 guest_count = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearGuestCount() {
            copyOnWrite();
            instance.clearGuestCount();
            return this;
        }

        /**
         * <pre>
         ** Price set for the event
         * </pre>
         *
         * <code>int64 price = 7;</code>
         *
         * @return The price.
         */
        @java.lang.Override
        public long getPrice() {
            return instance.getPrice();
        }

        /**
         * <pre>
         ** Price set for the event
         * </pre>
         *
         * <code>int64 price = 7;</code>
         *
         * @param value The price to set.
         * @return This builder for chaining.
         */
        public Builder setPrice(long value) {
            copyOnWrite();
            instance.setPrice(value);
            return this;
        }

        /**
         * <pre>
         ** Price set for the event
         * </pre>
         *
         * <code>int64 price = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPrice() {
            copyOnWrite();
            instance.clearPrice();
            return this;
        }

        /**
         * <pre>
         ** The capacity set for the event
         * </pre>
         *
         * <code>int64 capacity = 8;</code>
         *
         * @return The capacity.
         */
        @java.lang.Override
        public long getCapacity() {
            return instance.getCapacity();
        }

        /**
         * <pre>
         ** The capacity set for the event
         * </pre>
         *
         * <code>int64 capacity = 8;</code>
         *
         * @param value The capacity to set.
         * @return This builder for chaining.
         */
        public Builder setCapacity(long value) {
            copyOnWrite();
            instance.setCapacity(value);
            return this;
        }

        /**
         * <pre>
         ** The capacity set for the event
         * </pre>
         *
         * <code>int64 capacity = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCapacity() {
            copyOnWrite();
            instance.clearCapacity();
            return this;
        }

        /**
         * <pre>
         ** Description for the event
         * </pre>
         *
         * <code>string description = 9;</code>
         *
         * @return The description.
         */
        @java.lang.Override
        public java.lang.String getDescription() {
            return instance.getDescription();
        }

        /**
         * <pre>
         ** Description for the event
         * </pre>
         *
         * <code>string description = 9;</code>
         *
         * @return The bytes for description.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getDescriptionBytes() {
            return instance.getDescriptionBytes();
        }

        /**
         * <pre>
         ** Description for the event
         * </pre>
         *
         * <code>string description = 9;</code>
         *
         * @param value The description to set.
         * @return This builder for chaining.
         */
        public Builder setDescription(
                java.lang.String value) {
            copyOnWrite();
            instance.setDescription(value);
            return this;
        }

        /**
         * <pre>
         ** Description for the event
         * </pre>
         *
         * <code>string description = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearDescription() {
            copyOnWrite();
            instance.clearDescription();
            return this;
        }

        /**
         * <pre>
         ** Description for the event
         * </pre>
         *
         * <code>string description = 9;</code>
         *
         * @param value The bytes for description to set.
         * @return This builder for chaining.
         */
        public Builder setDescriptionBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDescriptionBytes(value);
            return this;
        }

        /**
         * <pre>
         ** Images for the event
         * </pre>
         *
         * <code>repeated .Image images = 10;</code>
         */
        @java.lang.Override
        public java.util.List<Image> getImagesList() {
            // The list is wrapped because the builder's copy may still be modifiable, and every
            // change has to go through copyOnWrite.
            return java.util.Collections.unmodifiableList(
                    instance.getImagesList());
        }

        /**
         * <pre>
         ** Images for the event
         * </pre>
         *
         * <code>repeated .Image images = 10;</code>
         */
        @java.lang.Override
        public int getImagesCount() {
            return instance.getImagesCount();
        }

        /**
         * <pre>
         ** Images for the event
         * </pre>
         *
         * <code>repeated .Image images = 10;</code>
         */
        @java.lang.Override
        public Image getImages(int index) {
            return instance.getImages(index);
        }

        /**
         * <pre>
         ** Images for the event
         * </pre>
         *
         * <code>repeated .Image images = 10;</code>
         */
        public Builder setImages(
                int index, Image value) {
            copyOnWrite();
            // Index rules come from the list: [0, size) for set and remove, and up to size for
            // insert.
            instance.setImages(index, value);
            return this;
        }

        /**
         * <pre>
         ** Images for the event
         * </pre>
         *
         * <code>repeated .Image images = 10;</code>
         */
        public Builder setImages(
                int index, Image.Builder builderForValue) {
            copyOnWrite();
            instance.setImages(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         ** Images for the event
         * </pre>
         *
         * <code>repeated .Image images = 10;</code>
         */
        public Builder addImages(Image value) {
            copyOnWrite();
            instance.addImages(value);
            return this;
        }

        /**
         * <pre>
         ** Images for the event
         * </pre>
         *
         * <code>repeated .Image images = 10;</code>
         */
        public Builder addImages(
                int index, Image value) {
            copyOnWrite();
            instance.addImages(index, value);
            return this;
        }

        /**
         * <pre>
         ** Images for the event
         * </pre>
         *
         * <code>repeated .Image images = 10;</code>
         */
        public Builder addImages(
                Image.Builder builderForValue) {
            copyOnWrite();
            instance.addImages(builderForValue);
            return this;
        }

        /**
         * <pre>
         ** Images for the event
         * </pre>
         *
         * <code>repeated .Image images = 10;</code>
         */
        public Builder addImages(
                int index, Image.Builder builderForValue) {
            copyOnWrite();
            instance.addImages(index, builderForValue);
            return this;
        }

        /**
         * <pre>
         ** Images for the event
         * </pre>
         *
         * <code>repeated .Image images = 10;</code>
         */
        public Builder addAllImages(
                java.lang.Iterable<? extends Image> values) {
            copyOnWrite();
            instance.addAllImages(values);
            return this;
        }

        /**
         * <pre>
         ** Images for the event
         * </pre>
         *
         * <code>repeated .Image images = 10;</code>
         */
        public Builder clearImages() {
            copyOnWrite();
            // Clearing swaps in the shared empty list on the builder's own copy.
            instance.clearImages();
            return this;
        }

        /**
         * <pre>
         ** Images for the event
         * </pre>
         *
         * <code>repeated .Image images = 10;</code>
         */
        public Builder removeImages(int index) {
            copyOnWrite();
            instance.removeImages(index);
            return this;
        }

        /**
         * <pre>
         ** Event's location
         * </pre>
         *
         * <code>.Location location = 11;</code>
         */
        @java.lang.Override
        public boolean hasLocation() {
            return instance.hasLocation();
        }

        /**
         * <pre>
         ** Event's location
         * </pre>
         *
         * <code>.Location location = 11;</code>
         *
         * @return The location.
         */
        @java.lang.Override
        public Location getLocation() {
            return instance.getLocation();
        }

        /**
         * <pre>
         ** Event's location
         * </pre>
         *
         * <code>.Location location = 11;</code>
         */
        public Builder setLocation(Location value) {
            copyOnWrite();
            instance.setLocation(value);
            return this;
        }

        /**
         * <pre>
         ** Event's location
         * </pre>
         *
         * <code>.Location location = 11;</code>
         */
        public Builder setLocation(
                Location.Builder builderForValue) {
            copyOnWrite();
            instance.setLocation(builderForValue);
            return this;
        }

        /**
         * <pre>
         ** Event's location
         * </pre>
         *
         * <code>.Location location = 11;</code>
         */
        public Builder mergeLocation(Location value) {
            copyOnWrite();
            instance.mergeLocation(value);
            return this;
        }

        /**
         * <pre>
         ** Event's location
         * </pre>
         *
         * <code>.Location location = 11;</code>
         */
        public Builder clearLocation() {
            copyOnWrite();
            instance.clearLocation();
            return this;
        }

        /**
         * <pre>
         ** If the event is a private event
         * </pre>
         *
         * <code>bool private = 12;</code>
         */
        @java.lang.Override
        public boolean getPrivate() {
            return instance.getPrivate();
        }

        /**
         * <pre>
         ** If the event is a private event
         * </pre>
         *
         * <code>bool private = 12;</code>
         */
        public Builder setPrivate(boolean value) {
            copyOnWrite();
            instance.setPrivate(value);
            return this;
        }

        /**
         * <pre>
         ** If the event is a private event
         * </pre>
         *
         * <code>bool private = 12;</code>
         */
        public Builder clearPrivate() {
            copyOnWrite();
            instance.clearPrivate();
            return this;
        }

        /**
         * <pre>
         ** If the current/requesting user liked the event
         * </pre>
         *
         * <code>bool liked = 13;</code>
         */
        @java.lang.Override
        public boolean getLiked() {
            return instance.getLiked();
        }

        /**
         * <pre>
         ** If the current/requesting user liked the event
         * </pre>
         *
         * <code>bool liked = 13;</code>
         */
        public Builder setLiked(boolean value) {
            copyOnWrite();
            instance.setLiked(value);
            return this;
        }

        /**
         * <pre>
         ** If the current/requesting user liked the event
         * </pre>
         *
         * <code>bool liked = 13;</code>
         */
        public Builder clearLiked() {
            copyOnWrite();
            instance.clearLiked();
            return this;
        }

        /**
         * <code>bool has_visit = 14;</code>
         */
        @java.lang.Override
        public boolean getHasVisit() {
            return instance.getHasVisit();
        }

        /**
         * <code>bool has_visit = 14;</code>
         */
        public Builder setHasVisit(boolean value) {
            copyOnWrite();
            instance.setHasVisit(value);
            return this;
        }

        /**
         * <code>bool has_visit = 14;</code>
         */
        public Builder clearHasVisit() {
            copyOnWrite();
            instance.clearHasVisit();
            return this;
        }

        /**
         * <pre>
         ** URL to share the event
         * </pre>
         *
         * <code>string share_url = 15;</code>
         *
         * @return The shareUrl.
         */
        @java.lang.Override
        public java.lang.String getShareUrl() {
            return instance.getShareUrl();
        }

        /**
         * <pre>
         ** URL to share the event
         * </pre>
         *
         * <code>string share_url = 15;</code>
         *
         * @return The bytes for shareUrl.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getShareUrlBytes() {
            return instance.getShareUrlBytes();
        }

        /**
         * <pre>
         ** URL to share the event
         * </pre>
         *
         * <code>string share_url = 15;</code>
         *
         * @param value The shareUrl to set.
         * @return This builder for chaining.
         */
        public Builder setShareUrl(
                java.lang.String value) {
            copyOnWrite();
            instance.setShareUrl(value);
            return this;
        }

        /**
         * <pre>
         ** URL to share the event
         * </pre>
         *
         * <code>string share_url = 15;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearShareUrl() {
            copyOnWrite();
            instance.clearShareUrl();
            return this;
        }

        /**
         * <pre>
         ** URL to share the event
         * </pre>
         *
         * <code>string share_url = 15;</code>
         *
         * @param value The bytes for shareUrl to set.
         * @return This builder for chaining.
         */
        public Builder setShareUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setShareUrlBytes(value);
            return this;
        }

        /**
         * <code>int64 end_date = 16;</code>
         *
         * @return The endDate.
         */
        @java.lang.Override
        public long getEndDate() {
            return instance.getEndDate();
        }

        /**
         * <code>int64 end_date = 16;</code>
         *
         * @param value The endDate to set.
         * @return This builder for chaining.
         */
        public Builder setEndDate(long value) {
            copyOnWrite();
            instance.setEndDate(value);
            return this;
        }

        /**
         * <code>int64 end_date = 16;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearEndDate() {
            copyOnWrite();
            instance.clearEndDate();
            return this;
        }

        /**
         * <pre>
         ** Number of tickets.
         * </pre>
         *
         * <code>int64 tickets = 17;</code>
         *
         * @return The tickets.
         */
        @java.lang.Override
        public long getTickets() {
            return instance.getTickets();
        }

        /**
         * <pre>
         ** Number of tickets.
         * </pre>
         *
         * <code>int64 tickets = 17;</code>
         *
         * @param value The tickets to set.
         * @return This builder for chaining.
         */
        public Builder setTickets(long value) {
            copyOnWrite();
            instance.setTickets(value);
            return this;
        }

        /**
         * <pre>
         ** Number of tickets.
         * </pre>
         *
         * <code>int64 tickets = 17;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTickets() {
            copyOnWrite();
            instance.clearTickets();
            return this;
        }

        /**
         * <pre>
         ** The status of the event
         * </pre>
         *
         * <code>string status = 18;</code>
         *
         * @return The status.
         */
        @java.lang.Override
        public java.lang.String getStatus() {
            return instance.getStatus();
        }

        /**
         * <pre>
         ** The status of the event
         * </pre>
         *
         * <code>string status = 18;</code>
         *
         * @return The bytes for status.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getStatusBytes() {
            return instance.getStatusBytes();
        }

        /**
         * <pre>
         ** The status of the event
         * </pre>
         *
         * <code>string status = 18;</code>
         *
         * @param value The status to set.
         * @return This builder for chaining.
         */
        public Builder setStatus(
                java.lang.String value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        /**
         * <pre>
         ** The status of the event
         * </pre>
         *
         * <code>string status = 18;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        /**
         * <pre>
         ** The status of the event
         * </pre>
         *
         * <code>string status = 18;</code>
         *
         * @param value The bytes for status to set.
         * @return This builder for chaining.
         */
        public Builder setStatusBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setStatusBytes(value);
            return this;
        }

        /**
         * <pre>
         ** The status of the event visit
         * </pre>
         *
         * <code>string visit_status = 19;</code>
         *
         * @return The visitStatus.
         */
        @java.lang.Override
        public java.lang.String getVisitStatus() {
            return instance.getVisitStatus();
        }

        /**
         * <pre>
         ** The status of the event visit
         * </pre>
         *
         * <code>string visit_status = 19;</code>
         *
         * @return The bytes for visitStatus.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getVisitStatusBytes() {
            return instance.getVisitStatusBytes();
        }

        /**
         * <pre>
         ** The status of the event visit
         * </pre>
         *
         * <code>string visit_status = 19;</code>
         *
         * @param value The visitStatus to set.
         * @return This builder for chaining.
         */
        public Builder setVisitStatus(
                java.lang.String value) {
            copyOnWrite();
            instance.setVisitStatus(value);
            return this;
        }

        /**
         * <pre>
         ** The status of the event visit
         * </pre>
         *
         * <code>string visit_status = 19;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVisitStatus() {
            copyOnWrite();
            instance.clearVisitStatus();
            return this;
        }

        /**
         * <pre>
         ** The status of the event visit
         * </pre>
         *
         * <code>string visit_status = 19;</code>
         *
         * @param value The bytes for visitStatus to set.
         * @return This builder for chaining.
         */
        public Builder setVisitStatusBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setVisitStatusBytes(value);
            return this;
        }

        /**
         * <code>int64 visit_timestamp = 20;</code>
         *
         * @return The visitTimestamp.
         */
        @java.lang.Override
        public long getVisitTimestamp() {
            return instance.getVisitTimestamp();
        }

        /**
         * <code>int64 visit_timestamp = 20;</code>
         *
         * @param value The visitTimestamp to set.
         * @return This builder for chaining.
         */
        public Builder setVisitTimestamp(long value) {
            copyOnWrite();
            instance.setVisitTimestamp(value);
            return this;
        }

        /**
         * <code>int64 visit_timestamp = 20;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearVisitTimestamp() {
            copyOnWrite();
            instance.clearVisitTimestamp();
            return this;
        }

        /**
         * <pre>
         ** The currency for event price
         * </pre>
         *
         * <code>string currency = 21;</code>
         *
         * @return The currency.
         */
        @java.lang.Override
        public java.lang.String getCurrency() {
            return instance.getCurrency();
        }

        /**
         * <pre>
         ** The currency for event price
         * </pre>
         *
         * <code>string currency = 21;</code>
         *
         * @return The bytes for currency.
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getCurrencyBytes() {
            return instance.getCurrencyBytes();
        }

        /**
         * <pre>
         ** The currency for event price
         * </pre>
         *
         * <code>string currency = 21;</code>
         *
         * @param value The currency to set.
         * @return This builder for chaining.
         */
        public Builder setCurrency(
                java.lang.String value) {
            copyOnWrite();
            instance.setCurrency(value);
            return this;
        }

        /**
         * <pre>
         ** The currency for event price
         * </pre>
         *
         * <code>string currency = 21;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearCurrency() {
            copyOnWrite();
            instance.clearCurrency();
            return this;
        }

        /**
         * <pre>
         ** The currency for event price
         * </pre>
         *
         * <code>string currency = 21;</code>
         *
         * @param value The bytes for currency to set.
         * @return This builder for chaining.
         */
        public Builder setCurrencyBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCurrencyBytes(value);
            return this;
        }

        // @@protoc_insertion_point(builder_scope:Event)
    }

    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                // A fresh instance carries the constructor defaults, so every string is non-null
                // and the list is the shared empty one.
                return new Event();
            }
            case IS_INITIALIZED: {
                // No required fields, so every message counts as initialized.
                return DEFAULT_INSTANCE;
            }
            case MAKE_IMMUTABLE: {
                // Only images_ needs freezing. Strings are immutable, and the nested messages are
                // built messages.
                images_.makeImmutable();
                return null;
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case VISIT: {
                com.google.protobuf.GeneratedMessageLite.Visitor visitor =
                        (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
                Event other = (Event) arg1;
                // Before each value, the flag says whether that side holds a non-default value.
                // The visitor chooses between the two sides, so for a merge an empty string on the
                // other side keeps ours.
                id_ = visitor.visitString(!id_.isEmpty(), id_,
                        !other.id_.isEmpty(), other.id_);
                // Messages are visited without flags because null already means absent.
                host_ = visitor.visitMessage(host_, other.host_);
                name_ = visitor.visitString(!name_.isEmpty(), name_,
                        !other.name_.isEmpty(), other.name_);
                // A zero on the other side counts as unset and leaves our value in place.
                distance_ = visitor.visitLong(distance_ != 0L, distance_,
                        other.distance_ != 0L, other.distance_);
                date_ = visitor.visitLong(date_ != 0L, date_,
                        other.date_ != 0L, other.date_);
                guestCount_ = visitor.visitLong(guestCount_ != 0L, guestCount_,
                        other.guestCount_ != 0L, other.guestCount_);
                price_ = visitor.visitLong(price_ != 0L, price_,
                        other.price_ != 0L, other.price_);
                capacity_ = visitor.visitLong(capacity_ != 0L, capacity_,
                        other.capacity_ != 0L, other.capacity_);
                description_ = visitor.visitString(!description_.isEmpty(), description_,
                        !other.description_.isEmpty(), other.description_);
                // For a merge, the other message's images are appended after ours.
                images_ = visitor.visitList(images_, other.images_);
                location_ = visitor.visitMessage(location_, other.location_);
                // A boolean doubles as its own presence flag, so in a merge false never overrides
                // true.
                private_ = visitor.visitBoolean(private_, private_,
                        other.private_, other.private_);
                liked_ = visitor.visitBoolean(liked_, liked_,
                        other.liked_, other.liked_);
                hasVisit_ = visitor.visitBoolean(hasVisit_, hasVisit_,
                        other.hasVisit_, other.hasVisit_);
                shareUrl_ = visitor.visitString(!shareUrl_.isEmpty(), shareUrl_,
                        !other.shareUrl_.isEmpty(), other.shareUrl_);
                endDate_ = visitor.visitLong(endDate_ != 0L, endDate_,
                        other.endDate_ != 0L, other.endDate_);
                tickets_ = visitor.visitLong(tickets_ != 0L, tickets_,
                        other.tickets_ != 0L, other.tickets_);
                status_ = visitor.visitString(!status_.isEmpty(), status_,
                        !other.status_.isEmpty(), other.status_);
                visitStatus_ = visitor.visitString(!visitStatus_.isEmpty(), visitStatus_,
                        !other.visitStatus_.isEmpty(), other.visitStatus_);
                visitTimestamp_ = visitor.visitLong(visitTimestamp_ != 0L, visitTimestamp_,
                        other.visitTimestamp_ != 0L, other.visitTimestamp_);
                currency_ = visitor.visitString(!currency_.isEmpty(), currency_,
                        !other.currency_.isEmpty(), other.currency_);
                if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                    bitField0_ |= other.bitField0_;
                }
                return this;
            }
            case MERGE_FROM_STREAM: {
                com.google.protobuf.CodedInputStream input =
                        (com.google.protobuf.CodedInputStream) arg0;
                com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                        (com.google.protobuf.ExtensionRegistryLite) arg1;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        // Each tag packs the field number and wire type as (number << 3) | type.
                        // For example, 10 is field 1 with type 2 (length-delimited), 32 is field 4
                        // with type 0 (varint), and 82 is field 10 with type 2. If a field's type
                        // or number changes, its case label here must change with it.
                        switch (tag) {
                            // readTag returns 0 at the end of the input, which ends the loop
                            // normally rather than as an error.
                            case 0:
                                done = true;
                                break;
                            case 10:
                                // readStringRequireUtf8 fails with InvalidProtocolBufferException
                                // on bytes that are not valid UTF-8, which matches what the Bytes
                                // setters enforce.
                                id_ = input.readStringRequireUtf8();
                                break;
                            case 18: {
                                User.Builder subBuilder = null;
                                // When field 2 appears more than once in the input, the new
                                // occurrence is merged into the host read earlier instead of
                                // replacing it. The scalar and string cases simply keep the last
                                // value seen.
                                if (host_ != null) {
                                    subBuilder = host_.toBuilder();
                                }
                                host_ = input.readMessage(User.parser(), extensionRegistry);
                                // subBuilder holds the earlier host. The freshly read host is
                                // merged on top of it, so fields set in the later occurrence win
                                // and the others survive.
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(host_);
                                    host_ = subBuilder.buildPartial();
                                }
                                break;
                            }
                            case 26:
                                name_ = input.readStringRequireUtf8();
                                break;
                            case 32:
                                // int64 is read as a varint. A negative value arrives as ten bytes
                                // and still fits back into the long unchanged.
                                distance_ = input.readInt64();
                                break;
                            case 40:
                                date_ = input.readInt64();
                                break;
                            case 48:
                                guestCount_ = input.readInt64();
                                break;
                            case 56:
                                price_ = input.readInt64();
                                break;
                            case 64:
                                capacity_ = input.readInt64();
                                break;
                            case 74:
                                description_ = input.readStringRequireUtf8();
                                break;
                            case 82:
                                // images_ may still be the frozen shared empty list or a list
                                // frozen by makeImmutable. It is copied before the first add so
                                // that the frozen list is never written.
                                if (!images_.isModifiable()) {
                                    images_ =
                                            com.google.protobuf.GeneratedMessageLite.mutableCopy(images_);
                                }
                                // Each field-10 entry appends one Image, so the list order is the
                                // order of the entries on the wire. The entries need not be
                                // contiguous.
                                images_.add(input.readMessage(Image.parser(), extensionRegistry));
                                break;
                            case 90: {
                                Location.Builder subBuilder = null;
                                // Same merge rule as host: a repeated field 11 is merged into the
                                // location read before it.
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
                            case 96:
                                private_ = input.readBool();
                                break;
                            case 104:
                                liked_ = input.readBool();
                                break;
                            case 112:
                                hasVisit_ = input.readBool();
                                break;
                            case 122:
                                shareUrl_ = input.readStringRequireUtf8();
                                break;
                            // Field 16 is the first whose tag needs two varint bytes: 16 << 3 =
                            // 128, which is encoded as 0x80 0x01. readTag still returns the plain
                            // int 128.
                            case 128:
                                endDate_ = input.readInt64();
                                break;
                            case 136:
                                tickets_ = input.readInt64();
                                break;
                            case 146:
                                status_ = input.readStringRequireUtf8();
                                break;
                            case 154:
                                visitStatus_ = input.readStringRequireUtf8();
                                break;
                            case 160:
                                visitTimestamp_ = input.readInt64();
                                break;
                            // 170 is 21 << 3 | 2, a length-delimited string for currency.
                            case 170:
                                currency_ = input.readStringRequireUtf8();
                                break;
                            default:
                                // skipField returns false on an end-group tag, which stops the
                                // loop. Any other unknown tag is skipped and nothing keeps it, so
                                // writing this message back out drops fields this class does not
                                // know.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // A failed parse leaves this instance partly filled. It is attached to the
                    // exception, which is rethrown unchecked because dynamicMethod declares no
                    // checked exceptions.
                    throw new RuntimeException(e.setUnfinishedMessage(this));
                } catch (java.io.IOException e) {
                    // Other I/O failures are converted to InvalidProtocolBufferException, carrying
                    // only the original message text, so callers see a single exception type.
                    throw new RuntimeException(
                            new InvalidProtocolBufferException(e.getMessage())
                                    .setUnfinishedMessage(this));
                }
            }
            // fall through
            case GET_DEFAULT_INSTANCE: {
                // A stream merge that completes also ends here and returns DEFAULT_INSTANCE.
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // The parser is created lazily, once. PARSER is volatile and is checked again
                // inside the lock, so concurrent first callers all get the same fully built
                // parser.
                com.google.protobuf.Parser<Event> parser = PARSER;
                if (parser == null) {
                    synchronized (Event.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any MethodToInvoke not handled above is rejected.
        throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:Event)
    private static final Event DEFAULT_INSTANCE;

    static {
        // The default instance is frozen before anything can reach it. Mutation paths copy the
        // images list first, so this shared instance never changes.
        Event defaultInstance = new Event();
        DEFAULT_INSTANCE = defaultInstance;
        DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * This never returns null. The same shared frozen instance backs every absent host, location
     * and cleared string.
     */
    public static Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Event> PARSER;

    public static com.google.protobuf.Parser<Event> parser() {
        // This returns the same parser that GET_PARSER builds lazily above.
        return DEFAULT_INSTANCE.getParserForType();
    }
}
