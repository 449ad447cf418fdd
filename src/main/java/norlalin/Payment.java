/*
 * Offers an extension-registration hook whose empty body leaves the registry unchanged.
 */
package norlalin;

import com.google.protobuf.ExtensionRegistryLite;

public final class Payment {
  private Payment() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
