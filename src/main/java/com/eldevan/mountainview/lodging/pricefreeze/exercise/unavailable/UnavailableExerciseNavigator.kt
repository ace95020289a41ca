/*
 * Carries the host activity and context id that the coordinator uses to swap fragments and tag
 * their arguments.
 */
package com.eldevan.mountainview.lodging.pricefreeze.exercise.unavailable

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.navigation.Navigator

class UnavailableExerciseNavigator(
        val activity: AppCompatActivity,
        val contextId: String
) : Navigator
