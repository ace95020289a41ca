/*
 * Embeds the group data-binding layout in Compose. Optional Compose padding is converted into a
 * DpSpacing, resolved against the current layout direction and cached until the direction or
 * padding changes. The update block then sets the root width, item, context and padding on the
 * inflated binding.
 */
package com.eldevan.remote_ui.android.views.component.legacy

import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.android.DpSpacing
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemGroupComposeWrapperBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
fun LegacyGroupView(
    componentContainer: GenericComponentContainer<Component.Group>,
    dataBindingComponent: androidx.databinding.DataBindingComponent,
    layoutContext: LayoutContext,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues? = null
) {
    val direction = LocalLayoutDirection.current
    // Start and end map to leading and trailing according to direction, so in right-to-left
    // layouts start is the right edge. The dp values are truncated by toInt, so 12.7.dp becomes
    // 12.
    val padding = remember(direction, contentPadding) {
        // A null contentPadding yields a null spacing, which is handed to the binding as is.
        contentPadding?.let {
            DpSpacing(
                leading = contentPadding.calculateStartPadding(direction).value.toInt(),
                top = contentPadding.calculateTopPadding().value.toInt(),
                trailing = contentPadding.calculateEndPadding(direction).value.toInt(),
                bottom = contentPadding.calculateBottomPadding().value.toInt(),
            )
        }
    }

    DataBindingAndroidView(
        factory = { inflater, container, attachToParent ->
            ItemGroupComposeWrapperBinding.inflate(
                inflater,
                container,
                attachToParent,
                dataBindingComponent
            )
        },
        modifier = modifier,
        update = { binding -> with(binding) {
            // In a horizontal content context the group wraps its width to fit its children. In
            // any other context it fills the parent's width.
            if (layoutContext.context is ComponentContext.Content.Horizontal) {
                root.layoutParams = root.layoutParams.apply { width = ViewGroup.LayoutParams.WRAP_CONTENT }
            } else {
                root.layoutParams = root.layoutParams.apply { width = ViewGroup.LayoutParams.MATCH_PARENT }
            }

            item = componentContainer
            context = layoutContext
            this.contentPadding = padding
        } }
    )
}
