/*
 * Shows a room's media on a modal screen that is driven by a scoped view model. After a scope
 * check, onCreate inflates the data-binding layout and then observes two streams. State updates
 * are passed straight to the binding. One-off effects go to the tracker. A Started effect records
 * the image count and may also show an info snackbar about comparable pictures. A ScrolledToImage
 * effect records the focused image URL.
 */
package com.eldevan.mountainview.lodging.room.media

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.eldevan.androidktx.fromHtml
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ActivityRoomMediaBinding
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.mountainview.views.snackbar.showSnackbar
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.components.NamedScreen

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class RoomMediaActivity : HopperCoreActivity(), NamedScreen {

    companion object {

        /**
         * This key is public and is used both by the intent factory and by the roomIdentifier
         * reader below.
         */
        const val ROOM_IDENTIFIER = "ROOM_IDENTIFIER"

        fun intent(context: Context, roomIdentifier: String): Intent {
            val intent = Intent(context, RoomMediaActivity::class.java)
            intent.putExtra(ROOM_IDENTIFIER, roomIdentifier)
            return intent
        }
    }

    override val transitionStyle = TransitionStyle.Modal

    val viewModel: RoomMediaViewModel by injectScoped()
    /**
     * This is assigned in onCreate before the observers are registered, because render writes to
     * it and would throw if it ran while the property was still unassigned.
     */
    lateinit var bindings: ActivityRoomMediaBinding
    val tracker: RoomMediaTracker by injectScoped()
    /**
     * A missing extra gives an empty string here instead of an exception.
     */
    val roomIdentifier: String by lazy { intent.extras?.getString(ROOM_IDENTIFIER).orEmpty() }

    override val screenName: String
        get() = Screen.RoomMedia.title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning here leaves bindings unassigned and registers no observers, so render and
        // consume never run for an invalid scope.
        if (isScopeInvalid()) {
            finish()
            return
        }

        bindings = DataBindingUtil.setContentView(this, R.layout.activity_room_media)
        viewModel.state.observe(this, ::render)
        viewModel.effect.observe(this, ::consume)
    }

    private fun render(state: RoomMediaView.State) {
        bindings.setState(state)
    }

    /**
     * Only two effect kinds are handled: Started and ScrolledToImage. The second reports the URL
     * of each image the user scrolls to.
     */
    private fun consume(effect: RoomMediaView.Effect) {
        when (effect) {

            is RoomMediaView.Effect.Started -> {
                tracker.enteredScreen(effect.numberOfImages)
                // The snackbar is anchored to the activity's root content view, and its text comes
                // from an HTML-formatted string resource.
                if (effect.showComparableImageToast) {
                    val view = findViewById<View>(android.R.id.content)
                    val text = getString(R.string.we_can_only_find_comparable_pictures).fromHtml()
                    showSnackbar(view, text, 0, R.drawable.ic_info_solid)
                }
            }

            is RoomMediaView.Effect.ScrolledToImage -> tracker.imageFocussed(effect.url)
        }
    }
}
