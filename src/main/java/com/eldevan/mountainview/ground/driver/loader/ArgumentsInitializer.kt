/*
 * Writes the driver loader screen's arguments into a Bundle: the caller's context id, a fixed
 * remote UI screen id and the presentation mode.
 */
package com.eldevan.mountainview.ground.driver.loader

import android.os.Bundle
import com.eldevan.navigation.NavigationPresentation

class ArgumentsInitializer(
    private val contextId: String,
) : (Bundle) -> Unit {
    private val presentation: NavigationPresentation = NavigationPresentation.Present

    override fun invoke(args: Bundle) {
        args.putString("contextIdKey", contextId)
        args.putString("RemoteUIScreenId", "ground-native-select-driver-loader")
        // Always Present, since the field is fixed at construction.
        args.putSerializable("Presentation", presentation)
    }
}
