/*
 * Inflates the fragment_balance layout, whose top element is a ConstraintLayout, and stores its
 * input, button, text, divider and web views in final fields. The inflate method checks the six
 * looked-up views one at a time and throws with the name of the first missing id. The root itself
 * is not looked up; it is stored in the root field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx.dxloadingbutton.lib.LoadingButton;

import views.ViewFinder;
import profile.generated.IdRes;
import profile.generated.LayoutRes;

public final class BalanceBinding {
  public final LinearLayout addBalanceInfo;

  public final EditText amount;

  public final View divider;

  public final ConstraintLayout root;

  public final LoadingButton submit;

  public final TextView tvInfo;

  public final WebView webView;

  private BalanceBinding(ConstraintLayout rootView, LinearLayout addBalanceInfo, EditText amount,
      View divider, ConstraintLayout root, LoadingButton submit, TextView tvInfo, WebView webView) {
    this.addBalanceInfo = addBalanceInfo;
    this.amount = amount;
    this.divider = divider;
    this.root = root;
    this.submit = submit;
    this.tvInfo = tvInfo;
    this.webView = webView;
  }

  public static BalanceBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(LayoutRes.fragment_balance, null, false);
    int id = IdRes.addBalanceInfo;
    LinearLayout addBalanceInfo = (LinearLayout) ViewFinder.findChildView(id, view);
    if (addBalanceInfo != null) {
      id = IdRes.amount;
      EditText amount = (EditText) ViewFinder.findChildView(id, view);
      if (amount != null) {
        id = IdRes.divider;
        // The divider is kept as a plain View with no cast, so a view of any type with this id is
        // accepted.
        View divider = ViewFinder.findChildView(id, view);
        if (divider != null) {
          // The root is the inflated view itself, cast without a lookup, so it can never trigger
          // the missing-view exception. The cast throws a ClassCastException if the layout's top
          // element is not a ConstraintLayout.
          ConstraintLayout root = (ConstraintLayout) view;
          id = IdRes.submit;
          LoadingButton submit = (LoadingButton) ViewFinder.findChildView(id, view);
          if (submit != null) {
            id = IdRes.tvInfo;
            TextView tvInfo = (TextView) ViewFinder.findChildView(id, view);
            if (tvInfo != null) {
              id = IdRes.webView;
              WebView webView = (WebView) ViewFinder.findChildView(id, view);
              if (webView != null) {
                return new BalanceBinding((ConstraintLayout) view, addBalanceInfo, amount, divider, root, submit, tvInfo, webView
                );
              }
            }
          }
        }
      }
    }
    // For example, a missing webView leaves id at IdRes.webView, and that resource name ends up in
    // the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
