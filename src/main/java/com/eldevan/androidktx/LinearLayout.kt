/*
 * Keeps a LinearLayout's children in step with a list. setupForReconfigurableList keeps a
 * LinearLayoutAdapter in the view's tag under R.id.linearLayoutAdapter, reuses it across calls and
 * submits each list to it; clearReconfigurableList drops it and all children. The deprecated
 * functions rebuild every child instead, keeping the list's hash code in the plain tag to skip
 * unchanged lists.
 */
package com.eldevan.androidktx

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import com.eldevan.mountainview.core.ktx.R

inline fun <reified T : Any> LinearLayout.setupForReconfigurableList(
    items: List<T>?,
    diffItemCallback: DiffUtil.ItemCallback<T>,
    noinline createView: (T, LayoutInflater) -> View,
    noinline updateView: (T, View, PositionInformation) -> Unit
) {
    // A null or empty list hides the layout; the adapter below then gets an empty list.
    visibility = if (items.isNullOrEmpty()) View.GONE else View.VISIBLE
    val inflater = LayoutInflater.from(context)
    // The cast yields null when nothing is stored or the tag holds another type; T itself is not
    // checked here.
    val previousAdapter = getTag(R.id.linearLayoutAdapter) as? LinearLayoutAdapter<T>
    // The stored adapter is only reused when it holds items and every item it holds is of type T
    val canReuseAdapter = previousAdapter?.currentList?.let { list -> list.isNotEmpty() && list.all { it is T } } ?: false
    // A reused adapter keeps the callbacks and inflater from the call that created it.
    val adapter = when {
        canReuseAdapter -> previousAdapter!!
        else -> LinearLayoutAdapter(
            diffItemCallback = diffItemCallback,
            createView = { createView(it, inflater) },
            updateView = { item, view, positionInfo -> updateView(item, view, positionInfo) },
            linearLayout = this
        ).also { setTag(R.id.linearLayoutAdapter, it) }
    }
    // Null becomes an empty list, so the adapter always gets a non-null list.
    adapter.submitList(items.orEmpty())
}

fun LinearLayout.clearReconfigurableList() {
    // Without the tag, the next setup call builds a new adapter.
    setTag(R.id.linearLayoutAdapter, null)
    removeAllViews()
}

@Deprecated(
    message = "Use setupForReconfigurableList instead",
    replaceWith = ReplaceWith("setupForReconfigurableList", "com.eldevan.androidktx.setupForReconfigurableList")
)
fun <T> LinearLayout.setupForList(
        items: List<T>?,
        prependToList: LayoutInflater.() -> Unit = {},
        appendToList: LayoutInflater.() -> Unit = {},
        block: T.(inflater: LayoutInflater) -> Unit
) {
    if (items.isNullOrEmpty()) {
        visibility = View.GONE
        tag = items.hashCode()
        removeAllViews()
    } else if (tag == items.hashCode()) {
        // Ignore if the list has not changed
    } else {
        // No views are added here directly: prependToList, then block for each item, then
        // appendToList run in that order on one inflater.
        removeAllViews()
        tag = items.hashCode()
        visibility = View.VISIBLE
        val inflater = LayoutInflater.from(context)
        inflater.prependToList()
        items.forEach {
            block(it, inflater)
        }
        inflater.appendToList()
    }
}

@Deprecated(
    message = "Use setupForReconfigurableList instead",
    replaceWith = ReplaceWith("setupForReconfigurableList", "com.eldevan.androidktx.setupForReconfigurableList")
)
fun <T> LinearLayout.setupForListAlwaysVisible(
        items: List<T>?,
        prependToList: LayoutInflater.() -> Unit = {},
        appendToList: LayoutInflater.() -> Unit = {},
        block: T.(inflater: LayoutInflater) -> Unit
) {
    // A null list hashes to 0, so its first call runs the else branch and keeps the layout visible
    // with only prepended and appended content.
    if (tag == items.hashCode()) {
        // Ignore if the list has not changed
    } else {
        removeAllViews()
        tag = items.hashCode()
        visibility = View.VISIBLE
        val inflater = LayoutInflater.from(context)
        inflater.prependToList()
        items?.forEach {
            block(it, inflater)
        }
        inflater.appendToList()
    }
}
