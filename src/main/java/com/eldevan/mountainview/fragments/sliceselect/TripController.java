/*
 * Holds the state of one trip being picked slice by slice: route, travel dates, filter, the
 * outbound and return picks made so far, and the fetched flight solutions. Solutions arrive
 * through a BehaviorSubject, either from the secondary constructor or from init once the
 * provider's response loads. Each emission rebuilds the slice lookup map, and the next-slice and
 * carousel streams are mapped from the same subject. Picks never change in place: withNextSliceSet
 * returns a copy that keeps following this instance's subject. After parceling only the
 * non-transient fields come back; fares are reloaded from FareCache, and the subject has no value
 * until init pushes one.
 */
package com.eldevan.mountainview.fragments.sliceselect;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.eldevan.mountainview.AppState;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.activities.RouteFunnel.FlightsActivity;
import com.eldevan.mountainview.adapters.sliceselect.PickableSlice;
import com.eldevan.mountainview.cache.FareCache;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.models.Slice;
import com.eldevan.mountainview.models.SliceContext;
import com.eldevan.mountainview.models.airport.Route;
import com.eldevan.mountainview.models.alert.GroupingKey;
import com.eldevan.mountainview.models.calendar.Day;
import com.eldevan.mountainview.models.calendar.TravelDates;
import com.eldevan.mountainview.models.forecast.OptionsSource;
import com.eldevan.mountainview.models.forecast.SolutionsWithOptionsSource;
import com.eldevan.mountainview.models.forecast.Trip;
import com.eldevan.mountainview.models.forecast.TripsAndForecastResponse;
import com.eldevan.mountainview.models.v2.prediction.AirData;
import com.eldevan.mountainview.models.v2.prediction.Restrictions;
import com.eldevan.mountainview.models.v2.prediction.Solutions;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.Trackable;
import com.eldevan.mountainview.viewmodels.HighlightedOptionsCarouselData;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.BackpressureStrategy;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.joda.time.DateTime;
import org.parceler.Parcel;
import org.parceler.ParcelConstructor;
import org.parceler.Transient;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;

@Parcel(value = Parcel.Serialization.FIELD)
public class TripController implements SliceContext, Trackable {

	/**
	 * Filled by loadFares with whatever FareCache holds for fareCacheKey; it is the only source
	 * for fareMap.
	 */
	@Transient
	@NonNull
	public Option<List<Solutions.Fare>> fares = Option.none();

	/**
	 * Replays its latest solutions to each new subscriber, so streams and copies created after an
	 * emission still see it. The constructor subscribes buildMaps here before anything is pushed.
	 */
	@Transient
	@NonNull
	private BehaviorSubject<SolutionsWithOptionsSource> solutionsSubject;

	/**
	 * Replaced wholesale on each solutions emission; lookups by option.sliceId() in
	 * PickableSlice.create read whichever map is current.
	 */
	@Transient
	@NonNull
	private Map<Solutions.SliceId, Solutions.Slice> sliceMap = new HashMap<>();

	/**
	 * Built once in the constructor from fares and not refreshed when new solutions arrive;
	 * getSelectedTrip and isMultiTicket read it.
	 */
	@Transient
	@NonNull
	private Map<Solutions.FareId, Solutions.Fare> fareMap = new HashMap<>();

	@NonNull
	final Route route;

	@NonNull
	final TravelDates travelDates;

	@NonNull
	final GroupingKey.TripFilter tripFilter;

	@NonNull
	final Option<PickableSlice> outboundFlightOption;

	@NonNull
	final Option<PickableSlice> returnFlightOption;

	@NonNull
	final FlightsActivity.ResponseProvider provider;

	@NonNull
	final DateTime responseFetchedAt;

	@NonNull
	final UUID fareCacheKey;

	/**
	 * Emits air data from the app state; getAirlinesAndAirports blocks on its first value.
	 */
	@Transient
	@NonNull
	private Observable<AirData> airDataObservable;

	/**
	 * Only the first five arguments are null-checked; provider, responseFetchedAt and fareCacheKey
	 * are stored as given. The buildMaps subscription must exist before any onNext, which is why
	 * solutions are pushed only by the secondary constructor or init, after this body has run.
	 */
	@ParcelConstructor
	public TripController(@NonNull Route route,
						  @NonNull TravelDates travelDates,
						  @NonNull GroupingKey.TripFilter tripFilter,
						  @NonNull Option<PickableSlice> outboundFlightOption,
						  @NonNull Option<PickableSlice> returnFlightOption,
						  final FlightsActivity.ResponseProvider provider,
						  DateTime responseFetchedAt,
						  @NonNull UUID fareCacheKey) {
		// The saved-items air data stream is converted to an RxJava 1 Observable, keeping only the
		// latest value when the consumer falls behind.
		this.airDataObservable = AppState.instance()
		                                 .flatMap(appState -> RxJavaInterop.toV1Observable(appState.taggedSavedItems.getAirDataObservable(), BackpressureStrategy.LATEST));
		solutionsSubject = BehaviorSubject.create();
		this.route = Preconditions.checkNotNull(route);
		this.travelDates = Preconditions.checkNotNull(travelDates);
		this.tripFilter = Preconditions.checkNotNull(tripFilter);
		this.outboundFlightOption = Preconditions.checkNotNull(outboundFlightOption);
		this.returnFlightOption = Preconditions.checkNotNull(returnFlightOption);

		this.provider = provider;
		this.responseFetchedAt = responseFetchedAt;

		solutionsSubject.map(SolutionsWithOptionsSource::getSolutionsOption)
		                .subscribe(optionalSolutions -> this.buildMaps(optionalSolutions));

		this.fareCacheKey = fareCacheKey;
		// loadFares must run before buildFareMap, which reads the fares it sets.
		this.loadFares(fareCacheKey);
		this.buildFareMap(this.fares);
	}

	/**
	 * Starts with nothing picked and immediately pushes the given solutions, which the buildMaps
	 * subscription turns into sliceMap.
	 */
	public TripController(@NonNull Route route, @NonNull TravelDates travelDates, @NonNull GroupingKey.TripFilter tripFilter, @NonNull Option<Solutions> solutionsOption, @NonNull OptionsSource optionsSource, @NonNull FlightsActivity.ResponseProvider provider, DateTime responseFetchedAt, @NonNull UUID fareCacheKey) {
		this(route, travelDates, tripFilter, Option.none(), Option.none(), provider, responseFetchedAt, fareCacheKey);
		this.newSolutions(new SolutionsWithOptionsSource(solutionsOption, optionsSource));
	}

	private void newSolutions(SolutionsWithOptionsSource newSolutions) {
		this.solutionsSubject.onNext(newSolutions);
	}

	/**
	 * The provider's response is accepted only if its fetchedTime is exactly equal to
	 * responseFetchedAt. Otherwise the option is empty and FlightsActivity is reopened with the
	 * restart extra. take(1) handles only the first response, and takeUntil drops it if the
	 * activity is destroyed first. completeListener runs only on the accepted path, after the
	 * solutions are pushed.
	 */
	public void init(LoadIndicator loadIndicator, HopperAppCompatActivity activity, Observable<Boolean> forceReloadObservable, Action0 fetchStartedListener, Action1<Void> completeListener) {
		provider.loadResponse(loadIndicator, activity, forceReloadObservable, fetchStartedListener)
				.map((response) -> Option.of(response)
						.filter((fetched) -> fetched.fetchedTime().compareTo(responseFetchedAt) == 0))
				.observeOn(AndroidSchedulers.mainThread())
				.take(1)
				.takeUntil(activity.destroyed)
				.subscribe((tripsOption) -> {
					// An empty option means the loaded response is not the one this controller was
					// built from.
					if (tripsOption.isEmpty) {
						final Intent intent = HopperAppCompatActivity.popIntent(activity, FlightsActivity.class);

						intent.putExtra("EXTRA_FROM_RESTARTED_TRIP_CONTROLLER", true);
						activity.startActivity(intent);
					} else {
						Option<Solutions> solutions = tripsOption.get().getTrips();
						OptionsSource source = tripsOption.get().optionsSource();
						solutionsSubject.onNext(new SolutionsWithOptionsSource(solutions, source));
						completeListener.call(null);
					}
				});
	}

	/**
	 * Starting from a new map drops slices from earlier solutions; empty solutions leave the map
	 * empty.
	 */
	private void buildMaps(Option<Solutions> options) {
		this.sliceMap = new HashMap<>();
		options.foreach((solutions) -> {
			for (Solutions.Slice slice : solutions.slices()) {
				sliceMap.put(slice.id(), slice);
			}
		});
	}

	private void loadFares(UUID id) {
		this.fares = FareCache.INSTANCE.getOptional(id);
	}

	private void buildFareMap(Option<List<Solutions.Fare>> fareArray) {
		this.fareMap = new HashMap<>();
		fareArray.foreach(fares -> {
			for (Solutions.Fare fare : fares) {
				fareMap.put(fare.fareId(), fare);
			}
		});
	}

	/**
	 * The copy keeps every field except the picks. Subscribing it to this subject immediately
	 * replays the current solutions into it and forwards every later emission, so its sliceMap and
	 * streams track this instance.
	 */
	@NonNull
	public TripController copy(@NonNull Option<PickableSlice> updatedOutboundFlightOption,
							   @NonNull Option<PickableSlice> updatedReturnFlightOption) {
		TripController copy = new TripController(route,
		                                         travelDates,
		                                         tripFilter,
		                                         updatedOutboundFlightOption,
		                                         updatedReturnFlightOption,
		                                         provider,
		                                         responseFetchedAt,
				fareCacheKey);

		solutionsSubject.subscribe(copy::newSolutions);

		return copy;
	}

	@NonNull
	public Route getRoute() {
		return route;
	}

	@NonNull
	public TravelDates getTravelDates() {
		return travelDates;
	}

	@NonNull
	public GroupingKey.TripFilter getTripFilter() {
		return tripFilter;
	}

	@NonNull
	@Override
	public Option<Slice> getOutboundSlice() {
		return outboundFlightOption.map(PickableSlice::slice);
	}

	@NonNull
	@Override
	public Option<Slice> getInboundSlice() {
		return returnFlightOption.map(PickableSlice::slice);
	}

	@NonNull
	public Option<PickableSlice> getOutboundPickableSlice() {
		return outboundFlightOption;
	}

	@NonNull
	public Option<PickableSlice> getInboundPickableSlice() {
		return returnFlightOption;
	}

	@Override
	public List<Solutions.Warning> getTripWarnings() {
		return this.getSelectedTrip()
				.map(Trip::getWarnings)
				.getOrElse(Collections.emptyList());
	}

	@NonNull
	public Observable<SolutionsWithOptionsSource> getSolutionsObservable() {
		return this.solutionsSubject.asObservable();
	}

	@Override
	public boolean isOneWay() {
		return this.travelDates.isOneWay();
	}

	public enum TripPart {
		Outbound, Return;

		@Override
		public String toString() {
			return this.name();
		}
	}

	/**
	 * Returns the most recently selected slice and the trip part it is associated with
	 */
	public Option<Pair<PickableSlice, TripPart>> getLastSelectedSlice() {
		// A return pick wins over an outbound pick. For example, with both picked the result is
		// (return, Return); with only an outbound it is (outbound, Outbound); with neither it is
		// empty.
		return returnFlightOption.map(r -> Pair.of(r, TripPart.Return))
				.orElse(() -> outboundFlightOption.map(r -> Pair.of(r, TripPart.Outbound)));
	}

	/**
	 * With no outbound, the slice becomes the outbound and any return is cleared. Otherwise the
	 * outbound is kept and the slice replaces the return.
	 */
	@NonNull
	public TripController withNextSliceSet(@NonNull PickableSlice slice) {
		if (getOutboundSlice().isEmpty) {
			return copy(Option.of(slice), Option.none());
		} else {
			return copy(outboundFlightOption, Option.some(slice));
		}
	}

	private String priceOfSlice(Solutions.SliceOption sliceOption) {
		// A slice option's price is that of its first next option. priceOf recurses this way until
		// it reaches a trip option, so an empty nextOptions list fails with an index error.
		return priceOf(sliceOption.nextOptions().get(0));
	}

	private String priceOfTrip(Solutions.TripOption tripOption) {
		Solutions.TripPricing tripPricing = tripOption.pricing();
		// User-specific pricing is shown when present, falling back to the trip pricing.
		Solutions.Pricing toDisplay = tripPricing.userPricing().getOrElse(tripPricing.tripPricing());
		return toDisplay.grandTotal();
	}

	/**
	 * Slice options are tried first, then trip options; a flight option that is neither throws
	 * IllegalStateException.
	 */
	public String priceOf(Solutions.FlightOption flightOption) {
		return flightOption.asSliceOption()
		                   .map(this::priceOfSlice)
		                   .orElse(() -> flightOption.asTripOption()
				                   .map(this::priceOfTrip))
						   .getOrElse(() -> {
							   throw new IllegalStateException("unsupported FlightOption");
						   });
	}

	/**
	 * Same first-next-option descent as priceOfSlice, ending at the trip pricing's savings.
	 */
	private Option<String> sliceSavingsFromComparable(Solutions.SliceOption sliceOption) {
		return this.savingsFromComparable(sliceOption.nextOptions().get(0));
	}

	private Option<String> tripSavingsFromComparable(Solutions.TripOption tripOption) {
		Solutions.TripPricing tripPricing = tripOption.pricing();
		Solutions.Pricing toDisplay = tripPricing.userPricing().getOrElse(tripPricing.tripPricing());
		return toDisplay.savingsFromComparable();
	}

	public Option<String> savingsFromComparable(Solutions.FlightOption flightOption) {
		return flightOption.asSliceOption()
				           .map(this::sliceSavingsFromComparable)
					.orElse(() -> flightOption.asTripOption()
						.map(this::tripSavingsFromComparable))
					.getOrElse(() -> {
						throw new IllegalStateException("unsupported FlightOption");
					});
	}

	/**
	 * Emits one list per solutions emission. With no outbound picked, it lists the top-level
	 * flight options. With an outbound but more to pick, it lists that outbound's next options.
	 * Otherwise it emits an empty list.
	 */
	@NonNull
	public Observable<List<PickableSlice>> getNextSelectableSliceOptions() {
		return this.solutionsSubject.flatMap((solutions) -> {
			Option<Solutions> solutionsOption = solutions.getSolutionsOption();

			if (this.outboundFlightOption.isEmpty) {
				return Observable.from(solutions.getFlightOptions())
								 .map(option -> PickableSlice.create(
								 		this.sliceMap.get(option.sliceId()),
								 		 option,
								 		 this.priceOf(option),
								 		 solutionsOption.flatMap(Solutions::comparablePrice),
								 		this.savingsFromComparable(option)
								 ))
								 .toList();
			} else if (this.returnFlightOption.isEmpty && this.hasMoreSlicesToSelect()) {
				// An outbound that is a trip option has no next options, so this branch then
				// yields an empty list.
				return Observable.from(
						outboundFlightOption.map(PickableSlice::option)
								    .flatMap(Solutions.FlightOption::asSliceOption)
								    .map(Solutions.SliceOption::nextOptions)
								    .getOrElse(Collections.emptyList())
				)
						.map(option -> PickableSlice.create(
								this.sliceMap.get(option.sliceId()),
								option,
								this.priceOf(option),
								solutionsOption.flatMap(Solutions::comparablePrice),
								this.savingsFromComparable(option)
						))
						.toList();


			} else /* All slices pre-selected */ {
				return Observable.just(Collections.emptyList());
			}
		});
	}

	/**
	 * For each emission, the options source wraps the solutions and may supply carousel options.
	 * Null entries are dropped, and the rest become PickableSlices priced like the next-slice
	 * list. Missing solutions or carousel data map to HighlightedOptionsCarouselData's empty data.
	 */
	@NonNull
	public Observable<HighlightedOptionsCarouselData> getHighlightedOptions() {
		return solutionsSubject.map((solutions) -> {
			Option<Solutions> solutionsOption = solutions.getSolutionsOption();

			return solutionsOption
					.flatMap((solns) -> solutions.getOptionsSource()
													.createSolutionsWrapper(solns)
													.getCarouselOptionsAsOption())
					.map((highlighted) -> Pair.of(highlighted, solutionsOption.orNull)
					);
		}).map((option) -> option.map( (pair) -> {
			Function<Solutions.FlightOption, PickableSlice> mapFn =  (option1) -> PickableSlice.create(
						this.sliceMap.get(option1.sliceId()),
						option1,
						this.priceOf(option1),
						pair.right.comparablePrice(),
						this.savingsFromComparable(option1)
				);

			return Pair.of(
					pair.left,
					FluentIterable.from(pair.left.options())
							.filter(Predicates.notNull())
							.transform(mapFn)
							.toList()
			);
			})
		).map((option -> option.map((pair) ->
				new HighlightedOptionsCarouselData(
						pair.left.description().orNull,
						pair.right,
						pair.left.preview(),
						pair.left.callToAction())
				)
		))
				.map((option) ->option.getOrElse(HighlightedOptionsCarouselData.Companion::emptyData));
	}

	/**
	 * Complete means an outbound is picked and either the trip is one-way or an inbound is picked
	 * too.
	 */
	public boolean isComplete() {
		return getOutboundSlice().isNotEmpty() && (isOneWay() || getInboundSlice().isNotEmpty());
	}

	/**
	 * True only when a return date exists and no inbound is picked yet; one-way trips always give
	 * false.
	 */
	public boolean hasMoreSlicesToSelect() {
		return this.getTravelDates().getReturnDate()
				.map((p) -> this.getInboundSlice().isEmpty)
				.getOrElse(false);
	}

	/**
	 * Restrictions come from the outbound pick if it is a trip option, otherwise from the return
	 * pick.
	 */
	public Option<Restrictions> getRestrictions() {
		return this.outboundFlightOption
				.flatMap(option -> option.option().asTripOption())
				.map(flight -> flight.restrictions())
				.orElse(() -> this.returnFlightOption
						.flatMap(option -> option.option().asTripOption())
						.map(flight -> flight.restrictions()));
	}

	/**
	 * Yields nothing while a return is still to be picked, when neither pick is a trip option, or
	 * when there is no outbound. The trip keeps only the fares of its fare options that appear in
	 * fareMap.
	 */
	@NonNull
	public Option<Trip> getSelectedTrip() {
		if (hasMoreSlicesToSelect()) {
			return Option.none();
		}

		Option<Solutions.TripOption> tripOption = this.outboundFlightOption
				.flatMap(option -> option.option().asTripOption())
				.orElse(() -> this.returnFlightOption
						.flatMap(option -> option.option().asTripOption()));

		Option<Solutions.SliceOption> outboundOption = this.outboundFlightOption
				.map(PickableSlice::option)
				.flatMap(Solutions.FlightOption::asSliceOption);

		return tripOption.flatMap((trip ->
			{
				Map<Solutions.FareId, Solutions.Fare> tempFares = new HashMap<>();

				for (Solutions.FareOption option : trip.fareOptions()) {
					if (this.fareMap.containsKey(option.fareId())) {
						tempFares.put(option.fareId(), this.fareMap.get(option.fareId()));
					}
				}

				return this.outboundFlightOption.map(outbound -> {
					return new Trip(trip, outbound, outboundOption, this.returnFlightOption, tempFares);
				});
			}
		));
	}

	@NonNull
	public Optional<Day> getDayForMode(@NonNull TripPart tripPart) {
		// Outbound always has a day; Return is absent when the travel dates have no return date.
		return (tripPart == TripPart.Outbound) ?
			Optional.of(Day.from(this.travelDates.getDepartureDate())) :
			Optional.fromNullable(this.travelDates.getReturnDate().map(Day::from).orNull);
	}

	@NonNull
	public Option<Solutions.BannerOptions> getBannerOptions() {
		// toBlocking().first() waits for the subject's first value, so this blocks the caller
		// until solutions have been pushed.
		return this.solutionsSubject.map(SolutionsWithOptionsSource::getSolutionsOption)
										   .map((solutions) -> solutions.flatMap(Solutions::banner))
										   .toBlocking().first();
	}

	public AirData getAirlinesAndAirports() {
		// Blocks until the air data stream emits.
		return this.airDataObservable.toBlocking().first();
	}

	/**
	 * Judged from the fare of the pick's first fare option, looked up in fareMap; a pick that is
	 * not a trip option gives false.
	 */
	public boolean isMultiTicket(PickableSlice outbound) {
		return outbound.option().asTripOption()
				.map(option -> option.fareOptions().get(0))
				.map(option -> this.fareMap.get(option.fareId()))
				.map(fare -> fare.filterOptions().isMultiTicket())
				.getOrElse(false);
	}

	/**
	 * Compares primary carriers of the outbound and the given inbound; gives false when no
	 * outbound is picked.
	 */
	public boolean isDifferentAirlines(PickableSlice inbound) {
		return outboundFlightOption
				.map(outbound -> !outbound.slice().primaryCarrier()
						.equals(inbound.slice().primaryCarrier()))
				.getOrElse(false);
	}

	@Override
	public ContextualMixpanelWrapper trackingArgs(ContextualMixpanelWrapper wrapper) {
		// Solution tracking properties are added only once solutions have been pushed. The
		// travel-date properties are added in every case, built through a throwaway event with an
		// empty name.
		if (solutionsSubject.hasValue()) {
			solutionsSubject
					.getValue()
					.getSolutionsOption()
					.flatMap(Solutions::trackingProperties)
					.foreach(wrapper::putAll);
		}
		wrapper.putAll(getTravelDates().trackingArgs(new com.eldevan.tracking.event.ContextualMixpanelEvent("", Collections.emptyMap())).getContext());
		return wrapper;
	}
}
