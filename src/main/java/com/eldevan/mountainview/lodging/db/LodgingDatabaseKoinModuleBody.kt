/*
 * Registers seven singleton bindings in a Koin module and defines the factory for the favorites
 * cache manager. For each type, invoke builds a BeanDefinition with null for its first two
 * arguments, attaches a definition object that builds the instance on demand, and sets Kind.Single
 * so Koin keeps the first instance it creates. The definitions are only registered here and are
 * built when first resolved. Because of that, the declaration order does not decide the order in
 * which dependencies are built. The last factory resolves the favorites DAO singleton declared
 * above from the scope.
 */
package com.eldevan.mountainview.lodging.db

import com.eldevan.mountainview.lodging.db.favorites.FavoritesDao
import com.eldevan.mountainview.lodging.db.search.RecentPeriodsDao
import com.eldevan.mountainview.lodging.db.teambuy.TeamBuyTeamsDao
import com.eldevan.mountainview.lodging.impossiblyfast.FavoritesPriceFetcher
import com.eldevan.mountainview.lodging.search.FavoritesCacheManagerImpl
import com.eldevan.mountainview.lodging.search.RecentSearchesCacheManager
import com.eldevan.mountainview.lodging.teambuy.TeamBuyTeamRepository
import com.eldevan.mountainview.lodging.watch.manager.FavoritesCacheManager
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.Options
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LodgingDatabaseKoinModuleBody : (Module) -> Unit {
    override fun invoke(module: Module) {
        // One kind value is shared, so every type declared below is a singleton; changing it
        // changes all seven bindings.
        val kind = Kind.Single
        val beanDefinition = BeanDefinition<RecentSearchesCacheManager>(null, null, RecentSearchesCacheManager::class)
        beanDefinition.definition = RecentSearchesCacheManagerDefinition
        beanDefinition.kind = kind
        // Options(false, false) means the definition is not created at start and may not override
        // an existing binding, so declaring the same type twice fails.
        module.declareDefinition(beanDefinition, Options(false, false))
        val beanDefinition2 = BeanDefinition<LodgingDatabase>(null, null, LodgingDatabase::class)
        beanDefinition2.definition = LodgingDatabaseDefinition
        beanDefinition2.kind = kind
        module.declareDefinition(beanDefinition2, Options(false, false))
        val beanDefinition3 = BeanDefinition<RecentPeriodsDao>(null, null, RecentPeriodsDao::class)
        beanDefinition3.definition = RecentPeriodsDaoDefinition
        beanDefinition3.kind = kind
        module.declareDefinition(beanDefinition3, Options(false, false))
        val beanDefinition4 = BeanDefinition<FavoritesDao>(null, null, FavoritesDao::class)
        beanDefinition4.definition = FavoritesDaoDefinition
        beanDefinition4.kind = kind
        module.declareDefinition(beanDefinition4, Options(false, false))
        val beanDefinition5 = BeanDefinition<TeamBuyTeamsDao>(null, null, TeamBuyTeamsDao::class)
        beanDefinition5.definition = TeamBuyTeamsDaoDefinition
        beanDefinition5.kind = kind
        module.declareDefinition(beanDefinition5, Options(false, false))
        val beanDefinition6 = BeanDefinition<TeamBuyTeamRepository>(null, null, TeamBuyTeamRepository::class)
        beanDefinition6.definition = TeamBuyTeamRepositoryDefinition
        beanDefinition6.kind = kind
        module.declareDefinition(beanDefinition6, Options(false, false))
        val beanDefinition7 = BeanDefinition<FavoritesCacheManager>(null, null, FavoritesCacheManager::class)
        beanDefinition7.definition = FavoritesCacheManagerDefinition
        beanDefinition7.kind = kind
        module.declareDefinition(beanDefinition7, Options(false, false))
    }
}

/**
 * Ignores the definition parameters and builds FavoritesCacheManagerImpl from two dependencies.
 */
object FavoritesCacheManagerDefinition : (Scope, DefinitionParameters) -> FavoritesCacheManager {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FavoritesCacheManager {
        // Both get calls resolve from the same scope. The DAO is the singleton declared above, and
        // get fails if no FavoritesPriceFetcher binding can be resolved.
        return FavoritesCacheManagerImpl(scope.get<FavoritesDao>(), scope.get<FavoritesPriceFetcher>())
    }
}
