/*
 * Inflates the fragment_bluetooth_control layout and holds typed references to its root
 * ConstraintLayout, a second ConstraintLayout, a SpinKit spinner, a TabLayout and a
 * LockableViewPager. Instances come only from the static inflate method, which resolves each child
 * by id in a fixed order and throws as soon as one lookup yields null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.tabs.TabLayout;

import app.binding.ViewLookup;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import ru.melritra.ui.views.LockableViewPager;

public final class BluetoothControlBinding {
  public final ConstraintLayout connectingView;

  public final SpinKitView loading;

  public final TabLayout mainTabs;

  public final ConstraintLayout root;

  public final LockableViewPager viewPager;

  private BluetoothControlBinding(ConstraintLayout rootView,
      ConstraintLayout connectingView, SpinKitView loading,
      TabLayout mainTabs, ConstraintLayout root, LockableViewPager viewPager) {
    this.connectingView = connectingView;
    this.loading = loading;
    this.mainTabs = mainTabs;
    this.root = root;
    this.viewPager = viewPager;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the tree comes back detached and the
   * caller must add it to a container. Each lookup stores its id in id first, so a break leaves id
   * naming the missing view.
   */
  public static BluetoothControlBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(LayoutIds.fragment_bluetooth_control, null, false);
    int id;
    missingId: {
      id = ViewIds.connectingView;
      ConstraintLayout connectingView = (ConstraintLayout) ViewLookup.findChildView(id, rootView);
      if (connectingView == null) {
        break missingId;
      }

      id = ViewIds.loading;
      SpinKitView loading = (SpinKitView) ViewLookup.findChildView(id, rootView);
      if (loading == null) {
        break missingId;
      }

      id = ViewIds.mainTabs;
      TabLayout mainTabs = (TabLayout) ViewLookup.findChildView(id, rootView);
      if (mainTabs == null) {
        break missingId;
      }

      // root is the inflated view itself, so it can never take the missing-id path; the cast
      // throws ClassCastException if the top element is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.viewPager;
      LockableViewPager viewPager = (LockableViewPager) ViewLookup.findChildView(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      return new BluetoothControlBinding((ConstraintLayout) rootView, connectingView, loading,
          mainTabs, root, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
