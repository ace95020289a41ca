/*
 * Describes an image to load from a URL, with an optional placeholder, an optional overlay, a zoom
 * flag and optional vertical shading. The shading settings become a bitmap modifier on demand
 * through one shared factory. Overlay groups a small component with its alignment biases and
 * margins.
 */
package com.eldevan.remote_ui.android.imagegallery

import com.eldevan.mountainview.imagegallery.BitmapModifier
import com.eldevan.mountainview.imagegallery.BitmapShadingModifierFactory
import com.eldevan.mountainview.imagegallery.LoadingImage
import com.eldevan.mountainview.imagegallery.VerticalShadeTransformation
import com.eldevan.mountainview.imagegallery.VerticalShadingModifierFactory
import com.eldevan.remote_ui.models.components.SmallComponent

data class LoadableImage(
    val url: String,
    val placeholder: LoadingImage?,
    val overlay: Overlay?,
    val verticalShadingEdge: VerticalShadeTransformation.ShadingEdge?,
    val canZoom: Boolean,
    val shadeColor: Int
) {

    companion object {
        /**
         * The factory is built on first use and then shared by every instance.
         */
        private val BITMAP_SHADING_MODIFIER_FACTORY: BitmapShadingModifierFactory by lazy { VerticalShadingModifierFactory() }
    }

    /**
     * This is null when no shading edge is set. Otherwise each read asks the factory for a new
     * modifier from shadeColor and the edge.
     */
    val bitmapModifier: BitmapModifier?
        get() = verticalShadingEdge?.let { BITMAP_SHADING_MODIFIER_FACTORY.createModifier(shadeColor, it) }

    data class Overlay(
        val alignment: Alignment,
        val margin: Margin,
        val smallComponent: SmallComponent
    ) {

        data class Alignment(
            val verticalBias: Bias,
            val horizontalBias: Bias
        )

        /**
         * Each value is a fraction from 0 to 1, with Center at 0.5.
         */
        enum class Bias(val value: Float) {
            Start(0.0F),
            Center(0.5f),
            End(1.0f)
        }

        data class Margin(
            val leading: Int,
            val top: Int,
            val trailing: Int,
            val bottom: Int
        ) {
            companion object {
                const val DEFAULT = 8
            }
        }
    }
}
