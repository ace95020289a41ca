/*
 * Works out the app's locale from the stored preferred language, the system locale list, the
 * supported beta and production languages and a locale experiment's resolved locale. The
 * constructor sets appLocale right away and then subscribes to the storage streams, so later
 * preference or experiment updates recompute it through resetAppLocale, which emits on
 * onLanguageChanged only when the value differs. A one-shot latch lets waitForResolvedLocale block
 * until the experiment reports it is resolved. trackingArgs takes a snapshot of every input and
 * derived locale as strings, and the companion formats Accept-Language values.
 */
package com.eldevan.mountainview.locale

import com.eldevan.mountainview.locale.HopperLocaleReader.HttpAcceptLanguageField
import com.eldevan.logger.Logger
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import java.util.Currency
import java.util.Locale
import java.util.Locale.forLanguageTag
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class RealHopperLocaleReader(
    private val hopperLocaleStorage: HopperLocaleStorage,
    mainThreadScheduler: Scheduler,
    ioThreadScheduler: Scheduler,
    private val systemLocaleList: SystemLocaleList,
    private val icuFunctionProvider: ICUFunctionProvider,
    private val logger: Logger
) : HopperLocaleReader {

    /**
     * Has no replay, so a subscriber sees only changes made after it subscribes, not the current
     * locale.
     */
    override val onLanguageChanged: PublishSubject<Locale> = PublishSubject.create()

    // Released once the locale experiment reports a resolved locale.
    private val appLocaleLock = CountDownLatch(1)

    /**
     * Set in init before either subscription is made, so reads after construction find it
     * initialized.
     */
    override lateinit var appLocale: Locale
        private set

    init {
        val disposables = CompositeDisposable()

        val optionalPreferredLanguage = hopperLocaleStorage.preferredLanguage.value
        // Reads the stream's current value synchronously so appLocale exists before any emission
        // arrives.
        appLocale = getAppLocale(optionalPreferredLanguage?.value)

        disposables.add(
            hopperLocaleStorage.preferredLanguage
                .observeOn(mainThreadScheduler)
                .subscribeOn(ioThreadScheduler)
                .subscribe { language ->
                    resetAppLocale(language?.value)
                }
        )

        // The latch is counted down on the io scheduler, before the hop to the main thread, so
        // releasing it does not wait on the main scheduler.
        disposables.add(
            hopperLocaleStorage.localeExperiment
                .subscribeOn(ioThreadScheduler)
                .observeOn(ioThreadScheduler)
                .doOnNext { localeExperiment ->
                    if (localeExperiment.isResolved) {
                        appLocaleLock.countDown()
                    }
                }
                .observeOn(mainThreadScheduler)
                .subscribe {
                    // The no-argument overload rereads the stored preferred language rather than
                    // using the experiment value.
                    resetAppLocale()
                }
        )
    }

    /**
     * Currency.getInstance throws IllegalArgumentException when the locale's country is not a
     * supported ISO 3166 code, for example a locale with no region.
     */
    override val defaultCurrencyForLocale: String
        get() = Currency.getInstance(appLocale).currencyCode

    override val trackingArgs: Map<String, String>
        get() {
            val result = mutableMapOf<String, String>()
            val productionLanguages = hopperLocaleStorage.productionLanguages.joinToString(",")
            result["iep_production_languages"] = productionLanguages

            val betaLanguages = hopperLocaleStorage.betaLanguages.joinToString(",")
            result["iep_beta_languages"] = betaLanguages

            val defaultLanguages = hopperLocaleStorage.defaultLanguages.joinToString(",")
            result["iep_default_languages"] = defaultLanguages

            val preferredLanguage = hopperLocaleStorage.preferredLanguage
            // Missing values are written as "(null)" rather than left out, so every key is present
            // in the map.
            val preferredLanguageString = preferredLanguage.value?.value ?: NULL_TRACKING_ARGUMENT
            result["iep_preferred_language"] = preferredLanguageString

            val localeExperiment = hopperLocaleStorage.localeExperiment
            val experimentalLanguages = localeExperiment.value?.experimentalLanguages?.joinToString(",") ?: NULL_TRACKING_ARGUMENT
            result["iep_experimental_languages"] = experimentalLanguages
            result["iep_resolved_locale"] = localeExperiment.value?.resolvedLocale ?: NULL_TRACKING_ARGUMENT
            result["iep_is_resolved"] = (localeExperiment.value?.isResolved ?: false).toString()

            // This is the locale without the experiment override, and it is recorded next to
            // appLocale for comparison.
            val userLocale = getUserLocale(preferredLanguage.value?.value)

            result["iep_app_locale"] = appLocale.toLanguageTag()
            result["iep_app_locale_wo_resolved_locale"] = userLocale.toLanguageTag()
            result["iep_system_locales"] = systemLocaleList.joinToString(",") { v -> v.toLanguageTag() }
            result["iep_system_locale"] = Locale.getDefault().toLanguageTag()

            result["iep_accept_language_api"] = makeAcceptLanguageFieldForAPI().value
            result["iep_accept_language_webview"] = makeAcceptLanguageFieldForWebView().value

            return result
        }

    /**
     * Order of choice is a supported preferred language, then the first supported system locale,
     * then English. The region comes from the first system locale that has a country, else US.
     * Example: preferred "fr" is supported and the system list is [de-CH], which gives fr-CH.
     */
    fun getUserLocale(preferredLanguageId: String?): Locale {
        val fallbackRegion = Locale.US
        val systemRegion = systemLocaleList.firstOrNull { it.country.isNotEmpty() }?.country ?: fallbackRegion.country

        if (preferredLanguageId != null) {
            val preferredLocale = Utils.localeFromLanguageId(preferredLanguageId)
            if (isLanguageSupported(preferredLocale)) {
                if (preferredLocale.country.isEmpty()) {
                    return forLanguageTag(
                        listOfNotNull(preferredLocale.language, preferredLocale.script, systemRegion).filter { it.isNotEmpty() }.joinToString(
                            "-"
                        )
                    )
                } else {
                    return preferredLocale
                }
            }
        }

        val firstSupportedLocale = systemLocaleList.firstOrNull { isLanguageSupported(it) }

        return if (firstSupportedLocale != null) {
            // A locale with both country and script is kept whole. Otherwise the system region
            // replaces its country: with system [es, en-GB] and es supported, the result is es-GB.
            if (firstSupportedLocale.country.isNotEmpty() && firstSupportedLocale.script.isNotEmpty()) {
                firstSupportedLocale
            } else if (firstSupportedLocale.script.isNotEmpty()) {
                forLanguageTag("${firstSupportedLocale.language}-${firstSupportedLocale.script}-$systemRegion")
            } else {
                forLanguageTag("${firstSupportedLocale.language}-$systemRegion")
            }
        } else {
            // When nothing is supported, the result is English in the system region, for example
            // en-FR.
            if (systemRegion == fallbackRegion.country) {
                fallbackRegion
            } else {
                forLanguageTag("${fallbackRegion.language}-$systemRegion")
            }
        }
    }

    /**
     * Beta and production ids count equally, and matching uses Utils.areLocalesCompatible rather
     * than equality.
     */
    fun isLanguageSupported(language: Locale): Boolean {
        return (hopperLocaleStorage.betaLanguages + hopperLocaleStorage.productionLanguages).any {
            languageId -> Utils.areLocalesCompatible(language, Utils.localeFromLanguageId(languageId), icuFunctionProvider)
        }
    }

    /**
     * Lists only system locales, without the app locale.
     */
    override fun makeAcceptLanguageFieldForAPI() = HttpAcceptLanguageField(makeStringForAcceptLanguage(systemLocaleList))

    override fun makeAcceptLanguageFieldForWebView(): HttpAcceptLanguageField {
        val locales = systemLocaleList.toMutableList()
        // The app locale goes first and distinct() drops its later duplicate, so it gets q=1.0.
        locales.add(0, appLocale)
        return HttpAcceptLanguageField(makeStringForAcceptLanguage(locales.distinct()))
    }

    override fun resetAppLocale(): Locale {
        return resetAppLocale(hopperLocaleStorage.preferredLanguage.value?.value)
    }

    /**
     * Blocks the caller up to four seconds. On timeout or interruption it logs and still
     * recomputes from whatever experiment state exists.
     */
    override fun waitForResolvedLocale(): Locale {
        return try {
            if (!appLocaleLock.await(4L, TimeUnit.SECONDS)) {
                logger.w("AppLocale was not resolved before time out")
            }
            resetAppLocale()
        } catch (e: InterruptedException) {
            logger.w("AppLocale was not resolved because of the interruption", e)
            resetAppLocale()
        }
    }

    fun getAppLocale(preferredLanguageId: String?): Locale {
        val userLocale = getUserLocale(preferredLanguageId)
        // The experiment's resolved locale wins only if it is compatible with the user locale. If
        // it is absent or incompatible, userLocale is used.
        return hopperLocaleStorage.localeExperiment.value?.resolvedLocale?.let { languageId ->
            Utils.localeFromLanguageId(languageId)
                .takeIf { Utils.areLocalesCompatible(userLocale, it, icuFunctionProvider) }
                ?.let { locale ->
                    if (hopperLocaleStorage.userPreferredLocaleProvider.isLanguageVariantDisabled && locale.variant.isNotEmpty()) {
                        // Removes the "-" + variant substring from the tag and reparses it,
                        // keeping language, script and region.
                        forLanguageTag(locale.toLanguageTag().replace("-${locale.variant}", ""))
                    } else {
                        locale
                    }
                }
        } ?: userLocale
    }

    fun resetAppLocale(preferredLanguageId: String?): Locale {
        val oldLocale = appLocale
        appLocale = getAppLocale(preferredLanguageId)
        // Comparing by Locale equality stops repeated identical preference emissions from
        // notifying again.
        if (oldLocale != appLocale) {
            onLanguageChanged.onNext(appLocale)
        }
        return appLocale
    }

    companion object {
        private const val NULL_TRACKING_ARGUMENT = "(null)"

        /**
         * Example: [fr-CA, en-US] gives "fr-CA;q=1.0, en-US;q=0.9".
         */
        @JvmStatic
        fun makeStringForAcceptLanguage(locales: Iterable<Locale>) =
            locales.take(5).mapIndexed { index, acceptedLanguage ->
                // Only the first five locales are sent, with quality values descending from 1.0 in steps of 0.1
                val q = 1.0 - (0.1 * index)
                "${acceptedLanguage.toLanguageTag()};q=$q"
            }.joinToString(", ")
    }
}
