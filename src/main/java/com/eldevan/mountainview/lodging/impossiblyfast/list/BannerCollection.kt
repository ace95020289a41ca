/*
 * Builds the banners to mix into the lodging list from two sources: a remote UI flow and
 * announcement banners. Remote banners come from each RemoteUIEnteriesKeySet value whose entry
 * point ID the flow declares, and at most one carrot cash banner is made from a matching
 * announcement, with its click routed to BannerCoordinator. The combined list is shuffled, so the
 * order can differ between instances.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.databinding.drawableValue
import com.eldevan.databinding.textValue
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.lodging.model.RemoteUIEnteriesKeySet
import com.eldevan.remote_ui.core.flow.Flow

class BannerCollection(
        private val flow: Flow?,
        private val bannerCoordinator: BannerCoordinator,
        private val announcementBanners: List<PossiblyTapable<ContentModelData.Component.AnnouncementBanner, Action>>?
) {
    private val repeatBanners = true
    private var index = 0

    /**
     * Built once on first access and then reused; either source may be null, in which case it adds
     * nothing.
     */
    val stack: MutableList<ListViewItem> by lazy {
        val items = mutableListOf<ListViewItem>()

        flow?.let {
            items += RemoteUIEnteriesKeySet.values().mapNotNull {
                // A null entryPoints map compares unequal to true, so no remote banner is made.
                val banner = if (flow.entryPoints?.containsKey(it.entrypointID) == true) {
                    // Remote banners report views with a null bannerType, unlike the carrot cash
                    // banner.
                    ListViewItem.RemoteUIBanner(
                            flow,
                            it
                    ) { tracker: LodgingListTracker, position: Int, tappedCtaText: String?, travelDates: TravelDates?, entryPoint: LodgingSearchEntryPoint ->
                        tracker.onViewBannerInList(
                                bannerPosition = position,
                                bannerType = null
                        )
                    }
                } else null

                banner
            }
        }

        announcementBanners?.let {
            // Only announcements with this exact uniqueId qualify, and take(1) keeps just the
            // first even when several match.
            items += it.filter { it.component.uniqueId == "CarrotCashBackLodgingListBanner" }
                    .map { banner ->
                        ListViewItem.CarrotCashBanner(
                                title = R.string.carrot_cash_title.textValue,
                                action = ListViewItem.BannerAction(
                                        content = R.string.carrot_cash_action.textValue,
                                        onClick = { position: Int -> bannerCoordinator.onCarrotCashBannerClicked(position, banner) }
                                ),
                                image = R.drawable.lodging_list_carrot_cash_banner.drawableValue(null),
                                trackBannerView = { tracker: LodgingListTracker, position: Int, tappedCtaText: String?, travelDates: TravelDates?, entryPoint: LodgingSearchEntryPoint ->
                                    tracker.onViewBannerInList(
                                            bannerPosition = position,
                                            bannerType = "hotel_list_carrot_cash"
                                    )
                                }
                        )
                    }
                    .take(1)
        }

        // Shuffles a copy, e.g. two remote banners and one carrot cash banner can come out in any
        // of six orders.
        items.toMutableList()
                .also { it.shuffle() }
    }

}
