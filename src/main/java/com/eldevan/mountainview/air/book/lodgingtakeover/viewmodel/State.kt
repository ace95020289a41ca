/*
 * Describes what the post-booking takeover screen shows: either Loading, or Loaded with its texts,
 * variables and callbacks.
 */
package com.eldevan.mountainview.air.book.lodgingtakeover.viewmodel

import com.google.gson.JsonObject
import com.eldevan.databinding.TextResource

sealed class State {
    /**
     * The animation and CTA handlers may be null, while onClose is always set.
     */
    data class Loaded(
        val closeButtonVisible: Boolean,
        val title: TextResource,
        val subtitle: TextResource,
        val ctaTitle: TextResource,
        val textVariables: JsonObject,
        val onTapAnimation: (() -> Unit)?,
        val onCta: (() -> Unit)?,
        val onClose: () -> Unit
    ) : State()

    object Loading : State()
}
