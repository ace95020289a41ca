/*
 * Holds a titled block of content with an image URL and a list of titled text items.
 */
package com.eldevan.mountainview.homes.model.content

data class AdditionalContentTakeover(
        val title: String,
        val imageUrl: String,
        val items: List<AdditionalContentTakeoverItem>
)
