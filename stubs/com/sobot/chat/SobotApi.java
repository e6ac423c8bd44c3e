/*
 * Stand-in for SobotApi of the Sobot customer-service SDK (com.sobot.chat), not served by any
 * registry here. Plain: there is no customer-service backend, so starting a chat only logs it.
 */
package com.sobot.chat;

import android.content.Context;
import android.util.Log;

import com.sobot.chat.api.model.Information;

public class SobotApi {

    private static final String TAG = "SobotApi";

    public static void startSobotChat(Context context, Information info) {
        Log.i(TAG, "customer-service chat requested (no chat service in this build), appkey "
                + (info == null ? null : info.getAppkey()));
    }
}
