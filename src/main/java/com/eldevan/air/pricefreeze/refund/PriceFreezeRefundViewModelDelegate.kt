/*
 * Drives the price freeze refund screen as an MVI delegate: it loads the frozen price into its
 * inner state, lets the user request a refund, and renders each stage as a view state.
 * Construction enqueues the frozen price lookup, while the refund call starts only from
 * onGetRefund. Results of both calls arrive as reducers that copy new values into InnerState, and
 * mapState turns that state into the prompt, loading, success or error view. Retrying from the
 * error view runs the same onGetRefund path again.
 */
package com.eldevan.air.pricefreeze.refund

import com.eldevan.air.book.AirCacheManager
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.pricefreeze.frozen.FrozenPricesManager
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.Visibility
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class PriceFreezeRefundViewModelDelegate(
    val frozenPriceId: FrozenPrice.Id,
    manager: FrozenPricesManager,
    val refundManager: PriceFreezeRefundManager,
    val logger: Logger,
    val airCacheManager: AirCacheManager
) : BaseMviDelegate<PriceFreezeRefundViewModelDelegate.InnerState, State, Effect>() {

    override val initialChange: Change<InnerState, Effect>

    init {
        // Each value the lookup yields becomes a reducer over the current state, so a refund
        // result already stored is kept when the price arrives.
        manager.getFrozenPrice(frozenPriceId)
            .map { frozenPrice ->
                { state: InnerState -> state.copy(frozenPrice = frozenPrice).asChange() }
            }
            .enqueue()

        // With no frozen price and no refund result yet, mapState shows the refund prompt at once,
        // with a null amount until the lookup fills in frozenPrice.
        initialChange = InnerState().asChange()
    }

    val onNeverMind = dispatch { withEffects(Effect.Nevermind) }
    val onClose = dispatch { withEffects(Effect.Close) }
    val onGetRefund = post {
        refundManager.refundPriceFreeze(frozenPriceId)
            .map {
                // Runs for each value the refund call yields, before that value's reducer is
                // built.
                airCacheManager.refreshPurchasedProducts()
                updateRefundState(it)
            }
            .enqueue()

        // The refund is only enqueued above, so this effect is emitted right away without waiting
        // for a result.
        withEffects(Effect.GetRefund)
    }

    // Stores the refund result in the state; a failure is logged and a success shows the success prompt.
    private fun updateRefundState(
        priceFreezeRefundState: LoadableData<Unit, PriceFreezeRefund, PriceFreezeRefundException>
    ): (InnerState) -> Change<InnerState, Effect> = { state ->
        if (priceFreezeRefundState is Failure) logger.e("Failed to refund Price Freeze", priceFreezeRefundState.cause)
        val newState = state.copy(priceFreezeRefundState = priceFreezeRefundState)
        if (priceFreezeRefundState is Success) newState.withEffects(Effect.OnRefundSuccessPromptDisplayed)
        else newState.asChange()
    }

    override fun mapState(innerState: InnerState): State = with(innerState) {
        // A null refund state means no refund has been requested yet. The prompt amount uses the
        // user pricing amount and falls back to the offer pricing amount when that is null. On
        // failure, only an Error cause with a non-null message shows its own text; any other cause
        // shows the generic failure string.
        when (priceFreezeRefundState) {
            null -> State.RefundPrompt(
                RefundPromptView(
                    illustrationRes = DrawableState.Value(DrawableResource.Id(R.drawable.il_scene_frozen_bunny)),
                    title = TextState.Value(R.string.price_freeze_refund_title),
                    message = TextState.Value(
                        R.string.price_freeze_refund_msg,
                        listOf(
                            TextResource.FormatArg.GeneralArg(
                                frozenPrice?.offer?.payment?.userPricing?.amount
                                    ?: frozenPrice?.offer?.payment?.pricing?.amount
                            )
                        )
                    ),
                    primaryCtaText = TextState.Value(R.string.price_freeze_refund_primary_cta),
                    primaryCta = onGetRefund,
                    secondaryCtaText = TextState.Value(R.string.price_freeze_refund_sec_cta),
                    secondaryCta = onNeverMind
                )
            )

            is Success -> State.RefundPrompt(
                RefundPromptView(
                    illustrationRes = DrawableState.Value(DrawableResource.Id(R.drawable.modal_feature_frequent_flyer)),
                    title = TextState.Value(R.string.price_freeze_refund_success_title),
                    message = TextState.Value(R.string.price_freeze_refund_success_msg),
                    primaryCtaText = TextState.Value(R.string.price_freeze_refund_success_primary_cta),
                    primaryCta = onClose,
                    secondaryCtaText = TextState.Gone,
                    secondaryCta = null
                )
            )

            is Failure -> State.RefundPriceFreezeError(
                message = (priceFreezeRefundState.cause as? PriceFreezeRefundException.Error)?.message
                    ?.let { TextState.Value(it, Visibility.Visible) }
                    ?: TextState.Value(R.string.price_freeze_refund_failure_message),
                retry = onGetRefund,
                cancel = onClose
            )

            is Loading -> State.RefundPriceFreezeLoading
        }
    }

    /**
     * priceFreezeRefundState stays null until a refund result arrives, which is what selects the
     * first prompt in mapState.
     */
    data class InnerState(
        val frozenPrice: FrozenPrice? = null,
        val priceFreezeRefundState: LoadableData<Unit, PriceFreezeRefund, PriceFreezeRefundException>? = null
    )
}
