package com.eldevan.mountainview.views;

import androidx.viewpager.widget.ViewPager;

/**
 * While the master view pager is scrolled, scrolls the follower view pager to the matching
 * X position, and aligns its current item once scrolling stops.
 */
public class ViewPagerSynchronizer implements ViewPager.OnPageChangeListener {

    private ViewPager master;
    private ViewPager follower;
    private int scrollState = 0;

    private ViewPagerSynchronizer(ViewPager master, ViewPager follower) {
        this.master = master;
        this.follower = follower;
    }

    public static void setup(ViewPager primary, ViewPager follower) {
        primary.addOnPageChangeListener(new ViewPagerSynchronizer(primary, follower));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only user drags and settling are mirrored; idle callbacks are ignored.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) return;
        // Scales by width ratio: a 1080px master at scrollX 1620 and a 540px follower give 810.
        // Multiplying first keeps integer precision.
        follower.scrollTo(master.getScrollX() * follower.getWidth() / master.getWidth(), 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        // Once scrolling stops, the follower snaps to the master's page without animation,
        // clearing rounding drift.
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            follower.setCurrentItem(master.getCurrentItem(), false);
        }
    }

    @Override
    public void onPageSelected(int position) {
    }
}
