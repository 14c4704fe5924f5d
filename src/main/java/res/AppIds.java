package res;

import ru.melritra.connect.R;

/** View ids of the login, registration and policy layouts. */
public final class AppIds {
  /** @see R.id#confirmPassword **/
  public static int confirmPassword = R.id.confirmPassword;
  /** @see R.id#demo **/
  public static int demo = R.id.demo;
  /** @see R.id#email **/
  public static int email = R.id.email;
  /** @see R.id#forgot **/
  public static int forgot = R.id.forgot;
  /** @see R.id#lastName **/
  public static int lastName = R.id.lastName;
  /** @see R.id#login **/
  public static int login = R.id.login;
  /** @see R.id#loginButton **/
  public static int loginButton = R.id.loginButton;
  /** @see R.id#loginLayout **/
  public static int loginLayout = R.id.loginLayout;
  /** @see R.id#loginPanel **/
  public static int loginPanel = R.id.loginPanel;
  /** @see R.id#middleName **/
  public static int middleName = R.id.middleName;
  /** @see R.id#name **/
  public static int name = R.id.name;
  /** @see R.id#pandoraLogo **/
  public static int pandoraLogo = R.id.pandoraLogo;
  /** @see R.id#password **/
  public static int password = R.id.password;
  /** @see R.id#passwordLayout **/
  public static int passwordLayout = R.id.passwordLayout;
  /** @see R.id#policy **/
  public static int policy = R.id.policy;
  /** @see R.id#register **/
  public static int register = R.id.register;
  /** @see R.id#registerPanel **/
  public static int registerPanel = R.id.registerPanel;
  /** @see R.id#registrationButton **/
  public static int registrationButton = R.id.registrationButton;
  /** @see R.id#userLogo **/
  public static int userLogo = R.id.userLogo;
  /** @see R.id#webView **/
  public static int webView = R.id.webView;
}
