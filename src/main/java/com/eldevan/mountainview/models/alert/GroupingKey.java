/*
 * Models an alert key as a TripFilter paired with a TripGrouping, with value equality so keys can
 * be compared and hashed. Filters form a small algebra: single flags (NonStop, NoLCC,
 * ShortLayover), NoFilter, and AndFilter for several flags at once. combine, remove and toggle
 * flatten their inputs and collapse the result back to NoFilter, a single filter or an AndFilter.
 * Groupings describe a route between two regions plus a departure date and an optional return
 * date. Three request types wrap keys with optional JSON attribution properties, and the whole
 * tree moves through Android parcels via Parceler annotations and converters, and through JSON via
 * Gson adapters and union-type helpers.
 */
package com.eldevan.mountainview.models.alert;

import android.content.Context;

import androidx.annotation.StringRes;

import com.google.auto.value.AutoValue;
import com.google.common.base.Joiner;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.helpers.jsondeser.UnionTypeGson;
import com.eldevan.mountainview.helpers.parcels.UnionTypeParcelConverter;
import com.eldevan.mountainview.models.airport.AirportRegionLike;
import com.eldevan.mountainview.models.airport.RouteLike;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.utils.HopperUtils;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import org.joda.time.LocalDate;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.ParcelFactory;

import rx.Observable;
import rx.functions.Func1;

/**
 * equals and hashCode compare and hash both fields, so they need both to be non-null; the no-arg
 * constructor leaves both null.
 */
@Parcel
public class GroupingKey<F extends GroupingKey.TripFilter, G extends GroupingKey.TripGrouping> {
    public final F filter;

    public final G grouping;

    /**
     * Marked as Parceler's constructor; GroupingKey$$Parcelable.read builds keys through it from
     * the filter and grouping it has read.
     */
    @ParcelConstructor
    public GroupingKey(F filter, G grouping) {
        this.filter = filter;
        this.grouping = grouping;
    }

    /**
     * The same key from its air.api form: the filter by its layover and fare parts, the route's
     * regions by type and code, and the dates.
     */
    public static GroupingKey<TripFilter, TripGrouping.DateGrouping> from(com.eldevan.air.api.AlertGroupingKey key) {
        // The layover part maps ExcludeLayovers to NonStop, AllowShortLayovers to ShortLayover,
        // and anything else to NoFilter. Any non-null fare filter becomes NoLCC, whatever its
        // value. combine then drops the NoFilter parts, so ExcludeLayovers with a fare filter
        // gives And(NoLCC,NonStop), and neither gives NoFilter.
        com.eldevan.air.models.TripFilter filter = com.eldevan.air.api.MappingsKt.toTripFilter(key.getFilter());
        com.eldevan.api.route.Route route = key.getGrouping().getRoute();
        return new GroupingKey<>(
                TripFilter.combine(
                        filter.getLayoverFilter() == com.eldevan.air.models.TripFilter.LayoverFilter.ExcludeLayovers ? TripFilter.NonStop
                                : filter.getLayoverFilter() == com.eldevan.air.models.TripFilter.LayoverFilter.AllowShortLayovers ? TripFilter.ShortLayover
                                : TripFilter.NoFilter,
                        filter.getFareFilter() != null ? TripFilter.NoLCC : TripFilter.NoFilter),
                new TripGrouping.DateGrouping(
                        new TripGrouping.Route(
                                new TripGrouping.Region(com.eldevan.air.api.data.MappingsKt.getStringFormat(route.getOrigin().getRegionType()), route.getOrigin().getCode()),
                                new TripGrouping.Region(com.eldevan.air.api.data.MappingsKt.getStringFormat(route.getDestination().getRegionType()), route.getDestination().getCode())),
                        key.getGrouping().getDepartureDate(),
                        Option.of(key.getGrouping().getReturnDate())));
    }

    /**
     * Returns a new key that keeps the grouping; this key is not changed, and the result is a raw
     * GroupingKey.
     */
    public GroupingKey withFilter(TripFilter filter) {
        return new GroupingKey<>(filter, grouping);
    }

    /**
     * Despite its name, this accepts any TripGrouping as the replacement grouping and keeps the
     * filter.
     */
    public GroupingKey withTravelDates(TripGrouping grouping) {
        return new GroupingKey<>(filter, grouping);
    }

    public GroupingKey() {
        this(null, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals a plain
        // GroupingKey.
        if (o == null || getClass() != o.getClass()) return false;
        GroupingKey that = (GroupingKey) o;
        if (!filter.equals(that.filter)) return false;
        return grouping.equals(that.grouping);
    }

    @Override
    public int hashCode() {
        // Mixes the two field hashes with the 31 multiplier; it uses the same fields as equals, so
        // equal keys hash alike.
        int result = filter.hashCode();
        return 31 * result + grouping.hashCode();
    }

    /**
     * Parceler serializes the AutoValue implementation by value and rebuilds it through the create
     * factory marked below.
     */
    @Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_GroupingKey_ActivateUserAlertRequest.class)
    @AutoValue
    public static abstract class ActivateUserAlertRequest {
        public abstract GroupingKey<TripFilter, TripGrouping.DateGrouping> alertKey();

        public abstract Option<JsonObject> attributionProperties();

        public static ActivateUserAlertRequest from(RouteLike routeLike, TravelDates travelDates, TripFilter filter) {
            // Builds the key from the route and travel dates with the given filter; attribution
            // properties start as Option.none().
            return create(new GroupingKey(filter, TripGrouping.DateGrouping.from(routeLike, travelDates)), Option.none());
        }

        /**
         * The default makes JSON without attributionProperties deserialize to Option.none() rather
         * than null.
         */
        public static TypeAdapter<ActivateUserAlertRequest> typeAdapter(Gson gson) {
            return new AutoValue_GroupingKey_ActivateUserAlertRequest.GsonTypeAdapter(gson)
                    .setDefaultAttributionProperties(Option.none());
        }

        /**
         * Marked as Parceler's factory; GroupingKey$ActivateUserAlertRequest$$Parcelable.read
         * rebuilds requests through this method.
         */
        @ParcelFactory
        public static ActivateUserAlertRequest create(GroupingKey<TripFilter, TripGrouping.DateGrouping> alertKey,
                                                              Option<JsonObject> attributionProperties) {
            return new AutoValue_GroupingKey_ActivateUserAlertRequest(alertKey, attributionProperties);
        }
    }

    /**
     * Holds only an alert key; it is parceled by value and rebuilt through its create factory.
     */
    @Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_GroupingKey_DeactivateUserAlertRequest.class)
    @AutoValue
    public static abstract class DeactivateUserAlertRequest {
        public abstract GroupingKey<TripFilter, TripGrouping.DateGrouping> alertKey();

        public static TypeAdapter<DeactivateUserAlertRequest> typeAdapter(Gson gson) {
            return new AutoValue_GroupingKey_DeactivateUserAlertRequest.GsonTypeAdapter(gson);
        }

        @ParcelFactory
        public static DeactivateUserAlertRequest create(GroupingKey<TripFilter, TripGrouping.DateGrouping> alertKey) {
            return new AutoValue_GroupingKey_DeactivateUserAlertRequest(alertKey);
        }
    }

    @Parcel(value = Parcel.Serialization.VALUE, implementations = AutoValue_GroupingKey_ReplaceUserAlertRequest.class)
    @AutoValue
    public static abstract class ReplaceUserAlertRequest {
        public abstract GroupingKey<TripFilter, TripGrouping.DateGrouping> from();
        /**
         * The target key's filter type is fixed to NoFilter, while from() accepts any TripFilter.
         */
        public abstract GroupingKey<TripFilter.NoFilter, TripGrouping.DateGrouping> to();

        public abstract Option<JsonObject> attributionProperties();

        public static TypeAdapter<ReplaceUserAlertRequest> typeAdapter(Gson gson) {
            // attributionProperties that are absent from the JSON read as Option.none().
            return new AutoValue_GroupingKey_ReplaceUserAlertRequest.GsonTypeAdapter(gson)
                    .setDefaultAttributionProperties(Option.none());
        }

        @ParcelFactory
        public static ReplaceUserAlertRequest create(GroupingKey<TripFilter, TripGrouping.DateGrouping> from,
                                                                 GroupingKey<TripFilter.NoFilter, TripGrouping.DateGrouping> to,
                                                                 Option<JsonObject> attributionProperties) {
            return new AutoValue_GroupingKey_ReplaceUserAlertRequest(from, to, attributionProperties);
        }
    }

    /**
     * Parceler writes the concrete subtype through Converter, while JSON goes through a union type
     * that lists only DateGrouping.
     */
    @Parcel(converter = TripGrouping.Converter.class)
    public static abstract class TripGrouping {

        public static UnionTypeGson<TripGrouping> getUnionTypeGson() {
            return new UnionTypeGson<>(TripGrouping.class, DateGrouping.class);
        }

        /**
         * GroupingKey$TripGrouping$$Parcelable creates one of these on every write and read; the
         * constructor passes the base type to UnionTypeParcelConverter.
         */
        static protected class Converter extends UnionTypeParcelConverter<TripGrouping> {
            Converter() {
                super(TripGrouping.class);
            }
        }

        @Parcel
        public static class DateGrouping extends TripGrouping {
            public final Route route;

            public final LocalDate departureDate;

            public final Option<LocalDate> returnDate;


            @ParcelConstructor
            public DateGrouping(Route route, LocalDate departureDate, Option<LocalDate> returnDate) {
                this.route = route;
                this.departureDate = departureDate;
                this.returnDate = returnDate;
            }

            /**
             * Leaves route and departureDate null but sets returnDate to Option.none().
             */
            protected DateGrouping() {
                this(null, null, Option.<LocalDate>none());
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                DateGrouping that = (DateGrouping) o;
                // route and departureDate are dereferenced here, so equality requires them to be
                // non-null; returnDate is compared as an Option.
                if (!route.equals(that.route)) return false;
                if (!departureDate.equals(that.departureDate)) return false;
                return returnDate.equals(that.returnDate);
            }

            @Override
            public int hashCode() {
                int result = route.hashCode();
                result = 31 * result + departureDate.hashCode();
                return 31 * result + returnDate.hashCode();
            }

            public static TripGrouping from(RouteLike routeLike, TravelDates travelDates) {
                // The return date from the travel dates is passed through unchanged into the
                // Option field.
                return new DateGrouping(Route.from(routeLike),
                        travelDates.getDepartureDate(),
                        travelDates.getReturnDate());
            }
        }

        @Parcel
        public static class Route {
            public final Region origin;

            public final Region destination;

            @ParcelConstructor
            public Route(Region origin, Region destination) {
                this.origin = origin;
                this.destination = destination;
            }

            protected Route() {
                this(null, null);
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                Route that = (Route) o;
                // Both regions are dereferenced, so equality and hashing require them to be
                // non-null.
                if (!origin.equals(that.origin)) return false;
                return destination.equals(that.destination);
            }

            @Override
            public int hashCode() {
                int result = origin.hashCode();
                return 31 * result + destination.hashCode();
            }

            public static Route from(RouteLike routeLike) {
                return new Route(Region.from(routeLike.getOrigin()), Region.from(routeLike.getDestination()));
            }

            public RouteId toRouteId() {
                // Each end is given as its fully qualified "type/code" id, origin first.
                return new RouteId(origin.getFullyQualifiedId(), destination.getFullyQualifiedId());
            }
        }

        @Deprecated
        @Parcel
        public static class Region {
            public final String regionType;

            public final String code;

            @ParcelConstructor
            public Region(String regionType, String code) {
                this.regionType = regionType;
                this.code = code;
            }

            protected Region() {
                this(null, null);
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                Region region = (Region) o;
                // The comparison dereferences both strings, so a Region from the no-arg
                // constructor throws a NullPointerException here.
                if (!regionType.equals(region.regionType)) return false;
                return code.equals(region.code);
            }

            @Override
            public int hashCode() {
                int result = regionType.hashCode();
                return 31 * result + code.hashCode();
            }

            public static Region from(AirportRegionLike airportRegionLike) {
                // The type comes from getType and the code from getShortId of the source region.
                return new Region(airportRegionLike.getType(), airportRegionLike.getShortId());
            }

            public String getFullyQualifiedId() {
                // Example: regionType "airport" and code "ABC" give "airport/ABC"; a null part
                // prints as "null".
                return regionType + "/" + code;
            }
        }
    }

    /**
     * Ordering, toString, tracking and the equality of single filters all go through
     * toCompactString, so changing a compact string changes set order, equality and the tracked
     * value.
     */
    @Parcel(converter = GroupingKey.TripFilter.Converter.class)
    public static abstract class TripFilter implements Trackable, Comparable<TripFilter> {
        /**
         * Shared canonical instances of the single filters; copies made from parcels or JSON equal
         * them by compact string.
         */
        public static final SingleFilter NoFilter = new NoFilter();
        public static final SingleActiveFilter NonStop = new NonStopFilter();
        public static final SingleActiveFilter NoLCC = new NoLowCostCarrierFilter();
        public static final SingleActiveFilter ShortLayover = new ShortLayoverFilter();

        // Single filters are equal when their compact strings match
        private static abstract class SingleFilter extends TripFilter {
            /**
             * For a single filter, includes is equality, so NonStop.includes(And(NoLCC,NonStop))
             * is false while the reverse is true.
             */
            public boolean includes(TripFilter filter) {
                return equals(filter);
            }

            public boolean equals(Object o) {
                // Because any TripFilter is accepted, a fresh NonStopFilter equals the NonStop
                // constant. An AndFilter's "And(...)" string never matches a single filter's name.
                return (o instanceof TripFilter) && (toCompactString().equals(((TripFilter)o).toCompactString()));
            }

            public int hashCode() {
                return toCompactString().hashCode();
            }
        }

        static final class Converter extends UnionTypeParcelConverter<TripFilter> {
            public Converter() {
                super(TripFilter.class);
            }
        }

        @Override
        public String toString() {
            return toCompactString();
        }

        abstract public String toCompactString();

        @Override
        public int compareTo(TripFilter filter) {
            // Plain string order puts "And(...)" first, then "NoFilter", "NoLCC", "NonStop" and
            // "ShortLayover", since uppercase 'L' sorts before lowercase 'n'.
            return toCompactString().compareTo(filter.toCompactString());
        }

        abstract public int activeCount();

        abstract public boolean includes(TripFilter filter);

        abstract public String displayName(Context context);

        abstract public String watchListCopy(Context context, String originName);

        abstract public String filterBarCopy(Context context);

        abstract protected Iterable<TripFilter> actives();

        @Override
        public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper adapter) {
            // The compact string is stored under the "tripFilter" key.
            return adapter.put("tripFilter", toCompactString());
        }

        /**
         * The same filter in the air models' form: its layover part and its fare part.
         */
        public com.eldevan.air.models.TripFilter toAirTripFilter() {
            // NonStop takes priority over ShortLayover when a filter includes both. For example,
            // And(NoLCC,ShortLayover) gives AllowShortLayovers with ExcludeBasicFares, and
            // NoFilter gives null for both parts.
            return new com.eldevan.air.models.TripFilter(
                    includes(NonStop) ? com.eldevan.air.models.TripFilter.LayoverFilter.ExcludeLayovers
                            : includes(ShortLayover) ? com.eldevan.air.models.TripFilter.LayoverFilter.AllowShortLayovers : null,
                    includes(NoLCC) ? com.eldevan.air.models.TripFilter.FareFilter.ExcludeBasicFares : null);
        }

        public static abstract class SingleActiveFilter extends SingleFilter {
            @StringRes
            protected abstract int getNameId();

            public String displayName(final Context context) {
                return context.getString(getNameId());
            }

            protected Iterable<TripFilter> actives() {
                // The only active part of a single active filter is itself, which is what lets
                // combine flatten it.
                return Collections.<TripFilter>singletonList(this);
            }

            public int activeCount() {
                return 1;
            }
        }

        /**
         * "NonStop" is this filter's identity for equality, ordering and tracking; its display
         * strings come from resources.
         */
        @Parcel
        static protected class NonStopFilter extends SingleActiveFilter {
            @Override
            protected int getNameId() {
                return R.string.nonstops_filter;
            }

            public String toCompactString() {
                return "NonStop";
            }

            public String watchListCopy(Context context, String originName) {
                return context.getString(R.string.watch_list_from_airport_nonstop, originName);
            }

            public String filterBarCopy(Context context) {
                return context.getString(R.string.filtered_bar_text_nonstop);
            }
        }

        @Parcel
        static protected class NoLowCostCarrierFilter extends SingleActiveFilter {
            @Override
            protected int getNameId() {
                return R.string.basic_fares;
            }

            public String toCompactString() {
                return "NoLCC";
            }

            public String watchListCopy(Context context, String originName) {
                return context.getString(R.string.watch_list_from_airport_no_lcc, originName);
            }

            public String filterBarCopy(Context context) {
                return context.getString(R.string.filtered_bar_text_no_lcc);
            }
        }

        @Parcel
        static protected class ShortLayoverFilter extends SingleActiveFilter {
            @Override
            protected int getNameId() {
                return R.string.no_layovers_filter;
            }

            public String toCompactString() {
                return "ShortLayover";
            }

            public String watchListCopy(Context context, String originName) {
                return context.getString(R.string.watch_list_from_airport_short_layover, originName);
            }

            public String filterBarCopy(Context context) {
                return context.getString(R.string.filtered_bar_text_short_layover);
            }
        }

        @Parcel
        public static class AndFilter extends TripFilter {
            /**
             * Members are kept sorted; And builds them into a TreeSet in compact-string order.
             */
            public final SortedSet<TripFilter> filters;

            @ParcelConstructor
            public AndFilter(SortedSet<TripFilter> filters) {
                this.filters = filters;
            }

            public int activeCount() {
                int c = 0;
                // Sums the members' counts, so And(NoLCC,NonStop) gives 2.
                for (TripFilter filter: filters) c += filter.activeCount();
                return c;
            }

            public String toCompactString() {
                List<String> filterStrings = new ArrayList<>();
                for (TripFilter filter : filters) {
                    filterStrings.add(filter.toCompactString());
                }
                // Joins the members in set order, for example "And(NoLCC,NonStop)".
                return String.format("And(%s)", Joiner.on(",").join(filterStrings));
            }

            public String watchListCopy(Context context, String originName) {

                // NonStop with NoLCC is checked first, so a set holding all three flags gets that
                // text. Any other mix, such as NonStop with ShortLayover, gives an empty string.
                if (includes(NonStop) && includes(NoLCC)) {
                    return context.getString(R.string.watch_list_from_airport_no_lcc_and_nonstop, originName);
                }
                if (includes(ShortLayover) && includes(NoLCC)) {
                    return context.getString(R.string.watch_list_from_airport_no_lcc_and_short_layover, originName);
                }
                return "";
            }

            protected Iterable<TripFilter> actives() {
                return filters;
            }

            public String filterBarCopy(Context context) {
                return context.getString(R.string.filtered_bar_text_and_filter);
            }

            /**
             * Joins each member's display name with a localized "and".
             */
            public String displayName(Context context) {
                return HopperUtils.localizedAnd(context,
                        Observable.from(filters).map(tripFilter -> tripFilter.displayName(context)));
            }

            public boolean includes(TripFilter filter) {
                // Matches itself or anything a member includes, so nested AndFilters are searched
                // recursively.
                if (this.equals(filter)) {
                    return true;
                } else {
                    for (TripFilter active : filters) {
                        if (active.includes(filter)) {
                            return true;
                        }
                    }
                    return false;
                }
            }

            public boolean equals(Object o) {
                // Equality is set equality of the members, and hashCode agrees with it by hashing
                // the same set.
                return (o instanceof AndFilter) && (filters.equals(((AndFilter)o).filters));
            }

            public int hashCode() {
                return filters.hashCode();
            }
        }

        @Parcel
        public static class NoFilter extends SingleFilter {
            public String toCompactString() {
                return "NoFilter";
            }

            public String watchListCopy(Context context, String originName) {
                return context.getString(R.string.watch_list_from_airport_no_filter, originName);
            }

            protected Iterable<TripFilter> actives() {
                return Collections.emptyList();
            }

            public int activeCount() {
                return 0;
            }

            public String displayName(Context context) {
                return "";
            }

            public String filterBarCopy(Context context) {
                return "";
            }
        }

        public static final TripFilter combine(Observable<TripFilter> tripFilterObservable) {
            // actives flattens each input: NoFilter yields nothing, a single flag yields itself,
            // and an AndFilter yields its members. distinct then drops repeats using equals and
            // hashCode, and toBlocking collects the list synchronously.
            List<TripFilter> flattened = tripFilterObservable
                    .flatMapIterable(TripFilter::actives)
                    .distinct()
                    .toList().toBlocking().first();

            // Example: combine(NonStop, NoFilter, NonStop) flattens to one NonStop and returns it.
            // combine(NonStop, NoLCC) returns And(NoLCC,NonStop), and inputs with no actives
            // return the shared NoFilter.
            switch (flattened.size()) {
                case 0:
                    return NoFilter;

                case 1:
                    return flattened.get(0);

                default:
                    return And(flattened);
            }
        }

        public static final TripFilter combine(TripFilter... tripFilters) {
            return combine(Observable.from(tripFilters));
        }

        public static final TripFilter remove(TripFilter tripFilter, final SingleActiveFilter activeFilter) {
            // Example: remove(And(NoLCC,NonStop), NonStop) leaves only NoLCC, which combine
            // returns on its own; removing from NoFilter gives NoFilter.
            return combine(Observable.from(tripFilter.actives()).filter(new Func1<TripFilter, Boolean>() {
                @Override public Boolean call(TripFilter tripFilter) {
                    return !tripFilter.equals(activeFilter);
                }
            }));
        }

        public static final TripFilter toggle(TripFilter tripFilter, SingleActiveFilter activeFilter) {
            // Example: toggle(NoFilter, NonStop) gives NonStop, and toggling NonStop again gives
            // NoFilter.
            return tripFilter.includes(activeFilter) ?
                    remove(tripFilter, activeFilter) :
                    combine(tripFilter, activeFilter);
        }

        public static AndFilter And(Collection<TripFilter> filters) {
            // Copies the filters into a TreeSet without flattening nested AndFilters or checking
            // the size, so And of a single member is still an AndFilter.
            return new AndFilter(new TreeSet<>(filters));
        }

        public static UnionTypeGson<TripFilter> getUnionTypeGson() {
            // These five concrete classes are the subtypes given to the JSON union helper.
            return new UnionTypeGson<>(TripFilter.class, NoFilter.class, NonStopFilter.class, NoLowCostCarrierFilter.class, ShortLayoverFilter.class, AndFilter.class);
        }
    }

    public static final class GroupingKeyGson implements JsonSerializer<GroupingKey>, JsonDeserializer<GroupingKey> {
        @Override
        public GroupingKey deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // A missing "filter" or "grouping" member reaches context.deserialize as null, which
            // Gson returns as null, so the key gets a null field.
            JsonObject object = json.getAsJsonObject();
            TripFilter tripFilter = context.deserialize(object.get("filter"), TripFilter.class);
            TripGrouping tripGrouping = context.deserialize(object.get("grouping"), TripGrouping.class);
            return new GroupingKey(tripFilter, tripGrouping);
        }

        @Override
        public JsonElement serialize(GroupingKey src, Type typeOfSrc, JsonSerializationContext context) {
            JsonObject object = new JsonObject();
            // Null fields are skipped, so a key from the no-arg constructor serializes as an empty
            // object.
            if(src.filter != null){
                object.add("filter", context.serialize(src.filter, TripFilter.class));
            }
            if(src.grouping != null){
                object.add("grouping", context.serialize(src.grouping, TripGrouping.class));
            }
            return object;
        }
    }
}
