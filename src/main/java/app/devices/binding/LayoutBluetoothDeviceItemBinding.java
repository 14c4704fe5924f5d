/*
 * Inflates one Bluetooth-device row and binds its subtitle and title views, with the FrameLayout
 * root. The two lookups are checked in order, and a missing view throws a NullPointerException
 * that names it.
 */
package app.devices.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.binding.ViewBindings;
import app.config2.LayoutIds;
import app.config2.ViewIds;

public final class LayoutBluetoothDeviceItemBinding {
    public final FrameLayout root;
    public final TextView subTitle;
    public final TextView title;
    private LayoutBluetoothDeviceItemBinding(FrameLayout root, TextView subTitle, TextView title) {
        this.root = root;
        this.subTitle = subTitle;
        this.title = title;
    }
    public static LayoutBluetoothDeviceItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        int layoutId = LayoutIds.layout_bluetooth_device_item;
        // The parent is passed so the root gets layout params matching that container. With
        // attachToRoot false the caller must add the view itself, as a recycler-view adapter does.
        View rootView = inflater.inflate(layoutId, parent, false);
        // missingId starts as the subtitle id, so a missing subtitle is reported before the title
        // is ever searched.
        int missingId = ViewIds.subTitle;
        TextView subTitle = (TextView) ViewBindings.findChildViewById(missingId, rootView);
        if (subTitle != null) {
            int titleId = ViewIds.title;
            TextView title = (TextView) ViewBindings.findChildViewById(titleId, rootView);
            if (title != null) {
                return new LayoutBluetoothDeviceItemBinding((FrameLayout) rootView, subTitle, title);
            }
            missingId = titleId;
        }
        // Reached when either lookup returned null, with missingId holding that view's id.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
