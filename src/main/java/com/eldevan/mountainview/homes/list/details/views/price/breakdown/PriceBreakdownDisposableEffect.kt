/*
 * A Compose disposable effect that subscribes a PriceEffectObserver to the view model's effect
 * stream for the fragment's view lifecycle, and unsubscribes it when the effect is disposed.
 */
package com.eldevan.mountainview.homes.list.details.views.price.breakdown

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

internal class PriceBreakdownDisposableEffect(
    private val fragment: BasePriceBreakdownBottomSheetFragment
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        val effectObserver = PriceEffectObserver(fragment)
        fragment.viewModel.effect.observe(fragment.viewLifecycleOwner, effectObserver)
        // Keeping the same observer instance lets onDispose remove exactly the observer that was
        // registered.
        return effectScope.onDispose {
            fragment.viewModel.effect.removeObserver(effectObserver)
        }
    }
}
