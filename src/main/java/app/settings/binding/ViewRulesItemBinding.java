/*
 * Inflates a layout whose root view is itself a Switch, and exposes that single view as both root
 * and enable.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import app.config.LayoutIds;

public final class ViewRulesItemBinding {
    public final Switch root;
    public final Switch enable;

    private ViewRulesItemBinding(Switch root, Switch enable) {
        this.root = root;
        this.enable = enable;
    }

    public static ViewRulesItemBinding inflate(LayoutInflater inflater,
            ViewGroup group) {
        // The group supplies layout params for the new view, while attachToRoot false leaves
        // adding it to the group to the caller.
        View rootView = inflater.inflate(LayoutIds.view_rules_item, group, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No child lookup is needed here, because root and enable hold the same Switch object.
        Switch enable = (Switch) rootView;
        return new ViewRulesItemBinding((Switch) rootView, enable);
    }
}
