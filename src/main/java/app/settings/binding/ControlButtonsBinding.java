/*
 * Inflates the control buttons screen, a ConstraintLayout holding four command lists arranged
 * around a central control view, a divider and two guidelines. The static inflate method looks up
 * eight children one after another. It reaches the private constructor only when all eight are
 * found. Otherwise it throws naming the first missing ID, so a holder never carries a null field.
 */
package app.settings.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.config.LayoutIds;
import app.config.ViewIds;
import m4.ViewLookup;
import ru.melritra.ui.views.buttons.ControlButtonsView;

/**
 * All fields reference views inside the same inflated tree, and root is the top of that tree.
 */
public final class ControlButtonsBinding {
    public final ConstraintLayout root;
    public final RecyclerView bottomLeftCommands;
    public final RecyclerView bottomRightCommands;
    public final ControlButtonsView controlButtons;
    public final View divider;
    public final Guideline horizontalCenter;
    public final RecyclerView topLeftCommands;
    public final RecyclerView topRightCommands;
    public final Guideline verticalCenter;

    private ControlButtonsBinding(ConstraintLayout root, RecyclerView bottomLeftCommands,
            RecyclerView bottomRightCommands, ControlButtonsView controlButtons, View divider,
            Guideline horizontalCenter, ConstraintLayout constraintLayout,
            RecyclerView topLeftCommands, RecyclerView topRightCommands, Guideline verticalCenter) {
        this.root = root;
        this.bottomLeftCommands = bottomLeftCommands;
        this.bottomRightCommands = bottomRightCommands;
        this.controlButtons = controlButtons;
        this.divider = divider;
        this.horizontalCenter = horizontalCenter;
        this.topLeftCommands = topLeftCommands;
        this.topRightCommands = topRightCommands;
        this.verticalCenter = verticalCenter;
    }

    /**
     * The eight lookups run in a fixed order: bottomLeftCommands, bottomRightCommands,
     * controlButtons, divider, horizontalCenter, topLeftCommands, topRightCommands,
     * verticalCenter. If only the last one is missing, all seven earlier lookups succeed and the
     * message names verticalCenter.
     */
    public static ControlButtonsBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(LayoutIds.fragment_control_buttons, null, false);
        int id = ViewIds.bottomLeftCommands;
        RecyclerView bottomLeftCommands = (RecyclerView) ViewLookup.findChildView(id, rootView);
        if (bottomLeftCommands != null) {
            id = ViewIds.bottomRightCommands;
            RecyclerView bottomRightCommands = (RecyclerView) ViewLookup.findChildView(id,
                    rootView);
            if (bottomRightCommands != null) {
                id = ViewIds.controlButtons;
                ControlButtonsView controlButtons = (ControlButtonsView) ViewLookup.findChildView(id,
                        rootView);
                if (controlButtons != null) {
                    id = ViewIds.divider;
                    // No cast is applied here because the field type is plain View, so any view
                    // type in the layout with this ID satisfies the check.
                    View divider = ViewLookup.findChildView(id, rootView);
                    if (divider != null) {
                        id = ViewIds.horizontalCenter;
                        Guideline horizontalCenter = (Guideline) ViewLookup.findChildView(id,
                                rootView);
                        if (horizontalCenter != null) {
                            // The root cast happens partway through the chain. If the root is not
                            // a ConstraintLayout, a ClassCastException is thrown even though the
                            // later views were never checked.
                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                            id = ViewIds.topLeftCommands;
                            RecyclerView topLeftCommands = (RecyclerView) ViewLookup.findChildView(id,
                                    rootView);
                            if (topLeftCommands != null) {
                                id = ViewIds.topRightCommands;
                                RecyclerView topRightCommands = (RecyclerView) ViewLookup.findChildView(id,
                                        rootView);
                                if (topRightCommands != null) {
                                    id = ViewIds.verticalCenter;
                                    Guideline verticalCenter = (Guideline) ViewLookup.findChildView(id,
                                            rootView);
                                    if (verticalCenter != null) {
                                        // rootView is cast again here and passed as root, so root
                                        // and the constraintLayout argument are the same object.
                                        return new ControlButtonsBinding((ConstraintLayout) rootView,
                                                bottomLeftCommands, bottomRightCommands, controlButtons, divider,
                                                horizontalCenter, constraintLayout, topLeftCommands, topRightCommands,
                                                verticalCenter);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName resolves the failed id to its package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
