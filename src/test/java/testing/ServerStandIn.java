package testing;

import java.nio.file.Paths;
import java.util.List;

import org.junit.rules.ExternalResource;

import com.google.gson.JsonElement;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ru.melritra.common.base.Response;
import ru.melritra.common.data.repository.ApiRepository;
import ru.melritra.common.data.source.network.ApiSettings;
import ru.melritra.common.domain.storage.AppStorageImpl;
import staticmap.StaticMapStandIn;
import telematics.TelematicsServer;

/**
 * The setup the tests share: a fresh permission helper, the server stand-in started from its seed for each test, with
 * ApiSettings pointed at it, and the static-map stand-in in front of Glide; suspending calls run to their end; the seed's user signed in.
 */
public final class ServerStandIn extends ExternalResource {

    /** A suspending call, given its continuation. */
    public interface Suspend {
        @SuppressWarnings("rawtypes")
        Object call(Continuation continuation);
    }

    private TelematicsServer server;

    @Override
    protected void before() throws Exception {
        // Each test is a new start of the program, in a new process on a device; Robolectric keeps
        // Dexter's one permission request that an earlier test left unanswered.
        java.lang.reflect.Field dexter = com.karumi.dexter.Dexter.class.getDeclaredField("instance");
        dexter.setAccessible(true);
        dexter.set(null, null);
        server = TelematicsServer.start(0, Paths.get("stubs/server/seed.json"));
        ApiSettings.setBaseUrl(server.getBaseUrl());
        ApiSettings.setWsUrl(server.getWsUrl());
        StaticMapStandIn.install(org.robolectric.RuntimeEnvironment.getApplication());
    }

    @Override
    protected void after() {
        try {
            server.stop();
            com.bumptech.glide.Glide.tearDown();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** What the server keeps under this key: what the app sent it. */
    public JsonElement stored(String key) {
        return server.stored(key);
    }

    @SuppressWarnings("unchecked")
    public static Object await(Suspend call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.call(continuation));
    }

    /** Signs in as the seed's user; the phone's storage keeps the token. */
    public static AppStorageImpl signIn() throws InterruptedException {
        Response.Success<?> token = (Response.Success<?>) await(c -> ApiRepository.getInstance().getUserRepository().login("demo", "demo-password", c));
        AppStorageImpl storage = new AppStorageImpl();
        storage.setAccessToken((String) token.getData());
        return storage;
    }

    /** The signed-in user's units. */
    public static List<?> devices() throws InterruptedException {
        return (List<?>) ((Response.Success<?>) await(c -> ApiRepository.getInstance().getDeviceRepository().getDevices(c))).getData();
    }
}
