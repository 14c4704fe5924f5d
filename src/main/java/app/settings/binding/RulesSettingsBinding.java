/*
 * Inflates the rules settings layout and holds its CoordinatorLayout root together with the
 * required ProgressBar, RecyclerView and SwipeRefreshLayout children. The inflate method looks up
 * each child by ID and returns a binding only when all three exist. Otherwise it throws and names
 * the first one absent.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.LayoutIds;
import app.config.ViewIds;
import m4.ViewFinder;

public final class RulesSettingsBinding {
    public final ProgressBar loadingView;
    public final CoordinatorLayout root;
    public final RecyclerView rulesList;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * root comes from the third argument, and inflate passes the same CoordinatorLayout as the
     * first argument too.
     */
    private RulesSettingsBinding(CoordinatorLayout coordinatorLayout, ProgressBar progressBar, CoordinatorLayout coordinatorLayout2, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        this.loadingView = progressBar;
        this.root = coordinatorLayout2;
        this.rulesList = recyclerView;
        this.swipeRefresh = swipeRefreshLayout;
    }

    public static RulesSettingsBinding inflate(LayoutInflater layoutInflater) {
        int resourceId = LayoutIds.fragment_rules_settings;
        View view = layoutInflater.inflate(resourceId, null, false);
        resourceId = ViewIds.loadingView;
        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(resourceId, view);
        if (progressBar != null) {
            // The root is cast only after loadingView is found. A top view of another class throws
            // ClassCastException here.
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
            resourceId = ViewIds.rulesList;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(resourceId, view);
            if (recyclerView != null) {
                resourceId = ViewIds.swipeRefresh;
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildView(resourceId, view);
                if (swipeRefreshLayout != null) {
                    return new RulesSettingsBinding(coordinatorLayout, progressBar, coordinatorLayout, recyclerView, swipeRefreshLayout);
                }
            }
        }
        // If rulesList is missing, resourceId still holds its ID, so the message names rulesList
        // and swipeRefresh is never checked.
        String resourceName = view.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
