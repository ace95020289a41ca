/*
 * Routes the lodging cover screen's navigation actions to fragments, the system share sheet and
 * the booking flow. Price-freeze purchase and the room list replace the activity's content view
 * with a loader fragment under a fixed tag. The share sheet wraps a plain-text share intent in a
 * chooser whose sender broadcasts back to LodgingShareBroadcastReceiver with the url, context id
 * and tracking data. Booking from the remote-UI room list reads the LoadedContext from the Koin
 * scope named by contextId, gathers the lodging details from whichever query type loaded the
 * cover, and then warms up and starts the booking coordinator.
 */
package com.eldevan.mountainview.lodging.cover

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.browser.BrowserNavigator
import com.eldevan.mountainview.lodging.api.room.remoteui.RoomDataConverter
import com.eldevan.mountainview.lodging.booking.BookingCoordinatorImpl
import com.eldevan.mountainview.lodging.booking.model.BookingEntryType
import com.eldevan.mountainview.lodging.booking.model.BookingInformation
import com.eldevan.mountainview.lodging.context.BookingLaunchContext
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.details.LodgingCoverContext
import com.eldevan.mountainview.lodging.details.LodgingCoverQuery
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverCoordinator
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverNavigator
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingShareBroadcastReceiver
import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletToggleManager
import com.eldevan.mountainview.lodging.impossiblyfast.model.HopperBadge
import com.eldevan.mountainview.lodging.impossiblyfast.model.Team
import com.eldevan.mountainview.lodging.lodging.model.BookingWarningMessage
import com.eldevan.mountainview.lodging.lodging.model.LodgingKind
import com.eldevan.mountainview.lodging.lodging.model.LodgingLocation
import com.eldevan.mountainview.lodging.lodging.model.Price
import com.eldevan.mountainview.lodging.lodging.model.RoomRemoteUILink
import com.eldevan.mountainview.lodging.lodging.model.StarRating
import com.eldevan.mountainview.lodging.manager.BookingMode
import com.eldevan.mountainview.lodging.room.LodgingRoomCoordinator
import com.eldevan.mountainview.lodging.room.remoteui.RemoteUISelectRoomState
import com.eldevan.mountainview.lodging.rooms.SelectRoomsLoaderFragment
import com.eldevan.mountainview.lodging.teambuy.TeamBuyTeamDetails
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.mountainview.play.R
import com.eldevan.payment.method.PaymentMethod
import com.eldevan.remote_ui.core.models.analytics.AnalyticsContext
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment
import com.eldevan.remote_ui.payment.toRemoteUIPaymentMethod
import com.eldevan.tracking.event.trackable
import org.koin.android.ext.android.getKoin

/**
 * contextId, activity and browserNavigator go to the base navigator and are used here through it;
 * the remaining dependencies are kept for the room list and booking paths.
 */
class LodgingCoverNavigatorImpl(
    contextId: String,
    activity: AppCompatActivity,
    browserNavigator: BrowserNavigator,
    private val gson: Gson,
    private val roomDataConverter: RoomDataConverter,
    private val lodgingTrackingStore: LodgingTrackingStore,
    private val coverContext: LodgingCoverContext,
    private val walletToggleManager: WalletToggleManager,
) : LodgingCoverNavigator(
    contextId = contextId,
    activity = activity,
    browserNavigator = browserNavigator,
) {

    /**
     * A null method leaves listOfNotNull empty, so the fragment gets an empty map; a non-null
     * method yields a one-entry map under the key "paymentMethod", converted to its remote-UI
     * form.
     */
    override fun openPriceFreezePurchase(link: JsonObject, method: PaymentMethod?) {
        // replace removes whatever fragment currently sits in android.R.id.content, so the
        // purchase screen takes over the whole content area.
        InitialLinkLoaderFragment.newInstance(
            link = link,
            additionalProperties = listOfNotNull(method?.let { "paymentMethod" to it.toRemoteUIPaymentMethod() }).toMap()
        ).let { fragment ->
            activity.supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, LODGING_PRICE_FREEZE_PURCHASE_TAG)
                .commit()
        }
    }

    /**
     * blockingFirst holds the calling thread until the toggle stream emits or completes, so the
     * fragment is built with a settled boolean.
     */
    override fun openRoomListRemoteUi(link: RoomRemoteUILink, coordinator: LodgingRoomCoordinator, teamDetails: TeamBuyTeamDetails?, sourceScreen: Screen) {
        // Falls back to enabled when the toggle stream completes without emitting
        val walletToggleEnabled = walletToggleManager
            .walletToggle
            .blockingFirst(true)

        // The analytics context wraps a trackable that appends the lodging tracking arguments held
        // in lodgingTrackingStore, and the fragment is tagged LODGING_SELECT_A_ROOM_TAG so it can
        // be found by tag later.
        SelectRoomsLoaderFragment.newInstance(
            gson = gson,
            converter = roomDataConverter,
            remoteUILink = link,
            coordinator = coordinator,
            teamBuyTeamDetails = teamDetails,
            analyticsContext = AnalyticsContext(trackable { appendTrackingArgs(lodgingTrackingStore.lodgingTrackable) }),
            sourceScreen = sourceScreen,
            depositTogglePreferenceEnabled = walletToggleEnabled,
        ).let { fragment ->
            activity.supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment, LODGING_SELECT_A_ROOM_TAG)
                .commit()
        }
    }

    /**
     * Each tag's value matches its own name, so a fragment found under a tag identifies the screen
     * that was opened.
     */
    companion object {
        const val LODGING_PRICE_FREEZE_PURCHASE_TAG: String = "LODGING_PRICE_FREEZE_PURCHASE_TAG"
        const val LODGING_SELECT_A_ROOM_TAG: String = "LODGING_SELECT_A_ROOM_TAG"
    }

    /**
     * The shared text is the share_lodging_title resource formatted with the url, sent as
     * text/plain.
     */
    override fun showShareSheet(url: String, serializedTrackingProperties: String) {
        activity.startActivity(
            Intent(Intent.ACTION_SEND)
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.share_lodging_title, url))
                .setType("text/plain")
                .let {
                    // The chooser's IntentSender comes from a broadcast PendingIntent, so the
                    // system notifies LodgingShareBroadcastReceiver when a target is picked,
                    // passing the url as data plus the context id and serialized tracking
                    // properties as extras. FLAG_IMMUTABLE keeps the receiving app from altering
                    // those extras, and Android 12 and later require a mutability flag on every
                    // PendingIntent.
                    Intent.createChooser(
                        /* target = */ it,
                        /* title = */ null,
                        /* sender = */ PendingIntent.getBroadcast(
                            /* context = */ activity,
                            /* requestCode = */ 123,
                            /* intent = */
                            Intent(activity, LodgingShareBroadcastReceiver::class.java)
                                .setData(Uri.parse(url))
                                .putExtra("contextIdKey", contextId)
                                .putExtra("lodging_tracking", serializedTrackingProperties),
                            /* flags = */ PendingIntent.FLAG_IMMUTABLE
                        ).intentSender
                    )
                }
        )
    }

    /**
     * This version has no join screen of its own, so the join runs right away.
     */
    override fun joinTeam(team: Team, teamBuyNightlyPrice: Price, savingsNightlyPrice: Price, joinTeam: (Team) -> Unit) {
        joinTeam(team)
    }

    /**
     * The Koin scope named by contextId must already exist and hold a LoadedContext, since
     * getScope looks up an existing scope rather than creating one.
     */
    override fun startBookingFromRemoteUI(info: RemoteUISelectRoomState, bookingMode: BookingMode, teamDetails: TeamBuyTeamDetails?) {
        val loadedContext = activity.getKoin().getScope(contextId).get<LoadedContext>()
        val queryContext = loadedContext.lodgingCoverQuery

        // Only the two query types listed here supply an offer link, and the first matching branch
        // wins; BookedLodgingQuery and any other query give null, which is passed to start as the
        // content source.
        val offerRedemptionContext = when (queryContext) {
            is LodgingCoverQuery.LodgingAndDatesQuery -> queryContext.lodging.offerRedemptionChoiceLink
            is LodgingCoverQuery.ImpossiblyfastQuery -> queryContext.cover?.offerSelectionLink
            else -> null
        }

        // These vals have no initializer, so the compiler requires every branch below to assign
        // all nine exactly once or leave the method; adding a query type means assigning each of
        // them.
        val lodgingAddress: LodgingLocation
        val lodgingPhone: String?
        val image: List<String>
        val name: String
        val badgesContainKind: Boolean
        val rating: Double?
        val reviewCount: Int?
        val starRating: StarRating
        val bookingRestrictionMessage: BookingWarningMessage?

        if (queryContext is LodgingCoverQuery.BookedLodgingQuery) {
            name = queryContext.data.name
            lodgingAddress = queryContext.data.lodgingLocation
            lodgingPhone = queryContext.data.phoneNumber
            image = queryContext.data.imageUrls
            rating = queryContext.data.details.reviews?.score?.toDouble()
            reviewCount = queryContext.data.details.reviews?.reviewCount
            starRating = queryContext.data.starRating
            bookingRestrictionMessage = null
            badgesContainKind = queryContext.data.details.badges?.any { it.type == HopperBadge.Type.HopperPick } ?: false
        } else if (queryContext is LodgingCoverQuery.LodgingAndDatesQuery) {
            lodgingAddress = queryContext.lodging.location
            lodgingPhone = queryContext.lodging.phone
            name = queryContext.lodging.name
            image = queryContext.lodging.imageUrls
            rating = queryContext.lodging.tripAdvisorData.overallScore
            reviewCount = queryContext.lodging.tripAdvisorData.totalCommentsCount
            starRating = queryContext.lodging.starRating
            bookingRestrictionMessage = queryContext.lodging.bookingWarningMessage
            badgesContainKind = false
        } else if (queryContext is LodgingCoverQuery.ImpossiblyfastQuery.LodgingAndDatesQuery) {
            // This query carries no neighborhood, location description or phone number. Empty
            // strings and null fill those fields, and a missing address becomes "".
            lodgingAddress = LodgingLocation(
                address = queryContext.lodgingAddress ?: "",
                neighborhood = "",
                locationDescription = "",
                lat = queryContext.lodging.location.lat,
                lng = queryContext.lodging.location.lon,
                locationType = queryContext.lodging.location.type
            )
            lodgingPhone = null
            name = queryContext.lodging.name
            image = queryContext.lodging.imageUrls
            // Rating, review count and star rating are read from the query itself, not from its
            // lodging object.
            rating = queryContext.ratingScore
            reviewCount = queryContext.reviewCount
            starRating = queryContext.starRating
            bookingRestrictionMessage = null
            badgesContainKind = queryContext.lodging.badges?.any { it.type == HopperBadge.Type.HopperPick } ?: false
        } else if (queryContext is LodgingCoverQuery.ImpossiblyfastQuery.LodgingCoverOnlyQuery) {
            // With no cover loaded the method returns before any BookingInformation is built, so
            // no booking is started and nothing is reported to the caller.
            val cover = queryContext.cover ?: return
            // The cover's locationDescription is kept, and the neighborhood stays empty.
            lodgingAddress = LodgingLocation(
                address = cover.details.address,
                neighborhood = "",
                locationDescription = cover.details.locationDescription,
                lat = cover.details.location.lat,
                lng = cover.details.location.lon,
                locationType = cover.details.location.type
            )
            lodgingPhone = null
            name = cover.name
            // Images come from the query, while the name and location come from the cover.
            image = queryContext.imageUrls
            rating = queryContext.ratingScore
            reviewCount = queryContext.reviewCount
            starRating = queryContext.starRating
            bookingRestrictionMessage = null
            badgesContainKind = queryContext.badges?.any { it.type == HopperBadge.Type.HopperPick } ?: false
        } else {
            // A query of any type not tested above ends the call with an exception instead of
            // starting a booking.
            throw NoWhenBranchMatchedException()
        }

        // Across all branches the lodging kind is UNKNOWN and there is no team-buy discount, while
        // the deal-of-the-day savings come from the cover context rather than the query.
        val bookingInformation = BookingInformation(
            bookingEntryType = BookingEntryType.RoomsRemoteUi,
            roomsListBatch = info.roomsListBatch,
            lodgingName = name,
            lodgingLocation = lodgingAddress,
            phone = lodgingPhone,
            bookingWarningMessage = bookingRestrictionMessage,
            dealOfTheDaySavings = coverContext.dealOfTheDaySavings,
            teamBuyDiscount = null,
            lodgingKind = LodgingKind.UNKNOWN,
            lodgingImages = image,
            lodgingReviewCount = reviewCount,
            lodgingReviewScore = rating,
            lodgingStarRating = starRating,
            bookingMode = bookingMode,
            teamBuyTeamDetails = teamDetails,
            isHopperPicksLodging = badgesContainKind
        )

        // warmUp receives the cover and loaded contexts before any booking data; start then gets
        // the booking information, the selected room and product, and the offer link as the
        // content source.
        BookingCoordinatorImpl
            .warmUp(
                activity = activity,
                selectedPriceFreeze = null,
                bookingLaunchContext = BookingLaunchContext.CoverContext(
                    coverContext = coverContext,
                    loadedContext = loadedContext,
                    entryPoint = coverContext.entryPoint,
                    lodgingTrackingStore = lodgingTrackingStore,
                )
            )
            .apply {
                start(
                    bookingInformation = bookingInformation,
                    productGroup = info.selectedRoom,
                    product = info.selectedProduct,
                    lodgingTrackingStore = lodgingTrackingStore,
                    contentSource = offerRedemptionContext,
                    entryPoint = coverContext.entryPoint,
                )
                // Runs after start on the same coordinator, handing over the opaque quote request
                // of the product that was just passed to start.
                onRoomSelected(info.selectedProduct.opaqueQuoteRequest)
            }
    }
}
