/*
 * Shows an invisible bottom sheet holding a WebView that loads a hosted page and returns one
 * browser-info string. After onViewCreated starts the load, onPageFinished runs a script that logs
 * spreedlyGetBrowserInfo(). The chrome client catches that console line, hands it to the callback
 * and closes the sheet.
 */
package com.eldevan.payments.view.spreedly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.payments.view.R

/**
 * The default callback gives the no-argument constructor the system recreates the sheet with; a
 * recreated sheet reports to no one.
 */
class CaptureSpreedlyBrowserInfosBottomSheetFragment(
    val onBrowserInfos: (String?) -> Unit = {}
) : BottomSheetDialogFragment() {

    // A transparent sheet style keeps the WebView from being shown to the user.
    override fun getTheme(): Int {
        return R.style.TransparentModalBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return WebView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            // Whatever console message arrives first is forwarded, possibly as null, and the sheet
            // closes right after.
            webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    onBrowserInfos(consoleMessage?.message())
                    // Allowing state loss lets the dismissal go through even after the host has
                    // saved its state.
                    dismissAllowingStateLoss()
                    // Returning true marks the message as handled.
                    return true
                }
            }

            // JavaScript must be on, or neither the page nor the injected call can run.
            settings.javaScriptEnabled = true

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // The script's result comes back only as a console line, which the chrome
                    // client above picks up.
                    view?.loadUrl("javascript:console.log(spreedlyGetBrowserInfo())")
                }
            }
        }
    }

    // The page is loaded here, once the view exists; a view that is not a WebView is skipped
    // silently by the safe cast.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view as? WebView)?.loadUrl("https://cdn.payments.example/apac/spreedly_sca.html")
    }
}
