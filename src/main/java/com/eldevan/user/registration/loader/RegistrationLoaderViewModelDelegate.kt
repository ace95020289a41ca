/*
 * Starts registration once, when the delegate is built, and turns its outcome into a single
 * reducer passed to enqueue. On success the reducer emits LoginCompleted. On any error it logs the
 * failure and emits LoginFailed. State stays Unit throughout, so observers only ever receive
 * effects.
 */
package com.eldevan.user.registration.loader

import com.eldevan.databinding.textValue
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.user.R
import com.eldevan.user.login.UserRegistrationManager
import com.eldevan.user.login.UserRegistrationManagerImpl
import io.reactivex.Maybe

class RegistrationLoaderViewModelDelegate(
    registrationManager: UserRegistrationManager,
    emailAddress: String,
    firstName: String,
    lastName: String,
    countryCode: String,
    phoneNumber: String,
    private val logger: Logger
) : BaseMviDelegate<Unit, Unit, Effect>() {

    init {
        // register completes with no value, so andThen provides the success reducer only after
        // registration finishes without error.
        registrationManager.register(
            UserRegistrationManager.Credentials(
                emailAddress,
                firstName,
                lastName,
                countryCode,
                phoneNumber
            )
        )
            .andThen(Maybe.just<(Unit) -> Change<Unit, Effect>> { it.withEffects(Effect.LoginCompleted(trackingProperties = null)) })
            .onErrorReturn { throwable ->
                // Logging happens when the returned reducer is applied
                return@onErrorReturn { state: Unit ->
                    logger.e(Exception("Failed to register user", throwable))
                    // The failure shows the error's title only when the error is a
                    // UserRegistrationManagerImpl.Error with a non-null title; otherwise it falls
                    // back to the default alert body.
                    state.withEffects(
                        Effect.LoginFailed(
                            (throwable as? UserRegistrationManagerImpl.Error)?.title?.textValue
                                ?: R.string.default_error_alert_body.textValue,
                            trackingProperties = null
                        )
                    )
                }
            }
            .enqueue()
    }

    override fun mapState(innerState: Unit) = Unit

    /**
     * The starting change has no effects, so nothing is emitted until registration resolves.
     */
    override val initialChange: Change<Unit, Effect>
        get() = Unit.asChange()
}
