/*
 * Models an image gallery overlay whose alignment pins, margin and content can each be a literal
 * or an expression. The overridden properties read their values through delegates built over the
 * stored Expressible fields. _evaluate resolves every expression with the given Evaluator,
 * recursing into the nested margin and content. It then returns a new instance that holds only
 * Value fields.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

data class ExpressibleComponentPrimaryImageGalleryOverlay(
    internal val _horizontalPin: Expressible<HorizontalAlignment>,
    internal val _verticalPin: Expressible<VerticalAlignment>,
    internal val _margin: Expressible<Margin?>?,
    internal val _content: Expressible<SmallComponent>,
) : Component.Primary.ImageGallery.Overlay() {
    override val horizontalPin: HorizontalAlignment by asEvaluatedNonNullable(_horizontalPin)
    override val verticalPin: VerticalAlignment by asEvaluatedNonNullable(_verticalPin)
    override val margin: Margin? by asEvaluatedNullable(_margin)
    override val content: SmallComponent by asEvaluatedNonNullable(_content)

    /**
     * Takes its arguments in a different order from the primary constructor, with content first,
     * and maps them into the primary order. Each value is wrapped in Expressible.Value, so callers
     * with resolved values never go through expressions.
     */
    constructor(
        content: SmallComponent,
        horizontalPin: HorizontalAlignment,
        margin: Margin?,
        verticalPin: VerticalAlignment,
    ) : this(
        Expressible.Value(horizontalPin),
        Expressible.Value(verticalPin),
        Expressible.Value(margin),
        Expressible.Value(content),
    )

    /**
     * Handles each field on its own: a Value is kept as is or evaluated recursively, and an
     * Expression goes to the evaluator with the field's target type. The result is a fresh
     * instance, and this one is left unchanged.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Primary.ImageGallery.Overlay {
        val horizontalPin: Expressible<HorizontalAlignment> = when (_horizontalPin) {
            is Expressible.Value -> _horizontalPin
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(_horizontalPin.expression, typeTokenOf<HorizontalAlignment>())
            )
        }
        val verticalPin: Expressible<VerticalAlignment> = when (_verticalPin) {
            is Expressible.Value -> _verticalPin
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(_verticalPin.expression, typeTokenOf<VerticalAlignment>())
            )
        }
        // A literal margin must be an ExpressibleMargin or null, because the cast fails for any
        // other Margin. A non-null margin is resolved through its own _evaluate.
        val margin: Expressible<Margin?> = when (_margin) {
            is Expressible.Value -> Expressible.Value((_margin.value as ExpressibleMargin?)?._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(_margin.expression, TypeToken.get(Margin::class.java).type)
            )
            // The margin field itself may be null, meaning no margin was given. Every branch
            // yields a Value, so the returned instance never holds an Expression here.
            null -> Expressible.Value(null)
        }
        val content: Expressible<SmallComponent> = when (_content) {
            is Expressible.Value -> Expressible.Value((_content.value as SmallComponent)._evaluate(evaluator))
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(_content.expression, TypeToken.get(SmallComponent::class.java).type)
            )
        }
        return ExpressibleComponentPrimaryImageGalleryOverlay(horizontalPin, verticalPin, margin, content)
    }
}

// Captures the full generic type of T for the evaluator.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
