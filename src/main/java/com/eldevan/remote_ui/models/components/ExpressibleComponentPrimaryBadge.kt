/*
 * Holds each badge attribute as an Expressible, either a fixed value or an expression, and exposes
 * plain properties through delegates over those wrappers. The _evaluate method resolves all four
 * fields, passing each expression to the Evaluator with a reflective target Type and recursing
 * into a nested image. It returns a new badge whose fields are all Expressible.Value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

data class ExpressibleComponentPrimaryBadge(
    internal val _style: Expressible<Shared.Badge.Style>,
    internal val _text: Expressible<String?>?,
    internal val _image: Expressible<Image?>?,
    internal val _color: Expressible<String>,
) : Component.Primary.Badge() {

    /**
     * Builds a badge from ready values by wrapping each one in Expressible.Value; content becomes
     * the _text field.
     */
    constructor(
        color: String,
        image: Image?,
        style: Shared.Badge.Style,
        content: String?
    ) : this(
        _style = Expressible.Value(style),
        _text = Expressible.Value(content),
        _image = Expressible.Value(image),
        _color = Expressible.Value(color)
    )

    override val color: String by asEvaluatedNonNullable(_color)

    override val image: Image? by asEvaluatedNullable(_image)

    override val style: Shared.Badge.Style by asEvaluatedNonNullable(_style)

    override val text: String? by asEvaluatedNullable(_text)

    // Resolves every expression against the evaluator and returns a badge holding plain values only.
    internal fun _evaluate(evaluator: Evaluator): Component.Primary.Badge {
        // Fixed style, text and color are reused as they are. A fixed image must be an
        // ExpressibleImage or null for the cast to succeed, and its own _evaluate resolves
        // anything nested inside it.
        return ExpressibleComponentPrimaryBadge(
            _style = when (_style) {
                is Expressible.Value -> _style
                is Expressible.Expression ->
                    Expressible.Value(evaluator.evaluate(_style.expression, typeTokenOf<Shared.Badge.Style>()))
            },
            _text = when (_text) {
                is Expressible.Value -> _text
                is Expressible.Expression ->
                    Expressible.Value(evaluator.evaluate(_text.expression, typeTokenOf<String>()))
                // An absent optional field becomes Value(null), so the result always holds a
                // wrapper for text and image.
                null -> Expressible.Value(null)
            },
            _image = when (_image) {
                is Expressible.Value ->
                    Expressible.Value((_image.value as ExpressibleImage?)?._evaluate(evaluator))
                is Expressible.Expression ->
                    Expressible.Value(evaluator.evaluate(_image.expression, TypeToken.get(Image::class.java).type))
                null -> Expressible.Value(null)
            },
            _color = when (_color) {
                is Expressible.Value -> _color
                is Expressible.Expression ->
                    Expressible.Value(evaluator.evaluate(_color.expression, typeTokenOf<String>()))
            },
        )
    }
}

/**
 * The reified anonymous TypeToken subclass keeps the full generic type, for example String, so it
 * can be passed to the evaluator.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
