/*
 * Models a split component whose items, divider, spacing and alignment are Expressible. Each may
 * be a literal Value or an Expression, and every field except items may also be absent. Properties
 * read through delegates. _evaluate returns a new split in which every field is a literal Value,
 * and in which the child components and any literal divider have themselves been evaluated
 * recursively.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

internal data class ExpressibleComponentSplit(
    internal val _items: Expressible<List<Component>>,
    internal val _divider: Expressible<Component.Split.Divider?>?,
    internal val _spacing: Expressible<Int?>?,
    internal val _alignment: Expressible<VerticalAlignment?>?,
) : Component.Split() {
    override val items: List<Component> by _items.asEvaluatedNonNullable()
    override val divider: Divider? by _divider.asEvaluatedNullable()
    override val spacing: Int? by _spacing.asEvaluatedNullable()
    override val alignment: VerticalAlignment? by _alignment.asEvaluatedNullable()

    /**
     * Parameters run alignment, divider, items, spacing, unlike the primary constructor, so
     * positional calls must follow this order.
     */
    constructor(
        alignment: VerticalAlignment?,
        divider: Divider?,
        items: List<Component>,
        spacing: Int?,
    ) : this(
        _items = Expressible.Value(items),
        _divider = Expressible.Value(divider),
        _spacing = Expressible.Value(spacing),
        _alignment = Expressible.Value(alignment),
    )

    internal fun _evaluate(evaluator: Evaluator): Component.Split {
        // Literal items are each evaluated through their own _evaluate. An items expression is
        // decoded as a List of Component through a parameterized type.
        return ExpressibleComponentSplit(
            _items = when (val items = _items) {
                is Expressible.Value -> Expressible.Value(items.value.map { value -> value._evaluate(evaluator) })
                is Expressible.Expression -> Expressible.Value<List<Component>>(evaluator.evaluate(items.expression, TypeToken.getParameterized(List::class.java, Component::class.java).type))
            },
            _divider = when (val divider = _divider) {
                // An absent divider becomes Value(null), so the result never carries a null
                // wrapper. A literal divider must be an ExpressibleComponentSplitDivider or null,
                // or the cast throws.
                null -> Expressible.Value<Divider?>(null)
                is Expressible.Value -> Expressible.Value((divider.value as ExpressibleComponentSplitDivider?)?._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value<Divider?>(evaluator.evaluate(divider.expression, TypeToken.get(Divider::class.java).type))
            },
            _spacing = when (val spacing = _spacing) {
                // Literal spacing and alignment are reused unchanged. An absent one becomes
                // Value(null), so a null _spacing reads back as spacing null.
                null -> Expressible.Value<Int?>(null)
                is Expressible.Value -> spacing
                is Expressible.Expression -> Expressible.Value<Int?>(evaluator.evaluate(spacing.expression, typeTokenOf<Int?>()))
            },
            _alignment = when (val alignment = _alignment) {
                null -> Expressible.Value<VerticalAlignment?>(null)
                is Expressible.Value -> alignment
                is Expressible.Expression -> Expressible.Value<VerticalAlignment?>(evaluator.evaluate(alignment.expression, typeTokenOf<VerticalAlignment?>()))
            },
        )
    }
}

// Captures the full generic type of T so the evaluator can deserialize into it.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
