/*
 * Holds a list entry's id and title, plus an image URL that may be null.
 */
package com.eldevan.mountainview.homes.model.content.list

data class AdditionalListItemContent(
        val uniqueId: String,
        val title: String,
        val imageUrl: String?
)
