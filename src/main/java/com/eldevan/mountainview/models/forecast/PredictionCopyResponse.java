/*
 * Holds the text of a price prediction: price, route and date strings, several string lists, and
 * an Intervals holder of three optional Interval entries, each a dates string and a copy string.
 * The two static helpers join a list into one string.
 */
package com.eldevan.mountainview.models.forecast;

import com.eldevan.mountainview.utils.HopperUtils;
import com.eldevan.mountainview.utils.Option;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class PredictionCopyResponse {

    public String lowestPrice;

    public String origin;

    public String destination;

    public List<String> recommendationTitleJustWatched;

    public String travelDates;

    public String lowestPriceLabel;

    public Intervals intervals;

    public String dealness;

    public List<String> recommendationTitleWatching;

    public List<String> recommendationBodyJustWatched;

    public List<String> recommendationBody;

    public List<String> recommendationTitle;

    public List<String> recommendationBodyWatching;

    public static String formattedTitle(List<String> titles) {
        // The separator passed in is a single space.
        String title = HopperUtils.joinWithSeparator(titles, " ");
        return title;
    }

    public static String formattedBody(List<String> titles) {
        // The separator is two <br/> tags, so when the result is rendered as HTML a blank line
        // separates consecutive entries.
        String title = HopperUtils.joinWithSeparator(titles, "<br/><br/>");
        return title;
    }

    @Parcel
    public static class Intervals {
        /**
         * Each field starts as Option.none() rather than null, so a new Intervals has no null
         * Options.
         */
        public Option<Interval> normal = Option.none();
        public Option<Interval> warning = Option.none();
        public Option<Interval> danger = Option.none();
    }

    @Parcel
    public static class Interval {
        public String dates;
        public String copy;
    }
}
