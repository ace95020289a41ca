/*
 * Computes an image's width-to-height ratio for remote sources only, and returns null for Base64
 * and local sources.
 */
package com.eldevan.remote_ui.models.components

fun Shared.Source.aspectRatio(): Float? {
    // In the Remote branch, the smart cast makes aspectRatio() resolve to the more specific Remote
    // extension, so it does not recurse.
    return when (this) {
        is Shared.Source.Base64 -> null
        is Shared.Source.Local -> null
        is Shared.Source.Remote -> aspectRatio()
    }
}

fun Shared.Source.Remote.aspectRatio(): Float {
    // Float division: 1200 by 800 gives 1.5, and a height of 0 gives infinity or NaN instead of
    // throwing.
    return (image.width.toFloat() / image.height.toFloat())
}
