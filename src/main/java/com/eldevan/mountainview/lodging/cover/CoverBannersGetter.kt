/*
 * Singleton function that reads a lodging's coverBanners value and returns it unchanged, typed as
 * Any?.
 */
package com.eldevan.mountainview.lodging.cover

import com.eldevan.mountainview.lodging.lodging.model.Lodging

object CoverBannersGetter : ((Lodging) -> Any?) {
    override fun invoke(it: Lodging): Any? {
        return it.coverBanners
    }
}
