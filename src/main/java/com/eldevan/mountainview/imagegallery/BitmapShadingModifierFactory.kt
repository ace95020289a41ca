package com.eldevan.mountainview.imagegallery

/**
 * Lets callers get shading transformations without building VerticalShadeTransformation
 * themselves.
 */
interface BitmapShadingModifierFactory {

    /**
     * Creates a shading modifier of the given [size] along the given [shadingEdge], covering
     * [fractionInShade] of the height.
     *
     * @see VerticalShadeTransformation
     */
    fun createModifier(
        size: Int,
        shadingEdge: VerticalShadeTransformation.ShadingEdge,
        fractionInShade: Float = VerticalShadeTransformation.DEFAULT_FRACTION_OF_HEIGHT_IN_SHADE
    ): VerticalShadeTransformation
}
