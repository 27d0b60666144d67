/*
 * Both touch hooks return false, so gestures fall through to the pages' own views while paging
 * stays programmatic.
 */
package com.base.sante.uihelpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager dont les pages ne changent que par le code (setCurrentItem) : les gestes de balayage
 * sont ignorés.
 */
public class NonSwipeableViewPager extends ViewPager {

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Never claiming the gesture lets child views inside a page still receive their taps and
     * scrolls.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Not consuming touches means a drag on empty page area never starts a page scroll.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
