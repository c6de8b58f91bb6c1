package com.alrevel.wkj;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.alrevel.wkj";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 13;
  public static final String VERSION_NAME = "1.0.9";
  public static final String UTSVersion = "39443346453944";
  public static final String OAK = "YOUR_OAK_PLACEHOLDER";
}
