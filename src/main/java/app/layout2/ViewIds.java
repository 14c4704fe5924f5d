/*
 * Fixed integer view identifiers for the navigation host, the sliding pane and its detail
 * container.
 */
package app.layout2;

public final class ViewIds {
    private ViewIds() {}

    public static int nav_host_fragment_container = 2131362561;
    public static int sliding_pane_detail_container = 2131362807;
    public static int sliding_pane_layout = 2131362808;
}
