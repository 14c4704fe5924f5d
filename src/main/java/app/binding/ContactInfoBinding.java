/*
 * Inflates the fragment_contact_info layout and binds a Button plus two TextInputEditText fields
 * and their TextInputLayout wrappers under a ConstraintLayout root. The inflate method fetches
 * btnNext, email, emailLayout, phone and phoneLayout in that order, with one nested null check per
 * view. The private constructor is called only when all five are non-null; otherwise the id of the
 * failing step becomes the exception text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import views.ViewFinder;
import profile.generated.IdRes;
import profile.generated.LayoutRes;

public final class ContactInfoBinding {
  public final ConstraintLayout rootView;

  public final Button btnNext;

  public final TextInputEditText email;

  public final TextInputLayout emailLayout;

  public final TextInputEditText phone;

  public final TextInputLayout phoneLayout;

  private ContactInfoBinding(ConstraintLayout rootView, Button btnNext, TextInputEditText email,
      TextInputLayout emailLayout, TextInputEditText phone, TextInputLayout phoneLayout) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.email = email;
    this.emailLayout = emailLayout;
    this.phone = phone;
    this.phoneLayout = phoneLayout;
  }

  public static ContactInfoBinding inflate(LayoutInflater inflater) {
    // Because the parent is null, the layout parameters on the root element are not applied
    // against any container, and the caller has to attach rootView.
    View view = inflater.inflate(LayoutRes.fragment_contact_info, null, false);
    int id = IdRes.btnNext;
    Button btnNext = (Button) ViewFinder.findChildView(id, view);
    if (btnNext != null) {
      id = IdRes.email;
      TextInputEditText email = (TextInputEditText) ViewFinder.findChildView(id, view);
      if (email != null) {
        id = IdRes.emailLayout;
        TextInputLayout emailLayout = (TextInputLayout) ViewFinder.findChildView(id, view);
        if (emailLayout != null) {
          id = IdRes.phone;
          TextInputEditText phone = (TextInputEditText) ViewFinder.findChildView(id, view);
          if (phone != null) {
            id = IdRes.phoneLayout;
            TextInputLayout phoneLayout = (TextInputLayout) ViewFinder.findChildView(id, view);
            if (phoneLayout != null) {
              return new ContactInfoBinding((ConstraintLayout) view, btnNext, email, emailLayout, phone, phoneLayout
              );
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing phoneLayout puts that entry's name after the fixed prefix.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
