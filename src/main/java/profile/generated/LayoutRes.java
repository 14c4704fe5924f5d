package profile.generated;

import ru.melritra.feature.profile.R;

/** Layout resources for layout files in your project. */
public final class LayoutRes {
  /** @see R.layout#fragment_active_subscribe **/
  public static int fragment_active_subscribe = R.layout.fragment_active_subscribe;
  /** @see R.layout#fragment_add_system **/
  public static int fragment_add_system = R.layout.fragment_add_system;
  /** @see R.layout#fragment_balance **/
  public static int fragment_balance = R.layout.fragment_balance;
  /** @see R.layout#fragment_client_card **/
  public static int fragment_client_card = R.layout.fragment_client_card;
  /** @see R.layout#fragment_contact_info **/
  public static int fragment_contact_info = R.layout.fragment_contact_info;
  /** @see R.layout#fragment_ctc_card **/
  public static int fragment_ctc_card = R.layout.fragment_ctc_card;
  /** @see R.layout#fragment_desc **/
  public static int fragment_desc = R.layout.fragment_desc;
  /** @see R.layout#fragment_oferta **/
  public static int fragment_oferta = R.layout.fragment_oferta;
  /** @see R.layout#fragment_pandora_nav_tariffs **/
  public static int fragment_pandora_nav_tariffs = R.layout.fragment_pandora_nav_tariffs;
  /** @see R.layout#fragment_pandora_satellite **/
  public static int fragment_pandora_satellite = R.layout.fragment_pandora_satellite;
  /** @see R.layout#fragment_pandora_vip **/
  public static int fragment_pandora_vip = R.layout.fragment_pandora_vip;
  /** @see R.layout#fragment_passport_card **/
  public static int fragment_passport_card = R.layout.fragment_passport_card;
  /** @see R.layout#fragment_password **/
  public static int fragment_password = R.layout.fragment_password;
  /** @see R.layout#fragment_profile **/
  public static int fragment_profile = R.layout.fragment_profile;
  /** @see R.layout#fragment_re_call **/
  public static int fragment_re_call = R.layout.fragment_re_call;
  /** @see R.layout#fragment_roaming **/
  public static int fragment_roaming = R.layout.fragment_roaming;
  /** @see R.layout#fragment_special_marks **/
  public static int fragment_special_marks = R.layout.fragment_special_marks;
  /** @see R.layout#fragment_tariffs **/
  public static int fragment_tariffs = R.layout.fragment_tariffs;
  /** @see R.layout#fragment_upload_docs **/
  public static int fragment_upload_docs = R.layout.fragment_upload_docs;
  /** @see R.layout#nav08_compare_tariff_item **/
  public static int nav08_compare_tariff_item = R.layout.nav08_compare_tariff_item;
  /** @see R.layout#nav_08_compare_tariff_footer **/
  public static int nav_08_compare_tariff_footer = R.layout.nav_08_compare_tariff_footer;
  /** @see R.layout#nav_08_compare_tariff_header **/
  public static int nav_08_compare_tariff_header = R.layout.nav_08_compare_tariff_header;
  /** @see R.layout#pandora_sputnik_compare_tariff_footer **/
  public static int pandora_sputnik_compare_tariff_footer = R.layout.pandora_sputnik_compare_tariff_footer;
  /** @see R.layout#pandora_sputnik_compare_tariff_header **/
  public static int pandora_sputnik_compare_tariff_header = R.layout.pandora_sputnik_compare_tariff_header;
  /** @see R.layout#pandora_sputnik_compare_tariff_item **/
  public static int pandora_sputnik_compare_tariff_item = R.layout.pandora_sputnik_compare_tariff_item;
  /** @see R.layout#scroll_item_image **/
  public static int scroll_item_image = R.layout.scroll_item_image;
  
  /**
   * Fields are plain static ints, not constants, so they can be reassigned at run time. Each takes
   * its value from R when this class is first initialized, and no later R change reaches it.
   */
  private LayoutRes() {
    // This class is not instantiable.
  }
}
