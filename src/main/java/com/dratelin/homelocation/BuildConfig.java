package com.dratelin.homelocation;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  @Deprecated
  public static final String APPLICATION_ID = "com.dratelin.homelocation";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "productionClasslight";

  public static final int VERSION_CODE = 105;

  public static final String VERSION_NAME = "6.3.9-production-classlight";

  public static final String FLAVOR_configuration = "production";

  public static final String APP_TYPE = "classlight";

  public static final String FLAVOR_whitelabel = "classlight";

  public static final String APP_VERSION = "1.0.7";

  public static final String BUNDLE_ID = "com.app.dratelin.classlight";

  public static final String LIBRARY_PACKAGE_NAME = "com.dratelin.homelocation";
}
