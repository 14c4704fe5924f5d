package ru.melritra.connect;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.main.AppIdRes;
import app.main.AppLayoutRes;
import app.notification.NotificationFactory;
import config.RemoteConfig;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import ru.melritra.common.domain.storage.AppStorageImpl;

/** The launcher activity: the toolbar and the navigation host of the app's screens. */
public class MainActivity extends AppCompatActivity implements HasAndroidInjector {
    /** Set by MainComponent: the injector of the screens this activity hosts. */
    public DispatchingAndroidInjector<Object> androidInjector;
    public RemoteConfig remoteConfig;
    public NotificationFactory notificationFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(AppLayoutRes.activity_main);
        Toolbar toolbar = findViewById(AppIdRes.toolbar);
        setSupportActionBar(toolbar);
        // With a PIN code set, the PIN screen covers the app's screens until the code is typed.
        if (savedInstanceState == null && new AppStorageImpl().getPinCode() != null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PinFragment()).commit();
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
