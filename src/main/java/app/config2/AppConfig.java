/*
 * Build-specific constants read statically by the rest of the program: service endpoints, flavor
 * names, credential fields, four default command codes, feature switches and the skin list.
 */
package app.config2;

public final class AppConfig {
    public static final String API_BASE_URL = "https://backend.example";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FILE_PROVIDER_ID = "ru.pandora-geely.fileprovider";
    /**
     * Equals FLAVOR_vendor, FLAVOR_stage and FLAVOR_default joined with the last two capitalized,
     * so change all four together.
     */
    public static final String FLAVOR = "gmsProdBrand";
    public static final String FLAVOR_default = "brand";
    public static final String FLAVOR_stage = "prod";
    public static final String FLAVOR_vendor = "gms";
    public static final String LIBRARY_PACKAGE_NAME = "ru.melritra.feature.devices";
    public static final String OPENWEATHER_KEY = "";
    public static final String PANDORA_CLIENT_ID = "YOUR_CLIENT_ID";
    public static final String PANDORA_CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    public static final String PREFIX = "BRAND";
    public static final String WS_BASE_URL = "wss://backend.example/api/v4/updates/ws";
    public static final String YANDEX_API_KEY = "YOUR_YANDEX_API_KEY";
    /**
     * Boxed Integer codes; 255 lies outside the Integer cache range of -128 to 127, so compare
     * these with equals, not ==.
     */
    public static final Integer DEFAULT_TOP_LEFT_COMMAND = 23;
    public static final Integer DEFAULT_TOP_RIGHT_COMMAND = 35;
    public static final Integer DEFAULT_BOTTOM_LEFT_COMMAND = 255;
    public static final Integer DEFAULT_BOTTOM_RIGHT_COMMAND = 33;
    public static final Boolean IS_SECOND_VIEW = Boolean.TRUE;
    public static final Boolean IS_DEMO_ENABLED = Boolean.TRUE;
    public static final Boolean IS_ENABLED_REGISTER = Boolean.TRUE;
    public static final Boolean IS_OUT_TEMP_ENABLED = Boolean.TRUE;
    public static final Boolean IS_PIN_REQUIRED = Boolean.FALSE;
    public static final Boolean IS_EXTENDED_PROFILE = Boolean.FALSE;
    public static final Boolean IS_NO_GSM_SUPPORTED = Boolean.TRUE;
    public static final Boolean IS_CLIMATE_ENABLED = Boolean.TRUE;
    public static final Boolean IS_ENABLED_TRACKING = Boolean.TRUE;
    /**
     * Points at the same object as IS_OUT_TEMP_ENABLED, so the two switches always agree; changing
     * that one changes this one.
     */
    public static final Boolean IS_GSM_INFO = IS_OUT_TEMP_ENABLED;
    public static final Boolean IS_BAIDU_ENABLED = Boolean.FALSE;
    public static final Boolean IS_SKIN_COLORIZED = Boolean.TRUE;
    /**
     * Skin identifiers offered by this build, with noskin first.
     */
    public static final String[] AVAILABLE_SKINS = {"noskin", "sedan", "crossover", "tlc300", "mazda_cx5", "emgrand"};
}
