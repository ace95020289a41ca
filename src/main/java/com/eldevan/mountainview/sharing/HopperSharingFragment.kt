/*
 * Shows a share sheet for one ShareResponse. The sheet is a NavigationView menu of channels plus a
 * preview image that fades from grey into colour. Launchers hand the response's text, link or
 * image to SMS, email, WhatsApp, Instagram, Twitter or the clipboard. The router from
 * setSharingRouter, or restored from saved state, supplies the response, so it must be in place
 * before onViewCreated runs. Tapping More filters the menu with canShareTo and expands it through
 * moreObservable. Each channel tap stores a ChannelTrackable in lastShareInfo before its intent
 * starts; onActivityResult and close read it back to log the finished share and end the host
 * activity with RESULT_OK.
 */
package com.eldevan.mountainview.sharing

import android.animation.ValueAnimator
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Telephony
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.core.view.children

import com.google.android.material.navigation.NavigationView
import com.eldevan.air.api.social.Channel
import com.eldevan.air.api.social.ShareResponse
import com.eldevan.androidktx.getClipboardManager
import com.eldevan.mountainview.R
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.fragments.HopperFragment
import com.eldevan.mountainview.sharing.SharingRouter
import com.eldevan.mountainview.utils.BitmapFetchingMaybe
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils
import com.eldevan.mountainview.views.Behaviors
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable
import com.twitter.sdk.android.tweetcomposer.TweetComposer

import java.io.File

import kotlin.reflect.KClass

import org.parceler.Parcels

import rx.subjects.BehaviorSubject

/**
 * Open so subclasses can override the two sharing-item hooks near the end.
 */
open class HopperSharingFragment : HopperFragment() {

    private var navView: NavigationView? = null
    /**
     * Copied from sharingRouter in onViewCreated; every channel launcher reads its text, link or
     * subject from here.
     */
    private var shareResponse: ShareResponse? = null
    private var sharingRouter: SharingRouter? = null
    /**
     * Starts false; shareClick pushes true when More is tapped, and Behaviors.expand receives this
     * subject in onViewCreated.
     */
    private val moreObservable = BehaviorSubject.create(false)

    /**
     * The channel tapped most recently, kept so the activity result and the finished-sharing event
     * can be tied to it.
     */
    private var lastShareInfo: BehaviorSubject<ChannelTrackable> = BehaviorSubject.create()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
            = inflater.inflate(R.layout.sharing_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val observable = BehaviorSubject.create<Boolean>()

        navView = view.findViewById(R.id.navView)
        navView?.run { inflateMenu(R.menu.share_menu) }
        navView?.itemIconTintList = null
        navView?.setNavigationItemSelectedListener { shareClick(it) }
        // A global layout listener fires on every layout pass; only the first emission is used
        // below, once the menu rows have real heights.
        navView?.viewTreeObserver?.addOnGlobalLayoutListener { observable.onNext(true) }

        observable.first().subscribe {
            // Total height of the menu rows, used to expand the menu container
            val height = navView?.children?.firstOrNull()
                ?.let { it as? ViewGroup }
                ?.children?.sumOf { it.height } ?: 0

            // Example: three menu rows of 56 px each pass 168 as the height; with no rows or no
            // navView the height is 0.
            Behaviors.expand(navView?.getChildAt(0), moreObservable, height)
        }

        // Reads the router back from the key that onSaveInstanceState writes; with no saved state
        // it keeps the router given to setSharingRouter.
        sharingRouter = Option.of(savedInstanceState)
                .map { it?.getParcelable<Parcelable>("HopperSharingActivity.SHARING_ROUTER") }
                .map { Parcels.unwrap<Any>(it) as? SharingRouter }
                .getOrElse { sharingRouter }

        shareResponse = sharingRouter?.shareResponse

        // No image link means no preview; a fetch error goes to error tracking instead of the
        // screen.
        shareResponse?.links?.image?.let {
            BitmapFetchingMaybe.newInstance(it).subscribe(
                    { bitmap -> setBunnyImage(bitmap) },
                    { withActivity { activity -> MixpanelUtils.basicErrorTrack(it, activity as MixpanelProvider) } }
            )
        }

        // Logged only on a fresh start, so recreating the fragment after a configuration change
        // does not count a second opening.
        if (savedInstanceState == null) withActivity { activity ->
            AirMixpanelEvent.OPENED_SHARING_VIEW.contextualize()
                    .put("source", sharingRouter?.sharingTag?.source)
                    .put("SharingType", sharingRouter?.sharingTag?.type)
                    .putAll(shareResponse?.trackingProperties)
                    .let { activity.track(it) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every launcher starts its intent with SHARE_COMPLETE, so other request codes are ignored
        // here.
        if (requestCode == HopperSharingActivity.SHARE_COMPLETE) {
            // lastShareInfo is set in shareClick before the share intent is started, so it
            // already holds the clicked channel when the result arrives.
            lastShareInfo.first()
                    .subscribe {
                        // Twitter closes the sheet only when the composer reports RESULT_OK; every
                        // other channel closes on whatever result comes back, cancel included.
                        if (it.clicked == R.id.twitter) {
                            if (resultCode == Activity.RESULT_OK) close()
                        } else {
                            close()
                        }
                    }
        }
    }

    /**
     * Logs the finished share with the last tapped channel and the response's properties, then
     * ends the host activity with RESULT_OK so its caller sees success.
     */
    internal fun close() = withActivity { activity ->
        AirMixpanelEvent.FINISHED_SHARING_CONTENT.contextualize()
                .appendTrackingArgs(lastShareInfo.value)
                .putAll(shareResponse?.trackingProperties)
                .let { activity.track(it) }

        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    /**
     * post runs the update on the view's UI thread, whatever thread the fetch callback arrives on.
     */
    private fun setBunnyImage(bitmap: Bitmap) = withActivity { activity ->
        Option.of(view).map<ImageView> { it?.findViewById(R.id.shareImage) }.foreach { imageView ->
            imageView.post {
                imageView.setImageBitmap(bitmap)
                // Stops a fade still running, so the new one starts from the beginning.
                imageView.clearAnimation()
                setFadeAnimation(imageView)
            }
        }
    }

    /**
     * Runs two effects together: over 500 ms the drawable's saturation climbs from 0 (grey) to 1
     * (full colour) while the fade_in_image view animation plays. It needs a drawable already set,
     * as setBunnyImage does just before calling it.
     */
    fun setFadeAnimation(iView: ImageView) {
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        animator.duration = 500L

        val dr = iView.getDrawable()
        val cm = ColorMatrix()
        cm.setSaturation(0.0f)
        dr.colorFilter = ColorMatrixColorFilter(cm)

        // ColorMatrixColorFilter copies the matrix when built, so each frame needs a new filter;
        // at fraction 0.5 the image is half saturated.
        animator.addUpdateListener { animation ->
            cm.setSaturation(animation.animatedFraction)
            dr.colorFilter = ColorMatrixColorFilter(cm)
        }
        animator.start()

        val context = iView.context
        val a = AnimationUtils.loadAnimation(context, R.anim.fade_in_image)
        iView.startAnimation(a)
    }

    protected fun shareClick(item: MenuItem): Boolean {
        // More shares nothing; it reveals the channels this device and response support.
        if (item.itemId == R.id.more) {
            navView?.post {
                val menu = navView?.menu
                val count = menu?.size() ?: 0
                // canShareTo returns true for More itself through its else branch, which is why
                // More is hidden only after this loop.
                for (i in 0 until count) {
                    menu?.getItem(i)?.let {
                        it.setVisible(canShareTo(it.itemId))
                    }
                }
                // Drives the expansion wired to moreObservable in onViewCreated.
                moreObservable.onNext(true)
                item.setVisible(false)
            }
        } else {
            // lastShareInfo is updated before any launcher starts, so onActivityResult and the
            // started event below see this tap; it holds null when no router is set.
            withActivity { activity ->
                lastShareInfo.onNext(getClickTrackable(item.itemId))
                when (item.itemId) {
                    (R.id.copyLink) -> {
                        val text = getString(R.string.share) as CharSequence
                        // Copies nothing when the response has no CopyLink channel, which can
                        // happen because canShareTo always shows this item.
                        shareResponse?.channel(Channel.CopyLink::class.java)?.let { copyText(text, it.link) }
                    }
                    R.id.textMessage -> showTextMessage(activity)
                    (R.id.whatsApp) -> showWhatsApp(activity)
                    (R.id.instagram) -> showInstagram(activity)
                    (R.id.twitter) -> showTwitter(activity)
                    (R.id.email) -> showEmail(activity)
                }

                // Logged right after the launcher returns, whether or not that launcher started an
                // activity.
                lastShareInfo.value.let { value ->
                    AirMixpanelEvent.STARTED_SHARING_CONTENT.contextualize()
                            .appendTrackingArgs(value)
                            .putAll(shareResponse?.trackingProperties)
                            .let { activity.track(it) }
                }
            }
        }

        // Returning true tells the NavigationView the selection was handled.
        return true
    }

    private fun showTextMessage(activity: HopperAppCompatActivity) {
        val text = (shareResponse?.channel(Channel.Sms::class.java))?.text

        val defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(activity)
        val textIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }

        // With no default SMS app the intent stays unpinned and the system picks any handler for
        // plain text.
        if (defaultSmsPackage != null) {
            textIntent.setPackage(defaultSmsPackage)
        }

        startActivityForResult(textIntent, HopperSharingActivity.SHARE_COMPLETE)
    }

    private fun showEmail(activity: HopperAppCompatActivity) {
        val email = shareResponse?.channel(Channel.Email::class.java)

        val intent = Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_TEXT, email?.body)
                .setType("message/rfc822")
                .putExtra(Intent.EXTRA_SUBJECT, email?.subject)

        // The message/rfc822 type and the email_with chooser steer the choice toward mail apps;
        // body and subject are null when the response has no Email channel.
        startActivityForResult(Intent.createChooser(intent, activity.getString(R.string.email_with)), HopperSharingActivity.SHARE_COMPLETE)
    }

    private fun showWhatsApp(activity: HopperAppCompatActivity) {
        // Starts nothing when no WhatsApp activity resolves.
        getWhatsAppIntent().foreach {
            startActivityForResult(it, HopperSharingActivity.SHARE_COMPLETE)
        }
    }

    private fun showInstagram(activity: HopperAppCompatActivity) {
        // Starts nothing when no Instagram activity resolves.
        getIgIntent().foreach {
            startActivityForResult(it, HopperSharingActivity.SHARE_COMPLETE)
        }
    }

    private fun showTwitter(activity: Activity) {
        val sharing = shareResponse?.channel(Channel.Twitter::class.java)
        val twitterBuilder = TweetComposer.Builder(activity).text(sharing?.tweet)
        twitterBuilder.image(getImageUri())
        // Lets the composer read the cached image through its content Uri.
        val tweetIntent = twitterBuilder.createIntent().apply { addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION) }
        startActivityForResult(tweetIntent, HopperSharingActivity.SHARE_COMPLETE)
    }

    /**
     * Points at cache/images/image.png; FileProvider throws IllegalArgumentException unless a
     * provider with authority packageName + ".fileProvider" has paths that cover that file.
     */
    private fun getImageUri(): Uri {
        val context = requireContext().applicationContext
        val path = File(context.cacheDir, "images")
        val file = File(path, "image.png")
        return FileProvider.getUriForFile(context, context.packageName + ".fileProvider", file)
    }

    /**
     * WhatsApp and Instagram need both an installed app and a matching channel in the response;
     * other channels need only the channel; copyLink, More and any other id stay visible.
     */
    private fun canShareTo(itemId: Int): Boolean =
            when (itemId) {
                R.id.whatsApp -> canShareWhatsApp() && canShareFor(Channel.WhatsApp::class)
                R.id.textMessage -> canShareFor(Channel.Sms::class)
                R.id.instagram -> canShareIg() && canShareFor(Channel.Instagram::class)
                R.id.twitter -> canShareFor(Channel.Twitter::class)
                R.id.email -> canShareFor(Channel.Email::class)
                else -> true
            }

    /**
     * Probes with an empty text intent, so only whether the package resolves matters.
     */
    private fun canShareWhatsApp(): Boolean {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_TEXT, "")
        shareIntent.type = "text/plain"

        val info = findInfo(shareIntent, "com.whatsapp")

        return info.nonEmpty
    }

    /**
     * Same probe for image sends, using an empty stream extra.
     */
    private fun canShareIg(): Boolean {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_STREAM, "")
        shareIntent.type = "image/*"

        val info = findInfo(shareIntent, "com.instagram.android")

        return info.nonEmpty
    }

    private fun copyText(label: CharSequence, copyMe: String) {
        withActivity { activity ->
            activity.runOnUiThread {
                activity.getClipboardManager().setPrimaryClip(ClipData.newPlainText(label, copyMe))
                Toast.makeText(activity, getString(R.string.copied, copyMe), Toast.LENGTH_SHORT).show()
                // Copying produces no activity result, so the sheet closes right after the toast.
                close()
            }
        }
    }

    /**
     * setClassName targets the exact resolved Instagram activity, so no chooser appears; an empty
     * Option means there is nothing to launch.
     */
    fun getIgIntent(): Option<Intent> {
        val igIntent = Intent(Intent.ACTION_SEND)
        igIntent.putExtra(Intent.EXTRA_STREAM, getImageUri())
        igIntent.type = "image/*"
        igIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        return findInfo(igIntent, "com.instagram.android")
                .map { info -> igIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name) }
    }

    /**
     * Built like getIgIntent but carries the response's WhatsApp text, which is null when the
     * response has no WhatsApp channel.
     */
    fun getWhatsAppIntent(): Option<Intent> {
        val whatsapp = shareResponse?.channel(Channel.WhatsApp::class.java)
        val whatsappIntent = Intent(Intent.ACTION_SEND)
        whatsappIntent.putExtra(Intent.EXTRA_TEXT, whatsapp?.text)
        whatsappIntent.type = "text/plain"

        return findInfo(whatsappIntent, "com.whatsapp")
                .map { info -> whatsappIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name) }
    }

    /**
     * Counts channels of the given type; false when the router, its response or the channel list
     * is null.
     */
    private fun canShareFor(channelType: KClass<out Channel>): Boolean =
            sharingRouter?.shareResponse?.channels?.stream()
                    ?.filter { channelType.isInstance(it) }
                    ?.count()?.let { it > 0 }
                    ?: false

    /**
     * MATCH_DEFAULT_ONLY keeps only activities that accept implicit intents. Matching is by
     * prefix, so any package whose name starts with com.whatsapp qualifies, and the first one
     * returned wins.
     */
    private fun findInfo(shareIntent: Intent, packageName: String): Option<ResolveInfo> {
        val resInfo = requireContext().packageManager.queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY)
        return Option.of(resInfo.firstOrNull { it.activityInfo.packageName.startsWith(packageName) })
    }

    /**
     * Null when no router is set.
     */
    private fun getClickTrackable(clicked: Int): ChannelTrackable? {
        return sharingRouter?.let { ChannelTrackable(it, clicked) }
    }

    /**
     * Empty by default; subclasses may override these hooks.
     */
    protected open fun onCopySharingItem(sharingItem: SharingItem) {}

    protected open fun onChosenSharingItem(sharingItem: SharingItem, data: Intent) {}

    /**
     * Carries the router and the tapped menu id into tracking as source, channel and SharingType.
     */
    class ChannelTrackable(private val sharingRouter: SharingRouter, val clicked: Int) : Trackable {

        /**
         * Any id not listed falls back to Email's name; the name comes from the channel class's
         * SerializedClassName annotation.
         */
        private fun getChannelName(clicked: Int): String? =
            when (clicked) {
                R.id.copyLink -> channelNameFor(Channel.CopyLink::class.java)
                R.id.instagram -> channelNameFor(Channel.Instagram::class.java)
                R.id.textMessage -> channelNameFor(Channel.Sms::class.java)
                R.id.whatsApp -> channelNameFor(Channel.WhatsApp::class.java)
                R.id.twitter -> channelNameFor(Channel.Twitter::class.java)
                else -> channelNameFor(Channel.Email::class.java)
            }

        override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
            return props.put("source", sharingRouter.sharingTag.source)
                .put("channel", getChannelName(clicked))
                .put("SharingType", sharingRouter.sharingTag.type)
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Parceler wraps the router under the same key that onViewCreated reads back.
        outState.putParcelable("HopperSharingActivity.SHARING_ROUTER", Parcels.wrap(sharingRouter))
    }

    /**
     * On a first start this must run before onViewCreated, where the router's response is read; a
     * router restored from saved state takes precedence over it.
     */
    fun setSharingRouter(shareRouter: SharingRouter) {
        this.sharingRouter = shareRouter
    }
}

/** A channel the user picked, with the router it was shared from. */
typealias SharingItem = HopperSharingFragment.ChannelTrackable

/**
 * Same values as the package prefixes and MIME types written inline in the probes and intents
 * above.
 */
private const val INSTAGRAM_PACKAGE_NAME = "com.instagram.android"
private const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"
private const val MIME_TYPE_IMAGE = "image/*"
private const val MIME_TYPE_PLAIN_TEXT = "text/plain"
