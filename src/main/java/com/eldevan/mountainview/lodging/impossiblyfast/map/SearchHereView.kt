/*
 * What the search-here control shows: searching, a ready button with its click action, or hidden.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

sealed class SearchHereView {
    object Searching: SearchHereView()
    data class Ready(val onClick: () -> Unit): SearchHereView()
    object Hidden : SearchHereView()
}
