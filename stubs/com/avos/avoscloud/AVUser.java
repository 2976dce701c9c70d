/*
 * Stand-in for the backend SDK: the users, a record class "_User" with username and password.
 */
package com.avos.avoscloud;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class AVUser extends AVObject {
    public AVUser() {
        super("_User");
    }

    AVUser(JsonObject record) {
        super(record);
        data().remove("password");
    }

    public String getUsername() {
        return field("username");
    }

    public void setUsername(String username) {
        put("username", username);
    }

    public void setPassword(String password) {
        put("password", password);
    }

    public void signUpInBackground(SignUpCallback callback) {
        LocalStore.run(db -> {
            if (find(db, getUsername()) != null) {
                throw new AVException(AVException.USERNAME_TAKEN, "Username has already been taken.");
            }
            save(db);
            data().remove("password");
            return null;
        }, callback);
    }

    public static void logInInBackground(String username, String password, LogInCallback<AVUser> callback) {
        LocalStore.run(db -> {
            JsonObject user = find(db, username);
            if (user == null) {
                throw new AVException(AVException.USER_DOESNOT_EXIST, "Could not find user.");
            }
            if (!user.getAsJsonObject("serverData").get("password").getAsString().equals(password)) {
                throw new AVException(AVException.USERNAME_PASSWORD_MISMATCH, "The username and password mismatch.");
            }
            // Unlike the SDK, a log-in or sign-up here sets no current user; only the AVUser
            // handed to the callback stands for it.
            return (AVUser) of(user);
        }, callback);
    }

    /** The stand-in keeps no session on its side: the app forgets its user itself. */
    public static void logOut() {
    }

    private static JsonObject find(JsonObject db, String username) {
        for (JsonElement each : LocalStore.records(db, "_User")) {
            if (each.getAsJsonObject().getAsJsonObject("serverData").get("username").getAsString().equals(username)) {
                return each.getAsJsonObject();
            }
        }
        return null;
    }
}
