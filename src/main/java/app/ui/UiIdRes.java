/*
 * Holds static int IDs for views in the UI library's layouts: control buttons, map controls,
 * slider parts and tyre-pressure wheel positions.
 */
package app.ui;

/**
 * ID resources.
 */
public final class UiIdRes {
        private UiIdRes() {}

    public static int backLeft = 2131361980;

    public static int backRight = 2131361981;

    public static int bottomButtons = 2131362014;

    /**
     * The control button IDs mirror the drawable names in UiDrawableRes: bottom, main and top
     * rows, each with left, center or right positions.
     */
    public static int bottomLeftButton = 2131362015;

    public static int bottomRightButton = 2131362018;

    public static int centerOnMe = 2131362074;

    public static int childMapFragment = 2131362088;

    public static int commandIcon = 2131362102;

    public static int enableSwitch = 2131362235;

    public static int frameLayout3 = 2131362302;

    public static int frontLeft = 2131362303;

    public static int frontRight = 2131362304;

    public static int fullscreen = 2131362312;

    public static int horizontalCenter = 2131362352;

    public static int indicator = 2131362372;

    public static int loadingMap = 2131362418;

    public static int mainCenterButton = 2131362434;

    public static int mainLeftButton = 2131362436;

    public static int mainRightButton = 2131362437;

    public static int mapView = 2131362445;

    /**
     * max and min here are view IDs. They are separate from R.attr.max in UiStyleableRes, which is
     * a resource of another type.
     */
    public static int max = 2131362472;

    public static int min = 2131362499;

    public static int rootView = 2131362719;

    public static int route = 2131362721;

    public static int subTitle = 2131362853;

    /**
     * 2131362910 equals AppIdRes.title, so the two modules share one ID.
     */
    public static int title = 2131362910;

    public static int titlePanel = 2131362912;

    public static int topButtons = 2131362929;

    public static int topLeftButton = 2131362930;

    public static int topRightButton = 2131362934;

    public static int value = 2131362971;

    public static int valueBar = 2131362972;

    public static int valuePanel = 2131362973;

    public static int verticalCenter = 2131362974;

    public static int wheels = 2131362992;
}
