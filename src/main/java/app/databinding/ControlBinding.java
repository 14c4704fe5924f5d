/*
 * Inflates the fragment_control layout and binds a TabLayout, a LockableViewPager and the root
 * ConstraintLayout; inflate is the only way to get an instance and throws on the first missing
 * child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import app.binding.ViewLookup;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import ru.melritra.ui.views.LockableViewPager;

public final class ControlBinding {
  public final TabLayout mainTabs;

  public final ConstraintLayout root;

  public final LockableViewPager viewPager;

  private ControlBinding(ConstraintLayout rootView, TabLayout mainTabs,
      ConstraintLayout root, LockableViewPager viewPager) {
    this.mainTabs = mainTabs;
    this.root = root;
    this.viewPager = viewPager;
  }

  /**
   * Detached inflation, then two lookups in order, each recording its id first; if mainTabs
   * resolves but viewPager is null, id equals ViewIds.viewPager and the exception names it.
   */
  public static ControlBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(LayoutIds.fragment_control, null, false);
    int id;
    missingId: {
      id = ViewIds.mainTabs;
      TabLayout mainTabs = (TabLayout) ViewLookup.findChildView(id, rootView);
      if (mainTabs == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.viewPager;
      LockableViewPager viewPager = (LockableViewPager) ViewLookup.findChildView(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      return new ControlBinding((ConstraintLayout) rootView, mainTabs, root, viewPager);
    }
    // Reached only through a break; the int id is turned into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
