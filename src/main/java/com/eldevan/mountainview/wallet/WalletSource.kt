/*
 * Enumerates eight wallet sources, each mapped to a fixed tracking string by trackingConstant.
 */
package com.eldevan.mountainview.wallet

enum class WalletSource {
  HomeScreenIcon,
  Funnel,
  Onboarding,
  Takeover,
  HomeBottomNavigation,
  Settings,
  SearchHotels,
  FlightList,
}
