package com.eldevan.mountainview.models.forecast;

import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.models.calendar.ApiDay;

import org.parceler.Parcel;

/**
 * The last tip of a forecast: the trip's departure day.
 */
@Parcel
public class DepartureTip implements DisplayableTip {

    /**
     * Package-visible because DepartureTip$$Parcelable reads and assigns it directly.
     */
    String dateString;

    public DepartureTip(ApiDay departureDay) {
        this.dateString = departureDay.toLocalDate().toString("MMM d");
    }

    /**
     * Used by the parcel reader, which fills the field afterwards.
     */
    public DepartureTip() {}

    @Override
    public int getIconResource() {
        return R.drawable.ic_prediction_departure_outline;
    }

    @Override
    public String getDateString() {
        return dateString;
    }

    @Override
    public String getTipText() {
        return MountainViewApplication.getContext().getString(R.string.departure_date, dateString);
    }
}
