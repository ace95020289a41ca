/*
 * Acts as one Function1 with three bodies chosen by classId. They put the context id into a
 * Bundle, copy JSON into a tracking wrapper, or, for any other id, build a settings function from
 * a Boolean input.
 */
package com.eldevan.mountainview.lodging.booking

import android.os.Bundle
import com.google.gson.JsonElement
import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate
import com.eldevan.mountainview.settings.settings.`SettingsViewModelDelegate$$ExternalSyntheticLambda35`
import com.eldevan.tracking.event.ContextualMixpanelWrapper

// merged lambda bodies; classId picks the body and 'receiver' is its captured value
class BookingLodgingNavigatorExternalSyntheticLambda2(private val receiver: Any?, private val classId : Int) :
    Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when(classId) {
        0 -> (receiver as BookingLodgingNavigator).run {
            (input as Bundle).putString("contextIdKey", contextId)
        }
        1 -> (receiver as JsonElement).run {
            (input as ContextualMixpanelWrapper).putAll(this)
        }
        else -> (receiver as SettingsViewModelDelegate).run {
            // Returns the new object itself without invoking it, and a non-Boolean input throws
            // ClassCastException.
            `SettingsViewModelDelegate$$ExternalSyntheticLambda35`(0, this, input as Boolean)
        }
    }
}
