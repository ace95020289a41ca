/*
 * Loads a lodging cover for the given watch reference, starting from a loading state keyed by that
 * reference. When the reference is present, the code waits for the team-buy experiment flag, then
 * fetches the cover with guest counts rebuilt from the search criteria. It times the fetch, passes
 * a successful cover to the provider held in the shared scope context, and wraps the response with
 * the elapsed milliseconds. Error responses are thrown so the stream fails, and unknownFailure
 * shows such failures as a dialog with only a close button.
 */
package com.eldevan.mountainview.lodging.load.lodging

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.LoaderViewModelDelegate
import com.eldevan.common.loader.LoaderViewModelDelegateThrowableError
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.getTextValue
import com.eldevan.loadable.Failure
import com.eldevan.loadable.Loading
import com.eldevan.loadable.toLoadableData
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingCoverManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContext
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContextContainer
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingCoverViewFetchResponse
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.PassengerType
import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.utils.Option
import org.joda.time.DateTime

class LoadLodgingCoverViewModelDelegate(
        reference: Option<LodgingWatchReference>,
        manager: LodgingCoverManager,
        val coverScopeContextContainer: LodgingScopeContextContainer,
        logger: Logger,
        val lodgingExperimentsManager: LodgingExperimentsManager
) : LoaderViewModelDelegateThrowableError<Option<LodgingWatchReference>, TimedCoverResponse, Nothing>(logger) {

    /**
     * The first state is Loading with the reference as its params, so the screen shows loading
     * before any fetch result arrives.
     */
    override val initialChange: Change<LoaderViewModelDelegate.InnerState<Option<LodgingWatchReference>, TimedCoverResponse, Throwable>, Effect<Option<LodgingWatchReference>, TimedCoverResponse, Throwable, Nothing>> =
            LoaderViewModelDelegate.InnerState<Option<LodgingWatchReference>, TimedCoverResponse, Throwable>(Loading(reference)).asChange()

    init {
        // An Option whose value is null means no reference was supplied, and that case goes to the
        // else branch.
        val lodgingWatchReference = reference.value

        if (lodgingWatchReference != null) {
            process(
                    lodgingExperimentsManager.isLodgingTeamBuyV3Variant()
                            .flatMapMaybe { isTeamBuyEnabled ->
                                val requestStart = DateTime().millis

                                manager.fetchLodgingCover(
                                        lodgingWatchReference.lodgingId,
                                        lodgingWatchReference.lodgingSearchCriteria?.lodgingGuestCount?.let {
                                            // The search criteria's guest count is converted into
                                            // the calendar model by counting each passenger type.
                                            // Missing criteria or a missing count passes null
                                            // instead.
                                            LodgingGuestCount(adults = it.getCount(PassengerType.ADULT), children = it.getCount(PassengerType.CHILD), isPetFriendly = it.isPetFriendly, childrenAges = it.childrenAges)
                                        },
                                        lodgingWatchReference.travelDates,
                                        null
                                )
                                        .map { resolvedResponse ->
                                            val timeTaken = (DateTime().millis - requestStart).toFloat()

                                            // On success, the cover is set only when the scope
                                            // context is a CoverScopeContext. With any other
                                            // context, nothing is set, but the response is still
                                            // returned.
                                            when (resolvedResponse) {
                                                is LodgingCoverViewFetchResponse.Success -> (coverScopeContextContainer.context as? LodgingScopeContext.CoverScopeContext)?.selectedCoverProvider?.setLodging(resolvedResponse.lodgingCover)
                                                is LodgingCoverViewFetchResponse.Error -> throw resolvedResponse.error
                                            }

                                            // For example, a start at 1000 ms and a response at
                                            // 1350 ms give a timeTaken of 350f.
                                            TimedCoverResponse(timeTaken = timeTaken, response = resolvedResponse)
                                        }
                            }
                            .toLoadableData(reference)
            )
        } else {
            // The loading state is replaced with a Failure holding an Unknown error, and no fetch
            // is made.
            enqueue { it.copy(Failure(reference, LoaderControlledError.Unknown(Exception("LodgingWatchReference was passed as null")))).asChange() }
        }
    }

    override fun unknownFailure(
            innerState: LoaderViewModelDelegate.InnerState<Option<LodgingWatchReference>, TimedCoverResponse, Throwable>,
            params: Option<LodgingWatchReference>,
            cause: LoaderControlledError.Unknown<Throwable>
    ): com.eldevan.common.loader.State<Throwable> {
        // The dialog has no negative button. Its one action is labelled with the close string and
        // runs cancel.
        return dialog(
                cause = cause,
                title = R.string.lodging_cover_error_title.getTextValue(),
                message = R.string.lodging_cover_error_message.getTextValue(),
                positiveAction = com.eldevan.common.loader.State.Action(TextResource.Id(R.string.close_dialog), cancel),
                negativeAction = null
        )
    }
}
