/*
 * Search bar view data with a nullable query and click handler, hidden by default.
 */
package com.eldevan.helpcenter.views

import com.eldevan.databinding.EditableTextState

data class HelpCenterSearchBar(
    val searchQuery: EditableTextState?,
    val onSearchClicked: (() -> Unit)?,
    val isVisible: Boolean = false
)
