/*
 * Models a content line item whose style, leading text and trailing text may each be a literal
 * value or an unevaluated expression. The public properties read those fields through
 * asEvaluatedNonNullable delegates. _evaluate takes an Evaluator and builds a new item in which
 * each expression field becomes a value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.Either
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleContentLineItem(
    internal val _style: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>,
    internal val _leading: Expressible<String>,
    internal val _trailing: Expressible<String>
) : Content.LineItem() {

    /**
     * Builds an item from plain values by wrapping each one in Expressible.Value.
     */
    constructor(
        leading: String,
        style: Either<Legacy.TextStyle, ExtendedTextStyle>,
        trailing: String
    ) : this(
        _style = Expressible.Value(style),
        _leading = Expressible.Value(leading),
        _trailing = Expressible.Value(trailing)
    )

    override val leading: String by _leading.asEvaluatedNonNullable()
    override val style: Either<Legacy.TextStyle, ExtendedTextStyle> by _style.asEvaluatedNonNullable()
    override val trailing: String by _trailing.asEvaluatedNonNullable()

    /**
     * Each expression field is evaluated against the type it must produce, and each string value
     * is kept as is. A Right style value must be an ExpressibleExtendedTextStyle, because it is
     * cast to that type and evaluated in turn. A Left style value is rewrapped unchanged.
     */
    internal fun _evaluate(evaluator: Evaluator): Content.LineItem = ExpressibleContentLineItem(
        _style = when (val value = this._style) {
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    value.expression,
                    TypeToken.getParameterized(
                        Either::class.java,
                        Legacy.TextStyle::class.java,
                        ExtendedTextStyle::class.java
                    ).type
                )
            )
            is Expressible.Value -> when (val v = value.value) {
                is Either.Left -> Expressible.Value(Either.Left(v.left))
                is Either.Right -> Expressible.Value(
                    Either.Right((v.right as ExpressibleExtendedTextStyle)._evaluate(evaluator))
                )
            }
        },
        _leading = when (val value = _leading) {
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(value.expression, typeTokenOf<String>()))
            is Expressible.Value -> value
        },
        _trailing = when (val value = _trailing) {
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(value.expression, typeTokenOf<String>()))
            is Expressible.Value -> value
        }
    )

}

/**
 * The anonymous TypeToken subclass keeps the reified type T as a runtime Type, which type erasure
 * would otherwise lose.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
