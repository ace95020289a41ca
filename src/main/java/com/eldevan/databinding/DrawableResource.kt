/*
 * Sealed set of ways to describe a drawable: a CDN asset with an aspect ratio, a URL with optional
 * size and mode, raw bytes, a Drawable instance, a resource id with an optional theme, or a name.
 */
package com.eldevan.databinding

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.eldevan.mountainview.model.image.CDNImage

sealed class DrawableResource {

    data class CDNImageAsset(
        val asset: String,
        val aspectRatio: CDNImage.AspectRatio
    ) : DrawableResource()

    data class Url(
        val url: String,
        val width: Int?,
        val height: Int?,
        val mode: Mode?
    ) : DrawableResource()

    /**
     * A data class compares ByteArray fields by reference, so equals and hashCode are overridden
     * to compare the array contents element by element.
     */
    data class Base64(val bytes: ByteArray) : DrawableResource() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Base64
            return bytes.contentEquals(other.bytes)
        }

        override fun hashCode(): Int = bytes.contentHashCode()
    }

    data class Value(val value: Drawable) : DrawableResource()

    data class Id(
        @DrawableRes val value: Int,
        val theme: Resources.Theme? = null
    ) : DrawableResource()

    data class Named(
        val name: String
    ) : DrawableResource()

}
