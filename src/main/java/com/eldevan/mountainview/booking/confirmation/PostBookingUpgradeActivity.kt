/*
 * Runs a scripted chat that offers a booked traveller an upgrade, then closes with an OK result.
 * Two Parcels-wrapped extras built by newIntent are unwrapped in onCreate to build the view model.
 * The view model's chat helper pushes the current user options, which drive the Yes/No replies or
 * the final button. Each tap advances the chat through the view model and is logged to Mixpanel
 * with a source taken from the configuration. RxJava 1 click streams and RxJava 2 view-model
 * streams both end when the activity is destroyed.
 */
package com.eldevan.mountainview.booking.confirmation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.mountainview.R
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.adapters.PostBookingUpgradeAdapter
import com.eldevan.mountainview.extensions.afterMeasured
import com.eldevan.mountainview.models.v2.booking.itinerary.PostBookingUpgradeFinalUserOptionProvider
import com.eldevan.mountainview.models.v2.booking.itinerary.PostBookingUpgradePrompt
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent
import com.eldevan.mountainview.viewmodels.postBookingUpgrades.MessageItem
import com.eldevan.mountainview.viewmodels.postBookingUpgrades.PostBookingUpgradeChatHelper
import com.eldevan.mountainview.viewmodels.postBookingUpgrades.PostBookingUpgradeViewModel
import com.eldevan.mountainview.views.Behaviors
import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.setContentView
import org.parceler.Parcels
import rx.android.schedulers.AndroidSchedulers

class PostBookingUpgradeActivity : HopperAppCompatActivity() {

    companion object {

        /**
         * Prefixed with the class name so the key cannot collide with extras of other screens;
         * newIntent and onCreate must use the same key.
         */
        private val POST_BOOKING_UPGRADE_PROMPT_EXTRA_KEY = PostBookingUpgradeActivity::class.java.name + ".postBookingPromptExtra"
        private val POST_BOOKING_UPGRADE_CONFIGURATION_EXTRA_KEY = PostBookingUpgradeActivity::class.java.name + ".postBookingConfigurationExtra"

        /**
         * Callers must start the activity through this intent, because onCreate unwraps both
         * extras without a fallback.
         */
        fun newIntent(context: Context, postBookingUpgradePrompt: PostBookingUpgradePrompt,
                      postBookingViewModelConfiguration: PostBookingUpgradeViewModel.ViewModelConfiguration): Intent =
            Intent(context, PostBookingUpgradeActivity::class.java)
                .putExtra(POST_BOOKING_UPGRADE_PROMPT_EXTRA_KEY, Parcels.wrap(postBookingUpgradePrompt))
                .putExtra(POST_BOOKING_UPGRADE_CONFIGURATION_EXTRA_KEY, Parcels.wrap(postBookingViewModelConfiguration))
    }

    private lateinit var postBookingRecyclerView: RecyclerView
    private lateinit var userOptionYesTextView: TextView
    private lateinit var userOptionNoTextView: TextView
    private lateinit var userOptionFinalButton: Button

    private lateinit var postBookingUpgradeViewModel: PostBookingUpgradeViewModel
    private lateinit var postBookingUpgradeAdapter: PostBookingUpgradeAdapter
    private lateinit var configuration: PostBookingUpgradeViewModel.ViewModelConfiguration
    private lateinit var postBookingUpgradePrompt: PostBookingUpgradePrompt
    /**
     * Bridges the base class's RxJava 1 destroyed stream to RxJava 2 for the view model and the
     * options stream. It is a property initializer, so it relies on destroyed already existing
     * when the superclass finishes constructing.
     */
    private val destroyedV2 = RxJavaInterop.toV2Observable(destroyed.map { Unit })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras must be read before the view model is built on the next lines, since the
        // view model takes them as constructor arguments.
        this.configuration = Parcels.unwrap(intent.getParcelableExtra(POST_BOOKING_UPGRADE_CONFIGURATION_EXTRA_KEY))
        this.postBookingUpgradePrompt = Parcels.unwrap(intent.getParcelableExtra(POST_BOOKING_UPGRADE_PROMPT_EXTRA_KEY))
        postBookingUpgradeViewModel = PostBookingUpgradeViewModel(postBookingUpgradePrompt, configuration, destroyedV2)

        // The layout must be set before any findViewById call below, or those lookups return null.
        PostBookingUpgradeUI().setContentView(this)
        setupToolbar(ToolbarNavButton.Close)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The adapter reads the chat messages from the same view model that the buttons advance.
        postBookingUpgradeAdapter = PostBookingUpgradeAdapter(postBookingUpgradeViewModel)
        postBookingRecyclerView = findViewById<RecyclerView>(R.id.post_booking_recycler_view).apply {
            adapter = postBookingUpgradeAdapter
            layoutManager = LinearLayoutManager(this@PostBookingUpgradeActivity)
        }

        // Waits for the first measurement so that scrolling to the last item, at itemCount minus
        // one, has a laid-out list to act on.
        postBookingRecyclerView.afterMeasured()
            .subscribe { postBookingRecyclerView.smoothScrollToPosition(postBookingUpgradeAdapter.itemCount - 1) }
            .addTo(compositeDisposable)

        userOptionYesTextView = findViewById(R.id.user_option_yes)
        // These click subscriptions are not added to compositeDisposable; takeUntil(destroyed) is
        // what ends them.
        Behaviors.onClick(userOptionYesTextView)
            .takeUntil(destroyed)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                postBookingUpgradeViewModel.progressChatForUserOption(PostBookingUpgradeChatHelper.ChatOption.YES)
                // Hides both replies right after a tap, so one chat step cannot be answered twice.
                hideUserOptionsButtons()

                // The emitted item is treated as the clicked view, and its current label is what
                // gets logged.
                trackUserResponse((it as TextView).text.toString())
            }
        userOptionNoTextView = findViewById(R.id.user_option_no)
        Behaviors.onClick(userOptionNoTextView)
            .takeUntil(destroyed)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                postBookingUpgradeViewModel.progressChatForUserOption(PostBookingUpgradeChatHelper.ChatOption.NO)
                hideUserOptionsButtons()

                trackUserResponse((it as TextView).text.toString())
            }
        userOptionFinalButton = findViewById(R.id.user_option_final)
        // The final button is only made visible once the options list is empty, as done in
        // updateUserOptionsUI.
        Behaviors.onClick(userOptionFinalButton)
            .takeUntil(destroyed)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                trackUserResponse((it as Button).text.toString())
                // Every close path in this activity reports RESULT_OK, whether the user finished
                // the chat or dismissed it.
                setResult(Activity.RESULT_OK)
                finish()
            }

        // The options list drives the bottom controls. A non-empty list relabels and shows Yes/No,
        // and an empty one swaps them for the final button.
        postBookingUpgradeViewModel.chatHelper.userOptionsObservable
            .takeUntil(destroyedV2)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe { updateUserOptionsUI(it) }
    }

    override val transitionStyle: TransitionStyle = TransitionStyle.Modal

    /**
     * Not calling super means the system back action does nothing here.
     */
    override fun onBackPressed() {
        // Disabled - you must interact with one of the buttons to close this activity
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar close icon arrives as the home item, because setDisplayHomeAsUpEnabled was
        // turned on in onCreate.
        if (item.itemId == android.R.id.home) {
            trackPromptClosed()
            setResult(Activity.RESULT_OK)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Only UserMessageItem entries with YES or NO are applied. Other items are skipped, and a
     * duplicate option overwrites the earlier label.
     */
    private fun updateUserOptionsUI(userOptions: List<MessageItem>) {
        if (userOptions.isNotEmpty()) {
            userOptions.forEach {
                if (it is MessageItem.UserMessageItem) {
                    when (it.chatOption) {
                        PostBookingUpgradeChatHelper.ChatOption.YES -> {
                            userOptionYesTextView.text = it.message
                            userOptionYesTextView.setVisibility(View.VISIBLE)
                            fadeInUserOption(userOptionYesTextView)
                        }
                        PostBookingUpgradeChatHelper.ChatOption.NO -> {
                            userOptionNoTextView.text = it.message
                            userOptionNoTextView.setVisibility(View.VISIBLE)
                            fadeInUserOption(userOptionNoTextView)
                        }
                        else -> { /* no-op */ }
                    }
                }
            }
        } else {
            // GONE here, unlike INVISIBLE in hideUserOptionsButtons, lets the final button take
            // over the space the replies held.
            userOptionYesTextView.visibility = View.GONE
            userOptionNoTextView.visibility = View.GONE
            userOptionFinalButton.setVisibility(View.VISIBLE)
            fadeInUserOption(userOptionFinalButton)
        }
    }

    private fun hideUserOptionsButtons() {
        // Called on every Yes/No tap, before the next options arrive.
        userOptionYesTextView.setVisibility(View.INVISIBLE) // Use INVISIBLE instead of GONE so that the height stays same
        userOptionNoTextView.setVisibility(View.INVISIBLE)
    }

    /**
     * Starting at alpha 0 then animating to 1 over 500 ms gives a fade. Clearing the listener
     * drops any listener still attached to the view's animator.
     */
    private fun fadeInUserOption(userOption: View) {
        userOption.alpha = 0f
        userOption.animate()
            .alpha(1f)
            .setDuration(500)
            .setListener(null)
    }

    private fun trackPromptClosed() {
        track(ContextualMixpanelEvent(MixpanelEvent.EXITED_UPGRADE_PROMPT.toString())
            .put("source", getSourceForConfiguration()))
    }

    private fun trackUserResponse(userResponseOption: String) {
        // The when has no else branch, so its two cases cover every configuration value. Each case
        // picks the copy set whose strings are compared below.
        val finalUserOptionCopyProvider: PostBookingUpgradeFinalUserOptionProvider = when (configuration) {
            PostBookingUpgradeViewModel.ViewModelConfiguration.TRIP_SUMMARY -> postBookingUpgradePrompt.tripSummaryCopy()
            PostBookingUpgradeViewModel.ViewModelConfiguration.TRIP_CONFIRMATION -> postBookingUpgradePrompt.confirmationCopy()
        }
        // Matching is by exact label text. If the tapped text equals upgradeMeNowCopy,
        // TAPPED_REQUEST_UPGRADE is logged without response_copy.
        if (userResponseOption == finalUserOptionCopyProvider.upgradeMeNowCopy) {
            trackPostBookingUpgradeEvent(MixpanelEvent.TAPPED_REQUEST_UPGRADE, null)
        } else if (userResponseOption == finalUserOptionCopyProvider.textMeMoreInfoCopy) {
            trackPostBookingUpgradeEvent(MixpanelEvent.TAPPED_REQUEST_TEXT, null)
        } else if (userResponseOption == getString(R.string.view_trip_details_button)) {
            trackPostBookingUpgradeEvent(MixpanelEvent.TAPPED_VIEW_FULL_TRIP_DETAILS, null)
        } else {
            // Any other label, such as a Yes/No reply, is logged as a generic chat response, with
            // the label itself sent as response_copy.
            trackPostBookingUpgradeEvent(MixpanelEvent.TAPPED_USER_CHAT_RESPONSE, userResponseOption)
        }
    }

    private fun trackPostBookingUpgradeEvent(mixpanelEvent: MixpanelEvent, userResponseCopy: String?) {
        val contextualMixpanelWrapper: ContextualMixpanelWrapper = ContextualMixpanelEvent(mixpanelEvent.toString())
            .put("source", getSourceForConfiguration())
        // Null means the event name alone identifies the choice, so the response_copy property is
        // left out.
        if (userResponseCopy != null) {
            contextualMixpanelWrapper.put("response_copy", userResponseCopy)
        }
        track(contextualMixpanelWrapper)
    }

    /**
     * Supplies the same source value to both exit events and response events, so the two can be
     * grouped by screen.
     */
    private fun getSourceForConfiguration(): String = when (configuration) {
        PostBookingUpgradeViewModel.ViewModelConfiguration.TRIP_SUMMARY -> "tripSummary"
        PostBookingUpgradeViewModel.ViewModelConfiguration.TRIP_CONFIRMATION -> "confirmation"
    }
}
