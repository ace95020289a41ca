/*
 * Shows selectable rows that collapse behind an expand row past a limit, and reports selection and
 * expansion changes to a listener. Callers set state, then call updateUi, which builds rows from
 * state.items and submits them to the adapter; setting state alone does not redraw. Row clicks,
 * expand and contract each replace state with a copy, notify the listener, then call updateUi
 * again.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.eldevan.mountainview.lodging.databinding.ViewSelectionsBinding
import com.eldevan.mountainview.lodging.impossiblyfast.filters.ListSelectionsChangeListener
import com.eldevan.mountainview.lodging.impossiblyfast.model.SingleChoice
import com.eldevan.mountainview.mvi.utils.runWith

class SelectionsView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs, 0) {

    private val adapter = SelectionsViewAdapter()

    interface OnSelectionsChangedListener

    data class State(
        val expanded: Boolean,

        val maxItems: Int,

        val items: List<Data>,
    ) {
        companion object { val default = State(false, 0, emptyList()) }
    }

    var state = State.default

    fun getListItems(items: List<Data>): ArrayList<ListItem> {
        val result = arrayListOf<ListItem>()
        items.forEach {
            // Each row carries its item and a click action built from onItemClicked and that item.
            result.add(ListItem.DataRow(it, (::onItemClicked).runWith(it)))
        }
        return result
    }

    init {
        val binding = ViewSelectionsBinding.inflate(LayoutInflater.from(context), this, true)
        binding.listContent.adapter = adapter
    }

    fun getSelections(): List<Any> = state.items.filter { it.selected }.map { it.tag }

    fun updateUi() {
        val allRows = getListItems(state.items)
        adapter.submitList(
            when {
                // With maxItems 3: two items show as two rows; five show an expand row plus the
                // first three, or, once expanded, a contract row plus all five.
                allRows.size <= state.maxItems -> allRows
                state.expanded -> listOf(ListItem.ContractRow(::contract)) + allRows
                else -> listOf(ListItem.ExpandRow(::expand)) + allRows.take(state.maxItems)
            }
        )
    }

    private fun onItemClicked(item: Data) {
        // Flips selected on every item with the clicked id; state is replaced before notifying so
        // getSelections already reflects the toggle.
        val newItems = state.items.map { if (it.id == item.id) Data(it.id, !it.selected, it.name, it.tag) else it }
        state = state.copy(items = newItems)
        (listener as ListSelectionsChangeListener?)?.let {
            it.onListSelectionChanged.invoke(it.identifier, getSelections().filterIsInstance<SingleChoice>())
        }
        updateUi()
    }

    private fun contract() {
        state = state.copy(expanded = false)
        (listener as ListSelectionsChangeListener?)?.onExpanded?.invoke(false)
        updateUi()
    }

    private fun expand() {
        state = state.copy(expanded = true)
        (listener as ListSelectionsChangeListener?)?.onExpanded?.invoke(true)
        updateUi()
    }

    var listener: OnSelectionsChangedListener? = null
}
