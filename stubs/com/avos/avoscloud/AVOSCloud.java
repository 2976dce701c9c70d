/*
 * Stand-in for the backend's Android SDK, which no registry serves: it keeps the records in a file
 * under the app's files dir instead of on the cloud service.
 */
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {
    public static Context applicationContext;

    public static void initialize(Context context, String appId, String appKey) {
        applicationContext = context.getApplicationContext();
    }
}
