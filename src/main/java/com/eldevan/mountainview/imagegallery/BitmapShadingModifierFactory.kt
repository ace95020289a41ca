package com.eldevan.mountainview.imagegallery

/**
 * Lets callers get shading transformations without building VerticalShadeTransformation
 * themselves.
 */
interface BitmapShadingModifierFactory {

    /**
     * Creates a shading modifier of the given [size] along the given [shadingEdge].
     *
     * @see VerticalShadeTransformation
     */
    fun createModifier(
        size: Int,
        shadingEdge: VerticalShadeTransformation.ShadingEdge
    ): VerticalShadeTransformation
}
