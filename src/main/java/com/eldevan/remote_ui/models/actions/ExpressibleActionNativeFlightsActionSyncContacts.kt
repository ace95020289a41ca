/*
 * Wraps the nested SyncContactsAction in an Expressible, so it is either a literal value or an
 * expression for an Evaluator. The action property reads through asEvaluatedNonNullable, while
 * _evaluate builds a copy whose wrapper is always a Value.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable

@Suppress("UNUSED")
data class ExpressibleActionNativeFlightsActionSyncContacts(internal val _action: Expressible<Action.Native.FlightsAction.SyncContacts.SyncContactsAction>) : Action.Native.FlightsAction.SyncContacts() {

    constructor(action: Action.Native.FlightsAction.SyncContacts.SyncContactsAction) : this(Expressible.Value(action))

    override val action: Action.Native.FlightsAction.SyncContacts.SyncContactsAction by _action.asEvaluatedNonNullable()

    /**
     * A Value is cast to the generated nested class and evaluated in turn, so any other
     * SyncContactsAction subclass fails the cast. An Expression is resolved against the nested
     * action's class.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.SyncContacts = ExpressibleActionNativeFlightsActionSyncContacts(when (val e = _action) {
        is Expressible.Value -> Expressible.Value((e.value as ExpressibleActionNativeFlightsActionSyncContactsSyncContactsAction)._evaluate(evaluator))
        is Expressible.Expression -> Expressible.Value(evaluator.evaluate<Action.Native.FlightsAction.SyncContacts.SyncContactsAction>(type = TypeToken.get(Action.Native.FlightsAction.SyncContacts.SyncContactsAction::class.java).type, expression = e.expression))
    })
}
