/*
 * Base screen that plays an enter animation on creation and sets up the action bar with an up
 * arrow tinted to the toolbar colour. Leaving by either the back key or any action-bar item
 * finishes the screen with the matching exit animation.
 */
package com.pelrofen.common.activities;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.pelrofen.common.R;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.anim_in, R.anim.anim_out);
        // True when the window has a title; the action bar title is then shown.
        boolean showTitle =!getWindow().hasFeature(Window.FEATURE_NO_TITLE);

        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayUseLogoEnabled(false);
            ab.setDisplayShowTitleEnabled(showTitle);
            // The stock back arrow is recoloured; SRC_ATOP keeps the icon's shape and replaces
            // only its colour.
            Drawable backIcon = getDrawable(R.drawable.abc_ic_ab_back_material);
            backIcon.setColorFilter(getColor(R.color.toolbar_text_icon_color), PorterDuff.Mode.SRC_ATOP);
            ab.setHomeAsUpIndicator(backIcon);
        }

    }

    /**
     * Any selected menu item, not only the up arrow, finishes the screen, so a subclass that adds
     * menu items has to override this.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        overridePendingTransition(R.anim.anim_in2, R.anim.anim_out2);
        return true;
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.anim_in2, R.anim.anim_out2);
    }
}
