/*
 * A layout that flows child components into rows can have each of its settings given either as a
 * literal value or as an expression. _evaluate builds a new instance from the current one, using
 * an Evaluator. In that instance, every field holds a resolved Expressible.Value. The public
 * properties read their values from these fields through the asEvaluated delegates.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable

data class ExpressibleComponentWrap(
    internal val _items: Expressible<List<Component>>,
    internal val _itemSpacing: Expressible<Int?>?,
    internal val _rowSpacing: Expressible<Int?>?,
    internal val _horizontalAlignment: Expressible<HorizontalAlignment?>?,
    internal val _verticalAlignment: Expressible<VerticalAlignment?>?
): Component.Wrap() {

    /**
     * Wraps each plain argument in Expressible.Value. The parameters come in a different order
     * than the primary constructor's.
     */
    constructor(
        horizontalAlignment: HorizontalAlignment?,
        itemSpacing: Int?,
        items: List<Component>,
        rowSpacing: Int?,
        verticalAlignment: VerticalAlignment?
    ) : this(
        Expressible.Value(items),
        Expressible.Value(itemSpacing),
        Expressible.Value(rowSpacing),
        Expressible.Value(horizontalAlignment),
        Expressible.Value(verticalAlignment)
    )

    override val items: List<Component> by _items.asEvaluatedNonNullable()
    override val itemSpacing: Int? by _itemSpacing.asEvaluatedNullable()
    override val rowSpacing: Int? by _rowSpacing.asEvaluatedNullable()
    override val horizontalAlignment: HorizontalAlignment? by _horizontalAlignment.asEvaluatedNullable()
    override val verticalAlignment: VerticalAlignment? by _verticalAlignment.asEvaluatedNullable()

    /**
     * Literal children are each evaluated through their own _evaluate. A list produced by an
     * expression is used exactly as the Evaluator returns it, without any further pass over its
     * children.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Wrap {
        // The items list has no null branch because _items is non-nullable. The List<Component>
        // type is built with getParameterized, so the Evaluator receives the element type as well
        // as List.
        return ExpressibleComponentWrap(
            _items = when (val expressible = _items) {
                is Expressible.Value -> Expressible.Value(expressible.value.map { component -> component._evaluate(evaluator) })
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        expressible.expression,
                        TypeToken.getParameterized(List::class.java, Component::class.java).type
                    )
                )
            },
            _itemSpacing = when (val expressible = _itemSpacing) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, typeTokenOf<Int?>()))
                // An absent setting becomes Value(null), so the result never carries a null
                // wrapper. The other optional fields below follow the same pattern.
                null -> Expressible.Value(null)
            },
            _rowSpacing = when (val expressible = _rowSpacing) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, typeTokenOf<Int?>()))
                null -> Expressible.Value(null)
            },
            _horizontalAlignment = when (val expressible = _horizontalAlignment) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, typeTokenOf<HorizontalAlignment?>()))
                null -> Expressible.Value(null)
            },
            _verticalAlignment = when (val expressible = _verticalAlignment) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(expressible.expression, typeTokenOf<VerticalAlignment?>()))
                null -> Expressible.Value(null)
            }
        )
    }

}

/**
 * The anonymous subclass captures T's full generic Type through reification. For Int?, this is
 * java.lang.Integer, so the Type does not record that the value is nullable.
 */
private inline fun <reified T> typeTokenOf() = object : TypeToken<T>() {}.type
