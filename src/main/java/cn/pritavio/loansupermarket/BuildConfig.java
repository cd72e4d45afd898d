package cn.pritavio.loansupermarket;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.pritavio.xjfl";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "myxyChannel_myxy";
  public static final int VERSION_CODE = 44;
  public static final String VERSION_NAME = "2.2.6";
  public static final boolean LOG_DEBUG = false;
  public static final boolean USE_CANARY = false;
  public static final String FLAVOR_channel = "myxy";
  public static final String FLAVOR_vest = "channel_myxy";
}
