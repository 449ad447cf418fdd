package norlalin;

/**
 * Read-only view shared by Profile and Profile.Builder, so code that only reads fields can accept
 * either. String getters never return null: an unset field reads as "" and an unset show_location
 * as false. Each Bytes getter returns the same text encoded as UTF-8.
 */
public interface ProfileOrBuilder extends
    // @@protoc_insertion_point(interface_extends:norlalin.Profile)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>optional string first_name = 1;</code>
   */
  java.lang.String getFirstName();
  /**
   * <code>optional string first_name = 1;</code>
   */
  com.google.protobuf.ByteString
      getFirstNameBytes();

  /**
   * <code>optional string surname = 2;</code>
   */
  java.lang.String getSurname();
  /**
   * <code>optional string surname = 2;</code>
   */
  com.google.protobuf.ByteString
      getSurnameBytes();

  /**
   * <code>optional string bio = 3;</code>
   */
  java.lang.String getBio();
  /**
   * <code>optional string bio = 3;</code>
   */
  com.google.protobuf.ByteString
      getBioBytes();

  /**
   * <code>optional string avatar_url = 4;</code>
   */
  java.lang.String getAvatarUrl();
  /**
   * <code>optional string avatar_url = 4;</code>
   */
  com.google.protobuf.ByteString
      getAvatarUrlBytes();

  /**
   * <code>optional bool show_location = 5;</code>
   */
  boolean getShowLocation();

  /**
   * <code>optional string location = 6;</code>
   */
  java.lang.String getLocation();
  /**
   * <code>optional string location = 6;</code>
   */
  com.google.protobuf.ByteString
      getLocationBytes();

  /**
   * <code>optional string facebook_uid = 7;</code>
   */
  java.lang.String getFacebookUid();
  /**
   * <code>optional string facebook_uid = 7;</code>
   */
  com.google.protobuf.ByteString
      getFacebookUidBytes();

  /**
   * <code>optional string profile_id = 8;</code>
   */
  java.lang.String getProfileId();
  /**
   * <code>optional string profile_id = 8;</code>
   */
  com.google.protobuf.ByteString
      getProfileIdBytes();
}
