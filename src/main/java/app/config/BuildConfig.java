package app.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "gmsProdAcme";
  public static final String API_BASE_URL = "https://service.example";
  public static final String FILE_PROVIDER_ID = "ru.example-acme.fileprovider";
  public static final String WS_BASE_URL = "wss://service.example/api/v4/updates/ws";
  public static final String PANDORA_CLIENT_ID = "CLIENT_ID_PLACEHOLDER";
  public static final String PANDORA_CLIENT_SECRET = "CLIENT_SECRET_PLACEHOLDER";
  public static final String YANDEX_API_KEY = "YANDEX_API_KEY_PLACEHOLDER";
  public static final String OPENWEATHER_KEY = "";
  public static final String FLAVOR_default = "acme";
  public static final String FLAVOR_stage = "prod";
  public static final String FLAVOR_vendor = "gms";
  public static final String LIBRARY_PACKAGE_NAME = "com.example.feature.settings";
  public static final String PREFIX = "ACME";
  public static final String[] AVAILABLE_SKINS =
    { "noskin", "sedan", "crossover", "tlc300", "mazda_cx5", "emgrand"};
  public static final Integer DEFAULT_TOP_LEFT_COMMAND     = 0x17;
  public static final Integer DEFAULT_TOP_RIGHT_COMMAND    = 0x23;
  public static final Integer DEFAULT_BOTTOM_LEFT_COMMAND  = 0xff;
  public static final Integer DEFAULT_BOTTOM_RIGHT_COMMAND = 0x21;
  public static final Boolean IS_BAIDU_ENABLED        = false;
  public static final Boolean IS_CLIMATE_ENABLED      = true;
  public static final Boolean IS_DEMO_ENABLED         = true;
  public static final Boolean IS_ENABLED_REGISTER     = true;
  public static final Boolean IS_ENABLED_TRACKING     = true;
  public static final Boolean IS_EXTENDED_PROFILE     = false;
  public static final Boolean IS_GSM_INFO             = true;
  public static final Boolean IS_NO_GSM_SUPPORTED     = true;
  public static final Boolean IS_OUT_TEMP_ENABLED     = true;
  public static final Boolean IS_PIN_REQUIRED         = false;
  public static final Boolean IS_SECOND_VIEW          = true;
  public static final Boolean IS_SKIN_COLORIZED       = true;
  private BuildConfig() {}
}
