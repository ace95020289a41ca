/*
 * Immutable list state holding options, expansion mode and the expand-click handler.
 */
package com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel

data class State(
    val optionItems: List<CheckboxListOption>,
    val expansionState: ExpansionState,
    val onExpansionClick: () -> Unit,
)
