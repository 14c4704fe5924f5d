/*
 * Integer ids for views, fragments and navigation actions, kept in non-final static fields.
 */
package app.config2;

public final class ViewIds {
    /**
     * Ids prefixed action_ name a transition between two destinations whose own ids appear below,
     * such as devicesFragment and deviceAddFragment.
     */
    public static int action_devicesFragment_to_bluetoothDevicesFragment = 2131361887;
    public static int action_devicesFragment_to_deviceAddFragment = 2131361888;
    public static int add = 2131361928;
    public static int authButton = 2131361966;
    public static int avatar = 2131361979;
    public static int bluetoothDevices = 2131362006;
    public static int bluetoothDevicesFragment = 2131362007;
    public static int deviceAddFragment = 2131362170;
    public static int deviceMoving = 2131362176;
    public static int devicesFragment = 2131362185;
    /**
     * Because these fields are not final, they are not constant expressions and cannot appear as
     * case labels in a switch; compare them with if-else instead.
     */
    public static int devicesListView = 2131362186;
    public static int emptyList = 2131362227;
    public static int loadingView = 2131362419;
    public static int login = 2131362422;
    public static int logout = 2131362427;
    public static int name = 2131362535;
    public static int password = 2131362611;
    public static int registerPanel = 2131362697;
    public static int registrationButton = 2131362698;
    public static int root = 2131362718;
    public static int status = 2131362848;
    public static int subTitle = 2131362853;
    public static int swipeRefresh = 2131362861;
    public static int title = 2131362910;

    private ViewIds() {
    }
}
