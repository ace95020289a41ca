/*
 * Looks up the ViewableIndex tracked for an arbitrary key.
 */
package com.eldevan.remote_ui.core.flow

interface ViewableIndexes {
    fun getIndex(key: Any): ViewableIndex
}
