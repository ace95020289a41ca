/*
 * Defines the render state and one-shot effects for the secret gift icon. State carries the
 * experiment, a visibility flag and the click callback, and derives which Lottie animation to
 * play. Each Effect variant pairs the experiment with a query for when the icon is seen or its
 * takeover is clicked.
 */
package com.eldevan.mountainview.secretgift

import com.airbnb.lottie.compose.LottieCompositionSpec

object SecretGiftView {
    data class State(
        val secretGiftExperiment: SecretGiftExperiment,
        val showSecretGift: Boolean,
        val onSecretGiftClicked: () -> Unit
    ) {
        /**
         * Evaluated once when the State is constructed. SecretDeal picks the secret-deals
         * animation, and every other experiment value falls back to the homepage gift animation.
         */
        val lottieCompositionSpec: LottieCompositionSpec = when (secretGiftExperiment) {
            SecretGiftExperiment.SecretDeal -> LottieCompositionSpec.RawRes(R.raw.hotels_secret_deals)
            else -> LottieCompositionSpec.RawRes(R.raw.homepage_hotels_secret_gift)
        }
    }

    sealed class Effect {
        data class SecretGiftIconSeen(
            val secretGiftExperiment: SecretGiftExperiment,
            val query: Query
        ) : Effect()

        data class ShowSecretGiftTakeoverClicked(
            val secretGiftExperiment: SecretGiftExperiment,
            val query: Query
        ) : Effect()
    }
}
