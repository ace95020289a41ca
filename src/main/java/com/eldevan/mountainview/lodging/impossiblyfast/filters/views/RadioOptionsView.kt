/*
 * Shows radio options in a RecyclerView. When a row is clicked, its option is selected and the
 * others are cleared. Each row's click handler rewrites items, reports the clicked option to
 * listener and then resubmits rows built from the updated items. The diff callback matches rows by
 * id and rebinds a row only when its selected flag changes.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingComponent
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil

import com.eldevan.databinding.recyclerview.DataBindingAdapter
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ViewSelectionsBinding

class RadioOptionsView @JvmOverloads internal constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(
    context, attrs
){
    data class RadioOption(
        val id: String,
        val selected: Boolean,
        val name: String,
        val tag: Any
    )

    /**
     * This class submits rows only after a click, so the first list must be submitted from
     * outside.
     */
    internal val adapter = RadioSelectionViewAdapter(RadioSelectionViewAdapter.DiffCallBack)
    /**
     * Must hold a List<RadioOption> before any row is clicked, because the click handlers cast it.
     * Each click replaces the list rather than changing it in place.
     */
    internal var items: Any = emptyList<Any>()
    internal lateinit var listener: OnSelectionChangedListener

    init {
        val root =
            ViewSelectionsBinding.inflate(LayoutInflater.from(context),
                this, true)

        root.listContent.adapter = adapter
    }

    fun asRows(list: List<RadioOption>): ArrayList<RadioOptionRow> = list.mapTo(arrayListOf()) { item ->
        RadioOptionRow(item) {
            // The listener must be set before any selection is applied
            val currentListener = listener
            // Example: with options a (selected) and b, clicking b yields a with selected false
            // and b with selected true. Every option that shares the clicked id becomes selected.
            items = (items as List<RadioOption>).map { alternate ->
                alternate.copy(selected = alternate.id == item.id)
            }
            currentListener.onSelectionsChanged(item)
            // Rebuilding the rows gives each new row a handler bound to the updated items.
            adapter.submitList(asRows(items as List<RadioOption>))
        }
    }

    class RadioSelectionViewAdapter(
        diffCallback: DiffUtil.ItemCallback<RadioOptionRow>,
        dataBindingComponent: DataBindingComponent? = null,
        lifecyleOwner: LifecycleOwner? = null
    ) : DataBindingAdapter<RadioOptionRow, DataBindingComponent>(
        diffCallback,
        dataBindingComponent,
        lifecyleOwner
    ) {
        override fun getItemViewType(position: Int) = R.layout.view_radio_selection_item

        internal object DiffCallBack : DiffUtil.ItemCallback<RadioOptionRow>() {
            override fun areItemsTheSame(
                oldItem: RadioOptionRow,
                newItem: RadioOptionRow
            ) = oldItem.data.id == newItem.data.id

            /**
             * Name and tag are not compared, so a change to either alone does not rebind the row.
             */
            override fun areContentsTheSame(
                oldItem: RadioOptionRow,
                newItem: RadioOptionRow
            ) = oldItem.data.id == newItem.data.id
                    && oldItem.data.selected == newItem.data.selected
        }
    }

    data class RadioOptionRow(val data: RadioOption, val onClick: () -> Unit)

    interface OnSelectionChangedListener {
        fun onSelectionsChanged(item: RadioOption)
    }
}
