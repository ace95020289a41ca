/*
 * Builds the carousel screen's state from a loaded lodging query. It picks the lodging and
 * optional stay dates, seeds the gallery at the given starting position, and streams watch-state
 * updates. Each change is queued with enqueue as a function from the previous InnerState to a new
 * Change. mapState turns each InnerState into a StateChanged that carries the gallery model, the
 * watch state and the focus callback.
 */
package com.eldevan.mountainview.lodging.details.gallery.carousel.viewmodel

import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.details.LodgingCoverQuery
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.lodging.watch.model.toLodging
import com.eldevan.mountainview.mvi.base.Change

class GalleryCarouselActivityViewModelDelegate(
    context: LoadedContext,
    lodgingWatchManager: LodgingWatchManager,
    private val startingPosition: Int,
    private val logger: Logger) : AbstractGalleryCarouselActivityViewModelDelegate() {

    /**
     * Null for booked-lodging queries, and then no watch observable is subscribed.
     */
    private val stayDates: TravelDates?
    private val onFocusChange: (Int) -> Unit
    private val lodging: Lodging

    init {
        stayDates =
            when (val query = context.lodgingCoverQuery) {
                is LodgingCoverQuery.LodgingAndDatesQuery -> query.travelDates
                is LodgingCoverQuery.BookedLodgingQuery -> null
            }

        // Built once, so every mapped state passes the same callback; each call enqueues a gallery
        // model copy whose startingPosition is the focused index, so later emissions keep the
        // user's position.
        onFocusChange = { index ->
            enqueue { innerState: InnerState -> asChange((innerState.copy(galleryModel = innerState.galleryModel.copy(startingPosition = index)))) }
        }

        lodging = when (val query = context.lodgingCoverQuery) {
            is LodgingCoverQuery.LodgingAndDatesQuery -> query.lodging
            is LodgingCoverQuery.BookedLodgingQuery -> query.data.toLodging()
        }

        // Watch state is only tracked when the query carries stay dates
        stayDates?.let { stayDates ->
            enqueue(lodgingWatchManager.hasWatchObservable(lodging.id, stayDates).map { hasWatch ->
                { previousState: InnerState ->
                    val watchState = if (hasWatch) WatchState.WATCHING else WatchState.NOT_WATCHING
                    // Only the watch state is replaced, so the gallery model and its current
                    // position carry over.
                    asChange(previousState.copy(watchState = watchState))
                }
            })
        }
    }

    override fun getInitialChange(): Change<InnerState, GalleryCarouselActivityView.Effect> {
        val model = CarouselGalleryModel(lodging)
        model.startingPosition = startingPosition
        // Starts as NOT_WATCHING and stays so unless the watch observable emits true.
        return asChange(InnerState(model, WatchState.NOT_WATCHING))
    }

    override fun mapState(innerState: InnerState): GalleryCarouselActivityView.State {
        return GalleryCarouselActivityView.State.StateChanged(
            innerState.galleryModel,
            innerState.watchState,
            onFocusChange)
    }

    data class InnerState(val galleryModel: CarouselGalleryModel, val watchState: WatchState)
}
