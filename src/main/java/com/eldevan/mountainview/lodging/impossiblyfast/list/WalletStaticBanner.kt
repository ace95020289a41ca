/*
 * A banner that holds no state: every instance equals every other and shares the same hash code.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

class WalletStaticBanner {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is WalletStaticBanner
    }

    // The banner keeps no text to hash.
    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String = "WalletStaticBanner(text=null)"
}
