/*
 * Inflates the registration layout and binds its root and eight required children to final fields.
 * inflate looks each child up by ID in a fixed order inside nested null checks. A miss leaves the
 * nest with id naming the missing child, and that ID goes into a NullPointerException message.
 * Only after all eight children are found is the top-level view cast to ConstraintLayout and
 * wrapped.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.dxloadingbutton.lib.LoadingButton;

import res.AppIds;
import res.AppLayouts;

import views.ViewBindings;

public final class FragmentRegisterBinding {

  public final EditText confirmPassword;
  public final EditText email;
  public final EditText lastName;
  public final EditText middleName;
  public final EditText name;
  public final EditText password;
  public final ScrollView registerPanel;
  public final LoadingButton registrationButton;
  public final ConstraintLayout root;

  private FragmentRegisterBinding(ConstraintLayout root, EditText confirmPassword, EditText email,
      EditText lastName, EditText middleName, EditText name, EditText password,
      ScrollView registerPanel, LoadingButton registrationButton) {
    this.root = root;
    this.confirmPassword = confirmPassword;
    this.email = email;
    this.lastName = lastName;
    this.middleName = middleName;
    this.name = name;
    this.password = password;
    this.registerPanel = registerPanel;
    this.registrationButton = registrationButton;
  }

  public static FragmentRegisterBinding inflate(LayoutInflater inflater) {
    // Nothing is attached here: with a null parent and attachToRoot false, the caller must place
    // root into a container.
    View view = inflater.inflate(AppLayouts.fragment_register, null, false);
    // id is updated before each lookup; for example, if only registrationButton is absent, all
    // seven earlier checks pass and id equals AppIds.registrationButton at the error path.
    int id = AppIds.confirmPassword;
    EditText confirmPassword = (EditText) ViewBindings.findChildViewById(id, view);
    if (confirmPassword != null) {
      id = AppIds.email;
      EditText email = (EditText) ViewBindings.findChildViewById(id, view);
      if (email != null) {
        id = AppIds.lastName;
        EditText lastName = (EditText) ViewBindings.findChildViewById(id, view);
        if (lastName != null) {
          id = AppIds.middleName;
          EditText middleName = (EditText) ViewBindings.findChildViewById(id, view);
          if (middleName != null) {
            id = AppIds.name;
            EditText name = (EditText) ViewBindings.findChildViewById(id, view);
            if (name != null) {
              id = AppIds.password;
              EditText password = (EditText) ViewBindings.findChildViewById(id, view);
              if (password != null) {
                id = AppIds.registerPanel;
                ScrollView registerPanel = (ScrollView) ViewBindings.findChildViewById(id, view);
                if (registerPanel != null) {
                  id = AppIds.registrationButton;
                  LoadingButton registrationButton = (LoadingButton) ViewBindings.findChildViewById(id, view);
                  if (registrationButton != null) {
                    // This line is reached only when every child exists; the top-level element
                    // must be a ConstraintLayout or this cast throws ClassCastException.
                    ConstraintLayout root = (ConstraintLayout) view;
                    return new FragmentRegisterBinding(root, confirmPassword, email, lastName,
                        middleName, name, password, registerPanel, registrationButton);
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the last tried ID into its package:type/entry name for the exception
    // message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
