package profile.generated;

import ru.melritra.feature.profile.R;

/** Drawable resource pointers for drawable resources in your project. */
public final class DrawableRes {
  /** @see R.drawable#border_button_bg **/
  public static int border_button_bg = R.drawable.border_button_bg;
  /** @see R.drawable#camera_button **/
  public static int camera_button = R.drawable.camera_button;
  /** @see R.drawable#client_card **/
  public static int client_card = R.drawable.client_card;
  /** @see R.drawable#ic_camera **/
  public static int ic_camera = R.drawable.ic_camera;
  /** @see R.drawable#ic_pandora_nav **/
  public static int ic_pandora_nav = R.drawable.ic_pandora_nav;
  /** @see R.drawable#ic_pandora_plus **/
  public static int ic_pandora_plus = R.drawable.ic_pandora_plus;
  /** @see R.drawable#ic_pandora_sputnik **/
  public static int ic_pandora_sputnik = R.drawable.ic_pandora_sputnik;
  /** @see R.drawable#ic_ps_add_system **/
  public static int ic_ps_add_system = R.drawable.ic_ps_add_system;
  /** @see R.drawable#ic_roaming **/
  public static int ic_roaming = R.drawable.ic_roaming;
  /** @see R.drawable#ic_vip_state **/
  public static int ic_vip_state = R.drawable.ic_vip_state;
  /** @see R.drawable#icon_checked **/
  public static int icon_checked = R.drawable.icon_checked;
  /** @see R.drawable#icon_doc_photo **/
  public static int icon_doc_photo = R.drawable.icon_doc_photo;
  /** @see R.drawable#icon_passport **/
  public static int icon_passport = R.drawable.icon_passport;
  /** @see R.drawable#pandora_sputnik_logo **/
  public static int pandora_sputnik_logo = R.drawable.pandora_sputnik_logo;
  /** @see R.drawable#plus_logo_1 **/
  public static int plus_logo_1 = R.drawable.plus_logo_1;
  /** @see R.drawable#plus_logo_2 **/
  public static int plus_logo_2 = R.drawable.plus_logo_2;
  /** @see R.drawable#plus_logo_3 **/
  public static int plus_logo_3 = R.drawable.plus_logo_3;
  /** @see R.drawable#plus_logo_4 **/
  public static int plus_logo_4 = R.drawable.plus_logo_4;
  /** @see R.drawable#plus_logo_5 **/
  public static int plus_logo_5 = R.drawable.plus_logo_5;
  /** @see R.drawable#plus_logo_6 **/
  public static int plus_logo_6 = R.drawable.plus_logo_6;
  /** @see R.drawable#plus_logo_7 **/
  public static int plus_logo_7 = R.drawable.plus_logo_7;
  /** @see R.drawable#profit_bg **/
  public static int profit_bg = R.drawable.profit_bg;
  /** @see R.drawable#ps_add_system **/
  public static int ps_add_system = R.drawable.ps_add_system;
  /** @see R.drawable#rounded_button **/
  public static int rounded_button = R.drawable.rounded_button;
  /** @see R.drawable#rounded_label **/
  public static int rounded_label = R.drawable.rounded_label;
  /** @see R.drawable#vip_logo **/
  public static int vip_logo = R.drawable.vip_logo;
  
  /**
   * The fields are static but not final, so any code can reassign them and all readers see the
   * change. Each one is set from R when this class is first initialized. A later change to the R
   * field does not reach it.
   */
  private DrawableRes() {
    // This class is not instantiable.
  }
}
