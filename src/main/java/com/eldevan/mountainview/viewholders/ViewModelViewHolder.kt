/*
 * Generic holder that pairs a row view with a view model of any type, kept for binding.
 */
package com.eldevan.mountainview.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ViewModelViewHolder<ViewModel>(itemView: View, val viewModel: ViewModel): RecyclerView.ViewHolder(itemView) {
}
