package norlalin;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by message and builder; valid indices run from 0 to count minus one.
 */
public interface EnrolledGuestsOrBuilder extends
    // @@protoc_insertion_point(interface_extends:norlalin.EnrolledGuests)
    MessageLiteOrBuilder {

  /**
   * <code>repeated .norlalin.Guest guests = 1;</code>
   */
  java.util.List<Guest> 
      getGuestsList();
  /**
   * <code>repeated .norlalin.Guest guests = 1;</code>
   */
  Guest getGuests(int index);
  /**
   * <code>repeated .norlalin.Guest guests = 1;</code>
   */
  int getGuestsCount();
}
