/*
 * Drives a unified payment checkout screen from a remote-UI flow whose coordinator is injected for
 * this fragment's scope. JSON action data from the arguments, plus price and installment values
 * read from the coordinator's state, become one lazily built config, and the UPC config falls back
 * to defaults wherever that config is null. From onCreate until onDestroy, price updates from the
 * coordinator go to the view model. Two remote entry-point slots feed the product-info and
 * bottom-banner composables, and paying hands the chosen method and security code to the
 * coordinator's onPay actions.
 */
package com.eldevan.payments.view.upc.remoteui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.eldevan.compose.modifier.fillMaxWidth
import com.eldevan.logger.AssumptionException
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.payments.api.model.PurposeApiModel
import com.eldevan.payments.model.BankingInstallmentsVariant
import com.eldevan.payments.model.InstallmentStoreRequestInfo
import com.eldevan.payments.model.PaymentErrorModalAction
import com.eldevan.payments.model.PriceInfo
import com.eldevan.payments.model.Purpose
import com.eldevan.payments.model.UnifiedPaymentMethod
import com.eldevan.payments.view.upc.UPCConfig
import com.eldevan.payments.view.upc.UPCFragment
import com.eldevan.remote_ui.android.configureEntryPoints
import com.eldevan.remote_ui.android.entrypoints.EntryPointsDataHolder
import com.eldevan.remote_ui.android.views.component.RemoteUIEntryPointsView
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.gson.ktx.read
import com.eldevan.utils.Option
import com.eldevan.utils.mapNotEmpty
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.koin.android.ext.android.inject

class RemoteUiUpcFragment : UPCFragment() {

    private val logger: Logger by lazy { getLogger(RemoteUiUpcFragment::class.java.simpleName) }
    private val gson: Gson by inject()
    /**
     * Set in onCreate and disposed and cleared in onDestroy, so at most one price subscription
     * exists per fragment instance.
     */
    private var priceInfoDisposable: Disposable? = null

    /**
     * Resolved on first use from the scope keyed by the context id; a missing context id throws
     * IllegalStateException at that point, and a null result makes every caller below fall back
     * instead of failing.
     */
    private val coordinator: FlowCoordinator? by injectScoped(
        FlowCoordinator::class.java,
        lazy { getContextId() ?: throw IllegalStateException("Missing contextId for " + RemoteUiUpcFragment::class.java.simpleName) },
        lazy { requireActivity() },
        lazy { this },
    )

    /**
     * Built once on first access; it is null when the action data cannot be parsed, there is no
     * coordinator, or the initial price info cannot be read, while an unreadable installments
     * setup only removes installments.
     */
    private val config: Config? by lazy {
        val data = try {
            // The non-null declared type makes a missing value fail and get logged like a parse error
            val parsed: PaymentsUpcSpecializedActionData = gson.fromJson(
                arguments?.getString(ACTION_DATA),
                object : TypeToken<PaymentsUpcSpecializedActionData>() {}.type
            )
            parsed
        } catch (e: Exception) {
            logger.e("Unable to parse PaymentsUPCSpecializedActionData", AssumptionException("Unable to parse PaymentsUPCSpecializedActionData", e))
            null
        }
        // The action data is parsed and any failure logged before this check, so parse errors are
        // reported even when no coordinator exists.
        val coordinator = coordinator ?: return@lazy null

        data ?: return@lazy null

        // Read synchronously from the coordinator's current state so provideUpcConfig has a price
        // before the observable emits anything.
        val initialPriceInfo = try {
            val parsed: PaymentsUpcSpecializedActionData.Companion.PriceInfo = gson.fromJson(
                coordinator.currentState.read(data.priceInfoVariable),
                object : TypeToken<PaymentsUpcSpecializedActionData.Companion.PriceInfo>() {}.type
            )
            parsed
        } catch (e: Exception) {
            logger.e(
                "Unable to parse PriceInfo for PaymentsUPCSpecializedActionData",
                AssumptionException("Unable to parse PriceInfo for PaymentsUPCSpecializedActionData", e)
            )
            null
        }

        initialPriceInfo ?: return@lazy null

        // Stays null when the action data has no installments section, its variable cannot be
        // parsed, or its variant does not map.
        val installments =
            data.installments?.let {
                val storeRequestInfo = try {
                    val parsed: InstallmentStoreRequestInfo = gson.fromJson(
                        coordinator.currentState.read(it.variable),
                        object : TypeToken<InstallmentStoreRequestInfo>() {}.type
                    )
                    parsed
                } catch (e: Exception) {
                    val message = "Unable to parse InstallmentStoreRequestInfo for PaymentsUPCSpecializedActionData: $it"
                    if (message != null) {
                        logger.e(message, AssumptionException(message, e))
                    } else {
                        logger.e(AssumptionException(e))
                    }
                    null
                }

                // An unknown or missing Variant value drops installments.
                val experiment = when (it.experiment) {
                    PaymentsUpcSpecializedActionData.Companion.InstallmentsConfiguration.Variant.NonMandatory -> BankingInstallmentsVariant.NonMandatory
                    PaymentsUpcSpecializedActionData.Companion.InstallmentsConfiguration.Variant.Cross -> BankingInstallmentsVariant.Cross
                    else -> null
                }

                // Both parts are required: for example a Cross variant whose store request info
                // fails to parse yields null, and provideUpcConfig then reports the Control
                // variant.
                if (storeRequestInfo != null && experiment != null) {
                    ResolvedInstallmentsConfig(
                        experiment = experiment,
                        data = storeRequestInfo,
                    )
                } else {
                    null
                }
            }

        // Wrapping in Option and unwrapping with mapNotEmpty drops emissions that carry no value or
        // could not be read, so subscribers only receive parsed price info.
        val priceInfo = coordinator.observeVariable<PaymentsUpcSpecializedActionData.Companion.PriceInfo>(
            data.priceInfoVariable,
            object : TypeToken<PaymentsUpcSpecializedActionData.Companion.PriceInfo>() {}.type
        ).map { Option(it.getOrNull()) }
            .mapNotEmpty { it }

        Config(
            data = data,
            priceInfo = InitialAndObservable(
                initial = initialPriceInfo,
                observable = priceInfo,
            ),
            installments = installments,
        )
    }

    /**
     * One stream serves both slots; without a coordinator it is empty, so neither composable ever
     * draws anything.
     */
    private val entryPoints: Observable<EntryPointsDataHolder> by lazy {
        coordinator?.configureEntryPoints(listOf("upcSummary", "upcBottomBanners")) ?: Observable.empty()
    }

    @Composable
    fun ProductInfo(modifier: Modifier) {
        // Starts as null, so nothing is drawn until the first holder arrives; a holder without the
        // "upcSummary" key draws an empty list.
        val holder by entryPoints.subscribeAsState(null)
        val value = holder
        if (value != null) {
            RemoteUIEntryPointsView(
                value.environment,
                value.entryPointsData["upcSummary"] ?: emptyList(),
                modifier = modifier.fillMaxWidth(1f),
            )
        }
    }

    @Composable
    override fun BottomBanner(modifier: Modifier) {
        // Same pattern as ProductInfo, reading the "upcBottomBanners" slot and keeping the
        // caller's modifier unchanged.
        val holder by entryPoints.subscribeAsState(null)
        val value = holder
        if (value != null) {
            RemoteUIEntryPointsView(
                value.environment,
                value.entryPointsData["upcBottomBanners"] ?: emptyList(),
                modifier = modifier,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning here skips touching config, so an invalid scope never triggers parsing or a
        // price subscription.
        if (isScopeInvalid()) {
            parentFragmentManager.beginTransaction().remove(this).commit()
            return
        }

        // This access triggers the lazy config; when it is null no subscription is made and the
        // disposable stays null. An error is logged and ends the stream, so later price changes
        // are no longer applied.
        priceInfoDisposable = config?.priceInfo?.observable?.subscribe({
            val priceInfo = it.asPriceInfo
            upcViewModel.updatePriceInfo(priceInfo)
        }, { error ->
            logger.e(AssumptionException(Exception(error)))
        })
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so no price update reaches the view model once the
        // fragment is torn down.
        priceInfoDisposable?.dispose()
        priceInfoDisposable = null
        super.onDestroy()
    }

    override fun onPay(
        unifiedPaymentMethod: UnifiedPaymentMethod,
        securityCode: String?,
        onPaymentErrorModalRetryAction: (PaymentErrorModalAction) -> Unit,
    ) {
        // If the pay event cannot be serialized the method returns without calling the
        // coordinator.
        val jsonElement = try {
            gson.toJsonTree(PaymentsUpcSpecializedActionData.Companion.PayEvent(unifiedPaymentMethod, securityCode))
        } catch (e: Exception) {
            logger.e(AssumptionException(e))
            null
        }
        jsonElement ?: return
        val coordinator = coordinator ?: return

        val data = try {
            config?.data
        } catch (e: Exception) {
            logger.e("Trying to perform pay action without data", AssumptionException("Trying to perform pay action without data", e))
            null
        }
        // With no config the coordinator still receives the event, but with an empty action list.
        coordinator.perform(
            data?.onPay ?: emptyList(),
            jsonElement,
            TrackingContext(),
        )
    }

    /**
     * Falls back when config is null: purpose MANAGE, a price with an empty first field and a zero
     * USD amount, CVV required, alternative payment methods shown and the Control installments
     * variant.
     */
    override fun provideUpcConfig(): UPCConfig {
        return UPCConfig(
            navigationTitle = config?.data?.navigationTitle,
            purpose = when (config?.data?.purpose) {
                PurposeApiModel.HOTELS -> Purpose.HOTELS
                PurposeApiModel.AIR -> Purpose.AIR
                PurposeApiModel.POST_BOOKING_SALE -> Purpose.POST_BOOKING_SALE
                // A null purpose shares the MANAGE branch, which keeps the when exhaustive without
                // an else.
                PurposeApiModel.MANAGE, null -> Purpose.MANAGE
            },
            priceInfo = config?.priceInfo?.initial?.asPriceInfo ?: PriceInfo(
                "",
                PriceInfo.PayNowAmount(0.0, "USD", "$0", "$0", null)
            ),
            installmentStoreRequestInfo = config?.installments?.data,
            bankingInstallmentsVariant = config?.installments?.experiment ?: BankingInstallmentsVariant.Control,
            creditCardShowCvv = config?.data?.requiresCvv ?: true,
            supportedCreditCardBrands = config?.data?.supportedPaymentTypes,
            hideAPMs = config?.data?.onlyAllowCreditCards ?: false,
            productInfo = { ProductInfo(it) }
        )
    }

    companion object {
        private const val ACTION_DATA = "action-data"

        /**
         * Puts the context id under "contextIdKey" and the action data as a JSON string under
         * ACTION_DATA, which config parses back.
         */
        fun newInstance(
            contextId: String,
            actionData: JsonObject,
        ): Fragment {
            return RemoteUiUpcFragment().apply {
                arguments = Bundle().apply {
                    putString("contextIdKey", contextId)
                    putString(ACTION_DATA, actionData.toString())
                }
            }
        }

        /**
         * Holds the parsed action data, the price info as an initial value plus its update stream,
         * and the optional resolved installments.
         */
        data class Config(
            val data: PaymentsUpcSpecializedActionData,
            val priceInfo: InitialAndObservable<PaymentsUpcSpecializedActionData.Companion.PriceInfo>,
            val installments: ResolvedInstallmentsConfig?,
        )

        /**
         * Only created when both the mapped variant and the parsed store request info are present.
         */
        data class ResolvedInstallmentsConfig(
            val experiment: BankingInstallmentsVariant,
            val data: InstallmentStoreRequestInfo,
        )
    }
}
