package com.eldevan.mountainview.air.pricefreeze.refund

import android.os.Bundle
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.pricefreeze.refund.Effect
import com.eldevan.air.pricefreeze.refund.PriceFreezeRefundViewModel
import com.eldevan.androidktx.lazyFragmentArgument
import com.eldevan.mountainview.utils.removeFragment
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.unsafeInjectScoped

internal class PriceFreezeRefundFragment : com.eldevan.air.pricefreeze.refund.PriceFreezeRefundFragment() {

    override val viewModel: PriceFreezeRefundViewModel by unsafeInjectScoped()

    override val runningBunnyFactory: RunningBunnyDialogFactory by unsafeInjectScoped()

    private val coordinator: PriceFreezeRefundCoordinator by unsafeInjectScoped()

    private val tracker: Tracker by unsafeInjectScoped()

    /**
     * The key must match the argument name used when the fragment is created.
     */
    internal val frozenPriceId by lazyFragmentArgument("frozenPriceId", FrozenPrice::Id)

    override fun consume(effect: Effect) {
        // The base class handles the effect first; the branches below only add tracking and
        // navigation.
        super.consume(effect)

        when(effect) {
            is Effect.OnRefundPromptDisplayed -> tracker.onViewRefundTakeOver()
            is Effect.OnRefundSuccessPromptDisplayed -> tracker.onViewRefundConfirmationTakeOver()

            is Effect.GetRefund -> tracker.onTappedRefundTakeOverChoice(primary = true)
            is Effect.Nevermind -> {
                // Declining counts as the secondary choice before the fragment is taken off
                // screen.
                tracker.onTappedRefundTakeOverChoice(primary = false)
                removeFragment()
                parentFragmentManager.beginTransaction().remove(this).commit()
            }
            is Effect.Close -> {
                // Dismissing the confirmation counts as a primary choice, the same as GetRefund,
                // and then the coordinator takes over.
                tracker.onTappedRefundTakeOverChoice(primary = true)
                coordinator.onRefundSuccess()
            }
        }
    }

    companion object {

        /**
         * Puts the id under the same "frozenPriceId" key that frozenPriceId reads back.
         */
        fun newInstance(frozenPriceId: FrozenPrice.Id): PriceFreezeRefundFragment =
            PriceFreezeRefundFragment().apply {
                arguments = Bundle().apply { putString("frozenPriceId", frozenPriceId.value) }
            }
    }

    interface Tracker {

        /**
         * Tracked when the refund take over is displayed.
         */
        fun onViewRefundTakeOver()

        /**
         * Tracked when the refund confirmation take over is displayed.
         */
        fun onViewRefundConfirmationTakeOver()

        /**
         * Tracked when the users make a choice on the take over.
         * @param primary Whether the choice they made was the primary action of the take over or not.
         */
        fun onTappedRefundTakeOverChoice(primary: Boolean)
    }

}
