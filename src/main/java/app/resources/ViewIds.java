/*
 * Gives view ids fixed integer values as public static int fields read by name, with no methods
 * and no instance. Names are in character order with upper case before underscore, so
 * navWebastoPanel precedes nav_profile_fragment, and values rise in that order with gaps. An id
 * sharing a word with one in another resource class is an unrelated number: brakes here is
 * 2131362025, while ic_brakes among drawables is 2131231369.
 */
package app.resources;

/**
 * View id resources.
 */
public final class ViewIds {
    /**
     * Private and empty, so no instance is created outside the class.
     */
    private ViewIds() {}

    /**
     * accum, accumIcon and accumPanel are consecutive, so here the icon and panel are the base id
     * + 1 and + 2; outTemp and voltageLivingModule follow the same pattern.
     */
    public static int accum = 2131361857;

    public static int accumIcon = 2131361858;

    public static int accumPanel = 2131361859;

    public static int additional = 2131361934;

    public static int address = 2131361935;

    public static int addressView = 2131361936;

    public static int alarmMode = 2131361941;

    public static int alarmModePanel = 2131361942;

    public static int batteryTemperaturePanel = 2131361989;

    public static int batteryTemperatureValue = 2131361990;

    public static int body = 2131362012;

    public static int bottomPanel = 2131362017;

    public static int brakes = 2131362025;

    public static int card = 2131362069;

    public static int centerPanel = 2131362075;

    public static int chargingState = 2131362083;

    public static int connectMode = 2131362108;

    public static int connectingView = 2131362109;

    public static int control = 2131362119;

    public static int controlButtons = 2131362122;

    public static int controlFragment = 2131362124;

    public static int controlMapFragment = 2131362125;

    public static int deviceSkinPager = 2131362184;

    public static int dmsNumber = 2131362200;

    public static int dmsSensorsRecyclerView = 2131362201;

    public static int electroFuelPanel = 2131362222;

    public static int engineMode = 2131362241;

    /**
     * engineTempIcon is 2131362245, two above engineTemp, because one value is skipped, and
     * engineTempPanel follows at + 3; internalTemp, its icon and its panel have the same + 2 and +
     * 3 spacing.
     */
    public static int engineTemp = 2131362243;

    public static int engineTempIcon = 2131362245;

    public static int engineTempPanel = 2131362246;

    public static int eventDetail = 2131362249;

    public static int eventHolder = 2131362250;

    public static int eventName = 2131362251;

    public static int eventTopPanel = 2131362252;

    /**
     * extSensorEvent is two above extSensor (2131362260 against 2131362258), and shockSensorEvent
     * is likewise two above shockSensor.
     */
    public static int extSensor = 2131362258;

    public static int extSensorEvent = 2131362260;

    public static int filter = 2131362284;

    public static int frameLayout = 2131362301;

    /**
     * The five fuel ids run from 2131362306 to 2131362311 with a gap before fuelPanel, which is
     * fuelLevel + 2.
     */
    public static int fuel = 2131362306;

    public static int fuelElectroLiters = 2131362307;

    public static int fuelIcon = 2131362308;

    public static int fuelLevel = 2131362309;

    public static int fuelPanel = 2131362311;

    public static int gpsNotAvailable = 2131362320;

    public static int handsFree = 2131362331;

    /**
     * The five history ids are consecutive, 2131362344 to 2131362348.
     */
    public static int history = 2131362344;

    public static int historyAlarmMode = 2131362345;

    public static int historyEngineMode = 2131362346;

    public static int historyListView = 2131362347;

    public static int historySkin = 2131362348;

    public static int horizontalCenter = 2131362352;

    public static int horizontalDivider = 2131362353;

    public static int icon = 2131362359;

    public static int ignition = 2131362364;

    public static int internalTemp = 2131362378;

    public static int internalTempIcon = 2131362380;

    public static int internalTempPanel = 2131362381;

    public static int lastEventsListView = 2131362395;

    public static int lights = 2131362404;

    public static int loading = 2131362417;

    public static int loadingView = 2131362419;

    public static int locationView = 2131362421;

    public static int mainTabs = 2131362438;

    public static int mapDividerGradient = 2131362440;

    public static int mapFragment = 2131362441;

    public static int mapFragmentHolder = 2131362442;

    public static int mapView = 2131362445;

    public static int milleage = 2131362498;

    public static int movingSensor = 2131362509;

    /**
     * The nav ids show the name ordering: navAlarm through navWebastoPanel, whose values skip
     * several numbers, all come before nav_profile_fragment and nav_settings_fragment, which are
     * adjacent.
     */
    public static int navAlarm = 2131362542;

    public static int navCommands = 2131362543;

    public static int navHeaterCommand = 2131362546;

    public static int navTrackingCommand = 2131362554;

    public static int navWebastoPanel = 2131362558;

    public static int nav_profile_fragment = 2131362562;

    public static int nav_settings_fragment = 2131362563;

    public static int obdListView = 2131362583;

    public static int outTemp = 2131362590;

    public static int outTempIcon = 2131362591;

    public static int outTempPanel = 2131362592;

    public static int parking = 2131362609;

    /**
     * The ten preheater ids span 2131362654 to 2131362667, with gaps after preheaterErrorMessage,
     * preheaterPowerPercentage and preheaterTempPercentage.
     */
    public static int preheaterError = 2131362654;

    public static int preheaterErrorMessage = 2131362655;

    public static int preheaterPower = 2131362658;

    public static int preheaterPowerPercentage = 2131362659;

    public static int preheaterStatusImage = 2131362661;

    public static int preheaterStatuses = 2131362662;

    public static int preheaterTemp = 2131362663;

    public static int preheaterTempMax = 2131362664;

    public static int preheaterTempPercentage = 2131362665;

    public static int preheaterView = 2131362667;

    public static int profile = 2131362669;

    public static int readyState = 2131362688;

    public static int relaysRecyclerView = 2131362699;

    public static int rightPanelHolder = 2131362707;

    public static int rightPanelScrollView = 2131362708;

    public static int root = 2131362718;

    public static int settings = 2131362777;

    public static int shockSensor = 2131362783;

    public static int shockSensorEvent = 2131362785;

    public static int skinMainView = 2131362800;

    /**
     * socBatteryImage through sohValueLabel are eight consecutive ids, 2131362817 to 2131362824.
     */
    public static int socBatteryImage = 2131362817;

    public static int socIndicator = 2131362818;

    public static int socIndicatorAdd = 2131362819;

    public static int socPanel = 2131362820;

    public static int socValueAdd = 2131362821;

    public static int socValueLabel = 2131362822;

    public static int soh = 2131362823;

    public static int sohValueLabel = 2131362824;

    public static int soundModes = 2131362825;

    public static int statusesRecyclerView = 2131362850;

    public static int subTitle = 2131362853;

    public static int swipeRefresh = 2131362861;

    public static int telemetryPanelInfo = 2131362882;

    public static int tiltSensor = 2131362904;

    public static int title = 2131362910;

    /**
     * The eight tmps ids form one consecutive run from 2131362915 to 2131362922; tpmsView, spelled
     * differently, is a separate field at 2131362939.
     */
    public static int tmpsBackLeft = 2131362915;

    public static int tmpsBackRight = 2131362916;

    public static int tmpsFrontLeft = 2131362917;

    public static int tmpsFrontRight = 2131362918;

    public static int tmpsHorisontalLine1 = 2131362919;

    public static int tmpsHorisontalLine2 = 2131362920;

    public static int tmpsVerticalLine1 = 2131362921;

    public static int tmpsVerticalLine2 = 2131362922;

    public static int topPanel = 2131362932;

    public static int topPanelTitle = 2131362933;

    public static int topStatusLine = 2131362936;

    public static int tpmsView = 2131362939;

    public static int trackInfo = 2131362940;

    public static int trackLoadingView = 2131362941;

    public static int trackView = 2131362942;

    public static int verticalCenter = 2131362974;

    public static int viewPager = 2131362976;

    public static int voltageLivingModule = 2131362986;

    public static int voltageLivingModuleIcon = 2131362987;

    public static int voltageLivingModulePanel = 2131362988;

    /**
     * Last and highest view id, 2131363003.
     */
    public static int yandexMapImage = 2131363003;
}
