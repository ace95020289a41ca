/*
 * Builds the string labels used to tag remote UI views. Three are fixed names for navigation bar
 * parts. The rest wrap a component's contentId, so a row with contentId "abc" gives
 * "Row(contentId:abc)".
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer

internal object RumLabels {

    const val NavigationBarClickableLocationTitle = "NavigationBarClickableLocationTitle"
    const val NavigationBarDateSubtitle = "NavigationBarDateSubtitle"
    const val NavigationBarEditDateIcon = "NavigationBarEditDateIcon"

    /**
     * A null contentId is printed as "null".
     */
    fun group(item: GenericComponentContainer<Component.Group>) = "Group(contentId:${item.contentId})"
    fun row(item: GenericComponentContainer<Component.Row>) = "Row(contentId:${item.contentId})"
    fun surface(item: Component.Layout.Content.Surface) = "Surface(contentId:${item.contentId})"
}
