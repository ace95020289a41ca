/*
 * Holds query text, a clear-query callback and a delete-visibility flag, with hand-written hashing
 * and string form.
 */
package com.eldevan.mountainview.lodging.search.state

import com.eldevan.databinding.EditableTextState

data class SearchFieldState(
    val query: EditableTextState,
    val onClearQuery: () -> Unit,
    val showDelete: Boolean
) {
    // Hash and string forms list showDelete before onClearQuery.
    override fun hashCode(): Int {
        // Uses the same three fields as the generated equals, so equal states still hash equally;
        // showDelete adds 1 when true.
        val result = query.hashCode() * 31 + (if (showDelete) 1 else 0)
        return result * 31 + onClearQuery.hashCode()
    }

    override fun toString(): String =
        "SearchFieldState(query=$query, showDelete=$showDelete, onClearQuery=$onClearQuery)"
}
