/*
 * Describes the screen as either still loading or loaded with a title, subtitle, next-step items
 * and a done callback.
 */
package com.eldevan.air.pricefreeze.success

import com.eldevan.databinding.TextState
import com.eldevan.hopper_ui.views.itemizedinformation.ItemizedInformation

sealed class State {

    object Loading : State()
    data class Loaded(
        val title: TextState,
        val subtitle: TextState,
        val nextSteps: List<ItemizedInformation>,
        val onDone: () -> Unit,
    ) : State()
}
