/*
 * Holds the list of deferred actions for SyncContactsAction as an Expressible, either a literal
 * list or an expression. The action property reads through asEvaluatedNonNullable. _evaluate
 * returns a copy that always holds a Value.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable

@Suppress("UNUSED")
data class ExpressibleActionNativeFlightsActionSyncContactsSyncContactsAction(
        internal val _action: Expressible<List<Deferred<Action>>>,
): Action.Native.FlightsAction.SyncContacts.SyncContactsAction() {

    constructor(action: List<Deferred<Action>>) : this(Expressible.Value(action))

    override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()

    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.SyncContacts.SyncContactsAction =
            ExpressibleActionNativeFlightsActionSyncContactsSyncContactsAction(
                    when (val e = _action) {
                        is Expressible.Value -> e
                        is Expressible.Expression -> Expressible.Value(
                                evaluator.evaluate<List<Deferred<Action>>>(
                                        type = TypeToken.getParameterized(List::class.java, TypeToken.getParameterized(Deferred::class.java, Action::class.java).type).type,
                                        expression = e.expression
                                )
                        )
                    }
            )
}
