package ru.melritra.feature.settings;

import host.SandboxKotlinRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ServerStandIn.await;

import android.os.Looper;
import android.view.View;
import android.widget.Switch;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import ru.melritra.common.base.Response;
import ru.melritra.common.data.repository.ApiRepository;
import ru.melritra.common.data.source.network.ApiSettings;
import ru.melritra.common.domain.entity.device.Device;
import ru.melritra.common.domain.storage.AppStorageImpl;
import ru.melritra.connect.MainActivity;
import ru.melritra.feature.settings.ui.app.AppSettingsFragment;
import ru.melritra.feature.settings.ui.app.rules.RulesSettingsFragment;
import testing.ServerStandIn;
import testing.SettingsTab;

/**
 * A push rule switched on in the app settings' notifications page is kept by the server; rules that
 * could not be read are not saved over the server's.
 */
@RunWith(SandboxKotlinRunner.class)
public class RulesSettingsTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    /**
     * The mobile id "test-phone" set here is the same key the tests pass with unit 1001 to
     * getRules when they read the server's rules.
     */
    @Before
    public void signIn() throws Exception {
        AppStorageImpl storage = ServerStandIn.signIn();
        storage.setMobileId("test-phone");
        storage.setCurrentDevice((Device) ServerStandIn.devices().get(0));
    }

    @Test
    public void switchedOnRuleIsKeptByTheServer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The control screen's settings tab, then its app settings row.
        NavHostFragment tab = SettingsTab.open(activity);
        SettingsTab.tap(tab, ru.melritra.connect.R.id.appSettings);
        AppSettingsFragment settings = (AppSettingsFragment) tab.getChildFragmentManager().getPrimaryNavigationFragment();

        // The notifications page: the push rules of the unit, read from the server (1, 2, 3, 5 on).
        RulesSettingsFragment rules = null;
        Switch rule4 = null;
        // The loop goes on until the fourth row exists and the first row's switch is on. The
        // server's list has rule 1 on, so a checked first row shows the server's rules have been
        // applied, not just that the rows are drawn.
        for (int i = 0; i < 100 && (rule4 == null || !((Switch) rowOf(rules, 0)).isChecked()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment page : settings.getChildFragmentManager().getFragments()) {
                if (page instanceof RulesSettingsFragment) rules = (RulesSettingsFragment) page;
            }
            // The test treats adapter position 3 as rule 4.
            if (rules != null) rule4 = (Switch) rowOf(rules, 3);
            Thread.sleep(50);
        }
        assertNotNull(rule4);
        // Rule 4 is absent from the server's list, so its switch starts off.
        assertEquals(false, rule4.isChecked());

        rule4.performClick();
        boolean kept = false;
        // Each round idles, sleeps, and reads the rules straight from the repository through
        // await. Casting to Response.Success throws if the read fails.
        for (int i = 0; i < 100 && !kept; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            List<?> stored = (List<?>) ((Response.Success<?>) await(c -> ApiRepository.getInstance()
                    .getDeviceRepository().getRules(1001L, "test-phone", c))).getData();
            // contains(4) autoboxes to Integer, matching the list's elements.
            kept = stored.contains(4);
        }
        assertTrue(kept);
    }

    @Test
    public void rulesThatCouldNotBeReadAreNotSavedOverTheServers() throws Exception {
        // The working base URL is kept so the finally block can restore it even when the loading
        // loop throws.
        String reachable = ApiSettings.getBaseUrl();
        ApiSettings.setBaseUrl("http://127.0.0.1:1");
        RulesSettingsFragment rules = null;
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            NavHostFragment tab = SettingsTab.open(activity);
            SettingsTab.tap(tab, ru.melritra.connect.R.id.appSettings);
            AppSettingsFragment settings = (AppSettingsFragment) tab.getChildFragmentManager().getPrimaryNavigationFragment();
            // The loop waits until the fourth row exists and the loading view is GONE, that is,
            // until the failed read has finished. rowOf tolerates a null fragment on the early
            // rounds.
            for (int i = 0; i < 100 && (rowOf(rules, 3) == null || rules.getFragmentBinding().loadingView.getVisibility() != View.GONE); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                for (Fragment page : settings.getChildFragmentManager().getFragments()) {
                    if (page instanceof RulesSettingsFragment) rules = (RulesSettingsFragment) page;
                }
                Thread.sleep(50);
            }
        } finally {
            ApiSettings.setBaseUrl(reachable);
        }
        ((Switch) rowOf(rules, 3)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The test expects the switch to stay off after the click.
        assertFalse(((Switch) rowOf(rules, 3)).isChecked());
        // The list must equal the server's starting rules, in the same order, so nothing was
        // written over them.
        assertEquals(List.of(1, 2, 3, 5), ((Response.Success<?>) await(c -> ApiRepository.getInstance()
                .getDeviceRepository().getRules(1001L, "test-phone", c))).getData());
    }

    /**
     * Returns null when the fragment is missing, has no view yet, or has no laid-out holder at
     * that adapter position; the callers poll until it is non-null.
     */
    private static View rowOf(RulesSettingsFragment rules, int position) {
        if (rules == null || rules.getView() == null) return null;
        RecyclerView list = rules.getFragmentBinding().rulesList;
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }
}
