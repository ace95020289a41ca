/*
 * Row of icon indicators with one ImageView per page of an attached ViewPager whose adapter also
 * implements IndicatorPagerAdapter. setViewPager registers this view as a page change listener and
 * adds a data set observer on the adapter. Page selections then call setCurrentItem, and adapter
 * changes call notifyDataSetChanged. notifyDataSetChanged rebuilds the children from the adapter
 * and reapplies the current page. setCurrentItem stores the page, moves the pager and marks only
 * the matching child as selected.
 */
package com.eldevan.mountainview.views;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.utils.Option;

/**
 * Simple child-less layout that auto-magically adds child views as indicators
 */
public class ViewPagerIndicator extends LinearLayout implements
        ViewPager.OnPageChangeListener {

    /**
     * Index of the selected page; it is kept across rebuilds and clamped to the new page count.
     */
    private int currentPage = 0;
    private Option<ViewPager> viewPager = Option.none();

    public ViewPagerIndicator(Context context) {
        super(context);
        init();
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public Option<ViewPager> getViewPager() {
        return viewPager;
    }

    public void setViewPager(Option<ViewPager> viewPager) {
        this.viewPager = viewPager;
        this.viewPager.foreach(pager -> {
            pager.addOnPageChangeListener(this);
            // The pager must already have an adapter, since it is dereferenced here; both a change
            // and an invalidation rebuild the indicators.
            pager.getAdapter().registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetChanged();
                }
            });

            notifyDataSetChanged();
        });
    }

    private void init() {
        // Setup a mock view pager for layout previews.
        if (isInEditMode()) {
            // Edit-mode preview only: a pager with three pages sharing one icon, so layout tools
            // show three indicators.
            ViewPager viewPager = new ViewPager(getContext());
            viewPager.setAdapter(new InEditModeAdapter());
            setViewPager(Option.of(viewPager));
            notifyDataSetChanged();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setCurrentItem(position);
    }

    /**
     * Sets the current selected page item
     *
     * @param selected The item to be selected
     */
    public void setCurrentItem(int selected) {
        viewPager.foreach(cachedViewPager -> {
            this.currentPage = selected;
            cachedViewPager.setCurrentItem(selected);
            final int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                final View currentView = getChildAt(i);
                // Selection follows child order, so child i must be the indicator for page i,
                // which notifyDataSetChanged keeps by adding the indicators in page order.
                currentView.setSelected(i == selected);
            }
        });
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public void notifyDataSetChanged() {
        // Children are removed before the pager check, so with no pager the row is left empty.
        removeAllViews();

        viewPager.foreach(viewPager -> {
            // The cast fails for an adapter that does not implement IndicatorPagerAdapter.
            IndicatorPagerAdapter adapter = (IndicatorPagerAdapter) viewPager.getAdapter();
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                ImageView view = new ImageView(getContext());
                view.setImageResource(adapter.getIcon(i));
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                params.leftMargin = getResources().getDimensionPixelSize(R.dimen.view_pager_indicator_horizontal_margin);
                params.rightMargin = getResources().getDimensionPixelSize(R.dimen.view_pager_indicator_horizontal_margin);
                view.setLayoutParams(params);
                view.setScaleType(ImageView.ScaleType.FIT_XY);
                view.setAdjustViewBounds(true);
                addView(view);
            }
            // Clamps a page that no longer exists; for example, page 4 with a new count of 3
            // becomes 2, and an empty adapter gives 0.
            if (currentPage >= count) {
                currentPage = Math.max(count - 1, 0);
            }
            setCurrentItem(currentPage);
            requestLayout();
        });
    }

    private class InEditModeAdapter extends PagerAdapter implements IndicatorPagerAdapter {
        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // This adapter only feeds the preview with a count and icons.
            return false;
        }

        @Override
        public int getIcon(int i) {
            return R.drawable.circle_selectable;
        }
    }
}
