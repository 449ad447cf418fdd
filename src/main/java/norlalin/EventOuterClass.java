/*
 * Offers an extension registration hook that adds nothing to the registry.
 */
package norlalin;

import com.google.protobuf.ExtensionRegistryLite;

public final class EventOuterClass {
    private EventOuterClass() {}
  public static void registerAllExtensions(
          ExtensionRegistryLite registry)
      {
      }

}
