package com.dratelin.mailbox;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.dratelin.mailbox";
  /**
   * @deprecated APPLICATION_ID is misleading in libraries. For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.dratelin.mailbox";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "productionClasslight";
  public static final int VERSION_CODE = 105;
  public static final String VERSION_NAME = "6.3.9-production-classlight";
  // Field from product flavor: production
  public static final String FLAVOR_configuration = "production";
  // Field from product flavor: classlight
  public static final String FLAVOR_whitelabel = "classlight";
  // Current App version
  public static final String APP_VERSION = "1.0.7";
  public static final String APP_TYPE = "classlight";
  // Bundle Id for the current flavor
  public static final String BUNDLE_ID = "com.app.dratelin.classlight";
}
