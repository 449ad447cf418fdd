/*
 * Non-instantiable holder whose registerAllExtensions leaves the given registry unchanged.
 */
package norlalin;

import com.google.protobuf.ExtensionRegistryLite;

public final class TicketOuterClass {
  private TicketOuterClass() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
