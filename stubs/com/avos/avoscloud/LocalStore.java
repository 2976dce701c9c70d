/*
 * Stand-in for the backend SDK: its storage. Every class's records live in one JSON file under the
 * app's files dir; each call is answered later on the main thread, as a server's answer would be.
 */
package com.avos.avoscloud;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

final class LocalStore {
    interface Work<T> {
        T run(JsonObject db) throws AVException;
    }

    static <T> void run(final Work<T> work, final Callback<T> callback) {
        // Work waits for the main looper to run, so nothing is stored or answered until a test
        // idles it; the SDK does its network work off the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            T result = null;
            AVException error = null;
            try {
                File file = new File(AVOSCloud.applicationContext.getFilesDir(), "avoscloud.json");
                JsonObject db = file.exists()
                        ? JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject()
                        : new JsonObject();
                result = work.run(db);
                Files.write(file.toPath(), db.toString().getBytes(StandardCharsets.UTF_8));
            } catch (AVException e) {
                error = e;
            } catch (Exception e) {
                error = new AVException(AVException.OTHER_CAUSE, e.toString());
            }
            callback.answer(result, error);
        });
    }

    static JsonArray records(JsonObject db, String className) {
        if (!db.has(className)) {
            db.add(className, new JsonArray());
        }
        return db.getAsJsonArray(className);
    }

    static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }
}
