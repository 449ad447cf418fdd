/**
 * Build constants, checked in in the shape the Android build plugin generates (release build).
 */
package com.qualarel.norlalin;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.qualarel.norlalin";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "0.2.2";
  // Fields from build type: release
  public static final boolean FABRIC = false;
  public static final boolean RELEASE_API = true;
}
