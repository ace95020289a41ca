/*
 * Koin definition that builds a new HomePageDataManagerImpl from five scope dependencies plus a
 * lambda that reads the saved home screen models.
 */
package com.eldevan.mountainview.launch

import com.eldevan.growth.onboarding.OnboardingManager
import com.eldevan.launch.singlePageLaunch.manager.HomePageDataManagerImpl
import com.eldevan.launch.singlePageLaunch.manager.SinglePageSettingsProvider
import com.eldevan.logger.Logger
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.saveditems.HomeScreenModelsParcelable
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomePageDataManagerFactory : Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(p1: Scope, p2: DefinitionParameters): Any {
        return HomePageDataManagerImpl(
            p1.get<HomePageDataManagerImpl.Provider>(),
            // Supplies the saved home screen flow and its session id
            {
                // The saved value is read each time HomePageDataManagerImpl calls this lambda, not
                // when the manager is built; when orNull is null, the lambda returns a pair of two
                // nulls, and a non-null value of another type makes the cast throw.
                val homeScreenModelsParcelable =
                    SavedItem.HomeScreenModels.value.currentValue.orNull as HomeScreenModelsParcelable?
                homeScreenModelsParcelable?.models?.flow to homeScreenModelsParcelable?.models?.sessionId
            },
            p1.get<HomePageDataManagerImpl.LodgingWatchesStore>(),
            p1.get<SinglePageSettingsProvider>(),
            p1.get<OnboardingManager>(),
            p1.get<Logger>()
        )
    }
}
