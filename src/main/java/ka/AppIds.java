package ka;

import ru.melritra.connect.R;

/** The policy web page's destination id, static but not final, read at run time. */
public final class AppIds {
  /** @see R.id#webPolicyFragment **/
  public static int webPolicyFragment = R.id.webPolicyFragment;

  private AppIds() {
    // This class is not instantiable.
  }
}
