/*
 * Holds a Recaptcha action's activity name, its action list and an optional error action list,
 * each either a literal or an expression still to evaluate. _evaluate returns a new instance in
 * which every field is an Expressible.Value. Literals are reused as they are, and expressions are
 * passed to the Evaluator with the Type their field needs. The Deferred entries inside the lists
 * are not evaluated here, only the list as a whole.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

internal data class ExpressibleActionNativeFlightsActionRecaptchaRecaptchaAction(
    internal val _activity: Expressible<String>,
    internal val _action: Expressible<List<Deferred<Action>>>,
    internal val _errorAction: Expressible<List<Deferred<Action>>?>?,
) : Action.Native.FlightsAction.Recaptcha.RecaptchaAction() {
    /**
     * The arguments arrive as action, activity, errorAction but are placed in the primary order
     * activity, action, errorAction. A null errorAction becomes Expressible.Value(null) rather
     * than a null wrapper.
     */
    constructor(
        action: List<Deferred<Action>>,
        activity: String,
        errorAction: List<Deferred<Action>>?,
    ) : this(
        Expressible.Value(activity),
        Expressible.Value(action),
        Expressible.Value(errorAction),
    )

    /**
     * Reads go through the delegate over _activity instead of a stored String.
     */
    override val activity: String by asEvaluatedNonNullable(_activity)

    override val action: List<Deferred<Action>> by asEvaluatedNonNullable(_action)

    /**
     * Absence has two levels here: _errorAction itself may be null, or it may hold a null list.
     */
    override val errorAction: List<Deferred<Action>>? by asEvaluatedNullable(_errorAction)

    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Recaptcha.RecaptchaAction {
        // Unlike the wrapper classes, a literal is returned as the same Expressible.Value object.
        // The list Types are built with getParameterized, so the Evaluator sees
        // List<Deferred<Action>> with its element type intact.
        return ExpressibleActionNativeFlightsActionRecaptchaRecaptchaAction(
            _activity = when (val expressible0 = _activity) {
                is Expressible.Value -> expressible0
                is Expressible.Expression ->
                    Expressible.Value(
                        evaluator
                            .evaluate(expressible0.expression, typeTokenOf<String>()),
                    )
            },
            _action = when (val expressible0 = _action) {
                is Expressible.Value -> expressible0
                is Expressible.Expression ->
                    Expressible.Value(
                        evaluator
                            .evaluate(
                                expressible0.expression,
                                TypeToken.getParameterized(
                                    List::class.java,
                                    TypeToken.getParameterized(Deferred::class.java, Action::class.java).type,
                                ).type,
                            ),
                    )
            },
            _errorAction = when (val expressible0 = _errorAction) {
                is Expressible.Value -> expressible0
                is Expressible.Expression ->
                    Expressible.Value(
                        evaluator
                            .evaluate(
                                expressible0.expression,
                                TypeToken.getParameterized(
                                    List::class.java,
                                    TypeToken.getParameterized(Deferred::class.java, Action::class.java).type,
                                ).type,
                            ),
                    )
                // A missing wrapper becomes an explicit Value(null), so the evaluated copy never
                // has a null _errorAction. For example, an instance built with _errorAction = null
                // evaluates to one holding Expressible.Value(null).
                null -> Expressible.Value(null)
            },
        )
    }
}

/**
 * This is a file-private helper, so each file carries its own copy.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
