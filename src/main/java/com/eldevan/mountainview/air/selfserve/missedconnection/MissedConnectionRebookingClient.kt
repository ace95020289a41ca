package com.eldevan.mountainview.air.selfserve.missedconnection

import com.eldevan.air.missedconnectionrebook.RebookingContextManager
import com.eldevan.air.missedconnectionrebook.RebookingManager
import com.eldevan.air.missedconnectionrebook.RebookingProvider
import com.eldevan.air.missedconnectionrebook.RebookingSelectionManager
import com.eldevan.air.models.SliceDirection
import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.models.v2.carrier.Carriers
import io.reactivex.Maybe
import io.reactivex.Observable

class MissedConnectionRebookingClient(
    val carriers: Observable<Carriers>,
    val regions: Observable<Regions>,
    entryParams: RebookingManager.RebookingEntryParams,
    val contextManager: RebookingContextManager,
    val selectionManager: RebookingSelectionManager,
    val apiService: NewarkApiV2RetrofitService
) : RebookingProvider {

    /**
     * Cached: the request runs on the first subscription and later subscribers share its result.
     * Any error becomes an empty Maybe, so callers cannot tell a failed call from having no entry.
     */
    private val rebookingEntry: Maybe<RebookingManager.RebookingEntry> =
        apiService.getMissedConnectionRebookingEntry(
            RebookingEntryRequest(
                entryParams.itineraryId.value,
                if (entryParams.sliceDirection == SliceDirection.Outbound) {
                    // Only Outbound maps to Missed; every other slice direction maps to Return.
                    AppMissedConnectionFlight.Missed
                } else {
                    AppMissedConnectionFlight.Return
                }
            )
        ).flatMap {
            Maybe.just<RebookingManager.RebookingEntry>(
                object : RebookingManager.RebookingEntry {
                    override val context: RebookingManager.RebookingContext? =
                        it.context?.let {
                            object : RebookingManager.RebookingContext {
                                override val searchParams = it.searchParams

                                override val initialFlightIdentity = it.initialFlightIdentity
                            }
                        }

                    override val title: String = it.title
                    override val message: String = it.message
                    override val footer: String = it.footer
                    override val cta: String = it.cta
                    override val warning: String? = it.warning
                }
            )
        }.onErrorResumeNext { _: Throwable ->
            Maybe.empty<RebookingManager.RebookingEntry>()
        }.cache()

    override fun getRebookingEntry(): Maybe<RebookingManager.RebookingEntry> = rebookingEntry

    /**
     * A new chain, and so a new request, is built on each call. The cache only shares the result
     * among subscribers of the Maybe returned by that call. Only the first itinerary context is
     * used.
     */
    override fun getFlightData(): Maybe<RebookingManager.RebookingFlightData> = contextManager.itineraryContext.firstElement()
        .flatMap {
            // combineLatest emits nothing until carriers, regions and the flights response have
            // each emitted. firstElement keeps the first combined value and then disposes all
            // three.
            Observable.combineLatest(
                carriers,
                regions,
                apiService.getRebookingFlights(it.isSimulation, it.searchParams, it.initialFlightIdentity).toObservable(),
                RebookingFlightSolutionsCombiner<Carriers, Regions, RebookingShopResponse, RebookingManager.RebookingFlightData>()
            ).firstElement()
        }
        .onErrorResumeNext { err: Throwable ->
            Maybe.error(RebookingManager.MissedConnectionFlightListRetrieveFailed.Failure("Failed to load rebooking flight list", err))
        }
        .cache()
}
