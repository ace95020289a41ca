/*
 * Holds a badge accessory whose style, text, image and color may each be a literal value or an
 * unevaluated expression, and exposes them through delegated properties. `_evaluate` resolves each
 * field with an `Evaluator`, replacing expressions with the evaluated result. It then builds a new
 * instance that holds only `Value` wrappers. Image values are evaluated recursively, so
 * expressions nested inside an image are resolved as well.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

data class ExpressibleAccessoryAccessoryBadge internal constructor(
    internal val _style: Expressible<Shared.Badge.Style>,
    internal val _text: Expressible<String?>?,
    internal val _image: Expressible<Image?>?,
    internal val _color: Expressible<String>,
) : Accessory.AccessoryBadge() {

    /**
     * Wraps each plain argument in `Expressible.Value`, so an instance built this way holds no
     * expressions.
     */
    constructor(
        color: String,
        image: Image?,
        style: Shared.Badge.Style,
        text: String?,
    ) : this(
        _style = Expressible.Value(style),
        _text = Expressible.Value(text),
        _image = Expressible.Value(image),
        _color = Expressible.Value(color),
    )

    override val style: Shared.Badge.Style by _style.asEvaluatedNonNullable()
    override val text: String? by _text.asEvaluatedNullable()
    override val image: Image? by _image.asEvaluatedNullable()
    override val color: String by _color.asEvaluatedNonNullable()

    /**
     * Returns a copy in which every field is a `Value`; a null text or image wrapper becomes
     * `Value(null)`, so no expression or null wrapper remains.
     */
    internal fun _evaluate(evaluator: Evaluator): Accessory.AccessoryBadge {
        val __style: Expressible<Shared.Badge.Style> = when (val __style = _style) {
            is Expressible.Value -> __style
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(__style.expression, typeTokenOf<Shared.Badge.Style>())
            )
        }

        val __text: Expressible<String?> = when (val __text = _text) {
            is Expressible.Value -> __text
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(__text.expression, typeTokenOf<String>())
            )
            // A missing text wrapper becomes an explicit null value.
            null -> Expressible.Value(null)
        }

        // Image values are cast to `ExpressibleImage` and evaluated in turn; a null image stays
        // null.
        val __image: Expressible<Image?> = when (val __image = _image) {
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(__image.expression, typeTokenOf<Image>())
            )
            is Expressible.Value -> Expressible.Value((__image.value as ExpressibleImage?)?._evaluate(evaluator))
            null -> Expressible.Value(null)
        }

        val __color: Expressible<String> = when (val __color = _color) {
            is Expressible.Value -> __color
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(__color.expression, typeTokenOf<String>())
            )
        }

        return ExpressibleAccessoryAccessoryBadge(
            _style = __style,
            _text = __text,
            _image = __image,
            _color = __color,
        )
    }
}

/**
 * The anonymous `TypeToken` subclass keeps the generic type `T` available at runtime for the
 * evaluator.
 */
private inline fun <reified T> typeTokenOf(): Type {
    return object : TypeToken<T>() {}.type
}
