package com.eldevan.mountainview.koin

import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

@JvmField
val defaultLinksQualifier = StringQualifier("defaultLinks")

@JvmField
val coreModule = module {
    single(definition = GsonDefinition)

    single(definition = CarriersObservableDefinition)
    // Registered under defaultLinksQualifier, so lookups must pass the same qualifier or this
    // observable will not resolve.
    single(defaultLinksQualifier, definition = DefaultLinksObservableDefinition)
    single(definition = AirportsObservableDefinition)

    single(definition = WatchesStoreDefinition)
    single(definition = PushSettingsRepositoryDefinition)

    // Factories build a fresh instance on every lookup, unlike the singles above.
    factory(definition = GoogleAdsInitializerDefinition)
    factory(definition = FcmMessagingInitializerDefinition)
    factory(definition = HopperNotificationManagerDefinition)
}

@JvmField
val calendarModule = module {
}

@JvmField
val flightsModule = module {
}
