package com.eldevan.remote_ui.core.flow

/**
 * This interface is used to refresh different caches from the implementor
 */

interface CacheManager {
    /**
     * This is to refresh caches that are needed when the user is already logged in
     */

    fun refreshLoggedInItems()

    /**
     * This is to refresh any caches that are needed on user login
     */

    fun refreshUserCacheOnLogin()
}
