/*
 * Shows SectionState items, all with the same section layout, and gives the last item a bottom
 * margin set by a BottomMargin policy. The margin is applied before the base bind on every bind.
 * The diff callback makes every submitted item rebind.
 */
package com.eldevan.remote_ui.android.list

import androidx.annotation.DimenRes
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.databinding.recyclerview.DataBindingViewHolder
import com.eldevan.remote_ui.R

internal class SectionAdapter(
    dataBindingComponent: DataBindingComponent,
    lifecycleOwner: LifecycleOwner,
    val bottomMargin: BottomMargin = BottomMargin.Default
) : DataBindingAdapter<SectionState, DataBindingComponent>(diffCallback, dataBindingComponent, lifecycleOwner) {

    /**
     * Only the last item uses this policy; every other item gets a bottom margin of zero.
     */
    sealed class BottomMargin {

        /**
         * Adapt to the application or floating button height
         */
        object Default : BottomMargin()

        /**
         * Add an extra margin on top of the default one.
         */
        data class ExtraMargin(@DimenRes val extraMargin: Int) : BottomMargin()

        /**
         * No extra margin needed.
         */
        object None : BottomMargin()
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.item_section
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<SectionState>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Works out the margin on every bind because the last position moves as the list grows or
        // shrinks, and a recycled view may still carry a last-item margin.
        sectionBottomMarginStyle(holder.itemView, bottomMargin, position == itemCount - 1)

        super.onBindViewHolder(holder, position, payloads)
    }

    companion object {

        /**
         * Items always match while contents are never the same, so every submitted item gets rebound.
         */
        val diffCallback: DiffUtil.ItemCallback<SectionState> = object : DiffUtil.ItemCallback<SectionState>() {
            private fun getIdentifier(sectionState: SectionState): String {
                return sectionState.hashCode().toString()
            }

            // Old and new items pair up in place, so DiffUtil reports changes to existing rows
            // rather than moves.
            override fun areItemsTheSame(oldItem: SectionState, newItem: SectionState): Boolean {
                return true
            }

            override fun areContentsTheSame(oldItem: SectionState, newItem: SectionState): Boolean {
                return false
            }
        }
    }
}
