/*
 * Drives MainActivity under Robolectric from a fresh start with the ServerStandIn rule and checks
 * the login screen: its required-field check, demo sign-in, registration, the registration link
 * after a wrong password, and the policy page. Each test calls start() first, which builds the
 * activity and drains the main looper. The helpers then read the current navigation destination
 * from the nav host and look views up by id on that activity. Results that arrive off the main
 * thread are awaited with waitFor, and stored session values are read back through new
 * AppStorageImpl instances.
 */
package ru.melritra.feature.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.function.BooleanSupplier;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.res.R;
import com.google.android.material.textfield.TextInputLayout;
import host.SandboxKotlinRunner;
import ru.melritra.common.domain.storage.AppStorageImpl;
import ru.melritra.connect.MainActivity;
import testing.ServerStandIn;
import testing.Views;

/** The login screen on a fresh start with the server stand-in: its checks, its links, registration. */
@RunWith(SandboxKotlinRunner.class)
public class LoginScreensTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    /**
     * Set only by start(), and read by every helper below, so start() must run before any of them.
     */
    private MainActivity activity;

    private NavController navController() {
        // The host is looked up again on each call, so it always follows the current activity; if
        // the container id finds nothing, getNavController throws a NullPointerException.
        return ((NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(ru.melritra.connect.R.id.nav_host_fragment_container)).getNavController();
    }

    private int screen() {
        // getCurrentDestination is null before a graph is set, which would throw here; the ids
        // compared against come from the connect module's R.
        return navController().getCurrentDestination().getId();
    }

    private View view(int id) {
        return activity.findViewById(id);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of wall time: each round drains posted main-looper work, then sleeps 20 ms
        // so background threads can progress.
        long deadline = System.currentTimeMillis() + 10_000;
        // The loop ends silently on timeout, so each caller follows it with its own assertion on
        // the outcome.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void start() {
        // setup() takes the activity through create, start and resume; the idle then runs work it
        // posted, such as the first navigation.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anEmptyFieldIsRefusedWithoutARequestAndDemoSignsIn() throws Exception {
        start();
        assertEquals("Демо-режим", ((TextView) view(R.id.demo)).getText().toString());
        assertEquals("Регистрация", ((TextView) view(R.id.register)).getText().toString());

        ((EditText) view(R.id.login)).setText("demo");
        // Only the login is filled, so the click should be refused on the empty password before
        // anything is sent.
        view(R.id.loginButton).performClick();
        assertEquals("Обязательное поле", String.valueOf(((EditText) view(R.id.password)).getError()));
        // No request went out: the server's refusal would show under the password.
        Thread.sleep(300);
        // The 300 ms of real time followed by a drain gives a request's answer room to arrive and
        // post its error before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(((TextInputLayout) view(R.id.passwordLayout)).getError());
        assertNull(new AppStorageImpl().getAccessToken());

        view(R.id.demo).performClick();
        // The destination is asserted after the wait, so a timeout shows up as a wrong destination
        // rather than a hang.
        waitFor(() -> screen() != ru.melritra.connect.R.id.loginFragment);
        assertEquals(ru.melritra.connect.R.id.controlFragment, screen());
        assertNotNull(new AppStorageImpl().getAccessToken());
        // 1001 is the id the demo sign-in is expected to leave as the current device.
        assertEquals(1001L, new AppStorageImpl().getCurrentDevice().getId());
    }

    @Test
    public void registrationChecksItsFieldsThenSignsTheNewUserIn() throws Exception {
        start();
        view(R.id.register).performClick();
        // One drain is enough for this navigation, so no waitFor is needed before checking the
        // destination.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ru.melritra.connect.R.id.registerFragment, screen());

        // With every field empty, the email field is expected to carry the required-field error.
        view(R.id.registrationButton).performClick();
        assertEquals("Обязательное поле", String.valueOf(((EditText) view(R.id.email)).getError()));

        ((EditText) view(R.id.email)).setText("new.user@example.com");
        ((EditText) view(R.id.password)).setText("secret-1");
        ((EditText) view(R.id.confirmPassword)).setText("secret-1");
        ((EditText) view(R.id.lastName)).setText("Петров");
        ((EditText) view(R.id.name)).setText("Пётр");
        view(R.id.registrationButton).performClick();
        waitFor(() -> screen() != ru.melritra.connect.R.id.registerFragment);

        // Signed in as the new user, who has no devices yet: the devices list says so.
        assertEquals(ru.melritra.connect.R.id.devicesFragment, screen());
        assertEquals("new.user@example.com", new AppStorageImpl().getCurrentUserLogin());
        // The empty-list view appears only once the devices list has loaded, which can come after
        // the navigation itself.
        waitFor(() -> view(R.id.emptyList).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, view(R.id.emptyList).getVisibility());
    }

    @Test
    public void afterAWrongPasswordTheRegistrationLinkStillTakesATap() throws Exception {
        start();
        ((EditText) view(R.id.login)).setText("demo");
        ((EditText) view(R.id.password)).setText("wrong");
        Views.tapOn(view(R.id.loginButton));
        // A non-null error on the password layout means the wrong-password answer has arrived.
        waitFor(() -> ((TextInputLayout) view(R.id.passwordLayout)).getError() != null);
        Views.tapOn(view(R.id.register));
        // Checked without draining the looper after the tap.
        assertEquals(ru.melritra.connect.R.id.registerFragment, screen());
    }

    @Test
    public void thePolicyLinkOpensThePolicyPageAndBackReturns() {
        start();
        view(R.id.policy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ru.melritra.connect.R.id.webPolicyFragment, screen());
        WebView page = (WebView) view(R.id.webView);
        // The pattern accepts either privacy_policy.html or privacy_policy_en.html under
        // android_asset.
        assertTrue(shadowOf(page).getLastLoadedUrl().matches("file:///android_asset/privacy_policy(_en)?\\.html"));

        // Goes through the activity's dispatcher, the same path a system Back takes, and should
        // pop back to the login destination.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ru.melritra.connect.R.id.loginFragment, screen());
    }
}
