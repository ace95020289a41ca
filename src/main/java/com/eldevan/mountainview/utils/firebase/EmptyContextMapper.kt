/*
 * Maps any event to exactly one empty bundle, ignoring its name and context.
 */
package com.eldevan.mountainview.utils.firebase

import android.os.Bundle

object EmptyContextMapper : EventContextMapper {

    override fun map(eventName: String, context: Map<String, Any?>): List<Bundle> = listOf(Bundle())
}
