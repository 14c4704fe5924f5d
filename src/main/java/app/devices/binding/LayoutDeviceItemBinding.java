/*
 * Inflates one device row inside a given parent without attaching it, and binds five children in a
 * fixed order: avatar, moving indicator, status, subtitle and title. Each lookup runs only if the
 * one before it succeeded. The first missing view is named in a NullPointerException. The root is
 * cast to FrameLayout only when every child has been found.
 */
package app.devices.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.ViewBindings;
import app.config2.LayoutIds;
import app.config2.ViewIds;

public final class LayoutDeviceItemBinding {
    public final FrameLayout root;
    public final ImageView deviceMoving;
    public final ImageView avatar;
    public final View status;
    public final TextView subTitle;
    public final TextView title;
    /**
     * The parameter order is avatar before deviceMoving, which differs from the field order.
     * Callers must pass arguments in parameter order.
     */
    private LayoutDeviceItemBinding(FrameLayout root, ImageView avatar, ImageView deviceMoving, View status, TextView subTitle, TextView title) {
        this.root = root;
        this.avatar = avatar;
        this.deviceMoving = deviceMoving;
        this.status = status;
        this.subTitle = subTitle;
        this.title = title;
    }
    public static LayoutDeviceItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        int layoutId = LayoutIds.layout_device_item;
        // Passing parent with attachToRoot false gives the root layout params for that parent
        // without adding it to the parent.
        View rootView = inflater.inflate(layoutId, parent, false);
        int missingId = ViewIds.avatar;
        ImageView avatar = (ImageView) ViewBindings.findChildViewById(missingId, rootView);
        if (avatar != null) {
            int deviceMovingId = ViewIds.deviceMoving;
            ImageView deviceMoving = (ImageView) ViewBindings.findChildViewById(deviceMovingId, rootView);
            if (deviceMoving != null) {
                int statusId = ViewIds.status;
                // status is kept as a plain View with no cast, so any view type under that id is
                // accepted.
                View status = ViewBindings.findChildViewById(statusId, rootView);
                if (status != null) {
                    int subTitleId = ViewIds.subTitle;
                    TextView subTitle = (TextView) ViewBindings.findChildViewById(subTitleId, rootView);
                    if (subTitle != null) {
                        int titleId = ViewIds.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(titleId, rootView);
                        if (title != null) {
                            return new LayoutDeviceItemBinding((FrameLayout) rootView, avatar, deviceMoving, status, subTitle, title);
                        }
                        missingId = titleId;
                    } else {
                        missingId = subTitleId;
                    }
                } else {
                    missingId = statusId;
                }
            } else {
                missingId = deviceMovingId;
            }
        }
        // missingId holds the id of the first lookup that returned null, and its resource name
        // goes into the exception text.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
