/*
 * Holds int identifiers named for themes and styles as public static, non-final fields behind a
 * private constructor, read as StyleIds.name and reassignable by any code.
 */
package app.res;

@SuppressWarnings("unused")
public final class StyleIds {
    private StyleIds() {
    }


    public static int AppTheme = 2132082698;
    public static int AppThemeElectro = 2132082700;

    public static int ToolBarStyle = 2132083538;
    public static int AppButton = 2132082697;
    public static int AppTheme_NoTitle = 2132082699;

    public static int MyCardViewStyle = 2132083018;

    public static int MyLockScreenStyle = 2132083021;
    public static int MyLockScreenButtonStyle = 2132083020;
    public static int MyLockNextButtonStyle = 2132083019;

    public static int ColorPickerDialog_Dark = 2132082977;
}
