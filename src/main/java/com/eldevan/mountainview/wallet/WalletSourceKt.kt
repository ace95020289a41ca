/*
 * Maps each WalletSource to the string used as its tracking value. The when is exhaustive, so a
 * new enum entry won't compile until it gets a string here.
 */
@file:JvmName("WalletSourceKt")

package com.eldevan.mountainview.wallet

val WalletSource.trackingConstant: String
  get() =
    when (this) {
      WalletSource.HomeScreenIcon -> "homescreen_icon"
      WalletSource.Funnel -> "funnel"
      WalletSource.Onboarding -> "onboarding"
      WalletSource.Takeover -> "takeover"
      WalletSource.HomeBottomNavigation -> "tabbar"
      WalletSource.Settings -> "settings"
      WalletSource.SearchHotels -> "SearchHotels"
      WalletSource.FlightList -> "flights_search"
    }
