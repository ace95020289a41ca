/*
 * Reports how an interaction finished, as a localized action or a navigation, each carrying its
 * target.
 */
package com.eldevan.mountainview.lodging.ui.interactions

sealed class InteractionResult {
    abstract val target: InteractionTarget

    data class LocalizedActionFinished(override val target: InteractionTarget) : InteractionResult()
    data class Navigated(override val target: InteractionTarget) : InteractionResult()
}
