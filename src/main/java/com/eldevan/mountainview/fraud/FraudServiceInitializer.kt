package com.eldevan.mountainview.fraud

import com.eldevan.common.fraud.fenbenor.FenbenorConfiguration
import com.eldevan.common.fraud.fenbenor.FenbenorManager
import com.eldevan.common.fraud.sift.FraudExperimentManager
import com.eldevan.common.fraud.sift.SiftConfigProvider
import com.eldevan.common.fraud.sift.SiftConfiguration
import com.eldevan.common.fraud.sift.SiftManager
import com.eldevan.mountainview.MountainViewApplication
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.eldevan.serviceinitializer.ServiceInitializer
import io.reactivex.disposables.Disposable

/**
 * Starts the fraud SDKs when the app starts: Sift, with the global or the APAC keys as the user's
 * experiments choose, and Fenbenor, keyed on this device's id. Sift then follows the signed-in
 * user.
 */
class FraudServiceInitializer(
    private val application: MountainViewApplication,
    private val hopperSettings: HopperSettings,
    val siftManager: SiftManager,
    private val fenbenorManager: FenbenorManager
) : ServiceInitializer {

    private var userSubscription: Disposable? = null

    override fun initialize() {
        siftManager.initialize(
            application,
            SiftConfigProvider(globalSiftConfiguration, apacSiftConfiguration, FraudExperimentManager())
        )
        fenbenorManager.initialize(application, FenbenorConfiguration(hopperSettings.deviceId))

        // Each user that is saved (signed in or refreshed) becomes Sift's user.
        userSubscription = SavedItem.User.value.latest.subscribe { user -> siftManager.setSiftUserId(user) }
    }

    override fun destroy() {
        userSubscription?.dispose()
        userSubscription = null
        siftManager.unsetSiftUserId()
    }

    private companion object {
        // The account keys are not part of the source; a release build puts them here.
        val globalSiftConfiguration = SiftConfiguration("<SIFT_BEACON_KEY>", "<SIFT_ACCOUNT_ID>")
        val apacSiftConfiguration = SiftConfiguration("<SIFT_APAC_BEACON_KEY>", "<SIFT_APAC_ACCOUNT_ID>")
    }
}
