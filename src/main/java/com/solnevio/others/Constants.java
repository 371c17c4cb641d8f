package com.solnevio.others;

import android.app.Activity;
import android.content.Intent;

/**
 * Names shared by the screens, and the share action.
 */
public class Constants {

    public static final String LOGIN_PREFERENCES = "login_preferences";
    // Database node that holds one UserData per uid.
    public static final String USER_TABLE = "users";

    /**
     * Lets the user pick an app to send a text that links this app by its package name.
     */
    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Join me on this app: https://play.google.com/store/apps/details?id="
                + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
