/*
 * Serves as a Koin definition function that creates one of four objects chosen by classId. These
 * are an offline source built from the Android context and Gson, a coordinator whose navigator is
 * made for the caller's activity, an override file parser, and the PriceFreezeApi Retrofit
 * service. Only case 1 reads a definition parameter.
 */
package com.eldevan.mountainview.remoteui

import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.eldevan.experiments.ExperimentSettings
import com.eldevan.mountainview.air.selfserve.denyschedulechange.DenyScheduleChangeCoordinatorImpl
import com.eldevan.mountainview.air.selfserve.denyschedulechange.DenyScheduleChangeNavigator
import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.fragments.debug.OverrideFileParserImpl
import com.eldevan.pricefreeze.impossiblyfast.api.PriceFreezeApi
import com.eldevan.remote_ui.android.offline.RemoteUIOfflineSourceImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

/**
 * Koin definitions of the remote UI module; [classId] selects which one is built.
 */
class RemoteUIModuleDefinition3(val classId: Int) : (Scope, DefinitionParameters) -> Any {

    override fun invoke(single: Scope, it: DefinitionParameters): Any {
        // Any id above 2 reaches the else case. It calls createRetrofit on the provider and lets
        // that Retrofit create an implementation of the PriceFreezeApi interface.
        return when (classId) {
            0 -> RemoteUIOfflineSourceImpl(single.androidContext(), single.get<Gson>())
            1 -> {
                val activity = it.get<AppCompatActivity>(0)
                // The activity from parameter 0 is rewrapped with parametersOf, so the navigator
                // definition receives it as its own parameter 0.
                DenyScheduleChangeCoordinatorImpl(single.get<DenyScheduleChangeNavigator> { parametersOf(activity) })
            }
            2 -> OverrideFileParserImpl(single.get<Gson>(), single.get<ExperimentSettings>())
            else -> single.get<HopperV2RetrofitServiceProvider>().createRetrofit().create(PriceFreezeApi::class.java)
        }
    }
}
