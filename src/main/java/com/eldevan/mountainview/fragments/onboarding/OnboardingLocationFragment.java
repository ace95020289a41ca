/*
 * Shows a progress indicator while the home airport is looked up, then either the found airport's
 * display name or a failure message. The host calls setHomeAirport or airportLookupFailed only
 * after onCreateView has bound the three views, or the fields are still null.
 */
package com.eldevan.mountainview.fragments.onboarding;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.models.airport.AirportSuggestion;

public class OnboardingLocationFragment extends Fragment {

	private TextView bottomText;
	private TextView topText;
	private ProgressBar activity;

	public OnboardingLocationFragment() {
		// Required empty public constructor
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_location_onboarding, container, false);
		activity = (ProgressBar) rootView.findViewById(R.id.activity_indicator);
		topText = (TextView) rootView.findViewById(R.id.text_find_or_found);
		bottomText = (TextView) rootView.findViewById(R.id.text_location);

		return rootView;
	}

	/**
	 * Hides the spinner and removes CENTER_VERTICAL from the top text's RelativeLayout params.
	 * Reassigning the params makes the removal take effect. The bottom text then shows the airport
	 * name.
	 */
	public void setHomeAirport(AirportSuggestion homeAirport) {
		activity.setVisibility(View.GONE);
		topText.setText(R.string.found_home_airport);
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) topText.getLayoutParams();
		lp.removeRule(RelativeLayout.CENTER_VERTICAL);
		topText.setLayoutParams(lp);
		bottomText.setText(homeAirport.getDisplayName());
		bottomText.setVisibility(View.VISIBLE);
	}

	/**
	 * Applies the same spinner and top-text layout change as setHomeAirport, but leaves the bottom
	 * text as it was.
	 */
	public void airportLookupFailed() {
		activity.setVisibility(View.GONE);
		topText.setText(R.string.unable_to_find);
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) topText.getLayoutParams();
		lp.removeRule(RelativeLayout.CENTER_VERTICAL);
		topText.setLayoutParams(lp);

	}

}
