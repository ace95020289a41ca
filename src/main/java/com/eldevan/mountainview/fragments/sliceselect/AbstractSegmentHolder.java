/*
 * Writes one flight segment into a row view. Subclasses supply the text, icon resource ids,
 * plus-day offsets and a Context. mutateView looks up fixed view ids under the given root and
 * fills each one through small helpers that find a child by id and set its text, image or
 * visibility.
 */
package com.eldevan.mountainview.fragments.sliceselect;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldevan.mountainview.R;

public abstract class AbstractSegmentHolder {
	public abstract int airlineIconResId();
	public abstract String getOriginEntityName();
	public abstract String getDestinationEntityName();
	public abstract String arrivalDateString();
	public abstract String departureDateString();
	public abstract String departureTimeString();
	public abstract String arrivalTimeString();
	public abstract int getStopsIconResId();
	public abstract String durationString();
	public abstract String qualifiedFlightNumber();
	public abstract String carrierName();
	public abstract String segmentsCabinClassName();
	public abstract String getOriginCode();
	public abstract String getDestinationCode();
	/**
	 * A non-zero value, positive or negative, switches the matching date text to the SliceWarn
	 * style in mutateView.
	 */
	public abstract int departurePlusDays();
	public abstract int arrivalPlusDays();
	
	/**
	 * Used to format the flight number strings and to apply text appearances.
	 */
	protected abstract Context getContext();
	
	
	/**
	 * Precondition: viewId must exist under view and be a TextView, otherwise the cast or setText
	 * fails.
	 */
	protected void setTextViewText(View view, int viewId, String text) {
		TextView tv = (TextView)view.findViewById(viewId);
		tv.setText(text);
	}
	
	protected void setImageViewResId(View view, int viewId, int resId) {
		ImageView imageView = (ImageView) view.findViewById(viewId);
		imageView.setImageResource(resId);
	}

	/**
	 * visibilityModifier takes View's visibility constants such as VISIBLE or GONE.
	 */
	protected void setViewVisibilityModifier(View view, int viewId, int visibilityModifier) {
		View targetView = view.findViewById(viewId);
		targetView.setVisibility(visibilityModifier);
	}
	
	
	
	/**
	 * Precondition: root contains every id written below, since no lookup is null-checked.
	 */
	public void mutateView(View root) {
		setImageViewResId(root, R.id.airlineIcon, airlineIconResId());
		
		setTextViewText(root, R.id.originCode, getOriginCode());
		setTextViewText(root, R.id.destinationCode, getDestinationCode());
		
		// A non-empty cabin class selects the three-part format (carrier, number, cabin); a null
		// or empty one falls back to the two-part format.
		if (segmentsCabinClassName() != null && segmentsCabinClassName().length() > 0) {
			setTextViewText(root, R.id.flightNumber, getContext().getString(R.string.generic_a_dash_b_dash_c, carrierName(), qualifiedFlightNumber(), segmentsCabinClassName()));
		} else {
			setTextViewText(root, R.id.flightNumber, getContext().getString(R.string.generic_a_dash_b, carrierName(), qualifiedFlightNumber()));
		}
		setTextViewText(root, R.id.duration, durationString());
		setImageViewResId(root, R.id.stopsIndicator, getStopsIconResId());
		setTextViewText(root, R.id.departureTime, departureTimeString());
		setTextViewText(root, R.id.arrivalTime, arrivalTimeString());
		// The same time strings also fill the modified time views, so both variants show identical
		// values.
		setTextViewText(root, R.id.modifiedDepartureTime, departureTimeString());
		setTextViewText(root, R.id.modifiedArrivalTime, arrivalTimeString());
		setTextViewText(root, R.id.departureDate, departureDateString());
		setTextViewText(root, R.id.arrivalDate, arrivalDateString());
		setTextViewText(root, R.id.originName, getOriginEntityName());
		setTextViewText(root, R.id.destinationName, getDestinationEntityName());

		// The warning style is applied only when a plus-day offset is non-zero; nothing here
		// resets it to a normal style.
		if (departurePlusDays() != 0) {
			TextView tv = (TextView) root.findViewById(R.id.departureDate);
			TextView tvd = (TextView) root.findViewById(R.id.departureDate);
            tvd.setTextAppearance(getContext(), R.style.SliceWarn);
		}
		if (arrivalPlusDays() != 0) {
			TextView tv = (TextView) root.findViewById(R.id.arrivalDate);
			tv.setTextAppearance(getContext(), R.style.SliceWarn);

		}

	}

}
