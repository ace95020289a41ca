/*
 * Badge content whose style, text, image and color may each be a literal or an expression; the
 * overridden properties read through the expressible delegates, and _evaluate builds a copy in
 * which every field is an Expressible.Value.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

/**
 * Holds the raw expressibles; the text and image wrappers may themselves be null, while style and
 * color are required.
 */
internal data class ExpressibleComponentLayoutContentBadge(
    internal val _style: Expressible<Shared.Badge.Style>,
    internal val _text: Expressible<String?>?,
    internal val _image: Expressible<Component.Layout.Content.Image?>?,
    internal val _color: Expressible<String>
) : Component.Layout.Content.Badge() {

    override val style: Shared.Badge.Style by _style.asEvaluatedNonNullable()

    override val text: String? by _text.asEvaluatedNullable()

    override val image: Component.Layout.Content.Image? by _image.asEvaluatedNullable()

    override val color: String by _color.asEvaluatedNonNullable()

    /**
     * Takes plain values in a different parameter order from the primary constructor and wraps
     * each in Expressible.Value, mapping them by name rather than by position.
     */
    constructor(
        color: String,
        image: Component.Layout.Content.Image?,
        style: Shared.Badge.Style,
        text: String?,
    ) : this(
        Expressible.Value(style),
        Expressible.Value(text),
        Expressible.Value(image),
        Expressible.Value(color)
    )

    /**
     * Each expression goes to the evaluator with the reified type of its field, and values are
     * kept as they are, except an image value, which is cast to
     * ExpressibleComponentLayoutContentImage and evaluated recursively.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Layout.Content.Badge = ExpressibleComponentLayoutContentBadge(
        when (_style) {
            is Expressible.Value -> _style
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_style.expression, typeTokenOf<Shared.Badge.Style>()))
        },
        when (_text) {
            is Expressible.Value -> _text
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_text.expression, typeTokenOf<String>()))
            // An absent wrapper becomes Value(null), so the copy holds no null wrappers.
            null -> Expressible.Value(null)
        },
        when (_image) {
            is Expressible.Value -> Expressible.Value((_image.value as ExpressibleComponentLayoutContentImage?)?._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_image.expression, typeTokenOf<Component.Layout.Content.Image>()))
            null -> Expressible.Value(null)
        },
        when (_color) {
            is Expressible.Value -> _color
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_color.expression, typeTokenOf<String>()))
        }
    )
}

// Captures the full generic type of T for expression evaluation.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
