/*
 * Shows the cookie consent banner and applies the chosen button. Accept all and refuse all switch
 * Firebase Analytics collection and ZentaTix consent together, while the custom button opens the
 * ZentaTix privacy center. Every button then closes this screen, and a clickable phrase in the
 * text opens the cookie policy in a viewer.
 */
package com.pelrofen.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.pelrofen.common.util.ClickSpan;
import com.zentatix.lib.privacy.TCPrivacy;
import com.zentatix.lib.privacy.TCPrivacyCenter;

/**
 * Cookie consent banner. Each choice records the decision through ZentaTix, then closes this
 * screen.
 */
public class ConsentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consent);

        // Records for ZentaTix's privacy statistics that the banner was displayed.
        TCPrivacy.getInstance().statViewBanner();

        TextView textView = findViewById(R.id.textView8);
        // Without LinkMovementMethod, the clickable span added below would not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        // Only the part of the text given by politique_cookies_clickable_part_1 becomes clickable.
        ClickSpan.clickify(textView, getString(R.string.politique_cookies_clickable_part_1), () -> {
            TCPrivacy.getInstance().statViewPrivacyPoliciesFromBanner();
            // The policy view is counted before the intent is sent. If no app can handle
            // ACTION_VIEW for this link, startActivity throws ActivityNotFoundException.
            Intent privacyPoliciesIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.insurer.example/files/live/sites/insurer/files/media/pdf/politique-cookies.pdf"));
            startActivity(privacyPoliciesIntent);
        });

        final Button acceptAllbtn = findViewById(R.id.accept_all_btn);
        acceptAllbtn.setOnClickListener(v ->  {
            // Firebase collection follows the same accept or refuse choice as ZentaTix,
            // keeping both in agreement.
            FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);
            TCPrivacy.getInstance().acceptAllConsent();
            finish();
        });
        final Button refuseAll = findViewById(R.id.refuse_all);
        refuseAll.setOnClickListener(v -> {
            FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(false);
            TCPrivacy.getInstance().refuseAllConsent();
            finish();
        });
        final Button customBtn = findViewById(R.id.consent_custom_btn);
        customBtn.setOnClickListener(v -> {
            Intent intent = new Intent(this, TCPrivacyCenter.class);
            startActivity(intent);
            // The banner closes right after the privacy center opens, so returning from there does
            // not show it again, and the choice is left to TCPrivacyCenter.
            finish();
        });
    }
}
