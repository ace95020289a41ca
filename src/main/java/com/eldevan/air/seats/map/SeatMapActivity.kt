/*
 * Shows a seat map web page in a WebView and connects it to the app. onCreate inflates the binding
 * that onPostCreate then needs. onPostCreate turns on JavaScript and DOM storage, exposes a bridge
 * object to the page script, and sends page console output to the logger by severity. Each state
 * from the view model reloads the HTML and rewires the bridge callbacks. Each effect goes to the
 * subclass's consume method. Subclasses supply gson, logger, viewModel and coordinator.
 */
package com.eldevan.air.seats.map

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.eldevan.air.seats.R
import com.eldevan.air.seats.databinding.ActivitySeatMapBinding
import com.eldevan.logger.Logger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.views.ErrorDialog

abstract class SeatMapActivity : HopperCoreActivity() {

    lateinit var bindings: ActivitySeatMapBinding

    internal abstract val gson: Gson

    public abstract override val logger: Logger

    /**
     * Lazy, so the subclass's gson and logger are read on first use rather than while the base
     * class is being built, before the overrides are initialized.
     */
    private val seatsWebApp by lazy { SeatWebApp(gson, logger) }

    /**
     * The positive button closes the flow through coordinator. The dialog can also be dismissed by
     * cancelling.
     */
    protected val errorDialog by lazy {
        ErrorDialog.Builder(this@SeatMapActivity)
            .setIcon(R.drawable.bunny_sad)
            .setTitle(R.string.seat_selection_error_title)
            .setMessage(R.string.seat_selection_error_message)
            .setCancelable(true)
            .create()
            .also {
                it.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    getString(R.string.btn_seats_continue_booking)
                ) { _, _ -> coordinator.close() }
            }
    }

    final override val transitionStyle: TransitionStyle = TransitionStyle.Push

    abstract val viewModel: SeatMapViewModel

    abstract val coordinator: SeatMapCoordinator

    abstract fun consume(effect: Effect)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_seat_map)
        setupToolbar(ToolbarNavButton.Close)
    }

    /**
     * Final, so subclasses cannot skip the WebView and observer wiring. It relies on bindings
     * having been set in onCreate, which Android runs first.
     */
    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        bindings.webView.apply {
            @SuppressLint("SetJavaScriptEnabled")
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Name under which the seat map page's script reaches the app
            addJavascriptInterface(seatsWebApp, "hopper_android_seats_v1")
            webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    consoleMessage?.let {
                        val message = "MAP JS: ${it.message()} -- From line ${it.lineNumber()} of ${it.sourceId()}"
                        when (it.messageLevel()) {
                            ConsoleMessage.MessageLevel.ERROR -> logger.e(message, SeatsWebViewException(message))
                            ConsoleMessage.MessageLevel.WARNING -> logger.w(message)
                            else -> logger.d(message)
                        }
                    }
                    // Returning true marks the message as handled by this client, so the WebView
                    // does not log it a second time.
                    return true
                }
            }
        }

        viewModel.state.observe(this) { state ->
            val uri = Uri.parse("https://airline.example/seats").buildUpon().apply {
                state.mode?.let { appendQueryParameter("mode", it) }
                state.segment?.let { appendQueryParameter("segmentIndex", it.toString()) }
            }.build()

            bindings.webView.loadDataWithBaseURL(
                uri.toString(),
                state.seatMapHtml,
                "text/html",
                "utf-8",
                null
            )
            // Reassigned on every state so the bridge always calls the latest callbacks.
            seatsWebApp.onSeatsSelected = state.onSeatsSelected
            seatsWebApp.onSeatsError = state.onSeatsError
        }
        viewModel.effect.observe(this) {
            consume(it)
        }
    }

    class SeatsWebViewException(message: String) : Exception(message)
}
