/*
 * Turns lodging side effects coming from a remote UI flow into app actions: opening a lodging's
 * details, starting a hotel search, recording team-buy invitations, or launching the price-freeze
 * exercise booking flow. Several cases carry JSON strings that are decoded with the injected Gson
 * before being handed to a coordinator, which starts the next screen from the held activity. The
 * exercise path first converts the App-prefixed response types into ExerciseV2Reference types
 * through private extension helpers and only then warms up the booking coordinator. Team-buy data
 * goes either into shared preferences or, in the V2 case, into a repository on an IO coroutine.
 */
package com.eldevan.mountainview.remoteui.lodging

import androidx.fragment.app.FragmentActivity

import com.google.gson.Gson
import com.eldevan.mountainview.lodging.api.booking.quote.converter.toLodgingPriceQuote
import com.eldevan.mountainview.lodging.api.lodging.converter.toLodging
import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.api.lodging.model.toTravelDates
import com.eldevan.mountainview.lodging.api.pricefreeze.remoteui.AppExerciseV2Reference
import com.eldevan.mountainview.lodging.api.pricefreeze.remoteui.AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions
import com.eldevan.mountainview.lodging.api.pricefreeze.remoteui.AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions.AppNoRefund
import com.eldevan.mountainview.lodging.api.pricefreeze.remoteui.AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions.AppRefundVariant.AppAmount
import com.eldevan.mountainview.lodging.api.pricefreeze.remoteui.AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions.AppRefundVariant.AppDepositCashRefund
import com.eldevan.mountainview.lodging.api.pricefreeze.remoteui.AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions.AppRefundVariant.AppOfferRefunds
import com.eldevan.mountainview.lodging.api.pricefreeze.remoteui.AppExerciseV2Reference.AppExerciseSessionResponse.AppRefundOptions.AppVariant
import com.eldevan.mountainview.lodging.api.pricefreeze.remoteui.AppExerciseV2Reference.AppExerciseSessionResponse.InexactMatch
import com.eldevan.mountainview.lodging.api.pricefreeze.remoteui.AppExerciseV2Reference.AppExerciseSessionResponse.NoAvailability
import com.eldevan.mountainview.lodging.api.pricefreeze.remoteui.AppExerciseV2Reference.AppExerciseSessionResponse.Success
import com.eldevan.mountainview.lodging.api.pricefreeze.toLodgingCopy
import com.eldevan.mountainview.lodging.api.room.converter.toProduct
import com.eldevan.mountainview.lodging.api.room.converter.toProductGroup
import com.eldevan.mountainview.lodging.booking.BookingCoordinatorImpl
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.BookingLaunchContext
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverCoordinator
import com.eldevan.mountainview.lodging.pricefreeze.slim.SlimLodgingPriceFreezeData
import com.eldevan.mountainview.lodging.remoteui.ExerciseV2Reference
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import com.eldevan.mountainview.lodging.teambuy.TeamBuyTeamDetails
import com.eldevan.mountainview.lodging.watch.model.LodgingWatchReference
import com.eldevan.navigation.Navigator
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.navigation.LodgingSideEffectHandler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.joda.time.DateTime

/**
 * The activity is the context every coordinator launches from, and settings supplies both the
 * shared preferences and the team-buy repository used below.
 */
class LodgingSideEffectHandlerImpl(
    val settings: LodgingSettings,
    val activity: FragmentActivity,
    val gson: Gson,
) : LodgingSideEffectHandler(), Navigator {

    /**
     * Branches on the concrete side-effect subtype; any subtype not listed reaches the else branch
     * and is ignored, and onFailed is not called anywhere in this method.
     */
    override fun consume(action: FlowSideEffect.Lodging, trackingContext: TrackingContext, onFailed: () -> Unit) {
        when (val lodging = action) {
            is FlowSideEffect.Lodging.Details -> {
                // dateRange holds JSON for StayDates; malformed JSON makes Gson throw, and the
                // exception leaves consume uncaught.
                val search = gson.fromJson(lodging.dateRange, StayDates::class.java)
                // The watch reference is read only for its travelDates and lodgingId; its third
                // argument is passed as null.
                val reference = LodgingWatchReference(lodging.lodgingId, search.toTravelDates(), null)
                LodgingCoverCoordinator.start(
                    activity,
                    reference.travelDates,
                    reference.lodgingId,
                    LodgingSearchEntryPoint.Unknown
                )
            }
            is FlowSideEffect.Lodging.Search -> {
                // Same JSON date decoding as the details case, followed by conversion to travel
                // dates.
                val search = gson.fromJson(lodging.dateRange, StayDates::class.java)
                val dates = search.toTravelDates()
                // warmUp returns the coordinator that goToHotelList then runs on; the three nulls
                // leave the remaining TrackingInfo fields unset, and only the start and end days
                // are copied into a new TravelDates.
                SearchHotelsCoordinator
                    .warmUp(
                        activity,
                        SearchHotelsCoordinator.TrackingInfo(
                            LodgingSearchEntryPoint.Named(lodging.featureEntryType),
                            null,
                            null,
                            null
                        )
                    )
                    .goToHotelList(TravelDates(dates.startDay, dates.endDay), lodging.display, "ExercisePriceFreezeTag")
            }
            is FlowSideEffect.Lodging.SaveTeamBuyDetails -> {
                val sharedPref = settings.sharedPref
                // Null when nothing has been stored under the key yet.
                val invitedTeamsIds = sharedPref.getStringSet(PREF_INVITED_TO_TEAM_ID, null)
                val editor = sharedPref.edit()
                // Adds the team id: a stored {"a"} with teamId "b" becomes {"a","b"}, no stored
                // set gives {"b"}, and an id already present leaves the contents unchanged. plus
                // builds a new set, so the instance returned by getStringSet is not modified.
                editor.putStringSet(
                    PREF_INVITED_TO_TEAM_ID,
                    invitedTeamsIds?.plus(lodging.teamId) ?: setOf(lodging.teamId)
                )
                // apply commits in the background and reports no success or failure to the caller.
                editor.apply()
            }
            is FlowSideEffect.Lodging.SaveTeamBuyDetailsV2 -> {
                // A new scope is created on every call and is not tied to the activity, so consume
                // returns before the update runs; the DateTime() below records the time at which
                // the coroutine executes.
                CoroutineScope(Dispatchers.IO).launch {
                    settings.teamBuyRepository.updateTeam(
                        TeamBuyTeamDetails(
                            lodging.teamId,
                            lodging.starterGivenName,
                            lodging.expirationTime,
                            DateTime()
                        )
                    )
                }
            }
            is FlowSideEffect.Lodging.ExerciseV2 -> {
                // value carries the whole exercise reference as JSON; decoding failures throw out
                // of consume.
                val data = gson.fromJson(lodging.value, AppExerciseV2Reference::class.java)

                // Converts each of the three session outcomes; NoAvailability is matched as a
                // single object, and the when has no else branch.
                val response = when (val response = data.exerciseSessionResponse) {
                    NoAvailability -> ExerciseV2Reference.ExerciseSessionResponse.NoAvailability
                    is InexactMatch -> with(response) {
                        // Inside with(response), this.lodging is needed because a bare lodging
                        // would resolve to the local side-effect variable rather than the
                        // response's property. When voucher is null, the
                        // SlimLodgingPriceFreezeData is still built, with both fields null.
                        ExerciseV2Reference.ExerciseSessionResponse.InexactMatch(
                            lodging = this.lodging.toLodging(0),
                            product = product.toProduct { it.toTravelDates() },
                            room = room?.toProductGroup { it.toTravelDates() },
                            roomsCount = roomsCount,
                            refundOptions = refundOptions.toRefundOptions(),
                            trackingProperties = trackingProperties,
                            voucher = SlimLodgingPriceFreezeData(
                                voucher?.priceFreezeCopy?.toLodgingCopy(),
                                voucher?.trackingProperties
                            ),
                            isPayLater = isPayLater,
                        )
                    }
                    is Success -> with(response) {
                        // Built like the inexact match but without a voucher.
                        ExerciseV2Reference.ExerciseSessionResponse.Success(
                            lodging = this.lodging.toLodging(0),
                            product = product.toProduct { it.toTravelDates() },
                            room = room?.toProductGroup { it.toTravelDates() },
                            roomsCount = roomsCount,
                            refundOptions = refundOptions.toRefundOptions(),
                            trackingProperties = trackingProperties,
                            isPayLater = isPayLater,
                        )
                    }
                }

                // with(data) lets the constructor arguments read the decoded reference's fields
                // unqualified, while exerciseSessionResponse takes the converted response and
                // quoteResponse is converted on the way in.
                with(data) {
                    BookingCoordinatorImpl
                        .warmUp(activity, LodgingSearchEntryPoint.PriceFreeze, BookingLaunchContext.PriceFreezeContext)
                        .exercisePriceFreezeV2(
                            ExerciseV2Reference(
                                cancellationLink = cancellationLink,
                                depositAmount = depositAmount,
                                voucherId = voucherId,
                                bookingEntryType = bookingEntryType,
                                exerciseSessionResponse = response,
                                sessionId = sessionId,
                                quoteResponse = quoteResponse.toLodgingPriceQuote(),
                                carrotCashOfferCopy = carrotCashOfferCopy,
                            )
                        )
                }
            }
            else -> Unit
        }
    }

    /**
     * Copies amount and currency unchanged into the ExerciseV2Reference amount type.
     */
    fun AppAmount.toAmount() =
        ExerciseV2Reference.ExerciseSessionResponse.RefundOptions.RefundVariant.Amount(amount, currency)

    /**
     * AppNoRefund maps to NoRefund; for AppVariant each entry is converted in list order, so an
     * empty variants list yields a Variant with an empty list.
     */
    private fun AppRefundOptions.toRefundOptions() =
        when (this) {
            AppNoRefund -> ExerciseV2Reference.ExerciseSessionResponse.RefundOptions.NoRefund
            is AppVariant -> {
                val refundVariant = variants.map { mapVariant ->
                    when (mapVariant) {
                        is AppDepositCashRefund ->
                            ExerciseV2Reference.ExerciseSessionResponse.RefundOptions.RefundVariant.DepositCashRefund(mapVariant.deposit.toAmount())

                        is AppOfferRefunds ->
                            ExerciseV2Reference.ExerciseSessionResponse.RefundOptions.RefundVariant.OfferRefunds(
                                deposit = mapVariant.deposit.toAmount(),
                                coverage = mapVariant.coverage.toAmount(),
                            )
                    }
                }

                ExerciseV2Reference.ExerciseSessionResponse.RefundOptions.Variant(refundVariant)
            }
        }
}

/**
 * Shared-preferences key under which invited team ids are stored as a string set.
 */
private const val PREF_INVITED_TO_TEAM_ID = "pref_invited_to_team_id"
