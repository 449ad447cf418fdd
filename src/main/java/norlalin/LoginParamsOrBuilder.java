/*
 * Read-only view of field 1's string, shared by LoginParams and its Builder so code can read
 * either through one type.
 */
package norlalin;

import com.google.protobuf.ByteString;

public interface LoginParamsOrBuilder extends
        // @@protoc_insertion_point(interface_extends:LoginParams)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string facebook_token = 1;</code>
     */
    String getFacebookToken();

    /**
     * <code>string facebook_token = 1;</code>
     */
    ByteString
    getFacebookTokenBytes();
}
