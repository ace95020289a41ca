package com.eldevan.mountainview.lodging.cfar.info.model

import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.mountainview.lodging.R

/**
 * Lists the CFAR info rows, each bound to one view_icon_text_row.
 */
class CfarInfoAdapter : DataBindingAdapter<IconTextRow, DataBindingComponent>(diffCallback) {

    override fun getItemViewType(position: Int): Int = R.layout.view_icon_text_row

    companion object {
        /**
         * Rows are plain data, so a row is the same item exactly when it is equal.
         */
        val diffCallback: DiffUtil.ItemCallback<IconTextRow> = object : DiffUtil.ItemCallback<IconTextRow>() {
            override fun areItemsTheSame(oldItem: IconTextRow, newItem: IconTextRow): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: IconTextRow, newItem: IconTextRow): Boolean = oldItem == newItem
        }
    }
}
