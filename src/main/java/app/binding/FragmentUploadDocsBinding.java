/*
 * Binds the upload-docs fragment layout: inflate creates the tree with no parent, then finds two
 * buttons, two linear layouts and a text view in that order, and each one is required. A
 * successful call returns every field non-null, with the root cast to ConstraintLayout; otherwise
 * it throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewbinding.ViewBindings;

public final class FragmentUploadDocsBinding {
  public final ConstraintLayout rootView;

  public final Button btnAdd;

  public final Button btnNext;

  public final LinearLayout llPhotos;

  public final LinearLayout llProgress;

  public final TextView tvProgress;

  private FragmentUploadDocsBinding(
    ConstraintLayout rootView,
    Button btnAdd,
    Button btnNext,
    LinearLayout llPhotos,
    LinearLayout llProgress,
    TextView tvProgress
  ) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnNext = btnNext;
    this.llPhotos = llPhotos;
    this.llProgress = llProgress;
    this.tvProgress = tvProgress;
  }

  public static FragmentUploadDocsBinding inflate(LayoutInflater inflater) {
    var view = inflater
      .inflate(
        profile.generated.LayoutRes.fragment_upload_docs, null, false
      );
    // The checks are nested, so a later view is looked up only after every earlier one was found,
    // and id always holds the id of the first view that came back null.
    var id = profile.generated.IdRes.btnAdd;
    var btnAdd = (Button) ViewBindings.findChildViewById(id, view);
    if (btnAdd != null) {
      id = profile.generated.IdRes.btnNext;
      var btnNext = (Button) ViewBindings.findChildViewById(id, view);
      if (btnNext != null) {
        id = profile.generated.IdRes.llPhotos;
        var llPhotos = (LinearLayout) ViewBindings.findChildViewById(id,
            view);
        if (llPhotos != null) {
          id = profile.generated.IdRes.llProgress;
          var llProgress = (LinearLayout) ViewBindings.findChildViewById(id,
              view);
          if (llProgress != null) {
            id = profile.generated.IdRes.tvProgress;
            var tvProgress = (TextView) ViewBindings.findChildViewById(id,
                view);
            if (tvProgress != null) {
              return new FragmentUploadDocsBinding((ConstraintLayout) view,
                  btnAdd, btnNext, llPhotos, llProgress, tvProgress);
            }
          }
        }
      }
    }
    // Reached only when one lookup failed; getResourceName turns the failing id into readable text
    // for the NullPointerException message.
    var resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: "
        .concat(resourceName));
  }
}
