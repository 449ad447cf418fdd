package norlalin;

import com.google.protobuf.ByteString;

/**
 * Shared by LoginResponse and its Builder, so readers can accept either. In both, unset fields
 * read as "" or false.
 */
public interface LoginResponseOrBuilder extends
        // @@protoc_insertion_point(interface_extends:LoginResponse)
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>string auth_token = 1;</code>
     */
    String getAuthToken();

    /**
     * <code>string auth_token = 1;</code>
     */
    ByteString
    getAuthTokenBytes();

    /**
     * <code>string user_id = 2;</code>
     */
    String getUserId();

    /**
     * <code>string user_id = 2;</code>
     */
    ByteString
    getUserIdBytes();

    /**
     *
     * Does this account have an email address?
     *
     *
     * <code>bool has_email = 3;</code>
     */
    boolean getHasEmail();

    /**
     * <code>bool has_bank_account = 4;</code>
     */
    boolean getHasBankAccount();
}
