/*
 * Declares read access to the parameters that describe an event, implemented by both the message
 * and its builder. It covers name, timing, price, tickets, guests, capacity, location and images,
 * but has no id, status, host or visit fields, and its images are ImageParams rather than Image.
 */
package norlalin;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read access to norlalin.EventParams, shared by the message and its builder.
 */
public interface EventParamsOrBuilder extends
        // @@protoc_insertion_point(interface_extends:norlalin.EventParams)
        MessageLiteOrBuilder {

    String getName();
    ByteString
    getNameBytes();

    long getDate();

    long getEndDate();

    boolean getPrivate();

    long getPrice();

    String getCurrency();
    ByteString
    getCurrencyBytes();

    long getTickets();

    long getGuests();

    boolean hasLocation();
    Location getLocation();

    long getCapacity();

    String getDescription();
    ByteString
    getDescriptionBytes();

    List<ImageParams>
    getImagesList();
    ImageParams getImages(int index);
    int getImagesCount();
}
