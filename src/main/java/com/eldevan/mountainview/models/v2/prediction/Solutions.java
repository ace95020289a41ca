/*
 * Models a flight-search solutions response as immutable AutoValue value types that Gson reads
 * from JSON and Parceler packs into Android parcels. The root holds flight options, slices, fares,
 * a price string and optional banners, an announcement and tracking data. FlightOption is a union
 * that FlightOptionTypeAdapter reads as either a TripOption, which carries pricing, restrictions
 * and fare choices, or a SliceOption, whose nextOptions hold further FlightOptions, so options
 * form a tree. Options and tips point at slices through SliceId values, and fare options point at
 * fares through FareId values. Each nested type's static typeAdapter sets defaults for keys the
 * JSON may omit, and tracking-capable types copy their tracking JSON into a Mixpanel wrapper.
 */
package com.eldevan.mountainview.models.v2.prediction;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.models.SafeEnum;
import com.eldevan.mountainview.models.v2.Announcement;
import com.eldevan.mountainview.models.v2.AppBanner;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Unions;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.parceler.Parcel;
import org.parceler.ParcelFactory;

import static org.parceler.Parcel.Serialization.VALUE;

/**
 * The root object of a Solutions response
 */
@SuppressWarnings("unused")
@Parcel(value = VALUE, implementations = AutoValue_Solutions.class)
@AutoValue
public abstract class Solutions {
    /**
     * Each element is read through the FlightOption union, so it is either a TripOption or a
     * SliceOption at runtime.
     */
    public abstract List<FlightOption> options();
    public abstract Option<Highlighted> highlighted();

    /**
     * Slices carry the SliceId that FlightOption.sliceId and Tip.sliceId refer to.
     */
    public abstract List<Slice> slices();
    /**
     * Fares carry the FareId that FareOption and AlternativeFare refer to.
     */
    public abstract List<Fare> fares();


    public abstract Option<BannerOptions> banner();
    public abstract Option<NetFareBanner> netBanner();

    /**
     * Held as a String, not a number, and required: typeAdapter sets no default for it.
     */
    public abstract String currentLowestPrice();
    public abstract Option<String> comparablePrice();

    public abstract Option<Announcement> announcement();
    public abstract Option<JsonObject> trackingProperties();


    /**
     * Parceler calls this factory when it rebuilds a Solutions from a parcel, so the parameter
     * order must stay in step with the generated constructor it forwards to.
     */
    @ParcelFactory
    public static Solutions create(List<FlightOption> options,
                            Option<Highlighted> highlighted,
                            List<Slice> slices,
                            List<Fare> fares,
                            Option<BannerOptions> banner,
                            Option<NetFareBanner> netBanner,
                            String currentLowestPrice,
                            Option<String> comparablePrice,
                            Option<Announcement> announcement,
                            Option<JsonObject> trackingProperties) {
        return new AutoValue_Solutions(options, highlighted, slices, fares, banner,
                netBanner, currentLowestPrice, comparablePrice, announcement, trackingProperties);
    }


    /**
     * Only the six Option properties get defaults, so a missing key reads as Option.none(). The
     * options, slices, fares and currentLowestPrice keys have no default; if one is absent, the
     * AutoValue constructor's null check throws during parsing.
     */
    public static TypeAdapter<Solutions> typeAdapter(final Gson gson) {
        return new AutoValue_Solutions.GsonTypeAdapter(gson)
                .setDefaultBanner(Option.none())
                .setDefaultHighlighted(Option.none())
                .setDefaultNetBanner(Option.none())
                .setDefaultComparablePrice(Option.none())
                .setDefaultAnnouncement(Option.none())
                .setDefaultTrackingProperties(Option.none());
    }


    /**
     * Wraps a fare identifier so it can't be mixed up with slice or trip ids, while still crossing
     * JSON as a bare string.
     */
    @AutoValue
    @Parcel(value = VALUE, implementations = AutoValue_Solutions_FareId.class)
    public static abstract class FareId {
        public abstract String value();

        @ParcelFactory
        public static FareId create(String value) {
            return new AutoValue_Solutions_FareId(value);
        }


        /**
         * A hand-written adapter replaces the generated one so the id is written and read as a
         * plain JSON string rather than as an object with a value field. For example, the JSON
         * "F1" reads as a FareId whose value() is "F1".
         */
        public static TypeAdapter<FareId> typeAdapter(final Gson gson) {
            return new TypeAdapter<FareId>() {
                @Override
                public void write(final JsonWriter out, final FareId value) throws IOException {
                    // A null FareId is written as JSON null, not as an empty string.
                    if (value == null) {
                        out.nullValue();
                    } else {
                        out.value(value.value());
                    }
                }

                @Override
                public FareId read(final JsonReader in) throws IOException {
                    // Only a string token becomes a FareId. Any other token, such as a number,
                    // makes read return null.
                    if (in.peek() == JsonToken.STRING) {
                        return new AutoValue_Solutions_FareId(in.nextString());
                    }
                    return null;
                }
            };
        }
    }


    /**
     * Highlighted options shown apart from the main list. The description is optional and options
     * defaults to an empty list, but callToAction, preview and privateListHeader must be present.
     */
    @AutoValue
    @Parcel(value = VALUE, implementations = AutoValue_Solutions_Highlighted.class)
    public static abstract class Highlighted {
        public abstract Option<String> description();
        public abstract CallToAction callToAction();
        public abstract List<FlightOption> options();
        public abstract int preview();
        public abstract String privateListHeader();

        @ParcelFactory
        public static Highlighted create(Option<String> description,
                                  CallToAction callToAction,
                                  List<FlightOption> options,
                                  int preview,
                                  String privateListHeader) {
            return new AutoValue_Solutions_Highlighted(description, callToAction, options, preview, privateListHeader);
        }


        /**
         * If the options key is absent, the default list from setDefaultOptions is used rather
         * than failing the constructor's null check.
         */
        public static TypeAdapter<Highlighted> typeAdapter(final Gson gson) {
            return new AutoValue_Solutions_Highlighted.GsonTypeAdapter(gson)
                    .setDefaultDescription(Option.none())
                    .setDefaultOptions(new ArrayList<FlightOption>());
        }
    }


    /**
     * Both strings are required because the adapter sets no defaults.
     */
    @AutoValue
    @Parcel(value = VALUE, implementations = AutoValue_Solutions_CallToAction.class)
    public static abstract class CallToAction {
        public abstract String description();
        public abstract String title();

        @ParcelFactory
        public static CallToAction create(String description, String title) {
            return new AutoValue_Solutions_CallToAction(description, title);
        }


        public static TypeAdapter<CallToAction> typeAdapter(final Gson gson) {
            return new AutoValue_Solutions_CallToAction.GsonTypeAdapter(gson);
        }
    }


    /**
     * Same pattern as FareId: a string id with its own adapter, so a JSON string maps straight to
     * a SliceId and any other token reads as null.
     */
    @AutoValue
    @Parcel(value = VALUE, implementations = AutoValue_Solutions_SliceId.class)
    public static abstract class SliceId {
        public abstract String value();

        @ParcelFactory
        public static SliceId create(String value) {
            return new AutoValue_Solutions_SliceId(value);
        }


        /**
         * Writes value() as a bare string, or JSON null for a null id.
         */
        public static TypeAdapter<SliceId> typeAdapter(final Gson gson) {
            return new TypeAdapter<SliceId>() {
                @Override
                public void write(final JsonWriter out, final SliceId value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                    } else {
                        out.value(value.value());
                    }
                }

                @Override
                public SliceId read(final JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.STRING) {
                        return new AutoValue_Solutions_SliceId(in.nextString());
                    }
                    return null;
                }
            };
        }
    }


    /**
     * Same string-wrapper pattern as FareId and SliceId, used for trip identifiers.
     */
    @AutoValue
    @Parcel(value = VALUE, implementations = AutoValue_Solutions_TripId.class)
    public static abstract class TripId {
        public abstract String value();

        @ParcelFactory
        public static TripId create(String value) {
            return new AutoValue_Solutions_TripId(value);
        }


        /**
         * Reads only a JSON string token; any other token yields null.
         */
        public static TypeAdapter<TripId> typeAdapter(final Gson gson) {
            return new TypeAdapter<TripId>() {
                @Override
                public void write(final JsonWriter out, final TripId value) throws IOException {
                    if (value == null) {
                        out.nullValue();
                    } else {
                        out.value(value.value());
                    }
                }

                @Override
                public TripId read(final JsonReader in) throws IOException {
                    if (in.peek() == JsonToken.STRING) {
                        return new AutoValue_Solutions_TripId(in.nextString());
                    }
                    return null;
                }
            };
        }
    }


    /**
     * Slice
     */


    @AutoValue
    @Parcel(value = VALUE, implementations = AutoValue_Solutions_Slice.class)
    public static abstract class Slice implements com.eldevan.mountainview.models.Slice, Trackable {
        /**
         * The id that FlightOption.sliceId and Tip.sliceId match against.
         */
        public abstract SliceId id();
        public abstract String destination();
        /**
         * Duration is kept as a String here; the numeric duration used for ordering lives in
         * sorts().
         */
        public abstract String duration();
        public abstract String origin();
        public abstract LocalDateTime arrivalTime();
        public abstract LocalDateTime departureTime();
        public abstract int plusDays();
        public abstract String primaryCarrier();
        public abstract int stops();
        /**
         * Unlike Segment, a slice's warnings get no default in typeAdapter, so a slice without a
         * warnings key fails to construct.
         */
        public abstract List<Segment> segments();
        public abstract List<Warning> warnings();
        /**
         * SliceSorts holds numeric fields (BigDecimal price, long times, int duration and stops)
         * next to the slice's string fields.
         */
        public abstract SliceSorts sorts();
        public abstract Option<JsonObject> trackingProperties();

        /**
         * These getters adapt the AutoValue accessors to the shared Slice interface, so code
         * written against that interface works with this model. The element type resolves to the
         * nested Solutions.Segment, which itself implements the shared Segment interface.
         */
        @Override
        public List<? extends Segment> getSegments() {
            return segments();
        }

        @Override
        public String getDestination() {
            return destination();
        }

        @Override
        public String getOrigin() {
            return origin();
        }

        @Override
        public LocalDateTime getDepartureTime() {
            return departureTime();
        }

        @ParcelFactory
        public static Slice create(SliceId id,
                            String destination, String duration, String origin,
                            LocalDateTime arrivalTime, LocalDateTime departureTime,
                            int plusDays, String primaryCarrier,
                            int stops, List<Segment> segments, List<Warning> warnings, SliceSorts sorts,
                            Option<JsonObject> trackingProperties) {

            return new AutoValue_Solutions_Slice(id, destination, duration, origin, arrivalTime,
                    departureTime, plusDays, primaryCarrier, stops, segments, warnings, sorts, trackingProperties);
        }


        /**
         * Only trackingProperties is defaulted; every other property must be present in the JSON.
         */
        public static TypeAdapter<Slice> typeAdapter(final Gson gson) {
            return new AutoValue_Solutions_Slice.GsonTypeAdapter(gson)
                    .setDefaultTrackingProperties(Option.none());
        }


        /**
         * Merges this slice's tracking JSON into the given wrapper and returns that same wrapper,
         * so calls can be chained. When trackingProperties is none, the wrapper comes back
         * unchanged.
         */
        @Override
        public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper tracking) {
            trackingProperties().foreach(tracking::putAll);
            return tracking;
        }
    }


    @AutoValue
    @Parcel(value = VALUE, implementations = AutoValue_Solutions_Segment.class)
    public static abstract class Segment implements com.eldevan.mountainview.models.Segment {
        public abstract String destination();
        public abstract String origin();
        public abstract LocalDateTime arrivalTime();
        public abstract LocalDateTime departureTime();
        public abstract int arrivalPlusDays();
        public abstract int departurePlusDays();
        public abstract int stops();
        /**
         * Held as plain strings, unlike the id types elsewhere in this model.
         */
        public abstract List<String> connectingAirports();
        public abstract String duration();
        public abstract String flightNumber();
        public abstract String marketingCarrier();
        public abstract Option<String> layoverDuration();
        public abstract List<Warning> warnings();

        @Override
        public String getDestination() {
            return destination();
        }

        @Override
        public String getOrigin() {
            return origin();
        }

        @Override
        public LocalDateTime getDepartureTime() {
            return departureTime();
        }

        @Override
        public LocalDateTime getArrivalTime() {
            return arrivalTime();
        }

        /**
         * The interface's carrier code is served from the marketing carrier field.
         */
        @Override
        public String getCarrierCode() {
            return marketingCarrier();
        }

        @Override
        public String getFlightNumber() {
            return flightNumber();
        }

        @Override
        public String getDuration() {
            return duration();
        }

        @Override
        public Option<String> getLayoverDuration() {
            return layoverDuration();
        }

        /**
         * Parceler's rebuild path; arguments go to the generated constructor in accessor
         * declaration order.
         */
        @ParcelFactory
        public static Segment create(String destination, String origin,
                              LocalDateTime arrivalTime, LocalDateTime departureTime,
                              int arrivalPlusDays, int departurePlusDays,
                              int stops, List<String> connectingAirports,
                              String duration, String flightNumber,
                              String marketingCarrier, Option<String> layoverDuration, List<Warning> warnings) {

            return new AutoValue_Solutions_Segment(destination, origin, arrivalTime, departureTime, arrivalPlusDays, departurePlusDays, stops, connectingAirports, duration, flightNumber, marketingCarrier, layoverDuration, warnings);
        }


        /**
         * A missing layoverDuration reads as none and missing warnings as an immutable empty list,
         * so a segment with no warnings key still constructs.
         */
        public static TypeAdapter<Segment> typeAdapter(final Gson gson) {
            return new AutoValue_Solutions_Segment.GsonTypeAdapter(gson)
                    .setDefaultLayoverDuration(Option.none())
                    .setDefaultWarnings(Collections.<Warning>emptyList());
        }
    }


    @AutoValue
    @Parcel(value = VALUE, implementations = AutoValue_Solutions_Warning.class)
    public static abstract class Warning {
        public abstract String warning();
        public abstract WarningLevel level();
        public abstract CompatibilityLevel compatibilityLevel();


        /**
         * Maps severity to a style resource. Low and the deprecated lowercase low both give
         * Warning_Low. Every other level, including High, high and Unknown, falls to the default
         * branch and gets Warning_High. For example, a payload level of "low" picks Warning_Low,
         * while an unrecognised level mapped to Unknown picks Warning_High.
         */
        public int getStyle() {
            switch (level()) {
                case low:
                case Low:
                    return R.style.Warning_Low;
                default:
                    return R.style.Warning_High;
            }
        }


        @ParcelFactory
        public static Warning create(String warning, WarningLevel level, CompatibilityLevel compatibilityLevel) {
            return new AutoValue_Solutions_Warning(warning, level, compatibilityLevel);
        }


        public static TypeAdapter<Warning> typeAdapter(final Gson gson) {
            return new AutoValue_Solutions_Warning.GsonTypeAdapter(gson);
        }
    }


    /**
     * Both capitalised and lowercase constants exist, so either spelling in a payload has a
     * matching constant. The lowercase pair is marked deprecated.
     */
    public enum WarningLevel implements SafeEnum {
        Low,
        @Deprecated low,
        High,
        @Deprecated high,

        /**
         * Tagged as SafeEnum's unknown member; getStyle treats it like High.
         */
        @SafeEnum.UnknownMember
        Unknown,
    }


    /**
     * Unknown carries the same SafeEnum unknown-member tag as in WarningLevel.
     */
    public enum CompatibilityLevel implements SafeEnum {
        Universal,
        RestrictedFares,

        @SafeEnum.UnknownMember
        Unknown,
    }


    /**
     * Numeric versions of slice attributes: price as BigDecimal for exact decimal comparison,
     * times as long, and duration and stops as int. All five are required.
     */
    @AutoValue
    @Parcel(value = VALUE, implementations = AutoValue_Solutions_SliceSorts.class)
    public static abstract class SliceSorts {
        public abstract BigDecimal price();
        public abstract long arrivalTime();
        public abstract long departureTime();
        public abstract int duration();
        public abstract int stops();

        @ParcelFactory
        public static SliceSorts create(BigDecimal price, long arrivalTime, long departureTime, int duration, int stops) {
            return new AutoValue_Solutions_SliceSorts(price, arrivalTime, departureTime, duration, stops);
        }


        public static TypeAdapter<SliceSorts> typeAdapter(final Gson gson) {
            return new AutoValue_Solutions_SliceSorts.GsonTypeAdapter(gson);
        }
    }


    /**
     * Flight Option
     */
    @Parcel(converter = FlightOption.Converter.class)
    public static abstract class FlightOption implements Trackable {
        public abstract SliceId sliceId();
        public abstract List<Tip> tips();
        public abstract Option<JsonObject> trackingProperties();
        public abstract Option<Restrictions.BrandType> displayFareClass();


        /**
         * Gives an Option view of this instance as a SliceOption through Unions.as.
         */
        public Option<SliceOption> asSliceOption() {
            return Unions.as(SliceOption.class, this);
        }


        /**
         * Same as asSliceOption, but for the TripOption side of the union.
         */
        public Option<TripOption> asTripOption() {
            return Unions.as(TripOption.class, this);
        }


        /**
         * Get a distinct TripOption for the given FlightOption:
         * * a TripOption directly (return the same TripOption)
         * * a SliceOption containing a TripOption (return the TripOption of its first next option)
         *
         * @return Option.some(tripOption) if given FlightOption can be associated with a TripOption, Option.none() otherwise
         */
        public Option<TripOption> cheapestTripForFlightOption() {
            // Returns this option when it is a TripOption. Otherwise, for a SliceOption, it looks
            // only at nextOptions().get(0) and returns it only if that entry is a TripOption.
            // There is no recursion, so a SliceOption whose first next option is another
            // SliceOption gives none. An empty nextOptions list makes get(0) throw
            // IndexOutOfBoundsException.
            return asTripOption().orElse(() ->
                    asSliceOption().flatMap(sliceOption ->
                            sliceOption.nextOptions().get(0).asTripOption()));
        }

        /**
         * Shared by both subclasses. Copies tracking JSON into the wrapper if present and returns
         * the same wrapper.
         */
        @Override
        public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper tracking) {
            trackingProperties().foreach(tracking::putAll);
            return tracking;
        }
        

        /**
         * Gives UnionTypeGson the base class and the two concrete classes it may produce when
         * reading a FlightOption.
         */
        public static class FlightOptionTypeAdapter extends UnionTypeGson<FlightOption> {
            public FlightOptionTypeAdapter() {
                super(FlightOption.class, TripOption.class, SliceOption.class);
            }
        }


        static class Converter extends UnionTypeParcelConverter<FlightOption> {
            Converter() {
                super(FlightOption.class);
            }
        }
    }


    /**
     * Trip Option
     */
    @AutoValue
    @Parcel(value = VALUE, implementations = AutoValue_Solutions_TripOption.class)
    public static abstract class TripOption extends FlightOption {
        public abstract TripId tripId();
        public abstract TripPricing pricing();
        public abstract List<Warning> warnings();
        public abstract Restrictions restrictions();
        /**
         * A boxed Integer with no default, so a missing seatAvailability fails the constructor's
         * null check instead of reading as zero.
         */
        public abstract Integer seatAvailability();
        public abstract LocalDate latestTravelDate();
        /**
         * Which extra traveller fields the trip needs. A missing key reads as an empty set.
         */
        public abstract Set<RequiredData> requiredData();
        public abstract List<FareOption> fareOptions();
        public abstract Option<AppBanner> banner();

        /**
         * The four inherited FlightOption properties come first, then the TripOption ones, in the
         * same order the generated constructor receives them.
         */
        @ParcelFactory
        public static TripOption create(SliceId sliceId, 
                                 List<Tip> tips, 
                                 Option<JsonObject> trackingProperties, 
                                 Option<Restrictions.BrandType> displayFareClass,
                                 TripId tripId, TripPricing pricing,
                                 List<Warning> warnings, Restrictions restrictions,
                                 Integer seatAvailability, LocalDate latestTravelDate,
                                 Set<RequiredData> requiredData, List<FareOption> fareOptions,
                                 Option<AppBanner> banner) {
            return new AutoValue_Solutions_TripOption(sliceId, tips, trackingProperties, displayFareClass, 
                    tripId, pricing, warnings, restrictions, seatAvailability, latestTravelDate, requiredData, fareOptions, banner);
        }


        /**
         * tips, warnings and fareOptions get no default here, so those keys must be present.
         * Optional properties default to none, and requiredData defaults to an empty set.
         */
        public static TypeAdapter<TripOption> typeAdapter(final Gson gson) {
            return new AutoValue_Solutions_TripOption.GsonTypeAdapter(gson)
                    .setDefaultTrackingProperties(Option.none())
                    .setDefaultRequiredData(new HashSet<>())
                    .setDefaultDisplayFareClass(Option.none())
                    .setDefaultBanner(Option.none());
        }
    }


    /**
     * Enum for describing what additional field is desired for this trip
     */
    @Parcel
    public enum RequiredData implements SafeEnum {
        Nationality,
        Passport,

        @SafeEnum.UnknownMember
        Unknown
    }


    /**
     * An intermediate node of the option tree. nextOptions may hold TripOptions or further
     * SliceOptions, read through the same union adapter.
     */
    @AutoValue
    @Parcel(value = VALUE, implementations = AutoValue_Solutions_SliceOption.class)
    public static abstract class SliceOption extends FlightOption {
        public abstract List<FlightOption> nextOptions();

        @ParcelFactory
        public static SliceOption create(SliceId sliceId, 
                                  List<Tip> tips, 
                                  Option<JsonObject> trackingProperties, 
                                  Option<Restrictions.BrandType> displayFareClass,
                                  List<FlightOption> nextOptions) {
            return new AutoValue_Solutions_SliceOption(sliceId, tips, trackingProperties, displayFareClass, nextOptions);
        }


        /**
         * Only the two inherited Option properties are defaulted. sliceId, tips and nextOptions
         * must be present.
         */
        public static TypeAdapter<SliceOption> typeAdapter(final Gson gson) {
            return new AutoValue_Solutions_SliceOption.GsonTypeAdapter(gson)
                    .setDefaultTrackingProperties(Option.none())
                    .setDefaultDisplayFareClass(Option.none());
        }
    }


    /**
     * A text tip linked by SliceId to the slice it concerns.
     */
    @AutoValue
    @Parcel(value = VALUE, implementations = AutoValue_Solutions_Tip.class)
    public static abstract class Tip {
        public abstract SliceId sliceId();
        public abstract String value();

        @ParcelFactory
        public static Tip create(String value, SliceId sliceId) {
            return new AutoValue_Solutions_Tip(value, sliceId);
        }


        public static TypeAdapter<Tip> typeAdapter(final Gson gson) {
            return new AutoValue_Solutions_Tip.GsonTypeAdapter(gson);
        }
    }


    /**
     * Banner settings with a URL, two show flags and a showIndex. All four are required because
     * the adapter sets no defaults.
     */
    @AutoValue
    @Parcel(value = VALUE, implementations = AutoValue_Solutions_BannerOptions.class)
    public static abstract class BannerOptions {
        public abstract String url();
        public abstract boolean showOutbound();
        public abstract boolean showReturn();
        public abstract int showIndex();

        @ParcelFactory
        public static BannerOptions create(String url, boolean showOutbound, boolean showReturn, int showIndex) {
            return new AutoValue_Solutions_BannerOptions(url, showOutbound, showReturn, showIndex);
        }


        public static TypeAdapter<BannerOptions> typeAdapter(final Gson gson) {
            return new AutoValue_Solutions_BannerOptions.GsonTypeAdapter(gson);
        }
    }


    /**
     * Every amount is a String, taken as is from the response. Only savingsFromComparable is
     * optional and defaults to none.
     */
    @AutoValue
    @Parcel(value = VALUE, implementations = AutoValue_Solutions_Pricing.class)
    public static abstract class Pricing {
        public abstract String base();
        public abstract String fee();
        public abstract String grandTotal();
        public abstract String subTotal();
        public abstract String tax();
        public abstract Option<String> savingsFromComparable();

        @ParcelFactory
        public static Pricing create(String base, String fee, String grandTotal, String subTotal, String tax, Option<String> savingsFromComparable) {
            return new AutoValue_Solutions_Pricing(base, fee, grandTotal, subTotal, tax, savingsFromComparable);
        }


        public static TypeAdapter<Pricing> typeAdapter(final Gson gson) {
            return new AutoValue_Solutions_Pricing.GsonTypeAdapter(gson)
                    .setDefaultSavingsFromComparable(Option.none());
        }
    }


    /**
     * Pairs the trip price with an optional user-specific price. Fare.getTotalAmount prefers the
     * latter.
     */
    @AutoValue
    @Parcel(value = VALUE, implementations = AutoValue_Solutions_TripPricing.class)
    public static abstract class TripPricing {
        public abstract Pricing tripPricing();
        public abstract Option<Pricing> userPricing();

        @ParcelFactory
        public static TripPricing create(Pricing tripPricing, Option<Pricing> userPricing) {
            return new AutoValue_Solutions_TripPricing(tripPricing, userPricing);
        }


        public static TypeAdapter<TripPricing> typeAdapter(final Gson gson) {
            return new AutoValue_Solutions_TripPricing.GsonTypeAdapter(gson)
                    .setDefaultUserPricing(Option.none());
        }
    }


    /**
     * A priced fare with overall and per-slice restrictions, a brand, filter flags and tracking
     * data. Only trackingProperties has a default.
     */
    @AutoValue
    @Parcel(value = VALUE, implementations = AutoValue_Solutions_Fare.class)
    public static abstract class Fare implements Trackable {
        public abstract FareId fareId();
        public abstract TripPricing pricing();
        public abstract Restrictions restrictions();
        public abstract List<Restrictions> slicedRestrictions();
        public abstract Restrictions.BrandType brand();
        public abstract String brandName();
        public abstract FareFilter filterOptions();
        public abstract Option<JsonObject> trackingProperties();

        /**
         * Uses the user pricing's grandTotal when present, otherwise the trip pricing's. For
         * example, when userPricing is none, the result is tripPricing().grandTotal().
         */
        public String getTotalAmount() {
            return pricing().userPricing().getOrElse(pricing().tripPricing()).grandTotal();
        }

        /**
         * True when the fare is low-cost or basic economy and not multi-ticket. For example, isLcc
         * true with isMultiTicket false gives true, while isLcc true with isMultiTicket true gives
         * false. The flags are Boolean objects that are unboxed here; the AutoValue constructor's
         * null checks keep them non-null.
         */
        public boolean isBasicOrLcc() {
            if (filterOptions().isLcc() || filterOptions().isBasicEconomy())
                if (!filterOptions().isMultiTicket())
                    return true;
            return false;
        }

        /**
         * Unwraps the FareId to its raw string.
         */
        public String getId() {
            return fareId().value();
        }

        @ParcelFactory
        public static Fare create(FareId fareId, TripPricing pricing,
                           Restrictions restrictions, List<Restrictions> slicedRestrictions,
                           Restrictions.BrandType brand, String brandName,
                           FareFilter filterOptions,
                           Option<JsonObject> trackingProperties) {
            return new AutoValue_Solutions_Fare(fareId, pricing, restrictions, slicedRestrictions, brand, brandName, filterOptions, trackingProperties);
        }


        public static TypeAdapter<Fare> typeAdapter(final Gson gson) {
            return new AutoValue_Solutions_Fare.GsonTypeAdapter(gson)
                    .setDefaultTrackingProperties(Option.none());
        }


        @Override
        public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper tracking) {
            trackingProperties().foreach(tracking::putAll);
            return tracking;
        }
    }


    /**
     * Boolean flags read from the fare's filterOptions object. All three are required, which keeps
     * the unboxing in isBasicOrLcc from meeting null.
     */
    @AutoValue
    @Parcel(value = VALUE, implementations = AutoValue_Solutions_FareFilter.class)
    public static abstract class FareFilter {
        public abstract Boolean isBasicEconomy();
        public abstract Boolean isLcc();
        public abstract Boolean isMultiTicket();

        @ParcelFactory
        public static FareFilter create(Boolean isBasicEconomy, Boolean isLcc, Boolean isMultiTicket) {
            return new AutoValue_Solutions_FareFilter(isBasicEconomy, isLcc, isMultiTicket);
        }


        public static TypeAdapter<FareFilter> typeAdapter(final Gson gson) {
            return new AutoValue_Solutions_FareFilter.GsonTypeAdapter(gson);
        }
    }


    /**
     * A fare choice listed on a TripOption, pointing at a Fare by FareId. Its pricing, when
     * present, holds only a price difference.
     */
    @AutoValue
    @Parcel(value = VALUE, implementations = AutoValue_Solutions_FareOption.class)
    public static abstract class FareOption implements Trackable {
        public abstract FareId fareId();
        public abstract FareSummary summary();
        public abstract Option<AlternativeFarePricing> pricing();
        public abstract AlternativeFares alternativeFares();
        public abstract Option<JsonObject> trackingProperties();

        @ParcelFactory
        public static FareOption create(FareId fareId, FareSummary summary,
                                 Option<AlternativeFarePricing> pricing,
                                 AlternativeFares alternativeFares,
                                 Option<JsonObject> trackingProperties) {
            return new AutoValue_Solutions_FareOption(fareId, summary, pricing, alternativeFares, trackingProperties);
        }


        /**
         * pricing and trackingProperties default to none; fareId, summary and alternativeFares are
         * required.
         */
        public static TypeAdapter<FareOption> typeAdapter(final Gson gson) {
            return new AutoValue_Solutions_FareOption.GsonTypeAdapter(gson)
                    .setDefaultPricing(Option.none())
                    .setDefaultTrackingProperties(Option.none());
        }


        @Override
        public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper tracking) {
            trackingProperties().foreach(tracking::putAll);
            return tracking;
        }
    }


    /**
     * Fares reachable from a FareOption, split into downgrades and upgrades. Both lists are
     * required, so an empty side must come as an empty JSON array.
     */
    @AutoValue
    @Parcel(value = VALUE, implementations = AutoValue_Solutions_AlternativeFares.class)
    public static abstract class AlternativeFares {
        public abstract List<AlternativeFare> downgrades();
        public abstract List<AlternativeFare> upgrades();

        @ParcelFactory
        public static AlternativeFares create(List<AlternativeFare> downgrades, List<AlternativeFare> upgrades) {
            return new AutoValue_Solutions_AlternativeFares(downgrades, upgrades);
        }


        public static TypeAdapter<AlternativeFares> typeAdapter(final Gson gson) {
            return new AutoValue_Solutions_AlternativeFares.GsonTypeAdapter(gson);
        }
    }


    /**
     * One downgrade or upgrade, with a required price difference and summary, unlike FareOption
     * where pricing is optional.
     */
    @AutoValue
    @Parcel(value = VALUE, implementations = AutoValue_Solutions_AlternativeFare.class)
    public static abstract class AlternativeFare implements Trackable {
        public abstract FareId fareId();
        public abstract AlternativeFarePricing pricing();
        public abstract FareSummary summary();
        public abstract Option<JsonObject> trackingProperties();

        @ParcelFactory
        public static AlternativeFare create(FareId fareId, AlternativeFarePricing pricing, FareSummary summary, Option<JsonObject> trackingProperties) {
            return new AutoValue_Solutions_AlternativeFare(fareId, pricing, summary, trackingProperties);
        }


        public static TypeAdapter<AlternativeFare> typeAdapter(final Gson gson) {
            return new AutoValue_Solutions_AlternativeFare.GsonTypeAdapter(gson)
                    .setDefaultTrackingProperties(Option.none());
        }


        @Override
        public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper tracking) {
            trackingProperties().foreach(tracking::putAll);
            return tracking;
        }
    }


    /**
     * Holds only the difference as a String, with no total.
     */
    @AutoValue
    @Parcel(value = VALUE, implementations = AutoValue_Solutions_AlternativeFarePricing.class)
    public static abstract class AlternativeFarePricing {
        public abstract String difference();

        @ParcelFactory
        public static AlternativeFarePricing create(String difference) {
            return new AutoValue_Solutions_AlternativeFarePricing(difference);
        }


        public static TypeAdapter<AlternativeFarePricing> typeAdapter(final Gson gson) {
            return new AutoValue_Solutions_AlternativeFarePricing.GsonTypeAdapter(gson);
        }
    }


    /**
     * Title and body text for a fare, both required.
     */
    @AutoValue
    @Parcel(value = VALUE, implementations = AutoValue_Solutions_FareSummary.class)
    public static abstract class FareSummary {
        public abstract String body();
        public abstract String title();

        @ParcelFactory
        public static FareSummary create(String body, String title) {
            return new AutoValue_Solutions_FareSummary(body, title);
        }


        public static TypeAdapter<FareSummary> typeAdapter(final Gson gson) {
            return new AutoValue_Solutions_FareSummary.GsonTypeAdapter(gson);
        }
    }


    /**
     * A banner given as an HTML string and an int height, with optional tracking JSON that
     * defaults to none.
     */
    @AutoValue
    @Parcel(value = VALUE, implementations = AutoValue_Solutions_NetFareBanner.class)
    public static abstract class NetFareBanner {
        public abstract int bannerHeight();
        public abstract String htmlString();
        public abstract Option<JsonObject> trackingProperties();

        @ParcelFactory
        public static NetFareBanner create(int bannerHeight, String htmlString, Option<JsonObject> trackingProperties) {
            return new AutoValue_Solutions_NetFareBanner(bannerHeight, htmlString, trackingProperties);
        }


        public static TypeAdapter<NetFareBanner> typeAdapter(final Gson gson) {
            return new AutoValue_Solutions_NetFareBanner.GsonTypeAdapter(gson)
                    .setDefaultTrackingProperties(Option.none());
        }
    }
}
