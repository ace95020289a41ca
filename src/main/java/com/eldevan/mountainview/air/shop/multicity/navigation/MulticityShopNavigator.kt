/*
 * Starts the multi-city search loader screen.
 */
package com.eldevan.mountainview.air.shop.multicity.navigation

interface MulticityShopNavigator {
    fun startMultiCitySearchLoader()
}
