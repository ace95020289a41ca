/*
 * Picks one of two data-binding layouts for a button row and hosts it in Compose, binding both the
 * row container and the layout context to whichever layout is chosen.
 */
package com.eldevan.remote_ui.android.views.compose

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingComponent
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.databinding.ItemButtonRowScrollBinding
import com.eldevan.remote_ui.databinding.ItemButtonRowStaticBinding
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

@Composable
fun ButtonRowView(
    item: GenericComponentContainer<Component.Primary.ButtonRow>,
    dataBindingComponent: DataBindingComponent,
    context: LayoutContext,
    modifier: Modifier = Modifier
) {
    // It is read into a local so that the type check below can smart-cast it and reach
    // shouldScroll.
    val style = item.component.style
    // The scrolling layout is used only for a Secondary style with shouldScroll true; every other
    // style, and Secondary with false, falls to the static layout.
    if (style is Component.Primary.ButtonRow.ButtonRowStyle.Secondary && style.shouldScroll)
        DataBindingAndroidView(
            { layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean ->
                ItemButtonRowScrollBinding.inflate(layoutInflater, viewGroup, attachToRoot, dataBindingComponent)
            },
            modifier = modifier
        ) {
            it.item = item
            it.context = context
        }
    else
        DataBindingAndroidView(
            { layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean ->
                ItemButtonRowStaticBinding.inflate(layoutInflater, viewGroup, attachToRoot, dataBindingComponent)
            },
            modifier = modifier
        ) {
            // These are the same variables as in the scrolling branch, so both layouts receive
            // identical inputs.
            it.item = item
            it.context = context
        }
}
