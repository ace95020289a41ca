/*
 * Contract for turning a tracked event's name and context map into analytics bundles.
 */
package com.eldevan.mountainview.utils.firebase

import android.os.Bundle

interface EventContextMapper {

    fun map(
        eventName: String,
        context: Map<String, Any?>,
    ): List<Bundle>
}
