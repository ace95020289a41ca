/*
 * Renders a hairline decoration in Compose through a data-binding layout; unlike the carousel,
 * field and group views, it takes no layout context.
 */
package com.eldevan.remote_ui.android.views.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.databinding.ItemDecorationHairlineBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
internal fun HairlineView(
    componentContainer: GenericComponentContainer<Component.Decoration.Hairline>,
    dataBindingComponent: DataBindingComponent,
    modifier: Modifier = Modifier
) {
    // The factory inflates with dataBindingComponent supplying the layout's binding adapters;
    // update sets only the item variable, because no layout context is passed in.
    DataBindingAndroidView(factory = { inflater, parent, attachToParent ->
        ItemDecorationHairlineBinding.inflate(inflater, parent, attachToParent, dataBindingComponent)
    }, modifier = modifier, update = {
        it.item = componentContainer
    })
}
