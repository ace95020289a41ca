/*
 * Holds a bullet item whose icon, content and style may each be a fixed value or an expression,
 * and exposes the public properties through evaluated delegates. _evaluate handles each field in
 * turn. It resolves expressions with the Evaluator, using a parameterized Either type so either
 * side can be produced. It unwraps fixed Either values and evaluates their expressible side
 * recursively. The result is a new item made only of Value wrappers.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.Either
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.Expressible.Expression
import com.eldevan.remote_ui.expressions.Expressible.Value
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleContentBulletItem(
    internal val _icon: Expressible<Either<Legacy.Icon, SizedImage>>,
    internal val _content: Expressible<String>,
    internal val _style: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>
) : Content.BulletItem() {

    /**
     * Wraps each plain value in Value, so _evaluate only recurses into the nested icon and style.
     */
    constructor(
        content: String, icon: Either<Legacy.Icon, SizedImage>, style: Either<Legacy.TextStyle, ExtendedTextStyle>
    ) : this(
        _icon = Value(icon),
        _content = Value(content),
        _style = Value(style)
    )

    /**
     * Each getter reads through a delegate built from the matching underscore-prefixed field, so
     * both describe the same data.
     */
    override val icon: Either<Legacy.Icon, SizedImage> by asEvaluatedNonNullable(_icon)
    override val content: String by asEvaluatedNonNullable(_content)
    override val style: Either<Legacy.TextStyle, ExtendedTextStyle> by asEvaluatedNonNullable(_style)

    // Resolves every expression against the evaluator, yielding a bullet item built from plain values.
    internal fun _evaluate(evaluator: Evaluator): Content.BulletItem {
        // For a fixed icon, whichever side of the Either is present is cast to its expressible
        // type and evaluated, then rewrapped on the same side, so Left stays Left and Right stays
        // Right.
        val icon = when (val icon = _icon) {
            is Value -> when (val value = icon.value) {
                is Either.Left -> (value.left as ExpressibleLegacyIcon)._evaluate(evaluator).let { Value<Either<Legacy.Icon, SizedImage>>(Either.Left(it)) }
                is Either.Right -> (value.right as ExpressibleSizedImage)._evaluate(evaluator).let { Value<Either<Legacy.Icon, SizedImage>>(Either.Right(it)) }
            }
            is Expression -> evaluator.evaluate<Either<Legacy.Icon, SizedImage>>(
                icon.expression,
                TypeToken.getParameterized(Either::class.java, Legacy.Icon::class.java, SizedImage::class.java).type
            ).let(::Value)
        }
        val content = when (val content = _content) {
            is Value -> content
            is Expression -> evaluator.evaluate<String>(content.expression, typeTokenOf<String>()).let(::Value)
        }
        // Unlike the icon, a Left legacy text style is kept as is without evaluation, and only a
        // Right ExtendedTextStyle is cast and evaluated. An expression style is resolved as Either
        // of Legacy.TextStyle and ExtendedTextStyle.
        val style = when (val style = _style) {
            is Value -> when (val value = style.value) {
                is Either.Left -> value.left.let { Value<Either<Legacy.TextStyle, ExtendedTextStyle>>(Either.Left(it)) }
                is Either.Right -> (value.right as ExpressibleExtendedTextStyle)._evaluate(evaluator).let { Value<Either<Legacy.TextStyle, ExtendedTextStyle>>(Either.Right(it)) }
            }
            is Expression -> evaluator.evaluate<Either<Legacy.TextStyle, ExtendedTextStyle>>(
                style.expression,
                TypeToken.getParameterized(Either::class.java, Legacy.TextStyle::class.java, ExtendedTextStyle::class.java).type
            ).let(::Value)
        }
        return ExpressibleContentBulletItem(icon, content, style)
    }
}

/**
 * This private copy of the badge file's helper is used here only for the String content.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
