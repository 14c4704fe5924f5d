/*
 * Checks, by reflection over the compiled classes under target/classes, two rules: each static
 * inflate method of every binding class found returns an instance of that same binding, and each
 * static int field in the listed holder folders that carries an app resource id equals a field of
 * the same name in one of R's nested classes. The classes helper feeds both tests by loading
 * classes from folders. The size floors on the results keep a scan that finds little or nothing
 * from passing.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import host.SandboxKotlinRunner;
import ru.melritra.connect.MainActivity;
import ru.melritra.connect.R;

@RunWith(SandboxKotlinRunner.class)
public class ResourcesTest {

    /** The compiled classes of the given source folders whose names end in the suffix. */
    private static List<Class<?>> classes(String suffix, String... dirs) throws IOException, ClassNotFoundException {
        List<Class<?>> out = new ArrayList<>();
        for (String dir : dirs) {
            // The path resolves against the working directory of the test run; a folder that does
            // not exist there is skipped rather than failing.
            Path root = Paths.get("target/classes");
            Path d = root.resolve(dir);
            if (!Files.isDirectory(d)) continue;
            // Files.list reads only the folder's direct entries, not subfolders, and its stream
            // holds the folder open until closed.
            try (Stream<Path> s = Files.list(d)) {
                for (Path p : s.filter(f -> f.toString().endsWith(suffix + ".class")).collect(Collectors.toList())) {
                    // For example target/classes/app/binding/FooBinding.class becomes
                    // app.binding.FooBinding; this relies on '/' as the path separator.
                    String name = root.relativize(p).toString().replace('/', '.').replaceAll("\\.class$", "");
                    out.add(Class.forName(name));
                }
            }
        }
        return out;
    }

    @Test
    public void everyBindingInflatesItsLayoutWithNoMissingView() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        ViewGroup parent = new FrameLayout(activity);
        List<Class<?>> bindings = classes("Binding", "app/binding", "app/databinding", "app/devices/binding",
                "app/settings/binding", "app/ui/binding", "app/ui/binding2", "viewbinding");
        // Without this floor, a missing or moved classes folder would leave the loop with nothing
        // to check and the test would pass.
        assertTrue(bindings.size() > 60);
        for (Class<?> binding : bindings) {
            for (Method m : binding.getMethods()) {
                if (!m.getName().equals("inflate") || !Modifier.isStatic(m.getModifiers())) continue;
                // A one-parameter overload gets the inflater alone; any other overload gets the
                // inflater and the parent.
                Object made = m.getParameterCount() == 1 ? m.invoke(null, inflater) : m.invoke(null, inflater, parent);
                assertEquals(binding, made.getClass());
            }
        }
    }

    @Test
    public void holderNumbersEqualTheLinkedResources() throws Exception {
        // An empty suffix takes every class in these folders.
        List<Class<?>> holders = classes("", "app/config", "app/config2", "app/resources", "app/res", "app/ui",
                "app/main", "app/layout2", "resourceids", "recyclerview", "ui/viewtree");
        int checked = 0;
        for (Class<?> holder : holders) {
            for (Field f : holder.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || f.getType() != int.class) continue;
                f.setAccessible(true);
                int value = f.getInt(null);
                // Only values whose top byte is 0x7f, the package byte of the app's own resource
                // ids, are compared; other static ints are skipped.
                if (value >>> 24 != 0x7f) continue;
                List<Integer> linked = new ArrayList<>();
                // One name can exist under several resource types, so the value needs to match
                // only one of them.
                for (Class<?> type : R.class.getClasses()) {
                    try {
                        linked.add(type.getField(f.getName()).getInt(null));
                    } catch (NoSuchFieldException absent) {
                        // not a resource of this type
                    }
                }
                // A field named unlike any resource is left unchecked and not counted.
                if (linked.isEmpty()) continue;
                assertTrue(holder.getName() + "." + f.getName(), linked.contains(value));
                checked++;
            }
        }
        assertTrue(checked > 1000);
    }
}
