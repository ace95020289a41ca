/*
 * Scales ViewPager pages while the user swipes: the page being left shrinks from the selected
 * scale back to 1, the page being approached grows from 1 to the selected scale, and up to three
 * pages further along are reset to 1. All of this happens in onPageScrolled, which the constructor
 * registers on the pager; transformPage leaves pages as they are. Views are fetched by index
 * through TransformablePagerAdapter.getView. lastOffset carries the previous offset from one
 * callback to the next so the swipe direction can be told.
 */
package com.eldevan.mountainview.adapters.pagetransformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ResizePageTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private final float selectedWidthPercent;
    private final float selectedHeightPercent;
    /**
     * Offset from the previous in-range callback; it starts at 0, so the first callback takes the
     * forward branch.
     */
    private float lastOffset;

    private TransformablePagerAdapter adapter;

    public ResizePageTransformer(ViewPager pager, TransformablePagerAdapter adapter, float selectedPagePercent) {
        this(pager, adapter, selectedPagePercent, selectedPagePercent);
    }

    public ResizePageTransformer(ViewPager pager,
                                 TransformablePagerAdapter adapter,
                                 float selectedWidthPercent,
                                 float selectedHeightPercent) {
        // Registering here is what makes onPageScrolled run for this pager.
        pager.addOnPageChangeListener(this);
        this.adapter = adapter;
        this.selectedWidthPercent = selectedWidthPercent;
        this.selectedHeightPercent = selectedHeightPercent;
    }

    @Override
    public void transformPage(View page, float position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        // A falling offset means the swipe is heading back toward position, so the roles of
        // position and position + 1 are swapped and both views still get the same scales.
        boolean movingRight = lastOffset > positionOffset;

        int currentPageIndex;
        float progress;
        if (movingRight) {
            currentPageIndex = position + 1;
            progress = 1f - positionOffset;
        } else {
            currentPageIndex = position;
            progress = positionOffset;
            position++;
        }

        if (position <= adapter.getCount()-1 && currentPageIndex <= adapter.getCount()-1) {
            View previousPage = adapter.getView(currentPageIndex);

            if (previousPage != null) {
                float widthOffset = (selectedWidthPercent - 1f);
                // Progress 0 gives the selected scale and progress 1 gives 1; e.g. selected 1.2
                // and a forward offset of 0.25 give page position 0.2 * 0.75 + 1 = 1.15 and page
                // position + 1 (below) 1.05, and a backward callback at the same offset (progress
                // 0.75, roles swapped) gives the same two scales.
                float scaleX = widthOffset * (1f - progress) + 1f;
                float heightOffset = (selectedHeightPercent - 1f);
                float scaleY = heightOffset * (1f - progress) + 1f;

                previousPage.setScaleX(scaleX);
                previousPage.setScaleY(scaleY);
            }
            View nextPage = adapter.getView(position);
            if (nextPage != null) {

                float widthOffset = (selectedWidthPercent - 1f);
                float scaleX = widthOffset * progress + 1f;
                float heightOffset = (selectedHeightPercent - 1f);
                float scaleY = heightOffset * progress + 1f;

                nextPage.setScaleX(scaleX);
                nextPage.setScaleY(scaleY);
            }

            // Reset the scale of the pages further along the scroll direction
            for (int pagesToReset = 1; pagesToReset < 4; pagesToReset++) {

                // Moving back, this clears position - 1 to - 3; otherwise position was already
                // incremented, so it clears the original position + 2 to + 4.
                View otherView = adapter.getView(movingRight ? position - pagesToReset : position + pagesToReset);

                if (otherView != null) {
                    otherView.setScaleX(1f);
                    otherView.setScaleY(1f);
                }
            }

            // Updated only when both indices were in range.
            lastOffset = positionOffset;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
