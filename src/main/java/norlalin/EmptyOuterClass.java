/*
 * Holds a class that cannot be instantiated and whose extension registration method registers
 * nothing.
 */
package norlalin;

import com.google.protobuf.ExtensionRegistryLite;

public final class EmptyOuterClass {
  private EmptyOuterClass() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

}
