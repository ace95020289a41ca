/*
 * Builds a ShoppingSeatMapCartClient for a Koin definition from a ShoppingSeatMapCartApi and a
 * Mapper, both resolved unqualified from the calling scope.
 */
package com.eldevan.mountainview.air.book.rebooking

import com.eldevan.mountainview.models.v2.seats.Mapper
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatMapCartApi
import com.eldevan.mountainview.models.v2.seats.ShoppingSeatMapCartClient
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class ShoppingSeatMapCartClientFactory(arity: Int) : Lambda<Any>(arity), (Scope, DefinitionParameters) -> Any {

    override fun invoke(factory: Scope, it: DefinitionParameters): Any {
        // The incoming parameters are ignored, so every call gets a new client built only from
        // scope dependencies.
        return ShoppingSeatMapCartClient(factory.get<ShoppingSeatMapCartApi>(), factory.get<Mapper>())
    }

    companion object {
        /**
         * Shared instance; the arity of 2 matches invoke's two arguments.
         */
        @JvmField
        val INSTANCE = ShoppingSeatMapCartClientFactory(2)
    }
}
