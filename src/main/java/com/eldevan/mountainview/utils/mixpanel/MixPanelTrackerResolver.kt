/*
 * Resolves a MixpanelTracker for a Context through Koin, passing the context in as a parameter. An
 * AppCompatActivity with a uuid that is not a ForwardTrackingAppCompatActivity has its uuid and
 * parent uuid registered in the ForwardTrackingStore. It then gets a ForwardTrackingTracker that
 * wraps the Koin tracker. Any other context gets the Koin tracker itself.
 */
package com.eldevan.mountainview.utils.mixpanel

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.activities.ForwardTrackingAppCompatActivity
import com.eldevan.navigation.getParentUuid
import com.eldevan.navigation.getUuid
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.forward.ForwardTrackingStore
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.parameter.parametersOf

@Deprecated(
    message = "This is only a way to support HopperAppCompatActivity"
)
object MixPanelTrackerResolver : KoinComponent {
    @JvmStatic
    fun getTracker(
        context: Context
    ): MixpanelTracker {
        // A getUuid call that throws counts as no uuid, so the plain Koin tracker is returned.
        val uuid = runCatching { (context as? AppCompatActivity)?.getUuid() }
            .getOrNull()

        return if (uuid != null && context !is ForwardTrackingAppCompatActivity) {
            val parentUuid: String? = (context as? AppCompatActivity)?.getParentUuid()

            val trackingStore = getKoin().get<ForwardTrackingStore>()
            // Registration comes before the wrapper is built, so the store already holds the pair
            // when the wrapper receives it.
            trackingStore.register(uuid, parentUuid)

            return ForwardTrackingTracker(
                forwardTrackingStore = trackingStore,
                uuid = uuid,
                parentUuid = parentUuid,
                source = get<MixpanelTracker> { parametersOf(context) }
            )
        } else {
            get<MixpanelTracker> { parametersOf(context) }
        }
    }
}
