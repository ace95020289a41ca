/*
 * Defines Koin string qualifiers for the search, details and wishlist homes scopes, exposed as
 * static fields to Java.
 */
package com.eldevan.mountainview.homes.core

import org.koin.core.qualifier.StringQualifier

object HomesScopes {

    @JvmField
    val searchHomes = StringQualifier("searchHomes")
    @JvmField
    val detailsHomes = StringQualifier("detailsHomes")
    @JvmField
    val wishlistHomes = StringQualifier("wishlistHomes")
}
