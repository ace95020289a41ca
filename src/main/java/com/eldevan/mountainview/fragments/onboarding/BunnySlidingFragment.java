/*
 * Runs onboarding as a two-page ViewPager sharing one button and a dots indicator: the button
 * advances one page, and on the last page it hands off to the host activity's finishFlow. The
 * inner adapter builds one argument bundle per OnboardingPage value up front, creates page
 * fragments lazily, caches them, and refills that cache from saved state. It also listens for page
 * selection to update the button text and dots and to send a swipe event. The background image is
 * blurred into itself after layout, and the host activity is cast to NextStage in onAttach and to
 * MixpanelProvider in setChrome.
 */
package com.eldevan.mountainview.fragments.onboarding;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.NextStage;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;

import java.util.ArrayList;

import jp.wasabeef.blurry.Blurry;

public class BunnySlidingFragment extends Fragment implements NextStage {

    public static final String PRIMARY_FRAGMENT = "com.eldevan.mountainview.activities.OnboardingActivity.PRIMARY_FRAGMENT";
    /**
     * Key under which onSaveInstanceState stores the current page index.
     */
    private static final String SELECTED_PAGE = "com.eldevan.mountainview.activities.OnboardingActivity.SELECTED_PAGE";
    private static final String TAG = "BunnySlidingFragment";
    private View rootView;
    private Button button;
    private ViewPager viewPager;
    private OnboardingAdapter adapter;
    private NextStage nextStageParent;
    private ImageView dots;
    private ImageView background;

    public BunnySlidingFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept in a field, so a later onCreateView returns the same tree with
        // its pager, adapter and listeners already set instead of inflating again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_sliding_bunny, container, false);
            viewPager = (ViewPager) rootView.findViewById(R.id.fragment_container);
            adapter = new OnboardingAdapter(getFragmentManager());
            viewPager.setAdapter(adapter);
            // The adapter doubles as the page listener so page changes can read its bundles.
            viewPager.setOnPageChangeListener(adapter);
            button = (Button) rootView.findViewById(R.id.onboard_button);
            ViewCompat.setElevation(button, getResources().getDimension(R.dimen.action_bar_elevation));
            dots = (ImageView) rootView.findViewById(R.id.dots);
            background = (ImageView) rootView.findViewById(R.id.fragment_sliding_bunny_background);

            // Blurring needs the image laid out with a size, so it waits for a layout pass; the
            // listener is removed only after a blur succeeds, so a failure is logged and tried
            // again on the next layout pass.
            background.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    try {
                        // Captures the current background and draws a radius-20 blur of it back
                        // into the same view.
                        Blurry.with(getContext())
                                .radius(20)
                                .capture(background)
                                .into(background);
                        background.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    } catch (Exception e) {
                        Log.e(TAG, "Exception trying to blur, aborting", e);
                    }
                }
            });

            button.setOnClickListener(__-> nextStage());
        }
        return rootView;
    }

    /**
     * Builds one page's arguments: title, paragraph and button text from resources, a secondary
     * drawable, and a state image index of 0 for FIRST and 1 for SECOND, plus MODE as the enum
     * name; a value with no case here would carry only MODE.
     */
    private Bundle bundleForSliderPage(OnboardingPage state) {
        Bundle fragmentBundle = new Bundle();
        switch (state) {
            case FIRST:
                fragmentBundle.putString("com.eldevan.mountainview.fragments.onboarding.OnboardingPageFragment.PARAGRAPH", getString(R.string.onboard_page1_paragraph));
                fragmentBundle.putString("com.eldevan.mountainview.fragments.onboarding.OnboardingPageFragment.TITLE", getString(R.string.onboard_page1_title));
                fragmentBundle.putString("com.eldevan.mountainview.fragments.onboarding.OnboardingPageFragment.BUTTON_TEXT", getString(R.string.onboard_page1_button_text));
                fragmentBundle.putInt("com.eldevan.mountainview.fragments.onboarding.OnboardingPageFragment.SECONDARY_IMAGE", R.drawable.onboard_tips);
                fragmentBundle.putInt("com.eldevan.mountainview.fragments.onboarding.OnboardingPageFragment.STATE_IMAGE_STATE", 0);
                break;
            case SECOND:
                fragmentBundle.putString("com.eldevan.mountainview.fragments.onboarding.OnboardingPageFragment.PARAGRAPH", getString(R.string.onboard_page2_paragraph));
                fragmentBundle.putString("com.eldevan.mountainview.fragments.onboarding.OnboardingPageFragment.TITLE", getString(R.string.onboard_page2_title));
                fragmentBundle.putString("com.eldevan.mountainview.fragments.onboarding.OnboardingPageFragment.BUTTON_TEXT", getString(R.string.onboard_page2_button_text));
                fragmentBundle.putInt("com.eldevan.mountainview.fragments.onboarding.OnboardingPageFragment.SECONDARY_IMAGE", R.drawable.onboard_notify);
                fragmentBundle.putInt("com.eldevan.mountainview.fragments.onboarding.OnboardingPageFragment.STATE_IMAGE_STATE", 1);
                break;
        }
        fragmentBundle.putString("com.eldevan.mountainview.fragments.onboarding.OnboardingPageFragment.MODE", state.toString());
        return fragmentBundle;
    }

    @Override
    public void nextStage() {
        // With two pages: at item 0, 2 > 1 so the pager moves to item 1; at item 1, 2 > 2 fails
        // and the flow finishes.
        if (adapter.getCount() > (viewPager.getCurrentItem() + 1)) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        } else
            finishFlow();
    }

    @Override
    public void finishFlow() {
        // Relies on onAttach having set the parent first.
        nextStageParent.finishFlow();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement NextStage.
        nextStageParent = (NextStage) activity;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (viewPager != null) {
            outState.putInt(SELECTED_PAGE, viewPager.getCurrentItem());
        }
    }

    /**
     * The number of values sets the page count and their order sets the page order.
     */
    public enum OnboardingPage {
        FIRST, SECOND
    }

    private void setChrome(Bundle bundle, int position) {
        // With two pages, every position passes this check.
        if (position < 2) {
            button.setText(bundle.getString("com.eldevan.mountainview.fragments.onboarding.OnboardingPageFragment.BUTTON_TEXT"));
            // The dots drawable shows the level equal to the page index, 0 or 1.
            dots.setImageLevel(position);
            button.setVisibility(View.VISIBLE);
            dots.setVisibility(View.VISIBLE);
            // Throws ClassCastException if the host activity does not implement MixpanelProvider.
            MixpanelUtils.basicTrack(MixpanelEvent.ONBOARDING_SWIPED, (MixpanelProvider) getActivity());
        }
    }

    private class OnboardingAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {

        private final FragmentManager fragmentManager;
        /**
         * getCount runs during field initialisation, before the constructor body, which works
         * because it reads only the enum; both lists start with capacity 2.
         */
        ArrayList<Bundle> bundles = new ArrayList<>(getCount());
        ArrayList<Fragment> items = new ArrayList<>(getCount());

        OnboardingAdapter(FragmentManager fm) {
            super(fm);
            this.fragmentManager = fm;
            init();
        }

        /**
         * Adds bundles in enum order and a null placeholder per page so getItem and restoreState
         * can set entries by index.
         */
        public void init() {
            for (OnboardingPage operatingMode : OnboardingPage.values()) {
                Bundle fragment = bundleForSliderPage(operatingMode);
                bundles.add(fragment);
                items.add(null);
            }
        }

        @Override
        public int getCount() {
            return OnboardingPage.values().length;
        }

        /**
         * Example: the first request for position 1 builds a fragment from the SECOND bundle and
         * caches it; later requests for 1 return that same fragment.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment res;
            if (items.get(position) != null) {
                res = items.get(position);
            } else {
                res = OnboardingPageFragment.fromBundle(bundles.get(position));
                items.set(position, res);
            }
            return res;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            setChrome(bundles.get(position), position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }


        @Override
        public Parcelable saveState() {
            return super.saveState();
        }


        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            // After super restores, the cache is pointed at the fragments the manager restored, so
            // getItem hands those back instead of building new ones.
            super.restoreState(state, loader);
            if (state != null) {
                Bundle bundle = (Bundle) state;
                Iterable<String> keys = bundle.keySet();
                for (String key : keys) {
                    // saved fragment entries are keyed "f<index>"
                    if (key.startsWith("f")) {
                        // For example "f1" gives index 1; the index must be below the page count,
                        // since set does not grow the list built by init.
                        int index = Integer.parseInt(key.substring(1));
                        Fragment f = fragmentManager.getFragment(bundle, key);
                        if (f != null) {
                            items.set(index, f);
                        }
                    }
                }
            }
        }
    }
}
