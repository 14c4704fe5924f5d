package res;

import ru.melritra.connect.R;

/** Layouts of the login, registration and policy screens. */
public final class AppLayouts {
  /** @see R.layout#fragment_login **/
  public static int fragment_login = R.layout.fragment_login;
  /** @see R.layout#fragment_policy_web **/
  public static int fragment_policy_web = R.layout.fragment_policy_web;
  /** @see R.layout#fragment_register **/
  public static int fragment_register = R.layout.fragment_register;
}
