package com.eldevan.remote_ui.models.actions

import javax.annotation.processing.Generated
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

@Generated
data class ExpressibleActionNativeFlightsActionInstagramStory(internal val _action: Expressible<Action.Native.FlightsAction.InstagramStory.InstagramStoryAction>) : Action.Native.FlightsAction.InstagramStory() {
    override val action by asEvaluatedNonNullable(_action)

    constructor(action: Action.Native.FlightsAction.InstagramStory.InstagramStoryAction) : this(_action = Expressible.Value(action))

    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.InstagramStory {
        return ExpressibleActionNativeFlightsActionInstagramStory(
                _action = when (val _v = _action) {
                    is Expressible.Value -> Expressible.Value(value = (_v.value as ExpressibleActionNativeFlightsActionInstagramStoryInstagramStoryAction)._evaluate(evaluator))
                    is Expressible.Expression -> Expressible.Value(value = evaluator.evaluate<Action.Native.FlightsAction.InstagramStory.InstagramStoryAction>(_v.expression, TypeToken.get(Action.Native.FlightsAction.InstagramStory.InstagramStoryAction::class.java).type))
                }
        )
    }
}

@Generated
private inline fun <reified T_> typeTokenOf(): Type {
    return object : TypeToken<T_>() {}.type
}
