/*
 * Groups state types; StepHeader holds a required step label and an optional title and subtitle.
 */
package com.eldevan.air.missedconnectionrebook

import com.eldevan.databinding.TextState

class RebookingStateTraits {

    data class StepHeader(
        val stepLabel: TextState,
        val title: TextState?,
        val subTitle: TextState?,
    )
}
