/*
 * Id 0 yields a new trip selection and shopped trip manager on every call, and any other id builds
 * the ad-data use case from the provider resolved in the scope.
 */
package com.eldevan.mountainview.air.shop

import com.eldevan.air.search.TripSelectionAndShoppedTripManagerImpl
import com.eldevan.growth.ads.core.runningbunny.provider.RunningBunnyAdDataProvider
import com.eldevan.growth.ads.core.runningbunny.usecase.GetRunningBunnyAdData
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class RebookShopDefinition19(private val classId : Int) : (Scope, DefinitionParameters) -> Any? {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any? = when (classId) {
        0 -> TripSelectionAndShoppedTripManagerImpl()
        else -> GetRunningBunnyAdData(scope.get<RunningBunnyAdDataProvider>(null, null))
    }
}
