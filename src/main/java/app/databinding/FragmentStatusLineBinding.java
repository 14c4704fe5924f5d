/*
 * Inflates fragment_status_line, whose root view is itself the RecyclerView, so both fields of the
 * binding refer to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

public final class FragmentStatusLineBinding {
  public final RecyclerView root;

  public final RecyclerView statusesRecyclerView;

  private FragmentStatusLineBinding(RecyclerView root, RecyclerView statusesRecyclerView) {
    this.root = root;
    this.statusesRecyclerView = statusesRecyclerView;
  }

  public static FragmentStatusLineBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(LayoutIds.fragment_status_line, null, false);
    // Fails here with a clear message, because a null would pass both casts and leave both fields
    // silently null.
    if (rootView == null){
      throw new NullPointerException("rootView");
    }
    return new FragmentStatusLineBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
