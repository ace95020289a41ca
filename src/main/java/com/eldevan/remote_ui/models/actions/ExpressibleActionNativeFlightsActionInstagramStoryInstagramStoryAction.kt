package com.eldevan.remote_ui.models.actions

import javax.annotation.processing.Generated
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.components.ExpressibleImage
import com.eldevan.remote_ui.models.components.Image
import java.lang.reflect.Type

@Generated
data class ExpressibleActionNativeFlightsActionInstagramStoryInstagramStoryAction(internal val _referralUrl: Expressible<String?>?, internal val _background: Expressible<Image?>?) : Action.Native.FlightsAction.InstagramStory.InstagramStoryAction() {
    override val background by asEvaluatedNullable(_background)

    override val referralUrl by asEvaluatedNullable(_referralUrl)

    constructor(background: Image?, referralUrl: String?) : this(_background = Expressible.Value(background), _referralUrl = Expressible.Value(referralUrl))

    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.InstagramStory.InstagramStoryAction {
        return ExpressibleActionNativeFlightsActionInstagramStoryInstagramStoryAction(
                _referralUrl = when (val _x = _referralUrl) {
                    null -> Expressible.Value(value = null)
                    is Expressible.Value -> _x
                    is Expressible.Expression -> Expressible.Value(value = evaluator.evaluate<String?>(_x.expression, typeTokenOf<String?>()))
                },
                _background = when (val _x = _background) {
                    null -> Expressible.Value(value = null)
                    is Expressible.Value -> Expressible.Value(value = (_x.value as ExpressibleImage?)?._evaluate(evaluator))
                    is Expressible.Expression -> Expressible.Value(value = evaluator.evaluate<Image>(_x.expression, TypeToken.get(Image::class.java).type))
                }
        )
    }
}

@Generated
private inline fun <reified T_> typeTokenOf(): Type {
    return object : TypeToken<T_>() {}.type
}
