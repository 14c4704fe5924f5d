package ru.melritra.connect;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;

import app.flow.ViewModelFactory;
import ru.melritra.common.domain.entity.device.Device;
import ru.melritra.common.viewModel.common.ApplicationViewModel;
import vibration.BaseFragment;

/**
 * MainActivity's navigation: the nav host with the app's graph, and the toolbar that the screen on
 * top drives through its BaseFragment hooks (title, toolbar shown, back arrow).
 */
final class MainNavigation extends FragmentManager.FragmentLifecycleCallbacks {

    private final AppCompatActivity activity;
    private final Toolbar toolbar;
    private final NavController navController;

    MainNavigation(AppCompatActivity activity, Toolbar toolbar) {
        this.activity = activity;
        this.toolbar = toolbar;
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_container);
        navController = host.getNavController();
        // Only the screens the host shows itself; the fragments nested in them leave the toolbar alone.
        host.getChildFragmentManager().registerFragmentLifecycleCallbacks(this, false);
    }

    /** Sets the app's graph, opening it at the first screen. */
    void start() {
        NavGraph graph = navController.getNavInflater().inflate(R.xml.main_nav_graph);
        graph.setStartDestination(firstScreen());
        navController.setGraph(graph, null);
    }

    /**
     * Login without a token; else the control screen of the current device: over Bluetooth for a
     * device without GSM, else online; the devices list when none is chosen yet, as after signing in.
     */
    private int firstScreen() {
        ApplicationViewModel appViewModel = ViewModelFactory.viewModel(activity, ApplicationViewModel.class);
        if (appViewModel.getAccessToken() == null) return R.id.loginFragment;
        Device device = appViewModel.getCurrentDevice();
        if (device == null) return R.id.feature_devices_nav_graph;
        return device.getWithoutGsm() ? R.id.bluetoothControlFragment : R.id.controlFragment;
    }

    /** The toolbar's back arrow. */
    boolean navigateUp() {
        return navController.navigateUp();
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment fragment) {
        if (!(fragment instanceof BaseFragment)) return;
        BaseFragment screen = (BaseFragment) fragment;
        ActionBar actionBar = activity.getSupportActionBar();
        if (screen.getTitle() != 0) actionBar.setTitle(screen.getTitle());
        toolbar.setVisibility(screen.needsToolbar() ? View.VISIBLE : View.GONE);
        actionBar.setDisplayHomeAsUpEnabled(
                screen.hasBackNavigation() && navController.getPreviousBackStackEntry() != null);
    }
}
