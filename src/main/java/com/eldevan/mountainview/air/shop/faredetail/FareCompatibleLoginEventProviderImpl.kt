/*
 * Exposes the user manager's login state as the login flow that fare-detail code consumes.
 */
package com.eldevan.mountainview.air.shop.faredetail

import com.eldevan.air.search.faredetail.FareCompatibleLoginEventProvider
import com.eldevan.user.UserManager
import kotlinx.coroutines.flow.Flow

class FareCompatibleLoginEventProviderImpl(val userManager: UserManager) :
    FareCompatibleLoginEventProvider {
    /**
     * A custom getter, so each access reads the manager's property anew.
     */
    override val isLoggedInObservable: Flow<Boolean>
        get() = userManager.isLoggedIn
}
