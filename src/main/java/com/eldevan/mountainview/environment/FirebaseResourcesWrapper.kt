/*
 * Serves Firebase configuration strings from code instead of packaged resources. Lookups of the
 * listed string ids return the Production options when the current target is Production, and the
 * Debug options otherwise. All other ids go to the normal resources.
 */
package com.eldevan.mountainview.environment

import android.content.Context
import android.content.res.Resources
import com.eldevan.mountainview.play.R

class FirebaseResourcesWrapper(
    base: Context,
    targetEnvironmentProvider: TargetEnvironmentProviderImpl
) : Resources(base.assets, base.resources.displayMetrics, base.resources.configuration) {

    /**
     * Built on the first lookup, so the target in effect at that moment stays fixed for this
     * object.
     */
    private val stringMap: Map<Int, String?> by lazy {
        val config = when (targetEnvironmentProvider.currentEnvironment) {
            TargetEnvironment.Production -> FirebaseConfigurations.Production
            else -> FirebaseConfigurations.Debug
        }
        with(config.options) {
            mapOf(
                R.string.project_id to projectId,
                R.string.google_app_id to applicationId,
                R.string.google_api_key to apiKey,
                R.string.firebase_database_url to databaseUrl,
                R.string.gcm_defaultSenderId to gcmSenderId,
                R.string.ga_trackingId to gaTrackingId,
                R.string.google_storage_bucket to storageBucket,
            )
        }
    }

    override fun getText(id: Int): CharSequence {
        // A null option value also falls back to the packaged string.
        return stringMap[id] ?: super.getText(id)
    }
}
