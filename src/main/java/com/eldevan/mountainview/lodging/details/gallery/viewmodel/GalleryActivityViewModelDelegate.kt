/*
 * Builds the gallery screen state for one lodging and lets the user add or remove a watch on it
 * for the stay dates. The lodging and optional dates come from the context's query, and only a
 * query with dates sets up the watch button. The initial state has no watch model. When the
 * manager's watch observable emits, a reducer builds the button, and its taps enqueue add or
 * remove reducers. Those reducers show an updating state at once and enqueue a manager Maybe that
 * either emits a status-change effect or logs the error and restores the previous button state.
 */
package com.eldevan.mountainview.lodging.details.gallery.viewmodel

import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.details.LodgingCoverQuery
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.tracking.WatchException
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.mountainview.lodging.watch.model.toLodging
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.Maybe

class GalleryActivityViewModelDelegate(
    context: LoadedContext,
    private val lodgingWatchManager: LodgingWatchManager,
    internal val logger: Logger
) : AbstractGalleryActivityViewModelDelegate() {

    /**
     * watchViewModel is null from the initial change until the watch observable emits, and stays
     * null when there are no stay dates.
     */
    data class InnerState(val galleryModel: GalleryModel, val watchViewModel: GalleryWatchModel?)

    /**
     * A booked-lodging query yields no dates, which skips the whole watch setup in init.
     */
    internal val stayDates: TravelDates? = when (val query = context.lodgingCoverQuery) {
        is LodgingCoverQuery.LodgingAndDatesQuery -> query.travelDates
        is LodgingCoverQuery.BookedLodgingQuery -> null
    }

    /**
     * For a booked lodging the model is derived from the query data with toLodging rather than
     * taken directly.
     */
    internal val lodging: Lodging = when(val query = context.lodgingCoverQuery) {
        is LodgingCoverQuery.LodgingAndDatesQuery -> query.lodging
        is LodgingCoverQuery.BookedLodgingQuery -> query.data.toLodging()
    }

    init {
        // Without dates nothing is enqueued here, so mapState keeps passing a null
        // galleryWatchModel.
        stayDates?.let { dates ->
            val watchObservable = lodgingWatchManager.hasWatchObservable(lodging.id, dates)
                .map<(InnerState) -> Change<InnerState, GalleryActivityView.Effect>> { hasWatch ->
                    { _ ->
                        val watchState = if (hasWatch) WatchState.WATCHING else WatchState.NOT_WATCHING
                        // The previous state is ignored, so each emission rebuilds the whole state
                        // from the latest flag. This replaces any UPDATING button shown by
                        // addLodgingWatch or removeLodgingWatch.
                        InnerState(
                            galleryModel = GalleryModel(lodging),
                            watchViewModel = GalleryWatchModel(
                                watchViewModel = WatchButtonViewModel(
                                    watchState = watchState,
                                    onWatchTapped = { enqueue(addLodgingWatch(lodging.id, dates)) },
                                    onDeleteTapped = { enqueue(removeLodgingWatch(lodging.id, dates)) }
                                ),
                                lodging = lodging
                            )
                        ).asChange()
                    }
                }
            enqueue(watchObservable)
        }
    }

    /**
     * Shown before any watch information arrives, so the gallery renders without a watch button
     * model.
     */
    override fun getInitialChange(): Change<InnerState, GalleryActivityView.Effect> {
        return InnerState(galleryModel = GalleryModel(lodging), watchViewModel = null).asChange()
    }

    override fun mapState(innerState: InnerState): GalleryActivityView.State {
        return GalleryActivityView.State(
            galleryModel = innerState.galleryModel,
            galleryWatchModel = innerState.watchViewModel,
            onImageClicked = onImageClicked
        )
    }

    /**
     * shouldLoadWatchExperience is true only when the button is WATCHING. A missing watch model or
     * a NOT_WATCHING or UPDATING button gives false. For example, tapping image 3 while watching
     * emits TappedImage with imagePosition 3 and true.
     */
    val onImageClicked: (Int) -> Unit = { position: Int ->
        enqueue { innerState ->
            val watchAvailable = innerState.watchViewModel?.watchViewModel?.watchState == WatchState.WATCHING
            innerState.withEffects(
                GalleryActivityView.Effect.TappedImage(
                    lodging = lodging,
                    imagePosition = position,
                    shouldLoadWatchExperience = watchAvailable
                )
            )
        }
    }

    /**
     * Returns a reducer rather than running the request. Only when that reducer is applied is the
     * manager Maybe enqueued and an UPDATING_ADDING button returned right away. Title and body are
     * carried over from the previous state. On success only a WatchStatusChange effect is added
     * and the button state is left as is.
     */
    private fun addLodgingWatch(lodgingId: String, stayDates: TravelDates) = { previousState: InnerState ->
        val innerStateMaybe: Maybe<(InnerState) -> Change<InnerState, GalleryActivityView.Effect>> =
            lodgingWatchManager
                .addWatch(lodgingId, stayDates)
                .map<(InnerState) -> Change<InnerState, GalleryActivityView.Effect>>
                { watches -> { innerState ->
                        innerState.withEffects(
                            GalleryActivityView.Effect.WatchStatusChange(lodgingId, true, WatchType.organic)
                        )
                    }
                }.onErrorReturn { exception ->
                    {
                        logger.e(
                            WatchException(
                                "Failed to add Watch from GalleryActivity",
                                cause = exception
                            )
                        )
                        // Since the add failed, the button returns to NOT_WATCHING with freshly
                        // built tap handlers so the user can retry. If no watch model exists the
                        // state is left without one.
                        it.copy(watchViewModel = it.watchViewModel?.copy(watchViewModel = it.watchViewModel.watchViewModel.copy(watchState = WatchState.NOT_WATCHING, onWatchTapped = { enqueueAddWatch(lodgingId, stayDates) }, onDeleteTapped = { enqueueRemoveWatch(lodgingId, stayDates) }))).asChange()
                    }
                }

        enqueue(innerStateMaybe)

        // Shows the adding state until the watch request completes.
        InnerState(
            galleryModel = previousState.galleryModel,
            watchViewModel = GalleryWatchModel(
                watchViewModel = WatchButtonViewModel(watchState = WatchState.UPDATING_ADDING),
                watchTitle = previousState.watchViewModel?.watchTitle,
                watchBody = previousState.watchViewModel?.watchBody
            )
        ).asChange()
    }

    /**
     * Mirror of addLodgingWatch: shows UPDATING_REMOVING at once and on success adds a
     * WatchStatusChange effect with false.
     */
    private fun removeLodgingWatch(lodgingId: String, stayDates: TravelDates) = { previousState: InnerState ->
        val innerStateMaybe: Maybe<(InnerState) -> Change<InnerState, GalleryActivityView.Effect>> =
            lodgingWatchManager
                .deleteWatch(lodgingId, stayDates)
                .map<(InnerState) -> Change<InnerState, GalleryActivityView.Effect>> { watches -> { innerState ->
                        innerState.withEffects(
                            GalleryActivityView.Effect.WatchStatusChange(lodgingId, false, WatchType.organic)
                        )
                    }
                }.onErrorReturn { exception ->
                    {
                        logger.e(
                            WatchException(
                                "Failed to remove Watch from GalleryActivity",
                                cause = exception
                            )
                        )
                        // Since the removal failed, the button goes back to WATCHING, again with
                        // rebuilt handlers for add and remove.
                        it.copy(watchViewModel = it.watchViewModel?.copy(watchViewModel = it.watchViewModel.watchViewModel.copy(watchState = WatchState.WATCHING, onWatchTapped = { enqueueAddWatch(lodgingId, stayDates) }, onDeleteTapped = { enqueueRemoveWatch(lodgingId, stayDates) }))).asChange()
                    }
                }

        enqueue(innerStateMaybe)

        // Shows the removing state until the watch request completes.
        InnerState(
            galleryModel = previousState.galleryModel,
            watchViewModel = GalleryWatchModel(
                watchViewModel = WatchButtonViewModel(watchState = WatchState.UPDATING_REMOVING),
                watchTitle = previousState.watchViewModel?.watchTitle,
                watchBody = previousState.watchViewModel?.watchBody
            )
        ).asChange()
    }

    /**
     * Used by the handlers rebuilt after a failure, so a retry goes through the same reducer as
     * the first tap.
     */
    private fun enqueueAddWatch(lodgingId: String, stayDates: TravelDates) {
        enqueue(addLodgingWatch(lodgingId, stayDates))
    }

    private fun enqueueRemoveWatch(lodgingId: String, stayDates: TravelDates) {
        enqueue(removeLodgingWatch(lodgingId, stayDates))
    }
}
