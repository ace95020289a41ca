/*
 * Receives rating taps and feedback show or hide requests for a chat satisfaction item.
 */
package com.dranebex.ui.model

internal interface SatisfactionRatingItemListener {
    fun changeFeedbackClicked(satisfaction: KusUIChatSatisfaction, showFeedback: Boolean)
    fun onRatingClicked(rating: Int, satisfaction: KusUIChatSatisfaction)
}
