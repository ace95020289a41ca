/*
 * Turns the watched lodging groups and the cached favorite prices into the list the favorites
 * screen shows, and turns taps on that list into effects or watch removals. The init block merges
 * the active watches, the favorites cache and an experiment flag into InnerState.watches. A
 * network refresh re-emits the unchanged state so that mapState runs again. mapState rebuilds the
 * whole display list from InnerState each time it is called. InnerState.removing marks rows
 * between a removal tap and the manager's answer, and getLodgingPricesSmall converts a cached
 * nightly price into the smaller price model sent with a lodging click.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStyleResource
import com.eldevan.databinding.getStrikeThroughUnderlinedTextValue
import com.eldevan.databinding.getTextValue
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.calendar.model.getTextValue
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.impossiblyfast.model.CompetitorPrice
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingPricesSmall
import com.eldevan.mountainview.lodging.impossiblyfast.model.Savings
import com.eldevan.mountainview.lodging.impossiblyfast.model.SavingsKind
import com.eldevan.mountainview.lodging.lodging.model.HighlightType
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.Price
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import com.eldevan.mountainview.lodging.watch.manager.FavoritesCacheManager
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.lodging.watch.manager.NightlyPrice
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.lodging.watch.model.toLodging
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback3
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.views.StyledText
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner
import io.reactivex.rxkotlin.Observables
import org.joda.time.Days
import org.joda.time.LocalDateTime
import org.joda.time.Minutes
import java.util.UUID

/**
 * The cache manager is read only inside init, so it is a plain constructor parameter and not a
 * property.
 */
class FavoritesViewModelDelegate(
    private val lodgingWatchManager: LodgingWatchManager,
    private val logger: Logger,
    lodgingfavoritesCacheManager: FavoritesCacheManager,
    private val lodgingExperimentsManager: LodgingExperimentsManager
) : BaseMviDelegate<FavoritesViewModelDelegate.InnerState, FavoritesListView.State, FavoritesListView.Effect>() {

    init {
        // Runs once, at construction; the pull-to-refresh callback built in mapState calls the
        // same method later.
        lodgingWatchManager.refreshWatches()

        // The reducer returns the state it receives, unchanged, so its only job is to make
        // mapState run again; that re-evaluates each row's isLoading against the current time.
        enqueue(
            lodgingfavoritesCacheManager.networkRefresh.map {
                { innerState: InnerState -> asChange(innerState) }
            }
        )
        // combineLatest emits nothing until each of the three sources has emitted once, and then
        // emits on any later change. The experiment flag is discarded in the map below, but it
        // still holds back the first list and causes a rebuild whenever it changes.
        enqueue(
            Observables.combineLatest(
                lodgingWatchManager.getActiveWatchesObservable(),
                lodgingfavoritesCacheManager.favorites,
                lodgingExperimentsManager.isLodgingTeamBuyV3Variant()
            ) { first, second, third -> Triad(first, second, third) }
                .map { (lodgingWatches, favorites, _) ->
                    { innerState: InnerState ->
                        asChange(
                            innerState.copy(
                                watches = lodgingWatches.watches.mapNotNull { group ->
                                    val lodgingExtends = group.lodgingIds.mapNotNull { lodgingId ->
                                        group.metadata.find { it.id == lodgingId }?.let { metadata ->
                                            // The cached price of the hotel for the group's stay, when one is cached.
                                            val favorite = favorites.find {
                                                // A match needs the same lodging id and the exact
                                                // start and end days, so one hotel watched for two
                                                // date ranges gets two separate prices.
                                                it.lodgingId == lodgingId && it.startDate == group.dateRange.startDay && it.endDate == group.dateRange.endDay
                                            }
                                            // With no matching favorite, updatedAt falls back to
                                            // now, so the row starts out loading. Each rebuild
                                            // from this stream that still finds no match takes a
                                            // fresh now, which starts the loading window again.
                                            LodgingExtended(metadata.toLodging(), favorite?.updateDate ?: LocalDateTime(), favorite?.pricing?.nightlyPrice)
                                        }
                                    }
                                    // A date range whose watched ids have no metadata is dropped, so
                                    // no header appears without rows under it.
                                    lodgingExtends.takeIf {
                                        it.isNotEmpty()
                                    }?.let {
                                        // The header keeps display and groupingKey so the header
                                        // tap can report them; the lodgings are copied into a new
                                        // ArrayList.
                                        WatchGroup(
                                            header = HeaderInfo(group.display, group.dateRange, group.groupingKey),
                                            dateRange = group.dateRange,
                                            lodgings = ArrayList(it)
                                        )
                                    }
                                }
                            )
                        )
                    }
                }
        )
    }

    /**
     * The reducer emits only the effect and leaves the state unchanged; this one lambda is handed
     * to every row.
     */
    val onStrikethroughPriceCLicked: () -> Unit = dispatch {
        withEffects(
            FavoritesListView.Effect.StrikeThroughPriceClicked
        )
    }

    /**
     * Both lists start empty, so the first mapState yields only the banner, with the empty flag
     * set to true.
     */
    override val initialChange: Change<InnerState, FavoritesListView.Effect> get() {
        return asChange(
            InnerState(
                watches = emptyList(),
                removing = emptyList()
            )
        )
    }

    /**
     * The result is one banner, then for each group a header followed by its rows. For example,
     * groups of 2 and 1 lodgings give 1 + (1 + 2) + (1 + 1) = 6 items.
     */
    override fun mapState(innerState: InnerState): FavoritesListView.State {

        // The banner gets a new random id on every call, so consecutive states never share a
        // banner id. Its primary action has hidden text and a click handler that does nothing.
        val watches = listOf(
            WatchItem.WatchingBanner(
                FlatAnnouncementBanner(
                    UUID.randomUUID().toString(),
                    DrawableState.Value(
                        R.drawable.ic_system_watchactive,
                        ColorResource.Id(R.color.accent_color)
                    ),
                    R.string.watching_prices.getTextValue(),
                    R.string.you_will_be_notified_when_deals_are_available.getTextValue(),
                    FlatAnnouncementBanner.PrimaryCta(TextState.Gone) {},
                    null,
                    ColorResource.Id(R.color.gray_10)
                )
            )
        ) + innerState.watches.flatMap { watchGroup ->
            listOf(
                WatchItem.Header(
                    watchGroup.header.display.getTextValue(),
                    watchGroup.dateRange.getTextValue(),
                    ParameterizedCallback3(
                        Triple(watchGroup.header.display.getTextValue(), watchGroup.dateRange.getTextValue(), null)
                    ) { _, _, _ ->
                        dispatch {
                            // dispatch only builds the action; invoke runs it when the header is
                            // tapped, and it sends the group's display, grouping key and date
                            // range with no state change.
                            withEffects(
                                FavoritesListView.Effect.LodgingWatchHeaderClicked(watchGroup.header.display, watchGroup.header.groupingKey, watchGroup.dateRange)
                            )
                        }.invoke()
                    }
                )
            ) + watchGroup.lodgings.map { lodging ->

                val watchButtonState = if (innerState.removing.find { it.id == lodging.lodging.id } != null) {
                    // removing is matched by lodging id only, so a hotel being removed from one
                    // group also shows as updating in every other group that lists it.
                    WatchState.UPDATING_REMOVING
                } else {
                    WatchState.WATCHING
                }

                // The first callback is a no-op; only the second one, the removal tap, does
                // anything.
                val watchButton = WatchButtonViewModel(
                    watchButtonState,
                    {},
                    {
                        // Tapping marks the row as removing and asks the manager to drop the watch;
                        // the mark goes when it answers, and a failure shows the error.
                        dispatch {
                            // The delete stream is enqueued first, and the change returned below
                            // adds the mark. Two taps append the lodging twice, and the id filter
                            // clears both entries on the first answer.
                            enqueue(lodgingWatchManager.deleteWatch(lodging.lodging.id, watchGroup.dateRange)
                                .map { { state: InnerState -> asChange(state.copy(removing = state.removing.filter { it.id != lodging.lodging.id })) } }
                                .onErrorReturn { { state: InnerState -> state.copy(removing = state.removing.filter { it.id != lodging.lodging.id }).withEffects(FavoritesListView.Effect.WatchStatusChangeFail(lodging.lodging, watchGroup.dateRange)) } })
                            // copy and removing refer to the current InnerState that dispatch
                            // supplies as the receiver.
                            asChange(copy(removing = removing + lodging.lodging))
                        }.invoke()
                    }
                )

                // minutesBetween counts whole minutes. With a 5-minute timeout, for example, a
                // price-less row updated 4 minutes ago still shows loading, while one updated 5
                // minutes ago does not. The value only changes when mapState runs again.
                val isLoading = if (lodging.nightlyPrice == null) {
                    // Without a price yet, the row shows as loading until the cache timeout has passed
                    Minutes.minutesBetween(lodging.updatedAt, LocalDateTime()) <
                        FavoritesCacheManager.TIMEOUT.toStandardMinutes()
                } else false

                // The cached nightly price; a null price leaves the price block out. Favourites
                // keep no team-buy price, so rows show the regular mode.
                val nightlyPrice = lodging.nightlyPrice
                // mode is always Regular here, so every when on it below takes the Regular branch:
                // colorOnSurface colors and a hidden team-buy label.
                val mode = CoverDisplayMode.Regular

                WatchItem.LodgingRow(
                    lodging.lodging,
                    watchGroup.dateRange,
                    nightlyPrice?.let { price ->

                        val days = Days.daysBetween(
                            watchGroup.dateRange.startDay,
                            watchGroup.dateRange.endDay
                        ).days

                        // days counts the nights between start and end; a stay from the 10th to
                        // the 13th gives 3. That number both picks the plural form and fills the
                        // numeric argument beside totalPrice.
                        NightlyPriceState(
                            price.hopperPrice.getTextValue(),
                            ColorResource.Attr(
                                when (mode) {
                                    CoverDisplayMode.TeamBuy -> R.attr.colorAccent
                                    CoverDisplayMode.Regular -> R.attr.colorOnSurface
                                }
                            ),
                            StyledText(
                                price.strikeoutPrice.getStrikeThroughUnderlinedTextValue(),
                                TextStyleResource.Id(R.style.StrikethroughPrice)
                            ),
                            TextState.HtmlValue(
                                TextResource.Quantity(
                                    R.plurals.overall_price,
                                    days,
                                    listOf(
                                        TextResource.FormatArg.GeneralArg(price.totalPrice),
                                        TextResource.FormatArg.NumeralArg(days)
                                    )
                                )
                            ),
                            when (mode) {
                                CoverDisplayMode.TeamBuy -> TextState.Value(TextResource.Id(R.string.team_buy))
                                CoverDisplayMode.Regular -> TextState.Gone
                            },
                            when (mode) {
                                CoverDisplayMode.TeamBuy -> ColorResource.Attr(R.attr.colorAccent)
                                CoverDisplayMode.Regular -> ColorResource.Attr(R.attr.colorOnSurface)
                            },
                            ColorResource.Id(R.color.gray_60),
                            (if (price.taxesNotIncluded) {
                                // The disclaimer string depends only on the cached price's
                                // taxesNotIncluded flag.
                                R.string.fees_incl_and_taxes_not_incl
                            } else R.string.taxes_and_fees_incl)
                                .getTextValue()
                        )
                    },
                    isLoading,
                    lodging.lodging.highlights?.map { hl ->
                        Highlight(
                            when (hl.type) {
                                // Each highlight type has a fixed icon and tint. Free
                                // cancellation, breakfast and pay later get their own colors, and
                                // the rest are gray. Unknown falls back to a generic icon, and a
                                // null highlights list yields no highlights.
                                HighlightType.Cleanliness -> DrawableState.Value(
                                    R.drawable.ic_cleanliness,
                                    ColorResource.Id(R.color.gray_60)
                                )
                                HighlightType.FreeWifi -> DrawableState.Value(
                                    R.drawable.ic_amenity_wifi,
                                    ColorResource.Id(R.color.gray_60)
                                )
                                HighlightType.FreeCancellation -> DrawableState.Value(
                                    R.drawable.ic_system_tripprotection_check_outline,
                                    ColorResource.Id(R.color.green_50)
                                )
                                HighlightType.FreeBreakfast -> DrawableState.Value(
                                    R.drawable.ic_amenity_breakfast_new,
                                    ColorResource.Id(R.color.blue_50)
                                )
                                HighlightType.Pool -> DrawableState.Value(
                                    R.drawable.ic_amenity_pool,
                                    ColorResource.Id(R.color.gray_60)
                                )
                                HighlightType.PayLater -> DrawableState.Value(
                                    R.drawable.ic_pay_later,
                                    ColorResource.Id(R.color.purple_50)
                                )
                                HighlightType.Unknown -> DrawableState.Value(
                                    R.drawable.ic_system_generic,
                                    ColorResource.Id(R.color.gray_60)
                                )
                            },
                            TextState.HtmlValue(hl.title)
                        )
                    } ?: emptyList(),
                    DrawableResource.Id(R.drawable.ic_loading_screen_list_view, null),
                    watchButton,
                    ParameterizedCallback3(Triple(lodging.lodging, emptyList(), null)) { rowLodging, _, _ ->
                        dispatch {
                            // Passes null prices while the row is still waiting for its price.
                            withEffects(
                                FavoritesListView.Effect.ClickOnLodging(
                                    rowLodging.toLodgingSmall(lodging.nightlyPrice?.let { getLodgingPricesSmall(it) }),
                                    watchGroup.dateRange,
                                    mode
                                )
                            )
                        }.invoke()
                    },
                    onStrikethroughPriceCLicked
                )
            }
        }

        // The second argument is true only when there are no groups, even though the list always
        // holds the banner. The refresh callback ignores both of its arguments.
        return FavoritesListView.State(
            watches,
            innerState.watches.isEmpty()
        ) { _, _ -> lodgingWatchManager.refreshWatches() }
    }

    /**
     * Carries the three combineLatest values so the map below can destructure them.
     */
    data class Triad<First, Second, Third>(val first: First, val second: Second, val third: Third)

    /**
     * watches holds the groups built from the streams. removing holds lodgings whose delete has
     * been requested but not answered, compared by id.
     */
    data class InnerState(
        val watches: List<WatchGroup>,
        val removing: List<Lodging>
    )

    companion object {

        /**
         * Savings exist only when strikeoutPrice is non-null; otherwise the savings argument is
         * null. hopperPrice and totalPrice each fill two of the argument slots, as text-only
         * prices.
         */
        fun getLodgingPricesSmall(price: NightlyPrice): LodgingPricesSmall {
            // The function's result is the object built inside the let below.
            price.strikeoutPrice?.let {
                    // A missing strikeoutTotalPrice becomes empty text. The carrotCash flag adds a
                    // single CarrotCash kind. For example, a strikeout of "$120" with carrotCash
                    // true gives a competitor price of "$120" and the kinds [CarrotCash].
                    Savings(
                        CompetitorPrice(
                            Price.emptyWithText(it),
                            Price.emptyWithText(price.strikeoutTotalPrice ?: "")
                        ),
                        Price.empty,
                        Price.empty,
                        Price.empty,
                        Price.empty,
                        if (price.carrotCash) listOf(SavingsKind.CarrotCash) else emptyList()
                    )
                }.let { savings ->
                    return LodgingPricesSmall(
                        Price.emptyWithText(price.hopperPrice),
                        Price.emptyWithText(price.totalPrice),
                        emptyList(),
                        savings,
                        null,
                        Price.emptyWithText(price.totalPrice),
                        Price.emptyWithText(price.hopperPrice),
                        null,
                        price.taxesNotIncluded
                    )
                }
        }
    }

}
