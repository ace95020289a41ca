/*
 * Holds the activity and context id that trip summary screens are launched with.
 */
package com.eldevan.mountainview.lodging.tripsummary

import androidx.appcompat.app.AppCompatActivity

import com.eldevan.navigation.Navigator

class TripSummaryNavigator(
    val activity: AppCompatActivity,
    val contextId: String
) : Navigator
