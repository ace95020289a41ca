package com.eldevan.remote_ui.android.specialized

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.gson.JsonObject
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer
import com.eldevan.remote_ui.models.components.Screen

/**
 * Draws a specialized component from the environment's registry: the entry whose id matches
 * builds it from the component's JSON value. An id that no entry registers draws nothing. The
 * layout context is taken for the callers' sake; margins come in through [modifier].
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SpecializeComponentComposable(
    item: GenericComponentContainer<Component.Specialize>,
    environment: RemoteUIEnvironment,
    context: LayoutContext,
    modifier: Modifier = Modifier,
) {
    SpecializedComponent(item.component.id, item.component.value, environment, modifier)
}

/**
 * The specialized content of a layout, drawn like [SpecializeComponentComposable].
 */
@Composable
fun LayoutSpecializeComponentComposable(
    content: Component.Layout.Content.Specialize,
    environment: RemoteUIEnvironment,
    modifier: Modifier = Modifier,
) {
    SpecializedComponent(content.id, content.value, environment, modifier)
}

/**
 * The specialized content of a navigation bar, drawn like [SpecializeComponentComposable] but
 * from [specializedRegistry].
 */
@Composable
fun NavigationSpecializeComponentComposable(
    specialize: Screen.Navigation.Content.Specialize,
    environment: RemoteUIEnvironment,
    modifier: Modifier = Modifier,
    specializedRegistry: SpecializedRegistry = environment.specializedRegistry,
) {
    SpecializedComponent(specialize.id, specialize.value, environment, modifier, specializedRegistry)
}

@Composable
private fun SpecializedComponent(id: String, value: JsonObject, environment: RemoteUIEnvironment, modifier: Modifier, registry: SpecializedRegistry = environment.specializedRegistry) {
    registry.specializedComponents
        .firstOrNull { it.id == id }
        ?.build(environment.gson, value, modifier, environment)
}
