/*
 * Shows an XML text layout inside Compose. AndroidView inflates the layout once in its factory and
 * binds the text component to it in its update block, using the remote UI bindings of the
 * data-binding component.
 */
package com.eldevan.remote_ui.android.views.component.legacy

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.children
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.views.LinkImprovedTextView
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
fun AndroidTextView(
    item: GenericComponentContainer<Component.Primary.Text>,
    dataBindingComponent: DataBindingComponent,
    context: LayoutContext,
    modifier: Modifier = Modifier
) {
    // The layout is inflated with a null parent, so its root gets no parent layout params. Binding
    // lives in update rather than factory because update runs again when recomposition brings new
    // arguments.
    AndroidView(
        factory = { androidContext ->
            val view = LayoutInflater.from(androidContext)
                .inflate(R.layout.item_primary_text, null)

            view
        },
        modifier = modifier,
        update = { view ->
            (view as? FrameLayout)
                ?.children?.firstOrNull()
                ?.let { it as? LinkImprovedTextView }
                ?.let {
                    // This runs only when the root is a FrameLayout whose first child is a
                    // LinkImprovedTextView. Any other shape skips binding and raises no error.
                    dataBindingComponent.remoteUiBindings.setTextContent(
                        it,
                        item.component,
                        item.margin,
                        context
                    )
                }
        }
    )
}
