/*
 * Turns a stream of flight-prediction results into home cross-sell view state, and turns user
 * interactions with that content into one-shot effects. The init block subscribes to the bridge's
 * prediction flow and enqueues one reducer per emission, which replaces the cross-sell data and
 * destination code in InnerState. mapState projects InnerState into the view State and passes the
 * callback lambdas to the banner and grid mappers. When the rendered UI invokes a callback, the
 * callback enqueues a reducer that keeps the state and attaches an effect, so interactions and
 * prediction updates go through the same enqueue path. The flag set by onBackClicked is read by
 * mapState to compute shouldLaunchTapBackCrossSell.
 */
package com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.eldevan.mountainview.homes.cross.sell.FlightsPredictionManagerBridge
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellData
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.mapper.HomesCrossSellGridMapper
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.mapper.HomesFlightsCrossSellBannerMapper
import com.eldevan.mountainview.homes.cross.sell.views.filghts.model.CrossSellData
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.tracking.event.trackable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * predictionManagerBridge is read only in init, so it is not kept as a property. The two mappers
 * are used each time mapState projects a state.
 */
class HomesFlightsPredictionCrossSellViewModelDelegate(
    predictionManagerBridge: FlightsPredictionManagerBridge,
    private val homesCrossSellMapper: HomesFlightsCrossSellBannerMapper,
    private val homesCrossSellGridMapper: HomesCrossSellGridMapper,
) : BaseMviDelegate<
    HomesFlightsPredictionCrossSellViewModelDelegate.InnerState,
    HomesFlightsPredictionCrossSellView.State,
    HomesFlightsPredictionCrossSellView.Effect>() {

    /**
     * Keeps the state as it is and attaches CrossSellBannerClicked with the funnel and the
     * destination code. The code is an empty string when no prediction has supplied one.
     */
    private val onBannerClicked: (funnel: JsonElement) -> Unit =
        { funnel ->
            enqueue { innerState ->
                withEffects(
                    innerState, HomesFlightsPredictionCrossSellView.Effect.CrossSellBannerClicked(
                        funnel,
                        innerState.destinationCode.orEmpty()
                    )
                )
            }
        }

    /**
     * The destination code is read from the state handed to the reducer, not captured when the
     * callback is built, so the effect carries the code current at that point.
     */
    private val onHomesCrossSellBannerViewed: (funnel: JsonElement) -> Unit =
        { funnel ->
            enqueue { innerState ->
                withEffects(
                    innerState, HomesFlightsPredictionCrossSellView.Effect.CrossSellBannerViewed(
                        funnel,
                        innerState.destinationCode.orEmpty()
                    )
                )
            }
        }

    /**
     * Nullable tracking properties are wrapped with trackable and putAll instead of being
     * forwarded as a raw JsonElement.
     */
    private val onHomesCrossSellGridItemViewed: (trackingProperties: JsonElement?) -> Unit =
        { trackingProperties ->
            enqueue { innerState ->
                withEffects(
                    innerState, HomesFlightsPredictionCrossSellView.Effect.CrossSellGridItemViewed(
                        trackable { putAll(trackingProperties) },
                        innerState.destinationCode.orEmpty()
                    )
                )
            }
        }

    /**
     * mapState binds this callback to the whole grid's trackingProperties. The item-level callback
     * above is passed unbound, so the grid mapper has to supply the properties for each item.
     */
    private val onHomesCrossSellGridViewed: (trackingProperties: JsonElement?) -> Unit =
        { trackingProperties ->
            enqueue { innerState ->
                withEffects(
                    innerState, HomesFlightsPredictionCrossSellView.Effect.CrossSellGridViewed(
                        trackable { putAll(trackingProperties) },
                        innerState.destinationCode.orEmpty()
                    )
                )
            }
        }

    /**
     * Unlike the other callbacks, this one is public and accepts a null funnel. A null funnel is
     * replaced by JsonNull.INSTANCE, so the effect always holds a non-null JsonElement.
     */
    val onHomesCrossSellGridItemClicked: (funnel: JsonElement?, trackingProperties: JsonElement?) -> Unit =
        { funnel, trackingProperties ->
            enqueue { innerState ->
                withEffects(
                    innerState, HomesFlightsPredictionCrossSellView.Effect.CrossSellGridItemClicked(
                        funnel ?: JsonNull.INSTANCE,
                        trackable { putAll(trackingProperties) },
                        innerState.destinationCode.orEmpty()
                    )
                )
            }
        }

    /**
     * The funnel is non-null here because mapState binds it only after checking the grid link's
     * funnel.
     */
    private val onHomesCrossSellGridSeeMoreClicked: (funnel: JsonElement, trackingProperties: JsonElement?) -> Unit =
        { funnel, trackingProperties ->
            enqueue { innerState ->
                withEffects(
                    innerState, HomesFlightsPredictionCrossSellView.Effect.CrossSellGridSeeMoreClicked(
                        funnel,
                        trackable { putAll(trackingProperties) },
                        innerState.destinationCode.orEmpty()
                    )
                )
            }
        }

    /**
     * With a tap-back interaction present, this reducer sets the launched flag and emits
     * StartRemoteUiFlow with that interaction. Otherwise it returns the state unchanged with no
     * effect. For example, with an interaction present and the flag false,
     * shouldLaunchTapBackCrossSell is true; after this reducer runs, it becomes false.
     */
    private val onBackClicked: () -> Unit =
        {
            enqueue { innerState ->
                innerState.tapBackInteraction?.let { withEffects(innerState.copy(isBackPressedCrossSellLaunched = true), HomesFlightsPredictionCrossSellView.Effect.StartRemoteUiFlow(it)) } ?: asChange(innerState)
            }
        }

    /**
     * Runs once at construction, so each delegate instance sets up a single subscription to the
     * prediction flow.
     */
    init {
        // Upstream of flowOn, the prediction source and this mapping run on Dispatchers.IO. A null
        // result clears data and destination; the prediction state carries no tap-back
        // interaction. copy keeps isBackPressedCrossSellLaunched.
        val prediction = predictionManagerBridge.getPrediction()
        // Each prediction update replaces the cross-sell content of the current state
        enqueue(
            prediction.map { result ->
                { innerState: InnerState ->
                    asChange(
                        innerState.copy(
                            crossSellData = result?.homesCrossSell,
                            destinationCode = result?.destinationCode,
                            tapBackInteraction = null,
                        )
                    )
                }
            }.flowOn(Dispatchers.IO)
        )
    }

    /**
     * Everything starts null or false, so the first mapState takes the null branch and
     * shouldLaunchTapBackCrossSell is false.
     */
    override val initialChange: Change<InnerState, HomesFlightsPredictionCrossSellView.Effect> = asChange(
        InnerState(
            crossSellData = null,
            destinationCode = null,
            tapBackInteraction = null,
            isBackPressedCrossSellLaunched = false,
        )
    )

    /**
     * crossSellData and destinationCode mirror the latest prediction, and tapBackInteraction gates
     * back handling. Prediction updates copy the launched flag forward unchanged, so it can be
     * changed only by onBackClicked.
     */
    data class InnerState(
        val crossSellData: FlightsCrossSellData?,
        val destinationCode: String?,
        val tapBackInteraction: JsonObject?,
        val isBackPressedCrossSellLaunched: Boolean
    )

    /**
     * Builds a fresh State on every call and reads only InnerState and the stored callbacks.
     */
    override fun mapState(innerState: InnerState): HomesFlightsPredictionCrossSellView.State {
        val crossSellData = innerState.crossSellData
        val tapBackInteraction = innerState.tapBackInteraction
        val isBackPressedCrossSellLaunched = innerState.isBackPressedCrossSellLaunched
        return when (crossSellData) {
            // Even with no content, the state still carries the back handler and the tap-back
            // flag.
            null -> {
                HomesFlightsPredictionCrossSellView.State(
                    crossSellData = null,
                    onTapBack = this@HomesFlightsPredictionCrossSellViewModelDelegate.onBackClicked,
                    shouldLaunchTapBackCrossSell = !isBackPressedCrossSellLaunched && tapBackInteraction != null
                )
            }

            else -> {
                // The banner and the grid are mapped independently, and either one may be absent.
                val crossSellBanner = crossSellData.banner
                val crossSellGrid = crossSellData.grid

                // The banner needs a non-null funnel, and the grid needs link.funnel. If either is
                // missing, that part becomes null while the other still maps. For example, a grid
                // with a null link gives grid = null even when the banner maps.
                HomesFlightsPredictionCrossSellView.State(
                    crossSellData = CrossSellData(
                        banner = crossSellBanner
                            ?.funnel
                            ?.let { funnel ->
                                homesCrossSellMapper.map(
                                    crossSellBanner,
                                    onBannerClicked.runWith(funnel),
                                    onHomesCrossSellBannerViewed.runWith(funnel)
                                )
                            },
                        grid = crossSellGrid
                            ?.link
                            ?.funnel
                            ?.let { funnel ->
                                homesCrossSellGridMapper.map(
                                    crossSellGrid,
                                    onHomesCrossSellGridViewed.runWith(crossSellGrid.trackingProperties),
                                    onHomesCrossSellGridSeeMoreClicked.runWith(funnel, crossSellGrid.trackingProperties),
                                    onHomesCrossSellGridItemViewed,
                                    onHomesCrossSellGridItemClicked
                                )
                            },
                    ),
                    onTapBack = onBackClicked,
                    shouldLaunchTapBackCrossSell = !isBackPressedCrossSellLaunched && tapBackInteraction != null
                )
            }
        }
    }
}
