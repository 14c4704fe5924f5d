/*
 * Exercises the paid services reached from the profile page: the satellite application wizard, the
 * call-back request, the VIP yearly order, roaming dates, the extra-systems package and the
 * document photo upload. The @Before method signs in, grants permissions, opens MainActivity and
 * selects the profile tab, leaving profileHost set to the profile page's nav host. Most tests
 * navigate that host to a service and fetch each screen with screen(), which waits until the
 * primary navigation fragment has the wanted type and a view. Photos come from pictures(), which
 * fills MediaStoreStandIn, and choose() taps them in the picker in order through the chosen
 * counter. Outcomes are checked against the JSON returned by server.stored(...).
 */
package ru.melritra.feature.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alretia.imgpicker.BottomSheetImagePicker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.profile.ProfileFragment2;
import host.SandboxKotlinRunner;
import imagepicker.ImagePickerFragment;
import ru.melritra.common.domain.entity.device.Device;
import ru.melritra.connect.MainActivity;
import ru.melritra.connect.R;
import ru.melritra.feature.control.ui.fragments.ControlFragment;
import ru.melritra.feature.profile.ui.services.add_system.AddSystemFragment;
import ru.melritra.feature.profile.ui.services.fr_images.CTCFragment;
import ru.melritra.feature.profile.ui.services.fr_images.ClientCardFragment;
import ru.melritra.feature.profile.ui.services.fr_images.PassportFragment;
import ru.melritra.feature.profile.ui.services.fr_images.UploadDocsFragment;
import ru.melritra.feature.profile.ui.services.pandora_satellite.OfertaFragment;
import ru.melritra.feature.profile.ui.services.pandora_satellite.PandoraSatelliteFragment;
import ru.melritra.feature.profile.ui.services.pandora_satellite.ReCallFragment;
import ru.melritra.feature.profile.ui.services.pandora_satellite.SputnikActiveSubscribeFragment;
import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.ContactInfoFragment;
import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.PasswordFragment;
import ru.melritra.feature.profile.ui.services.pandora_satellite.fr_input_fields.SpecialMarksFragment;
import ru.melritra.feature.profile.ui.services.pandora_satellite.tariffs.TariffsFragment;
import ru.melritra.feature.profile.ui.services.roaming.RoamingFragment;
import ru.melritra.feature.profile.ui.services.vip.VipDescriptionFragment;
import ru.melritra.feature.profile.ui.services.vip.VipFragment;
import testing.MediaStoreStandIn;
import testing.ServerStandIn;
import testing.Views;
import vibration.GlobalRouter;

/**
 * The paid services behind the profile's gate, opened through the profile page's navigation as the
 * gated entries would: what the user enters reaches the server stand-in, and the screens show what
 * it keeps.
 */
@RunWith(SandboxKotlinRunner.class)
public class PaidServicesTest {

    @Rule
    public final ServerStandIn server = new ServerStandIn();

    private MainActivity activity;
    private NavHostFragment profileHost;

    @Before
    public void openProfilePage() throws Exception {
        // Signing in first makes the activity start on the control screen, with the first device
        // as current.
        ServerStandIn.signIn().setCurrentDevice((Device) ServerStandIn.devices().get(0));
        // The user has let the app notify and use the camera and the photos.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_NETWORK_STATE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The control screen is the primary navigation fragment of the main nav host right after
        // start-up.
        ControlFragment control = (ControlFragment) mainHost().getChildFragmentManager().getPrimaryNavigationFragment();
        Fragment page = control.pagerAdapter.getFragments().stream()
                .filter(f -> f instanceof ProfileFragment2).findFirst().get();
        control.fragmentBinding.mainTabs.getTabAt(control.pagerAdapter.getFragments().indexOf(page)).select();
        // The page's child nav host exists only after the tab's page has been created, so it is
        // awaited before being read.
        waitFor("the profile page", () -> !page.getChildFragmentManager().getFragments().isEmpty());
        profileHost = (NavHostFragment) page.getChildFragmentManager().getFragments().get(0);
        // The page settles on the profile before a service is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void satelliteWizardSendsEveryStepAndShowsTheApplication() throws Exception {
        // Five photos in the order they are used: one for ClientCardFragment, two for CTCFragment
        // and two for PassportFragment.
        List<File> photos = pictures(5);
        // Navigating by destination id reaches the service without tapping its profile entry.
        profileHost.getNavController().navigate(R.id.pandoraSatelliteFragment);
        PandoraSatelliteFragment service = screen(PandoraSatelliteFragment.class);
        service.fragmentBinding.btnActivation.performClick();

        TariffsFragment tariffs = screen(TariffsFragment.class);
        RecyclerView table = tariffs.fragmentBinding.rvTariffs;
        // A feature's row tells more of it.
        row(table, 1).performClick();
        // The dialog opened by the second row must contain this text among its TextViews.
        assertTrue(dialogTexts().contains("Центр Реагирования"));
        ShadowDialog.getLatestDialog().dismiss();
        // The last row's left cell picks the tariff that the application later records as
        // "Стандарт".
        TextView standard = row(table, table.getAdapter().getItemCount() - 1).findViewById(R.id.left);
        standard.performClick();

        screen(OfertaFragment.class).fragmentBinding.btnNext.performClick();
        // The counts 1, 2 and 2 take photos 0 to 4 in turn through the shared chosen index, so the
        // sent images line up with the photos list.
        pickPhotos(screen(ClientCardFragment.class), 1);
        pickPhotos(screen(CTCFragment.class), 2);
        pickPhotos(screen(PassportFragment.class), 2);

        ContactInfoFragment contacts = screen(ContactInfoFragment.class);
        contacts.fragmentBinding.phone.setText("+79001234567");
        contacts.fragmentBinding.email.setText("ivan@example.ru");
        contacts.fragmentBinding.btnNext.performClick();
        PasswordFragment password = screen(PasswordFragment.class);
        password.fragmentBinding.password.setText("operator-word");
        password.fragmentBinding.btnNext.performClick();
        SpecialMarksFragment marks = screen(SpecialMarksFragment.class);
        marks.fragmentBinding.marks.setText("Царапина на двери");
        marks.fragmentBinding.btnDone.performClick();

        SputnikActiveSubscribeFragment subscription = screen(SputnikActiveSubscribeFragment.class);
        // The status text is set once the submitted application has been read back, so it is
        // awaited before the other checks.
        waitFor("the application's state", () -> "Заявка на рассмотрении".equals(subscription.fragmentBinding.status.getText().toString()));
        assertEquals("Стандарт", subscription.fragmentBinding.tariff.getText().toString());

        // The first stored application is the one this wizard sent, since each test starts with
        // its own rule instance.
        JsonObject application = server.stored("applications").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Стандарт", application.get("tariffTitle").getAsString());
        assertEquals("+79001234567", application.get("phone").getAsString());
        assertEquals("ivan@example.ru", application.get("email").getAsString());
        assertEquals("operator-word", application.get("password").getAsString());
        assertEquals("Царапина на двери", application.get("marks").getAsString());
        JsonArray images = application.getAsJsonArray("imageList");
        assertEquals(5, images.size());
        for (int i = 0; i < 5; i++) {
            // Each image is decoded with NO_WRAP and compared byte for byte with its file, in the
            // order picked.
            assertArrayEquals(Files.readAllBytes(photos.get(i).toPath()), Base64.decode(images.get(i).getAsString(), Base64.NO_WRAP));
        }

        // Sent, the wizard is gone: Back leads to the service page.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // Back should land on the service page itself, not on any wizard step.
        assertEquals(R.id.pandoraSatelliteFragment, profileHost.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void callBackNeedsANameThenReachesTheServer() throws Exception {
        profileHost.getNavController().navigate(R.id.pandoraSatelliteFragment);
        screen(PandoraSatelliteFragment.class).fragmentBinding.btnReCall.performClick();
        ReCallFragment recall = screen(ReCallFragment.class);
        recall.fragmentBinding.phone.setText("+79001234567");
        // Only the phone is filled, so the send is refused locally with a toast, and one drain is
        // enough to show it.
        recall.fragmentBinding.btnSendRequest.performClick();
        idle();
        assertEquals("Введите имя", ShadowToast.getTextOfLatestToast());

        recall.fragmentBinding.name.setText("Иван");
        recall.fragmentBinding.time.setText("после 18:00");
        recall.fragmentBinding.question1.setChecked(true);
        // With question1 and question3 checked, the stored times field is expected to be exactly
        // "УтромВечером".
        recall.fragmentBinding.question3.setChecked(true);
        Views.tapOn(recall.fragmentBinding.btnSendRequest);
        // The answer comes from the server, so the toast is polled for its leading text.
        waitFor("the answer", () -> ShadowToast.getTextOfLatestToast().startsWith("Заявка отправлена"));
        JsonArray requests = server.stored("callbacks").getAsJsonArray();
        // Exactly one stored request also shows that the refused first attempt never reached the
        // server.
        assertEquals(1, requests.size());
        JsonObject request = requests.get(0).getAsJsonObject();
        assertEquals("Иван", request.get("name").getAsString());
        assertEquals("+79001234567", request.get("phone").getAsString());
        assertEquals("после 18:00", request.get("time").getAsString());
        assertEquals("УтромВечером", request.get("times").getAsString());
    }

    @Test
    public void vipShowsTheServiceAndItsDescriptionOrdersAYearUnpaid() throws Exception {
        profileHost.getNavController().navigate(R.id.vipFragment);
        VipFragment vip = screen(VipFragment.class);
        // The yearly price appearing marks the moment the service has loaded, before the status
        // and SMS fields are checked.
        waitFor("the VIP service", () -> "12000 ₽".equals(vip.fragmentBinding.costYear.getText().toString()));
        assertEquals("inactive", vip.fragmentBinding.status.getText().toString());
        assertEquals("0", vip.fragmentBinding.smsLeft.getText().toString());

        vip.fragmentBinding.infoVip.performClick();
        VipDescriptionFragment description = screen(VipDescriptionFragment.class);
        // The description screen must show the same yearly price as the service page.
        assertEquals("12000 ₽", description.fragmentBinding.costYear.getText().toString());
        description.fragmentBinding.addYear.performClick();
        waitFor("the order's answer", () -> dialogTexts().contains("Заказ оформлен и ожидает оплаты"));
        JsonObject order = server.stored("orders").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("vip", order.get("name").getAsString());
        assertEquals("11", order.get("period_id").getAsString());
        // The order is kept unpaid, matching the dialog that says it awaits payment.
        assertEquals(false, order.get("paid").getAsBoolean());
    }

    @Test
    public void roamingOrderedForTheDatesPickedWaitsForPayment() throws Exception {
        profileHost.getNavController().navigate(R.id.roamingFragment);
        RoamingFragment roaming = screen(RoamingFragment.class);
        waitFor("the roaming service", () -> "150 ₽".equals(roaming.fragmentBinding.cost.getText().toString()));
        // DatePickerDialog months count from zero, so 6 is July: these two picks become 01.07.2030
        // and 14.07.2030 in the fields and in the stored order.
        pickDate(roaming.fragmentBinding.since, 2030, 6, 1);
        pickDate(roaming.fragmentBinding.to, 2030, 6, 14);
        roaming.fragmentBinding.add.performClick();

        // The status text is set from the order read back from the server, so the dates checked
        // next come from that read.
        waitFor("the order read back", () -> "Ожидает оплаты".equals(roaming.fragmentBinding.status.getText().toString()));
        assertEquals("01.07.2030", roaming.fragmentBinding.since.getText().toString());
        assertEquals("14.07.2030", roaming.fragmentBinding.to.getText().toString());
        JsonObject order = server.stored("orders").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("roaming", order.get("name").getAsString());
        assertEquals("01.07.2030", order.get("from").getAsString());
        assertEquals("14.07.2030", order.get("to").getAsString());
    }

    @Test
    public void addSystemOrdersTheCountPickedAfterConfirming() throws Exception {
        profileHost.getNavController().navigate(R.id.addSystemFragment);
        AddSystemFragment addSystem = screen(AddSystemFragment.class);
        waitFor("the package's price", () -> "3000 ₽".equals(addSystem.fragmentBinding.cost.getText().toString()));
        // The chosen count of 3 must appear in the confirmation dialog's text.
        addSystem.fragmentBinding.systemCounts.setValue(3);
        addSystem.fragmentBinding.buy.performClick();
        assertTrue(dialogTexts().contains("Подключить пакет в количестве 3 систем?"));
        // Nothing is ordered until the dialog's OK is pressed.
        clickDialogButton("OK");

        waitFor("the order's answer", () -> dialogTexts().contains("Заказ оформлен и ожидает оплаты"));
        JsonObject order = server.stored("orders").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("add_system", order.get("name").getAsString());
        // The count is kept as the string "3".
        assertEquals("3", order.get("count").getAsString());
    }

    @Test
    public void documentPhotosAddedInRowsOfTwoAreUploaded() throws Exception {
        List<File> photos = pictures(4);
        // The profile's document entry opens this screen through the global router.
        new GlobalRouter(activity).openDocImportFragment();
        idle();
        // This screen sits in the main nav host, not profileHost, so it is read from mainHost()
        // rather than through screen().
        UploadDocsFragment docs = (UploadDocsFragment) mainHost().getChildFragmentManager().getPrimaryNavigationFragment();
        docs.binding.btnAdd.performClick();
        choose(docs, 4);
        // Four photos laid out two to a row give two rows in llPhotos.
        assertEquals(2, docs.binding.llPhotos.getChildCount());
        // Four photos are all this step takes: adding more is refused with the count.
        docs.binding.btnAdd.performClick();
        idle();
        // The refusal names the required count of 4.
        assertEquals("На этом этапе требуется загрузить 4 фото", ShadowToast.getTextOfLatestToast());

        docs.binding.btnNext.performClick();
        waitFor("the upload", () -> "Документы отправлены".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = server.stored("documents").getAsJsonArray().get(0).getAsJsonObject();
        // The full name, system id and phone are not entered in this test; the sent record must
        // carry these values along with all four images.
        assertEquals("Иванов Иван Иванович", sent.get("fullName").getAsString());
        assertEquals("1001", sent.get("systemId").getAsString());
        assertEquals("+79000000011", sent.get("systemPhone").getAsString());
        assertEquals(4, sent.getAsJsonArray("images").size());
        assertArrayEquals(Files.readAllBytes(photos.get(3).toPath()),
                Base64.decode(sent.getAsJsonArray("images").get(3).getAsString(), Base64.NO_WRAP));
    }

    // ---- the user's hands ----

    /** Pictures on the phone, in its media store; the picker may read them. */
    private static List<File> pictures(int count) throws Exception {
        // Registers MediaStoreStandIn under the "media" authority, the one MediaStore uses, so
        // picker queries reach it.
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        // The pictures field is static, so it is cleared to keep the count exact; the same list
        // object is returned to the caller.
        MediaStoreStandIn.pictures.clear();
        for (int i = 0; i < count; i++) {
            File file = File.createTempFile("document-" + i, ".jpg");
            file.deleteOnExit();
            // Each file holds a different text, so byte comparisons can tell the photos apart.
            Files.write(file.toPath(), ("photo of page " + i).getBytes());
            MediaStoreStandIn.pictures.add(file);
        }
        return MediaStoreStandIn.pictures;
    }

    /** On a document step: the camera tile opens the picker, the next photos are chosen, then "next". */
    private void pickPhotos(ImagePickerFragment step, int count) throws Exception {
        ViewGroup tiles = step.getImageContainer();
        // The last tile in the step's container is the one tapped to open the picker.
        tiles.getChildAt(tiles.getChildCount() - 1).performClick();
        choose(step, count);
        // The next button is found by id in the step's view because the step is typed only as
        // ImagePickerFragment.
        step.requireView().findViewById(R.id.btnNext).performClick();
    }

    /**
     * Counts pictures taken so far in this test; JUnit makes a new instance for each test, so it
     * starts at 0 each time, and after picks of 1, 2 and 2 it is 5.
     */
    private int chosen = 0;

    /** In the picker the step opened: the next pictures of the phone, then "done" when several are asked for. */
    private void choose(ImagePickerFragment step, int count) throws Exception {
        idle();
        // The picker is the step's first child fragment, and its grid is the second child of its
        // root view.
        BottomSheetImagePicker picker = (BottomSheetImagePicker) step.getChildFragmentManager().getFragments().get(0);
        RecyclerView grid = (RecyclerView) ((ViewGroup) picker.getView()).getChildAt(1);
        // Grid positions are taken in order from chosen, so no picture is chosen twice within a
        // test.
        for (int i = 0; i < count; i++) row(grid, chosen++).performClick();
        // The "Готово" button is pressed only when more than one picture is chosen.
        if (count > 1) {
            clickDialogButton("Готово");
        }
        idle();
    }

    private static void pickDate(TextView field, int year, int month, int day) {
        field.performClick();
        idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the date on the shown dialog directly, then confirms with the positive button so
        // the field receives it.
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void clickDialogButton(String text) {
        // Clicks the first TextView in the latest dialog whose text equals the argument exactly,
        // then drains the looper; with no dialog at all, getWindow throws.
        for (View view : Views.all(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
                view.performClick();
                idle();
                return;
            }
        }
        // Fails the test with the missing text when no view matches.
        throw new AssertionError("no button " + text);
    }

    private static List<String> dialogTexts() {
        List<String> texts = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A missing or hidden dialog gives an empty list, so a dismissed dialog never satisfies a
        // waitFor on its text.
        if (dialog == null || !dialog.isShowing()) return texts;
        for (View view : Views.all(dialog.getWindow().getDecorView())) {
            if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /** The row of a list at this position, scrolled to. */
    private static View row(RecyclerView list, int position) throws Exception {
        // Scrolling lays rows out later, so the holder is awaited before its item view is
        // returned.
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    // ---- navigation and time ----

    private NavHostFragment mainHost() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);
    }

    /** The screen on top of the profile page's navigation, once it is of this class. */
    private <T extends Fragment> T screen(Class<T> type) throws Exception {
        // The view must also exist, so the screen's bindings are ready when the test uses them.
        waitFor(type.getSimpleName(), () -> type.isInstance(profileHost.getChildFragmentManager().getPrimaryNavigationFragment())
                && profileHost.getChildFragmentManager().getPrimaryNavigationFragment().getView() != null);
        // The same primary fragment the wait just checked, cast to the asked-for type.
        return type.cast(profileHost.getChildFragmentManager().getPrimaryNavigationFragment());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(String what, BooleanSupplier condition) throws Exception {
        // Up to 200 rounds: each advances the main looper's clock by 20 ms and runs what falls
        // due, checks, then sleeps 25 ms of real time.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        // On timeout the test fails with the name of what was awaited.
        throw new AssertionError("waited in vain for " + what);
    }
}
