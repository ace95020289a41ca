/*
 * Writes the arguments for the ground autocomplete screen into a given Bundle, and the
 * presentation is always Present.
 */
package com.eldevan.mountainview.ground.autocomplete

import android.os.Bundle
import com.eldevan.navigation.NavigationPresentation

class ArgumentsInitializer(private val contextId: String?,
                           private val closeOnSelect: Boolean) : Function1<Bundle, Unit> {

    private val presentation = NavigationPresentation.Present

    override fun invoke(bundle: Bundle) {
        bundle.apply {
            putString("contextIdKey", contextId)
            putString("RemoteUIScreenId", "ground-native-autocomplete")
            // These keys must match the ones GroundAutocompleteFragment reads with
            // requireSerializable.
            putSerializable("Presentation", presentation)
            putBoolean("CloseOnSelect", closeOnSelect)
        }
    }
}
