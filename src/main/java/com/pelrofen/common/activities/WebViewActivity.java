/*
 * Hosts a WebViewFragment and passes the intent extras to it unchanged as its arguments. When
 * launched from a push notification with logging turned on, it records a "Clicked" event. Back
 * presses go to the fragment first.
 */
package com.pelrofen.common.activities;

import android.os.Bundle;

import com.pelrofen.common.R;
import com.pelrofen.common.fragments.WebViewFragment;
import com.pelrofen.common.helpers.NotificationUtils;

public class WebViewActivity extends BaseActivity {

    WebViewFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        fragment = new WebViewFragment();
        Bundle args = getIntent().getExtras();
        fragment.setArguments(args);
        // Using replace rather than add leaves only the fragment just created in content_frame.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, fragment)
                .commit();
        // log du clic sur la notification push
        if (args != null && args.getBoolean("KEY_NOTIF_ACTION_LOG_EVENT", false)) {
            String action = args.getString("KEY_NOTIF_ACTION", null);
            if (action != null)
                NotificationUtils.logPushNotifEvent(this, action,getIntent().getStringExtra("url"), "Clicked");
        }
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when the fragment returns false, meaning it did not handle the
        // press.
        if (!fragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
