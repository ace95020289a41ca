/*
 * Returns null on every call, as a no-argument provider typed Any?.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

object LodgingCoverActivitySpecialNullProvider3 : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}
