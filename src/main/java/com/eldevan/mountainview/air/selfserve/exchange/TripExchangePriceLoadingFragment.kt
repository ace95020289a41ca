/*
 * Shows a modal loading dialog while an exchange price loads, then routes the user according to
 * the effect the view model emits. The tracker, view model and coordinator all come from the
 * injection scope. On completion it opens a book review screen and on error a shop review screen,
 * using the FTC variant when the effect reports credit. It dismisses itself after either effect.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import android.os.Bundle
import android.view.View

import com.eldevan.air.exchange.review.ReviewScreen
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.unsafeInjectScoped

class TripExchangePriceLoadingFragment : RunningBunnyDialog(
    "tripExchangePrice",
    null,
    false,
    Loader.Behavior.Modal
) {
    override val tracker: Loader.LifecycleTracker by unsafeInjectScoped()

    private val viewModel: TripExchangePriceLoadingViewModel by unsafeInjectScoped()

    private val coordinator: TripExchangeCoordinator by unsafeInjectScoped()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the dialog's view is destroyed, so
        // an effect never navigates from a torn-down view.
        viewModel.effect.observe(viewLifecycleOwner) { effect: PriceLoadingEffect ->
            when (effect) {
                is PriceLoadingEffect.LoadingComplete -> {
                    coordinator.navigator.apply {
                        if (effect.hasCredit) showReviewScreen(ReviewScreen.ExchangeFTCBookReview)
                        else showReviewScreen(ReviewScreen.ExchangeBookReview)
                    }
                    // Dismissing only after navigation is requested keeps the modal loader
                    // covering the screen until the next screen is asked for.
                    dismiss()
                }
                is PriceLoadingEffect.LoadingError -> {
                    coordinator.navigator.apply {
                        if (effect.hasCredit) showReviewScreen(ReviewScreen.ExchangeFTCShopReview)
                        else showReviewScreen(ReviewScreen.ExchangeShopReview)
                    }
                    dismiss()
                }
            }
        }
    }

}
