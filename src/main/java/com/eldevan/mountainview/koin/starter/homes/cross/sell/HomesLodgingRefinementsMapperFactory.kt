package com.eldevan.mountainview.koin.starter.homes.cross.sell

import com.google.gson.Gson
import com.eldevan.mountainview.lodging.impossiblyfast.list.homes.HomesLodgingRefinementsMapperImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomesLodgingRefinementsMapperFactory : Function2<Scope, DefinitionParameters, HomesLodgingRefinementsMapperImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomesLodgingRefinementsMapperImpl {
        // Gson is still resolved from the scope, although the mapper is built without arguments
        scope.get<Gson>(parameters = { parameters })
        // The mapper itself needs nothing from the scope, but the lookup above means a Gson
        // definition must still be resolvable here.
        return  HomesLodgingRefinementsMapperImpl()
         
    } // end of block
} // end of class
