/*
 * Shows an itinerary's booking status and its record locators in one card, and chooses how the
 * locator row is laid out. The constructors inflate the layout, then bindItinerary fills the
 * status, rebuilds one child view per locator and records the total width those locators would
 * need. onMeasure compares that width with the width it is offered. If they overflow, the row only
 * gets a left padding. If they fit, every locator gets an equal weight and the row is given the
 * offered width. bindItinerary must run before measuring for the comparison to reflect the current
 * locators.
 */
package com.eldevan.mountainview.booking.tripdetail.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.adapters.ItineraryRow;
import com.eldevan.mountainview.booking.pricequote.api.Itinerary;

import java.util.ArrayList;

public class ConfirmationCard extends FrameLayout {

	private FillingLinearLayout locatorsView;
	/**
	 * Width in pixels the bound locators need at their fixed size; it is 0 until bindItinerary
	 * runs, so the even-spread branch of onMeasure is taken before then.
	 */
	private float locatorWidth;

	public ConfirmationCard(Context context) {
		super(context);
		init(context);
	}

	public ConfirmationCard(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ConfirmationCard(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Attaching to this card lets the later findViewById calls on the card find the inflated
		// children.
		inflater.inflate(R.layout.record_locator_list, this, true);
		locatorsView = (FillingLinearLayout) findViewById(R.id.locator_scroll_view);
	}

	public void bindItinerary(Itinerary itinerary) {
		((TextView) findViewById(R.id.status_field)).setText(itinerary.getStatus().toString());
		findViewById(R.id.status_box).setBackgroundColor(getResources().getColor(ItineraryRow.colorForStatus(itinerary.getStatus())));

		ArrayList<Itinerary.RecordLocator> recordLocators = itinerary.getLocators();
		locatorsView = (FillingLinearLayout) findViewById(R.id.locator_scroll_view);
		// Clearing first makes a repeated bind replace the old locator views instead of adding to
		// them.
		locatorsView.removeAllViews();
		LayoutInflater inflater = LayoutInflater.from(getContext());
		for (Itinerary.RecordLocator locator : recordLocators) {
			// Passing the parent without attaching gives the view LinearLayout params, which
			// onMeasure casts and sets weights on; the view is added on the next lines.
			View locatorView = inflater.inflate(R.layout.view_record_locator, locatorsView, false);
			((TextView) locatorView.findViewById(R.id.record_locator)).setText(locator.getLocator());
			((TextView) locatorView.findViewById(R.id.locator_carrier_name)).setText(locator.getCarrierName());
			locatorsView.addView(locatorView);
		}
		// For example, 3 locators at a dimension of 120px give 360px.
		locatorWidth = recordLocators.size() * getResources().getDimension(R.dimen.locator_width);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		if (locatorWidth > width) {
			locatorsView.setPadding(Math.round(getResources().getDimension(R.dimen.locators_left_padding)), 0, 0, 0);
		} else {
			// Locators fit: spread them evenly across the available width
			locatorsView.setPadding(0, 0, 0, 0);
			// Equal weights share the width evenly, so 4 locators get 25 each, a quarter of the
			// row apiece.
			float weight = 100.f / locatorsView.getChildCount();
			for (int i = 0; i < locatorsView.getChildCount(); i++) {
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) locatorsView.getChildAt(i).getLayoutParams();
				params.weight = weight;
			}
			locatorsView.setPreferredWidth(width);
		}
		// Padding and weights are set before the superclass measures, so the children are measured
		// with them.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
