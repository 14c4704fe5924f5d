package ru.melritra.connect;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The push-message service entered in AppComponent's injector map; its work comes with its feature issue. */
public class GoogleMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
