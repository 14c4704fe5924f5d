/*
 * Inflates the app settings layout without a parent, then looks up its tab strip and view pager;
 * the binding is built only when both are found, and otherwise inflation fails with the resource
 * name of the first view that is missing.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.config.LayoutIds;
import app.config.ViewIds;
import m4.ViewFinder;

/**
 * Handles for the fragment_app_settings views: the tabs over the pager of the app settings pages.
 * The inflated LinearLayout itself is stored as root.
 */
public final class AppSettingsBinding {
    public final LinearLayout root;
    public final TabLayout tabs;
    public final ViewPager viewPager;

    private AppSettingsBinding(LinearLayout linearLayout, TabLayout tabLayout, ViewPager pager) {
        this.root = linearLayout;
        this.tabs = tabLayout;
        this.viewPager = pager;
    }

    public static AppSettingsBinding inflate(LayoutInflater layoutInflater) {
        int resourceId = LayoutIds.fragment_app_settings;
        // With no parent and attachToRoot false, the view comes back detached, for the caller to
        // attach or return.
        View view = layoutInflater.inflate(resourceId, null, false);
        // resourceId is reused for each lookup, so on failure it still holds the id that was not
        // found: tabs if the tab strip is absent, viewPager if only the pager is.
        resourceId = ViewIds.tabs;
        TabLayout tabLayout = (TabLayout) ViewFinder.findChildView(resourceId, view);
        if (tabLayout != null) {
            resourceId = ViewIds.viewPager;
            ViewPager pager = (ViewPager) ViewFinder.findChildView(resourceId, view);
            if (pager != null) {
                return new AppSettingsBinding((LinearLayout) view, tabLayout, pager);
            }
        }
        String resourceName = view.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
