/*
 * Wraps an AppCompatActivity and exposes it as a plain Java field typed FragmentActivity.
 */
package com.eldevan.mountainview.lodging.search.helper

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

class LocationPermissionHelper(activity: AppCompatActivity) {

    @JvmField
    val activity: FragmentActivity = activity
}
