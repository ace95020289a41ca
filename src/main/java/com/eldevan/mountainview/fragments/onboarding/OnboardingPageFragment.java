/*
 * Holds the text and image values for one onboarding page and shows them in the
 * fragment_onboarding layout. Values come from a Bundle: fromBundle passes the caller's Bundle to
 * updateView, and onCreate passes the saved-state Bundle to updateView after recreation.
 * onSaveInstanceState writes the fields back under the same keys, so both paths fill the fields
 * the same way. onCreateView then copies the paragraph, title and secondary image into their
 * views.
 */
package com.eldevan.mountainview.fragments.onboarding;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldevan.mountainview.R;

public class OnboardingPageFragment extends Fragment {

    public static final String PARAGRAPH = "com.eldevan.mountainview.fragments.onboarding.OnboardingPageFragment.PARAGRAPH";
    public static final String TITLE = "com.eldevan.mountainview.fragments.onboarding.OnboardingPageFragment.TITLE";
    public static final String BUTTON_TEXT = "com.eldevan.mountainview.fragments.onboarding.OnboardingPageFragment.BUTTON_TEXT";
    public static final String MODE = "com.eldevan.mountainview.fragments.onboarding.OnboardingPageFragment.MODE";
    public static final String STATE_IMAGE_STATE = "com.eldevan.mountainview.fragments.onboarding.OnboardingPageFragment.STATE_IMAGE_STATE";
    public static final String SECONDARY_IMAGE = "com.eldevan.mountainview.fragments.onboarding.OnboardingPageFragment.SECONDARY_IMAGE";

    private String paragraph;
    private String title;
    private String buttonText;
    private int stateImage;
    private int secondaryImage;

    /**
     * Builds the fragment and fills its fields from the given Bundle before it is attached, so
     * onCreateView has the values when it first runs.
     */
    public static Fragment fromBundle(Bundle bundle) {
        OnboardingPageFragment onboardingPageFragment = new OnboardingPageFragment();
        onboardingPageFragment.updateView(bundle);
        return onboardingPageFragment;
    }

    /**
     * Missing string keys give null and a missing STATE_IMAGE_STATE gives 0, per Bundle's getters.
     * SECONDARY_IMAGE is read only when present, so an absent key keeps the current value; on a
     * new instance that is 0.
     */
    public void updateView(Bundle bundle) {
        paragraph = bundle.getString(PARAGRAPH);
        title = bundle.getString(TITLE);
        buttonText = bundle.getString(BUTTON_TEXT);
        stateImage = bundle.getInt(STATE_IMAGE_STATE);
        if (bundle.containsKey(SECONDARY_IMAGE)) {
            secondaryImage = bundle.getInt(SECONDARY_IMAGE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstances) {
        super.onCreate(savedInstances);
        // The Bundle is null on first creation, when the fields already hold what fromBundle set.
        if (savedInstances != null) {
            updateView(savedInstances);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The views are filled straight from the fields, so updateView must run before this for
        // the page to show its content.
        View rootView = inflater.inflate(R.layout.fragment_onboarding, container, false);

        ((TextView) rootView.findViewById(R.id.onboard_paragraph)).setText(paragraph);
        ((TextView)rootView.findViewById(R.id.onboard_title)).setText(title);
        ((ImageView) rootView.findViewById(R.id.secondary_image)).setImageResource(secondaryImage);

        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putString(PARAGRAPH, paragraph);
        bundle.putString(TITLE, title);
        bundle.putString(BUTTON_TEXT, buttonText);
        bundle.putInt(STATE_IMAGE_STATE, stateImage);
        // Always written, so a restored Bundle always contains SECONDARY_IMAGE and updateView
        // reads it.
        bundle.putInt(SECONDARY_IMAGE, secondaryImage);
    }
}
