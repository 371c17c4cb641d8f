/*
 * Collects a name and email, registers a Firebase account, writes the user's record to the
 * realtime database and marks the session as logged in before opening MainActivity. init inflates
 * the layout, chains entrance animations through the animation listener callbacks, and wires the
 * start and share buttons. A start click checks connectivity, then validateForm, then calls
 * registerUserInFirebase. Its completion callback either finishes at once or hands a UserData to
 * createUserTable. Each end path writes the login preferences, starts MainActivity and finishes
 * this activity, using the preferences field that init sets.
 */
package com.solnevio.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.solnevio.R;
import com.solnevio.others.Constants;
import com.solnevio.pojos.UserData;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.UUID;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

/**
 * Login with Firebase.
 */

public class LoginActivty extends AppCompatActivity implements Animation.AnimationListener {
    Button btn_start, btn_share;
    TextView tv_heading_data;
    EditText edi_email, edi_password, edi_user_name;
    ProgressBar progress_bar;
    ImageView ic_share;
    // Firebase instance variables
    private FirebaseAuth auth;
    LinearLayout linear_main_layout;
    Animation slide_down_anim;
    /**
     * Three separately loaded copies of the same move animation. Because they are distinct
     * objects, onAnimationEnd can tell them apart by reference: move_anim drives the heading and
     * email, move_anim2 the start button and move_anim3 the share button.
     */
    Animation move_anim, move_anim2, move_anim3;
    Animation rotation;
    /**
     * Preferences file named by Constants.LOGIN_PREFERENCES; it is assigned in init, so both
     * completion callbacks depend on init having run first.
     */
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {

        setContentView(R.layout.activity_login);
        linear_main_layout = findViewById(R.id.linear_main_layout);
        btn_start = findViewById(R.id.btn_start);
        btn_share = findViewById(R.id.btn_share);
        tv_heading_data = findViewById(R.id.tv_heading_data);
        edi_email = findViewById(R.id.edi_email);
        edi_password = findViewById(R.id.edi_password);
        edi_user_name = findViewById(R.id.edi_user_name);
        progress_bar = findViewById(R.id.progress_bar);
        ic_share = findViewById(R.id.ic_share);

        // The whole form slides down; setAnimation schedules the animation for the view's next
        // draw rather than starting it at once.
        slide_down_anim = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.slide_down);
        linear_main_layout.setAnimation(slide_down_anim);


        move_anim = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.move);
        move_anim2 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.move);
        move_anim3 = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.move);
        rotation = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.rotate);
        //Animation....
        tv_heading_data.setAnimation(move_anim);
        // Heading and email share one Animation instance, so they move in step.
        edi_email.setAnimation(move_anim);
        btn_start.setAnimation(move_anim2);

        // Only move_anim2 and move_anim3 report back. The end of move_anim2 starts move_anim3, and
        // its end starts rotation, which has no listener, so the chain stops there.
        move_anim2.setAnimationListener(this);
        move_anim3.setAnimationListener(this);

        auth = FirebaseAuth.getInstance();
        sharedPreferences = getSharedPreferences(Constants.LOGIN_PREFERENCES, Context.MODE_PRIVATE);

        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String email = edi_email.getText().toString();

                if (isNetworkAvailable()) {
                    boolean status = validateForm();
                    if (status == true) {
                        progress_bar.setVisibility(View.VISIBLE);
                        // The password handed to Firebase is a fresh random UUID string on every
                        // attempt; the password field is not read here. The progress bar is shown
                        // first so it stays visible while the asynchronous registration runs.
                        registerUserInFirebase(email, UUID.randomUUID().toString());
                    }
                } else {
                    Toast.makeText(LoginActivty.this, "Please check internet connection.", Toast.LENGTH_LONG).show();

                }
            }
        });
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constants.shareApp(LoginActivty.this);
            }
        });

        ic_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constants.shareApp(LoginActivty.this);
            }
        });

    }

    /**
     * Checks run in a fixed order: name present, then email present, then email format. Only the
     * first failing field gets an error and focus. For example, an empty name with a malformed
     * email marks only the name field and returns false.
     */
    private boolean validateForm() {
        boolean is_valid = false;
        String email = edi_email.getText().toString();
        String username = edi_user_name.getText().toString();
        if (username.length() > 0) {
            if (email.length() > 0) {
                if (isValidEmail(email) == true) {
                    is_valid = true;
                } else {
                    edi_email.setError("Please enter valid email");
                    edi_email.requestFocus();
                }
            } else {
                edi_email.setError("Please enter email");
                edi_email.requestFocus();
            }
        } else {
            edi_user_name.setError("Enter your name");
            edi_user_name.requestFocus();
        }

        return is_valid;
    }

    public final boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Reference checks select the next step. When the start button's move ends, the share
        // button appears and runs move_anim3. When that ends, the share icon appears and spins.
        if (animation == move_anim2) {
            btn_share.setVisibility(View.VISIBLE);
            btn_share.startAnimation(move_anim3);
        }
        if (animation == move_anim3) {
            ic_share.setVisibility(View.VISIBLE);
            ic_share.startAnimation(rotation);
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * Registers the user in Firebase with the given credentials.
     */
    private void registerUserInFirebase(final String email, final String password) {
        //create user
        auth.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        // On a failed registration no database record is written. The login flag
                        // is committed on its own first, then the name is committed through the
                        // same editor, and MainActivity opens.
                        if (!task.isSuccessful()) {
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putBoolean("is_login", true).commit();
                            edit.putString("user_name", "Pawan Kalyan Fan");
                            edit.commit();
                            startActivity(new Intent(LoginActivty.this, MainActivity.class));
                            finish();
                        } else {
                            // On success the record holds the email, the typed name and a salted
                            // hash of the generated password rather than the plain value;
                            // createUserTable then writes it.
                            UserData userData = new UserData();
                            userData.setUser_email(email);
                            userData.setUser_password(hashPassword(password));
                            userData.setUser_name(edi_user_name.getText().toString());
                            createUserTable(userData);
                        }
                    }
                });
        
    }

    /**
     * Create user table in firebase
     * if registration success.
     */
    private void createUserTable(UserData userData) {
        // Runs only after account creation succeeded, when FirebaseAuth already holds the new user
        // as current. Its uid names the node the record is written to, under Constants.USER_TABLE.
        DatabaseReference database = FirebaseDatabase.getInstance().getReference();
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        database.child(Constants.USER_TABLE).child(firebaseUser.getUid()).setValue(userData)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            // Both results hide the progress bar, mark the session logged in and
                            // open MainActivity; only on success is the stored name the one typed
                            // in the form.
                            sharedPreferences = getSharedPreferences(Constants.LOGIN_PREFERENCES, Context.MODE_PRIVATE);
                            progress_bar.setVisibility(View.GONE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putBoolean("is_login", true).commit();
                            edit.putString("user_name", edi_user_name.getText().toString());
                            edit.commit();
                            startActivity(new Intent(LoginActivty.this, MainActivity.class));
                            finish();
                        } else {
                            progress_bar.setVisibility(View.GONE);
                            SharedPreferences.Editor edit = sharedPreferences.edit();
                            edit.putBoolean("is_login", true).commit();
                            edit.putString("user_name", "Pawan Kalyan Fan");
                            edit.commit();
                            startActivity(new Intent(LoginActivty.this, MainActivity.class));
                            finish();
                        }
                    }
                });
    }

    /**
     * A salted PBKDF2 hash of the password, so that the stored user holds no password.
     */
    private static String hashPassword(String password) {
        // Each call draws a new 16-byte random salt, so hashing the same password twice gives
        // different strings. The salt is kept in the output so the hash can be recomputed from it.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        try {
            // PBKDF2 with HMAC-SHA1, 10000 iterations and a 256-bit key yields a 32-byte hash.
            // Base64 without line wraps turns the 16-byte salt into 24 characters and the hash
            // into 44, so the result reads salt:hash at 69 characters.
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
            return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // A missing algorithm or rejected key spec is rethrown unchecked, so no partial value
            // is ever returned.
            throw new IllegalStateException(e);
        }
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and the null check treats
        // that as offline.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
