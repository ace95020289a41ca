/*
 * Activity with a modal transition that shows one lodging's name and location through data
 * binding, and reports through a tracker when the map is viewed and closed. Callers build the
 * launch Intent with intent(), which stores the lodging id, name and parcelable location under
 * private keys, and the lazy properties read them back. onCreate stops early when the navigation
 * scope is invalid and finishes when the name or location is missing.
 */
package com.eldevan.mountainview.lodging.details.location

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ActivityLodgingLocationBinding
import com.eldevan.mountainview.lodging.details.location.model.LodgingLocationDetails
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.components.NamedScreen

/**
 * Map screen for one lodging. All of its input comes from the extras that intent() writes.
 */
// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class LodgingLocationActivity : HopperCoreActivity(), NamedScreen {

    private lateinit var bindings: ActivityLodgingLocationBinding

    /**
     * Each property reads its extra once, on first access, and is null when the extras or the key
     * are absent.
     */
    val lodgingId: String? by lazy { intent.extras?.getString(LODGING_ID) }
    val name: String? by lazy { intent.extras?.getString(NAME) }
    val location: LodgingLocationDetails? by lazy {
        intent.extras?.getParcelable<LodgingLocationDetails>(LOCATION)
    }

    /**
     * Resolved from the scoped injector. Its first use comes after the isScopeInvalid check in
     * onCreate.
     */
    private val lodgingLocationTracker: LodgingLocationTracker by injectScoped()

    override val screenName: String
        get() = Screen.LodgingLocation.title

    override val transitionStyle: TransitionStyle
        get() = TransitionStyle.Modal

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning before setContentView means no bindings are set and no view is tracked.
        if (isScopeInvalid()) {
            finish()
            return
        }

        bindings =
            DataBindingUtil.setContentView(this, R.layout.activity_lodging_location)
        // The layout's bindings need a lifecycle owner to observe lifecycle-aware data.
        bindings.setLifecycleOwner(this)

        // When either value is missing the activity finishes and the bindings stay unset.
        if (name == null || location == null) {
            finish()
        } else {
            bindings.location = location
            bindings.name = name
        }

        lodgingLocationTracker.viewedMap()
    }

    /**
     * Only a back press reports a close, and leaving the screen any other way tracks nothing here.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        lodgingLocationTracker.closedMap()
    }

    companion object {
        private const val LODGING_ID = "lodging_id"
        private const val NAME = "name"
        private const val LOCATION = "location"

        fun intent(
            context: Context,
            lodgingId: String,
            name: String,
            location: LodgingLocationDetails
        ): Intent {
            val intent = Intent(context, LodgingLocationActivity::class.java)
            intent.putExtra(LODGING_ID, lodgingId)
            intent.putExtra(NAME, name)
            intent.putExtra(LOCATION, location)
            // If an instance of this activity is already in the task, the activities above it are
            // closed and that instance receives the intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            return intent
        }
    }
}
