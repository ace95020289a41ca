/*
 * Builds the rooms screen's booking button state and booking effects from several sources merged
 * into one InnerState. The sources are the selected lodging cover, the team-buy experiment flag,
 * the selected team, the opaque shop request, the wallet toggle and the most recent team read from
 * settings. Each stream is turned into a reducer that is enqueued against the current InnerState.
 * mapState then turns that state into either a single floating button or a pair of team-buy
 * buttons. Clicks go through loadRooms, which picks a shop request for the booking mode and emits
 * either a room-selection effect or an error effect, in both cases followed by BookingFlowStarted.
 */
package com.eldevan.mountainview.lodging.views.room.impossiblyfast.viewmodel

import com.google.gson.Gson
import com.eldevan.databinding.TextState
import com.eldevan.databinding.textValue
import com.eldevan.loadable.toLoadableData
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.impossiblyfast.SelectedCoverProvider
import com.eldevan.mountainview.lodging.impossiblyfast.cover.PriceDisplayMode
import com.eldevan.mountainview.lodging.impossiblyfast.cover.teambuyteams.SelectedTeamManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletToggleManager
import com.eldevan.mountainview.lodging.impossiblyfast.model.TeamBuyDetails
import com.eldevan.mountainview.lodging.lodging.model.LodgingCover
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.manager.BookingMode
import com.eldevan.mountainview.lodging.manager.OpaqueShopRequestInfo
import com.eldevan.mountainview.lodging.manager.SelectedLodgingOpaqueShopRequestManager
import com.eldevan.mountainview.lodging.room.getLoadedLink
import com.eldevan.mountainview.lodging.teambuy.TeamBuyTeamDetails
import com.eldevan.mountainview.lodging.views.room.ViewRoomsActivityInterface.ViewRoomMode
import com.eldevan.mountainview.lodging.views.room.impossiblyfast.viewmodel.ViewRoomsViewModelMvi.Effect
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.loader.FlowCache
import io.reactivex.rxkotlin.Observables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every dependency is injected, and mode and entryType stay fixed for the life of the delegate.
 * mode picks the default button text, and entryType is stamped on every RoomRemoteUILink built
 * here.
 */
class ViewRoomsViewModelDelegate(
    private val selectedCoverProvider: SelectedCoverProvider,
    private val opaqueShopRequestManager: SelectedLodgingOpaqueShopRequestManager,
    private val mode: ViewRoomMode,
    private val entryType: RoomRemoteUILink.BookingEntryType,
    private val experimentsManager: LodgingExperimentsManager,
    private val selectedTeamManager: SelectedTeamManager,
    private val walletToggleManager: WalletToggleManager,
    private val gson: Gson,
    private val lodgingSettings: LodgingSettings,
    private val flowCache: FlowCache
) : BaseMviDelegate<ViewRoomsViewModelDelegate.InnerState, ViewRoomsViewModelMvi.State, ViewRoomsViewModelMvi.Effect>() {

    /**
     * Holds only what the reducers write. lodging and opaqueInfo stay null until their streams
     * emit, and teamBuyTeamInfo stays null until the settings read in init completes.
     */
    data class InnerState(
        val lodging: LodgingCover?,
        val opaqueInfo: OpaqueShopRequestInfo?,
        val buttonText: TextState,
        val priceDisplayMode: PriceDisplayMode,
        val isTeamBuyEnabled: Boolean,
        val teamBuyDetails: TeamBuyDetails?,
        val teamBuyTeamInfo: TeamBuyTeamDetails?,
        val showWalletDiscounts: Boolean
    )

    /**
     * Enqueues a reducer instead of acting at once, so the request is chosen from the state
     * current when the reducer runs, not from the state when the click happened.
     */
    private val loadRooms: (BookingMode) -> Unit = { bookingMode ->
        enqueue { state ->
            val opaqueShopRequest = when (bookingMode) {
                // Both team-buy modes prefer the team-buy specific request when opaqueInfo is that
                // subtype, and otherwise fall back to the generic request, which may itself be
                // null.
                BookingMode.TeamBuyJoin, BookingMode.TeamBuyStart -> (state.opaqueInfo as? OpaqueShopRequestInfo.TeamBuyOpaqueShopRequest)?.teamBuyOpaqueShopRequest
                    ?: state.opaqueInfo?.opaqueShopRequest
                BookingMode.TeamBuySolo, BookingMode.Regular, BookingMode.BookWithFriends -> state.opaqueInfo?.opaqueShopRequest
            }
            val roomSelectionLink = state.lodging?.roomSelectionLink
            // Exactly one of SelectRoom or ErrorLoadingRooms is emitted, and BookingFlowStarted
            // always follows it, even on error.
            withEffects(
                state,
                if (roomSelectionLink != null && opaqueShopRequest != null) {
                    Effect.SelectRoom(
                        RoomRemoteUILink(roomSelectionLink, opaqueShopRequest, bookingMode, entryType),
                        state.teamBuyTeamInfo
                    )
                } else {
                    // Reached when the cover has no room selection link or no shop request has
                    // arrived yet, for example when the button is pressed before the opaque
                    // request stream has emitted.
                    Effect.ErrorLoadingRooms
                },
                Effect.BookingFlowStarted,
            )
        }
    }

    init {
        // Emits only after both sources have produced a value, then again on each new value from
        // either source.
        Observables.combineLatest(selectedCoverProvider.lodgingCover, experimentsManager.isLodgingTeamBuyV3Variant())
            .map { (lodgingCover, isTeamBuyEnabled) ->
                { state: InnerState ->
                    asChange(
                        state.copy(
                            lodging = lodgingCover,
                            isTeamBuyEnabled = isTeamBuyEnabled,
                            priceDisplayMode = if (isTeamBuyEnabled) {
                                // Team-buy pricing is chosen only when the experiment is on and
                                // the cover has a team-buy price. For example, the flag is true
                                // but teamBuyDetails.price is null, so the mode stays Regular.
                                lodgingCover.teamBuyDetails?.price?.let { PriceDisplayMode.TeamBuy }
                                    ?: PriceDisplayMode.Regular
                            } else {
                                PriceDisplayMode.Regular
                            },
                            teamBuyDetails = lodgingCover.teamBuyDetails
                        )
                    )
                }
            }
            .enqueue()

        // Picking a team starts the rooms flow in join mode and reports the team and its source.
        // teamBuyTeamInfo is not updated here.
        selectedTeamManager
            .getSelectedTeam()
            .map {
                { state: InnerState ->
                    loadRooms(BookingMode.TeamBuyJoin)
                    // loadRooms only enqueues its own reducer, so this reducer returns the state
                    // unchanged and the room-selection effects follow it.
                    withEffects(state, Effect.ParticipateInTeamBuyClicked(it.team, it.source))
                }
            }
            .enqueue()

        // The wallet toggle is passed through distinctUntilChanged, so a repeated identical toggle
        // value does not re-emit. A new cover or opaque request still does.
        Observables.combineLatest(
            opaqueShopRequestManager.getSelectedLodgingOpaqueRequest(),
            selectedCoverProvider.lodgingCover,
            walletToggleManager.walletToggle.distinctUntilChanged()
        )
            .doAfterNext { (opaqueInfo, lodgingCover, isWalletDiscountsEnabled) ->
                // Warms the flow cache with the room selection flow before the user opens it
                if (experimentsManager.shouldPrefetchRoomFlow) {
                    // The prefetch always uses BookingMode.Regular, whatever mode the user later
                    // books in.
                    val opaqueShopRequest = opaqueInfo.opaqueShopRequest
                    val roomSelectionLink = lodgingCover.roomSelectionLink
                    if (roomSelectionLink != null && opaqueShopRequest != null) {
                        val roomContents = RoomRemoteUILink(
                            roomSelectionLink,
                            opaqueShopRequest,
                            BookingMode.Regular,
                            entryType
                        )
                        // The cache key includes the wallet flag, so the with-wallet and
                        // without-wallet flows are cached under separate entries. The loaded
                        // result is mapped to a reducer that leaves the state as it is.
                        flowCache.putIfAbsent(
                            roomContents.id(isWalletDiscountsEnabled),
                            roomContents.getLoadedLink(gson, isWalletDiscountsEnabled)
                        )
                            .toLoadableData(Unit)
                            .map {
                                { state: InnerState -> asChange(state) }
                            }
                            .enqueue()
                    }
                }
            }
            .map { (opaqueInfo, lodgingCover, isWalletDiscountsEnabled) ->
                { state: InnerState ->
                    asChange(
                        state.copy(
                            lodging = lodgingCover,
                            opaqueInfo = opaqueInfo,
                            showWalletDiscounts = isWalletDiscountsEnabled
                        )
                    )
                }
            }
            .enqueue()
    }

    /**
     * Emits the help effect only when the team-buy details carry a help link, which is parsed from
     * JSON into a RemoteUILink. Otherwise the state comes back with no effect.
     */
    private val onTeamBuyHelpClicked = dispatch {
        teamBuyDetails?.howDoesItWorkLink?.let {
            withEffects(
                this,
                Effect.TeamBuyHelpClicked(gson.fromJson(it, RemoteUILink::class.java))
            )
        } ?: asChange(this)
    }

    /**
     * Derives the screen state from InnerState only, with no side effects. The button callbacks
     * are closures over the innerState passed in here.
     */
    override fun mapState(innerState: InnerState): ViewRoomsViewModelMvi.State {
        val lodging = innerState.lodging
        return when (innerState.priceDisplayMode) {
            PriceDisplayMode.TeamBuy -> {
                val teamBuyPrice = lodging?.teamBuyDetails?.price
                // Both price texts follow the wallet toggle. When showWalletDiscounts is true the
                // nightly price is used, and when it is false the price without the wallet amount
                // is used.
                val teamBuyPriceText = if (innerState.showWalletDiscounts) {
                    teamBuyPrice?.nightlyPrice?.text
                } else {
                    teamBuyPrice?.priceWithoutCarrotCashNightly?.text
                }
                val regularPriceText = if (innerState.showWalletDiscounts) {
                    lodging?.prices?.nightlyPrice?.text
                } else {
                    lodging?.prices?.priceWithoutCarrotCashNightly?.text
                }
                // Both texts must be present for team-buy buttons. If either one is missing, the
                // code falls back to the regular floating button.
                if (teamBuyPriceText != null && regularPriceText != null) {
                    // With no remembered team, the user chooses between regular, solo and team-buy
                    // booking. With a remembered team, a single always-enabled button joins that
                    // team.
                    when (innerState.teamBuyTeamInfo) {
                        null -> ViewRoomsViewModelMvi.State.TeamBuyButtons(
                            regularPriceText,
                            teamBuyPriceText,
                            onTeamBuyHelpClicked,
                            { loadRooms(innerState.getBookingMode()) },
                            onTeamBuyClicked
                        )
                        else -> ViewRoomsViewModelMvi.State.FloatingButton(
                            R.string.view_rooms_button.textValue,
                            true,
                            onTeamBuyClickedJoinMode
                        )
                    }
                } else {
                    // The button is enabled only once the cover has prices, so it stays disabled
                    // until a cover with prices arrives.
                    ViewRoomsViewModelMvi.State.FloatingButton(
                        innerState.buttonText,
                        lodging?.prices != null
                    ) { loadRooms(innerState.getBookingMode()) }
                }
            }
            PriceDisplayMode.Regular -> ViewRoomsViewModelMvi.State.FloatingButton(
                innerState.buttonText,
                lodging?.prices != null
            ) { loadRooms(innerState.getBookingMode()) }
        }
    }

    /**
     * Starts a new team buy and reports the purchase click. The room effects come from the reducer
     * that loadRooms enqueues.
     */
    private val onTeamBuyClicked =
        dispatch {
            loadRooms(BookingMode.TeamBuyStart)
            withEffects(this, Effect.TeamBuyPurchaseClicked)
        }

    /**
     * Same as onTeamBuyClicked but joins the remembered team. It is wired to the floating button
     * shown when teamBuyTeamInfo is non-null.
     */
    private val onTeamBuyClickedJoinMode =
        dispatch {
            loadRooms(BookingMode.TeamBuyJoin)
            withEffects(this, Effect.TeamBuyPurchaseClicked)
        }

    /**
     * For example, with isTeamBuyEnabled true and teamBuyDetails non-null the result is
     * TeamBuySolo. If either check fails, the result is Regular.
     */
    private fun InnerState.getBookingMode() = if (isTeamBuyEnabled && teamBuyDetails != null) {
        BookingMode.TeamBuySolo
    } else {
        BookingMode.Regular
    }

    /**
     * The starting state has wallet discounts shown and Regular pricing, so a floating button is
     * drawn until the streams fill in the lodging.
     */
    override val initialChange: Change<InnerState, Effect> get() {
        return asChange(
            InnerState(
                lodging = null,
                opaqueInfo = null,
                buttonText = when (mode) {
                    ViewRoomMode.HOPPER -> {
                        TextState.Value(R.string.view_rooms_button)
                    }
                    ViewRoomMode.COMPETITION -> {
                        TextState.Value(R.string.view_on_hopper)
                    }
                },
                priceDisplayMode = PriceDisplayMode.Regular,
                isTeamBuyEnabled = false,
                teamBuyDetails = null,
                teamBuyTeamInfo = null,
                showWalletDiscounts = true
            )
        )
    }

    /**
     * Reads the most recent team on the IO dispatcher and stores it. A non-null result switches
     * the team-buy layout to the join-mode floating button.
     */
    override fun init(viewModelCoroutineScope: CoroutineScope) {
        viewModelCoroutineScope.launch {
            withContext(Dispatchers.IO) {
                val recentTeam = lodgingSettings.teamBuyRepository.getTeamBuyRecent()

                enqueue { state ->
                    asChange(state.copy(teamBuyTeamInfo = recentTeam))
                }
            }
        }
    }
}
