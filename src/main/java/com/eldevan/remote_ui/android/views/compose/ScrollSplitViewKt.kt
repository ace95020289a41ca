/*
 * Renders a scroll-split component in Compose by inflating its data-binding layout and feeding the
 * component container and layout context into it. The work is split in two: the factory lambda
 * only builds the binding, while the update lambda assigns its variables, so the layout's
 * expressions read whatever item and context were last supplied.
 */
package com.eldevan.remote_ui.android.views.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemScrollSplitComposeBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

/**
 * The caller's modifier goes straight to the hosting view, so sizing and placement are decided
 * outside this function.
 */
@Composable
fun ScrollSplitView(
        item: GenericComponentContainer<Component.ScrollSplit>,
        dataBindingComponent: DataBindingComponent,
        context: LayoutContext,
        modifier : Modifier = Modifier) {
   // Passing dataBindingComponent to inflate lets binding adapters that are declared as instance
   // methods be found while the layout binds.
   DataBindingAndroidView(
      factory = { inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean ->
         ItemScrollSplitComposeBinding.inflate(
            inflater,
            parent,
            attachToParent,
            dataBindingComponent
         )
      },
      modifier = modifier,
      update = { binding ->
         binding.item = item
         binding.context = context
      }
   )
}
