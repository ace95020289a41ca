/*
 * Keeps a LinearLayout's child views in step with a list, using AsyncListDiffer to work out the
 * changes. submitList first resets a per-position action list to Nothing, with one entry per old
 * item, and then hands the items to the differ. The differ reports the diff to the
 * ListUpdateCallback methods, which edit that action list and remove or move views at once. It
 * then calls onCurrentListChanged, which creates views for Insert entries and rebinds Update
 * entries, so inserted positions have no view until that final pass.
 */
package com.eldevan.androidktx

import android.view.View
import android.widget.LinearLayout
import androidx.core.view.get
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

data class LinearLayoutAdapter<T>(
    private val diffItemCallback: DiffUtil.ItemCallback<T>,
    private val createView: (T) -> View,
    private val updateView: (item: T, view: View, positionInfo: PositionInformation) -> Unit,
    private val linearLayout: LinearLayout
) : ListUpdateCallback, AsyncListDiffer.ListListener<T> {

    private enum class Action {
        Nothing, Insert, Update
    }

    val currentList: List<T>
        get() = differ.currentList
    /**
     * One entry per position of the list being built; Nothing means the existing view is kept as
     * it is.
     */
    private var actions = mutableListOf<Action>()
    private val differ = AsyncListDiffer(this, AsyncDifferConfig.Builder(diffItemCallback).build()).apply {
        addListListener(this@LinearLayoutAdapter)
    }

    // ListListener
    override fun onCurrentListChanged(previousList: MutableList<T>, currentList: MutableList<T>) {
        actions.forEachIndexed { index, action ->
            val positionInformation = PositionInformation(
                position = index,
                isFirst = index == 0,
                isLast = index == actions.lastIndex
            )
            when (action) {
                Action.Insert -> {
                    currentList[index].let { item ->
                        val view = createView(item)
                        // Indices are walked in ascending order, so every earlier position already
                        // has its view and the index matches the child position.
                        linearLayout.addView(view, index)
                        updateView(item, view, positionInformation)
                    }
                }
                Action.Update -> {
                    val item = currentList[index]
                    val view = linearLayout[index]
                    updateView(item, view, positionInformation)
                }
                else -> Unit
            }
        }
    }

    // ListUpdateCallback
    override fun onInserted(position: Int, count: Int) {
        (position until position + count).forEach { index ->
            actions.add(index, Action.Insert)
        }
    }

    /**
     * Walks from the highest index down, so removing an entry or view never shifts the indices
     * still to be removed.
     */
    override fun onRemoved(position: Int, count: Int) {
        (position + count - 1 downTo position).forEach { index ->
            actions.removeAt(index)
            linearLayout.removeViewAt(index)
        }
    }

    override fun onMoved(fromPosition: Int, toPosition: Int) {
        // Move events whose target position lies outside the current list are ignored
        if (toPosition in currentList.indices) {
            val action = actions.removeAt(fromPosition)
            actions.add(toPosition, action)

            // Inserted entries have no view yet, so they are subtracted. For example, actions
            // [Insert, Nothing, Nothing] moving 2 to 1 gives view positions 1 and 0.
            val fromViewPosition = fromPosition - actions.take(fromPosition + 1).count { it == Action.Insert }
            val toViewPosition = toPosition - actions.take(toPosition + 1).count { it == Action.Insert }
            val view = linearLayout[fromViewPosition]
            linearLayout.removeViewAt(fromViewPosition)
            linearLayout.addView(view, toViewPosition)
        }
    }

    override fun onChanged(position: Int, count: Int, payload: Any?) {
        (position until position + count).forEach { index ->
            actions[index] = Action.Update
        }
    }

    // Public
    fun submitList(items: List<T>) {
        actions = MutableList(currentList.count()) { Action.Nothing }
        differ.submitList(items)
    }
}
