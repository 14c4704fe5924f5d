/*
 * Inflates the device-registration form without a parent and gathers its login, name and password
 * fields, scroll panel and loading button into one holder. The five views are looked up in a fixed
 * nested order, each only after the one before it was found. The first absent view stops the
 * search, and its resource name goes into the thrown NullPointerException. No partly filled
 * binding can therefore exist. The root is cast to ConstraintLayout only once all five children
 * are found.
 */
package app.devices.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.dxloadingbutton.lib.LoadingButton;

import app.binding.ViewBindings;
import app.config2.LayoutIds;
import app.config2.ViewIds;

public final class FragmentDeviceAddBinding {
    public final EditText login;
    public final EditText name;
    public final EditText password;
    public final ScrollView registerPanel;
    public final LoadingButton registrationButton;
    public final ConstraintLayout root;
    /**
     * root and root2 receive the same view; only the first is kept.
     */
    private FragmentDeviceAddBinding(ConstraintLayout root, EditText login, EditText name, EditText password, ScrollView registerPanel, LoadingButton registrationButton, ConstraintLayout root2) {
        this.login = login;
        this.name = name;
        this.password = password;
        this.registerPanel = registerPanel;
        this.registrationButton = registrationButton;
        this.root = root;
    }
    public static FragmentDeviceAddBinding inflate(LayoutInflater inflater) {
        int layoutId = LayoutIds.fragment_device_add;
        View rootView = inflater.inflate(layoutId, null, false);
        // missingId doubles as the login id, so a missing login needs no branch of its own before
        // the throw.
        int missingId = ViewIds.login;
        EditText login = (EditText) ViewBindings.findChildViewById(missingId, rootView);
        // Each deeper check runs only if the outer one passed. For example, if both name and
        // password are missing, the exception names only name, because the password is never
        // looked up.
        if (login != null) {
            int nameId = ViewIds.name;
            EditText name = (EditText) ViewBindings.findChildViewById(nameId, rootView);
            if (name != null) {
                int passwordId = ViewIds.password;
                EditText password = (EditText) ViewBindings.findChildViewById(passwordId, rootView);
                if (password != null) {
                    int registerPanelId = ViewIds.registerPanel;
                    ScrollView registerPanel = (ScrollView) ViewBindings.findChildViewById(registerPanelId, rootView);
                    if (registerPanel != null) {
                        int registrationButtonId = ViewIds.registrationButton;
                        LoadingButton registrationButton = (LoadingButton) ViewBindings.findChildViewById(registrationButtonId, rootView);
                        if (registrationButton != null) {
                            ConstraintLayout root = (ConstraintLayout) rootView;
                            return new FragmentDeviceAddBinding(root, login, name, password, registerPanel, registrationButton, root);
                        }
                        missingId = registrationButtonId;
                    } else {
                        missingId = registerPanelId;
                    }
                } else {
                    missingId = passwordId;
                }
            } else {
                missingId = nameId;
            }
        }
        // Every null branch falls through to here with missingId set to the first missing view.
        // getResourceName gives a readable id for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
