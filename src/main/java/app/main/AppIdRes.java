/*
 * Holds static int IDs for views in the app module's layouts, sorted by name rather than by
 * screen. The private constructor keeps the class a pure namespace.
 */
package app.main;

/**
 * ID resources
 */
public final class AppIdRes {
    private AppIdRes() {}

    /**
     * Engine temperature, fuel, interior temperature and this reading each use the same triple of
     * a value view, an Icon view and a Panel view. Here accum, accumIcon and accumPanel take
     * consecutive IDs, 2131361857 to 2131361859.
     */
    public static int accum = 2131361857;

    public static int accumIcon = 2131361858;

    public static int accumPanel = 2131361859;

    public static int address = 2131361935;

    public static int alarmMode = 2131361941;

    public static int balance = 2131361982;

    public static int btnApply = 2131362030;

    public static int connectMode = 2131362108;

    public static int engineMode = 2131362241;

    public static int engineTemp = 2131362243;

    public static int engineTempIcon = 2131362245;

    public static int engineTempPanel = 2131362246;

    public static int fuel = 2131362306;

    public static int fuelIcon = 2131362308;

    public static int fuelPanel = 2131362311;

    public static int internalTemp = 2131362378;

    public static int internalTempIcon = 2131362380;

    public static int internalTempPanel = 2131362381;

    public static int loader = 2131362416;

    public static int loadingView = 2131362419;

    public static int map = 2131362439;

    public static int pinFragment = 2131362641;

    public static int rbDark = 2131362685;

    public static int rbLight = 2131362686;

    public static int refresh = 2131362694;

    public static int requirePinFragment = 2131362701;

    public static int rightPanelView = 2131362709;

    public static int rlBackground = 2131362714;

    public static int sbBgTransparent = 2131362735;

    public static int skin = 2131362798;

    /**
     * This holds 2131362910, the same value as UiIdRes.title, so both constants point to one
     * shared ID.
     */
    public static int title = 2131362910;

    public static int toolbar = 2131362927;

    public static int tvProgress = 2131362958;
}
