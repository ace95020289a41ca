/*
 * Holds one title and its text, kept as an entry of AdditionalContentTakeover's items.
 */
package com.eldevan.mountainview.homes.model.content

data class AdditionalContentTakeoverItem(
        val title: String,
        val text: String
)
