package com.eldevan.mountainview.air.shop.multicity.navigation

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.mountainview.air.book.multicity.AirLocationMultiCitySearchLoadingFragment

/**
 * Shows the multi-city search loading screen over the given activity. The context id is passed in
 * the fragment's arguments under "contextIdKey", so the screen can be tied to this shopping
 * context.
 */
class MulticityShopNavigatorImpl(
    private val activity: AppCompatActivity,
    private val contextId: String
) : MulticityShopNavigator {

    override fun startMultiCitySearchLoader() {
        val fragment = AirLocationMultiCitySearchLoadingFragment().apply {
            // Arguments are set before show so the fragment has them when it is created.
            arguments = Bundle().apply {
                putString("contextIdKey", contextId)
            }
        }
        // The tag is the fragment's class name, so the shown instance can be found in
        // supportFragmentManager.
        fragment.show(
            activity.supportFragmentManager,
            "AirLocationMultiCitySearchLoadingFragment"
        )
    }
}
