/*
 * Holds named int values in a non-instantiable class, in rising order. ViewIds repeats ten of
 * these eleven names with different numbers, so the class qualifier decides which value a caller
 * gets.
 */
package app.config;

public final class NavGraphIds {
  private NavGraphIds() {}
  public static int feature_app_settings_nav_graph = 2131820544;
  public static int feature_bluetooth_device_settings_nav_graph = 2131820547;
  public static int feature_bluetooth_settings_nav_graph = 2131820548;
  public static int feature_control_buttons_settings_nav_graph = 2131820549;
  public static int feature_device_settings_nav_graph = 2131820551;
  public static int feature_help_nav_graph = 2131820553;
  public static int feature_nav_settings_nav_graph = 2131820555;
  public static int feature_settings_bluetooth_nav_graph = 2131820558;
  public static int feature_settings_nav_graph = 2131820559;
  /**
   * The only name here without a ViewIds counterpart.
   */
  public static int feature_settings_placeholder_nav_graph = 2131820560;
  public static int feature_web_nav_graph = 2131820561;
}
