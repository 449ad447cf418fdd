package norlalin;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by the message and its Builder so read-only code can take either.
 */
public interface PayUAccessOrBuilder extends
    // @@protoc_insertion_point(interface_extends:norlalin.PayUAccess)
    MessageLiteOrBuilder {

  /**
   * <code>optional string access_token = 1;</code>
   */
  String getAccessToken();
  /**
   * <code>optional string access_token = 1;</code>
   */
  ByteString
      getAccessTokenBytes();
}
