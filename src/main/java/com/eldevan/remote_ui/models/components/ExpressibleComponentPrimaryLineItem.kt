/*
 * A line item whose style, leading text and trailing text can each be a fixed value or an
 * expression. The public properties read these fields through asEvaluatedNonNullable delegates.
 * _evaluate resolves the expressions with an Evaluator and returns a new item holding only
 * Expressible.Value fields.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.Either
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleComponentPrimaryLineItem internal constructor(
    internal val _style: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>,
    internal val _leading: Expressible<String>,
    internal val _trailing: Expressible<String>
) : Component.Primary.LineItem() {

    override val leading: String by asEvaluatedNonNullable(_leading)

    override val style: Either<Legacy.TextStyle, ExtendedTextStyle> by asEvaluatedNonNullable(_style)

    override val trailing: String by asEvaluatedNonNullable(_trailing)

    /**
     * Wraps ready values as Expressible.Value, so _evaluate passes the strings through unchanged,
     * though an extended style is still evaluated.
     */
    constructor(leading: String, style: Either<Legacy.TextStyle, ExtendedTextStyle>, trailing: String) : this(
        _style    = Expressible.Value(style),
        _leading  = Expressible.Value(leading),
        _trailing = Expressible.Value(trailing)
    )

    // Resolves every expression against the evaluator, leaving only plain values.
    internal fun _evaluate(evaluator: Evaluator): Component.Primary.LineItem {
        // A literal Left style is rewrapped as is, while a literal Right must be an
        // ExpressibleExtendedTextStyle, or the cast throws, and is evaluated in turn. An
        // expression is evaluated against the full parameterized Either type.
        val style: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>> = when (_style) {
            is Expressible.Value -> Expressible.Value(
                when (val either = _style.value) {
                    is Either.Left -> Either.Left(either.left)
                    is Either.Right -> Either.Right((either.right as ExpressibleExtendedTextStyle)._evaluate(evaluator))
                }
            )
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    _style.expression,
                    TypeToken.getParameterized(Either::class.java, Legacy.TextStyle::class.java, ExtendedTextStyle::class.java).type
                )
            )
        }
        // Literal text is kept as is; only an expression is evaluated, as a String.
        val leading: Expressible<String> = when (_leading) {
            is Expressible.Value -> _leading
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_leading.expression, typeTokenOf<String>()))
        }
        // Same rule as for leading.
        val trailing: Expressible<String> = when (_trailing) {
            is Expressible.Value -> _trailing
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_trailing.expression, typeTokenOf<String>()))
        }
        // Builds a new instance, leaving this one's expressions untouched.
        return ExpressibleComponentPrimaryLineItem(style, leading, trailing)
    }
}

// Full generic type of T, kept through a TypeToken subclass.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
