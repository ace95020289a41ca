package com.eldevan.mountainview.payment

import com.eldevan.mountainview.environment.CustomTargetEnvironment
import com.eldevan.mountainview.environment.TargetEnvironmentSettings
import com.eldevan.mountainview.networking.NetworkInterceptor
import com.eldevan.mountainview.payment.spreedly.SpreedlyService
import com.eldevan.mountainview.payment.upc.UPCNavigatorImpl
import com.eldevan.payments.view.upc.UPCNavigator
import okhttp3.Interceptor
import org.koin.dsl.module

val commonPaymentModule = module {
    // Spreedly is called outside the app's API, so it gets none of the app's request
    // interceptors; the network interceptors (monitoring, fraud) still see its traffic.
    // On the custom network target (a developer's machine) the card vault is called there too.
    single {
        val target = get<TargetEnvironmentSettings>()
        if (target is CustomTargetEnvironment) SpreedlyService(get(), ArrayList<Interceptor>(), ArrayList<Interceptor>(getAll<NetworkInterceptor>()), "${target.apiUrl}/")
        else SpreedlyService(get(), ArrayList<Interceptor>(), ArrayList<Interceptor>(getAll<NetworkInterceptor>()))
    }
    factory<UPCNavigator> { UPCNavigatorImpl() }
}
