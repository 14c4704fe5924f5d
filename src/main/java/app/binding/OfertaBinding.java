/*
 * Inflates the fragment_oferta layout and binds two Buttons and a UiModeCareWebView under a
 * ConstraintLayout root. The inflate method looks up btnBack, btnNext and webView in that order
 * and builds the binding only when none of them is null. The first missing view is named in a
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.melritra.ui.views.UiModeCareWebView;

import views.ViewFinder;
import profile.generated.IdRes;
import profile.generated.LayoutRes;

public final class OfertaBinding {
  public final ConstraintLayout rootView;

  public final Button btnBack;

  public final Button btnNext;

  public final UiModeCareWebView webView;

  private OfertaBinding(ConstraintLayout rootView, Button btnBack, Button btnNext,
      UiModeCareWebView webView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.webView = webView;
  }

  public static OfertaBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(LayoutRes.fragment_oferta, null, false);
    int id = IdRes.btnBack;
    Button btnBack = (Button) ViewFinder.findChildView(id, view);
    if (btnBack != null) {
      id = IdRes.btnNext;
      Button btnNext = (Button) ViewFinder.findChildView(id, view);
      if (btnNext != null) {
        id = IdRes.webView;
        // The cast requires the view with this id to be a UiModeCareWebView, not a plain WebView.
        // A view of a different class throws a ClassCastException before the null check is
        // reached.
        UiModeCareWebView webView = (UiModeCareWebView) ViewFinder.findChildView(id, view);
        if (webView != null) {
          return new OfertaBinding((ConstraintLayout) view, btnBack, btnNext, webView);
        }
      }
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
