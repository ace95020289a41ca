/*
 * Represents either a filter change or a sorting change, each carrying one token string.
 */
package com.eldevan.mountainview.homes.search.list.model.data

/**
 * Sealed, so a `when` naming both subclasses needs no else branch.
 */
internal sealed class FilterUpdate {
    data class UserChangedFilter(val token: String) : FilterUpdate()
    data class UserChangedSorting(val token: String) : FilterUpdate()
}
