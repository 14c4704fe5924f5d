package profile.generated;

import ru.melritra.feature.profile.R;

/** String resource pointers for strings in your project. */
public final class StringRes {
  /** @see R.string#accept_label **/
  public static int accept_label = R.string.accept_label;
  /** @see R.string#activation_label **/
  public static int activation_label = R.string.activation_label;
  /** @see R.string#activation_step_1 **/
  public static int activation_step_1 = R.string.activation_step_1;
  /** @see R.string#activation_step_2 **/
  public static int activation_step_2 = R.string.activation_step_2;
  /** @see R.string#activation_step_3 **/
  public static int activation_step_3 = R.string.activation_step_3;
  /** @see R.string#activation_steps_description **/
  public static int activation_steps_description = R.string.activation_steps_description;
  /** @see R.string#activity_assistance_title **/
  public static int activity_assistance_title = R.string.activity_assistance_title;
  /** @see R.string#add_assistance_label **/
  public static int add_assistance_label = R.string.add_assistance_label;
  /** @see R.string#add_balance_confirm_message **/
  public static int add_balance_confirm_message = R.string.add_balance_confirm_message;
  /** @see R.string#add_balance_help_message **/
  public static int add_balance_help_message = R.string.add_balance_help_message;
  /** @see R.string#add_balance_label **/
  public static int add_balance_label = R.string.add_balance_label;
  /** @see R.string#add_system_label **/
  public static int add_system_label = R.string.add_system_label;
  /** @see R.string#all_evacuators_label **/
  public static int all_evacuators_label = R.string.all_evacuators_label;
  /** @see R.string#bundle_status_label **/
  public static int bundle_status_label = R.string.bundle_status_label;
  /** @see R.string#call_center_phone_string **/
  public static int call_center_phone_string = R.string.call_center_phone_string;
  /** @see R.string#client_card_label **/
  public static int client_card_label = R.string.client_card_label;
  /** @see R.string#contact_info_label **/
  public static int contact_info_label = R.string.contact_info_label;
  /** @see R.string#convenient_time_hint **/
  public static int convenient_time_hint = R.string.convenient_time_hint;
  /** @see R.string#cost_label **/
  public static int cost_label = R.string.cost_label;
  /** @see R.string#count_days_label **/
  public static int count_days_label = R.string.count_days_label;
  /** @see R.string#ctc_label **/
  public static int ctc_label = R.string.ctc_label;
  /** @see R.string#description_label **/
  public static int description_label = R.string.description_label;
  /** @see R.string#doc_upload **/
  public static int doc_upload = R.string.doc_upload;
  /** @see R.string#email_hint **/
  public static int email_hint = R.string.email_hint;
  /** @see R.string#generate_pin_description **/
  public static int generate_pin_description = R.string.generate_pin_description;
  /** @see R.string#generate_pin_label **/
  public static int generate_pin_label = R.string.generate_pin_label;
  /** @see R.string#how_to_become_client **/
  public static int how_to_become_client = R.string.how_to_become_client;
  /** @see R.string#how_to_increase_protection **/
  public static int how_to_increase_protection = R.string.how_to_increase_protection;
  /** @see R.string#learn_more_in_60_sec_label **/
  public static int learn_more_in_60_sec_label = R.string.learn_more_in_60_sec_label;
  /** @see R.string#marks_label **/
  public static int marks_label = R.string.marks_label;
  /** @see R.string#more_details_label **/
  public static int more_details_label = R.string.more_details_label;
  /** @see R.string#name_hint **/
  public static int name_hint = R.string.name_hint;
  /** @see R.string#no_requiered_hint **/
  public static int no_requiered_hint = R.string.no_requiered_hint;
  /** @see R.string#oferta_label **/
  public static int oferta_label = R.string.oferta_label;
  /** @see R.string#pamk_label **/
  public static int pamk_label = R.string.pamk_label;
  /** @see R.string#pandora_nav_label **/
  public static int pandora_nav_label = R.string.pandora_nav_label;
  /** @see R.string#pandora_satellite_description **/
  public static int pandora_satellite_description = R.string.pandora_satellite_description;
  /** @see R.string#pandora_satellite_label **/
  public static int pandora_satellite_label = R.string.pandora_satellite_label;
  /** @see R.string#pandora_satellite_sub_description **/
  public static int pandora_satellite_sub_description = R.string.pandora_satellite_sub_description;
  /** @see R.string#pandora_sputnik_choose_tariff_label **/
  public static int pandora_sputnik_choose_tariff_label = R.string.pandora_sputnik_choose_tariff_label;
  /** @see R.string#passport_info_label **/
  public static int passport_info_label = R.string.passport_info_label;
  /** @see R.string#password_hint **/
  public static int password_hint = R.string.password_hint;
  /** @see R.string#password_label **/
  public static int password_label = R.string.password_label;
  /** @see R.string#pat_label **/
  public static int pat_label = R.string.pat_label;
  /** @see R.string#payment_fail_message **/
  public static int payment_fail_message = R.string.payment_fail_message;
  /** @see R.string#payment_period_label **/
  public static int payment_period_label = R.string.payment_period_label;
  /** @see R.string#payment_success_message **/
  public static int payment_success_message = R.string.payment_success_message;
  /** @see R.string#period_3month_label **/
  public static int period_3month_label = R.string.period_3month_label;
  /** @see R.string#period_6month_label **/
  public static int period_6month_label = R.string.period_6month_label;
  /** @see R.string#period_year_label **/
  public static int period_year_label = R.string.period_year_label;
  /** @see R.string#phone_hint **/
  public static int phone_hint = R.string.phone_hint;
  /** @see R.string#recall_label **/
  public static int recall_label = R.string.recall_label;
  /** @see R.string#receiving_data_message **/
  public static int receiving_data_message = R.string.receiving_data_message;
  /** @see R.string#recent_images_label **/
  public static int recent_images_label = R.string.recent_images_label;
  /** @see R.string#request_call_label **/
  public static int request_call_label = R.string.request_call_label;
  /** @see R.string#response_center_label **/
  public static int response_center_label = R.string.response_center_label;
  /** @see R.string#roaming_label **/
  public static int roaming_label = R.string.roaming_label;
  /** @see R.string#select_question **/
  public static int select_question = R.string.select_question;
  /** @see R.string#send_request_label **/
  public static int send_request_label = R.string.send_request_label;
  /** @see R.string#since_label **/
  public static int since_label = R.string.since_label;
  /** @see R.string#sms_left_label **/
  public static int sms_left_label = R.string.sms_left_label;
  /** @see R.string#start_label **/
  public static int start_label = R.string.start_label;
  /** @see R.string#support_call_label **/
  public static int support_call_label = R.string.support_call_label;
  /** @see R.string#support_label **/
  public static int support_label = R.string.support_label;
  /** @see R.string#tariff_plan_label **/
  public static int tariff_plan_label = R.string.tariff_plan_label;
  /** @see R.string#tariffs_label **/
  public static int tariffs_label = R.string.tariffs_label;
  /** @see R.string#to_label **/
  public static int to_label = R.string.to_label;
  /** @see R.string#upload_images_label **/
  public static int upload_images_label = R.string.upload_images_label;
  /** @see R.string#upload_label **/
  public static int upload_label = R.string.upload_label;
  /** @see R.string#vip_label **/
  public static int vip_label = R.string.vip_label;
  /** @see R.string#what_is_pandora_satellite **/
  public static int what_is_pandora_satellite = R.string.what_is_pandora_satellite;
  
  /**
   * Every field is a static, non-final int, so an assignment anywhere changes it for all readers.
   * Each takes its value from R once, when this class is first initialized.
   */
  private StringRes() {
    // This class is not instantiable.
  }
}
