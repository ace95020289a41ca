/*
 * Abstract fragment that inflates the announcement banner list layout and pushes the view model's
 * banners into its binding. It also sends each effect to the tracker and coordinator. Subclasses
 * supply all three collaborators. Android calls onCreateView before onViewCreated, so bindings are
 * set before they are used.
 */
package com.eldevan.hopper_ui.views.banners.announcement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.eldevan.hopper_ui.views.R
import com.eldevan.hopper_ui.views.banners.BannersCoordinator
import com.eldevan.hopper_ui.views.banners.BannersTracker
import com.eldevan.hopper_ui.views.banners.Effect
import com.eldevan.hopper_ui.views.databinding.ListAnnouncementBannersBinding
import com.eldevan.mountainview.views.banner.AnnouncementBanner

abstract class AnnouncementBannersFragment : Fragment() {

    abstract val viewModel: AnnouncementBannersViewModel
    abstract val tracker: BannersTracker
    abstract val coordinator: BannersCoordinator

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var bindings: ListAnnouncementBannersBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindings = DataBindingUtil.inflate(inflater, R.layout.list_announcement_banners, container, false)
        return bindings.root
    }

    /**
     * Final, so subclasses cannot change how state and effects are observed.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties binding updates to the view's lifecycle rather than the fragment's.
        bindings.lifecycleOwner = viewLifecycleOwner

        viewModel.state.observe(viewLifecycleOwner) {
            // Keeps only AnnouncementBanner elements; other types are dropped, giving an empty
            // list if none match.
            bindings.setBanners(it.banners.filterIsInstance<AnnouncementBanner>())
        }
        viewModel.effect.observe(viewLifecycleOwner) {
            trackEffect(it)
        }
    }

    private fun trackEffect(effect: Effect) {
        when (effect) {
            is Effect.BannerViewed -> tracker.trackBannerViewed(effect.bannerId)
            is Effect.BannerAction -> {
                // The action is handled first, then the tap is recorded.
                coordinator.handleAction(effect.action)
                tracker.trackBannerTapped(effect.bannerId)
            }
        }
    }
}
