/*
 * Read-only view shared by ProfileParams and its Builder, so code can read the six profile fields
 * from either, with strings available as String or UTF-8 ByteString.
 */
package norlalin;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ProfileParamsOrBuilder extends MessageLiteOrBuilder {

    String getFirstName();
    ByteString getFirstNameBytes();

    String getSurname();
    ByteString getSurnameBytes();

    String getBio();
    ByteString getBioBytes();

    String getPictureUrl();
    ByteString getPictureUrlBytes();

    boolean getShowLocation();

    boolean getShowFacebookAcc();
}
