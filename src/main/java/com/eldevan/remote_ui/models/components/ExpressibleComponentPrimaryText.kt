/*
 * Models a primary text component in which each field can be either a literal value or an
 * expression, and exposes the fields as the plain text-component properties. The secondary
 * constructor wraps plain values in Expressible.Value, so callers with no expressions get an
 * instance with nothing left to resolve. _evaluate takes an Evaluator and returns a new instance
 * in which every field is an Expressible.Value. Literals are reused, expressions are resolved with
 * a Gson type for their target type, and absent optional fields become Value(null).
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.Either
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable

/**
 * Each underscore field holds an Expressible.Value literal or an Expressible.Expression; _color
 * and _numberOfLines may also be null when the field is absent.
 */
data class ExpressibleComponentPrimaryText(
    internal val _content: Expressible<String>,
    internal val _style: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>,
    internal val _alignment: Expressible<HorizontalAlignment>,
    internal val _color: Expressible<String?>?,
    internal val _numberOfLines: Expressible<Int?>?,
) : Component.Primary.Text() {

    /**
     * Each overriding property is delegated to its backing Expressible; color and numberOfLines
     * use asEvaluatedNullable because they are nullable.
     */
    override val content: String by _content.asEvaluatedNonNullable()
    override val style: Either<Legacy.TextStyle, ExtendedTextStyle> by _style.asEvaluatedNonNullable()
    override val alignment: HorizontalAlignment by _alignment.asEvaluatedNonNullable()
    override val color: String? by _color.asEvaluatedNullable()
    override val numberOfLines: Int? by _numberOfLines.asEvaluatedNullable()

    /**
     * This constructor's parameters are in a different order from the primary constructor's, so
     * the delegation uses named arguments to route each value to its matching field.
     */
    constructor(
        alignment: HorizontalAlignment,
        color: String?,
        content: String,
        numberOfLines: Int?,
        style: Either<Legacy.TextStyle, ExtendedTextStyle>
    ) : this(
        _content = Expressible.Value(content),
        _style = Expressible.Value(style),
        _alignment = Expressible.Value(alignment),
        _color = Expressible.Value(color),
        _numberOfLines = Expressible.Value(numberOfLines)
    )

    // Missing optional values become an explicit Value(null) after evaluation.
    internal fun _evaluate(evaluator: Evaluator): Component.Primary.Text =
        ExpressibleComponentPrimaryText(
            _content = when (_content) {
                is Expressible.Value -> _content
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_content.expression, object : TypeToken<String>() {}.type)
                )
            },
            _style = when (_style) {
                is Expressible.Value -> when (val style = _style.value) {
                    is Either.Left -> Expressible.Value(Either.Left(style.left))
                    is Either.Right -> {
                        // A literal Right style can itself contain expressions, so it is evaluated
                        // recursively; the cast requires the Right value to be an
                        // ExpressibleExtendedTextStyle and throws ClassCastException for any other
                        // ExtendedTextStyle. A Left legacy style is rewrapped unchanged.
                        val extendedTextStyle = (style.right as ExpressibleExtendedTextStyle)._evaluate(evaluator)
                        Expressible.Value(Either.Right(extendedTextStyle))
                    }
                }
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        _style.expression,
                        TypeToken.getParameterized(
                            Either::class.java,
                            Legacy.TextStyle::class.java,
                            ExtendedTextStyle::class.java
                        ).type
                    )
                )
            },
            _alignment = when (_alignment) {
                is Expressible.Value -> _alignment
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_alignment.expression, object : TypeToken<HorizontalAlignment>() {}.type)
                )
            },
            _color = when (_color) {
                is Expressible.Value -> _color
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_color.expression, object : TypeToken<String>() {}.type)
                )
                null -> Expressible.Value(null)
            },
            _numberOfLines = when (_numberOfLines) {
                is Expressible.Value -> _numberOfLines
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_numberOfLines.expression, object : TypeToken<Int>() {}.type)
                )
                null -> Expressible.Value(null)
            }
        )
}
