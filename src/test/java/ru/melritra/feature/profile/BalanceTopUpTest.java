/*
 * Tops up the balance from the profile: signs in with the first device as current, opens
 * MainActivity, selects the control screen's profile tab and taps the profile's add-balance
 * button. On the BalanceFragment it checks the help text, the amount rules, the length cap on the
 * field, the confirmation sheet and the URL its web view loads. Fragments are reached through the
 * nav hosts' child fragment managers, with a main-looper drain after each step that posts work.
 */
package ru.melritra.feature.profile;

import host.SandboxKotlinRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.binding.BalanceBinding;
import app.profile.ProfileFragment2;
import ru.melritra.common.domain.entity.device.Device;
import ru.melritra.connect.MainActivity;
import ru.melritra.feature.control.ui.fragments.ControlFragment;
import ru.melritra.feature.profile.ui.BalanceFragment;
import ru.melritra.feature.profile.ui.ProfileFragment;
import testing.ServerStandIn;
import testing.Views;

/** Topping up from the profile: the amount is checked, a warning sheet asks, and the bill's payment page opens. */
@RunWith(SandboxKotlinRunner.class)
public class BalanceTopUpTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    @Test
    public void amountIsCheckedThenTheConfirmedBillOpensItsPaymentPage() throws Exception {
        // Signing in before the activity is built makes it start on the control screen cast below.
        ServerStandIn.signIn().setCurrentDevice((Device) ServerStandIn.devices().get(0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment mainHost = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(ru.melritra.connect.R.id.nav_host_fragment_container);
        ControlFragment control = (ControlFragment) mainHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // The profile page is found by type, so the tab index follows whatever order the pager
        // adapter holds.
        Fragment page = control.pagerAdapter.getFragments().stream()
                .filter(f -> f instanceof ProfileFragment2).findFirst().get();
        control.fragmentBinding.mainTabs.getTabAt(control.pagerAdapter.getFragments().indexOf(page)).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The profile page's first child is its own nav host, whose first child is the profile
        // screen.
        NavHostFragment profileHost = (NavHostFragment) page.getChildFragmentManager().getFragments().get(0);
        ((ProfileFragment) profileHost.getChildFragmentManager().getFragments().get(0)).getFragmentBinding().addBalance.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The balance screen opens in the main nav host, not in the profile page's host.
        BalanceFragment balance = (BalanceFragment) mainHost.getChildFragmentManager().getPrimaryNavigationFragment();
        BalanceBinding binding = balance.fragmentBinding;

        // Above the field, what it takes.
        assertTrue(Views.all(binding.addBalanceInfo).stream().anyMatch(v -> v.isShown() && v instanceof android.widget.TextView
                && activity.getString(ru.melritra.connect.R.string.add_balance_help_message).contentEquals(((android.widget.TextView) v).getText())));
        // Empty, then too small: the field says why and no sheet opens.
        binding.submit.performClick();
        assertNotNull(binding.amount.getError());
        // 50 is below the limit named in the expected message, so the field shows that error and
        // no sheet is shown.
        binding.amount.setText("50");
        binding.submit.performClick();
        assertEquals("Сумма должна быть больше 100 рублей", binding.amount.getError().toString());
        assertNull(ShadowDialog.getLatestDialog());
        // The field keeps no more digits than a whole number holds.
        binding.amount.setText("10000000000");
        // The eleven-digit text "10000000000" is cut to its first nine digits, a length of 9.
        assertEquals(9, binding.amount.length());

        binding.amount.setText("500");
        // 500 passes both checks, so this submit opens the sheet read next.
        binding.submit.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        // The sheet's button is found by the next_label string anywhere in its decor view.
        Views.button(sheet.getWindow().getDecorView(), activity.getString(app.res.StringIds.next_label)).performClick();

        String url = null;
        // The bill's answer arrives off the main thread, so this polls up to 100 times at 50 ms,
        // draining the looper each round, until the web view has loaded a URL.
        for (int i = 0; i < 100 && url == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            url = shadowOf(binding.webView).getLastLoadedUrl();
        }
        assertNotNull(url);
        // The URL is the failure message, so a mismatch shows what was loaded; the page must be on
        // the loopback host under a /pay/ path.
        assertTrue(url, url.startsWith("http://127.0.0.1:") && url.contains("/pay/"));
    }
}
