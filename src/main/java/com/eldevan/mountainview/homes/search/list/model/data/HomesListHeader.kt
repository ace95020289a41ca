/*
 * Holds a header title, with a subtitle that may be null.
 */
package com.eldevan.mountainview.homes.search.list.model.data

data class HomesListHeader(
    val title: String,
    val subTitle: String?
)
