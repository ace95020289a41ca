/*
 * Models a layout surface whose ten properties can each be a literal value or an expression,
 * stored as Expressible wrappers in the primary constructor. The secondary constructor wraps plain
 * values in Expressible.Value. The public overrides read through those wrappers. _evaluate builds
 * a new instance in which every wrapper is an Expressible.Value. It recurses into nested content,
 * border, mask, gradient and padding, and hands expressions to the Evaluator along with a
 * reflected target type.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.actions.Action

/**
 * As a data class, equals and hashCode compare the wrapper objects, not the values read through
 * the overrides.
 */
internal data class ExpressibleComponentLayoutContentSurface(
    internal val _content: Expressible<Component.Layout.Content?>?,
    internal val _border: Expressible<Border?>?,
    internal val _mask: Expressible<Mask?>?,
    internal val _shadow: Expressible<Shadow?>?,
    internal val _shadowColor: Expressible<String?>?,
    internal val _gradient: Expressible<Component.Layout.Content.Surface.Gradient?>?,
    internal val _color: Expressible<String?>?,
    internal val _padding: Expressible<Margin?>?,
    internal val _onTap: Expressible<List<Deferred<Action>>?>?,
    internal val _contentId: Expressible<String?>?,
) : Component.Layout.Content.Surface() {

    /**
     * Parameters come in a different order from the primary constructor and are remapped
     * positionally in the delegation below, so named arguments are the safer way to call it.
     */
    constructor(
        border: Border?,
        color: String?,
        content: Component.Layout.Content?,
        contentId: String?,
        gradient: Component.Layout.Content.Surface.Gradient?,
        mask: Mask?,
        onTap: List<Deferred<Action>>?,
        padding: Margin?,
        shadow: Shadow?,
        shadowColor: String?,
    ) : this(
        Expressible.Value(content),
        Expressible.Value(border),
        Expressible.Value(mask),
        Expressible.Value(shadow),
        Expressible.Value(shadowColor),
        Expressible.Value(gradient),
        Expressible.Value(color),
        Expressible.Value(padding),
        Expressible.Value(onTap),
        Expressible.Value(contentId)
    )

    /**
     * Each override reads from the same-named underscore wrapper through asEvaluatedNullable;
     * _evaluate below works on the wrappers directly, not on these properties.
     */
    override val content: Component.Layout.Content? by _content.asEvaluatedNullable()
    override val border: Border? by _border.asEvaluatedNullable()
    override val mask: Mask? by _mask.asEvaluatedNullable()
    override val shadow: Shadow? by _shadow.asEvaluatedNullable()
    override val shadowColor: String? by _shadowColor.asEvaluatedNullable()
    override val gradient: Component.Layout.Content.Surface.Gradient? by _gradient.asEvaluatedNullable()
    override val color: String? by _color.asEvaluatedNullable()
    override val padding: Margin? by _padding.asEvaluatedNullable()
    override val onTap: List<Deferred<Action>>? by _onTap.asEvaluatedNullable()
    override val contentId: String? by _contentId.asEvaluatedNullable()

    // Resolves every expression with the evaluator, giving a surface that holds only plain values.
    internal fun _evaluate(evaluator: Evaluator): Component.Layout.Content.Surface =
        ExpressibleComponentLayoutContentSurface(
            _content = when (val expressible = _content) {
                is Expressible.Value -> Expressible.Value(expressible.value?._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, TypeToken.get(Component.Layout.Content::class.java).type))
                // A missing wrapper becomes Value(null), so the evaluated surface holds no null
                // wrappers and no Expression instances.
                null -> Expressible.Value(null)
            },
            _border = when (val expressible = _border) {
                is Expressible.Value -> Expressible.Value((expressible.value as ExpressibleBorder?)?._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, TypeToken.get(Border::class.java).type))
                // The cast assumes any Border held here is an ExpressibleBorder, whose _evaluate
                // resolves the border's own nested expressions.
                null -> Expressible.Value(null)
            },
            _mask = when (val expressible = _mask) {
                is Expressible.Value -> Expressible.Value(expressible.value?._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, TypeToken.get(Mask::class.java).type))
                null -> Expressible.Value(null)
            },
            _shadow = when (val expressible = _shadow) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, object : TypeToken<Shadow>(){}.type))
                // A literal Shadow is reused as is, with no nested evaluation. The anonymous
                // TypeToken subclass yields the same Type as Shadow::class.java for this
                // non-generic class.
                null -> Expressible.Value(null)
            },
            _shadowColor = when (val expressible = _shadowColor) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, object : TypeToken<String>(){}.type))
                // Literal colour strings pass through unchanged; only an expression is resolved,
                // with String as the requested type.
                null -> Expressible.Value(null)
            },
            _gradient = when (val expressible = _gradient) {
                is Expressible.Value -> Expressible.Value(expressible.value?._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, TypeToken.get(Component.Layout.Content.Surface.Gradient::class.java).type))
                // A literal gradient is evaluated recursively, like content and mask; an
                // expression is resolved straight to a Gradient.
                null -> Expressible.Value(null)
            },
            _color = when (val expressible = _color) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, object : TypeToken<String>(){}.type))
                // Same handling as shadowColor: the literal wrapper instance itself is kept rather
                // than copied.
                null -> Expressible.Value(null)
            },
            _padding = when (val expressible = _padding) {
                is Expressible.Value -> Expressible.Value((expressible.value as ExpressibleMargin?)?._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, TypeToken.get(Margin::class.java).type))
                // The cast assumes any Margin held here is an ExpressibleMargin so its own
                // expressions can be resolved.
                null -> Expressible.Value(null)
            },
            _onTap = when (val expressible = _onTap) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type))
                // getParameterized builds List<Deferred<Action>> so the evaluator receives the
                // generic arguments that a plain List class would lose; a literal list is kept
                // without touching its deferred actions.
                null -> Expressible.Value(null)
            },
            _contentId = when (val expressible = _contentId) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, object : TypeToken<String>(){}.type))
                // The last branch follows the same rule, so every field of the result is wrapped
                // in Expressible.Value.
                null -> Expressible.Value(null)
            }
        )
}
