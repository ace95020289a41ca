/*
 * Models an illustration component whose image, style and alignment may each be a literal or an
 * unevaluated expression. Calling _evaluate with an Evaluator yields a copy in which every field
 * holds an Expressible.Value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleComponentPrimaryIllustration(
    internal val _image: Expressible<Image>,
    internal val _style: Expressible<Component.Primary.Illustration.Style>,
    internal val _alignment: Expressible<HorizontalAlignment>,
) : Component.Primary.Illustration() {
    /**
     * Wraps each literal in Expressible.Value; note the argument order differs from the primary
     * constructor's.
     */
    constructor(
        alignment: HorizontalAlignment,
        image: Image,
        style: Style
    ) : this(
        _image = Expressible.Value(image),
        _style = Expressible.Value(style),
        _alignment = Expressible.Value(alignment)
    )

    override val alignment: HorizontalAlignment by asEvaluatedNonNullable(_alignment)

    override val image: Image by asEvaluatedNonNullable(_image)

    override val style: Style by asEvaluatedNonNullable(_style)

    /**
     * Returns a new instance instead of mutating this one, and resolves each field independently
     * of the others.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Primary.Illustration {
        // A literal image must be an ExpressibleImage for the cast to succeed, and its inner
        // expressions are resolved with the same evaluator; literal style and alignment are reused
        // unchanged.
        return ExpressibleComponentPrimaryIllustration(
            _image = when (val _self = _image) {
                // A literal image is itself expressible and gets evaluated recursively
                is Expressible.Value<*> -> Expressible.Value((_self.value as ExpressibleImage)._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_self.expression, typeTokenOf<Image>()))
            },
            _style = when (val _self = _style) {
                is Expressible.Value<*> -> _self
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_self.expression, typeTokenOf<Style>()))
            },
            _alignment = when (val _self = _alignment) {
                is Expressible.Value<*> -> _self
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_self.expression, typeTokenOf<HorizontalAlignment>()))
            },
        )
    }
}

// Captures the full generic type of T through an anonymous TypeToken subclass
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
