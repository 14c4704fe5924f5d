package app.main;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ru.melritra.geely";

  public static final String BUILD_TYPE = "release";

  public static final String PREFIX = "GEELY";

  public static final String PANDORA_CLIENT_ID = "YOUR_CLIENT_ID";

  public static final String PANDORA_CLIENT_SECRET = "YOUR_CLIENT_SECRET";

  public static final int VERSION_CODE = 213;

  public static final String VERSION_NAME = "1.5.1";

  public static final String API_BASE_URL = "https://api.example";

  public static final String WS_BASE_URL = "wss://api.example/api/v4/updates/ws";

  public static final String OPENWEATHER_KEY = "";

  public static final String YANDEX_API_KEY = "YOUR_YANDEX_API_KEY";

  public static final String[] AVAILABLE_SKINS = new String[]{"noskin", "sedan", "crossover", "tlc300", "mazda_cx5", "emgrand"};

  public static final Integer DEFAULT_BOTTOM_LEFT_COMMAND = 255;

  public static final Integer DEFAULT_BOTTOM_RIGHT_COMMAND = 33;

  public static final Integer DEFAULT_TOP_LEFT_COMMAND = 23;

  public static final Integer DEFAULT_TOP_RIGHT_COMMAND = 35;

  public static final Boolean IS_BAIDU_ENABLED  =  Boolean.parseBoolean("false");

  public static final Boolean IS_CLIMATE_ENABLED  =  Boolean.parseBoolean("true");

  public static final Boolean IS_DEMO_ENABLED  =  Boolean.parseBoolean("true");

  public static final Boolean IS_ENABLED_REGISTER  =  Boolean.parseBoolean("true");

  public static final Boolean IS_ENABLED_TRACKING  =  Boolean.parseBoolean("true");

  public static final Boolean IS_EXTENDED_PROFILE  =  Boolean.parseBoolean("false");

  public static final Boolean IS_GSM_INFO  =  Boolean.parseBoolean("true");

  public static final Boolean IS_NO_GSM_SUPPORTED  =  Boolean.parseBoolean("true");

  public static final Boolean IS_OUT_TEMP_ENABLED  =  Boolean.parseBoolean("true");

  public static final Boolean IS_PIN_REQUIRED  =  Boolean.parseBoolean("false");

  public static final Boolean IS_SECOND_VIEW  =  Boolean.parseBoolean("true");

  public static final Boolean IS_SKIN_COLORIZED  =  Boolean.parseBoolean("true");

  public static final String FILE_PROVIDER_ID = "ru.pandora-geely.fileprovider";

  public static final String FLAVOR = "gmsProdGeely";

  public static final String FLAVOR_default = "geely";

  public static final String FLAVOR_stage = "prod";

  public static final String FLAVOR_vendor = "gms";

  public static final String VENDOR_TYPE = "Google";
}
