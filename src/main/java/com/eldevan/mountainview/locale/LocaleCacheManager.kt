package com.eldevan.mountainview.locale

interface LocaleCacheManager {
    /**
     * Tell whichever resources you use to erase the cached locale related resources
     */
    fun eraseOnLocaleChange()
}
