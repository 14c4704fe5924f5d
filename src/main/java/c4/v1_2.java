package c4;

import androidx.navigation.NavOptions;

/**
 * The navigation library's NavOptions.Builder under the short name the callers use: a (launch
 * single top) and g, h, i, j (enter, exit, pop enter, pop exit animations) are set as fields,
 * a() builds the options.
 */
public final class v1_2 {
    public boolean a;
    public int g = -1;
    public int h = -1;
    public int i = -1;
    public int j = -1;

    public w1_2 a() {
        return new w1_2(new NavOptions.Builder()
                .setLaunchSingleTop(a)
                .setEnterAnim(g)
                .setExitAnim(h)
                .setPopEnterAnim(i)
                .setPopExitAnim(j)
                .build());
    }
}
