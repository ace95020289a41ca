/*
 * Builds the success screen's state from a frozen price looked up by id, the logged-in user and a
 * fixed list of next-step components. Two streams started at construction each fold their result
 * into InnerState. mapState returns Loaded only after both have arrived, and Loading before then.
 * The Loaded state carries onDone, which emits OnDone with the loaded price.
 */
package com.eldevan.air.pricefreeze.success

import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.pricefreeze.frozen.FrozenPricesManager
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.textValue
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.hopper_ui.views.itemizedinformation.ContentModelMapper
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.user.User
import com.eldevan.user.UserManager

class PriceFreezeSuccessViewModelDelegate(frozenPriceId: FrozenPrice.Id,
                                          nextSteps: List<PossiblyTapable<ContentModelData.Component.ItemizedInformation, Action>>,
                                          manager: FrozenPricesManager,
                                          userManager: UserManager)
    : BaseMviDelegate<PriceFreezeSuccessViewModelDelegate.InnerState, State, Effect>(), ContentModelMapper {

    override val initialChange: Change<InnerState, Effect> =
        asChange(InnerState(nextSteps = nextSteps))

    init {
        // Each loaded price replaces the stored one and also emits OnFrozenPriceLoaded.
        manager.getFrozenPrice(frozenPriceId)
            .map { frozenPrice ->
                { state: InnerState -> withEffects(state.copy(frozenPrice = frozenPrice), Effect.OnFrozenPriceLoaded)
                }
            }
            .enqueue()

        // Users who are not logged in are dropped, so the user field keeps its previous value,
        // null at first, until a logged-in user arrives.
        userManager.user
            .filter { it is User.LoggedIn }
            .map { it as User.LoggedIn }
            .map { user -> { state: InnerState -> asChange(state.copy(user = user)) } }
            .enqueue()
    }

    // Links in the next steps take no action of their own on this screen.
    override val onLinkClicked: ((String) -> Unit)? = null

    /**
     * Runs against the current InnerState and emits OnDone only once a frozen price has been
     * stored.
     */
    private val onDone: () -> Unit = dispatch {
        frozenPrice?.let { withEffects(this, Effect.OnDone(it)) }
    }

    /**
     * user and frozenPrice start null and are filled in by the streams set up in init; nextSteps
     * is fixed at construction.
     */
    data class InnerState(
        val user: User.LoggedIn? = null,
        val frozenPrice: FrozenPrice? = null,
        val nextSteps: List<PossiblyTapable<ContentModelData.Component.ItemizedInformation, Action>>
    )

    override fun mapState(innerState: InnerState): State {
        return if (innerState.user != null && innerState.frozenPrice != null) {
            // Renewal payments get a plain title, while upfront ones put the offer's ttl into the
            // title in a long days-or-hours format.
            val content = when(innerState.frozenPrice.offer.payment) {
                is FrozenPrice.Payment.Renewal -> R.string.price_freeze_renewal_success_title.textValue
                is FrozenPrice.Payment.Upfront -> TextState.Value(R.string.price_freeze_success_title, listOf(TextResource.FormatArg.DurationArg(innerState.frozenPrice.offer.ttl, TextResource.DurationFormat.DurationInDaysOrHoursLong)))
            }

            val freezeEmail = R.string.confirmation_email.textValue(TextResource.FormatArg.GeneralArg(innerState.user.email))

            // Only each item's component is kept, and toItemizedInformation maps those components
            // for display.
            val nextSteps = innerState.nextSteps.map { it.component }.toItemizedInformation()

            State.Loaded(content, freezeEmail, nextSteps, onDone)
        } else
            State.Loading
    }

}
