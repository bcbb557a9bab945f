package solnoza.esolutions.com.solnoza;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "solnoza.esolutions.com.solnoza";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 97;
  public static final String VERSION_NAME = "2.5.0";
}
