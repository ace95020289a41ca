/*
 * Registers a Koin factory that builds a ReservationsApi from the Retrofit instance qualified as
 * server-gateway-retrofit, so each resolution calls create again.
 */
package com.eldevan.mountainview.lodging.reservation

import com.eldevan.mountainview.lodging.api.ReservationsApi

import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.Retrofit

val lodgingReservationModule = module {

    factory { get<Retrofit>(named("server-gateway-retrofit")).create(ReservationsApi::class.java) }
}
