/*
 * Reacts to a user change by returning a Completable that syncs the Dranebex session. A logged-in
 * user gets a JWT from userApi, logs in, then registers each push token that the settings
 * repository emits. Otherwise the device is deregistered, the SDK session is logged out and an
 * anonymous customer is described with the stored userId. Errors are logged and swallowed, so the
 * returned Completable never errors.
 */
package com.eldevan.mountainview.services

import com.eldevan.mountainview.models.v2.auth.UserJwtResponse
import com.eldevan.user.User
import com.dranebex.core.models.chat.KusCustomerDescribeAttributes
import com.dranebex.ui.Dranebex
import io.reactivex.Completable
import kotlinx.coroutines.rx2.rxCompletable

internal class ProfileUpdateHandler(
    private val service: DranebexService,
) : (User) -> Completable {
    override fun invoke(user: User): Completable {
        return if (user.isLoggedIn()) {
            // andThen subscribes to the token stream only after login completes.
            // switchMapCompletable drops a pending registration whenever a newer token arrives.
            service.userApi.jwtToken()
                .flatMapCompletable { response -> logIn(response, user) }
                .andThen(
                    service.settingsRepository.getToken()
                        .switchMapCompletable { token ->
                            service.registerToken(token)
                        }
                )
                .doOnError { service.logger.e("Error logging user in", it) }
                .onErrorComplete()
        } else {
            // Each step swallows its own errors, so logout and describeCustomer still run after a
            // failed deregistration.
            rxCompletable { Dranebex.getInstance().deregisterDeviceForPushNotifications() }
                .doOnError { service.logger.e("deregisterDeviceForPushNotifications failed", it) }
                .onErrorComplete()
                .andThen(Completable.fromAction { Dranebex.getInstance().logOut() })
                .andThen(
                    rxCompletable {
                        Dranebex.getInstance().describeCustomer(
                            KusCustomerDescribeAttributes(
                                null,
                                null,
                                null,
                                custom = mapOf(
                                    "userIdStr" to service.settings.userId,
                                )
                            )
                        ).handle()
                    }
                        .doOnError { service.logger.e("describeCustomer failed", it) }
                        .onErrorComplete()
                )
                .doOnError { service.logger.e("Error clearing user", it) }
                .onErrorComplete()
        }
    }

    /**
     * Bridges the suspending logInUser into the Rx chain, using the JWT string from the response.
     */
    private fun logIn(response: UserJwtResponse, user: User) = rxCompletable { service.logInUser(response.value, user) }
}
