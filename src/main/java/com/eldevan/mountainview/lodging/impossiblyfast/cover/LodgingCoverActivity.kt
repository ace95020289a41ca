/*
 * Shows a lodging's cover screen by binding the layout to the view model's state and turning each
 * effect the view model emits into tracker calls and coordinator navigation. onCreate leaves at
 * once when the activity's scope is invalid, before the layout is bound or any scoped dependency
 * is read. After that it wires the effect handling, the app bar listener and the rooms view, and
 * onPostCreate adds the remote UI entry points and the announcement banners fragment. Scrolling
 * drives sectionCheckExposed, which reports each section once per entry into view, and app bar
 * offsets drive setToolbarState, which restyles the window bars, toolbar, dates selector and
 * buttons.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import com.airbnb.paris.extensions.style
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextResource
import com.eldevan.debug.HopperDebugModeCoordinator
import com.eldevan.hopper_ui.views.banners.announcement.AnnouncementBannersFragmentProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.databinding.ActivityLodgingCoverBinding
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingScopeContextContainer
import com.eldevan.mountainview.lodging.impossiblyfast.cover.teambuyteams.TeamJoinSource
import com.eldevan.mountainview.lodging.lodging.model.CoverSection
import com.eldevan.mountainview.lodging.lodging.model.RemoteUIEnteriesKeySet
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.tracking.TeamBuyTracker
import com.eldevan.mountainview.lodging.ui.interactions.Interaction
import com.eldevan.mountainview.lodging.ui.interactions.InteractionHandler
import com.eldevan.mountainview.lodging.ui.interactions.InteractionKind
import com.eldevan.mountainview.lodging.ui.interactions.InteractionOrigin
import com.eldevan.mountainview.lodging.ui.interactions.InteractionOriginId
import com.eldevan.mountainview.lodging.ui.interactions.InteractionResult
import com.eldevan.mountainview.lodging.ui.interactions.InteractionTarget
import com.eldevan.mountainview.lodging.ui.interactions.InteractionTargetId
import com.eldevan.mountainview.lodging.ui.interactions.OriginType
import com.eldevan.mountainview.lodging.ui.interactions.TargetType
import com.eldevan.mountainview.lodging.views.room.ViewRoomsActivityInterface
import com.eldevan.mountainview.lodging.views.room.impossiblyfast.viewmodel.ViewRoomsViewModel
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.utils.checkExposed
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.remote_ui.android.configureEntryPointLegacy
import com.eldevan.remote_ui.android.navigation.RemoteUINavigation
import com.eldevan.remote_ui.android.specialized.SpecializedRegistry
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.loader.FlowCoordinatorStarter
import com.eldevan.remote_ui.navigation.NoOpPublishStateHandler
import com.eldevan.remote_ui.navigation.navigation.EntryPointRemoteUINavigationDelegate
import com.eldevan.tracking.components.NamedScreen

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import com.eldevan.mountainview.lodging.impossiblyFastQualifier

// Activity.getTitle() stands for NamedScreen.title (interfaces keep JVM default methods: -jvm-default=no-compatibility).
@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class LodgingCoverActivity : HopperCoreActivity(), ViewRoomsActivityInterface, NamedScreen, RemoteUINavigation by EntryPointRemoteUINavigationDelegate() {

    /**
     * Reported through NamedScreen and also passed as the screen name to the rooms view in
     * onCreate.
     */
    override val screenName: String = "hotel_details"

    /**
     * Receives most of the tracking calls made from the effect handler below; like the other
     * unsafeInjectScoped values it is resolved from the activity's scope, so it is first read only
     * after the scope check in onCreate.
     */
    internal val lodgingDetailsTracker by unsafeInjectScoped<LodgingDetailsTracker>()

    /**
     * A list of exposed sections on the activity.
     * See [sectionCheckExposed].
     */
    private val exposedSections = ArrayList<CoverSection>()

    /**
     * Both trackers are handed to the rooms view; teamBuyTracker is also called directly for the
     * view-all-teams and join effects.
     */
    private val modalAlertTracker: ModalAlertTracker by unsafeInjectScoped()
    private val teamBuyTracker: TeamBuyTracker by unsafeInjectScoped()

    /**
     * Resolved with inject rather than from the scope; it records navigation interactions,
     * finishes them when the cover loads or fails, and clears them when the cover closes.
     */
    private val interactionHandler: InteractionHandler by inject()
    /**
     * The provider is built with impossiblyFastQualifier as its parameter; its fragment is placed
     * into the banners container in onPostCreate.
     */
    private val bannersFragmentProvider: AnnouncementBannersFragmentProvider by unsafeInjectScoped(parameters = { parametersOf(impossiblyFastQualifier) })
    private val runningBunnyDialogFactory: RunningBunnyDialogFactory by inject()
    /**
     * Its state feeds the binding and carries the callbacks used on resume, back press and section
     * exposure; its effect stream drives the when block in onCreate.
     */
    private val viewModel: LodgingCoverViewModel by unsafeInjectScoped()
    /**
     * Only its lodgingCoverQuery.lodgingID is read here, to clear interactions that target this
     * cover when it closes.
     */
    private val loadedContext: LoadedContext by unsafeInjectScoped()
    internal val coordinator: LodgingDetailsCoordinator by unsafeInjectScoped()
    private val hopperDebugModeCoordinator: HopperDebugModeCoordinator by unsafeInjectScoped()
    /**
     * Handed unchanged to the rooms view in onCreate.
     */
    private val viewRoomsViewModel: ViewRoomsViewModel by unsafeInjectScoped()

    private val flowCoordinatorStarter: FlowCoordinatorStarter by inject()
    /**
     * Started on first access, which happens in onPostCreate when the first entry point is
     * configured; it starts with no flow, a no-op publish state handler, empty analytics and an
     * overlay on submit, and later flows are merged into it.
     */
    private val flowCoordinator by lazy {
        flowCoordinatorStarter.start(
            this,
            null,
            NoOpPublishStateHandler,
            AnalyticsContext.empty,
            LoadingConfiguration.SHOW_OVERLAY_ON_SUBMIT
        )
    }
    /**
     * Passed to both remote UI entry points configured in onPostCreate.
     */
    private val specializedRegistry: SpecializedRegistry by inject()

    override val entryType: RoomRemoteUILink.BookingEntryType
        get() = RoomRemoteUILink.BookingEntryType.Details
    override val mode = ViewRoomsActivityInterface.ViewRoomMode.HOPPER
    override val lodgingWatchManager: LodgingWatchManager by unsafeInjectScoped()
    private val lodgingTrackingStore: LodgingTrackingStore by unsafeInjectScoped()

    override val logger by inject<Logger>()

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so logger's delegate
     * already exists here; moving this block above the logger declaration would read an unset
     * delegate.
     */
    init {
        initialize(this, logger)
    }
    /**
     * Assigned in onCreate only after the scope check passes; any read before that assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityLodgingCoverBinding

    override val transitionStyle: TransitionStyle
        get() = TransitionStyle.Push

    /**
     * Read from the intent on every access; a missing extra or one that is not a String yields
     * "unknown". It is forwarded to the gallery and to covers opened from this one.
     */
    internal val source: String
        get() = intent.getSerializableExtra("source") as? String ?: "unknown"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a valid scope the screen can't be rendered, so close it.
        if (isScopeInvalid()) {
            finish()
            return
        }

        // Must come before the observers and listeners below, since all of them reach the layout
        // through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lodging_cover)

        // Null when the extra is missing or of another type; it is used only when opening a
        // recommended lodging from NavigateToLodging.
        val entryPoint = intent.getSerializableExtra("lodging_entry_point") as? LodgingSearchEntryPoint
        // Tracked once per onCreate that passes the scope check.
        lodgingDetailsTracker.viewedCover()

        // Each emitted state replaces the whole binding state; the observer is tied to this
        // activity's lifecycle.
        viewModel.state.observe(this) {
            binding.setState(it)
        }

        // Each effect is handled independently; most branches track first and then navigate
        // through the coordinator, so the tracking call is made even if the navigation fails.
        viewModel.effect.observe(this) {
            // Shared by every interaction target built below, so the loaded, failed,
            // recommendation and close branches all describe the same kind of target.
            val targetType = TargetType.LodgingCover
            when (it) {
                is LodgingCoverView.Effect.OnPriceFreeze -> {
                    lodgingDetailsTracker.onTappedLodgingPriceFreeze(it.index, it.offer, it.id)
                    coordinator.onPurchasePriceFreeze(it.priceFreezeLink, it.paymentMethod)
                }
                is LodgingCoverView.Effect.GalleryImageClicked -> {
                    lodgingDetailsTracker.tappedCarousel()
                    coordinator.openImpossiblyFastGalleryActivity(source)
                }
                is LodgingCoverView.Effect.GalleryImageFocused -> {
                    lodgingDetailsTracker.imageFocused(it.watchState)
                }
                is LodgingCoverView.Effect.ChangeTravelDates -> coordinator.changeDatesClicked()
                is LodgingCoverView.Effect.WatchStatusChange -> {
                    lodgingDetailsTracker.trackWatchStateChanged(it.added, it.watchType)
                    // The watch change is always tracked, but the favorites remote UI opens only
                    // when the effect carries a link.
                    it.remoteUILink?.let { link ->
                        coordinator.openRemoteUiUrl(
                            url = "FAVORITES",
                            remoteUILink = link
                        )
                    }
                }
                is LodgingCoverView.Effect.OpenAboutProperty -> {
                    lodgingDetailsTracker.tappedAboutProperty()
                    coordinator.openAboutPropertyFragment(it.lodgingDescription)
                }
                is LodgingCoverView.Effect.OpenAmenities -> {
                    lodgingDetailsTracker.tappedAmenities()
                    coordinator.openLodgingAmenitiesFragment(it.categorizedAmenities)
                }
                is LodgingCoverView.Effect.OpenTripAdvisorReviews -> {
                    lodgingDetailsTracker.tappedMoreReviews()
                    coordinator.openTripAdvisorReviewsFragment(it.lodgingReviews)
                }
                is LodgingCoverView.Effect.LocationCardClicked -> {
                    lodgingDetailsTracker.tappedMapCard()
                    coordinator.openLodgingCoverMapFragment(it.name, it.locationDetails)
                }
                is LodgingCoverView.Effect.SectionExposed -> {
                    lodgingDetailsTracker.viewedCoverSection(it.section, it.viewedCount)
                }
                is LodgingCoverView.Effect.RecommendationGridExposed -> {
                    lodgingDetailsTracker.viewedRecommendationGrid(it.viewedCount, it.recommendedLodgings)
                }
                is LodgingCoverView.Effect.OpenHopperPicksExplainer, LodgingCoverView.Effect.ShowHopperPickSection -> {
                    coordinator.openLodgingHopperPickExplainerFragment()
                }
                is LodgingCoverView.Effect.OpenTeamBuyExplainer -> {
                    coordinator.openRemoteUiUrl(url = "HMP_ABOUT_TEAM_BUY", remoteUILink = it.remoteUILink)
                }
                is LodgingCoverView.Effect.LoadedCoverInformation -> {
                    // Marks the list-to-cover navigation for this lodging as finished, identified
                    // by the effect's lodgingId, and hands the result to a handler built from this
                    // activity and the effect.
                    interactionHandler.onInteractionFinished(
                        InteractionResult.Navigated(
                            InteractionTarget(
                                type = targetType,
                                identifier = InteractionTargetId.NavigationId.ListToCoverNavigation(it.lodgingId),
                                interactionKind = InteractionKind.Navigation
                            )
                        ),
                        LodgingCoverActivityLoadedCoverHandler(this, it)
                    )
                }
                is LodgingCoverView.Effect.LodgingRecommendationClicked -> {
                    // Records the navigation before the cover opens. The origin is this cover,
                    // identified by the source lodging and its dates, and the target uses the same
                    // ListToCoverNavigation id form that the loaded and failed branches of the
                    // opened cover finish.
                    interactionHandler.interacted(
                        Interaction.Navigation.OpenLodgingCover(
                            origin = InteractionOrigin(
                                type = OriginType.LodgingCoverRecommendation,
                                originIdentifier = InteractionOriginId.LodgingCoverId(
                                    lodgingId = it.sourceLodgingId,
                                    travelDates = it.travelDates
                                )
                            ),
                            target = InteractionTarget(
                                type = targetType,
                                identifier = InteractionTargetId.NavigationId.ListToCoverNavigation(it.lodging.id),
                                interactionKind = InteractionKind.Navigation
                            )
                        )
                    )
                    // Uses the entry point and tracking store carried by the effect, unlike
                    // NavigateToLodging below, which uses this activity's entry point and a copy
                    // of its store.
                    coordinator.openImpossiblyFastLodgingCover(
                        it.guests,
                        it.travelDates,
                        it.entryPoint,
                        it.lodgingTrackingStore,
                        it.lodging,
                        source
                    )
                }
                // A recommended hotel opens its own cover, with a copy of this cover's tracking.
                is LodgingCoverView.Effect.NavigateToLodging -> coordinator.openImpossiblyFastLodgingCover(
                    it.guests, it.travelDates, entryPoint, lodgingTrackingStore.copy(), it.selectedLodging, source
                )
                is LodgingCoverView.Effect.OnImportantInformationClicked -> {
                    coordinator.openImportantInformationFragment(it.title, it.sections)
                }
                is LodgingCoverView.Effect.SectionsRefreshed -> {
                    // Each refresh replaces the previous scroll listener with one bound to the new
                    // section list, so only the latest sections are checked; every scroll change
                    // re-checks each section and view pair.
                    binding.contentScroll.setOnScrollChangeListener { _, _, _, _, _ ->
                        it.sections.forEach { (section, view) -> sectionCheckExposed(view, section) }
                    }
                }
                is LodgingCoverView.Effect.ScrollToTop -> {
                    // Jumps to the top and expands the app bar without animation, which makes the
                    // offset listener restyle the header as expanded.
                    binding.contentScroll.scrollTo(0, 0)
                    binding.lodgingCoverAppBar.setExpanded(true, false)
                }
                is LodgingCoverView.Effect.CloseCover -> {
                    // Clears interactions that target this cover, identified by the loaded query's
                    // lodging ID, and then those that originate from it, identified by the
                    // effect's id and dates. Both completion callbacks ignore their arguments, and
                    // the activity finishes afterwards.
                    interactionHandler.clearInteractions(
                        InteractionTarget(
                            type = targetType,
                            interactionKind = InteractionKind.Navigation,
                            identifier = InteractionTargetId.NavigationId.ListToCoverNavigation(loadedContext.lodgingCoverQuery.lodgingID)
                        )
                    ) { _, _ -> }
                    interactionHandler.clearInteractions(
                        InteractionOrigin(
                            type = OriginType.LodgingCover,
                            originIdentifier = InteractionOriginId.LodgingCoverId(it.lodgingId, it.travelDates)
                        )
                    ) { _, _ -> }
                    finish()
                }
                is LodgingCoverView.Effect.WalletDiscountToggled -> {
                    lodgingDetailsTracker.onToggledWalletDiscounts(it.isEnabled)
                }
                is LodgingCoverView.Effect.ShareLodging -> {
                    lodgingDetailsTracker.onShareTapped()
                    coordinator.showShareSheet(
                        it.url,
                        it.serializedTrackingProperties
                    )
                }
                is LodgingCoverView.Effect.FailedToLoadCoverInformation -> {
                    // The interaction is finished the same way as the loaded case before the error
                    // dialog appears.
                    interactionHandler.onInteractionFinished(
                        InteractionResult.Navigated(
                            InteractionTarget(
                                type = targetType,
                                identifier = InteractionTargetId.NavigationId.ListToCoverNavigation(it.lodgingId),
                                interactionKind = InteractionKind.Navigation
                            )
                        ),
                        LodgingCoverActivityCoverFailedHandler(this, it)
                    )
                    // The dialog is cancelable, so dismissing it leaves the activity open; only
                    // the positive button finishes it.
                    val dialog = MaterialAlertDialogBuilder(this, R.style.MountainViewMaterialDialog_Error)
                        .setIcon(R.drawable.sad_bunny)
                        .setTitle(R.string.lodging_cover_error_title)
                        .setMessage(R.string.lodging_cover_error_message)
                        .setCancelable(true)
                        .create()
                    // The positive button is added after create() through the dialog's own
                    // setButton rather than through the builder.
                    dialog.setButton(
                        AlertDialog.BUTTON_POSITIVE,
                        getString(R.string.lodging_cover_error_button)
                    ) { _, _ -> finish() }
                    dialog.show()
                }
                is LodgingCoverView.Effect.ViewAllTeams -> {
                    teamBuyTracker.onViewAllTeamsClicked()
                    coordinator.openAllTeams()
                }
                is LodgingCoverView.Effect.JoinClicked -> {
                    teamBuyTracker.teamBuyJoinTeamClicked(it.team, TeamJoinSource.CoverJoinSection)
                    coordinator.joinTeam(it.team, it.teamBuyNightlyPrice, it.savingsNightlyPrice, it.onParticipateClicked)
                }
                is LodgingCoverView.Effect.RefreshTeamsTimer -> {
                    // Runs the refresh callback carried by the effect; no tracking or navigation
                    // happens here.
                    it.refresh()
                }
                is LodgingCoverView.Effect.OnShowDebugTakeover -> {
                    // Both debug effects show the same takeover under the tag "DEBUG_TAKEOVER" and
                    // differ only in which properties are turned into its text.
                    hopperDebugModeCoordinator
                        .createDebugModeTakeover(null, it.debugJsonProperties.toString())
                        .show(supportFragmentManager, "DEBUG_TAKEOVER")
                }
                is LodgingCoverView.Effect.ShowDebugTakeover -> {
                    hopperDebugModeCoordinator
                        .createDebugModeTakeover(null, it.debugTrackingProperties.toString())
                        .show(supportFragmentManager, "DEBUG_TAKEOVER")
                }

                is LodgingCoverView.Effect.HomesShowSnackbar -> {
                    // No text can be resolved for this effect.
                    Bindings.resolve(null as TextResource?, this)
                    throw NullPointerException()
                }
                // Effects of the other cover screens are not handled here.
                else -> Unit
            }
        }

        // Styles the header as expanded before the first offset callback arrives.
        setToolbarState(true)
        // An offset of 0 means fully expanded, and any other offset counts as collapsed. For
        // example, after a scroll of one pixel the offset is -1, so the collapsed style applies.
        // The listener fires on every offset change, so the restyling repeats while the app bar
        // moves.
        binding.lodgingCoverAppBar.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { unusedAppBarLayout, offset ->
                val expanded = offset == 0
                setToolbarState(expanded)
            }
        )

        // The rooms view receives a footer helper instead of the coordinator itself.
        binding.viewRoomsView.setup(
            lifecycleOwner = this,
            runningBunnyDialogFactory = runningBunnyDialogFactory,
            viewRoomsViewModel = viewRoomsViewModel,
            viewRoomsHelper = LodgingCoverActivityFooterHelper(this),
            modalAlertTracker = modalAlertTracker,
            teamBuyTracker = teamBuyTracker,
            screenName = screenName,
            trackEnterBookingFlow = LodgingCoverActivityFooterAction(this)
        )
    }

    /**
     * Runs after onCreate, so binding and the view model's state are already in place when the
     * entry points are configured.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val referralBannerEntryPoint = binding.referralBannerEntryPoint
        // Hidden until the state supplies a remote UI flow (see the observer below).
        referralBannerEntryPoint.isVisible = false
        // This first configuration also starts the lazy flowCoordinator. The second entry point
        // passes null as its third argument.
        flowCoordinator.configureEntryPointLegacy(RemoteUIEnteriesKeySet.ABOVE_TITLE.entrypointID, referralBannerEntryPoint, specializedRegistry = specializedRegistry)

        val sectionAfterBannersRemoteUIEntryPoint = binding.sectionsAfterBannersRemoteUIContent
        flowCoordinator.configureEntryPointLegacy(RemoteUIEnteriesKeySet.SECTION_AFTER_BANNERS.entrypointID, sectionAfterBannersRemoteUIEntryPoint, null, specializedRegistry)

        // Existing fragment arguments are kept, and the context id is added under "contextIdKey"
        // before the fragment replaces the container's contents.
        val bannersContainer = findViewById<FragmentContainerView>(R.id.lodging_cover_banners)
        val bannersFragment = bannersFragmentProvider.fragment
        val arguments = bannersFragment.arguments ?: Bundle()
        arguments.putString("contextIdKey", getContextId())
        bannersFragment.arguments = arguments
        // commit() schedules the transaction asynchronously, so the fragment is attached after
        // this method returns.
        supportFragmentManager.beginTransaction()
            .replace(bannersContainer.id, bannersFragment)
            .commit()

        // distinctUntilChanged passes only changes of remoteUIEntryPoint. A non-null flow is
        // merged into the coordinator and shows the banner entry point; a null one hides it.
        viewModel.state.map { it.remoteUIEntryPoint }.distinctUntilChanged()
            .observe(this) { flow ->
                if (flow != null) {
                    flowCoordinator.merge(flow)
                    referralBannerEntryPoint.isVisible = true
                } else {
                    referralBannerEntryPoint.isGone = true
                }
            }
    }

    override fun onResume() {
        super.onResume()

        // Both bars turn transparent on every resume; they keep this until the next
        // setToolbarState call, which the offset listener makes when the app bar moves.
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        // The state's resume callback, if there is one, receives the scope container resolved at
        // this moment; with no state or callback nothing happens.
        val onActivityResumed = viewModel.state.value?.onActivityResumed
        onActivityResumed?.invoke(unsafeInjectScoped<LodgingScopeContextContainer>().value)
    }

    override fun onBackPressed() {
        // With an empty fragment back stack the state's back callback decides what happens, and
        // nothing happens when the state or callback is null. Otherwise the default behaviour pops
        // the top fragment.
        if (supportFragmentManager.backStackEntryCount == 0) {
            viewModel.state.value?.onBackPressed?.invoke()
        } else {
            super.onBackPressed()
        }
    }

    /** Reports a section once it becomes exposed and forgets it again once it is no longer exposed. */
    fun sectionCheckExposed(view: View, section: CoverSection) {
        // For example, a section scrolling into view is reported once and added; later scrolls
        // while it stays visible report nothing; once it leaves it is removed, so scrolling back
        // reports it again.
        val isExposed = view.checkExposed()
        if (isExposed) {
            if (!exposedSections.contains(section)) {
                viewModel.state.value?.onSectionExposed?.invoke(section)
                exposedSections.add(section)
            }
        } else {
            if (exposedSections.contains(section)) {
                exposedSections.remove(section)
            }
        }
    }

    /**
     * Expanded gives white status and navigation bars, a white toolbar with an accent back icon,
     * caption-styled accent dates without background, and a visible name area. Collapsed gives a
     * transparent status bar, a transparent toolbar and a white dates style on a background
     * drawable, and hides the name area and edit button.
     */
    internal fun setToolbarState(expanded: Boolean) {
        if (expanded) {
            window.statusBarColor = Color.WHITE
            window.navigationBarColor = Color.WHITE
        } else {
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.WHITE
        }

        val toolbar = binding.toolbar
        if (expanded) {
            val color = ResourcesCompat.getColor(toolbar.resources, R.color.accent_color, null)
            toolbar.setBackgroundColor(Color.WHITE)
            toolbar.setNavigationIcon(R.drawable.ic_system_backandroid)
            toolbar.navigationIcon?.setTint(color)
        } else {
            toolbar.setBackgroundColor(Color.TRANSPARENT)
            toolbar.setNavigationIcon(R.drawable.ic_lodging_cover_nav_back)
            // A SRC_ATOP filter with a transparent colour is applied to the collapsed back icon.
            toolbar.navigationIcon?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.TRANSPARENT, BlendModeCompat.SRC_ATOP)
        }

        val datesSelector = binding.datesSelector
        if (expanded) {
            val color = ResourcesCompat.getColor(resources, R.color.accent_color, null)
            datesSelector.style(R.style.Text_Caption2)
            datesSelector.setTextColor(color)
            datesSelector.background = null
        } else {
            datesSelector.style(R.style.Text_Body1_White)
            datesSelector.setBackgroundResource(R.drawable.background_lodging_cover_dates)
        }

        val watchButton = binding.watchButton
        val editButton = binding.editButton
        val lodgingNameTextViewArea = binding.lodgingNameTextViewArea
        if (expanded) {
            lodgingNameTextViewArea.visibility = View.VISIBLE
            // The edit button shows only when the search view is exactly Hidden; a null state
            // compares unequal, so the button is gone then too.
            editButton.isGone = viewModel.state.value?.searchView != LoadingDatesChangeView.Hidden
            watchButton.setIconTint(R.color.accent_color)
        } else {
            lodgingNameTextViewArea.visibility = View.GONE
            editButton.visibility = View.GONE
            // The watch icon uses the accent tint when expanded and gray_80 when collapsed.
            watchButton.setIconTint(R.color.gray_80)
        }
    }
}
