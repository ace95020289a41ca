/*
 * Koin definition that produces SelfServeChatApi from the Retrofit built by
 * HopperV2RetrofitServiceProvider. Its calls therefore use whatever base URL and converters that
 * Retrofit instance was configured with.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.api.HopperV2RetrofitServiceProvider
import com.eldevan.mountainview.common.selfserve.chat.SelfServeChatApi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SelfServeChatApiDefinition : Function2<Scope, DefinitionParameters, SelfServeChatApi> {
    override fun invoke(scope: Scope, it: DefinitionParameters): SelfServeChatApi {

        return scope.get<HopperV2RetrofitServiceProvider>(clazz = HopperV2RetrofitServiceProvider::class, qualifier = null, parameters = null).createRetrofit().create(SelfServeChatApi::class.java)

    }

}
