/*
 * Inflates the login layout and binds its root and twelve child views to final fields, failing
 * fast if any required child is absent. inflate looks up each child by ID in a fixed order,
 * descending one nested null check per view. The first miss drops out of the nest with id still
 * holding that child's ID, which becomes the message of a NullPointerException. The binding is
 * built only when every lookup succeeds.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.dxloadingbutton.lib.LoadingButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import res.AppIds;
import res.AppLayouts;

import views.ViewBindings;

public final class FragmentLoginBinding {

  public final TextView demo;
  public final TextView forgot;
  public final TextInputEditText login;
  public final LoadingButton loginButton;
  public final TextInputLayout loginLayout;
  public final ConstraintLayout loginPanel;
  public final ImageView pandoraLogo;
  public final TextInputEditText password;
  public final TextInputLayout passwordLayout;
  public final TextView policy;
  public final TextView register;
  public final ConstraintLayout root;
  public final ImageView userLogo;

  /**
   * Receives the root view twice, as root and rootContainer, and stores only rootContainer;
   * inflate passes the same object for both.
   */
  private FragmentLoginBinding(ConstraintLayout root, TextView demo, TextView forgot,
      TextInputEditText login, LoadingButton loginButton, TextInputLayout loginLayout,
      ConstraintLayout loginPanel, ImageView pandoraLogo, TextInputEditText password,
      TextInputLayout passwordLayout, TextView policy, TextView register,
      ConstraintLayout rootContainer, ImageView userLogo) {
    this.demo = demo;
    this.forgot = forgot;
    this.login = login;
    this.loginButton = loginButton;
    this.loginLayout = loginLayout;
    this.loginPanel = loginPanel;
    this.pandoraLogo = pandoraLogo;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.policy = policy;
    this.register = register;
    this.root = rootContainer;
    this.userLogo = userLogo;
  }

  public static FragmentLoginBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the layout's top view unattached, so the
    // caller must add root to a container itself.
    View view = inflater.inflate(AppLayouts.fragment_login, null, false);
    // id is reassigned before each lookup so that a miss leaves it naming that view; for example,
    // if demo and forgot are found but login is not, control reaches the error path with id equal
    // to AppIds.login.
    int id = AppIds.demo;
    TextView demo = (TextView) ViewBindings.findChildViewById(id, view);
    if (demo != null) {
      id = AppIds.forgot;
      TextView forgot = (TextView) ViewBindings.findChildViewById(id, view);
      if (forgot != null) {
        id = AppIds.login;
        TextInputEditText login = (TextInputEditText) ViewBindings.findChildViewById(id, view);
        if (login != null) {
          id = AppIds.loginButton;
          LoadingButton loginButton = (LoadingButton) ViewBindings.findChildViewById(id, view);
          if (loginButton != null) {
            id = AppIds.loginLayout;
            TextInputLayout loginLayout = (TextInputLayout) ViewBindings.findChildViewById(id, view);
            if (loginLayout != null) {
              id = AppIds.loginPanel;
              ConstraintLayout loginPanel = (ConstraintLayout) ViewBindings.findChildViewById(id, view);
              if (loginPanel != null) {
                id = AppIds.pandoraLogo;
                ImageView pandoraLogo = (ImageView) ViewBindings.findChildViewById(id, view);
                if (pandoraLogo != null) {
                  id = AppIds.password;
                  TextInputEditText password = (TextInputEditText) ViewBindings.findChildViewById(id, view);
                  if (password != null) {
                    id = AppIds.passwordLayout;
                    TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(id, view);
                    if (passwordLayout != null) {
                      id = AppIds.policy;
                      TextView policy = (TextView) ViewBindings.findChildViewById(id, view);
                      if (policy != null) {
                        id = AppIds.register;
                        TextView register = (TextView) ViewBindings.findChildViewById(id, view);
                        if (register != null) {
                          // The layout's top-level element must be a ConstraintLayout, otherwise
                          // this cast throws ClassCastException.
                          ConstraintLayout root = (ConstraintLayout) view;
                          id = AppIds.userLogo;
                          ImageView userLogo = (ImageView) ViewBindings.findChildViewById(id, view);
                          if (userLogo != null) {
                            return new FragmentLoginBinding(root, demo, forgot, login, loginButton,
                                loginLayout, loginPanel, pandoraLogo, password, passwordLayout,
                                policy, register, root, userLogo);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the missing ID's qualified name in package:type/entry form, so the
    // message tells which view the layout lacks.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
