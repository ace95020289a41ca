package com.eldevan.mountainview.views

/**
 * Every field defaults to null, so any subset may be given.
 */
data class DetailedItemizedItem(
    val icon: CharSequence? = null,

    val title: CharSequence? = null,

    val description: CharSequence? = null,
)
