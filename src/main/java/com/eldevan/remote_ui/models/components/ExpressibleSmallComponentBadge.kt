/*
 * A badge small component whose style, text, image and color each hold either a fixed value or an
 * expression. The public properties read through delegates built over those holders. _evaluate
 * resolves every expression against an Evaluator and returns a new badge whose fields all hold
 * plain values.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

data class ExpressibleSmallComponentBadge(
    internal val _style: Expressible<Shared.Badge.Style>,
    internal val _text: Expressible<String?>?,
    internal val _image: Expressible<Image?>?,
    internal val _color: Expressible<String>,
) : SmallComponent.Badge() {
    /**
     * Wraps each plain argument in Expressible.Value, so a badge built this way has no expression
     * to evaluate. A null text or image becomes Value(null) rather than a null holder. The
     * parameter order differs from the primary constructor's.
     */
    constructor(color: String, image: Image?, style: Shared.Badge.Style, text: String?) : this(
        _style = Expressible.Value(style),
        _text = Expressible.Value(text),
        _image = Expressible.Value(image),
        _color = Expressible.Value(color),
    )

    override val style: Shared.Badge.Style by _style.asEvaluatedNonNullable()

    override val text: String? by _text.asEvaluatedNullable()

    override val image: Image? by _image.asEvaluatedNullable()
    /**
     * image_2 goes through its getter to image on each read, so the two always agree.
     */
    override val image_2: Image? get() = image

    override val color: String by _color.asEvaluatedNonNullable()

    /**
     * Leaves this badge unchanged and builds a new one. Each Expression is evaluated with the full
     * generic type from typeTokenOf; for example, a text expression is requested as String? and
     * color as String. Style, text and color values are reused as they are. An image value is cast
     * to ExpressibleImage and evaluated in turn, so a held image must be of that type.
     */
    internal fun _evaluate(evaluator: Evaluator): SmallComponent.Badge =
            ExpressibleSmallComponentBadge(
                    _style = when (val style = this@ExpressibleSmallComponentBadge._style) {
                        is Expressible.Value -> style
                        is Expressible.Expression -> Expressible.Value(evaluator.evaluate(style.expression, typeTokenOf<Shared.Badge.Style>()))
                    },
                    _text = when (val text = this@ExpressibleSmallComponentBadge._text) {
                        is Expressible.Value -> text
                        is Expressible.Expression -> Expressible.Value(evaluator.evaluate(text.expression, typeTokenOf<String?>()))
                        // A missing nullable field becomes an explicit Value(null), so the new
                        // badge never holds a null Expressible.
                        null -> Expressible.Value(null)
                    },
                    _image = when (val image = this@ExpressibleSmallComponentBadge._image) {
                        is Expressible.Value -> Expressible.Value((image.value as ExpressibleImage?)?._evaluate(evaluator))
                        is Expressible.Expression -> Expressible.Value(evaluator.evaluate(image.expression, typeTokenOf<Image?>()))
                        // The same null handling as text: an absent image holder becomes
                        // Value(null).
                        null -> Expressible.Value(null)
                    },
                    _color = when (val color = this@ExpressibleSmallComponentBadge._color) {
                        is Expressible.Value -> color
                        is Expressible.Expression -> Expressible.Value(evaluator.evaluate(color.expression, typeTokenOf<String>()))
                    },
            )
}

// Captures the full generic type of T through an anonymous TypeToken subclass
private inline fun <reified T> typeTokenOf(): Type = (object : TypeToken<T>() {}).getType()
