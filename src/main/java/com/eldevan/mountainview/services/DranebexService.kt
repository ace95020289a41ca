package com.eldevan.mountainview.services

import com.eldevan.user.User
import com.dranebex.ui.Dranebex

class DranebexService {
    suspend fun clearUser() {
        Dranebex.instance.deregisterDeviceForPushNotifications().handle()
    }

    suspend fun logInUser(jwt: String, user: User) {
        // Runs before describeCustomer so the attributes go to the customer this JWT logs in.
        Dranebex.instance.logIn(jwt)
        Dranebex.instance.describeCustomer(user.toDranebexUserAttributes()).handle()
    }

    suspend fun registerToken(token: String) {
        Dranebex.instance.registerDeviceToken(token).handle()
    }
}
