package com.eldevan.remote_ui.models.components

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.models.actions.Action

/**
 * A navigation bar item drawn as an image. Both fields may be literals or expressions; the actions
 * stay deferred until the item is tapped.
 */
data class ExpressibleScreenNavigationItemImageItem internal constructor(
    internal val _image: Expressible<Image>,
    internal val _action: Expressible<List<Deferred<Action>>>
) : Screen.Navigation.Item.ImageItem() {

    constructor(action: List<Deferred<Action>>, image: Image) : this(
        _image = Expressible.Value(image),
        _action = Expressible.Value(action)
    )

    override val image: Image by _image.asEvaluatedNonNullable()
    override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()

    /**
     * A literal image still has its own expressions resolved; the result holds only values.
     */
    internal fun _evaluate(evaluator: Evaluator): Screen.Navigation.Item.ImageItem = ExpressibleScreenNavigationItemImageItem(
        _image = when (_image) {
            is Expressible.Value -> Expressible.Value((_image.value as? ExpressibleImage)?._evaluate(evaluator) ?: _image.value)
            is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_image.expression, Image::class.java))
        },
        _action = when (_action) {
            is Expressible.Value -> _action
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    _action.expression,
                    TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                )
            )
        }
    )
}
