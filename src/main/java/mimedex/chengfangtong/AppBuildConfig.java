/*
 * Fixed build constants: debug off, release build type, empty flavor, and the application id with
 * its version code and name.
 */
package mimedex.chengfangtong;

/**
 * Build configuration constants.
 */
public final class AppBuildConfig {
  public static final boolean isDebug = false;
  public static final String applicationId = "mimedex.chengfangtong";
  public static final String buildType = "release";
  public static final String flavor = "";
  public static final int versionCode = 35;
  public static final String versionName = "2.0.5";
}
