/*
 * Builds launch options that play a custom enter and exit animation for this activity.
 */
package com.eldevan.mountainview.core

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityOptionsCompat

fun AppCompatActivity.slideInOnStart(): ActivityOptionsCompat {
    return ActivityOptionsCompat.makeCustomAnimation(this, R.anim.slide_in_right, R.anim.partial_fade_out)
}
