package ru.melritra.connect;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.flow.ViewModelFactory;
import app.main.AppIdRes;
import app.main.AppLayoutRes;
import app.notification.NotificationFactory;
import config.RemoteConfig;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import ru.melritra.common.domain.storage.AppStorageImpl;
import ru.melritra.common.viewModel.bluetooth.BluetoothViewModel;
import ru.melritra.common.viewModel.common.ApplicationViewModel;
import vibration.DeviceControlHost;

/** The launcher activity: the toolbar and the navigation host of the app's screens. */
public class MainActivity extends AppCompatActivity implements HasAndroidInjector, DeviceControlHost {
    /** Set by MainComponent: the injector of the screens this activity hosts. */
    public DispatchingAndroidInjector<Object> androidInjector;
    public RemoteConfig remoteConfig;
    public NotificationFactory notificationFactory;

    private MainNavigation navigation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(AppLayoutRes.activity_main);
        Toolbar toolbar = findViewById(AppIdRes.toolbar);
        setSupportActionBar(toolbar);
        navigation = new MainNavigation(this, toolbar);
        navigation.start();
        // With a PIN code set, the PIN screen covers the app's screens until the code is typed.
        if (savedInstanceState == null && new AppStorageImpl().getPinCode() != null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PinFragment()).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        return navigation.navigateUp() || super.onSupportNavigateUp();
    }

    /** The control screens ask for the Bluetooth link to the current device: the service keeps it. */
    @Override
    public void connectBluetooth() {
        String address = ViewModelFactory.viewModel(this, ApplicationViewModel.class).getBluetoothDeviceAddress();
        if (address != null) ViewModelFactory.viewModel(this, BluetoothViewModel.class).connect(address);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
