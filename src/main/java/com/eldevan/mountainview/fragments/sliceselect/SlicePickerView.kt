/*
 * Adds two extension properties that fetch activity-scoped banner dependencies through
 * injectScoped, keyed by the activity's context id. Each read calls injectScoped again and reads
 * .value immediately, so the lazy arguments are evaluated on access.
 */
package com.eldevan.mountainview.fragments.sliceselect

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.hopper_ui.views.banners.BannersTracker
import com.eldevan.hopper_ui.views.banners.BannersViewModel
import com.eldevan.mountainview.air.shop.shopBannersQualifier
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.injectScoped
import org.koin.core.parameter.parametersOf

val AppCompatActivity.bannersViewModel: BannersViewModel
    get() {
        val activity: Activity = this
        // This throws IllegalStateException, naming the activity class, when getContextId returns
        // null. shopBannersQualifier is the only injection parameter.
        return injectScoped(
            lazy { activity.getContextId() ?: error("Missing contextId for ${activity.javaClass}") },
            null,
            BannersViewModel::class.java,
            lazy { activity },
            lazy { null },
            { parametersOf(shopBannersQualifier) }
        ).value
    }

val AppCompatActivity.bannersTracker: BannersTracker
    get() {
        val activity: Activity = this
        // This is the same lookup as bannersViewModel, but with null where the parameters lambda
        // goes.
        return injectScoped(
            lazy { activity.getContextId() ?: error("Missing contextId for ${activity.javaClass}") },
            null,
            BannersTracker::class.java,
            lazy { activity },
            lazy { null },
            null
        ).value
    }
