/*
 * Shows a badge by hosting a data-binding layout in Compose: the factory inflates it with the
 * supplied DataBindingComponent, and the trailing block binds the badge container.
 */
package com.eldevan.remote_ui.android.views.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.databinding.ItemPrimaryBadgeBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
fun BadgeItem(
    item: GenericComponentContainer<Component.Primary.Badge>,
    dataBindingComponent: DataBindingComponent,
    modifier: Modifier = Modifier
) {
    // The parent and attach flag come from the host and pass unchanged to the generated inflate.
    DataBindingAndroidView(
        { layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean ->
            ItemPrimaryBadgeBinding.inflate(layoutInflater, viewGroup, attachToRoot, dataBindingComponent)
        },
        modifier = modifier
    ) {
        it.item = item
    }
}
