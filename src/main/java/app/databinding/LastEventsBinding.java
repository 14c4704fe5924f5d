/*
 * Inflates the fragment_last_events layout and binds its root ConstraintLayout plus a
 * RecyclerView, a ProgressBar and a SwipeRefreshLayout. Instances come only from inflate, which
 * resolves the three children in a fixed order and throws on the first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.ViewLookup;
import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class LastEventsBinding {
  public final ConstraintLayout root;

  public final RecyclerView lastEventsListView;

  public final ProgressBar loading;

  public final SwipeRefreshLayout swipeRefresh;

  private LastEventsBinding(ConstraintLayout rootView,
      RecyclerView lastEventsListView, ProgressBar loading,
      SwipeRefreshLayout swipeRefresh) {
    this.root = rootView;
    this.lastEventsListView = lastEventsListView;
    this.loading = loading;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Each lookup records its id first, so if lastEventsListView and loading resolve but
   * swipeRefresh is null, the message names swipeRefresh. The tree is inflated detached and the
   * caller attaches it.
   */
  public static LastEventsBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(LayoutIds.fragment_last_events, null, false);
    int id;
    missingId: {
      id = ViewIds.lastEventsListView;
      RecyclerView lastEventsListView = (RecyclerView) ViewLookup.findChildView(id, rootView);
      if (lastEventsListView == null) {
        break missingId;
      }

      id = ViewIds.loading;
      ProgressBar loading = (ProgressBar) ViewLookup.findChildView(id, rootView);
      if (loading == null) {
        break missingId;
      }

      id = ViewIds.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewLookup.findChildView(id, rootView);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is the inflated view itself; the cast throws ClassCastException if the layout's
      // top element is not a ConstraintLayout.
      return new LastEventsBinding((ConstraintLayout) rootView, lastEventsListView, loading,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
