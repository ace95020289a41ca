/*
 * Holds an optional title and body text for one row.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

data class TitleTextRowItem(
    val title: String? = null,
    val text: String? = null
)
