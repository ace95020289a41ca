/*
 * Packs three small callbacks into one class, chosen by classId: 0 wraps an activity in Koin
 * parameters, 1 runs a stored function and returns Unit, and any other id builds a back-press
 * handler from a Presentation.
 */
package com.eldevan.hopper_ui.views.announcementrow

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.remote_ui.android.views.component.onBackPressedLambda
import com.eldevan.remote_ui.core.navigation.Presentation
import org.koin.core.parameter.parametersOf

// Selects one of several small bodies by classId, all sharing the single captured value.
class AnnouncementRowsSwitchLambda(private val value: Any, private val classId: Int) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        var result: Any
        // The value must have the type its case casts to, or invoke throws ClassCastException.
        when (classId) {
            0 -> {
                result = parametersOf(value as AppCompatActivity)
            }
            1 -> {
                (value as () -> Any?)()
                result = Unit
            }
            else -> {
                result = onBackPressedLambda(value as Presentation)
            }
        }
        return result
    }
}
