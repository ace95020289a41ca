/*
 * Shop header states: nothing, a title alone, or a title together with currentStep out of
 * totalSteps.
 */
package com.eldevan.air.pricefreeze.shop

import com.eldevan.databinding.TextResource

sealed class State {

    object Empty : State()

    data class TitleOnly(
            override val title: TextResource
    ) : State(), HasTitle

    data class Progress(
            override val title: TextResource,
            val currentStep: Int,
            val totalSteps: Int
    ) : State(), HasTitle
}
