/*
 * Holds an image gallery aspect ratio whose width and height may each be a literal value or an
 * expression. The width and height properties read them through asEvaluatedNonNullable, and
 * _evaluate returns a new copy in which the evaluator has replaced every expression with an Int
 * value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleComponentPrimaryImageGalleryAspectRatio(
    internal val _width: Expressible<Int>,
    internal val _height: Expressible<Int>,
): Component.Primary.ImageGallery.AspectRatio() {

    /**
     * Takes height before width, the reverse of the primary constructor's order, and wraps both as
     * plain values.
     */
    constructor(height: Int, width: Int): this(_width = Expressible.Value(width), _height = Expressible.Value(height))

    override val width by _width.asEvaluatedNonNullable<Int>()
    override val height by _height.asEvaluatedNonNullable<Int>()

    /**
     * Literal values pass through unchanged; only expressions reach the evaluator, which is asked
     * for an Int.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Primary.ImageGallery.AspectRatio = ExpressibleComponentPrimaryImageGalleryAspectRatio(
        _width = when (val width = _width) { is Expressible.Value -> width; is Expressible.Expression -> Expressible.Value(evaluator.evaluate(width.expression, typeTokenOf<Int>())) },
        _height = when (val height = _height) { is Expressible.Value -> height; is Expressible.Expression -> Expressible.Value(evaluator.evaluate(height.expression, typeTokenOf<Int>())) },
    )
}

/**
 * The anonymous TypeToken subclass captures the reified T, so generic type arguments are kept in
 * the Type passed to the evaluator.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
