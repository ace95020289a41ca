/*
 * Response type that declares no properties, so it carries no data.
 */
package com.eldevan.mountainview.homes.wishlist.core.api.model

class ModifyWishlistListingsResponse
