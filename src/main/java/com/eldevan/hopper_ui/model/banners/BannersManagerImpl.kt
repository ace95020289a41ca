/*
 * Forwards the provider's banners stream, re-reading it on every access.
 */
package com.eldevan.hopper_ui.model.banners

class BannersManagerImpl(private val bannersProvider: BannersProvider) : BannersManager {
    override val banners get() = bannersProvider.banners
}
