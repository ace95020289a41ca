/*
 * Queries and records, per string view id, whether a view was seen.
 */
package com.eldevan.hopper_ui.model

interface ContentModelSettingsProvider {
    fun isViewSeen(viewId: String): Boolean
    fun setViewSeen(viewId: String)
}
