/*
 * Runs a page banner on a FrameLayout that stacks a ViewPager and a dot row. setPages records the
 * page count, installs an adapter that builds each page through a fresh holder, rebuilds one dot
 * per page, marks page 0 and restarts the timer. The page-selected listener keeps the dots in
 * step, and mNext moves one page each interval. Call the setters before setPages: the radius is
 * read only there, and auto play only there and on attach.
 */
package com.norvevik.widget.ViewpagerCircleViewPager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.List;

/**
 * A banner: pages built by a ViewHolder, a dot for each page that marks the current one, and
 * optional auto play that moves to the next page every interval, from the last back to the first
 * when it loops.
 */
public class CircleViewPager extends FrameLayout {
    private final ViewPager mViewPager;
    private final LinearLayout mIndicator;
    private int mInterval = 3000;
    private boolean mCanLoop;
    private boolean mAutoPlay;
    private float mIndicatorRadius = 4;
    /**
     * Page count from the last setPages. mNext takes it as the modulus, and startPlay posts only
     * when it is above 1, so it is not 0 when mNext runs.
     */
    private int mSize;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // Example with 3 pages: from page 1 it moves to 2. From page 2, next is 3; with
            // looping that becomes 3 % 3 = 0, the first page, and without looping the pager stays
            // on page 2.
            int next = mViewPager.getCurrentItem() + 1;
            if (next < mSize || mCanLoop) {
                mViewPager.setCurrentItem(next % mSize);
            }
            // Reposts itself, so play goes on until removeCallbacks; mInterval is read each time,
            // so setInterval takes effect at the next tick.
            postDelayed(this, mInterval);
        }
    };

    public CircleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        addView(mIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markIndicator(position);
            }
        });
    }

    /**
     * 0 puts the dots at the left, 1 in the middle and 2 at the right of the bottom edge.
     */
    public void setIndicatorGravity(int gravity) {
        // gravity must be 0, 1 or 2; any other value throws ArrayIndexOutOfBoundsException.
        int[] gravities = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
        ((LayoutParams) mIndicator.getLayoutParams()).gravity = Gravity.BOTTOM | gravities[gravity];
    }

    public void isShowIndicator(boolean show) {
        mIndicator.setVisibility(show ? VISIBLE : GONE);
    }

    public void setInterval(int interval) {
        mInterval = interval;
    }

    public void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void setIndicatorRadius(float radius) {
        mIndicatorRadius = radius;
    }

    public <T> void setPages(final List<T> list, final HolderCreator<ViewHolder> creator) {
        mSize = list.size();
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as the key, so identity decides.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ViewHolder<T> holder = creator.createViewHolder();
                View view = holder.createView(getContext(), position);
                holder.onBind(getContext(), list.get(position), position, list.size());
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mIndicator.removeAllViews();
        // The radius is in dp: with the default 4 and a density of 2.0, the diameter is 4 * 2 * 2
        // = 16 px, with 8 px side margins and 16 px above and below.
        int diameter = (int) (mIndicatorRadius * 2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < mSize; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(diameter, diameter);
            params.setMargins(diameter / 2, diameter, diameter / 2, diameter);
            mIndicator.addView(dot, params);
        }
        markIndicator(0);
        startPlay();
    }

    private void markIndicator(int position) {
        for (int i = 0; i < mIndicator.getChildCount(); i++) {
            // The current dot is white and the rest gray; the drawable cast holds because setPages
            // gives each dot a GradientDrawable.
            View dot = mIndicator.getChildAt(i);
            ((GradientDrawable) dot.getBackground()).setColor(i == position ? Color.WHITE : Color.GRAY);
            dot.setSelected(i == position);
        }
    }

    private void startPlay() {
        // Removing first keeps at most one pending mNext, however often startPlay runs.
        removeCallbacks(mNext);
        if (mAutoPlay && mSize > 1) {
            postDelayed(mNext, mInterval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer so nothing is posted while the view is detached; onAttachedToWindow
        // starts it again.
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
