/*
 * Models a layout line item whose style, leading text and trailing text can each be a literal
 * value or an expression. The public properties read through asEvaluatedNonNullable on the wrapped
 * fields. _evaluate returns a copy in which all three fields are Expressible.Value, with
 * expressions resolved by the given Evaluator.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.Either
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

/**
 * The underscore fields keep the unevaluated wrappers so that _evaluate can copy them field by
 * field.
 */
data class ExpressibleComponentLayoutContentLineItem(
    internal val _style: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>,
    internal val _leading: Expressible<String>,
    internal val _trailing: Expressible<String>,
) : Component.Layout.Content.LineItem() {

    /**
     * When _style holds a Right value, _evaluate casts it to ExpressibleExtendedTextStyle, so a
     * Right stored here must be that subtype or evaluation throws ClassCastException.
     */
    override val style: Either<Legacy.TextStyle, ExtendedTextStyle> by _style.asEvaluatedNonNullable()
    override val leading: String by _leading.asEvaluatedNonNullable()
    override val trailing: String by _trailing.asEvaluatedNonNullable()

    /**
     * Parameter order is leading, style, trailing, unlike the primary constructor; each plain
     * value is wrapped in Expressible.Value.
     */
    constructor(
        leading: String,
        style: Either<Legacy.TextStyle, ExtendedTextStyle>,
        trailing: String,
    ) : this(
        _style = Expressible.Value(style),
        _leading = Expressible.Value(leading),
        _trailing = Expressible.Value(trailing),
    )

    // Expressions are evaluated to plain values; a nested expressible style on the right is evaluated too.
    internal fun _evaluate(evaluator: Evaluator): Component.Layout.Content.LineItem = copy(
        _style = when (_style) {
            is Expressible.Value -> Expressible.Value(
                when (val value = _style.value) {
                    is Either.Left -> Either.Left(value.left)
                    is Either.Right -> Either.Right(
                        (value.right as ExpressibleExtendedTextStyle)._evaluate(evaluator),
                    )
                },
            )
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    _style.expression,
                    TypeToken.getParameterized(
                        Either::class.java,
                        Legacy.TextStyle::class.java,
                        ExtendedTextStyle::class.java,
                    ).type,
                ),
            )
        },
        _leading = when (_leading) {
            is Expressible.Value -> _leading
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(_leading.expression, typeTokenOf<String>()),
            )
        },
        _trailing = when (_trailing) {
            is Expressible.Value -> _trailing
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(_trailing.expression, typeTokenOf<String>()),
            )
        },
    )
}

/**
 * The anonymous TypeToken subclass captures the reified T, so the evaluator receives a full
 * runtime Type such as String; the style instead builds its Either type with
 * TypeToken.getParameterized.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
