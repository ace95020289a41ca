/*
 * Declares a Koin module with no definitions, so loading it registers nothing.
 */
@file:JvmName("HomesWishlistListViewModuleKt")

package com.eldevan.mountainview.koin.starter.homes.wishlist

import org.koin.dsl.module

val homesWishlistListViewModule = module {
}
