/*
 * Holds a payment Select action whose four fields are each a resolved Value or an Expression
 * awaiting evaluation. The overriding properties read through asEvaluated delegates. _evaluate
 * returns a new instance whose fields are all Values, calling the Evaluator once per Expression.
 * Only _action must be present. The three optional fields may be null wrappers, which _evaluate
 * turns into Value(null), so no wrapper is null after evaluation.
 */
package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * A payment method selection; bannerMessage travels under the key "extraInfo".
 */
data class ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect(
    internal val _action: Expressible<List<Deferred<Action>>>,
    internal val _requireCvv: Expressible<Boolean?>?,
    internal val _bannerMessage: Expressible<String?>?,
    internal val _selectedPaymentMethodId: Expressible<String?>?
) : Action.Native.FlightsAction.Payment.PaymentAction.Select() {

    /**
     * Plain values are wrapped as already-resolved Values.
     */
    constructor(action: List<Deferred<Action>>, requireCvv: Boolean?, bannerMessage: String?, selectedPaymentMethodId: String?) : this(
        Expressible.Value(action),
        Expressible.Value(requireCvv),
        Expressible.Value(bannerMessage),
        Expressible.Value(selectedPaymentMethodId)
    )

    /**
     * Only action uses the non-nullable delegate. The other three may be null both as a wrapper
     * and as a value.
     */
    override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable()
    override val requireCvv: Boolean? by _requireCvv.asEvaluatedNullable()
    override val bannerMessage: String? by _bannerMessage.asEvaluatedNullable()
    override val selectedPaymentMethodId: String? by _selectedPaymentMethodId.asEvaluatedNullable()

    /**
     * Returns a copy in which each Expression field is replaced by a Value holding the
     * evaluator's result. Value fields are kept as they are; a missing optional field
     * becomes Value(null).
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Payment.PaymentAction.Select {
        // An Expression here is evaluated against List<Deferred<Action>>, built from nested
        // getParameterized calls, because the bare List class would lose the element type.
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
        // The Type asked for is a plain Boolean, since Type has no nullability, but the result is
        // kept in a Boolean? wrapper.
        val _requireCvv: Expressible<Boolean?> = when (val exp = this._requireCvv) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<Boolean>()
                )
            )
            // Example: a null _requireCvv becomes Value(null), so requireCvv on the copy reads
            // null through a present wrapper.
            null -> Expressible.Value(null)
        }
        val _bannerMessage: Expressible<String?> = when (val exp = this._bannerMessage) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<String>()
                )
            )
            null -> Expressible.Value(null)
        }
        // Each field is resolved on its own, in declaration order, so the evaluator runs once for
        // each field holding an Expression and not at all if none does.
        val _selectedPaymentMethodId: Expressible<String?> = when (val exp = this._selectedPaymentMethodId) {
            is Expressible.Value -> exp
            is Expressible.Expression -> Expressible.Value(
                evaluator.evaluate(
                    expression = exp.expression,
                    type = typeTokenOf<String>()
                )
            )
            null -> Expressible.Value(null)
        }
        // The arguments are positional, so swapping the two String? fields here would still
        // compile but mix up bannerMessage and selectedPaymentMethodId.
        return ExpressibleActionNativeFlightsActionPaymentPaymentActionSelect(_action, _requireCvv, _bannerMessage, _selectedPaymentMethodId)
    }
}

/**
 * Being file-private, this copy does not clash with the same-named helper in the other files of
 * the package.
 */
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
