/*
 * Stand-in for the Android device (the host): starts the server stand-in (stubs/server) on 127.0.0.1,
 * points the app's API settings at it, starts the program under Robolectric the way a launcher does
 * (App, then MainActivity), prints the first screen's visible views and writes a PNG of it.
 * Run by the README's start command; it does the host's part and no more.
 */
package host;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.nio.file.Paths;

import telematics.TelematicsServer;

import ru.melritra.connect.MainActivity;

@RunWith(SandboxKotlinRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgramHost {

    public static void main(String[] args) throws Exception {
        TelematicsServer server = TelematicsServer.start(0, Paths.get("stubs/server/seed.json"));
        System.setProperty("melritra.api.base_url", server.getBaseUrl());
        System.setProperty("melritra.api.ws_url", server.getWsUrl());
        System.out.println("server stand-in at " + server.getBaseUrl());
        Result result = JUnitCore.runClasses(ProgramHost.class);
        server.stop();
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getName() + " ==");
        print(root, "");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String out = System.getProperty("screen.png", "target/screen.png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("screen written to " + out);
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = "-";
        if (view.getId() != View.NO_ID) {
            try {
                id = view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = "0x" + Integer.toHexString(view.getId());
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + id + " " + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
