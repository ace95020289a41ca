/*
 * A sticker small component with a required sized image and an optional primary text, each a fixed
 * value or an expression. _evaluate returns a copy with every expression resolved, including
 * expressions nested inside the image and text values.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

data class ExpressibleSmallComponentSticker(
    internal val _image: Expressible<SizedImage>,
    internal val _text: Expressible<Component.Primary.Text?>?
) : SmallComponent.Sticker() {
    /**
     * Wraps both plain arguments in Expressible.Value; a null text becomes Value(null).
     */
    constructor(image: SizedImage, text: Component.Primary.Text?) : this(
        _image = Expressible.Value(image),
        _text = Expressible.Value(text),
    )

    override val image: SizedImage by _image.asEvaluatedNonNullable()

    override val text: Component.Primary.Text? by _text.asEvaluatedNullable()

    /**
     * Unlike the badge, both value branches recurse. The image value is cast to
     * ExpressibleSizedImage and the text value to ExpressibleComponentPrimaryText, so their own
     * expressions are evaluated. A null text value stays null through the safe call.
     */
    internal fun _evaluate(evaluator: Evaluator): SmallComponent.Sticker =
        ExpressibleSmallComponentSticker(
            _image = when (val image = this@ExpressibleSmallComponentSticker._image) {
                is Expressible.Value -> Expressible.Value((image.value as ExpressibleSizedImage)._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(image.expression, typeTokenOf<SizedImage>()))
            },
            _text = when (val text = this@ExpressibleSmallComponentSticker._text) {
                is Expressible.Value -> Expressible.Value((text.value as ExpressibleComponentPrimaryText?)?._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(text.expression, typeTokenOf<Component.Primary.Text?>()))
                // An absent text holder becomes Value(null), so the new sticker always has a
                // non-null holder.
                null -> Expressible.Value(null)
            },
        )
}

// Captures the full generic type of T through an anonymous TypeToken subclass
private inline fun <reified T> typeTokenOf(): Type = (object : TypeToken<T>() {}).getType()
