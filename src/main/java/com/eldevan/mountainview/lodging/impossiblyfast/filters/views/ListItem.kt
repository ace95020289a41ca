/*
 * Closed set of list row kinds: data rows hand their Data to a parameterized callback, while
 * contract and expand rows carry plain click handlers.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters.views

import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1

sealed class ListItem {
    data class DataRow(
        val data: Data,
        val onClick: ParameterizedCallback1<Data>
    ) : ListItem()

    data class ContractRow(
        val onClick: () -> Unit
    ) : ListItem()

    data class ExpandRow(
        val onClick: () -> Unit
    ) : ListItem()
}
