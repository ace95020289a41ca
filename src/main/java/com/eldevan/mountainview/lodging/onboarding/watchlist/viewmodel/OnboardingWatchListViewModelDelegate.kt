/*
 * Turns a list of watched lodgings into screen state, and turns clicks into effects. mapState
 * makes one item per lodging, adds a watch-more section when canWatchMore is set, and wraps the
 * list with the continue callback in State.Loaded. A null list gives State.Loading. Each click
 * handler enqueues a change that leaves the inner state as it is and only emits an effect.
 */
package com.eldevan.mountainview.lodging.onboarding.watchlist.viewmodel

import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.onboarding.R
import com.eldevan.mountainview.lodging.onboarding.watchlist.list.OnboardingWatchItem
import com.eldevan.mountainview.lodging.views.price.DiscountViewModel
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith

internal class OnboardingWatchListViewModelDelegate(watches: List<Lodging>, private val stayDates: TravelDates?, val canWatchMore: Boolean): BaseMviDelegate<OnboardingWatchListViewModelDelegate.InnerState, State, Effect>() {

    // Event Handling

    // Clicks are ignored until stay dates are known
    private val onWatchClicked = { lodging: Lodging ->
        if (stayDates != null) {
            // The effect carries both the lodging and the stay dates. The dates can be read as
            // non-null here because a private val is smart-cast inside the null check.
            enqueue { innerState -> withEffects(innerState, Effect.OnWatchItemClicked(lodging, stayDates)) }
        }
        Unit
    }

    /**
     * This handler is attached to the empty section item, so it can only fire when canWatchMore is
     * true.
     */
    private val onWatchMore = {
        enqueue { withEffects(it, Effect.OnWatchMore) }
        Unit
    }

    private val onContinue = {
        enqueue { withEffects(it, Effect.OnContinue) }
        Unit
    }

    // Map State

    override fun mapState(innerState: InnerState): State =
        innerState.items
            ?.map { lodging ->
                OnboardingWatchItem.LodgingWatchItem(
                    starRating = lodging.starRating,
                    neighborhood = lodging.location.neighborhood,
                    name = lodging.name,
                    imageUrl = lodging.imageUrls.firstOrNull(),
                    discountModel = DiscountViewModel(
                            lodging = lodging,
                            watchState = WatchState.WATCHING,
                    ),
                    onClick = onWatchClicked.runWith(lodging)
                )
            }?.plus(if (canWatchMore) OnboardingWatchItem.EmptySectionItem(
                    title = TextResource.Id(R.string.onboarding_watch_empty_title),
                    subtitle = TextResource.Id(R.string.onboarding_watch_empty_subtitle),
                    onClick = onWatchMore
            ) else null)?.filterNotNull()?.let {
                // With two lodgings and canWatchMore true, the list holds three items. With it
                // false, the added null is removed by filterNotNull, which leaves two. A null
                // items list short-circuits the whole chain to Loading.
                State.Loaded(
                    it,
                    onContinue
                )
            } ?: State.Loading

    /**
     * The initial change has no initializer, so the init block must assign it.
     */
    override val initialChange: Change<InnerState,Effect>

    // Init

    init {
        // The lambda copies the current state with items replaced by the given watches.
        enqueue { asChange(it.copy(watches)) }
        initialChange = asChange(InnerState(watches))
    }

    //region Inner Data Model

    /**
     * Inner state represents the intermediate API data models, or more basic data structures.
     */
    data class InnerState(val items: List<Lodging>?)

    //endregion
}
