package com.eldevan.mountainview.activities

/**
 * Yields "com.eldevan.mountainview.activities.HopperAppCompatActivity.ExtrasIdKey".
 */
val ExtrasIdKey: String = HopperAppCompatActivity::class.java.name.let {
    "$it.ExtrasIdKey"
}
