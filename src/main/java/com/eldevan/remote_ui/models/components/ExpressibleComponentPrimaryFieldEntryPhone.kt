/*
 * Holds a phone entry field's three settings, each either a fixed value or an expression, and
 * exposes them as the Phone component's properties through the evaluation helpers. _evaluate goes
 * through the fields in order and keeps fixed values as they are. It asks the given Evaluator to
 * turn each expression into a value of that field's declared type. It returns a new instance in
 * which every field is fixed, and an absent field becomes a fixed null.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.actions.Action
import java.lang.reflect.Type

internal data class ExpressibleComponentPrimaryFieldEntryPhone(
    internal val _defaultRegion: Expressible<String>?,
    internal val _returnKey: Expressible<Component.Primary.Field.Entry.Text.ReturnKey>?,
    internal val _returnAction: Expressible<List<Deferred<Action>>>?
) : Component.Primary.Field.Entry.Phone() {

    override val defaultRegion: String? by _defaultRegion.asEvaluatedNullable()
    override val returnKey: Component.Primary.Field.Entry.Text.ReturnKey? by _returnKey.asEvaluatedNullable()
    override val returnAction: List<Deferred<Action>>? by _returnAction.asEvaluatedNullable()

    /**
     * Wraps values that are already known; its parameters put returnAction before returnKey,
     * unlike the primary constructor, so positional callers must follow this order.
     */
    constructor(
        defaultRegion: String?,
        returnAction: List<Deferred<Action>>?,
        returnKey: Component.Primary.Field.Entry.Text.ReturnKey?
    ) : this(
        Expressible.Value(defaultRegion),
        Expressible.Value(returnKey),
        Expressible.Value(returnAction)
    )

    /**
     * Leaves this instance unchanged and returns one that holds no expressions; for returnAction
     * the target type List<Deferred<Action>> is built with Gson's getParameterized so the
     * evaluator gets the nested element types.
     */
    internal fun _evaluate(evaluator: Evaluator): Component.Primary.Field.Entry.Phone {
        return ExpressibleComponentPrimaryFieldEntryPhone(
            when (val expressible = _defaultRegion) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        expressible.expression,
                        typeTokenOf<String>(),
                    )
                )

                // An absent setting is stored as a fixed null rather than left null in the result.
                null -> Expressible.Value(null)
            },
            when (val expressible = _returnKey) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        expressible.expression,
                        typeTokenOf<Component.Primary.Field.Entry.Text.ReturnKey>(),
                    )
                )

                null -> Expressible.Value(null)
            },
            when (val expressible = _returnAction) {
                is Expressible.Value -> expressible
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        expressible.expression,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(Deferred::class.java, Action::class.javaObjectType,).type
                        ).type,
                    )
                )

                null -> Expressible.Value(null)
            }
        )
    }

}

// Captures the full generic type of T for Gson.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
