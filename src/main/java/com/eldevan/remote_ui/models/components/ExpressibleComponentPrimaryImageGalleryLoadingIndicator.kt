/*
 * Holds an image gallery loading indicator whose display mode and image may each be a literal
 * value or an expression. The properties read them through asEvaluatedNonNullable, and _evaluate
 * returns a new copy in which each expression has been resolved by the evaluator. The image is
 * resolved more deeply than the display, because a literal image is evaluated in turn.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

internal data class ExpressibleComponentPrimaryImageGalleryLoadingIndicator(
    internal val _display: Expressible<Component.Primary.ImageGallery.LoadingIndicator.Display>,
    internal val _image: Expressible<Image>,
): Component.Primary.ImageGallery.LoadingIndicator() {

    constructor(display: Component.Primary.ImageGallery.LoadingIndicator.Display, image: Image):
        this(_display = Expressible.Value(display), _image = Expressible.Value(image))

    override val display by _display.asEvaluatedNonNullable<Component.Primary.ImageGallery.LoadingIndicator.Display>()
    override val image by _image.asEvaluatedNonNullable<Image>()

    internal fun _evaluate(evaluator: Evaluator): Component.Primary.ImageGallery.LoadingIndicator = ExpressibleComponentPrimaryImageGalleryLoadingIndicator(
        _display = when (val display = _display) { is Expressible.Value -> display; is Expressible.Expression -> Expressible.Value(evaluator.evaluate(display.expression, typeTokenOf<Component.Primary.ImageGallery.LoadingIndicator.Display>())) },
        _image = when (val image = _image) { is Expressible.Value -> Expressible.Value((image.value as ExpressibleImage)._evaluate(evaluator)); is Expressible.Expression -> Expressible.Value(evaluator.evaluate(image.expression, typeTokenOf<Image>())) },
    )
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
