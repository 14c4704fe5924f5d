/*
 * Inflates the policy web layout and binds its root ConstraintLayout and its single required
 * child, a UiModeCareWebView. A missing web view ends in a NullPointerException naming its
 * resource ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import res.AppIds;
import res.AppLayouts;

import views.ViewBindings;

import ru.melritra.ui.views.UiModeCareWebView;

public final class FragmentPolicyWebBinding {

  public final ConstraintLayout root;
  public final UiModeCareWebView webView;

  private FragmentPolicyWebBinding(ConstraintLayout root, ConstraintLayout rootContainer,
      UiModeCareWebView webView) {
    this.root = rootContainer;
    this.webView = webView;
  }

  public static FragmentPolicyWebBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(AppLayouts.fragment_policy_web, null, false);
    // The root is cast before the lookup, so a wrong top-level type fails with ClassCastException
    // ahead of any missing-view check.
    ConstraintLayout root = (ConstraintLayout) view;
    int id = AppIds.webView;
    UiModeCareWebView webView = (UiModeCareWebView) ViewBindings.findChildViewById(id, view);
    if (webView == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The same view fills both root parameters, and only the second is stored.
    return new FragmentPolicyWebBinding(root, root, webView);
  }
}
