/*
 * Holds an accessory text button whose style, title and action may each be a fixed value or an
 * expression. The public properties read through delegates built from those wrappers. _evaluate
 * returns a copy in which each expression has been resolved by an Evaluator for a given runtime
 * Type.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.models.actions.Action
import java.lang.reflect.Type

internal data class ExpressibleAccessoryAccessoryTextButton internal constructor(
    internal val _style: Expressible<Component.Primary.Button.Style>,
    internal val _title: Expressible<String>,
    internal val _action: Expressible<List<Deferred<Action>>>,
) : Accessory.AccessoryTextButton() {

    /**
     * Wraps each known argument in Expressible.Value, so _evaluate passes all three through
     * unchanged; note action comes first here but last in the primary constructor.
     */
    constructor(action: List<Deferred<Action>>, style: Component.Primary.Button.Style, title: String) : this(
        Expressible.Value(style),
        Expressible.Value(title),
        Expressible.Value(action)
    )

    override val style by _style.asEvaluatedNonNullable()
    override val title by _title.asEvaluatedNonNullable()
    override val action by _action.asEvaluatedNonNullable()

    /**
     * Builds a new instance and leaves this one as is: a Value field is reused as the same object,
     * and an Expression field becomes a Value of whatever the evaluator returns. For example, a
     * fixed style with an expression title yields the same style Value plus a new title Value.
     */
    internal fun _evaluate(evaluator: Evaluator): Accessory.AccessoryTextButton {
        // The action Type is built in two steps, Deferred<Action> and then List of that, so the
        // evaluator is asked for List<Deferred<Action>> rather than a bare List.
        return ExpressibleAccessoryAccessoryTextButton(
            when (_style) {
                is Expressible.Value -> _style
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_style.expression, typeTokenOf<Component.Primary.Button.Style>())
                )
            },
            when (_title) {
                is Expressible.Value -> _title
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(_title.expression, typeTokenOf<String>())
                )
            },
            when (_action) {
                is Expressible.Value -> _action
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        _action.expression,
                        TypeToken.getParameterized(List::class.java,
                            TypeToken.getParameterized(Deferred::class.javaObjectType,
                                Action::class.javaObjectType,).type).type
                    )
                )
            }
        )
    }

    internal fun _fillVariables(evaluator: Evaluator) {}
}

/**
 * The anonymous TypeToken subclass keeps T's generic arguments at runtime; being private, it is
 * visible only in this file.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
