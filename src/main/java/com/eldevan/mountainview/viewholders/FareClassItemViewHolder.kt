/*
 * Common base for fare-class list holders; being sealed, it limits the set of subclasses, and each
 * one keeps the item view model it was built with.
 */
package com.eldevan.mountainview.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.eldevan.mountainview.viewmodels.FareClassItemViewModel

sealed class FareClassItemViewHolder(val viewModel: FareClassItemViewModel, itemView: View): RecyclerView.ViewHolder(itemView) {
}
