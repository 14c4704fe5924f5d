package profile.generated;

import ru.melritra.feature.profile.R;

/** ID resources for ids in your project. */
public final class IdRes {
  /** @see R.id#action_clientCardFragment_to_ctcFragment **/
  public static int action_clientCardFragment_to_ctcFragment = R.id.action_clientCardFragment_to_ctcFragment;
  /** @see R.id#action_contactInfoFragment_to_passwordFragment **/
  public static int action_contactInfoFragment_to_passwordFragment = R.id.action_contactInfoFragment_to_passwordFragment;
  /** @see R.id#action_ctcFragment_to_passportFragment **/
  public static int action_ctcFragment_to_passportFragment = R.id.action_ctcFragment_to_passportFragment;
  /** @see R.id#action_nav08TariffsFragment_to_nav08OfertaFragment **/
  public static int action_nav08TariffsFragment_to_nav08OfertaFragment = R.id.action_nav08TariffsFragment_to_nav08OfertaFragment;
  /** @see R.id#action_ofertaFragment_to_clientCard **/
  public static int action_ofertaFragment_to_clientCard = R.id.action_ofertaFragment_to_clientCard;
  /** @see R.id#action_pandoraSatelliteFragment_to_activationFragment **/
  public static int action_pandoraSatelliteFragment_to_activationFragment = R.id.action_pandoraSatelliteFragment_to_activationFragment;
  /** @see R.id#action_pandoraSatelliteFragment_to_reCallFragment **/
  public static int action_pandoraSatelliteFragment_to_reCallFragment = R.id.action_pandoraSatelliteFragment_to_reCallFragment;
  /** @see R.id#action_pandoraVip_to_reCallFragment **/
  public static int action_pandoraVip_to_reCallFragment = R.id.action_pandoraVip_to_reCallFragment;
  /** @see R.id#action_passportFragment_to_contactInfoFragment **/
  public static int action_passportFragment_to_contactInfoFragment = R.id.action_passportFragment_to_contactInfoFragment;
  /** @see R.id#action_password_to_specialSignFragment **/
  public static int action_password_to_specialSignFragment = R.id.action_password_to_specialSignFragment;
  /** @see R.id#action_profileFragment_to_activeSubscribedFragment **/
  public static int action_profileFragment_to_activeSubscribedFragment = R.id.action_profileFragment_to_activeSubscribedFragment;
  /** @see R.id#action_profileFragment_to_addSystemFragment **/
  public static int action_profileFragment_to_addSystemFragment = R.id.action_profileFragment_to_addSystemFragment;
  /** @see R.id#action_profileFragment_to_balanceFragment **/
  public static int action_profileFragment_to_balanceFragment = R.id.action_profileFragment_to_balanceFragment;
  /** @see R.id#action_profileFragment_to_nav08ActiveSubscribeFragment **/
  public static int action_profileFragment_to_nav08ActiveSubscribeFragment = R.id.action_profileFragment_to_nav08ActiveSubscribeFragment;
  /** @see R.id#action_profileFragment_to_nav08TariffsFragment **/
  public static int action_profileFragment_to_nav08TariffsFragment = R.id.action_profileFragment_to_nav08TariffsFragment;
  /** @see R.id#action_profileFragment_to_pandoraSatelliteFragment **/
  public static int action_profileFragment_to_pandoraSatelliteFragment = R.id.action_profileFragment_to_pandoraSatelliteFragment;
  /** @see R.id#action_profileFragment_to_roamingFragment **/
  public static int action_profileFragment_to_roamingFragment = R.id.action_profileFragment_to_roamingFragment;
  /** @see R.id#action_profileFragment_to_uploadDocsFragment **/
  public static int action_profileFragment_to_uploadDocsFragment = R.id.action_profileFragment_to_uploadDocsFragment;
  /** @see R.id#action_profileFragment_to_vipFragment **/
  public static int action_profileFragment_to_vipFragment = R.id.action_profileFragment_to_vipFragment;
  /** @see R.id#action_tariffsFragment_to_ofertaFragment **/
  public static int action_tariffsFragment_to_ofertaFragment = R.id.action_tariffsFragment_to_ofertaFragment;
  /** @see R.id#action_vipFragment_to_vipDescFragment **/
  public static int action_vipFragment_to_vipDescFragment = R.id.action_vipFragment_to_vipDescFragment;
  /** @see R.id#actionsPanel **/
  public static int actionsPanel = R.id.actionsPanel;
  /** @see R.id#add **/
  public static int add = R.id.add;
  /** @see R.id#addBalance **/
  public static int addBalance = R.id.addBalance;
  /** @see R.id#addBalanceInfo **/
  public static int addBalanceInfo = R.id.addBalanceInfo;
  /** @see R.id#addSystem **/
  public static int addSystem = R.id.addSystem;
  /** @see R.id#addSystemFragment **/
  public static int addSystemFragment = R.id.addSystemFragment;
  /** @see R.id#addYear **/
  public static int addYear = R.id.addYear;
  /** @see R.id#amount **/
  public static int amount = R.id.amount;
  /** @see R.id#balance **/
  public static int balance = R.id.balance;
  /** @see R.id#balanceFragment **/
  public static int balanceFragment = R.id.balanceFragment;
  /** @see R.id#balancePanel **/
  public static int balancePanel = R.id.balancePanel;
  /** @see R.id#body **/
  public static int body = R.id.body;
  /** @see R.id#btnActivation **/
  public static int btnActivation = R.id.btnActivation;
  /** @see R.id#btnAdd **/
  public static int btnAdd = R.id.btnAdd;
  /** @see R.id#btnBack **/
  public static int btnBack = R.id.btnBack;
  /** @see R.id#btnDone **/
  public static int btnDone = R.id.btnDone;
  /** @see R.id#btnLearnAt_60 **/
  public static int btnLearnAt_60 = R.id.btnLearnAt_60;
  /** @see R.id#btnMore **/
  public static int btnMore = R.id.btnMore;
  /** @see R.id#btnNext **/
  public static int btnNext = R.id.btnNext;
  /** @see R.id#btnReCall **/
  public static int btnReCall = R.id.btnReCall;
  /** @see R.id#btnSendRequest **/
  public static int btnSendRequest = R.id.btnSendRequest;
  /** @see R.id#buttons **/
  public static int buttons = R.id.buttons;
  /** @see R.id#buy **/
  public static int buy = R.id.buy;
  /** @see R.id#center **/
  public static int center = R.id.center;
  /** @see R.id#center_body **/
  public static int center_body = R.id.center_body;
  /** @see R.id#checkedLeft **/
  public static int checkedLeft = R.id.checkedLeft;
  /** @see R.id#checkedRight **/
  public static int checkedRight = R.id.checkedRight;
  /** @see R.id#clientCardFragment **/
  public static int clientCardFragment = R.id.clientCardFragment;
  /** @see R.id#contactInfoFragment **/
  public static int contactInfoFragment = R.id.contactInfoFragment;
  /** @see R.id#cost **/
  public static int cost = R.id.cost;
  /** @see R.id#costYear **/
  public static int costYear = R.id.costYear;
  /** @see R.id#ctcFragment **/
  public static int ctcFragment = R.id.ctcFragment;
  /** @see R.id#description **/
  public static int description = R.id.description;
  /** @see R.id#descriptionLeft **/
  public static int descriptionLeft = R.id.descriptionLeft;
  /** @see R.id#descriptionRight **/
  public static int descriptionRight = R.id.descriptionRight;
  /** @see R.id#divider **/
  public static int divider = R.id.divider;
  /** @see R.id#docUpload **/
  public static int docUpload = R.id.docUpload;
  /** @see R.id#email **/
  public static int email = R.id.email;
  /** @see R.id#emailLayout **/
  public static int emailLayout = R.id.emailLayout;
  /** @see R.id#imageView **/
  public static int imageView = R.id.imageView;
  /** @see R.id#infoPanel **/
  public static int infoPanel = R.id.infoPanel;
  /** @see R.id#infoRoaming **/
  public static int infoRoaming = R.id.infoRoaming;
  /** @see R.id#infoVip **/
  public static int infoVip = R.id.infoVip;
  /** @see R.id#lastName **/
  public static int lastName = R.id.lastName;
  /** @see R.id#left **/
  public static int left = R.id.left;
  /** @see R.id#linearLayout3 **/
  public static int linearLayout3 = R.id.linearLayout3;
  /** @see R.id#llPhotos **/
  public static int llPhotos = R.id.llPhotos;
  /** @see R.id#llProgress **/
  public static int llProgress = R.id.llProgress;
  /** @see R.id#logout **/
  public static int logout = R.id.logout;
  /** @see R.id#marks **/
  public static int marks = R.id.marks;
  /** @see R.id#name **/
  public static int name = R.id.name;
  /** @see R.id#nameLayout **/
  public static int nameLayout = R.id.nameLayout;
  /** @see R.id#nav08ActiveSubscribeFragment **/
  public static int nav08ActiveSubscribeFragment = R.id.nav08ActiveSubscribeFragment;
  /** @see R.id#nav08OfertaFragment **/
  public static int nav08OfertaFragment = R.id.nav08OfertaFragment;
  /** @see R.id#nav08TariffsFragment **/
  public static int nav08TariffsFragment = R.id.nav08TariffsFragment;
  /** @see R.id#ofertaFragment **/
  public static int ofertaFragment = R.id.ofertaFragment;
  /** @see R.id#pandoraAssistance **/
  public static int pandoraAssistance = R.id.pandoraAssistance;
  /** @see R.id#pandoraNAV **/
  public static int pandoraNAV = R.id.pandoraNAV;
  /** @see R.id#pandoraSatellite **/
  public static int pandoraSatellite = R.id.pandoraSatellite;
  /** @see R.id#pandoraSatelliteFragment **/
  public static int pandoraSatelliteFragment = R.id.pandoraSatelliteFragment;
  /** @see R.id#pandoraSatellitePanel **/
  public static int pandoraSatellitePanel = R.id.pandoraSatellitePanel;
  /** @see R.id#pandoraVip **/
  public static int pandoraVip = R.id.pandoraVip;
  /** @see R.id#passportFragment **/
  public static int passportFragment = R.id.passportFragment;
  /** @see R.id#password **/
  public static int password = R.id.password;
  /** @see R.id#passwordFragment **/
  public static int passwordFragment = R.id.passwordFragment;
  /** @see R.id#period **/
  public static int period = R.id.period;
  /** @see R.id#periodLabel **/
  public static int periodLabel = R.id.periodLabel;
  /** @see R.id#phone **/
  public static int phone = R.id.phone;
  /** @see R.id#phoneLayout **/
  public static int phoneLayout = R.id.phoneLayout;
  /** @see R.id#plus_item_1 **/
  public static int plus_item_1 = R.id.plus_item_1;
  /** @see R.id#plus_item_2 **/
  public static int plus_item_2 = R.id.plus_item_2;
  /** @see R.id#plus_item_3 **/
  public static int plus_item_3 = R.id.plus_item_3;
  /** @see R.id#plus_item_4 **/
  public static int plus_item_4 = R.id.plus_item_4;
  /** @see R.id#plus_item_5 **/
  public static int plus_item_5 = R.id.plus_item_5;
  /** @see R.id#plus_item_6 **/
  public static int plus_item_6 = R.id.plus_item_6;
  /** @see R.id#plus_item_7 **/
  public static int plus_item_7 = R.id.plus_item_7;
  /** @see R.id#profileFragment **/
  public static int profileFragment = R.id.profileFragment;
  /** @see R.id#profileLoading **/
  public static int profileLoading = R.id.profileLoading;
  /** @see R.id#profit **/
  public static int profit = R.id.profit;
  /** @see R.id#question1 **/
  public static int question1 = R.id.question1;
  /** @see R.id#question2 **/
  public static int question2 = R.id.question2;
  /** @see R.id#question3 **/
  public static int question3 = R.id.question3;
  /** @see R.id#range **/
  public static int range = R.id.range;
  /** @see R.id#reCallFragment **/
  public static int reCallFragment = R.id.reCallFragment;
  /** @see R.id#responseCenter **/
  public static int responseCenter = R.id.responseCenter;
  /** @see R.id#right **/
  public static int right = R.id.right;
  /** @see R.id#roaming **/
  public static int roaming = R.id.roaming;
  /** @see R.id#roamingFragment **/
  public static int roamingFragment = R.id.roamingFragment;
  /** @see R.id#root **/
  public static int root = R.id.root;
  /** @see R.id#rvTariffs **/
  public static int rvTariffs = R.id.rvTariffs;
  /** @see R.id#secondName **/
  public static int secondName = R.id.secondName;
  /** @see R.id#secondTitle **/
  public static int secondTitle = R.id.secondTitle;
  /** @see R.id#since **/
  public static int since = R.id.since;
  /** @see R.id#smsLeft **/
  public static int smsLeft = R.id.smsLeft;
  /** @see R.id#smsLeftLabel **/
  public static int smsLeftLabel = R.id.smsLeftLabel;
  /** @see R.id#specialMarksFragment **/
  public static int specialMarksFragment = R.id.specialMarksFragment;
  /** @see R.id#sputnikActiveSubscribeFragment **/
  public static int sputnikActiveSubscribeFragment = R.id.sputnikActiveSubscribeFragment;
  /** @see R.id#status **/
  public static int status = R.id.status;
  /** @see R.id#subTitle **/
  public static int subTitle = R.id.subTitle;
  /** @see R.id#submit **/
  public static int submit = R.id.submit;
  /** @see R.id#subtitleLeft **/
  public static int subtitleLeft = R.id.subtitleLeft;
  /** @see R.id#subtitleRight **/
  public static int subtitleRight = R.id.subtitleRight;
  /** @see R.id#support **/
  public static int support = R.id.support;
  /** @see R.id#swipeRefresh **/
  public static int swipeRefresh = R.id.swipeRefresh;
  /** @see R.id#systemCounts **/
  public static int systemCounts = R.id.systemCounts;
  /** @see R.id#tariff **/
  public static int tariff = R.id.tariff;
  /** @see R.id#tariffsFragment **/
  public static int tariffsFragment = R.id.tariffsFragment;
  /** @see R.id#time **/
  public static int time = R.id.time;
  /** @see R.id#timeLayout **/
  public static int timeLayout = R.id.timeLayout;
  /** @see R.id#title **/
  public static int title = R.id.title;
  /** @see R.id#to **/
  public static int to = R.id.to;
  /** @see R.id#tvDescription **/
  public static int tvDescription = R.id.tvDescription;
  /** @see R.id#tvInfo **/
  public static int tvInfo = R.id.tvInfo;
  /** @see R.id#tvProgress **/
  public static int tvProgress = R.id.tvProgress;
  /** @see R.id#tvSubDescription **/
  public static int tvSubDescription = R.id.tvSubDescription;
  /** @see R.id#uploadDocsFragment **/
  public static int uploadDocsFragment = R.id.uploadDocsFragment;
  /** @see R.id#vipDescFragment **/
  public static int vipDescFragment = R.id.vipDescFragment;
  /** @see R.id#webView **/
  public static int webView = R.id.webView;
  
  /**
   * Navigation action ids and destination ids share this one class, with names taken as they stand
   * in R. Every field is static and not final, so an assignment anywhere changes it for all
   * readers. Values are read from R once, when this class is first initialized.
   */
  private IdRes() {
    // This class is not instantiable.
  }
}
