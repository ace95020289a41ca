package com.eldevan.cache

/**
 * Implementations must handle both hooks, one for login and one for logout.
 */
interface UserManagedCache {
    /**
     * Invoked when a user logs in.
     */
    fun refreshUserCacheOnLogin()

    /**
     * Invoked when a user logs out.
     */
    fun clearUserCacheOnLogout()
}
