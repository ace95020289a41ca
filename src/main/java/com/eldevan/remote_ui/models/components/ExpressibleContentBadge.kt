/*
 * Holds a badge whose style, text, image and color may each be a fixed value or an expression, and
 * exposes them through properties delegated to asEvaluatedNonNullable and asEvaluatedNullable.
 * _evaluate resolves each expression with the Evaluator, passing a reflective Type so it can
 * produce the target type. It also evaluates a fixed image recursively and turns a missing text or
 * image into Value(null). The result is a new badge made only of Value wrappers.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.Expressible.Expression
import com.eldevan.remote_ui.expressions.Expressible.Value
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

internal data class ExpressibleContentBadge(
    internal val _style: Expressible<Shared.Badge.Style>,
    internal val _text: Expressible<String?>?,
    internal val _image: Expressible<Image?>?,
    internal val _color: Expressible<String>
) : Content.Badge() {

    /**
     * Wraps each already-known value in Value, so a badge built this way holds no expressions.
     */
    constructor(color: String, image: Image?, style: Shared.Badge.Style, text: String?) : this(
        _style = Value(style),
        _text = Value(text),
        _image = Value(image),
        _color = Value(color)
    )

    override val style: Shared.Badge.Style by asEvaluatedNonNullable(_style)
    override val text: String? by asEvaluatedNullable(_text)
    override val image: Image? by asEvaluatedNullable(_image)
    override val color: String by asEvaluatedNonNullable(_color)

    // Resolves every expression against the evaluator, yielding a badge built from plain values.
    internal fun _evaluate(evaluator: Evaluator): Content.Badge {
        val style = when (val style = _style) {
            is Value -> style
            is Expression -> evaluator.evaluate<Shared.Badge.Style>(style.expression, typeTokenOf<Shared.Badge.Style>()).let(::Value)
        }
        val text = when (val text = _text) {
            is Value -> text
            is Expression -> evaluator.evaluate<String?>(text.expression, typeTokenOf<String?>()).let(::Value)
            // A null text field becomes Value(null), so the rebuilt badge never holds a null
            // wrapper.
            null -> Value<String?>(null)
        }
        // A fixed image is cast to ExpressibleImage and evaluated in turn, so expressions nested
        // inside it are resolved too. An expression image is resolved against the plain Image
        // class.
        val image = when (val image = _image) {
            is Value -> (image.value as ExpressibleImage?)?._evaluate(evaluator).let(::Value)
            is Expression -> evaluator.evaluate<Image?>(image.expression, TypeToken.get(Image::class.java).type).let(::Value)
            null -> Value<Image?>(null)
        }
        val color = when (val color = _color) {
            is Value -> color
            is Expression -> evaluator.evaluate<String>(color.expression, typeTokenOf<String>()).let(::Value)
        }
        return ExpressibleContentBadge(style, text, image, color)
    }
}

/**
 * An anonymous TypeToken subclass records the reified T as a reflective Type; String? and String
 * give the same Type here.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
