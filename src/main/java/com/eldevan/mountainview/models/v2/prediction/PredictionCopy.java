/*
 * Models prediction copy as a closed union: an abstract PredictionCopy with a Forecast case,
 * carrying seven strings, six string lists and an Intervals value, and an empty Generic case.
 * Converter plugs the union into Parceler, and PredictionCopyTypeAdapter plugs it into Gson. Each
 * is given the base class, and the Gson adapter also gets the two subclasses. Callers branch with
 * asForecast instead of casting, and the formatted helpers join a list of strings for display.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.utils.HopperUtils;
import com.eldevan.mountainview.utils.Option;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelFactory;

@Parcel(converter = PredictionCopy.Converter.class)
public abstract class PredictionCopy {

    /**
     * Parceler converter bound to this base type; PredictionCopy$$Parcelable hands every read and
     * write of a PredictionCopy to it.
     */
    static class Converter extends UnionTypeParcelConverter<PredictionCopy> {
        public Converter() {
            super(PredictionCopy.class);
        }
    }

    public static class PredictionCopyTypeAdapter extends UnionTypeGson<PredictionCopy> {
        public PredictionCopyTypeAdapter() {
            super(PredictionCopy.class, new Class[]{Forecast.class, Generic.class});
        }
    }

    @Parcel(implementations = AutoValue_PredictionCopy_Interval.class, value = Parcel.Serialization.VALUE)
    public static abstract class Interval {
        public abstract String dates();
        public abstract String copy();

        /**
         * Parceler uses this factory to build the immutable value;
         * PredictionCopy$Interval$$Parcelable calls it directly with dates, then copy.
         */
        @org.parceler.ParcelFactory
        public static Interval create(String dates, String copy) {
                return new AutoValue_PredictionCopy_Interval(dates, copy);
        }
        public static TypeAdapter<Interval> typeAdapter(Gson gson) {
            return new AutoValue_PredictionCopy_Interval.GsonTypeAdapter(gson);
        }
    }

    @Parcel(implementations = AutoValue_PredictionCopy_Intervals.class, value = Parcel.Serialization.VALUE)
    public static abstract class Intervals {
        public abstract Option<Interval> normal();

        public abstract Option<Interval> warning();

        public abstract Option<Interval> danger();

        @org.parceler.ParcelFactory
        public static Intervals create(Option<Interval> normal, Option<Interval> warning, Option<Interval> danger) {
            return new AutoValue_PredictionCopy_Intervals(normal, warning, danger);
        }

        public static TypeAdapter<Intervals> typeAdapter(Gson gson) {
            // Each of normal, warning and danger gets Option.none() as its default in the
            // AutoValue Gson adapter, so an Intervals parsed from JSON without one of these fields
            // holds an empty Option rather than null.
            return new AutoValue_PredictionCopy_Intervals.GsonTypeAdapter(gson).setDefaultNormal(Option.<Interval>none()).setDefaultWarning(Option.<Interval>none()).setDefaultDanger(Option.<Interval>none());
        }
    }

    @Parcel(implementations = AutoValue_PredictionCopy_Forecast.class, value = Parcel.Serialization.VALUE)
    public static abstract class Forecast extends PredictionCopy {

        public abstract String origin();

        public abstract String destination();

        public abstract String travelDates();

        public abstract String lowestPriceLabel();

        public abstract String lowestPrice();

        public abstract String carrier();

        public abstract String dealness();

        public abstract List<String> recommendationTitle();

        public abstract List<String> recommendationBody();

        public abstract List<String> recommendationTitleWatching();

        public abstract List<String> recommendationBodyWatching();

        public abstract List<String> recommendationTitleJustWatched();

        public abstract List<String> recommendationBodyJustWatched();

        public abstract Intervals intervals();

        @Override
        public Option<Forecast> asForecast() { return Option.some(this); }

        /**
         * The parameter order is the contract with PredictionCopy$Forecast$$Parcelable.read, which
         * passes its values positionally in the order it reads them.
         */
        @org.parceler.ParcelFactory
        public static Forecast create(String origin, String destination, String travelDates, String lowestPriceLabel, String lowestPrice, String carrier, String dealness, List<String> recommendationTitle, List<String> recommendationBody, List<String> recommendationTitleWatching, List<String> recommendationBodyWatching, List<String> recommendationTitleJustWatched, List<String> recommendationBodyJustWatched, Intervals intervals) {
            return new AutoValue_PredictionCopy_Forecast(origin, destination, travelDates, lowestPriceLabel, lowestPrice, carrier, dealness, recommendationTitle, recommendationBody, recommendationTitleWatching, recommendationBodyWatching, recommendationTitleJustWatched, recommendationBodyJustWatched, intervals);
        }

        public static TypeAdapter<Forecast> typeAdapter(Gson gson) {
            return new AutoValue_PredictionCopy_Forecast.GsonTypeAdapter(gson);
        }
    }


    /**
     * Has no state, so its parcel form is only an identity key, and reading one creates a new
     * empty instance.
     */
    @org.parceler.Parcel
    public static class Generic extends PredictionCopy {}


    /**
     * Title pieces are separated by one space, whereas formattedBody puts two HTML line breaks
     * between pieces, leaving a blank line between body paragraphs.
     */
    public static String formattedTitle(List<String> list) {
        return HopperUtils.joinWithSeparator(list, " ");
    }

    public static String formattedBody(List<String> list) {
        return HopperUtils.joinWithSeparator(list, "<br/><br/>");
    }

    /**
     * Default for every variant except Forecast, which overrides it.
     */
    public Option<Forecast> asForecast() { return Option.none(); }

}
