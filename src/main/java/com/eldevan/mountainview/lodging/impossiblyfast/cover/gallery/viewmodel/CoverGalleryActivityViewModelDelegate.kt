/*
 * Backs the cover gallery screen with an MVI-style state. Stay dates and guests come from the
 * loaded query. The selected cover is combined with the user's lodging watches into NewStateUpdate
 * changes, and mapState turns InnerState into the view State. User callbacks are enqueued as
 * changes that read the state current at that moment and emit an effect or a trimmed image list.
 * The add and remove watch changes in this package rely on its lodgingWatchManager,
 * guestsSelection and stayDates.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.gallery.viewmodel

import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.calendar.model.toGuestsSelection
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.details.LodgingCoverQuery
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContext
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContextContainer
import com.eldevan.mountainview.lodging.lodging.model.LodgingCover
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import com.eldevan.mountainview.lodging.watch.api.GuestsSelection
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.mvi.base.Change

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

class CoverGalleryActivityViewModelDelegate(
    context: LoadedContext,
    coverScopeContextContainer: LodgingScopeContextContainer,
    val lodgingWatchManager: LodgingWatchManager,
    internal val logger: Logger,
    internal val source: String,
    internal val watchTracker: WatchTracker
) : AbstractGalleryActivityViewModelDelegate() {

    /**
     * The when covers all three query kinds, and each carries travel dates, so no fallback is
     * needed.
     */
    internal val stayDates: TravelDates = when (val query = context.lodgingCoverQuery) {
        is LodgingCoverQuery.LodgingAndDatesQuery -> query.travelDates
        is LodgingCoverQuery.BookedLodgingQuery -> query.travelDates
        is LodgingCoverQuery.ImpossiblyfastQuery -> query.travelDates
    }

    /**
     * BookedLodgingQuery supplies guestCount where the others supply guests; if the value is null,
     * or its conversion yields null, GuestsSelection.DEFAULT is used.
     */
    val guestsSelection: GuestsSelection = when (val query = context.lodgingCoverQuery) {
        is LodgingCoverQuery.LodgingAndDatesQuery -> query.guests
        is LodgingCoverQuery.BookedLodgingQuery -> query.guestCount
        is LodgingCoverQuery.ImpossiblyfastQuery -> query.guests
    }?.toGuestsSelection() ?: GuestsSelection.DEFAULT

    /**
     * Kotlin runs this block in declaration order, after stayDates and guestsSelection are set.
     * Without a CoverScopeContext nothing is enqueued here and the state stays the initial one.
     */
    init {
        val scopeContext = coverScopeContextContainer.context as? LodgingScopeContext.CoverScopeContext

        if (scopeContext != null) {
            val coverObservable = scopeContext.selectedCoverProvider.lodgingCover
            // Only dated and Impossiblyfast queries observe real watches; a booked lodging gets
            // one empty LodgingWatches so that combineLatest can still emit.
            val watchesObservable = when (context.lodgingCoverQuery) {
                is LodgingCoverQuery.LodgingAndDatesQuery,
                is LodgingCoverQuery.ImpossiblyfastQuery -> {
                    lodgingWatchManager.getWatchesObservable()
                }
                else -> {
                    Observable.just(LodgingWatches(emptyList(), null, null))
                }
            }

            // combineLatest waits for one value from each source, then emits a pair whenever
            // either source emits, and each pair becomes a NewStateUpdate.
            Observables.combineLatest(coverObservable, watchesObservable).map<(InnerState) -> Change<InnerState, CoverGalleryActivityView.Effect>> { (lodging, watches) ->
                NewStateUpdate(watches, lodging, this)
            }.enqueue()
        }
    }

    /**
     * The state is read inside the enqueued change, not when the callback is built, so watched
     * reflects the latest watch state; a null watchViewModel counts as not watched.
     */
    private val onImageClicked: (Int) -> Unit = { position ->
        enqueue { stateAtTimeOfClick ->
            val isSaved = stateAtTimeOfClick.watchViewModel?.watchState == WatchState.WATCHING

            withEffects(
                stateAtTimeOfClick,
                CoverGalleryActivityView.Effect.TappedImage(
                    lodging = stateAtTimeOfClick.lodging,
                    position = position,
                    watched = isSaved
                )
            )
        }
    }

    /**
     * Removes every entry equal to the URL, duplicates included: ["a","b","a"] with "a" gives
     * ["b"]. A null URL matches no entry, because the list holds non-null strings.
     */
    private val onImageLoadFailed: (String?, Exception) -> Unit = { imageUrl, _ ->
        enqueue { innerState ->
            // Drop the image that could not be loaded from the gallery
            asChange(innerState.copy(imageUrls = innerState.imageUrls.filter { it != imageUrl }))
        }
    }

    /**
     * A getter, so each access builds a new change with no lodging, no hotel name, no images and
     * no watch button model.
     */
    override val initialChange: Change<InnerState, CoverGalleryActivityView.Effect> get() =
        asChange(
            InnerState(
                watchViewModel = null
            )
        )

    /**
     * Hands the same callback instances to every mapped State, with hotel name, images and watch
     * model copied straight from innerState.
     */
    override fun mapState(innerState: InnerState): CoverGalleryActivityView.State =
        CoverGalleryActivityView.State(
            hotelName = innerState.hotelName,
            imageUrls = innerState.imageUrls,
            watchModel = innerState.watchViewModel,
            onImageClicked = onImageClicked,
            onImageLoadFailed = onImageLoadFailed
        )

    /**
     * Every change produces a new snapshot through copy, leaving the previous one untouched.
     */
    data class InnerState(
        val lodging: LodgingCover? = null,
        val hotelName: String? = null,
        val imageUrls: List<String> = emptyList(),
        val watchViewModel: WatchButtonViewModel? = null
    )
}
