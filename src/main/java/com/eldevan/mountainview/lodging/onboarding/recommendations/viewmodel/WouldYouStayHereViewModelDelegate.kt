/*
 * Drives a card-by-card prompt where the user watches or refuses lodgings one at a time. The
 * constructor picks a batch of at most five candidates and queues it as the first real state.
 * mapState then turns the inner state into Loading, Loaded, Finished or Error. Watch and refuse
 * taps only mark a transition and emit an effect that carries a completion callback, so the index
 * advances only when that callback runs. A confirmed watch also calls the watch manager and
 * reports success as an effect, or rolls back on failure.
 */
package com.eldevan.mountainview.lodging.onboarding.recommendations.viewmodel

import com.eldevan.databinding.DrawableResource
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.favorites.getNightlyPrice
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.onboarding.R
import com.eldevan.mountainview.lodging.onboarding.navigation.OnboardingContext
import com.eldevan.mountainview.lodging.tracking.WatchException
import com.eldevan.mountainview.lodging.views.price.DiscountViewModel
import com.eldevan.mountainview.lodging.watch.api.GuestsSelection
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.lodging.watch.model.Pricing
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import kotlin.math.min

class WouldYouStayHereViewModelDelegate(
    val onboardingContext: OnboardingContext,
    val lodgings: List<Lodging>,
    val isInitialDisplay: Boolean,
    val stayDates: TravelDates?,
    private val watchManager: LodgingWatchManager,
    private val logger: Logger,
) : BaseMviDelegate<WouldYouStayHereViewModelDelegate.InnerState, State, Effect>() {

    companion object {
        const val DEFAULT_MAX_PROMPTS = 5
    }

    override val initialChange: Change<InnerState, Effect>

    init {
        // Tells the shared onboarding context whether a second batch exists; with 8 lodgings this
        // is true, with 5 it is false.
        onboardingContext.canWatchMore = lodgings.size > DEFAULT_MAX_PROMPTS

        if (stayDates != null) {
            // With 8 lodgings, the initial display shows indices 0 to 4 and a later display shows
            // 5 to 7; with 3 lodgings, a later display gets an empty list.
            val lodgingsToDisplay: List<Lodging> = if (isInitialDisplay) {
                lodgings.subList(0, min(lodgings.size, DEFAULT_MAX_PROMPTS))
            } else if (lodgings.size > DEFAULT_MAX_PROMPTS) {
                lodgings.subList(DEFAULT_MAX_PROMPTS, lodgings.size)
            } else {
                emptyList()
            }

            enqueue {
                it.copy(
                    loading = false,
                    currentIndex = 0,
                    maxWouldYouStayHerePrompts = lodgingsToDisplay.size,
                    lodgings = lodgingsToDisplay
                ).asChange()
            }
        } else {
            // Without stay dates no lodgings are set, so once loading ends mapState falls through
            // to State.Error.
            enqueue {
                it.copy(loading = false, lodgings = null)
                    .asChange()
            }
        }
        // Until the queued change is applied, the screen is loading with a nominal five prompts
        // and no lodgings.
        initialChange = InnerState(
            loading = true,
            currentIndex = 0,
            maxWouldYouStayHerePrompts = DEFAULT_MAX_PROMPTS,
            lodgings = null,
            watchedLodgings = emptyList(),
            isInTransition = false,
        ).asChange()
    }

    data class InnerState(
        val loading: Boolean,
        val currentIndex: Int,
        val maxWouldYouStayHerePrompts: Int,
        val lodgings: List<Lodging>?,
        val watchedLodgings: List<Lodging>,
        val isInTransition: Boolean,
    )

    /**
     * The order of checks matters: loading wins, then the finished test, then a present lodging; a
     * null list at index 0 with five prompts reaches Error.
     */
    override fun mapState(innerState: InnerState): State {
        val currentLodgingOrNull: Lodging? =
            innerState.lodgings?.getOrNull(innerState.currentIndex)
        val skipReference = WatchSkipReference(isInitialDisplay, innerState.watchedLodgings)
        return if (innerState.loading) {
            State.Loading
        } else if (innerState.currentIndex + 1 > innerState.maxWouldYouStayHerePrompts) {
            State.Finished(skipReference)
        } else if (currentLodgingOrNull != null) {
            State.Loaded(
                innerState.currentIndex,
                innerState.maxWouldYouStayHerePrompts,
                currentLodgingOrNull,
                DiscountViewModel(currentLodgingOrNull, WatchState.WATCHING, true, false, {}),
                innerState.watchedLodgings,
                0f,
                innerState.isInTransition,
                DrawableResource.Id(R.drawable.gallery_carousel_placeholder),
                this::onLodgingWatched.runWith(currentLodgingOrNull),
                this::onLodgingRefused,
                onSkipped.runWith(skipReference),
                onViewMap.runWith(currentLodgingOrNull)
            )
        } else {
            // Reached when lodgings is null, or when the index has no entry while still under the
            // prompt count.
            State.Error
        }
    }

    private val onSkipped: (WatchSkipReference) -> Unit = { skipReference ->
        enqueue {
            it.withEffects(Effect.OnSkip(skipReference))
        }
    }

    private val onViewMap: (Lodging) -> Unit = { lodging ->
        enqueue {
            it.withEffects(Effect.OnViewMap(lodging))
        }
    }

    /**
     * The effect hands the view a callback already bound to this lodging and watched=true; nothing
     * else changes until the view invokes it.
     */
    @Suppress("unused") // used in partial function
    private fun onLodgingWatched(lodging: Lodging) {
        enqueue {
            it.copy(isInTransition = true)
                .withEffects(Effect.OnWatchLodging(this@WouldYouStayHereViewModelDelegate::onLodgingWatchAnimationComplete.runWith(lodging, true)))
        }
    }

    /**
     * The same flow as a watch, but the bound callback carries no lodging and watched=false, so it
     * only advances the index.
     */
    private fun onLodgingRefused() {
        enqueue {
            it.copy(isInTransition = true)
                .withEffects(Effect.OnRefuseLodging(this@WouldYouStayHereViewModelDelegate::onLodgingWatchAnimationComplete.runWith(null, false)))
        }
    }

    @Suppress("unused") // used in partial function
    private fun onLodgingWatchAnimationComplete(lodging: Lodging?, watched: Boolean) {
        // Without stay dates, the lodging is still recorded as watched and the index advances, but
        // no watch request is made.
        if (watched && lodging != null) {
            this.stayDates?.let { dates ->
                val watchedLodgingPrices = lodging.prices
                // Missing prices give a null nightly price and the watch is added without Pricing;
                // a missing discount is passed as an empty list.
                val nightlyPrice = watchedLodgingPrices?.run {
                    getNightlyPrice(listOfNotNull(lodging.discount))
                }
                enqueue(
                    watchManager.addWatch(dates, GuestsSelection.DEFAULT, nightlyPrice?.let { Pricing(it) }, lodging.id)
                        .map<(InnerState) -> Change<InnerState, Effect>> { lodgingWatches ->
                            {
                                it.withEffects(
                                    Effect.WatchStatusChange(
                                        lodging.id,
                                        true,
                                        WatchType.organic,
                                        lodging.lodgingTrackingData?.lodgingTrackable
                                    )
                                )
                            }
                        }
                        .onErrorReturn { error ->
                            {
                                logger.e(WatchException("Failed to add Watch from WouldYouStayHere Page", error))
                                it.copy(watchedLodgings = it.watchedLodgings.filter { l -> l != lodging }).asChange()
                            }
                        }
                )
            }
            // The lodging is recorded as watched right away, without waiting for the watch request
            // to finish.
            enqueue {
                it.copy(
                    currentIndex = it.currentIndex + 1,
                    watchedLodgings = it.watchedLodgings + lodging,
                    isInTransition = false
                ).asChange()
            }
        } else {
            // Covers refusals and any call with a null lodging: the index moves on and nothing is
            // added.
            enqueue {
                it.copy(currentIndex = it.currentIndex + 1, isInTransition = false).asChange()
            }
        }
    }
}
