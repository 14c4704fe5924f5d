package profile.generated;

import ru.melritra.feature.profile.R;

/** Navigation graph pointers for navigation graphs in your project. */
public final class NavGraphRes {
  /** @see R.xml#feature_profile_nav_graph **/
  public static int feature_profile_nav_graph = R.xml.feature_profile_nav_graph;
  /** @see R.xml#feature_profile_pandor_services_nav_graph **/
  public static int feature_profile_pandor_services_nav_graph = R.xml.feature_profile_pandor_services_nav_graph;
  
  /**
   * Both graph pointers are static and not final, so any code may reassign them. Each holds the R
   * value read at class initialization.
   */
  private NavGraphRes() {
    // This class is not instantiable.
  }
}
