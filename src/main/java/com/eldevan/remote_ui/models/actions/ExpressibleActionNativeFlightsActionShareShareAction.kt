/*
 * Models a share action with optional text, url and image and a required follow-up action list,
 * each held as a literal or an expression. The three optional properties read through nullable
 * delegates because their fields may be absent; the list uses a non-null one. _evaluate resolves
 * text, url, image and action in that order into a new instance whose fields are all non-null
 * Values. When the Share wrapper holds this action as a Value, it calls _evaluate on it.
 */
package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.components.Image
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * A field left null means absent. The plain constructor instead wraps each argument, so a null
 * text there becomes Value(null) rather than an absent field.
 */
data class ExpressibleActionNativeFlightsActionShareShareAction(
    internal val _text: Expressible<String?>?,
    internal val _url: Expressible<String?>?,
    internal val _image: Expressible<Image?>?,
    internal val _action: Expressible<List<Deferred<Action>>>
) : Action.Native.FlightsAction.Share.ShareAction() {

    /**
     * Plain values are wrapped as already-resolved Values.
     */
    constructor(text: String?, url: String?, image: Image?, action: List<Deferred<Action>>) : this(
        Expressible.Value(text),
        Expressible.Value(url),
        Expressible.Value(image),
        Expressible.Value(action)
    )

    override val text: String? by _text.asEvaluatedNullable()
    override val url: String? by _url.asEvaluatedNullable()
    override val image: Image? by _image.asEvaluatedNullable()
    override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()

    /**
     * Returns a copy in which each Expression field is replaced by a Value holding the
     * evaluator's result. Value fields are kept as they are; a missing optional field
     * becomes Value(null).
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Share.ShareAction {
        val _text: Expressible<String?> = when (val exp = this._text) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<String>()
                )
            )
            // Example: with _text null, _url an Expression and _image Value(img), the result holds
            // Value(null), a Value of the evaluated url and the same Value(img).
            null -> Expressible.Value(null)
        }
        val _url: Expressible<String?> = when (val exp = this._url) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<String>()
                )
            )
            null -> Expressible.Value(null)
        }
        // The token names Image without nullability, which is carried only by the Kotlin type of
        // the field.
        val _image: Expressible<Image?> = when (val exp = this._image) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<Image>()
                )
            )
            null -> Expressible.Value(null)
        }
        val _action: Expressible<List<Deferred<Action>>> = when (val exp = this._action) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = TypeToken.getParameterized(
                        List::class.java,
                        TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                    ).type
                )
            )
        }
        // All four locals are non-null, so the returned instance has no absent field. Calling
        // _evaluate on it again makes no evaluator calls.
        return ExpressibleActionNativeFlightsActionShareShareAction(_text, _url, _image, _action)
    }
}

private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
