/*
 * Simple pair of a title and its text, both non-null.
 */
package com.eldevan.mountainview.lodging.lodging.model

data class TextTitleEntry(
    val title: String,
    val text: String
)
