/*
 * Shows news items one per page in a swipeable pager, starting at the index given in the
 * "selected" extra, with the full list taken from the "list" extra. The previous and next buttons
 * move the pager by one page. Whenever a page is selected, the button that would go past either
 * end is disabled.
 */
package com.pelrofen.common.activities;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelrofen.common.R;
import com.pelrofen.common.services.models.actualites.Actualite;
import com.pelrofen.common.uihelpers.ActualitesPagerAdapter;

import java.util.ArrayList;

import timber.log.Timber;

public class ActualiteDetailsActivity extends BaseActivity {

    PagerAdapter adapter;

    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actualite_details);

        @SuppressWarnings("unchecked")
        ArrayList<Actualite> listActus = (ArrayList<Actualite>) getIntent().getSerializableExtra("list");
        adapter = new ActualitesPagerAdapter(getSupportFragmentManager(), listActus);
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Timber.d("page %d selected", position);
                checkButtons(position);
            }
        });


        int selected = getIntent().getIntExtra("selected", 0);
        pager.setCurrentItem(selected);
    }

    /**
     * With five items, position 4 disables next and position 0 disables previous; a single item
     * disables both.
     */
    private void checkButtons(int position) {
        View btnNext = findViewById(R.id.next);
        View btnPrevious = findViewById(R.id.previous);
        btnNext.setEnabled(true);
        btnPrevious.setEnabled(true);
        if (position == adapter.getCount() - 1) {
            btnNext.setEnabled(false);
        }
        if (position == 0) {
            btnPrevious.setEnabled(false);
        }
    }

    public void back(View view) {
        onBackPressed();
    }

    public void next(View view) {
        int currentItem = pager.getCurrentItem();
        int next = currentItem + 1;
        // The bound is checked here as well, so a tap on the last page does nothing even if the
        // button is enabled.
        if (next < adapter.getCount()) {
            pager.setCurrentItem(next);
        }
    }

    public void previous(View view) {
        int currentItem = pager.getCurrentItem();
        int previous = currentItem - 1;
        if (previous >= 0) {
            pager.setCurrentItem(previous);
        }
    }
}
