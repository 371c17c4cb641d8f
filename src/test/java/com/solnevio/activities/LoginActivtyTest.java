/*
 * Drives the sign-up form against an in-memory FirebaseAuth whose create call is wrapped to record
 * each password. Each test builds a fresh auth instance in @Before, so registered emails do not
 * carry over between tests. signUp fills only the name and email, so every password seen comes
 * from the activity itself.
 */
package com.solnevio.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.solnevio.R;
import com.solnevio.others.Constants;
import com.solnevio.pojos.UserData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivtyTest {

    private LoginActivty activity;
    private final List<String> registeredPasswords = new ArrayList<>();

    @Before
    public void startApp() {
        // Replaces the shared singleton before the activity is built. getInstance returns any
        // non-null instance, so the activity gets this recording subclass.
        ReflectionHelpers.setStaticField(FirebaseAuth.class, "instance", new FirebaseAuth() {
            @Override
            public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
                registeredPasswords.add(password);
                // Delegates after recording, so the duplicate-email and short-password checks
                // still apply.
                return super.createUserWithEmailAndPassword(email, password);
            }
        });
        activity = Robolectric.buildActivity(LoginActivty.class).setup().get();
    }

    private void signUp(String name, String email) {
        ((EditText) activity.findViewById(R.id.edi_user_name)).setText(name);
        ((EditText) activity.findViewById(R.id.edi_email)).setText(email);
        activity.findViewById(R.id.btn_start).performClick();
        // Runs the task callbacks posted to the main thread, so their results are visible to the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SharedPreferences preferences() {
        return activity.getSharedPreferences(Constants.LOGIN_PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * Reading the next started intent consumes it, so each call checks a new start.
     */
    private void assertHomeScreenOpened() {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void signUpStoresTheUserAndOpensTheHomeScreen() {
        signUp("Ravi", "ravi@example.com");

        // A successful sign-up is expected to store the login flag and the name under the login
        // preferences.
        assertTrue(preferences().getBoolean("is_login", false));
        assertEquals("Ravi", preferences().getString("user_name", null));
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        UserData user = (UserData) FirebaseDatabase.getInstance().getReference()
                .child(Constants.USER_TABLE).child(uid).getValue();
        assertEquals("ravi@example.com", user.getUser_email());
        assertEquals("Ravi", user.getUser_name());
        // The stored password must not contain the one used to register.
        assertFalse(user.getUser_password().contains(registeredPasswords.get(0)));
        assertHomeScreenOpened();
    }

    @Test
    public void aRegisteredEmailIsRefusedAndOpensTheHomeScreenWithTheDefaultName() {
        signUp("First", "twice@example.com");
        // A new activity still shares the same FirebaseAuth instance, so this email is now taken.
        activity = Robolectric.buildActivity(LoginActivty.class).setup().get();

        signUp("Second", "twice@example.com");

        // Two attempts get different generated passwords.
        assertNotEquals(registeredPasswords.get(0), registeredPasswords.get(1));
        // After a refused sign-up, the default name is stored instead of "Second", and the home
        // screen still opens.
        assertEquals("Pawan Kalyan Fan", preferences().getString("user_name", null));
        assertHomeScreenOpened();
    }

    @Test
    public void anInvalidFormOrNoNetworkOpensNothing() {
        // An empty name, an email without "@", and no active network each stop the sign-up before
        // anything starts.
        signUp("", "ravi@example.com");
        assertEquals("Enter your name", ((EditText) activity.findViewById(R.id.edi_user_name)).getError().toString());

        signUp("Ravi", "ravi.example.com");
        assertEquals("Please enter valid email", ((EditText) activity.findViewById(R.id.edi_email)).getError().toString());

        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        signUp("Ravi", "offline@example.com");
        assertEquals("Please check internet connection.", ShadowToast.getTextOfLatestToast());

        // The form shows an error or a toast instead of navigating.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void bothShareControlsStartAChooserThatLinksTheApp() {
        // Both share controls are expected to start a chooser that wraps a SEND intent. Each loop
        // consumes its own started intent.
        for (int id : new int[] {R.id.btn_share, R.id.ic_share}) {
            activity.findViewById(id).performClick();

            Intent chooser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            // The link ends with this app's package name.
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.solnevio"));
        }
    }
}
