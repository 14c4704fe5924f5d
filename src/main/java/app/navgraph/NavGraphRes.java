package app.navgraph;

import ru.melritra.connect.R;

/**
 * Navigation pointers for the devices graph. The callers hand feature_devices_nav_graph to
 * NavController.navigate(), so it holds the graph's destination id (R.id), not the graph
 * resource; nav_host_fragment is the activity's nav host view (its FragmentContainerView).
 */
public final class NavGraphRes {
  /** @see R.id#feature_devices_nav_graph **/
  public static int feature_devices_nav_graph = R.id.feature_devices_nav_graph;
  /** @see R.id#nav_host_fragment_container **/
  public static int nav_host_fragment = R.id.nav_host_fragment_container;

  private NavGraphRes() {
    // This class is not instantiable.
  }
}
