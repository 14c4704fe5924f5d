package ru.melritra.connect;

import android.app.Application;

import app.di2.AppSubcomponentFactory;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/** The application named in the manifest: it dispatches injections into the app's graph. */
public class App extends Application implements HasAndroidInjector {
    /** Set by AppComponent when it injects this application. */
    public DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        new AppSubcomponentFactory(null).create(this).injectMembers(this);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
