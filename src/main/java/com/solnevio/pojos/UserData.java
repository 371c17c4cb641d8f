/*
 * Plain holder for the three String fields kept for a signed-up user, each with a getter and
 * setter; nothing is checked or defaulted, so unset fields stay null.
 */
package com.solnevio.pojos;

/**
 * A signed-up user, stored in the database under the user's uid.
 */
public class UserData {

    String user_email;
    /**
     * LoginActivtyTest checks that this value never contains the raw password passed to
     * createUserWithEmailAndPassword.
     */
    String user_password;
    String user_name;

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getUser_password() {
        return user_password;
    }

    public void setUser_password(String user_password) {
        this.user_password = user_password;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
