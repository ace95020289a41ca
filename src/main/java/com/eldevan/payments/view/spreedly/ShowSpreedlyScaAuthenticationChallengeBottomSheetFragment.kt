package com.eldevan.payments.view.spreedly

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.payments.view.R
import kotlinx.coroutines.launch

/**
 * Shows the card issuer's 3DS challenge for a Spreedly SCA token in a web view, while
 * checkStatusPoller waits for the session to settle. The poller's answer goes to
 * onChallengeResult and closes the sheet; closing the sheet first reports a failed challenge.
 * The defaults give the no-argument constructor the system recreates the sheet with; a recreated
 * sheet reports to no one and closes at once.
 */
class ShowSpreedlyScaAuthenticationChallengeBottomSheetFragment(
    private val scaAuthenticationToken: String = "",
    private val onChallengeResult: (Boolean) -> Unit = {},
    private val checkStatusPoller: suspend () -> Boolean = { false },
) : BottomSheetDialogFragment() {

    /**
     * The result is reported once, whichever of the poller and a dismissal comes first.
     */
    private var resultReported = false

    override fun getTheme(): Int {
        return R.style.TransparentModalBottomSheetDialog
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return WebView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            webChromeClient = WebChromeClient()
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view as? WebView)?.loadUrl(
            Uri.parse(SCA_PAGE_URL).buildUpon()
                .appendQueryParameter("scaAuthenticationToken", scaAuthenticationToken)
                .build()
                .toString()
        )

        viewLifecycleOwner.lifecycleScope.launch {
            val passed = checkStatusPoller()
            report(passed)
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        report(false)
    }

    private fun report(passed: Boolean) {
        if (!resultReported) {
            resultReported = true
            onChallengeResult(passed)
        }
    }

    companion object {
        /**
         * The SCA page that CaptureSpreedlyBrowserInfosBottomSheetFragment also loads.
         */
        private const val SCA_PAGE_URL = "https://cdn.payments.example/apac/spreedly_sca.html"
        private const val TAG = "ShowSpreedlyScaAuthenticationChallengeBottomSheetFragment"

        fun show(
            activity: FragmentActivity,
            scaAuthenticationToken: String,
            onChallengeResult: (Boolean) -> Unit,
            checkStatusPoller: suspend () -> Boolean,
        ) {
            ShowSpreedlyScaAuthenticationChallengeBottomSheetFragment(
                scaAuthenticationToken,
                onChallengeResult,
                checkStatusPoller,
            ).show(activity.supportFragmentManager, TAG)
        }
    }
}
