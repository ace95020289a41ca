package com.eldevan.mountainview.services

import com.eldevan.mountainview.models.v2.auth.UserJwtResponse
import com.eldevan.user.User

import io.reactivex.Completable

import kotlinx.coroutines.rx2.rxCompletable

class ProfileUpdateHandler(
    private val service: DranebexService,
    private val user: User
) : (UserJwtResponse) -> Completable {

    /**
     * response.value is the JWT; rxCompletable is cold, so login starts only on subscribe.
     */
    override fun invoke(response: UserJwtResponse) = rxCompletable { service.logInUser(response.value, user) }
}
