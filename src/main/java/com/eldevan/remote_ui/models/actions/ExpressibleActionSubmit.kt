/*
 * Models a submit action whose fields can each hold either a literal value or an expression still
 * to be run. The overriding properties read the wrapped values through the evaluation delegates.
 * `_evaluate` builds a new instance in which every expression has been run by an `Evaluator` and
 * replaced by its result. The secondary constructor builds an instance from plain values only.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import com.eldevan.remote_ui.expressions.asEvaluatedNullable
import java.lang.reflect.Type

/**
 * Only `_url` has a non-null wrapper; for every other field a null wrapper means the field was not
 * given at all.
 */
internal data class ExpressibleActionSubmit(
    internal val _url: Expressible<String>,
    internal val _loadingMessage: Expressible<String?>?,
    internal val _idempotent: Expressible<Boolean?>?,
    internal val _body: Expressible<JsonObject?>?,
    internal val _initialState: Expressible<JsonObject?>?,
    internal val _showLoadingOverlay: Expressible<Boolean?>?,
    internal val _handler: Expressible<Map<String, List<Deferred<Action>>>?>?,
    internal val _errorAction: Expressible<List<Deferred<Action>>?>?
) : Action.Submit() {

    /**
     * `url` is the only property using the non-nullable delegate, matching the only wrapper
     * declared non-null.
     */
    override val url: String by _url.asEvaluatedNonNullable()
    override val loadingMessage: String? by _loadingMessage.asEvaluatedNullable()
    override val idempotent: Boolean? by _idempotent.asEvaluatedNullable()
    override val body: JsonObject? by _body.asEvaluatedNullable()
    override val initialState: JsonObject? by _initialState.asEvaluatedNullable()
    override val showLoadingOverlay: Boolean? by _showLoadingOverlay.asEvaluatedNullable()
    override val handler: Map<String, List<Deferred<Action>>>? by _handler.asEvaluatedNullable()
    override val errorAction: List<Deferred<Action>>? by _errorAction.asEvaluatedNullable()

    /**
     * Returns a fresh instance and leaves this one untouched; the evaluator is called at most once
     * per field, in declaration order. `Value` wrappers are reused as they are, except for `body`
     * and `initialState`, whose JSON still goes through `evaluateJson`.
     */
    internal fun _evaluate(evaluator: Evaluator): Action.Submit =
        ExpressibleActionSubmit(
            when (_url) {
                is Expressible.Value -> _url
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_url.expression, typeTokenOf<String>()))
            },
            when (_loadingMessage) {
                is Expressible.Value -> _loadingMessage
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_loadingMessage.expression, typeTokenOf<String>()))
                // A missing field is turned into `Value(null)`, so the new instance's delegates
                // read a `Value` here, not a null wrapper.
                null -> Expressible.Value(null)
            },
            when (_idempotent) {
                is Expressible.Value -> _idempotent
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_idempotent.expression, typeTokenOf<Boolean>()))
                // Same rule as `loadingMessage`: an absent `idempotent` becomes `Value(null)`.
                null -> Expressible.Value(null)
            },
            when (_body) {
                is Expressible.Value -> _body.value?.let { Expressible.Value(evaluator.evaluateJson(it)) }
                is Expressible.Expression -> {
                    // Evaluated as a general `JsonElement` because the expression may produce any
                    // JSON shape.
                    val evaluated: Any? = evaluator.evaluate(_body.expression, typeTokenOf<JsonElement>())
                    // The safe cast keeps only objects; a result such as an array or a number
                    // becomes `Value(null)` instead of throwing.
                    Expressible.Value(evaluated as? JsonObject)
                }
                null -> Expressible.Value(null)
            },
            when (_initialState) {
                is Expressible.Value -> _initialState.value?.let { Expressible.Value(evaluator.evaluateJson(it)) }
                is Expressible.Expression -> {
                    // Same approach as `body`: evaluate to any JSON element first, then keep it
                    // only if it is an object.
                    val evaluated: Any? = evaluator.evaluate(_initialState.expression, typeTokenOf<JsonElement>())
                    Expressible.Value(evaluated as? JsonObject)
                }
                null -> Expressible.Value(null)
            },
            when (_showLoadingOverlay) {
                is Expressible.Value -> _showLoadingOverlay
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_showLoadingOverlay.expression, typeTokenOf<Boolean>()))
                // An absent overlay flag becomes `Value(null)` like the other optional fields.
                null -> Expressible.Value(null)
            },
            when (_handler) {
                is Expressible.Value -> _handler
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_handler.expression, typeTokenOf<Map<String, List<Deferred<Action>>>>()))
                // An absent `handler` becomes `Value(null)`; its expression is evaluated against
                // the full nested map type captured by `typeTokenOf`.
                null -> Expressible.Value(null)
            },
            when (_errorAction) {
                is Expressible.Value -> _errorAction
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        _errorAction.expression,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(Deferred::class.java, Action::class.java).type
                        ).type
                    )
                )
                // An absent `errorAction` becomes `Value(null)`; its expression uses a type built
                // by hand with `getParameterized`, giving `List<Deferred<Action>>`.
                null -> Expressible.Value(null)
            },
        )

    /**
     * Wraps every argument in `Value`, so an instance built this way holds no expressions. The
     * parameters are listed alphabetically; callers that pass them by position must follow that
     * order, not the primary constructor's.
     */
    constructor(
        body: JsonObject?,
        errorAction: List<Deferred<Action>>?,
        handler: Map<String, List<Deferred<Action>>>?,
        idempotent: Boolean?,
        initialState: JsonObject?,
        loadingMessage: String?,
        showLoadingOverlay: Boolean?,
        url: String
    ) : this(
        _url = Expressible.Value(url),
        _loadingMessage = Expressible.Value(loadingMessage),
        _idempotent = Expressible.Value(idempotent),
        _body = Expressible.Value(body),
        _initialState = Expressible.Value(initialState),
        _showLoadingOverlay = Expressible.Value(showLoadingOverlay),
        _handler = Expressible.Value(handler),
        _errorAction = Expressible.Value(errorAction)
    )
}

// Captures the full generic type of T for the evaluator.
private inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
