/*
 * Holds a price suggestion's title, subtitle, positive and negative response texts, and an
 * optional Trackable.
 */
package com.eldevan.mountainview.lodging.room.model

import com.eldevan.tracking.event.Trackable

data class PriceSuggestion(
        val title: String,
        val subtitle: String,
        val positiveText: String,
        val negativeText: String,
        val trackable: Trackable?
)
