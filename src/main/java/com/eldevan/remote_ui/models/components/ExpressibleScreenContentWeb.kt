/*
 * Models web screen content whose fields may each be a literal or an unevaluated expression,
 * wrapped in Expressible. The overridden Screen.Content.Web properties read through delegates on
 * those wrappers. _evaluate resolves each wrapper against an Evaluator and returns a new instance.
 * Navigation and footer literals are evaluated recursively, and literal state goes through
 * evaluateJson.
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
 * WebContent is never wrapped and is copied unchanged by _evaluate; every other wrapper may be
 * null except _handlers.
 */
data class ExpressibleScreenContentWeb(
    override val content: Screen.Content.Web.WebContent,
    internal val _navigation: Expressible<Screen.Navigation?>?,
    internal val _state: Expressible<JsonObject?>?,
    internal val _handlers: Expressible<Map<String, List<Deferred<Action>>>>,
    internal val _footer: Expressible<Screen.Footer?>?,
    internal val _backgroundColor: Expressible<String?>?,
    internal val _contentId: Expressible<String?>?,
    internal val _trackingProperties: Expressible<ImmutableJsonObject?>?,
) : Screen.Content.Web() {

    override val navigation by _navigation.asEvaluatedNullable()
    override val state by _state.asEvaluatedNullable()
    /**
     * Handlers uses the non-nullable delegate because _handlers cannot be null.
     */
    override val handlers by _handlers.asEvaluatedNonNullable()
    override val footer by _footer.asEvaluatedNullable()
    override val backgroundColor by _backgroundColor.asEvaluatedNullable()
    override val contentId by _contentId.asEvaluatedNullable()
    override val trackingProperties by _trackingProperties.asEvaluatedNullable()

    /**
     * Takes plain values in a different order from the primary constructor and wraps each in
     * Expressible.Value, so no field holds an expression.
     */
    constructor(
        backgroundColor: String?,
        content: Screen.Content.Web.WebContent,
        contentId: String?,
        footer: Screen.Footer?,
        handlers: Map<String, List<Deferred<Action>>>,
        navigation: Screen.Navigation?,
        state: JsonObject?,
        trackingProperties: ImmutableJsonObject?,
    ) : this(
        content,
        Expressible.Value(navigation),
        Expressible.Value(state),
        Expressible.Value(handlers),
        Expressible.Value(footer),
        Expressible.Value(backgroundColor),
        Expressible.Value(contentId),
        Expressible.Value(trackingProperties),
    )

    /**
     * Each expression is evaluated to the TypeToken type named in its branch, and each result is
     * rewrapped as Expressible.Value.
     */
    internal fun _evaluate(evaluator: Evaluator): Screen.Content.Web {
        return ExpressibleScreenContentWeb(
            content,
            when (val e = _navigation) {
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(e.expression, object : TypeToken<Screen.Navigation>() {}.type))
                is Expressible.Value -> Expressible.Value((e.value as ExpressibleScreenNavigation?)?._evaluate(evaluator))
                // A missing wrapper ends as Value(null); a navigation literal must be an
                // ExpressibleScreenNavigation or null, or the cast throws ClassCastException.
                null -> Expressible.Value(null)
            },
            when (val e = _state) {
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(e.expression, object : TypeToken<JsonElement>() {}.type) as? JsonObject)
                // A missing literal state yields no expressible at all
                is Expressible.Value -> e.value?.let { Expressible.Value(evaluator.evaluateJson(it)) }
                // Unlike a null literal, a missing state wrapper becomes Value(null); an
                // expression result that is not a JsonObject, such as a JsonArray, becomes null
                // through the safe cast.
                null -> Expressible.Value(null)
            },
            when (val e = _handlers) {
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(e.expression, object : TypeToken<Map<String, List<Deferred<Action>>>>() {}.type))
                is Expressible.Value -> e
            },
            when (val e = _footer) {
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(e.expression, object : TypeToken<Screen.Footer>() {}.type))
                is Expressible.Value -> Expressible.Value((e.value as ExpressibleScreenFooter?)?._evaluate(evaluator))
                // Footer follows the navigation pattern and needs an ExpressibleScreenFooter
                // literal.
                null -> Expressible.Value(null)
            },
            when (val e = _backgroundColor) {
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(e.expression, object : TypeToken<String>() {}.type))
                is Expressible.Value -> e
                // String literals need no evaluation, so the same wrapper is reused.
                null -> Expressible.Value(null)
            },
            when (val e = _contentId) {
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(e.expression, object : TypeToken<String>() {}.type))
                is Expressible.Value -> e
                null -> Expressible.Value(null)
            },
            when (val e = _trackingProperties) {
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(e.expression, object : TypeToken<ImmutableJsonObject>() {}.type))
                is Expressible.Value -> e
                null -> Expressible.Value(null)
            },
        )
    }
}
