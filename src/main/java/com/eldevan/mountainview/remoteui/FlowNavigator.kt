/*
 * Turns each remote UI navigation action into an Android effect on the given activity or fragment.
 * consume routes some action kinds to local helpers, which start an activity, show a fragment,
 * swap in a submit fragment, open a URL, copy text or publish state. It hands the rest to one of
 * the injected per-domain controllers. Every screen it launches gets contextId under the
 * "contextIdKey" argument, so each launched screen carries the same contextId.
 */
package com.eldevan.mountainview.remoteui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.browser.BrowserNavigator
import com.eldevan.ktx.exhaustive
import com.eldevan.mountainview.R
import com.eldevan.mountainview.remoteui.payment.RemoteUIPaymentActivity
import com.eldevan.mountainview.remoteui.submit.SubmitLoaderFragment
import com.eldevan.remote_ui.core.flow.ScreenController
import com.eldevan.remote_ui.core.flow.ScreenHost
import com.eldevan.remote_ui.core.flow.ViewableIndexes
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.navigation.Layout
import com.eldevan.remote_ui.core.navigation.NavigationAction
import com.eldevan.remote_ui.core.navigation.Presentation

/**
 * fragment is null when the flow runs directly in the activity, and dismiss then finishes the
 * activity. publishStateLambda may also be null, in which case PublishState actions do nothing.
 */
class FlowNavigator(
    private val contextId: String,
    private val activity: FragmentActivity,
    private val fragment: Fragment?,
    private val lodgingController: LodgingScreenController,
    private val dranebexController: DranebexScreenController,
    private val funnelScreenController: FunnelScreenController,
    private val authenticationController: AuthenticationController,
    private val groundController: GroundController,
    private val browserNavigator: BrowserNavigator,
    private val publishStateLambda: ((JsonObject) -> Unit)?,
    private val gson: Gson,
    override val viewableIndexes: ViewableIndexes,
) : ScreenController {

    /**
     * Calling exhaustive on the result makes the when an expression, so the compiler requires a
     * branch for every NavigationAction subtype and fails when one is added without a branch.
     */
    override fun consume(action: NavigationAction) {
        when (action) {
            is NavigationAction.Show ->
                show(
                    action.layout,
                    action.identifier,
                    action.host,
                    action.presentation
                )
            is NavigationAction.Hide -> dismiss()
            is NavigationAction.OpenURL -> openUrl(action.url)
            is NavigationAction.Lodging -> lodgingController.consume(action)
            is NavigationAction.Submit -> submit(action)
            // This branch compares with equals rather than is, so it matches that one value of
            // SelectPaymentMethod.
            NavigationAction.SelectPaymentMethod -> choosePayment()
            is NavigationAction.Funnel -> funnelScreenController.consume(action)
            is NavigationAction.Dranebex -> dranebexController.consume(action)
            is NavigationAction.PublishState -> publishState(action)
            is NavigationAction.Authentication -> authenticationController.consume(action)
            is NavigationAction.CopyToClipboard -> copyToClipboard(action.value)
            is NavigationAction.Ground -> groundController.consume(action)
        }.exhaustive
    }

    private fun publishState(action: NavigationAction.PublishState) {
        publishStateLambda?.invoke(action.state)
    }

    /**
     * Table, ImageGallery and Calendar each start a new activity and pass presentation along.
     * TakeOver instead shows a fragment tagged with identifier, and presentation is not used
     * there.
     */
    private fun show(layout: Layout, identifier: String, host: ScreenHost, presentation: Presentation) {
        when (layout) {
            Layout.Table -> {
                val i = RemoteUITable.intent(activity, identifier, host, presentation)
                i.putExtra("contextIdKey", contextId)
                activity.startActivity(i)
            }
            Layout.TakeOver -> {
                val takeover = RemoteUITakeover.newInstance(identifier, host)
                // requireArguments throws if newInstance left the fragment without arguments, so
                // this step depends on newInstance always setting a Bundle.
                takeover.requireArguments().putString("contextIdKey", contextId)
                takeover.show(activity.supportFragmentManager, identifier)
            }
            Layout.ImageGallery -> {
                val i = RemoteUIImageGallery.intent(activity, identifier, host, presentation)
                i.putExtra("contextIdKey", contextId)
                activity.startActivity(i)
            }
            Layout.Calendar -> {
                val i = RemoteUICalendar.intent(activity, identifier, host, presentation)
                i.putExtra("contextIdKey", contextId)
                activity.startActivity(i)
            }
        }.exhaustive
    }

    private fun openUrl(url: String) {
        browserNavigator.openLinkInFramedWebView(url)
    }

    private fun copyToClipboard(value: String) {
        // The safe cast leaves clipboard null if the service is missing or of another type, and
        // then nothing is copied.
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.setPrimaryClip(
            ClipData.newPlainText(
                activity.getString(R.string.copied_from_hopper),
                value
            )
        )
    }

    /**
     * With a fragment, only that fragment is removed from its parent manager and the activity
     * stays open. The commit runs asynchronously, not at once.
     */
    private fun dismiss() {
        if (fragment != null) {
            fragment.parentFragmentManager.beginTransaction().remove(fragment).commit()
        } else {
            activity.finish()
        }
    }

    private fun choosePayment() {
        val i = RemoteUIPaymentActivity.intent(activity)
        i.putExtra("contextIdKey", contextId)
        activity.startActivity(i)
    }

    private fun submit(action: NavigationAction.Submit) {
        val act = activity as? FragmentActivity ?: return

        // The Submit fields are packed into a RemoteUILink and serialized to a JSON string with
        // gson, and that string is what the loader fragment receives.
        val fragment = SubmitLoaderFragment.newInstance(
            action.host,
            gson.toJson(
                RemoteUILink(
                    action.url,
                    action.loadingMessage,
                    action.idempotent,
                    action.body,
                    action.initialState,
                )
            )
        )
        // This falls back to a new Bundle when newInstance set none. The existing arguments are
        // kept and contextIdKey is added either way.
        val arguments = fragment.arguments ?: Bundle()
        arguments.putString("contextIdKey", contextId)
        fragment.arguments = arguments

        // replace on android.R.id.content swaps out the fragments in the activity's content root.
        // The submit fragment goes in under one fixed tag.
        act.supportFragmentManager
            .beginTransaction()
            .replace(android.R.id.content, fragment, SubmitFragmentTag)
            .commit()
    }

    companion object {
        private const val SubmitFragmentTag = "SubmitFragmentTag"
    }
}
