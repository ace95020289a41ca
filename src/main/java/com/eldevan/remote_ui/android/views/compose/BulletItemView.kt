package com.eldevan.remote_ui.android.views.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemPrimaryBulletitemComposeBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

/**
 * Same hosting as BadgeItem. Callers also supply a LayoutContext, which this layout does not
 * bind.
 */
@Composable
fun BulletItemView(
    item: GenericComponentContainer<Component.Primary.BulletItem>,
    dataBindingComponent: DataBindingComponent,
    context: LayoutContext,
    modifier: Modifier = Modifier
) {
    DataBindingAndroidView(
        { layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean ->
            ItemPrimaryBulletitemComposeBinding.inflate(layoutInflater, viewGroup, attachToRoot, dataBindingComponent)
        },
        modifier = modifier
    ) {
        // The compose layout declares only the item variable, so the layout context is not bound
        // to it.
        it.item = item
    }
}
