/*
 * Shows the self check-in screen for one itinerary, found from the required "itineraryId" extra.
 * onCreate closes the screen if the injected scope is invalid. Otherwise it inflates the
 * data-bound layout and reports the screen view. onPostCreate binds only Loaded states to the
 * layout and observes effects and Error states. A CopyAndGo effect copies the locator and may open
 * a URL. An Error state shows a dialog that can only be left through its button.
 */
package com.eldevan.mountainview.booking.support

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.eldevan.androidktx.mapNotNull
import com.eldevan.androidktx.requireString
import com.eldevan.mountainview.air.getItinerary
import com.eldevan.mountainview.air.selfserve.SelfServeCoordinator
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.databinding.ActivitySelfCheckinBinding
import com.eldevan.mountainview.play.R
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.tracking.components.NamedScreen

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class SelfCheckinActivity : HopperCoreActivity(), NamedScreen {

    internal val itineraryId: String by requireString("itineraryId")
    /**
     * The lookup runs on first use, which is the tracker call in onCreate after the scope check.
     */
    internal val itinerary by lazy { getItinerary(itineraryId) }

    private val viewModel: SelfCheckinViewModel by unsafeInjectScoped()
    internal val selfServeCoordinator: SelfServeCoordinator by unsafeInjectScoped()
    private val tracker: SelfCheckinTracker by unsafeInjectScoped()
    /**
     * This is set in onCreate only after the scope check passes, and onPostCreate reads it.
     */
    internal lateinit var bindings: ActivitySelfCheckinBinding

    override val transitionStyle = TransitionStyle.Modal
    override val screenName = "manageBookingScreen"

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // This check runs before the bindings and the itinerary are first touched, so an invalid
        // scope ends the screen without loading them.
        if (isScopeInvalid()) {
            finish()
            return
        }

        bindings = DataBindingUtil.setContentView(this, R.layout.activity_self_checkin)
        tracker.onViewScreen(itinerary)
    }

    override fun onPostCreate(bundle: Bundle?) {
        super.onPostCreate(bundle)

        // Without a lifecycle owner, the LiveData bound below would not update the layout.
        bindings.lifecycleOwner = this
        // The cast gives null for any state other than Loaded, and mapNotNull is given those nulls
        // to drop.
        bindings.setState(viewModel.state.mapNotNull { state -> state as? State.Loaded })
        viewModel.effect.observe(this) { effect ->
            when (effect) {
                is Effect.CopyAndGo -> {
                    val (locator, url) = effect
                    // If the cast gives null, the copy is skipped, but tracking and opening the
                    // URL still happen.
                    val clipboard: ClipboardManager? = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                    tracker.copyAndGo(itinerary)
                    clipboard?.setPrimaryClip(ClipData.newPlainText(getString(R.string.clip_data_locator), locator))
                    // With a null URL, only the copy happens and this screen stays open.
                    url?.let { selfServeCoordinator.openUrl(url, true) }
                }
            }
        }
        // The Error state carries no error URL, so handleError offers the other-request flow.
        viewModel.state
            .mapNotNull { state -> state as? State.Error }
            .observe(this) { handleError(null) }
    }

    /**
     * A non-null url gives the button a WebViewClickListener; null falls back to
     * OtherRequestClickListener, which finishes the activity.
     */
    private fun handleError(url: String?) {
        tracker.onError(itinerary)
        val ctxWrapper = ContextThemeWrapper(
            this,
            R.style.AppTheme_Hopper_Dialog_Separated_MatchColors,
        )

        // Because the dialog is not cancelable, back presses and outside taps cannot dismiss it.
        AlertDialog.Builder(ctxWrapper, R.style.AppTheme_Hopper_Dialog_Separated_MatchColors)
            .setMessage(R.string.problem_http)
            .setNeutralButton(
                R.string.oops_label,
                if (url != null) WebViewClickListener(this, url) else OtherRequestClickListener(this),
            )
            .setCancelable(false).create()
            .show()
    }
}
