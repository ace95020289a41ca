/*
 * Shows a room's information as a modal screen, built from a RoomInfoDetail parcelable carried by
 * its launching intent. State from the scoped view model is set wholesale on a data-binding
 * layout, and effects become navigation through BookingCoordinator. onCreate ends early, closing
 * the screen, when the injected scope is no longer valid, before any layout or observer is set up.
 */
package com.eldevan.mountainview.lodging.room.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.databinding.ActivityRoomInfoBinding
import com.eldevan.mountainview.lodging.room.model.RoomInfoDetail
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.components.NamedScreen

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class RoomInfoActivity : HopperCoreActivity(), NamedScreen {

    override val transitionStyle = TransitionStyle.Modal

    override val screenName: String
        get() = Screen.RoomInfo.title

    private val viewModel: RoomInfoViewModel by injectScoped()
    private val coordinator: BookingCoordinator by injectScoped()

    lateinit var bindings: ActivityRoomInfoBinding

    /**
     * Read from the intent on first access. If the extra is missing, it throws with the class
     * name, so callers should build the intent with intent() below.
     */
    val roomInfoDetail by lazy {
        intent.getParcelableExtra<RoomInfoDetail>(ROOM_INFO_DETAIL)
            ?: error("missing roomInfoDetail in $localClassName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before setContentView and the observers, which read the scoped viewModel, so an
        // invalid scope never gets as far as rendering.
        if (isScopeInvalid()) {
            finish()
            return
        }

        bindings = DataBindingUtil.setContentView(this, R.layout.activity_room_info)

        // Each emission replaces the binding's whole state rather than patching parts of it.
        viewModel.state.observe(this) { it.render() }
        viewModel.effect.observe(this) { it.consume() }
    }

    fun RoomInfoView.State.render() {
        bindings.state = this
    }

    /**
     * Using when as an expression through exhaustive makes an unhandled Effect subtype a compile
     * error here. roomId comes from the effect itself.
     */
    fun RoomInfoView.Effect.consume() {
        when (this) {
            is RoomInfoView.Effect.ClickedRoomThumbnail -> coordinator.launchRoomMedia(roomId)
        }.exhaustive
    }

    companion object {

        /**
         * The key's text differs from the constant's name. Both intent() and roomInfoDetail use
         * this constant, so they stay in step.
         */
        const val ROOM_INFO_DETAIL = "ROOM_INFO_IDENTIFIER"

        fun intent(context: Context, roomInfoDetail: RoomInfoDetail): Intent {
            return Intent(context, RoomInfoActivity::class.java).apply {
                putExtra(ROOM_INFO_DETAIL, roomInfoDetail)
            }
        }

    }

}
