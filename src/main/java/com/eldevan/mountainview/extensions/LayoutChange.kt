/*
 * Value holder pairing new bounds with the previous bounds from a layout change.
 */
package com.eldevan.mountainview.extensions

data class LayoutChange(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val oldLeft: Int,
    val oldTop: Int,
    val oldRight: Int,
    val oldBottom: Int
)
