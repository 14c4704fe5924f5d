/*
 * Holds static int IDs for two color resources: an execution indicator color and an overlay
 * background.
 */
package app.ui;

/**
 * Color resources.
 */
public final class UiColorRes {
    private UiColorRes() {}

    public static int execution_indicator_color = 2131099764;

    public static int overlay_bg = 2131100414;
}
