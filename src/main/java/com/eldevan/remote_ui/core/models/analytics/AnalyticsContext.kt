/*
 * Carries an optional fixed trackable and an optional lazily supplied one; empty holds neither.
 */
package com.eldevan.remote_ui.core.models.analytics

import com.eldevan.tracking.event.Trackable

data class AnalyticsContext(val trackable: Trackable?, val variableTrackable: (() -> Trackable?)? = null) {
    companion object {
        val empty = AnalyticsContext(null)
    }
}
