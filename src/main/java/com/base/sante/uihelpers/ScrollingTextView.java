package com.base.sante.uihelpers;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Textview override to enable scrolling depending on the length of the content
 */
public class ScrollingTextView extends AppCompatTextView implements Runnable
{

    private static final float DEFAULT_SPEED = 15.0f;
    private float speed = DEFAULT_SPEED;
    /**
     * Placeholder width until calculateTextWidth measures the real text.
     */
    private float textWidth = 500f;
    private boolean continuousScrolling = true;
    private Scroller scroller;
    // defines going to left or to right
    private boolean sens = true;
    /**
     * Zero until the first scroll, so a run() before the view is measured reposts with no delay.
     */
    private int duration;

    public ScrollingTextView(Context context)
    {
        super(context);
        setup(context);
    }

    public ScrollingTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setup(context);
    }

    /**
     * Ellipsizing is turned off so the full text is laid out and can scroll past the view edge.
     */
    private void setup(Context context)
    {
        setEllipsize(null);
        scroller = new Scroller(context, new LinearInterpolator());
        setScroller(scroller);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // Only starts a pass when none is running, so repeated layouts do not restart the
        // animation.
        if (scroller.isFinished())
        {
            calculateTextWidth();
            if (textWidth > getWidth())
                scroll();
        }
    }

    private void calculateTextWidth()
    {
        // width
        Paint paint = getPaint();
        paint.setTypeface(getTypeface());
        paint.setTextSize(getTextSize());
        textWidth = paint.measureText(getText().toString());
    }

    private void scroll()
    {
        // The 50 px margin lets the end of the text clear the edge. Example: text 600, view 400
        // gives a distance of 250.
        int scrollingDistance = Math.round(textWidth - getWidth() + 50);

        if (scrollingDistance > 0)
        {
            // Speed is milliseconds per pixel: 250 px at 15 gives 3750 ms.
            duration = (int) (scrollingDistance * speed);

            // check if we are going to the left or to the right
            if (sens)
                scroller.startScroll(0, 0, scrollingDistance, 0, duration);
            else
                scroller.startScroll(scrollingDistance, 0, -scrollingDistance, 0, duration);

            if (continuousScrolling)
            {
                // Flipping the direction here makes the next pass return, so the text goes back
                // and forth.
                sens = !sens;
                post(this);
            }
        }
    }

    @Override
    public void run()
    {
        // Drops any pending run so only one callback is ever queued.
        removeCallbacks(this);
        calculateTextWidth();
        if (getWidth() != 0)
        {
            // Si le texte prend plus de place que le tv
            if (textWidth > getWidth())
            {
                // Waits for the running pass to end before starting the next one.
                if (scroller.isFinished())
                    scroll();
                else
                    post(this);
            }
            else
                resetPosition();
        }
        else
            // la vue n'est pas encore mesurée, on réessaie plus tard
            postDelayed(this, duration);
    }

    /**
     * Si on ne peut pas scroller on peut au moins s'assurer qu'il commence en début
     */
    public void resetPosition()
    {
        // The next pass then starts again from the left.
        sens = true;
        scrollTo(0, 0);
    }

    public float getSpeed()
    {
        return speed;
    }

    public void setSpeed(float speed)
    {
        this.speed = speed;
    }

    public boolean isContinuousScrolling()
    {
        return continuousScrolling;
    }

    public void setContinuousScrolling(boolean continuousScrolling)
    {
        this.continuousScrolling = continuousScrolling;
    }
}
