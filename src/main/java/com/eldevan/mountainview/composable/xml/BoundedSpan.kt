package com.eldevan.mountainview.composable.xml

/**
 * Data class that allows us to track the start and end points for a type of span
 */
internal data class BoundedSpan<T>(
    val span: T,
    val start: Int,
    val end: Int,
)
