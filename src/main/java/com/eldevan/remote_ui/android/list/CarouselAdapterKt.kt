/*
 * Reuses the carousel adapter already on the RecyclerView or creates and attaches a new one. A
 * reused adapter gets a full notifyDataSetChanged when its context, width or spacing changed,
 * because these values affect the layout of every item, not just one.
 */
@file:JvmName("CarouselAdapterKt")

package com.eldevan.remote_ui.android.list

import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.remote_ui.android.ComponentContext
import com.eldevan.remote_ui.models.components.Component

internal fun RecyclerView.carouselAdapter(
    dataBindingComponent: DataBindingComponent,
    context: ComponentContext,
    itemWidth: Component.Carousel.Length,
    betweenItemsSpacing: Int
): CarouselAdapter {
    return (adapter as? CarouselAdapter)?.also { carouselAdapter ->
        when (carouselAdapter.updateValues(context, itemWidth, betweenItemsSpacing)) {
            true -> carouselAdapter.notifyDataSetChanged()
            false -> Unit
        }
    } ?: CarouselAdapter(dataBindingComponent, context, itemWidth, betweenItemsSpacing).apply {
        // The dataBindingComponent is used only here, so a reused adapter keeps the one it was
        // created with.
        adapter = this
    }
}
