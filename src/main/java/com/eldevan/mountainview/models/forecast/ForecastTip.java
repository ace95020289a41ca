package com.eldevan.mountainview.models.forecast;

import com.eldevan.mountainview.R;

import org.parceler.Parcel;

@Parcel
public class ForecastTip implements DisplayableTip {

    /**
     * These fields are package-visible because ForecastTip$$Parcelable reads and assigns them
     * directly.
     */
    String dateString;
    String tipText;

    ForecastInterval.State state;

    public ForecastTip(String dateString, String tipText, ForecastInterval.State state) {
        this.dateString = dateString;
        this.tipText = tipText;
        this.state = state;
    }

    /**
     * Used by the parcel reader, which fills the fields afterwards. Until then, state stays null.
     */
    public ForecastTip() {}

    /**
     * The route funnel's form: the tip is one interval of a forecast, the first one flagged. The
     * interval gives the icon state; this version carries no date or tip text for it.
     */
    transient ForecastResponse forecast;
    transient boolean first;

    public void setForecast(ForecastResponse forecast) {
        this.forecast = forecast;
    }

    public void setInterval(ForecastInterval interval) {
        this.state = interval.getState();
    }

    public void setFirst(boolean first) {
        this.first = first;
    }

    @Override
    public
    int getIconResource() {
        // A null state makes this switch throw NullPointerException. Any constant other than these
        // three throws IllegalStateException.
        switch (state) {
            case NORMAL:
                return R.drawable.ic_watch;
            case WARNING:
                return R.drawable.ic_rising_soon;
            case DANGER:
                return R.drawable.ic_rising;
            default:
                throw new IllegalStateException("Invalid interval encountered in route forecast.");
        }
    }

    @Override
    public String getDateString() {
        return dateString;
    }

    @Override
    public String getTipText() {
        return tipText;
    }
}
