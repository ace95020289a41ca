/*
 * Contract for choosing the intent to launch after a possible secret-gift takeover. An empty Maybe
 * means nothing is launched.
 */
package com.eldevan.mountainview.lodging.secretgift

import android.app.Activity
import android.content.Intent
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import io.reactivex.Maybe

interface SecretGiftNextIntentProvider {

    fun getNextIntentForTakeover(
        activity: Activity,
        forceTakeOver: Boolean,
        fallbackToHotelsSearch: Boolean,
        lodgingSearchEntryPoint: LodgingSearchEntryPoint,
        secretGiftUrl: String
    ): Maybe<Intent>
}
