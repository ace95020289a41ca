package com.eldevan.mountainview.koin

import com.eldevan.hopper_ui.model.banners.announcement.AnnouncementBannersProvider
import com.eldevan.mountainview.air.book.BookingModuleMessageBuilder
import com.eldevan.mountainview.air.book.BookingModuleDefinitionIndexer
import com.eldevan.mountainview.air.book.BookingModuleDefinitionChecker
import com.eldevan.mountainview.lodging.calendar.api.CalendarDealsApi
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverCoordinator
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingCoverNavigator
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingDetailsCoordinator
import com.eldevan.mountainview.lodging.impossiblyfast.cover.LodgingDetailsPostLoadCoordinator
import com.eldevan.mountainview.lodging.legacyQualifier
import com.eldevan.mountainview.lodging.manager.LodgingCoverApiManager
import com.eldevan.mountainview.lodging.search.CalendarCoordinator
import com.eldevan.mountainview.lodging.search.DatePickerCoordinator
import com.eldevan.mountainview.lodging.search.LodgingLocationProvider
import com.eldevan.mountainview.lodging.tracking.CheckInDateChecker
import com.eldevan.mountainview.lodging.tracking.DealOfTheDayTracker
import com.eldevan.mountainview.lodging.tracking.LodgingLaunchTracker
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.error.DefinitionOverrideException
import org.koin.dsl.ScopeSet

/**
 * Has the shape of a ScopeSet block. Every definition it adds is tied to that set's qualifier, so
 * it resolves only within a scope carrying that qualifier.
 */
object LodgingScopeDefinitions : Function1<ScopeSet, Unit> {
    /**
     * Definitions are added one at a time in the order below. A duplicate throws
     * DefinitionOverrideException partway through, and everything added before it stays in the
     * set, so a failed call leaves the set partly filled.
     */
    override fun invoke(scopeSet: ScopeSet) {
        // AnnouncementBannersProvider
        val scopeQualifier = scopeSet.qualifier
        val definitionProvider = AnnouncementBannersProviderDefinition
        // This is the only definition named by legacyQualifier; the others pass a null name.
        // Resolving it needs that qualifier as well as the scope.
        val beanDefinition = BeanDefinition<AnnouncementBannersProvider>(legacyQualifier, scopeQualifier, AnnouncementBannersProvider::class)
        beanDefinition.definition = definitionProvider
        // With Factory kind, each resolution builds a new instance rather than reusing one held by
        // the scope.
        beanDefinition.kind = Kind.Factory
        // Only this definition goes through BookingModuleDefinitionIndexer. The indexer runs
        // before the duplicate check, so it has already run even when the check below throws.
        BookingModuleDefinitionIndexer.index(false, false, beanDefinition)
        val availableDefinitions = scopeSet.definitions
        // This is checked against the set directly, not through BookingModuleDefinitionChecker as
        // the definitions below are.
        if (availableDefinitions.contains(beanDefinition)) throw DefinitionOverrideException(
            BookingModuleMessageBuilder.build(
                "Can't add definition ",
                beanDefinition,
                " for scope ",
                scopeQualifier,
                " as it already exists"
            )
        )
        // Every later check and add in this method uses this same availableDefinitions reference.
        availableDefinitions.add(beanDefinition)

        // LodgingLocationProvider
        run {
            // Every definition in this block is registered under this scope qualifier.
            val qualifier = scopeSet.qualifier
            run {
                val definitionProvider = LodgingLocationProviderDefinition
                // With a null name, this definition is resolved by its type and scope alone.
                val propertyName = null
                val beanDefinition = BeanDefinition<LodgingLocationProvider>(propertyName, qualifier, LodgingLocationProvider::class)
                beanDefinition.definition = definitionProvider
                beanDefinition.kind = Kind.Factory
                // The check runs before the add, so this code never puts the same definition in
                // twice; a repeat throws instead.
                if (BookingModuleDefinitionChecker.containsDefinition(
                        false, false, beanDefinition, availableDefinitions, beanDefinition
                    )
                ) throw DefinitionOverrideException(
                    BookingModuleMessageBuilder.build(
                        "Can't add definition ",
                        beanDefinition,
                        " for scope ",
                        qualifier,
                        " as it already exists"
                    )
                )
                availableDefinitions.add(beanDefinition)
            }

            run {
                val definitionProvider = LodgingLaunchTrackerDefinition
                val propertyName = null
                val beanDefinition = BeanDefinition<LodgingLaunchTracker>(propertyName, qualifier, LodgingLaunchTracker::class)
                beanDefinition.definition = definitionProvider
                beanDefinition.kind = Kind.Factory
                if (BookingModuleDefinitionChecker.containsDefinition(
                        false, false, beanDefinition, availableDefinitions, beanDefinition
                    )
                ) throw DefinitionOverrideException(
                    BookingModuleMessageBuilder.build(
                        "Can't add definition ",
                        beanDefinition,
                        " for scope ",
                        qualifier,
                        " as it already exists"
                    )
                )
                availableDefinitions.add(beanDefinition)
            }

            run {
                val definitionProvider = DealOfTheDayTrackerDefinition
                val propertyName = null
                val beanDefinition = BeanDefinition<DealOfTheDayTracker>(propertyName, qualifier, DealOfTheDayTracker::class)
                beanDefinition.definition = definitionProvider
                beanDefinition.kind = Kind.Factory
                if (BookingModuleDefinitionChecker.containsDefinition(
                        false, false, beanDefinition, availableDefinitions, beanDefinition
                    )
                ) throw DefinitionOverrideException(
                    BookingModuleMessageBuilder.build(
                        "Can't add definition ",
                        beanDefinition,
                        " for scope ",
                        qualifier,
                        " as it already exists"
                    )
                )
                availableDefinitions.add(beanDefinition)
            }

            run {
                val definitionProvider = LodgingCoverNavigatorDefinition
                val propertyName = null
                val beanDefinition = BeanDefinition<LodgingCoverNavigator>(propertyName, qualifier, LodgingCoverNavigator::class)
                beanDefinition.definition = definitionProvider
                beanDefinition.kind = Kind.Factory
                if (BookingModuleDefinitionChecker.containsDefinition(
                        false, false, beanDefinition, availableDefinitions, beanDefinition
                    )
                ) throw DefinitionOverrideException(
                    BookingModuleMessageBuilder.build(
                        "Can't add definition ",
                        beanDefinition,
                        " for scope ",
                        qualifier,
                        " as it already exists"
                    )
                )
                availableDefinitions.add(beanDefinition)
            }

            run {
                val definitionProvider = LodgingCoverCoordinatorDefinition
                val propertyName = null
                val beanDefinition = BeanDefinition<LodgingCoverCoordinator>(propertyName, qualifier, LodgingCoverCoordinator::class)
                beanDefinition.definition = definitionProvider
                beanDefinition.kind = Kind.Factory
                if (BookingModuleDefinitionChecker.containsDefinition(
                        false, false, beanDefinition, availableDefinitions, beanDefinition
                    )
                ) throw DefinitionOverrideException(
                    BookingModuleMessageBuilder.build(
                        "Can't add definition ",
                        beanDefinition,
                        " for scope ",
                        qualifier,
                        " as it already exists"
                    )
                )
                availableDefinitions.add(beanDefinition)
                // Also resolvable as LodgingDetailsCoordinator
                val secondaryTypes = arrayOf(LodgingCoverCoordinator::class, LodgingDetailsCoordinator::class)
                // The secondary types are attached after the duplicate check and after the add, so
                // that check saw only the primary type. The set holds this same object, so the
                // added types apply to the stored definition. Lookups of either
                // LodgingCoverCoordinator or LodgingDetailsCoordinator in this scope then reach
                // this one factory.
                beanDefinition.secondaryTypes.addAll(secondaryTypes)
            }

            run {
                val definitionProvider = DatePickerCoordinatorDefinition
                val propertyName = null
                val beanDefinition = BeanDefinition<DatePickerCoordinator>(propertyName, qualifier, DatePickerCoordinator::class)
                beanDefinition.definition = definitionProvider
                beanDefinition.kind = Kind.Factory
                if (BookingModuleDefinitionChecker.containsDefinition(
                        false, false, beanDefinition, availableDefinitions, beanDefinition
                    )
                ) throw DefinitionOverrideException(
                    BookingModuleMessageBuilder.build(
                        "Can't add definition ",
                        beanDefinition,
                        " for scope ",
                        qualifier,
                        " as it already exists"
                    )
                )
                availableDefinitions.add(beanDefinition)
            }

            run {
                val definitionProvider = CalendarCoordinatorDefinition
                val propertyName = null
                val beanDefinition = BeanDefinition<CalendarCoordinator>(propertyName, qualifier, CalendarCoordinator::class)
                beanDefinition.definition = definitionProvider
                beanDefinition.kind = Kind.Factory
                if (BookingModuleDefinitionChecker.containsDefinition(
                        false, false, beanDefinition, availableDefinitions, beanDefinition
                    )
                ) throw DefinitionOverrideException(
                    BookingModuleMessageBuilder.build(
                        "Can't add definition ",
                        beanDefinition,
                        " for scope ",
                        qualifier,
                        " as it already exists"
                    )
                )
                availableDefinitions.add(beanDefinition)
            }

            run {
                val definitionProvider = CalendarDealsApiDefinition
                val propertyName = null
                val beanDefinition = BeanDefinition<CalendarDealsApi>(propertyName, qualifier, CalendarDealsApi::class)
                beanDefinition.definition = definitionProvider
                beanDefinition.kind = Kind.Factory
                if (BookingModuleDefinitionChecker.containsDefinition(
                        false, false, beanDefinition, availableDefinitions, beanDefinition
                    )
                ) throw DefinitionOverrideException(
                    BookingModuleMessageBuilder.build(
                        "Can't add definition ",
                        beanDefinition,
                        " for scope ",
                        qualifier,
                        " as it already exists"
                    )
                )
                availableDefinitions.add(beanDefinition)
            }

            run {
                val definitionProvider = LodgingDetailsPostLoadCoordinatorDefinition
                val propertyName = null
                val beanDefinition = BeanDefinition<LodgingDetailsPostLoadCoordinator>(propertyName, qualifier, LodgingDetailsPostLoadCoordinator::class)
                beanDefinition.definition = definitionProvider
                beanDefinition.kind = Kind.Factory
                if (BookingModuleDefinitionChecker.containsDefinition(
                        false, false, beanDefinition, availableDefinitions, beanDefinition
                    )
                ) throw DefinitionOverrideException(
                    BookingModuleMessageBuilder.build(
                        "Can't add definition ",
                        beanDefinition,
                        " for scope ",
                        qualifier,
                        " as it already exists"
                    )
                )
                availableDefinitions.add(beanDefinition)
            }

            run {
                val definitionProvider = LodgingCoverApiManagerDefinition
                val propertyName = null
                val beanDefinition = BeanDefinition<LodgingCoverApiManager>(propertyName, qualifier, LodgingCoverApiManager::class)
                beanDefinition.definition = definitionProvider
                beanDefinition.kind = Kind.Factory
                if (BookingModuleDefinitionChecker.containsDefinition(
                        false, false, beanDefinition, availableDefinitions, beanDefinition
                    )
                ) throw DefinitionOverrideException(
                    BookingModuleMessageBuilder.build(
                        "Can't add definition ",
                        beanDefinition,
                        " for scope ",
                        qualifier,
                        " as it already exists"
                    )
                )
                availableDefinitions.add(beanDefinition)
            }

            run {
                val definitionProvider = CheckInDateCheckerDefinition
                val propertyName = null
                val beanDefinition = BeanDefinition<CheckInDateChecker>(propertyName, qualifier, CheckInDateChecker::class)
                beanDefinition.definition = definitionProvider
                beanDefinition.kind = Kind.Factory
                if (BookingModuleDefinitionChecker.containsDefinition(
                        false, false, beanDefinition, availableDefinitions, beanDefinition
                    )
                ) throw DefinitionOverrideException(
                    BookingModuleMessageBuilder.build(
                        "Can't add definition ",
                        beanDefinition,
                        " for scope ",
                        qualifier,
                        " as it already exists"
                    )
                )
                availableDefinitions.add(beanDefinition)
            }

            // Unlike the blocks above, this registration isn't wrapped in run. Its names shadow
            // the AnnouncementBannersProvider ones for the rest of the outer block.
            val definitionProvider = WatchTrackerDefinition
            val propertyName = null
            val beanDefinition = BeanDefinition<WatchTracker>(propertyName, qualifier, WatchTracker::class)
            beanDefinition.definition = definitionProvider
            beanDefinition.kind = Kind.Factory
            if (BookingModuleDefinitionChecker.containsDefinition(
                    false, false, beanDefinition, availableDefinitions, beanDefinition
                )
            ) throw DefinitionOverrideException(
                BookingModuleMessageBuilder.build(
                    "Can't add definition ",
                    beanDefinition,
                    " for scope ",
                    qualifier,
                    " as it already exists"
                )
            )
            // A further definitionProvider or beanDefinition declared after this point in the same
            // block would not compile. New registrations need their own run block like the ones
            // above.
            availableDefinitions.add(beanDefinition)
        }

    }
}
