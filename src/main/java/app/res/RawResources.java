/*
 * Raw resource IDs as non-final static ints; the command_N_sound suffixes are 1, 2, 4 and 8.
 */
package app.res;

public final class RawResources {
    public static int beep = 2131951616;
    public static int command_1_sound = 2131951617;
    public static int command_2_sound = 2131951618;
    public static int command_4_sound = 2131951619;
    public static int command_8_sound = 2131951620;
    public static int google_map_style = 2131951622;
    public static int hms_map_dark_style = 2131951623;

    private RawResources() {
    }
}
