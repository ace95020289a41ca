/*
 * Response type that declares no fields, so it carries no reply data.
 */
package com.eldevan.mountainview.homes.wishlist.settings.api.model.response

 internal class DeleteWishlistResponse
