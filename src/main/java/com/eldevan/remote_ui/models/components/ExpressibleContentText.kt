/*
 * Holds a text component in which each field is either a literal value or an expression, and turns
 * it into a form with the expressions resolved. The secondary constructor wraps plain arguments in
 * Expressible.Value. The overridden properties read the backing Expressible fields through the
 * asEvaluatedNonNullable and asEvaluatedNullable delegates. _evaluate builds a new instance in
 * which each Expression is replaced by a Value that the Evaluator computes against a Gson type
 * describing the expected result, while existing Values are kept.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.Either
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

//region Text

internal data class ExpressibleContentText(
    internal val _content: Expressible<String>,
    internal val _style: Expressible<Either<Legacy.TextStyle, ExtendedTextStyle>>,
    internal val _alignment: Expressible<HorizontalAlignment>,
    internal val _color: Expressible<String?>?,
    internal val _numberOfLines: Expressible<Int?>?
) : Content.Text() {

    /**
     * Every argument is wrapped, so an absent color or numberOfLines becomes Value(null) rather
     * than a null Expressible.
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
     * How these delegates treat a field that still holds an Expression is decided by
     * asEvaluatedNonNullable and asEvaluatedNullable, not here.
     */
    override val content: String by _content.asEvaluatedNonNullable()
    override val style: Either<Legacy.TextStyle, ExtendedTextStyle> by _style.asEvaluatedNonNullable()
    override val alignment: HorizontalAlignment by _alignment.asEvaluatedNonNullable()
    override val color: String? by _color.asEvaluatedNullable()
    override val numberOfLines: Int? by _numberOfLines.asEvaluatedNullable()

    /**
     * Returns a new instance and leaves this one unchanged.
     */
    internal fun _evaluate(evaluator: Evaluator): Content.Text {
        // Each field is resolved on its own. For style, the expected type is built with
        // TypeToken.getParameterized as Either<Legacy.TextStyle, ExtendedTextStyle>, because the
        // generic arguments are erased at runtime. A literal Left style is rewrapped unchanged. A
        // literal Right style is cast to ExpressibleExtendedTextStyle and evaluated in turn, so a
        // Right holding any other ExtendedTextStyle throws ClassCastException.
        return ExpressibleContentText(
            _content = when (val _content = _content) {
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_content.expression, type = typeTokenOf<String>()))
                is Expressible.Value -> _content
            },
            _style = when (val _style = _style) {
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        _style.expression,
                        type = TypeToken.getParameterized(
                            Either::class.java,
                            Legacy.TextStyle::class.java,
                            ExtendedTextStyle::class.java
                        ).type
                    )
                )
                is Expressible.Value -> when (val style = _style.value) {
                    is Either.Left -> Expressible.Value(Either.Left(style.left))
                    is Either.Right -> Expressible.Value(Either.Right((style.right as ExpressibleExtendedTextStyle)._evaluate(evaluator)))
                }
            },
            _alignment = when (val _alignment = _alignment) {
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        _alignment.expression,
                        type = typeTokenOf<HorizontalAlignment>()
                    )
                )
                is Expressible.Value -> _alignment
            },
            _color = when (val _color = _color) {
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_color.expression, type = typeTokenOf<String>()))
                is Expressible.Value -> _color
                // A null color field becomes Value(null), so the resolved instance never holds a
                // null Expressible for color.
                null -> Expressible.Value(null)
            },
            _numberOfLines = when (val _numberOfLines = _numberOfLines) {
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_numberOfLines.expression, type = typeTokenOf<Int>()))
                is Expressible.Value -> _numberOfLines
                // numberOfLines follows the same rule as color. An expression is evaluated with
                // Int as the expected type, and null becomes Value(null).
                null -> Expressible.Value(null)
            }
        )
    }
}

//endregion

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
