/*
 * Implements BitmapShadingModifierFactory by building a new VerticalShadeTransformation from the
 * size, shading edge and shaded fraction, each passed through unchanged.
 */
package com.eldevan.mountainview.imagegallery

internal class VerticalShadingModifierFactory : BitmapShadingModifierFactory {

    override fun createModifier(
        size: Int,
        shadingEdge: VerticalShadeTransformation.ShadingEdge,
        fractionInShade: Float
    ): VerticalShadeTransformation {

        return VerticalShadeTransformation(
            size,
            shadingEdge,
            fractionInShade
        )
    }
}
