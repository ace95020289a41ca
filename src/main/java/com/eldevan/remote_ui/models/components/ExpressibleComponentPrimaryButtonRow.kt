/*
 * Holds a button row whose buttons, style and shadow can each be a literal value or an expression
 * to resolve. _evaluate resolves them against an Evaluator and returns a new row in which every
 * field is an Expressible.Value, so the result has no expressions at its top level.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

/**
 * A null _style or _shadow means that field is absent, while _buttons is always present.
 */
internal data class ExpressibleComponentPrimaryButtonRow(
    internal val _buttons: Expressible<List<Component.Primary.ButtonRow.TileButton>>,
    internal val _style: Expressible<Component.Primary.ButtonRow.ButtonRowStyle?>?,
    internal val _shadow: Expressible<Shadow?>?,
) : Component.Primary.ButtonRow() {

    /**
     * The public properties are read through delegates built from the matching expressibles.
     */
    override val buttons by _buttons.asEvaluatedNonNullable()

    override val shadow by _shadow.asEvaluatedNullable()
    override val style by _style.asEvaluatedNullable()

    /**
     * The parameters arrive as buttons, shadow, style but are forwarded in the primary order
     * buttons, style, shadow.
     */
    constructor(
        buttons: List<Component.Primary.ButtonRow.TileButton>,
        shadow: Shadow?,
        style: Component.Primary.ButtonRow.ButtonRowStyle?
    ) : this(
        Expressible.Value(buttons),
        Expressible.Value(style),
        Expressible.Value(shadow)
    )

    /**
     * Each literal button must be an ExpressibleComponentPrimaryButtonRowTileButton, or the cast
     * throws ClassCastException, and each one is evaluated in turn. A button expression is
     * evaluated with a List<TileButton> type built at runtime.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Primary.ButtonRow =
        ExpressibleComponentPrimaryButtonRow(
            _buttons =
                when (val expressible = _buttons) {
                    is Expressible.Value ->
                        Expressible.Value(expressible.value.map { (it as ExpressibleComponentPrimaryButtonRowTileButton)._evaluate(evaluator) })
                    is Expressible.Expression ->
                        Expressible.Value(
                            evaluator.evaluate(
                                expressible.expression,
                                TypeToken.getParameterized(
                                    List::class.java,
                                    Component.Primary.ButtonRow.TileButton::class.javaObjectType
                                ).type
                            )
                        )
                },
            _style =
                when (val expressible = _style) {
                    is Expressible.Value ->
                        Expressible.Value(expressible.value?._evaluate(evaluator))
                    is Expressible.Expression ->
                        Expressible.Value(
                            evaluator.evaluate(
                                expressible.expression,
                                TypeToken.get(Component.Primary.ButtonRow.ButtonRowStyle::class.java).type
                            )
                        )
                    // A missing style becomes an explicit Value(null), so the copy never holds a
                    // null Expressible.
                    null -> Expressible.Value(null)
                },
            _shadow =
                when (val expressible = _shadow) {
                    is Expressible.Value -> expressible
                    is Expressible.Expression ->
                        Expressible.Value(
                            evaluator.evaluate(expressible.expression, typeTokenOf<Shadow?>())
                        )
                    // A literal shadow is reused unchanged. Only an expression goes through the
                    // evaluator, using the nullable Shadow type from typeTokenOf.
                    null -> Expressible.Value(null)
                }
        )
}

/**
 * The anonymous TypeToken subclass keeps the reified type, including its type arguments, for Gson.
 */
private inline fun <reified T> typeTokenOf(): Type =
    object : TypeToken<T>() {}.type
