/*
 * Holds a text layout component whose fields may each be a literal value or an expression. The
 * public properties read their values through delegates built from those fields. The secondary
 * constructor gives a fully literal instance. `_evaluate` gives a copy in which each expression
 * has been resolved by an `Evaluator`, using a Gson `TypeToken` that names the expected result
 * type.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.Either
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable

/**
 * `_color` and `_numberOfLines` can themselves be null, so an absent optional is told apart from
 * `Expressible.Value(null)`.
 */
data class ExpressibleComponentLayoutContentText(
    internal val _content: Expressible<String>,
    internal val _style: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>,
    internal val _alignment: Expressible<HorizontalAlignment>,
    internal val _color: Expressible<String?>?,
    internal val _numberOfLines: Expressible<Int?>?
) : Component.Layout.Content.Text() {

    /**
     * Wraps each plain argument in `Expressible.Value`, so a null color or line count is stored as
     * `Value(null)` rather than as an absent field.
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

    /**
     * The non-nullable delegates serve the three required fields; the nullable ones below serve
     * the two fields whose `Expressible` may be absent.
     */
    override val content: String by _content.asEvaluatedNonNullable()
    override val style: Either<Legacy.TextStyle, ExtendedTextStyle> by _style.asEvaluatedNonNullable()
    override val alignment: HorizontalAlignment by _alignment.asEvaluatedNonNullable()
    override val color: String? by _color.asEvaluatedNullable()
    override val numberOfLines: Int? by _numberOfLines.asEvaluatedNullable()

    // Resolves every expression against the evaluator; literal values are kept as they are,
    // except that an extended style is evaluated itself and a missing optional becomes a null value.
    internal fun _evaluate(evaluator: Evaluator): Component.Layout.Content.Text {
        // The data-class `copy` keeps the concrete type. Literal fields are reused as they are,
        // except the style, where a Right side must be an `ExpressibleExtendedTextStyle` for the
        // cast to succeed. For the `Either` style expression, `getParameterized` builds the
        // generic type with both sides.
        return copy(
            _content = when (_content) {
                is Expressible.Value -> _content
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_content.expression, object : TypeToken<String>() {}.type)
                )
            },
            _style = when (_style) {
                is Expressible.Value -> Expressible.Value(
                    when (val style = _style.value) {
                        is Either.Left -> Either.Left(style.left)
                        is Either.Right -> Either.Right(
                            (style.right as ExpressibleExtendedTextStyle)._evaluate(evaluator)
                        )
                    }
                )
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
                // An absent color becomes `Value(null)`, so no field of the evaluated copy is left
                // null.
                null -> Expressible.Value(null)
            },
            _numberOfLines = when (_numberOfLines) {
                is Expressible.Value -> _numberOfLines
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_numberOfLines.expression, object : TypeToken<Int>() {}.type)
                )
                // The same holds for the line count: after evaluation every field is an
                // `Expressible.Value`.
                null -> Expressible.Value(null)
            }
        )
    }
}
