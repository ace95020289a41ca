/*
 * Creates each key's ViewableIndex on first lookup, then returns that instance.
 */
package com.eldevan.remote_ui.core.flow

class ViewableIndexesImpl : ViewableIndexes {
    val map = mutableMapOf<Any, ViewableIndex>()

    override fun getIndex(key: Any): ViewableIndex = map.getOrPut(key) { ViewableIndex() }
}
