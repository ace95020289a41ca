/*
 * Holds a badge label and its color, plus an optional style that may be null.
 */
package com.eldevan.growth.common.api

data class Badge(
    val text: String,
    val color: String,
    val style: Style?
)
