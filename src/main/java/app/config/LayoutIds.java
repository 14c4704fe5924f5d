/*
 * Declares a flat table of named int values that other code reads by field name. The names are
 * listed in alphabetical order, and the values grow in that same order, with gaps between them.
 */
package app.config;

/**
 * Has only static members and a private constructor, so the class serves as a namespace and never
 * has an instance.
 */
public final class LayoutIds {
  private LayoutIds() {}
  /**
   * These fields are not final. Any code may reassign them, and every reader in the process then
   * sees the new value. Because they are not constant expressions, they also can't serve as case
   * labels in a switch.
   */
  public static int dialog_select_activation_period = 2131558455;
  public static int fragment_app_control_settings = 2131558459;
  public static int fragment_app_main_settings = 2131558460;
  public static int fragment_app_notification_settings = 2131558461;
  public static int fragment_app_settings = 2131558462;
  public static int fragment_autostart_engine_start = 2131558463;
  public static int fragment_autostart_engine_stop = 2131558464;
  public static int fragment_autostart_schedule = 2131558465;
  public static int fragment_bluetooth_device_settings = 2131558470;
  public static int fragment_bluetooth_devices = 2131558471;
  public static int fragment_bluetooth_settings = 2131558472;
  public static int fragment_control_buttons = 2131558477;
  /**
   * Values skip numbers between entries, as from fragment_control_buttons at 2131558477 to this
   * one at 2131558486, so a value can't be worked out from its neighbour.
   */
  public static int fragment_create_pin = 2131558486;
  public static int fragment_device_autostart_settings = 2131558490;
  public static int fragment_device_data_settings = 2131558491;
  public static int fragment_device_notification_settings = 2131558492;
  public static int fragment_device_preheater_settings = 2131558493;
  public static int fragment_device_sensors_settings = 2131558494;
  public static int fragment_device_settings = 2131558495;
  public static int fragment_edit_device = 2131558497;
  public static int fragment_empty = 2131558498;
  public static int fragment_heater_stop = 2131558500;
  public static int fragment_help = 2131558501;
  public static int fragment_nav_coordiantes_settings = 2131558531;
  public static int fragment_nav_heater_settings = 2131558532;
  public static int fragment_nav_main_settings = 2131558533;
  public static int fragment_nav_phone_settings = 2131558534;
  public static int fragment_nav_preheater_schedule = 2131558535;
  public static int fragment_nav_settings = 2131558536;
  public static int fragment_nav_tracking_settings = 2131558538;
  public static int fragment_rules_settings = 2131558552;
  public static int fragment_settings = 2131558562;
  public static int fragment_settings_bluetooth = 2131558563;
  public static int fragment_web = 2131558568;
  public static int layout_autostart_schedule_view = 2131558574;
  public static int layout_bluetooth_device_item = 2131558575;
  public static int layout_command_item = 2131558578;
  public static int layout_command_item_right = 2131558579;
  public static int layout_device_notification_item = 2131558582;
  public static int view_rules_item = 2131558707;
}
