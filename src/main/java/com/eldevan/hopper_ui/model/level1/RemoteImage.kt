package com.eldevan.hopper_ui.model.level1

/**
 * Representation of a remote image with its url and dimensions
 */
data class RemoteImage(
    val url: String,
    val width: Int,
    val height: Int
)
