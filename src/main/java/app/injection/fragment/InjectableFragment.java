/*
 * Injects a fragment's dependencies as it attaches. onAttach looks for the nearest parent fragment
 * that exposes an injector, then the host activity, then its application, and injects this
 * fragment before the framework's own attach work. The androidInjector field also makes the
 * fragment an injector source for nested children.
 */
package app.injection.fragment;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import dagger.internal.Preconditions;

// базовый фрагмент, который в onAttach() выполняет инекцию зависимостей,
// а все его наследники пользуются уже внедрёнными полями
public abstract class InjectableFragment extends Fragment implements HasAndroidInjector {
    /**
     * Returned unchanged by androidInjector(). If it is still null when a child fragment picks
     * this fragment as its injector source, that child's null check throws.
     */
    public DispatchingAndroidInjector                          androidInjector;
    @Override public final AndroidInjector androidInjector() { return androidInjector; }

    public InjectableFragment()                 { super();   }
    public InjectableFragment(int contentLayoutId) { super(contentLayoutId); }

    @Override public void onAttach(Context context) {
        HasAndroidInjector injector = null; Fragment currentFragment = this;
       
        // ищем ближайший родительский Fragment, который имплементирует HasAndroidInjector
        while (true) {
            // The walk starts at the parent, so a fragment never injects itself from its own
            // field, and the first ancestor that implements the interface wins.
            currentFragment = currentFragment.getParentFragment();
            if (currentFragment == null) break;
            if (currentFragment instanceof HasAndroidInjector) { injector = (HasAndroidInjector) currentFragment; break; }
        }

        // ничего не нашли? значит ищем выше => Activity
        if (currentFragment == null) {
            Activity activity = getActivity();
            if      (activity instanceof HasAndroidInjector)                    injector = (HasAndroidInjector) activity;
            else if (activity.getApplication() instanceof HasAndroidInjector)   injector = (HasAndroidInjector) activity.getApplication(); // может Application?
            else throw new IllegalArgumentException(String.format("No injector was found for %s", getClass().getCanonicalName()));
        }

        if (Log.isLoggable("dagger.android.support", Log.DEBUG))
            Log.d("dagger.android.support", String.format("An injector for %s was found in %s", getClass().getCanonicalName(), injector.getClass().getCanonicalName()));
        
        AndroidInjector membersInjector = injector.androidInjector();
        Preconditions.checkNotNull(membersInjector, "%s.androidInjector() returned null", injector.getClass());
        
        // запускаем инекцию в fragment 
        membersInjector.inject(this);
        // Injection happens before super.onAttach, so the fields are set before any later
        // lifecycle callback runs.
        super.onAttach(context);
    }
}
