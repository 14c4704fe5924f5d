/*
 * Declares one mutable public static int per name, for other code to look up by field name; no
 * member does any work, and the class is only a namespace. Apart from the first two fields, the
 * names come in roughly alphabetical order. Declaration order does not match value order, so
 * callers must go by name, never by position or by arithmetic on a neighbour's value.
 */
package app.config;

/**
 * The class is final and holds only static fields, so a subclass or an instance would add nothing.
 */
public final class ViewIds {
  /**
   * Private, so no instance can be made and every field is reached through the class name.
   */
  private ViewIds() {}
  /**
   * These two are declared ahead of the alphabetical run, although their consecutive values,
   * 2131362540 and 2131362541, sit just below navCoordiantesSettings at 2131362544.
   */
  public static int nav11Panel = 2131362540;
  public static int nav12Panel = 2131362541;
  /**
   * None of the fields is final, so their values are read at run time rather than copied into
   * callers when those are built. Any assignment is seen process-wide, and the fields can't be
   * used as case labels in a switch.
   */
  public static int accelerometerPanel = 2131361822;
  public static int accelerometrSensitivity = 2131361823;
  /**
   * Each action_ name has the form X_to_Y. Every X and Y used in these sixteen names is also
   * declared in this class as a field of its own, with a different value.
   */
  public static int action_appSettingsFragment_to_rulesSettingsFragment = 2131361865;
  /**
   * This value is lower than the one above it, because the action_ group is not in value order.
   * For instance, the deviceSettingsFragment actions run 2131361886, 2131361883, 2131361885,
   * 2131361884, 2131361882 in declaration order.
   */
  public static int action_appSettingsFragment_to_createPinFragment = 2131361864;
  public static int action_bluetoothDeviceSettingsFragment_to_bluetoothDeviceSensorsSettingsFragment = 2131361874;
  public static int action_bluetoothDeviceSettingsFragment_to_deviceEngineSettingsFragment = 2131361875;
  public static int action_bluetoothDeviceSettingsFragment_to_bluetoothDevicePreheaterSettingsFragment = 2131361873;
  public static int action_bluetoothSettingsFragment_to_bluetoothDevicesFragment = 2131361876;
  public static int action_deviceSettingsFragment_to_deviceSensorsSettingsFragment = 2131361886;
  public static int action_deviceSettingsFragment_to_deviceEngineSettingsFragment = 2131361883;
  public static int action_deviceSettingsFragment_to_devicePreheaterSettingsFragment = 2131361885;
  public static int action_deviceSettingsFragment_to_deviceNotificationsSettingsFragment = 2131361884;
  public static int action_deviceSettingsFragment_to_deviceDataSettingsFragment = 2131361882;
  public static int action_navSettingsFragment_to_navMainSettingsFragment = 2131361899;
  public static int action_navSettingsFragment_to_navPhoneSettingsFragment = 2131361900;
  public static int action_navSettingsFragment_to_navCoordintesSettingsFragment = 2131361898;
  public static int action_navSettingsFragment_to_navPreheaterSettingsFragment = 2131361901;
  public static int action_navSettingsFragment_to_navTrackingSettingsFragment = 2131361902;
  /**
   * Here and in several places below, a name and its Value partner sit one number apart, as with
   * activationPeriod at 2131361923 and activationPeriodValue at 2131361924.
   */
  public static int activationPeriod = 2131361923;
  public static int activationPeriodValue = 2131361924;
  public static int activationTime = 2131361925;
  public static int activationTimeValue = 2131361926;
  public static int agpsEnabled = 2131361939;
  public static int alarmEventEnabled = 2131361940;
  public static int alarmPushSound = 2131361943;
  /**
   * A name and its Panel partner are mostly one apart, as with alarmPushSound at 2131361943 and
   * alarmPushSoundPanel at 2131361944. However, outTemp and outTempPanel, at 2131362590 and
   * 2131362592, are two apart, so adding one to a value does not reliably give its Panel partner.
   */
  public static int alarmPushSoundPanel = 2131361944;
  public static int alarmSettingsPanel2 = 2131361945;
  public static int appSettings = 2131361961;
  public static int appSettingsFragment = 2131361962;
  public static int autodetectTimezone = 2131361971;
  public static int autostartEnabled = 2131361972;
  public static int autostartPeriodically = 2131361973;
  public static int autostartSettings = 2131361974;
  public static int autostartStartTemp = 2131361975;
  public static int autostartStartVoltage = 2131361976;
  public static int autostartStopTemp = 2131361977;
  public static int autostartStopTime = 2131361978;
  public static int avatar = 2131361979;
  public static int balancePhone = 2131361985;
  public static int batteryTemp = 2131361988;
  public static int blockingTimeout = 2131361995;
  public static int blockingTimeoutPanel = 2131361996;
  /**
   * bluetoothBackgroundMode through bluetoothSettingsFragment take thirteen consecutive values,
   * 2131361999 to 2131362011, in declaration order.
   */
  public static int bluetoothBackgroundMode = 2131361999;
  public static int bluetoothDevice = 2131362000;
  public static int bluetoothDeviceAutostartSettingsFragment = 2131362001;
  public static int bluetoothDevicePanel = 2131362002;
  public static int bluetoothDevicePreheaterSettingsFragment = 2131362003;
  public static int bluetoothDeviceSensorsSettingsFragment = 2131362004;
  public static int bluetoothDeviceSettingsFragment = 2131362005;
  public static int bluetoothDevices = 2131362006;
  public static int bluetoothDevicesFragment = 2131362007;
  public static int bluetoothEnabled = 2131362008;
  public static int bluetoothInfoPanel = 2131362009;
  public static int bluetoothSettings = 2131362010;
  public static int bluetoothSettingsFragment = 2131362011;
  public static int bottomLeftCommands = 2131362016;
  public static int bottomRightCommands = 2131362019;
  public static int changeDevice = 2131362082;
  public static int considerFuel = 2131362110;
  public static int controlBottomPanelType = 2131362120;
  public static int controlBottomPanelTypePanel = 2131362121;
  public static int controlButtons = 2131362122;
  public static int controlButtonsFragment = 2131362123;
  public static int controlViewPanel = 2131362126;
  public static int createPinFragment = 2131362133;
  public static int daily = 2131362139;
  public static int dataTransferSettings = 2131362142;
  /**
   * day1 to day7 hold seven consecutive values, 2131362144 to 2131362150, and daysPicker follows
   * at 2131362151, while daily sits apart at 2131362139.
   */
  public static int day1 = 2131362144;
  public static int day2 = 2131362145;
  public static int day3 = 2131362146;
  public static int day4 = 2131362147;
  public static int day5 = 2131362148;
  public static int day6 = 2131362149;
  public static int day7 = 2131362150;
  public static int daysPicker = 2131362151;
  public static int deleteAlarmPushSound = 2131362156;
  public static int deleteDevice = 2131362157;
  public static int deletePushSound = 2131362158;
  public static int deviceDataSettingsFragment = 2131362171;
  public static int deviceEngineSettingsFragment = 2131362172;
  public static int deviceFirmware = 2131362173;
  public static int deviceId = 2131362174;
  public static int deviceModel = 2131362175;
  /**
   * deviceName skips 2131362176, the only gap in the device run from deviceDataSettingsFragment at
   * 2131362171 to deviceSettingsFragment at 2131362183.
   */
  public static int deviceName = 2131362177;
  public static int deviceNotificationsSettingsFragment = 2131362178;
  public static int devicePhone = 2131362179;
  public static int devicePreheaterSettingsFragment = 2131362180;
  public static int deviceSensorsSettingsFragment = 2131362181;
  public static int deviceSettings = 2131362182;
  public static int deviceSettingsFragment = 2131362183;
  public static int devicesNotificationsList = 2131362187;
  public static int divider = 2131362199;
  public static int dontStopPreheater = 2131362203;
  public static int editDevice = 2131362218;
  public static int editDeviceFragment = 2131362219;
  public static int emptyFragment = 2131362226;
  public static int enable = 2131362228;
  public static int enableAccelerometer = 2131362229;
  public static int enableEngineBLocking = 2131362230;
  public static int enablePin = 2131362231;
  public static int enableReconnect = 2131362232;
  public static int enableRpms = 2131362233;
  public static int enableSound = 2131362234;
  /**
   * One number is skipped before this field: it has 2131362236, after enableSound's 2131362234,
   * leaving a gap in an otherwise consecutive run.
   */
  public static int enableTmpsSensors = 2131362236;
  public static int enableTrackingMode = 2131362237;
  public static int engineSettings = 2131362242;
  public static int engineTempEnabled = 2131362244;
  public static int exitMode = 2131362253;
  public static int exitModePanel = 2131362254;
  public static int extSensorAlarmLevel = 2131362259;
  public static int extSensorWarningLevel = 2131362261;
  /**
   * These ten names also appear in NavGraphIds, where each holds a different number; for example,
   * feature_app_settings_nav_graph is 2131362263 here and 2131820544 there. Static-importing both
   * classes would make the simple names ambiguous, so refer to them through the class.
   */
  public static int feature_app_settings_nav_graph = 2131362263;
  public static int feature_bluetooth_device_settings_nav_graph = 2131362266;
  public static int feature_bluetooth_settings_nav_graph = 2131362267;
  public static int feature_control_buttons_settings_nav_graph = 2131362268;
  public static int feature_device_settings_nav_graph = 2131362270;
  public static int feature_help_nav_graph = 2131362272;
  public static int feature_nav_settings_nav_graph = 2131362274;
  public static int feature_settings_bluetooth_nav_graph = 2131362277;
  public static int feature_settings_nav_graph = 2131362278;
  public static int feature_web_nav_graph = 2131362279;
  public static int fuelLevel = 2131362309;
  public static int fuelLevelPanel = 2131362310;
  public static int generatePin = 2131362314;
  public static int generatePinPanel = 2131362315;
  public static int gpsNumberActivation = 2131362321;
  public static int gpsNumberActivationValue = 2131362322;
  public static int gpsTimeout = 2131362323;
  public static int heaterEnabled = 2131362334;
  public static int heaterSettings = 2131362335;
  public static int heaterStopTemp = 2131362336;
  public static int heaterStopTime = 2131362337;
  public static int heaterType = 2131362338;
  public static int heaterTypePanel = 2131362339;
  public static int help = 2131362340;
  public static int highAccuracy = 2131362343;
  public static int horizontalCenter = 2131362352;
  public static int hoursPicker = 2131362355;
  public static int icon = 2131362359;
  public static int internalTempEnabled = 2131362379;
  public static int language = 2131362393;
  public static int languagePanel = 2131362394;
  public static int ledIndication = 2131362398;
  public static int linInputBlock = 2131362405;
  public static int linearLayout = 2131362409;
  public static int loadingView = 2131362419;
  public static int loginLayout = 2131362425;
  public static int lvGsm = 2131362429;
  public static int lvInstruction = 2131362430;
  public static int lvServiceMode = 2131362431;
  public static int lvTokenDisable = 2131362432;
  public static int mapType = 2131362443;
  public static int mapTypePanel = 2131362444;
  public static int mileage = 2131362496;
  public static int mileagePanel = 2131362497;
  public static int minutesPicker = 2131362501;
  public static int movingSensorLevel = 2131362510;
  public static int navCoordiantesSettings = 2131362544;
  public static int navCoordintesSettingsFragment = 2131362545;
  public static int navHelpDestination = 2131362547;
  public static int navMainSettings = 2131362548;
  public static int navMainSettingsFragment = 2131362549;
  public static int navPhoneSettings = 2131362550;
  public static int navPhoneSettingsFragment = 2131362551;
  public static int navPreheaterSettingsFragment = 2131362552;
  public static int navSettingsFragment = 2131362553;
  public static int navTrackingSettings = 2131362555;
  public static int navTrackingSettingsFragment = 2131362556;
  public static int navWebDestination = 2131362557;
  public static int notificationSettings = 2131362579;
  public static int outTemp = 2131362590;
  public static int outTempPanel = 2131362592;
  public static int phone = 2131362621;
  /**
   * phone1, phone2 and phone3 each head a block of four consecutive values: the bare name, then
   * Enable, EnableBalance and EnablePanel. Together the blocks run unbroken from 2131362622 to
   * 2131362633, between phone at 2131362621 and phoneEvent at 2131362634.
   */
  public static int phone1 = 2131362622;
  public static int phone1Enable = 2131362623;
  public static int phone1EnableBalance = 2131362624;
  public static int phone1EnablePanel = 2131362625;
  public static int phone2 = 2131362626;
  public static int phone2Enable = 2131362627;
  public static int phone2EnableBalance = 2131362628;
  public static int phone2EnablePanel = 2131362629;
  public static int phone3 = 2131362630;
  public static int phone3Enable = 2131362631;
  public static int phone3EnableBalance = 2131362632;
  public static int phone3EnablePanel = 2131362633;
  /**
   * phoneEvent and phoneEventsPanel, like smsEvent and smsEventsPanel further down, pair a
   * singular name with a plural Panel name one value apart.
   */
  public static int phoneEvent = 2131362634;
  public static int phoneEventsPanel = 2131362635;
  public static int phoneInputlayout = 2131362636;
  public static int pinCode = 2131362640;
  public static int pinFragment = 2131362641;
  public static int preheaterEnabled = 2131362653;
  public static int preheaterOffTemp = 2131362656;
  public static int preheaterOnTemp = 2131362657;
  public static int preheaterSettings = 2131362660;
  public static int preheaterTime = 2131362666;
  public static int pushRules = 2131362676;
  public static int pushSound = 2131362677;
  public static int pushSoundPanel = 2131362678;
  public static int resetPinCode = 2131362702;
  public static int rhmBlock = 2131362705;
  public static int roamingEnabled = 2131362716;
  public static int root = 2131362718;
  public static int rulesList = 2131362724;
  public static int rulesSettingsFragment = 2131362725;
  public static int saveButton = 2131362730;
  public static int saveModeTime = 2131362731;
  public static int sensorsSettings = 2131362775;
  public static int sensorsViewPanel = 2131362776;
  /**
   * settings and settingsFragment are two apart because settingsBluetoothFragment, which sorts
   * between them, takes 2131362778. By contrast, deviceSettings at 2131362182 and
   * deviceSettingsFragment at 2131362183 are adjacent.
   */
  public static int settings = 2131362777;
  public static int settingsBluetoothFragment = 2131362778;
  public static int settingsFragment = 2131362779;
  public static int settingsPanel = 2131362780;
  public static int shockSensorAlarmLevel = 2131362784;
  public static int shockSensorWarningLevel = 2131362786;
  /**
   * sim1, sim1Panel, sim2, sim2Panel and simPanel take the five values 2131362791 to 2131362795,
   * in declaration order.
   */
  public static int sim1 = 2131362791;
  public static int sim1Panel = 2131362792;
  public static int sim2 = 2131362793;
  public static int sim2Panel = 2131362794;
  public static int simPanel = 2131362795;
  public static int skinColorPanel = 2131362799;
  public static int skinViewType = 2131362801;
  public static int skinViewTypePanel = 2131362802;
  public static int smsEvent = 2131362809;
  public static int smsEventsPanel = 2131362810;
  public static int subTitle = 2131362853;
  public static int swipeRefresh = 2131362861;
  public static int tabs = 2131362866;
  public static int theme = 2131362902;
  public static int themePanel = 2131362903;
  public static int tiltSensorLevel = 2131362905;
  public static int time1TextView = 2131362907;
  public static int time2TextView = 2131362908;
  public static int title = 2131362910;
  /**
   * topLeftCommands at 2131362931 and topRightCommands at 2131362935 are four apart, while
   * bottomLeftCommands and bottomRightCommands are three apart (2131362016, 2131362019). The four
   * Commands fields therefore share no fixed spacing.
   */
  public static int topLeftCommands = 2131362931;
  public static int topRightCommands = 2131362935;
  public static int trackingBlock = 2131362943;
  public static int trackingDuration = 2131362944;
  public static int trackingModeDurationPanel = 2131362945;
  public static int tvSkinColor = 2131362959;
  public static int useGps = 2131362967;
  public static int utcOffset = 2131362970;
  public static int verticalCenter = 2131362974;
  public static int viewPager = 2131362976;
  /**
   * webView at 2131362990 is the highest value declared here, and accelerometerPanel at 2131361822
   * is the lowest, so every value in the class lies in that range.
   */
  public static int webView = 2131362990;
}
