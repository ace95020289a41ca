/*
 * Turns an (index, item) key function into an index-only one by looking items up.
 */
package com.eldevan.remote_ui.android.views.component

internal class IndexedItemKey<T : Any>(
    private val key: (index: Int, item: T) -> Any,
    private val items: List<T>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }

}
