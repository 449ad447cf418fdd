/*
 * Holds a registration method that adds no extensions to the registry it is given.
 */
package norlalin;

public final class ProfileOuterClass {
  private ProfileOuterClass() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
