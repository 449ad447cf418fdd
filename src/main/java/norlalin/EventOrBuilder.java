/*
 * Declares read access to an event's fields, implemented by both the message and its builder so
 * either can be inspected. Location and host are message fields with presence checks, unlike the
 * scalar and string fields, whose unset and default values cannot be told apart.
 */
package norlalin;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read access to norlalin.Event, shared by the message and its builder. Scalar and string getters
 * give 0, false or "" when unset.
 */
public interface EventOrBuilder extends
        // @@protoc_insertion_point(interface_extends:norlalin.Event)
        MessageLiteOrBuilder {

    String getId();
    ByteString
    getIdBytes();

    String getName();
    ByteString
    getNameBytes();

    long getDate();

    long getEndDate();

    boolean getPrivate();

    boolean getLiked();

    String getStatus();
    ByteString
    getStatusBytes();

    long getPrice();

    String getCurrency();
    ByteString
    getCurrencyBytes();

    long getTickets();

    long getGuestCount();

    long getCapacity();

    String getDescription();
    ByteString
    getDescriptionBytes();

    List<Image>
    getImagesList();
    Image getImages(int index);
    int getImagesCount();

    long getDistance();

    /**
     * Call hasLocation before trusting getLocation, since only it tells an absent location from a
     * present one.
     */
    boolean hasLocation();
    Location getLocation();

    boolean getHasVisit();

    long getVisitTimestamp();

    String getVisitStatus();
    ByteString
    getVisitStatusBytes();

    boolean hasHost();
    User getHost();

    String getShareUrl();
    ByteString
    getShareUrlBytes();
}
