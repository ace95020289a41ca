/*
 * Models a component container whose fields may each be a fixed value or an unresolved expression,
 * and resolves those expressions into fixed values. The primary constructor takes the raw
 * Expressible fields, while the secondary constructor wraps plain values in Expressible.Value. The
 * ComponentContainer properties are read from the raw fields through evaluation delegates.
 * _evaluate returns a fresh container. In it, expressions are handed to the Evaluator together
 * with a Gson type for the expected result, and margin, component and expansion-context values are
 * evaluated recursively.
 */
package com.eldevan.remote_ui.models.components

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import com.eldevan.remote_ui.models.actions.Action

/**
 * The underscore fields hold the raw Expressible form. A null outer field is turned into
 * Value(null) by _evaluate, except for one expansion-context case noted below. Only identity and
 * component must be present.
 */
data class ExpressibleComponentContainer(
    internal val _identity: Expressible<String>,
    internal val _expansionContext: Expressible<JsonObject?>?,
    internal val _margin: Expressible<Margin?>?,
    internal val _component: Expressible<Component>,
    internal val _onSeen: Expressible<List<Deferred<Action>>?>?,
    internal val _onVisible: Expressible<List<Deferred<Action>>?>?,
    internal val _contentId: Expressible<String?>?,
    internal val _trackingProperties: Expressible<ImmutableJsonObject?>?,
    internal val _onAdInsertion: Expressible<List<Deferred<Action>>?>?,
    internal val _onAdImpression: Expressible<List<Deferred<Action>>?>?
) : ComponentContainer() {

    /**
     * The parameters are listed alphabetically but passed to the primary constructor in its own
     * order, so positional callers must follow this list. For example, component comes first here
     * but fourth in the primary constructor.
     */
    constructor(
        component: Component,
        contentId: String?,
        expansionContext: JsonObject?,
        identity: String,
        margin: Margin?,
        onAdImpression: List<Deferred<Action>>?,
        onAdInsertion: List<Deferred<Action>>?,
        onSeen: List<Deferred<Action>>?,
        onVisible: List<Deferred<Action>>?,
        trackingProperties: ImmutableJsonObject?,
    ) : this(
        Expressible.Value(identity),
        Expressible.Value(expansionContext),
        Expressible.Value(margin),
        Expressible.Value(component),
        Expressible.Value(onSeen),
        Expressible.Value(onVisible),
        Expressible.Value(contentId),
        Expressible.Value(trackingProperties),
        Expressible.Value(onAdInsertion),
        Expressible.Value(onAdImpression),
    )

    /**
     * Each property is delegated to its raw field. Identity and component use the non-nullable
     * helper because their fields are never null, while the other properties use the nullable
     * helper.
     */
    override val identity by _identity.asEvaluatedNonNullable()
    override val expansionContext by _expansionContext.asEvaluatedNullable()
    override val margin by _margin.asEvaluatedNullable()
    override val component by _component.asEvaluatedNonNullable()
    override val onSeen by _onSeen.asEvaluatedNullable()
    override val onVisible by _onVisible.asEvaluatedNullable()
    override val contentId by _contentId.asEvaluatedNullable()
    override val trackingProperties by _trackingProperties.asEvaluatedNullable()
    override val onAdInsertion by _onAdInsertion.asEvaluatedNullable()
    override val onAdImpression by _onAdImpression.asEvaluatedNullable()

    // Resolves every expression against the evaluator; plain values are kept or evaluated in place.
    @Suppress("UNCHECKED_CAST")
    internal fun _evaluate(evaluator: Evaluator): ComponentContainer {

        // This builds a new instance and leaves this one unchanged. An anonymous TypeToken
        // subclass keeps the generic result type at runtime for the Evaluator.
        return ExpressibleComponentContainer(
            _identity = when (val e = _identity) {
                is Expressible.Value -> e
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(e.expression, object : TypeToken<String>() {}.type)
                )
            },

            _expansionContext = when (val e = _expansionContext) {
                is Expressible.Value -> e.value?.let {
                    // A plain JSON object is still passed to evaluateJson rather than kept as is.
                    // The cast gives the branch the field's declared type, which is why the
                    // unchecked warning is suppressed. A Value holding null makes let yield null,
                    // so the field itself becomes null.
                    Expressible.Value(evaluator.evaluateJson(it)) as Expressible<JsonObject?>
                }
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate<JsonElement>(e.expression, object : TypeToken<JsonElement>() {}.type) as? JsonObject
                )
                // Above, an expression whose result is a JSON array or primitive fails the as?
                // JsonObject cast and is stored as null. A missing field becomes Value(null).
                null -> Expressible.Value(null)
            },

            _margin = when (val e = _margin) {
                is Expressible.Value -> Expressible.Value((e.value as ExpressibleMargin?)?._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(e.expression, TypeToken.get(Margin::class.java).type)
                )
                // A plain margin must be an ExpressibleMargin, because the cast is what gives
                // access to its _evaluate. A null margin passes through ?. and ends as
                // Value(null).
                null -> Expressible.Value(null)
            },

            _component = when (val e = _component) {
                is Expressible.Value -> Expressible.Value((e.value as Component)._evaluate(evaluator))
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(e.expression, TypeToken.get(Component::class.java).type)
                )
            },

            _onSeen = when (val e = _onSeen) {
                is Expressible.Value -> e
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        e.expression,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                        ).type
                    )
                )
                // A plain action list is kept as is, and its Deferred items are not evaluated
                // here. The expression type List<Deferred<Action>> is built with getParameterized
                // because Class objects alone lose generic arguments.
                null -> Expressible.Value(null)
            },

            _onVisible = when (val e = _onVisible) {
                is Expressible.Value -> e
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        e.expression,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                        ).type
                    )
                )
                // This branch uses the same List<Deferred<Action>> type and the same rules as
                // onSeen.
                null -> Expressible.Value(null)
            },

            _contentId = when (val e = _contentId) {
                is Expressible.Value -> e
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(e.expression, object : TypeToken<String>() {}.type)
                )
                // The content id expression is evaluated as a String, just like identity, but a
                // missing field is allowed here.
                null -> Expressible.Value(null)
            },

            _trackingProperties = when (val e = _trackingProperties) {
                is Expressible.Value -> e
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(e.expression, object : TypeToken<ImmutableJsonObject>() {}.type)
                )
                // The tracking expression is asked for an ImmutableJsonObject directly, so no
                // JsonObject cast like the one used for expansionContext is needed.
                null -> Expressible.Value(null)
            },

            _onAdInsertion = when (val e = _onAdInsertion) {
                is Expressible.Value -> e
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        e.expression,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                        ).type
                    )
                )
                // Ad insertion actions use the same list type and rules as onSeen.
                null -> Expressible.Value(null)
            },

            _onAdImpression = when (val e = _onAdImpression) {
                is Expressible.Value -> e
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        e.expression,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                        ).type
                    )
                )
                // Ad impression actions follow the same rules as the other three action lists.
                null -> Expressible.Value(null)
            },
        )
    }
}
