/*
 * Supplies experiment rows to a RecyclerView through the data-binding adapter, which compares list
 * updates with a single-view-type diff callback.
 */
package com.eldevan.mountainview.fragments.debug

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner

import com.eldevan.databinding.diffutils.SingleViewTypeDiffCallback
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.mountainview.R

internal class ExperimentsAdapter(
    lifecycleOwner: LifecycleOwner
) : DataBindingAdapter<ViewExperimentsItem, DataBindingComponent>(SingleViewTypeDiffCallback(), lifecycleOwner = lifecycleOwner) {

    /**
     * Every position uses the same row layout, and its resource id serves as the view type.
     */
    override fun getItemViewType(position: Int): Int = R.layout.item_experiment
}
