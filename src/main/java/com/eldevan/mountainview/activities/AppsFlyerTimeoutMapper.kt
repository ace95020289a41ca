/*
 * Rx mapping function that records an AppsFlyer timeout event for the deep link on the given
 * activity and returns its input unchanged.
 */
package com.eldevan.mountainview.activities

import android.net.Uri
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import rx.functions.Func1

class AppsFlyerTimeoutMapper(private val activity: AppTargetActivity, private val deepLink: Uri) : Func1<Any, Any>
{

    override fun call(input: Any?): Any
    {
        // Any non-Uri input, null included, makes this cast throw before tracking.
        val result = input as Uri

        activity.track(
            AirMixpanelEvent.APPSFLYER_TIMEOUT
                .contextualize()
                .put("deepLink", deepLink.toString())
        )

        return result
    }

}
