/*
 * Holds static int IDs for string resources: the app name, a file provider entry, a required-PIN
 * message and several cloud service configuration entries. Only the IDs live here, and the text is
 * read through Resources.getString.
 */
package app.main;

/**
 * String resources.
 */
public final class AppStringRes {
    private AppStringRes() {}

    public static int app_name = 2132017210;

    public static int com_google_firebase_crashlytics_mapping_file_id = 2132017287;

    public static int default_web_client_id = 2132017451;

    public static int file_provider = 2132017773;

    public static int firebase_database_url = 2132017778;

    public static int gcm_defaultSenderId = 2132017789;

    public static int google_api_key = 2132017793;

    public static int google_app_id = 2132017794;

    public static int google_crash_reporting_api_key = 2132017795;

    public static int google_storage_bucket = 2132017796;

    public static int pick_single = 2132018030;

    public static int project_id = 2132018037;

    public static int required_pin_message = 2132018054;
}
