/*
 * Models one image gallery page, made of an image URL and an optional overlay, each stored as a
 * literal or an expression. Properties read through delegates over these fields. _evaluate turns
 * any expression into a literal and hands a literal overlay to the overlay's own _evaluate. It
 * then returns a new page.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

data class ExpressibleComponentPrimaryImageGalleryPage(
    internal val _imageURL: Expressible<String>,
    internal val _overlay: Expressible<Component.Primary.ImageGallery.Overlay?>?,
) : Component.Primary.ImageGallery.Page() {
    override val imageURL: String by asEvaluatedNonNullable(_imageURL)
    override val overlay: Component.Primary.ImageGallery.Overlay? by asEvaluatedNullable(_overlay)

    /**
     * Wraps already-resolved values in Expressible.Value, so the page needs no evaluation for
     * these fields.
     */
    constructor(
        imageURL: String,
        overlay: Component.Primary.ImageGallery.Overlay?,
    ) : this(
        Expressible.Value(imageURL),
        Expressible.Value(overlay),
    )

    internal fun _evaluate(evaluator: Evaluator): Component.Primary.ImageGallery.Page {
        val imageURL: Expressible<String> = when (_imageURL) {
            is Expressible.Value -> _imageURL
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(_imageURL.expression, typeTokenOf<String>())
            )
        }
        // A literal overlay must be an ExpressibleComponentPrimaryImageGalleryOverlay or null for
        // the cast to succeed. A null overlay stays null instead of being evaluated.
        val overlay: Expressible<Component.Primary.ImageGallery.Overlay?> = when (_overlay) {
            is Expressible.Value -> Expressible.Value(
                (_overlay.value as ExpressibleComponentPrimaryImageGalleryOverlay?)?._evaluate(evaluator)
            )
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    _overlay.expression,
                    TypeToken.get(Component.Primary.ImageGallery.Overlay::class.java).type,
                )
            )
            // A null field means no overlay was supplied, and it becomes Value(null) like a
            // literal null overlay.
            null -> Expressible.Value(null)
        }
        return ExpressibleComponentPrimaryImageGalleryPage(imageURL, overlay)
    }
}

// Captures the full generic type of T for the evaluator.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
