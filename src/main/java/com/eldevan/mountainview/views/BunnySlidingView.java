/*
 * Pages through a list of content in a ViewPager, with one call-to-action button, a dots image and
 * a background image. init must run after the layout's children exist, because it looks them up by
 * id and wires the adapter, the button and the images. Each button click calls nextStage, which
 * either moves to the next page or hands control back through finishFlow to the NextStage passed
 * to init. The inner adapter is also the page listener, so each page selection can update the
 * button text and the dots level.
 */
package com.eldevan.mountainview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.NextStage;

import java.util.List;

/**
 * A view that allows you to flip through pages of content. Each page looks like:
 *
 * [ Bunny Silhouette ]
 *
 * [ Title ]
 *
 * [    [ Image ]   ]
 *
 * [ Description ]
 */
public class BunnySlidingView extends RelativeLayout implements NextStage {

    private ViewPager viewPager;
    private SlidingPageViewAdapter adapter;
    private Button button;
    private ImageView dots;
    private NextStage nextStageParent;

    public BunnySlidingView(Context context) {
        super(context);
    }

    public BunnySlidingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Until this runs, the pager, adapter, button and parent are null, so nextStage and finishFlow
     * depend on it. It sets no button text itself; only a page selection does.
     */
    public void init(@DrawableRes int bunnyBackground, @DrawableRes int pageDots, List<SlidingPageContent> pages,
                     NextStage nextStage) {
        this.nextStageParent = nextStage;
        viewPager = (ViewPager) findViewById(R.id.sliding_view_pager);
        adapter = new SlidingPageViewAdapter(pages);
        viewPager.setAdapter(adapter);
        // Registering the adapter as a page listener is what keeps the button text and dots in
        // step with the visible page.
        viewPager.addOnPageChangeListener(adapter);

        button = (Button) findViewById(R.id.cta_button);
        ViewCompat.setElevation(button, getResources().getDimension(R.dimen.action_bar_elevation));

        dots = (ImageView) findViewById(R.id.dots);
        dots.setImageResource(pageDots);

        Behaviors.onClick(button).subscribe(view -> nextStage());
        ((ImageView)findViewById(R.id.view_sliding_bunny_background)).setImageResource(bunnyBackground);
    }

    @Override
    public void nextStage() {
        // With 3 pages, a click on page 1 gives 3 > 2 and moves to page 2; on page 2, 3 > 3 is
        // false, so the flow finishes.
        if (adapter.getCount() > viewPager.getCurrentItem() + 1) { // Move to the next position
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        } else { // We've hit the last stage
            finishFlow();
        }
    }

    @Override
    public void finishFlow() {
        // Forwards to the NextStage given to init, so the parent decides what happens after the
        // last page.
        nextStageParent.finishFlow();
    }

    private void updateDotsAndButton(String buttonString, int index) {
        button.setText(buttonString);
        // The page index becomes the image level, so the dots drawable passed to init can show a
        // different state for each page.
        dots.setImageLevel(index);
    }

    private class SlidingPageViewAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
        final List<SlidingPageContent> content;

        public SlidingPageViewAdapter(List<SlidingPageContent> content) {
            this.content = content;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The page is inflated without a parent and added to the container by hand. The
            // returned view also serves as the page's key object.
            SlidingPageView view = (SlidingPageView) LayoutInflater.from(getContext())
                    .inflate(R.layout.view_sliding_page, null, false);
            view.init(content.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key object is the page view itself, so it can be removed directly.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return content.size();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // A page without a buttonText leaves both the button text and the dots level as
            // they were.
            final String buttonText = content.get(position).buttonText();
            if (buttonText != null) updateDotsAndButton(buttonText, position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Identity works here because instantiateItem returns the page view as its key.
            return view == object;
        }
    }
}
