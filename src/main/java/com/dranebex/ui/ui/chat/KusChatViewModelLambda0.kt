/*
 * Wraps the view model's transformResult as an androidx Function; apply just delegates its input.
 */
package com.dranebex.ui.ui.chat

import androidx.arch.core.util.Function
import com.dranebex.core.models.KusResult

class KusChatViewModelLambda0 : Function<KusResult<*>, Any?> {
    override fun apply(input: KusResult<*>): Any? {
        return KusChatViewModel.transformResult(input)
    }
}
