/*
 * Holds one user profile of seven strings and one flag as a protocol buffers lite message that
 * callers read directly and change only through its nested Builder. Builder setters call
 * copyOnWrite and then the matching private setter on the wrapped instance. Encoding goes through
 * writeTo and getSerializedSize, which both skip empty strings and a false flag. Decoding goes
 * through the static parseFrom overloads, which pass the shared immutable DEFAULT_INSTANCE to the
 * library; the library then calls dynamicMethod to create instances, builders and the parser, and
 * to merge data in. The empty-string and false defaults set by the private constructor are what
 * the clear methods and the encoder all treat as absent.
 */
package norlalin;

import com.google.protobuf.GeneratedMessageLite;

public final class Profile extends
  GeneratedMessageLite<Profile, Profile.Builder> implements
    ProfileOrBuilder {
  /**
   * Starts every string field at the empty string rather than null, so writeTo, getSerializedSize
   * and the VISIT merge can call isEmpty on any field without a null check; the boolean starts at
   * false by Java default.
   */
  private Profile() {
    firstName_ = "";
    surname_ = "";
    bio_ = "";
    avatarUrl_ = "";
    location_ = "";
    facebookUid_ = "";
    profileId_ = "";
  }
  /**
   * The field number sits inside the wire tag: (1 << 3) | 2 for a length-delimited string gives
   * 10, the value the MERGE_FROM_STREAM switch matches, so changing this number also changes that
   * case label.
   */
  public static final int FIRST_NAME_FIELD_NUMBER = 1;
  /**
   * Never null, because the constructor sets it to empty and both setters reject null; the empty
   * string means the field is absent.
   */
  private java.lang.String firstName_;
  /**
   * <code>optional string first_name = 1;</code>
   */
  @java.lang.Override
  public java.lang.String getFirstName() {
    return firstName_;
  }
  /**
   * <code>optional string first_name = 1;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFirstNameBytes() {
    // Encodes the current string to UTF-8 on every call, so each call builds a new ByteString
    // rather than returning a stored one.
    return com.google.protobuf.ByteString.copyFromUtf8(firstName_);
  }
  /**
   * <code>optional string first_name = 1;</code>
   */
  private void setFirstName(
      java.lang.String value) {
    // Rejecting null here keeps the never-null rule that the isEmpty checks in writeTo and
    // getSerializedSize depend on.
    if (value == null) {
      throw new NullPointerException();
    }
    
    firstName_ = value;
  }
  /**
   * <code>optional string first_name = 1;</code>
   */
  private void clearFirstName() {
    
    // Takes the reset value from the shared default instance, which holds the empty string, so a
    // cleared field is skipped when encoding.
    firstName_ = getDefaultInstance().getFirstName();
  }
  /**
   * <code>optional string first_name = 1;</code>
   */
  private void setFirstNameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // Throws before any assignment if the bytes are not valid UTF-8, so a failed call leaves the
    // old value in place.
    checkByteStringIsUtf8(value);
    
    firstName_ = value.toStringUtf8();
  }

  /**
   * Field 2 as a string gives tag (2 << 3) | 2 = 18 in the parse switch.
   */
  public static final int SURNAME_FIELD_NUMBER = 2;
  private java.lang.String surname_;
  /**
   * <code>optional string surname = 2;</code>
   */
  @java.lang.Override
  public java.lang.String getSurname() {
    return surname_;
  }
  /**
   * <code>optional string surname = 2;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getSurnameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(surname_);
  }
  /**
   * <code>optional string surname = 2;</code>
   */
  private void setSurname(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    surname_ = value;
  }
  /**
   * <code>optional string surname = 2;</code>
   */
  private void clearSurname() {
    
    surname_ = getDefaultInstance().getSurname();
  }
  /**
   * <code>optional string surname = 2;</code>
   */
  private void setSurnameBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    surname_ = value.toStringUtf8();
  }

  /**
   * Field 3 gives tag (3 << 3) | 2 = 26.
   */
  public static final int BIO_FIELD_NUMBER = 3;
  private java.lang.String bio_;
  /**
   * <code>optional string bio = 3;</code>
   */
  @java.lang.Override
  public java.lang.String getBio() {
    return bio_;
  }
  /**
   * <code>optional string bio = 3;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getBioBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(bio_);
  }
  /**
   * <code>optional string bio = 3;</code>
   */
  private void setBio(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    bio_ = value;
  }
  /**
   * <code>optional string bio = 3;</code>
   */
  private void clearBio() {
    
    bio_ = getDefaultInstance().getBio();
  }
  /**
   * <code>optional string bio = 3;</code>
   */
  private void setBioBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    bio_ = value.toStringUtf8();
  }

  /**
   * Field 4 gives tag (4 << 3) | 2 = 34.
   */
  public static final int AVATAR_URL_FIELD_NUMBER = 4;
  private java.lang.String avatarUrl_;
  /**
   * <code>optional string avatar_url = 4;</code>
   */
  @java.lang.Override
  public java.lang.String getAvatarUrl() {
    return avatarUrl_;
  }
  /**
   * <code>optional string avatar_url = 4;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAvatarUrlBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(avatarUrl_);
  }
  /**
   * <code>optional string avatar_url = 4;</code>
   */
  private void setAvatarUrl(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    avatarUrl_ = value;
  }
  /**
   * <code>optional string avatar_url = 4;</code>
   */
  private void clearAvatarUrl() {
    
    avatarUrl_ = getDefaultInstance().getAvatarUrl();
  }
  /**
   * <code>optional string avatar_url = 4;</code>
   */
  private void setAvatarUrlBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    avatarUrl_ = value.toStringUtf8();
  }

  /**
   * A boolean is encoded as a varint, wire type 0, so field 5 gives tag (5 << 3) | 0 = 40 rather
   * than 42.
   */
  public static final int SHOW_LOCATION_FIELD_NUMBER = 5;
  private boolean showLocation_;
  /**
   * <code>optional bool show_location = 5;</code>
   */
  @java.lang.Override
  public boolean getShowLocation() {
    return showLocation_;
  }
  /**
   * <code>optional bool show_location = 5;</code>
   */
  private void setShowLocation(boolean value) {
    
    // A primitive cannot be null, so this setter has no null or UTF-8 check.
    showLocation_ = value;
  }
  /**
   * <code>optional bool show_location = 5;</code>
   */
  private void clearShowLocation() {
    
    // False is both the cleared value and the value writeTo omits, so clearing and setting false
    // encode the same way.
    showLocation_ = false;
  }

  /**
   * Field 6 gives tag (6 << 3) | 2 = 50.
   */
  public static final int LOCATION_FIELD_NUMBER = 6;
  private java.lang.String location_;
  /**
   * <code>optional string location = 6;</code>
   */
  @java.lang.Override
  public java.lang.String getLocation() {
    return location_;
  }
  /**
   * <code>optional string location = 6;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getLocationBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(location_);
  }
  /**
   * <code>optional string location = 6;</code>
   */
  private void setLocation(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    location_ = value;
  }
  /**
   * <code>optional string location = 6;</code>
   */
  private void clearLocation() {
    
    location_ = getDefaultInstance().getLocation();
  }
  /**
   * <code>optional string location = 6;</code>
   */
  private void setLocationBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    location_ = value.toStringUtf8();
  }

  /**
   * Field 7 gives tag (7 << 3) | 2 = 58.
   */
  public static final int FACEBOOK_UID_FIELD_NUMBER = 7;
  private java.lang.String facebookUid_;
  /**
   * <code>optional string facebook_uid = 7;</code>
   */
  @java.lang.Override
  public java.lang.String getFacebookUid() {
    return facebookUid_;
  }
  /**
   * <code>optional string facebook_uid = 7;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getFacebookUidBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(facebookUid_);
  }
  /**
   * <code>optional string facebook_uid = 7;</code>
   */
  private void setFacebookUid(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    facebookUid_ = value;
  }
  /**
   * <code>optional string facebook_uid = 7;</code>
   */
  private void clearFacebookUid() {
    
    facebookUid_ = getDefaultInstance().getFacebookUid();
  }
  /**
   * <code>optional string facebook_uid = 7;</code>
   */
  private void setFacebookUidBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    facebookUid_ = value.toStringUtf8();
  }

  /**
   * Field 8 gives tag (8 << 3) | 2 = 66.
   */
  public static final int PROFILE_ID_FIELD_NUMBER = 8;
  private java.lang.String profileId_;
  /**
   * <code>optional string profile_id = 8;</code>
   */
  @java.lang.Override
  public java.lang.String getProfileId() {
    return profileId_;
  }
  /**
   * <code>optional string profile_id = 8;</code>
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getProfileIdBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(profileId_);
  }
  /**
   * <code>optional string profile_id = 8;</code>
   */
  private void setProfileId(
      java.lang.String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    
    profileId_ = value;
  }
  /**
   * <code>optional string profile_id = 8;</code>
   */
  private void clearProfileId() {
    
    profileId_ = getDefaultInstance().getProfileId();
  }
  /**
   * <code>optional string profile_id = 8;</code>
   */
  private void setProfileIdBytes(
      com.google.protobuf.ByteString value) {
    if (value == null) {
      throw new NullPointerException();
    }
    checkByteStringIsUtf8(value);
    
    profileId_ = value.toStringUtf8();
  }

  /**
   * Writes fields in ascending field-number order, and only those holding a non-default value, so
   * a message with every field empty encodes to zero bytes; the fields written here must be the
   * same ones counted in getSerializedSize, or a length computed from that size will not match the
   * bytes.
   */
  @java.lang.Override
  public void writeTo(com.google.protobuf.CodedOutputStream output)
                      throws java.io.IOException {
    // An empty string is treated as unset and skipped, so a reader cannot tell an empty first name
    // from one never set.
    if (!firstName_.isEmpty()) {
      output.writeString(1, getFirstName());
    }
    if (!surname_.isEmpty()) {
      output.writeString(2, getSurname());
    }
    if (!bio_.isEmpty()) {
      output.writeString(3, getBio());
    }
    if (!avatarUrl_.isEmpty()) {
      output.writeString(4, getAvatarUrl());
    }
    // Only true is written; a false flag costs no bytes.
    if (showLocation_ != false) {
      output.writeBool(5, showLocation_);
    }
    if (!location_.isEmpty()) {
      output.writeString(6, getLocation());
    }
    if (!facebookUid_.isEmpty()) {
      output.writeString(7, getFacebookUid());
    }
    if (!profileId_.isEmpty()) {
      output.writeString(8, getProfileId());
    }
  }

  /**
   * Sums the encoded size of each field that writeTo would write, using the same non-default
   * tests, and caches the total in memoizedSerializedSize, which the library base class provides.
   */
  @java.lang.Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 marks the cache as not yet filled; once it is filled, later calls return the stored total
    // without looking at the fields again.
    if (size != -1) return size;

    size = 0;
    // Example: first name "Ann" costs one tag byte, one length byte and three data bytes, 5 in
    // all; adding show_location true adds a tag byte and a value byte, giving 7.
    if (!firstName_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(1, getFirstName());
    }
    if (!surname_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(2, getSurname());
    }
    if (!bio_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(3, getBio());
    }
    if (!avatarUrl_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(4, getAvatarUrl());
    }
    if (showLocation_ != false) {
      size += com.google.protobuf.CodedOutputStream
        .computeBoolSize(5, showLocation_);
    }
    if (!location_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(6, getLocation());
    }
    if (!facebookUid_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(7, getFacebookUid());
    }
    if (!profileId_.isEmpty()) {
      size += com.google.protobuf.CodedOutputStream
        .computeStringSize(8, getProfileId());
    }
    // Stores the sum so the next call takes the early return above.
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Each parseFrom overload passes DEFAULT_INSTANCE to the library as the type to build, and the
   * library fills a new instance through the MERGE_FROM_STREAM case of dynamicMethod; malformed
   * input surfaces as InvalidProtocolBufferException or IOException.
   */
  public static norlalin.Profile parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static norlalin.Profile parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static norlalin.Profile parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static norlalin.Profile parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static norlalin.Profile parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static norlalin.Profile parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix first and then only that many bytes, so messages written one
   * after another, each with its length, can be read from one stream in turn.
   */
  public static norlalin.Profile parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static norlalin.Profile parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static norlalin.Profile parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static norlalin.Profile parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  /**
   * Starts from the default instance, so every field of a new builder is empty or false.
   */
  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.toBuilder();
  }
  /**
   * Copies every non-default field of prototype on top of the defaults; fields that are empty or
   * false in prototype stay at their defaults.
   */
  public static Builder newBuilder(norlalin.Profile prototype) {
    return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  /**
   * Protobuf type {@code norlalin.Profile}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        norlalin.Profile, Builder>
      implements
      // @@protoc_insertion_point(builder_implements:norlalin.Profile)
      norlalin.ProfileOrBuilder {
    // Construct using norlalin.Profile.newBuilder()
    private Builder() {
      // Hands the default instance to the library base class, which sets up the instance field
      // that every getter and setter below reads and changes.
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>optional string first_name = 1;</code>
     */
    @java.lang.Override
    public java.lang.String getFirstName() {
      // Getters read straight from the message under construction and need no copy first.
      return instance.getFirstName();
    }
    /**
     * <code>optional string first_name = 1;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFirstNameBytes() {
      return instance.getFirstNameBytes();
    }
    /**
     * <code>optional string first_name = 1;</code>
     */
    public Builder setFirstName(
        java.lang.String value) {
      // copyOnWrite runs before each change so that a message already returned by build() is not
      // altered by this setter; the copy has to come before the call on instance, not after it.
      copyOnWrite();
      // A null value throws NullPointerException from the private setter after the copy is made,
      // leaving the field unchanged.
      instance.setFirstName(value);
      return this;
    }
    /**
     * <code>optional string first_name = 1;</code>
     */
    public Builder clearFirstName() {
      copyOnWrite();
      instance.clearFirstName();
      return this;
    }
    /**
     * <code>optional string first_name = 1;</code>
     */
    public Builder setFirstNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFirstNameBytes(value);
      return this;
    }

    /**
     * <code>optional string surname = 2;</code>
     */
    @java.lang.Override
    public java.lang.String getSurname() {
      return instance.getSurname();
    }
    /**
     * <code>optional string surname = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSurnameBytes() {
      return instance.getSurnameBytes();
    }
    /**
     * <code>optional string surname = 2;</code>
     */
    public Builder setSurname(
        java.lang.String value) {
      copyOnWrite();
      instance.setSurname(value);
      return this;
    }
    /**
     * <code>optional string surname = 2;</code>
     */
    public Builder clearSurname() {
      copyOnWrite();
      instance.clearSurname();
      return this;
    }
    /**
     * <code>optional string surname = 2;</code>
     */
    public Builder setSurnameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setSurnameBytes(value);
      return this;
    }

    /**
     * <code>optional string bio = 3;</code>
     */
    @java.lang.Override
    public java.lang.String getBio() {
      return instance.getBio();
    }
    /**
     * <code>optional string bio = 3;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getBioBytes() {
      return instance.getBioBytes();
    }
    /**
     * <code>optional string bio = 3;</code>
     */
    public Builder setBio(
        java.lang.String value) {
      copyOnWrite();
      instance.setBio(value);
      return this;
    }
    /**
     * <code>optional string bio = 3;</code>
     */
    public Builder clearBio() {
      copyOnWrite();
      instance.clearBio();
      return this;
    }
    /**
     * <code>optional string bio = 3;</code>
     */
    public Builder setBioBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setBioBytes(value);
      return this;
    }

    /**
     * <code>optional string avatar_url = 4;</code>
     */
    @java.lang.Override
    public java.lang.String getAvatarUrl() {
      return instance.getAvatarUrl();
    }
    /**
     * <code>optional string avatar_url = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAvatarUrlBytes() {
      return instance.getAvatarUrlBytes();
    }
    /**
     * <code>optional string avatar_url = 4;</code>
     */
    public Builder setAvatarUrl(
        java.lang.String value) {
      copyOnWrite();
      instance.setAvatarUrl(value);
      return this;
    }
    /**
     * <code>optional string avatar_url = 4;</code>
     */
    public Builder clearAvatarUrl() {
      copyOnWrite();
      instance.clearAvatarUrl();
      return this;
    }
    /**
     * <code>optional string avatar_url = 4;</code>
     */
    public Builder setAvatarUrlBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAvatarUrlBytes(value);
      return this;
    }

    /**
     * <code>optional bool show_location = 5;</code>
     */
    @java.lang.Override
    public boolean getShowLocation() {
      return instance.getShowLocation();
    }
    /**
     * <code>optional bool show_location = 5;</code>
     */
    public Builder setShowLocation(boolean value) {
      // Follows the same copy-then-change order as the string setters.
      copyOnWrite();
      instance.setShowLocation(value);
      return this;
    }
    /**
     * <code>optional bool show_location = 5;</code>
     */
    public Builder clearShowLocation() {
      copyOnWrite();
      instance.clearShowLocation();
      return this;
    }

    /**
     * <code>optional string location = 6;</code>
     */
    @java.lang.Override
    public java.lang.String getLocation() {
      return instance.getLocation();
    }
    /**
     * <code>optional string location = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getLocationBytes() {
      return instance.getLocationBytes();
    }
    /**
     * <code>optional string location = 6;</code>
     */
    public Builder setLocation(
        java.lang.String value) {
      copyOnWrite();
      instance.setLocation(value);
      return this;
    }
    /**
     * <code>optional string location = 6;</code>
     */
    public Builder clearLocation() {
      copyOnWrite();
      instance.clearLocation();
      return this;
    }
    /**
     * <code>optional string location = 6;</code>
     */
    public Builder setLocationBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setLocationBytes(value);
      return this;
    }

    /**
     * <code>optional string facebook_uid = 7;</code>
     */
    @java.lang.Override
    public java.lang.String getFacebookUid() {
      return instance.getFacebookUid();
    }
    /**
     * <code>optional string facebook_uid = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getFacebookUidBytes() {
      return instance.getFacebookUidBytes();
    }
    /**
     * <code>optional string facebook_uid = 7;</code>
     */
    public Builder setFacebookUid(
        java.lang.String value) {
      copyOnWrite();
      instance.setFacebookUid(value);
      return this;
    }
    /**
     * <code>optional string facebook_uid = 7;</code>
     */
    public Builder clearFacebookUid() {
      copyOnWrite();
      instance.clearFacebookUid();
      return this;
    }
    /**
     * <code>optional string facebook_uid = 7;</code>
     */
    public Builder setFacebookUidBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setFacebookUidBytes(value);
      return this;
    }

    /**
     * <code>optional string profile_id = 8;</code>
     */
    @java.lang.Override
    public java.lang.String getProfileId() {
      return instance.getProfileId();
    }
    /**
     * <code>optional string profile_id = 8;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getProfileIdBytes() {
      return instance.getProfileIdBytes();
    }
    /**
     * <code>optional string profile_id = 8;</code>
     */
    public Builder setProfileId(
        java.lang.String value) {
      copyOnWrite();
      instance.setProfileId(value);
      return this;
    }
    /**
     * <code>optional string profile_id = 8;</code>
     */
    public Builder clearProfileId() {
      copyOnWrite();
      instance.clearProfileId();
      return this;
    }
    /**
     * <code>optional string profile_id = 8;</code>
     */
    public Builder setProfileIdBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setProfileIdBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:norlalin.Profile)
  }

  /**
   * The library calls this one dispatcher for each step it needs from the message type: a fresh
   * instance, a builder, a merge from another message or a stream, the default instance or the
   * parser.
   */
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      // Fresh instances come from the private constructor, so they start with all fields empty or
      // false.
      case NEW_MUTABLE_INSTANCE: {
        return new norlalin.Profile();
      }
      case IS_INITIALIZED: {
        return DEFAULT_INSTANCE;
      }
      case MAKE_IMMUTABLE: {
        // Does no work and returns null; all state here is held in String and boolean fields.
        return null;
      }
      // The only call in the file to the private Builder constructor; newBuilder reaches it
      // through toBuilder.
      case NEW_BUILDER: {
        return new Builder();
      }
      // Combines this message with other field by field through the supplied visitor; with the
      // library's merge visitor, a non-empty value in other replaces the value here.
      case VISIT: {
        Visitor visitor = (Visitor) arg0;
        norlalin.Profile other = (norlalin.Profile) arg1;
        // Each call passes, for both sides, whether the field holds a non-default value along with
        // the value itself, so the visitor can tell set from unset without a separate presence
        // bit.
        firstName_ = visitor.visitString(!firstName_.isEmpty(), firstName_,
            !other.firstName_.isEmpty(), other.firstName_);
        surname_ = visitor.visitString(!surname_.isEmpty(), surname_,
            !other.surname_.isEmpty(), other.surname_);
        bio_ = visitor.visitString(!bio_.isEmpty(), bio_,
            !other.bio_.isEmpty(), other.bio_);
        avatarUrl_ = visitor.visitString(!avatarUrl_.isEmpty(), avatarUrl_,
            !other.avatarUrl_.isEmpty(), other.avatarUrl_);
        // The flag follows the same pattern, with true standing for set.
        showLocation_ = visitor.visitBoolean(showLocation_ != false, showLocation_,
            other.showLocation_ != false, other.showLocation_);
        location_ = visitor.visitString(!location_.isEmpty(), location_,
            !other.location_.isEmpty(), other.location_);
        facebookUid_ = visitor.visitString(!facebookUid_.isEmpty(), facebookUid_,
            !other.facebookUid_.isEmpty(), other.facebookUid_);
        profileId_ = visitor.visitString(!profileId_.isEmpty(), profileId_,
            !other.profileId_.isEmpty(), other.profileId_);
        com.google.protobuf.GeneratedMessageLite.MergeFromVisitor mergeVisitor =
            com.google.protobuf.GeneratedMessageLite.MergeFromVisitor.INSTANCE;
        return this;
      }
      // Reads tag and value pairs from the stream in arg0 straight into this instance's fields.
      case MERGE_FROM_STREAM: {
        com.google.protobuf.CodedInputStream input =
            (com.google.protobuf.CodedInputStream) arg0;
        com.google.protobuf.ExtensionRegistryLite extensionRegistry =
            (com.google.protobuf.ExtensionRegistryLite) arg1;
        try {
          boolean done = false;
          // Loops until the input ends or an end-group tag is met; when a field number appears
          // twice, the later value overwrites the earlier one.
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // readTag returns 0 at the end of the input, which ends the loop normally.
              case 0:
                done = true;
                break;
              default: {
                // Unknown fields are skipped and their bytes dropped; skipField returns false on
                // an end-group tag, which also stops the loop.
                if (!input.skipField(tag)) {
                  done = true;
                }
                break;
              }
              // Tag 10 is field 1 with length-delimited wire type; FIRST_NAME_FIELD_NUMBER shows
              // how each case value is formed.
              case 10: {
                // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8, which
                // the catch below rethrows wrapped.
                java.lang.String s = input.readStringRequireUtf8();

                firstName_ = s;
                break;
              }
              case 18: {
                java.lang.String s = input.readStringRequireUtf8();

                surname_ = s;
                break;
              }
              case 26: {
                java.lang.String s = input.readStringRequireUtf8();

                bio_ = s;
                break;
              }
              case 34: {
                java.lang.String s = input.readStringRequireUtf8();

                avatarUrl_ = s;
                break;
              }
              // Tag 40 is field 5 as a varint; any nonzero varint reads as true.
              case 40: {

                showLocation_ = input.readBool();
                break;
              }
              case 50: {
                java.lang.String s = input.readStringRequireUtf8();

                location_ = s;
                break;
              }
              case 58: {
                java.lang.String s = input.readStringRequireUtf8();

                facebookUid_ = s;
                break;
              }
              case 66: {
                java.lang.String s = input.readStringRequireUtf8();

                profileId_ = s;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Wraps the parse error in a RuntimeException with this partly filled message attached,
          // so fields read before the failure stay reachable through getUnfinishedMessage.
          throw new RuntimeException(e.setUnfinishedMessage(this));
        } catch (java.io.IOException e) {
          // Any other I/O failure becomes an InvalidProtocolBufferException that carries only the
          // original message text, and is then wrapped the same way.
          throw new RuntimeException(
              new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this));
        } finally {
        }
        // falls through to return the default instance
      }
      // Returns the shared immutable instance, whose fields are all empty or false.
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking: the first test skips the class lock once PARSER is set, and the
        // second stops two threads that both saw null from creating two parsers; because PARSER is
        // volatile, other threads see the parser once it is stored.
        if (PARSER == null) {    synchronized (norlalin.Profile.class) {
            if (PARSER == null) {
              PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      }
    }
    // Reached for any MethodToInvoke value that has no case above.
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:norlalin.Profile)
  private static final norlalin.Profile DEFAULT_INSTANCE;
  static {
    // Built once when the class loads, before any parseFrom, newBuilder or getDefaultInstance call
    // can run, so those methods always find it set.
    DEFAULT_INSTANCE = new Profile();
    // Freezing it lets the same object be shared by every caller and serve as the starting point
    // of every builder.
    DEFAULT_INSTANCE.makeImmutable();
  }

  /**
   * Returns the same shared object on every call; the clear methods read their reset values from
   * it.
   */
  public static norlalin.Profile getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * Created lazily by the GET_PARSER case and reused afterward.
   */
  private static volatile com.google.protobuf.Parser<Profile> PARSER;

  public static com.google.protobuf.Parser<Profile> parser() {
    // Goes through the library, which asks dynamicMethod for GET_PARSER, so the first call creates
    // the parser.
    return DEFAULT_INSTANCE.getParserForType();
  }
}
