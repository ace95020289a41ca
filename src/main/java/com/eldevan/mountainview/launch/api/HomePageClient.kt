/*
 * Fetches home page data from the API, sending the current usage counters, and turns a version 1
 * home screen response into HomePageData. Before the result is built, it takes the first carriers,
 * regions and default links. It also writes each section that succeeded into the saved-item caches
 * and the reservation and rental stores. refresh drives the flow and reports progress through
 * refreshStateSubject, and zipData hands the decoded sections to homePageDataFor.
 */
package com.eldevan.mountainview.launch.api

import com.eldevan.air.pricefreeze.getFrozenPrice
import com.eldevan.api.AppResult
import com.eldevan.api.ScreenDensity
import com.eldevan.ground.api.GroundBookingsResponse
import com.eldevan.ground.api.toDomainModel
import com.eldevan.ground.rental.GroundRentalStore
import com.eldevan.launch.singlePageLaunch.manager.HomePageData
import com.eldevan.launch.singlePageLaunch.manager.HomePageDataManagerImpl
import com.eldevan.launch.singlePageLaunch.manager.RefreshResultParams
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Success
import com.eldevan.loadable.flatMapSuccess
import com.eldevan.loadable.toLoadableData
import com.eldevan.mountainview.air.selfserve.toBookingDetails
import com.eldevan.mountainview.air.watches.toWatch
import com.eldevan.mountainview.home.HomePageApiClient
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.api.lodging.model.toTravelDates
import com.eldevan.mountainview.lodging.api.watch.converter.toLodgingGroupedWatches
import com.eldevan.mountainview.lodging.api.watch.model.GetLodgingWatchesResponse
import com.eldevan.mountainview.lodging.reservation.ReservationsStore
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.models.alert.AlertsData
import com.eldevan.mountainview.models.alerts.AlertResponse
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.DefaultLinks
import com.eldevan.mountainview.models.v2.booking.itinerary.AppItineraryResult
import com.eldevan.mountainview.models.v2.booking.itinerary.Itineraries
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.saveditems.FareLocksParcelable
import com.eldevan.mountainview.utils.saveditems.HomeScreenModels
import com.eldevan.mountainview.utils.saveditems.HomeScreenModelsParcelable
import com.eldevan.remote_ui.core.flow.UsageTrackingProvider
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * Supplies HomePageDataManagerImpl with refreshed home page data; the three reference-data
 * observables are read only once per refresh, through firstElement.
 */
internal class HomePageClient(
  private val homePageApiClient: HomePageApiClient,
  private val screenDensity: ScreenDensity,
  private val carriers: Observable<Carriers>,
  private val regions: Observable<Regions>,
  private val defaultLinks: Observable<DefaultLinks>,
  private val reservationStore: ReservationsStore,
  private val groundRentalsStore: GroundRentalStore,
  private val usageTrackingProvider: UsageTrackingProvider,
) : HomePageDataManagerImpl.Provider {
    /**
     * Being a BehaviorSubject seeded with false, it replays the latest refresh state to each new
     * subscriber.
     */
    override val refreshStateSubject: Subject<Boolean> = BehaviorSubject.createDefault(false)

  /**
   * The refresh state goes back to false on every call, so it reads true only after this call has
   * emitted a Success.
   */
  override fun refresh(
  ): Observable<LoadableData<RefreshResultParams, HomePageData, Throwable>> {
    // Reset the refresh state; it turns true once a successful result arrives.
    refreshStateSubject.onNext(false)
    // flatMapSuccess transforms only Success values. A non-Version1 model becomes a Failure that
    // keeps the request params, so callers still see which refresh failed.
    return usageCounters()
      .let(homePageApiClient::getHomePageData)
      .flatMapSuccess { success ->
        when (val homeScreenModel = success.data) {
          is HomeScreenModel.Version1 -> zipData(
            Success(
              params = success.params,
              data = homeScreenModel
            )
          )
          else -> Observable.just(
            Failure(
              success.params,
              IllegalArgumentException("Application does not support home screen ${success.data}")
            )
          )
        }
      }.doOnNext { result: LoadableData<RefreshResultParams, HomePageData, Throwable> ->
        if (result is Success<*, *>) {
          // distinctUntilChanged below suppresses a result equal to the one just emitted, but the
          // state flag is set before that filter runs.
          refreshStateSubject.onNext(true)
        }
      }.distinctUntilChanged()
  }

  /**
   * Copies only total and last from each tracked counter, keyed as the provider keys them; with no
   * tracked counters the request carries an empty map.
   */
  private fun usageCounters(): Map<String, UsageCounter> =
    usageTrackingProvider.allTrackedCounters
      .mapValues { (_, value) -> UsageCounter(value.total, value.last) }

  /**
   * Joins the decoded payload with the reference data and applies its cache and store side
   * effects. It returns the result wrapped as LoadableData under the same params.
   */
  private fun zipData(
    success: Success<RefreshResultParams, HomeScreenModel.Version1>
  ): Observable<LoadableData<RefreshResultParams, HomePageData, Throwable>> {
    // Each source contributes only its first emission, so later carrier, region or link updates
    // never reach this result; the combiner runs only when all three have produced a value.
    return Maybe.zip(
      carriers.firstElement(),
      regions.firstElement(),
      defaultLinks.firstElement(),
      { carriers, regions, links ->
        val payload = success.data.payload
        // Each section is cast to its Success case, so a failed or unrecognised section becomes
        // null and is skipped instead of failing the whole page.
        val upcomingItineraries =
          (payload.upcomingAirItinerariesResults as? HomeScreenModel.Version1.Payload.UpcomingAirItineraries.Success)?.result?.upcoming

        val pastItineraries =
          (payload.pastAirItineraries as? HomeScreenModel.Version1.Payload.PastAirItineraries.Success)?.result?.past
        val airAlerts =
          (payload.airWatches as? HomeScreenModel.Version1.Payload.AirWatches.Success)?.result as? AlertResponse.Success
        val airAlertData =
          airAlerts?.alerts?.let(::AlertsData)
        val priceFreezes =
          (payload.priceFreezes as? HomeScreenModel.Version1.Payload.AirPriceFreezes.Success)?.result
        val lodgingWatches =
          (payload.lodgingWatches as? HomeScreenModel.Version1.Payload.LodgingWatches.Success)?.result
        val lodgingReservations =
          (payload.lodgingReservations as? HomeScreenModel.Version1.Payload.UpcomingLodgingReservations.Success)?.result
        // Ground bookings are accepted only when the result succeeded and holds the Bookings case;
        // any other response leaves the rental store untouched.
        val groundBookings =
          (payload.groundBookings as? AppResult.Success<*>)?.result as? GroundBookingsResponse.Bookings

        // These caches are written inside the combiner, before HomePageData is built. A section
        // that came back null keeps whatever was cached earlier.
        priceFreezes?.let { SavedItem.FareLocks.value.provide(it) }
        airAlertData?.let { SavedItem.Alerts.value.provide(it) }

        // The itineraries cache is replaced whenever the upcoming section succeeded, even when it is
        // empty. A null list leaves the cached itineraries as they were.
        if (upcomingItineraries != null) {
          // Fall back to the cached past itineraries when the response has none.
          val pastItinerariesResponse = pastItineraries ?: let {
            // Cached past entries are rewrapped as ValidItinerary so they match the result type
            // the response would carry.
            SavedItem.Itineraries.value.currentValue
              .orNull?.past?.map { AppItineraryResult.ValidItinerary(it) }
              ?: emptyList()
          }
          SavedItem.Itineraries.value.provide(
            Itineraries(upcomingItineraries, pastItinerariesResponse)
          )
        }

        // Unlike the per-section caches, home screen models are cached on every successful
        // Version1 response, tagged with the session the data was fetched for.
        SavedItem.HomeScreenModels.value
          .provide(
            HomeScreenModelsParcelable(
              HomeScreenModels(
                success.data.takeovers,
                success.data.walletOverview,
                success.data.landingContent,
                success.params.sessionForData
              )
            )
          )

        // The stores are updated only for sections that succeeded, so a failed section does not
        // clear existing reservations or rentals.
        lodgingReservations?.let(reservationStore::updateReservations)
        groundBookings?.let { bookings -> groundRentalsStore.updateRentals(bookings.toDomainModel()) }

        homePageDataFor(
          carriers = carriers,
          regions = regions,
          links = links,
          screenDensity = screenDensity,
          upcomingItineraries = upcomingItineraries,
          priceFreezes = priceFreezes,
          alerts = airAlertData,
          lodgingWatches = lodgingWatches,
          landingContent = success.data.landingContent,
          trackingProperties = success.data.trackingProperties?.let { properties ->
            trackable { putAll(properties) }
          }
        )
      }
    ).let { toLoadableData(param = success.params, maybeResponse = it) }
  }

  /**
   * Builds the page model. A null input gives a null field, except lodgingWatches, which is always
   * a LodgingWatches holding an empty list when no response is given.
   */
  internal fun homePageDataFor(
    carriers: Carriers,
    regions: Regions,
    links: DefaultLinks,
    screenDensity: ScreenDensity,
    upcomingItineraries: List<AppItineraryResult>?,
    priceFreezes: FareLocksParcelable?,
    alerts: AlertsData?,
    lodgingWatches: GetLodgingWatchesResponse?,
    landingContent: com.eldevan.remote_ui.core.flow.Flow?,
    trackingProperties: Trackable?
  ): HomePageData =
    HomePageData(
      upcomingAirBookings = upcomingItineraries?.mapNotNull { it.asValid()?.appItinerary }?.map {
        // Entries whose asValid is null are dropped first. For example, three upcoming results
        // with one invalid produce two booking details.
        it.toBookingDetails(carriers, links, screenDensity)
      },
      airWatches = alerts?.alerts?.map { it.toWatch(regions, screenDensity) },
      airFrozenPrices = priceFreezes?.items?.map { it.getFrozenPrice(carriers.carriers, regions.regions, screenDensity) },
      lodgingWatches =
      LodgingWatches(
        watches = lodgingWatches?.watches?.map { it.toLodgingGroupedWatches(StayDates::toTravelDates) }.orEmpty(),
        trackable = trackable { putAll(lodgingWatches?.trackingProperties) },
        remoteUiLink = lodgingWatches?.remoteUILink
      ),
      flow = landingContent,
      trackingProperties = trackingProperties
    )
}
