/*
 * On each composition, looks up the registry from the global Koin root scope and builds the first
 * registered component whose id equals the item's, passing the item's JSON value through.
 */
package com.eldevan.remote_ui.android.specializecomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.gson.Gson
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.models.components.Component
import org.koin.core.context.GlobalContext

class SpecializeComponentRegistry(val specializedComponents: List<RemoteUISpecializedComponent>)

@Composable
fun SpecializeComponentComposable(
    item: Component.Specialize,
    callbacks: RemoteUiCallbackProvider,
    gson: Gson,
    modifier: Modifier
) {
    /**
     * Koin throws here if no SpecializeComponentRegistry is defined.
     */
    val specializeComponents = GlobalContext.get().koin.rootScope.get<SpecializeComponentRegistry>()
    /**
     * With duplicate ids the earliest in the list wins, and with no match nothing is drawn.
     */
    specializeComponents.specializedComponents.firstOrNull { it.id == item.id }
        ?.build(gson, item.value, callbacks, modifier)
}
