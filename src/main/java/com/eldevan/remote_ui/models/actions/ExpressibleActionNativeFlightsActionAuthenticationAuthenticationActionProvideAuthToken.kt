/*
 * Models a provide-auth-token authentication action whose six fields can each be either a plain
 * value or an expression that is resolved later. Each field is stored as an Expressible, and the
 * secondary constructor wraps plain arguments as Values. _evaluate returns a new instance in which
 * every Expression field has been resolved through the Evaluator, using a runtime Type built for
 * that field's declared type. The public properties read through delegates built from the same
 * Expressible fields.
 */
package com.eldevan.remote_ui.models.actions

import com.google.gson.reflect.TypeToken
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Evaluator
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.expressions.asEvaluatedNonNullable
import java.lang.reflect.Type

data class ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionProvideAuthToken(
    internal val _action: Expressible<@JvmSuppressWildcards List<Deferred<Action>>>,
    internal val _refreshToken: Expressible<String>,
    internal val _accessToken: Expressible<String>,
    internal val _userId: Expressible<String>,
    internal val _newUser: Expressible<Boolean>,
    internal val _accessTokenExpiration: Expressible<String>,
) : Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken() {

    /**
     * Parameters come in a different order from the primary constructor's, so named arguments map
     * each one to its field.
     */
    constructor(
        accessToken: String,
        accessTokenExpiration: String,
        action: List<Deferred<Action>>,
        newUser: Boolean,
        refreshToken: String,
        userId: String,
    ) : this(
        _action = Expressible.Value(action),
        _refreshToken = Expressible.Value(refreshToken),
        _accessToken = Expressible.Value(accessToken),
        _userId = Expressible.Value(userId),
        _newUser = Expressible.Value(newUser),
        _accessTokenExpiration = Expressible.Value(accessTokenExpiration),
    )

    // Resolves every expression-backed field into a plain value.
    internal fun _evaluate(evaluator: Evaluator): Action.Native.FlightsAction.Authentication.AuthenticationAction.ProvideAuthToken {
        // A Value field is reused as it is. Unlike the parent Authentication wrapper, this does
        // not evaluate anything inside the Deferred list, so only top-level expressions are
        // resolved.
        return ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionProvideAuthToken(
            _action = when (_action) {
                is Expressible.Value -> _action
                is Expressible.Expression -> Expressible.Value(
                    evaluator.evaluate(
                        _action.expression,
                        TypeToken.getParameterized(
                            List::class.java,
                            TypeToken.getParameterized(Deferred::class.java, Action::class.java).type,
                        ).type,
                    )
                )
            },
            _refreshToken = when (_refreshToken) {
                is Expressible.Value -> _refreshToken
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_refreshToken.expression, typeTokenOf<String>()))
            },
            _accessToken = when (_accessToken) {
                is Expressible.Value -> _accessToken
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_accessToken.expression, typeTokenOf<String>()))
            },
            _userId = when (_userId) {
                is Expressible.Value -> _userId
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_userId.expression, typeTokenOf<String>()))
            },
            _newUser = when (_newUser) {
                is Expressible.Value -> _newUser
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_newUser.expression, typeTokenOf<Boolean>()))
            },
            _accessTokenExpiration = when (_accessTokenExpiration) {
                is Expressible.Value -> _accessTokenExpiration
                is Expressible.Expression -> Expressible.Value(evaluator.evaluate(_accessTokenExpiration.expression, typeTokenOf<String>()))
            },
        )
    }

    override val action: List<Deferred<Action>> by _action.asEvaluatedNonNullable<@JvmSuppressWildcards List<Deferred<Action>>>()

    override val refreshToken: String by _refreshToken.asEvaluatedNonNullable<String>()

    override val accessToken: String by _accessToken.asEvaluatedNonNullable<String>()

    override val userId: String by _userId.asEvaluatedNonNullable<String>()

    /**
     * newUser is the only Boolean field, so its Expression branch in _evaluate uses a Boolean type
     * token rather than a String one.
     */
    override val newUser: Boolean by _newUser.asEvaluatedNonNullable<Boolean>()

    override val accessTokenExpiration: String by _accessTokenExpiration.asEvaluatedNonNullable<String>()
}

/**
 * Because T is reified, the anonymous TypeToken subclass records the full generic type, so the
 * returned Type keeps any type arguments. Being private and top-level, this helper is visible only
 * within this file.
 */
private inline fun <reified T> typeTokenOf(): Type {
    return object : TypeToken<T>() {}.type
}
