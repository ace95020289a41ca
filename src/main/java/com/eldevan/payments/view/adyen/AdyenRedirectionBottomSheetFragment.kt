/*
 * Shows a payment redirect page in a full-height bottom-sheet WebView and watches its navigations
 * for the return URL. show puts both URLs into the fragment arguments. onCreateView builds the
 * WebView with JavaScript and DOM storage on. onViewCreated sizes the sheet, sends the back key to
 * web history and loads the redirect URL. When a navigation starts with the return URL, the sheet
 * records that URI and dismisses itself; onDismiss then passes the recorded URI to the host
 * activity, which must implement AdyenRedirectHandler, or passes null if the sheet closed first.
 */
package com.eldevan.payments.view.adyen

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.mountainview.bottomsheets.setupFullHeight

class AdyenRedirectionBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Read lazily on first use, after show has set the arguments; a missing key throws
     * NullPointerException.
     */
    private val redirectUrl: String by lazy { requireArguments().getString("KEY_REDIRECT_URL")!! }
    private val apmReturnUrl: String by lazy { requireArguments().getString("KEY_APM_RETURN_URL")!! }

    /**
     * Stays null unless a navigation reached the return URL before dismissal.
     */
    private var redirectResultUrl: Uri? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return WebView(inflater.context).also {
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            it.webChromeClient = WebChromeClient()
            it.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    val url = request.url
                    // Reaching the return URL ends the redirect flow
                    if (url.toString().startsWith(apmReturnUrl)) {
                        // Stored before dismissing because onDismiss reads it to report the
                        // result.
                        redirectResultUrl = url
                        // Allows the dismissal even if the host has already saved its state.
                        dismissAllowingStateLoss()
                        // Returning true stops the WebView from loading the return URL itself.
                        return true
                    }
                    return false
                }
            }
            it.settings.javaScriptEnabled = true
            it.settings.domStorageEnabled = true
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Checked on activity, which can be null; a null or non-implementing activity ends in
        // IllegalStateException.
        if (activity is AdyenRedirectHandler) {
            (requireActivity() as AdyenRedirectHandler).onAdyenRedirectCompleted(redirectResultUrl)
        } else throw IllegalStateException("Activity $activity must implement AdyenRedirectHandler")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val webView = view as WebView

        setupFullHeight(false)

        // Resizes the window so the keyboard does not cover inputs on the page.
        dialog!!.window!!.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)

        // Back steps through the page history first; with no history, returning false leaves the
        // key to other handlers.
        view.setOnKeyListener { _, keyCode, _ ->
            return@setOnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (webView.canGoBack()) {
                    webView.goBack()
                    true
                } else false
            } else false
        }

        webView.loadUrl(redirectUrl)
    }

    companion object {
        private const val TAG = "AdyenRedirectionBottomSheetFragment"

        /**
         * Opens [redirectUrl] in a sheet over [activity]; reaching [apmReturnUrl] closes it and
         * reports the result to the activity.
         */
        fun show(activity: FragmentActivity, redirectUrl: String, apmReturnUrl: String) {
            // Arguments are attached before show so the lazy URL properties can find them.
            AdyenRedirectionBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString("KEY_REDIRECT_URL", redirectUrl)
                    putString("KEY_APM_RETURN_URL", apmReturnUrl)
                }
            }.show(activity.supportFragmentManager, TAG)
        }
    }
}
