/*
 * Exposes the view model's mapResult as an androidx Function; apply just delegates its input.
 */
package com.dranebex.ui.ui.chat

import androidx.arch.core.util.Function
import com.dranebex.core.models.KusResult

class KusChatViewModelLambda2 : Function<KusResult<*>, Any?> {
    override fun apply(input: KusResult<*>): Any? {
        return KusChatViewModel.mapResult(input)
    }
}
