/*
 * Hosts a web page whose address arrives in the launching intent, next to a rooms view wired to
 * the lodging booking coordinators and trackers. The view model's state is pushed into the data
 * binding by render, which also stores the page-start and page-finish callbacks that the
 * WebViewClient calls. A LoadFreshURL effect from the same view model loads the stored URL into
 * the WebView. Since those callbacks are lateinit, a page event that arrives before render has run
 * would throw. Back presses walk the WebView history before leaving the screen, while the toolbar
 * Up button leaves at once.
 */
package com.eldevan.mountainview.lodging.details.alternateProviders

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.booking.model.BookingEntryType
import com.eldevan.mountainview.lodging.booking.model.BookingTappedSource
import com.eldevan.mountainview.lodging.databinding.ActivityAlternateProvidersBinding
import com.eldevan.mountainview.lodging.details.LodgingDetailsCoordinator
import com.eldevan.mountainview.lodging.details.LodgingDetailsPostLoadCoordinator
import com.eldevan.mountainview.lodging.details.LodgingDetailsTracker
import com.eldevan.mountainview.lodging.details.alternateProviders.viewmodel.AlternateProvidersView
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.room.model.RoomsListData
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.mountainview.lodging.tracking.getRouteName
import com.eldevan.mountainview.lodging.views.room.ViewRoomsView
import com.eldevan.mountainview.lodging.views.room.viewmodel.ViewRoomsActivityInterface
import com.eldevan.mountainview.lodging.views.room.viewmodel.ViewRoomsViewModel
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.components.NamedScreen
import org.koin.core.parameter.parametersOf

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class AlternateProvidersActivity : HopperCoreActivity(), ViewRoomsActivityInterface, NamedScreen {
    companion object {
        private const val URL = "URL"

        /**
         * Builds the launch intent, storing url under the URL extra key, which the lazy url
         * property below reads back.
         */
        fun intent(context: Context, url: String): Intent {
            val intent = Intent(context, AlternateProvidersActivity::class.java)
            intent.putExtra(URL, url)
            return intent
        }
    }

    override val screenName: String = Screen.AlternateLodgingProviders.title

    lateinit var binding: ActivityAlternateProvidersBinding

    private val modalAlertTracker: ModalAlertTracker by injectScoped()
    private val coordinator: LodgingDetailsCoordinator by injectScoped()
    private val postLoadCoordinator: LodgingDetailsPostLoadCoordinator by injectScoped()

    lateinit var onloadFinished: () -> Unit
    lateinit var onloadStarted: () -> Unit

    protected override val transitionStyle: TransitionStyle
        get() = TransitionStyle.Modal

    /**
     * Read once, on first access; it is null when the activity was started without the URL extra,
     * and then LoadFreshURL loads nothing.
     */
    val url: String? by lazy {
        intent.extras?.getString(URL)
    }

    override val lodgingWatchManager: LodgingWatchManager by injectScoped()

    private val lodgingDetailsTracker: LodgingDetailsTracker by injectScoped()

    /**
     * Passes this activity to the scoped view model definition as its construction parameter.
     */
    private val viewRoomsViewModel: ViewRoomsViewModel by injectScoped { parametersOf(this) }

    private val viewModel: AlternateProvidersView.AlternateProvidersViewModel by injectScoped()

    /**
     * Fixed to COMPETITION, so the shared rooms view always runs in that mode on this screen.
     */
    override val mode: ViewRoomsActivityInterface.ViewRoomMode
        get() = ViewRoomsActivityInterface.ViewRoomMode.COMPETITION

    val runningBunnyDialogFactory: RunningBunnyDialogFactory by injectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Leaving before setContentView means binding is never set and none of the observers or
        // WebView clients below are attached.
        if (isScopeInvalid()) {
            finish()
            return
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_alternate_providers)

        // Observing with the activity as lifecycle owner ties delivery of state and effects to
        // this screen's lifecycle.
        viewModel.state.observe(this, Observer(::render))
        viewModel.effect.observe(this, Observer(::consume))

        findViewById<WebView>(R.id.webview).webChromeClient = object : WebChromeClient() {

        }

        findViewById<WebView>(R.id.webview).settings.javaScriptEnabled = true

        findViewById<WebView>(R.id.webview).settings.javaScriptCanOpenWindowsAutomatically = true
        findViewById<WebView>(R.id.webview).webViewClient = object : WebViewClient() {

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                // Calls whatever callback the latest render stored, so a new state changes the
                // handler for later page loads.
                super.onPageStarted(view, url, favicon)
                onloadStarted()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onloadFinished.invoke()
            }
        }

        findViewById<ViewRoomsView>(R.id.viewRoomsView).setup(
            this@AlternateProvidersActivity,
            runningBunnyDialogFactory,
            viewRoomsViewModel,
            object : ViewRoomsView.ViewRoomsHelper {
                override val openExternalBookingUrl: ((String) -> Unit)? = null

                // Shown under the tag viewRoomsProgressTag, which stopLoading uses to find the
                // dialog again; the empty title and false argument are passed to the factory as
                // they stand.
                override fun startLoading() {
                    runningBunnyDialogFactory
                        .create("", false, RunningBunnyDialog.Behavior.Modal)
                        .show(this@AlternateProvidersActivity.supportFragmentManager, "viewRoomsProgressTag")
                }

                override fun stopLoading() {
                    val bunny =
                        this@AlternateProvidersActivity.supportFragmentManager.findFragmentByTag("viewRoomsProgressTag")
                    (bunny as? DialogFragment)?.dismiss()
                }

                override fun onRoomsLoaded(lodging: Lodging?, roomsListBatch: RoomsListData.RoomsListBatch) {
                    // When lodging is null, no room details are handed to the post-load
                    // coordinator, and the loaded batch is dropped.
                    lodging?.let { lodging ->
                        postLoadCoordinator.viewRoomDetails(BookingEntryType.HotelImageViewer,
                            roomsListBatch,
                            lodging.name,
                            lodging.location,
                            lodging.phone,
                            lodging.bookingWarningMessage)
                    }
                }

                override fun selectRoomRemoteUI(link: RoomRemoteUILink) {
                    coordinator.selectRoomRemoteUI(link)
                }
            },
            modalAlertTracker,
            screenName,
            {
                // Runs as the final argument to setup and records a booking-flow tap, using the
                // HotelImageViewer route name with footer as the source.
                lodgingDetailsTracker.tappedEnterBookingFlow(BookingEntryType.HotelImageViewer.getRouteName(),
                    BookingTappedSource.footer.name)
            }
        )
    }

    /**
     * Called for each state the view model emits; it replaces both page callbacks, so only the
     * newest state's handlers fire.
     */
    private fun render(state: AlternateProvidersView.State) {
        binding.state = state


        onloadFinished = state.onLoadFinished
        onloadStarted = state.onLoadStarted
    }

    private fun consume(effect: AlternateProvidersView.Effect) {
        when (effect) {
            // The URL comes from the intent, not from the effect, so every LoadFreshURL reloads
            // the same address.
            AlternateProvidersView.Effect.LoadFreshURL -> {
                url?.let {
                    findViewById<WebView>(R.id.webview).loadUrl(it)
                }

            }

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Calls the superclass back handling directly, skipping the WebView history check in
            // onBackPressed, so Up closes the screen even when the page could go back.
            android.R.id.home -> {
                super.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // For example, after following two links inside the page, two back presses return to the
        // first page and a third closes the activity.
        if (findViewById<WebView>(R.id.webview).canGoBack()) {
            findViewById<WebView>(R.id.webview).goBack()
        } else {
            super.onBackPressed()
        }
    }

}
