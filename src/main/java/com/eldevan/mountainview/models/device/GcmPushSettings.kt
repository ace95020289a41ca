/*
 * Holds one device's push registration: its kind, registration id and app id. The no-argument
 * constructor leaves all three fields null. Wrapper carries a list of settings, and wrap builds a
 * one-item Wrapper. ForUser pairs the settings with a user id.
 */
package com.eldevan.mountainview.models.device

import com.eldevan.mountainview.utils.android.appId as appIdQualifier
import java.util.Arrays
import org.koin.java.KoinJavaComponent

/**
 * A [GcmPushSettings] represents the settings that registers a device to receive push notifications.
 */
class GcmPushSettings {
    @JvmField
    val kind: String?
    @JvmField
    val registrationId: String?

    @JvmField
    val appId: String?

    constructor(
        kind: String?,
        registrationId: String?,
        appId: String?
    ) {
        this.kind = kind
        this.registrationId = registrationId

        this.appId = appId
    }

    /**
     * Sets kind to "gcm" and takes appId from the String that Koin has under the appIdQualifier
     * qualifier, so Koin must already be started.
     */
    constructor(registrationId: String?) :
            this("gcm", registrationId, KoinJavaComponent.get<String>(String::class.java, appIdQualifier))

    constructor() : this(null, null, null)

    class Wrapper(@JvmField val pushSettings: List<GcmPushSettings>? = null)

    companion object {

        @JvmStatic
        fun wrap(pushSettings: GcmPushSettings): Wrapper {
            // Arrays.asList gives a fixed-size list that holds only this one settings object.
            return Wrapper(Arrays.asList(pushSettings))
        }
    }

    class ForUser(@JvmField val pushSettings: GcmPushSettings? = null, @JvmField val userId: String? = null)
}
