/*
 * Abstract base that binds one flight row into a view. Subclasses supply the codes, names, times,
 * icons and arrival day offset. mutateView writes them into fixed view ids, so any view passed in
 * must contain every one of those ids. The arrival time carries a parenthetical day offset only
 * when arrival falls on a different day than departure.
 */
package com.eldevan.mountainview.fragments.sliceselect;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldevan.mountainview.R;

public abstract class Holder {
    protected abstract Context getContext();

    public abstract String carrierName();

    public abstract String qualifiedFlightNumber();

    public abstract int getStopsIconResId();

    public abstract String getOriginCode();

    public abstract String getOriginEntityName();

    public abstract String getDestinationCode();

    public abstract String getDestinationEntityName();

    public abstract String departureTimeString();

    public abstract String arrivalTimeString();

    public abstract int arrivalDaysOffset();

    public abstract String durationString();

    public abstract int airlineIconResId();

    /**
     * An offset of 0 gives null. An offset of 1 gives days_short formatted with 1 and then wrapped
     * in plus_n. An offset of -1 gives days_short formatted with -1, with no plus wrapper.
     */
    public String arrivalDaysOffsetString() {
        int daysBetween = arrivalDaysOffset();
        String arrivalOffsetStr = (daysBetween != 0 ? getContext().getString(R.string.days_short_formatable, daysBetween)
                : null);
        if (arrivalOffsetStr != null && daysBetween > 0) {
            arrivalOffsetStr = getContext().getString(R.string.plus_n, arrivalOffsetStr);
        }
        return arrivalOffsetStr;
    }

    public String arrivalTimeWithOffsetString() {
        String arrivalOffsetStr = arrivalDaysOffsetString();
        String arrivalTimeStr = arrivalTimeString();
        // Same-day arrivals (null offset) show the bare time; otherwise the offset is appended
        // inside the parenthetical format.
        if (arrivalOffsetStr != null) arrivalTimeStr = arrivalTimeStr.concat(getContext().getString(R.string.parenthetical, arrivalOffsetStr));
        return arrivalTimeStr;
    }

    protected void setTextViewText(View v, int textViewId, String text) {
        ((TextView) v.findViewById(textViewId)).setText(text);
    }

    protected void setImageViewResId(View v, int imageViewId, int resId) {
        ((ImageView) v.findViewById(imageViewId)).setImageResource(resId);
    }

    public void mutateView(View v) {
        setImageViewResId(v, R.id.airlineIcon, airlineIconResId());
        setTextViewText(v, R.id.originCode, getOriginCode());
        setTextViewText(v, R.id.destinationCode, getDestinationCode());
        // The flight number label joins the carrier name and qualified flight number through the
        // generic_a_dash_b format.
        setTextViewText(v, R.id.flightNumber, getContext().getString(R.string.generic_a_dash_b, carrierName(),
                qualifiedFlightNumber()));
        setTextViewText(v, R.id.duration, durationString());
        setImageViewResId(v, R.id.stopsIndicator, getStopsIconResId());
        setTextViewText(v, R.id.departureTime, departureTimeString());
        setTextViewText(v, R.id.arrivalTime, arrivalTimeWithOffsetString());
        setTextViewText(v, R.id.originName, getOriginEntityName());
        setTextViewText(v, R.id.destinationName, getDestinationEntityName());
    }
}
