/*
 * Gives an image source's width-to-height ratio; only remote sources yield one, the others give
 * null.
 */
@file:JvmName("AssetsKt")

package com.eldevan.remote_ui.models.components

fun Shared.Source.aspectRatio(): Float? = when (this) {
    is Shared.Source.Local -> null
    is Shared.Source.Remote -> aspectRatio()
    is Shared.Source.Base64 -> null
}

fun Shared.Source.Remote.aspectRatio(): Float {
    return image.width.toFloat() / image.height.toFloat()
}
