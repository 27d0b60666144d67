/*
 * Stand-in for the consent SDK's core module (com.zentatix.lib.core), which no registry serves:
 * the start of the SDK, which TCPrivacy runs first. It fills the SDK variables (an SDK id kept in
 * the SDK's preferences, the user agent) and the predefined application variables, and takes the
 * place of the SDK's network layer: the consent hits TCPrivacy broadcasts ("TCNotification: HTTP
 * Request", to the SDK's hosts) are not sent in this build, which has no such hosts; they and the
 * start/stop notifications are written to the log (with TCDebug's notification log on, at INFO).
 */
package com.zentatix.lib.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zentatix.lib.TCPredefinedVariables;

import java.util.UUID;

public class TCCoreInitialisation {

    private static final String SDK_ID_KEY = "TC_SDK_ID";
    private static boolean receiverRegistered = false;

    public TCCoreInitialisation(Context context) {
        Context appContext = context.getApplicationContext();

        String sdkId = TCSharedPreferences.retrieveInfoFromSharedPreferences(SDK_ID_KEY, appContext);
        if (sdkId.isEmpty()) {
            sdkId = UUID.randomUUID().toString();
            TCSharedPreferences.saveInfoToSharedPreferences(SDK_ID_KEY, sdkId, appContext);
        }
        TCCoreVariables.getInstance().setData("#TC_SDK_ID#", sdkId);
        TCCoreVariables.getInstance().setData("#TC_USER_AGENT#", System.getProperty("http.agent", ""));

        TCPredefinedVariables.getInstance().setData("#TC_APP_ID#", appContext.getPackageName());
        try {
            TCPredefinedVariables.getInstance().setData("#TC_APP_VERSION#", appContext.getPackageManager()
                    .getPackageInfo(appContext.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            TCLogger.getInstance().logMessage("Application version not found", Log.WARN);
        }

        registerNotificationReceiver(appContext);
    }

    private static synchronized void registerNotificationReceiver(Context appContext) {
        if (receiverRegistered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("TCNotification: HTTP Request");
        filter.addAction("TCNotification: Starting SDK");
        filter.addAction("TCNotification: Stopping SDK");
        LocalBroadcastManager.getInstance(appContext).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int level = TCDebug.isNotificationLog() ? Log.INFO : Log.DEBUG;
                if ("TCNotification: HTTP Request".equals(intent.getAction())) {
                    TCLogger.getInstance().logMessage("Hit not sent (no consent host in this build): "
                            + intent.getStringExtra("url") + " " + intent.getStringExtra("POSTData"), level);
                } else {
                    TCLogger.getInstance().logMessage(intent.getAction(), level);
                }
            }
        }, filter);
        receiverRegistered = true;
    }
}
