/*
 * A card holding a list of trips and the banner options for showing them; Gson maps the snake_case
 * JSON keys onto the fields, and @Parcel lets the companion $$Parcelable wrappers copy them.
 */
package com.eldevan.mountainview.models.forecast;

import com.google.gson.annotations.SerializedName;
import com.eldevan.mountainview.fragments.sliceselect.TripController;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class TripsCard implements Card {

    @SerializedName("banner_options")
    BannerOptions bannerOptions;
    List<Trip> trips;

    @Override
    public CardType getType() {
        return CardType.TRIPTIPS;
    }

    public List<Trip> getTrips() {
        return trips;
    }

    public BannerOptions getBannerOptions() {
        return bannerOptions;
    }

    public int getBestRecentPrice() {
        // Takes the first trip's total; trips must be non-null and non-empty, or this throws.
        return trips.get(0).getTotalAmount();
    }

    @Parcel
    public static class BannerOptions {
        @SerializedName("show_index")
        int showIndex;
        @SerializedName("show_outbound")
        boolean showOutbound;
        @SerializedName("show_return")
        boolean showReturn;
        @SerializedName("banner_url")
        String bannerUrl;

        public String getBannerUrl() {
            return bannerUrl;
        }

        public boolean shouldShowOutbound() {
            return showOutbound;
        }

        public boolean shouldShowReturn() {
            return showReturn;
        }

        public int getShowIndex() {
            return showIndex;
        }

        public boolean showForController(TripController controller) {
            // Example: with showOutbound true and showReturn false, an empty outbound slice gives
            // true and any other slice gives false.
            return controller.getOutboundForecastSlice().isEmpty ? shouldShowOutbound() : shouldShowReturn();
        }
    }
}
