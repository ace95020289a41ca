/*
 * Shows the home screen inbox as a vertical list backed by an InboxAdapter, and acts on effects
 * from a scoped view model. Effects arrive on the view lifecycle and go through consume, which
 * refreshes the list, shows snackbars, reports errors to the tracker or opens a funnel through the
 * inbox coordinator. Row actions from the adapter are exposed as an RxJava 2 stream for other code
 * to subscribe to.
 */
package com.eldevan.mountainview.fragments.homescreen.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.eldevan.ktx.exhaustive
import com.eldevan.launch.singlePageLaunch.ForwardTrackingContextLaunch
import com.eldevan.launch.singlePageLaunch.SinglePageInboxCoordinator
import com.eldevan.mountainview.adapters.InboxAdapter
import com.eldevan.mountainview.air.watches.excludesBasicFares
import com.eldevan.mountainview.databinding.FragmentInboxListBinding
import com.eldevan.mountainview.extensions.toV2Observable
import com.eldevan.mountainview.fragments.HopperFragment
import com.eldevan.mountainview.fragments.homescreen.inbox.HomeScreenInboxView.Effect
import com.eldevan.mountainview.helpers.SnackbarHelper
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.models.inbox.InboxMessage
import com.eldevan.mountainview.models.inbox.SourceInboxFunnel
import com.eldevan.mountainview.utils.Pair
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped

import io.reactivex.Observable

class HomeScreenInboxFragment : HopperFragment() {

    val inboxAdapter by lazy { InboxAdapter() }
    /**
     * Each scoped dependency resolves lazily on first access and throws IllegalStateException
     * there if getContextId returns null, so none of them may be read before a context id is
     * available.
     */
    private val viewModel: HomeScreenInboxViewModel by unsafeInjectScoped(
        HomeScreenInboxViewModel::class.java,
        lazy { checkNotNull(getContextId()) { "Missing contextId for $javaClass" } },
        lazy { requireActivity() },
        lazy { this },
        null
    )
    private val inboxCoordinator: SinglePageInboxCoordinator by unsafeInjectScoped(
        SinglePageInboxCoordinator::class.java,
        lazy { checkNotNull(getContextId()) { "Missing contextId for $javaClass" } },
        lazy { requireActivity() },
        lazy { this },
        null
    )

    // Tracking
    private val tracker: SinglePageLaunchActivity.Tracker by unsafeInjectScoped(
        SinglePageLaunchActivity.Tracker::class.java,
        lazy { checkNotNull(getContextId()) { "Missing contextId for $javaClass" } },
        lazy { requireActivity() },
        lazy { this },
        null
    )

    /**
     * Built lazily, so the adapter's stream is converted once and every caller gets the same
     * Observable.
     */
    val inboxActionObservable: Observable<Pair<InboxAdapter.InboxAction, InboxMessage>> by lazy {
        inboxAdapter.inboxActionObservable.toV2Observable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching the root to the fragment framework. No reference to the
        // binding is kept, so the list is only reachable through inboxAdapter.
        FragmentInboxListBinding.inflate(inflater, container, false).apply {
            fragmentInboxTopicsList.adapter = inboxAdapter
            fragmentInboxTopicsList.layoutManager = LinearLayoutManager(activity)
        }.let {
            return it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so consume
        // never reaches requireView when there is no view.
        viewModel.effect.observe(viewLifecycleOwner) { consume(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model reads this instance's adapter stream, so it is released with this
        // instance instead of passing to the one a configuration change recreates.
        if (activity?.isChangingConfigurations == true) viewModelStore.clear()
    }

    // Helpers
    private fun consume(effect: Effect) {
        // Because the when is the receiver of exhaustive, it is used as an expression, and the
        // compiler demands a branch for every Effect type.
        when (effect) {
            is Effect.UpdateInboxData -> inboxAdapter.updateDataSet(effect.topics)
            is Effect.SeeDetail -> withActivity { activity ->
                effect.proceedToFunnel(
                    ForwardTrackingContextLaunch(
                        uuid = activity.uuid,
                        parentUuid = activity.parentUuid.orNull,
                        activity = activity
                    ),
                    effect.sourceInboxFunnel
                )
            }
            is Effect.SnackbarMessage -> SnackbarHelper.show(requireView(), effect.messgeId, 0, requireActivity())
            // EmptyFunnel needs no action here.
            HomeScreenInboxView.Effect.EmptyFunnel -> {}
            is Effect.InboxError -> tracker.onInboxError(effect.failure.toString())
            is Effect.EnterFunnel -> {
                (effect.inboxFunnelPath as? SourceInboxFunnel)?.let { sourceInboxFunnel ->
                    sourceInboxFunnel.funnel.asShopFunnel()?.orNull
                        ?.let { funnel ->
                            tracker.onEnteredBookingFlow(
                                topic = sourceInboxFunnel.inboxMessage.topic,
                                excludesBasicFares = funnel.alertKey().filter.excludesBasicFares()
                            )
                        }
                }
                // Tracking fires only for a SourceInboxFunnel path whose funnel converts to a shop
                // funnel, but the notification is opened for every EnterFunnel effect.
                inboxCoordinator.openNotification(effect.inboxFunnelPath, effect.intent)
            }
        }.exhaustive
    }

    companion object {
        /**
         * JvmStatic lets Java code call HomeScreenInboxFragment.create() directly, without going
         * through Companion.
         */
        @JvmStatic
        fun create(): HomeScreenInboxFragment = HomeScreenInboxFragment()
    }
}
