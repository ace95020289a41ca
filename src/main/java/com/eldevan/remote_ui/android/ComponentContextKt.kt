/*
 * Classifies components for the padding rules in ComponentContext and converts spacing from dp to
 * px. isCard decides by style for rows and groups, is true for every carousel, and reads the
 * specialized registry for specialized components.
 */
package com.eldevan.remote_ui.android

import android.view.View
import com.eldevan.androidktx.dpToPx
import com.eldevan.androidktx.updateMarginsRelative
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.models.components.Component

/**
 * A Specialize component takes the flag of the first registry entry with the same id. An
 * unregistered id counts as not a card.
 */
internal fun Component.isCard(specializedRegistry: SpecializedRegistry): Boolean =
    when (this) {
        is Component.Row -> when (this.style) {
            is Component.Row.Style.Card,
            is Component.Row.Style.Flat,
            is Component.Row.Style.Outline -> true

            else -> false
        }

        is Component.Group -> this.style is Component.Group.Style.Card
        is Component.Carousel -> true
        is Component.Specialize -> specializedRegistry
            .specializedComponents
            .firstOrNull { it.id == this.id }
            ?.isCard ?: false

        else -> false
    }


/**
 * Only rows whose style is not Card, Flat or Outline qualify.
 */
internal fun Component.isBackgroundSelectable(specializedRegistry: SpecializedRegistry): Boolean =
    this is Component.Row && !isCard(specializedRegistry)

internal fun Component.shouldRemoveMargins(): Boolean =
    this is Component.Primary.Illustration && style == Component.Primary.Illustration.Style.Full

/**
 * Each value is converted separately and toInt drops the fraction, so 1.5 px becomes 1.
 */
fun DpSpacing.toPx() = PxSpacing(
    leading.dpToPx().toInt(),
    top.dpToPx().toInt(),
    trailing.dpToPx().toInt(),
    bottom.dpToPx().toInt(),
)

fun View.updateMarginsRelative(margins: PxSpacing) {
    // Arguments are passed in PxSpacing order: leading, top, trailing, bottom.
    updateMarginsRelative(margins.leading, margins.top, margins.trailing, margins.bottom)
}
