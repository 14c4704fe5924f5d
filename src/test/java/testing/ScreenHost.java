package testing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import dagger.android.HasAndroidInjector;

/** Stands where a screen of the app holds another: a frame showing the screen {@link #screen()} makes. */
public abstract class ScreenHost extends Fragment implements HasAndroidInjector {

    protected abstract Fragment screen();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(requireContext());
        view.setId(View.generateViewId());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getChildFragmentManager().beginTransaction().add(view.getId(), screen()).commitNow();
    }
}
