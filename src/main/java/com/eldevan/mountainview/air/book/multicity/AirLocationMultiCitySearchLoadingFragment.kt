/*
 * Shows a modal loading dialog while a multi-city search runs, and builds that search's view
 * model. A Koin factory, given the activity and this fragment, creates the view model in the
 * fragment's store. It sends one shop request per slice plus a combined request, zips them and
 * enqueues the outcome into a delegate, mapping any error to LoadFailed. The fragment observes the
 * effects, passes shop ids from a successful load to the coordinator, and closes on any effect.
 */
package com.eldevan.mountainview.air.book.multicity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.eldevan.air.search.search.MulticityShopSearchCoordinator
import com.eldevan.air.search.search.v2.loader.AirLocationMultiCitySearchLoadingViewModel
import com.eldevan.mountainview.views.RunningBunnyDialog
import com.eldevan.mountainview.views.loading.Loader
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.eldevan.air.api.prediction.PredictionAndShopProvider
import com.eldevan.air.search.search.MulticityShopParamsProvider
import com.eldevan.air.search.search.v2.loader.AirLocationMultiCitySearchEffectFactory
import com.eldevan.air.search.search.v2.loader.AirLocationMultiCitySearchLoadingViewModelDelegate
import com.eldevan.air.search.search.v2.loader.Effect
import com.eldevan.air.models.shopping.ShopId
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.navigation.getContextId
import io.reactivex.Maybe
import org.koin.dsl.bind
import org.koin.dsl.module
import java.util.UUID

/**
 * Modal loading dialog shown while a multi-city search is running.
 */
class AirLocationMultiCitySearchLoadingFragment :
    RunningBunnyDialog("multiCityShopIds", null, false, Loader.Behavior.Modal) {

    override val tracker: Loader.LifecycleTracker by unsafeInjectScoped()

    private val coordinator: MulticityShopSearchCoordinator by unsafeInjectScoped()
    private val viewModel: AirLocationMultiCitySearchLoadingViewModel by unsafeInjectScoped()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The injection scope may be gone after process death
        if (isScopeInvalid()) return null
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Only called when onCreateView returned a view, so no effect observer is registered when the
     * scope was invalid.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any effect closes the dialog; a loaded search hands its shop ids to the coordinator. Bound
        // to viewLifecycleOwner so the observer goes away with this view, not with the fragment.
        viewModel.effect.observe(
            viewLifecycleOwner,
            Observer { effect -> (effect as? Effect.LoadSuccess)?.let { coordinator.multiCitySearchLoaderComplete(it.oneWayShopIds, it.combinedShopId) }; dismiss() },
        )
    }
}

/**
 * Provides the multi-city search loading view model, scoped to the given fragment's view model store.
 */
val multiCitySearchModule = module {
    // create below runs only when the fragment's store holds no LoaderViewModel yet, so resolving
    // again for the same fragment reuses the model instead of restarting the searches.
    factory { (activity: HopperCoreActivity, fragment: AirLocationMultiCitySearchLoadingFragment) ->
        val factory = object : ViewModelProvider.Factory {
            // The cast holds because LoaderViewModel is the only class this factory is asked for
            // below.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val multicityShopParamsProvider: MulticityShopParamsProvider = get()
                // Falls back to a fresh random id when the activity has none, so every slice and
                // combined request still shares one id.
                val locationContextId = activity.getContextId() ?: UUID.randomUUID().toString()
                val shopProvider: PredictionAndShopProvider = get()
                val shopDelegate = AirLocationMultiCitySearchLoadingViewModelDelegate()
                val multicityShopParams = multicityShopParamsProvider.getMultiShopParams()
                // One shop request per slice, so three slices give three Maybes; zip's combiner
                // then gets an Array<Any>, hence the per-element ShopId cast.
                val sliceShopObservables = multicityShopParams.map {
                    shopProvider.getMulticityShopAsyncResponse(it, locationContextId)
                }
                // Waits for every slice's shop response before combining
                val zippedSliceShopObservableMaybes =
                    Maybe.zip(sliceShopObservables) { it.map { sliceShopId -> sliceShopId as ShopId } }
                // Emits only when all slice requests and the combined request succeed. With no
                // slices the slice zip completes empty, so nothing is emitted. An error from any
                // request becomes a reducer that emits Effect.LoadFailed.
                shopDelegate.enqueue(
                    Maybe.zip(
                        zippedSliceShopObservableMaybes,
                        shopProvider.getMulticityCombinedShopAsyncResponse(
                            multicityShopParams,
                            locationContextId
                        )
                    ) { shopResponseParams, shopId ->
                        AirLocationMultiCitySearchEffectFactory(shopDelegate)(shopResponseParams, shopId)
                    }.onErrorReturn {
                        { _: Unit -> shopDelegate.withEffects(Unit, Effect.LoadFailed) }
                    }
                )
                // The delegate is wrapped only after the request is enqueued.
                return LoaderViewModel(BaseMviViewModel(shopDelegate)) as T
            }
        }
        // Stored under the LoaderViewModel class. The bind exposes it as the
        // AirLocationMultiCitySearchLoadingViewModel that the fragment's viewModel property
        // requests.
        ViewModelProvider(fragment, factory).get(LoaderViewModel::class.java)
    } bind AirLocationMultiCitySearchLoadingViewModel::class
}
