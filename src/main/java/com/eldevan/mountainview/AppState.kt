/*
 * Bundles Koin-resolved services into an AppState that is rebuilt each time the application
 * observable emits. Callers reach it through one shared Observable, created lazily under a lock.
 * The companion also assembles the app-state request from launch state, the default time zone, the
 * normalized app locale and push settings.
 */
package com.eldevan.mountainview

import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.apis.NewarkApiV2Service
import com.eldevan.mountainview.auth.store.CredentialStoreV2
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.mountainview.models.v2.AppStateRequest
import com.eldevan.mountainview.models.v2.LaunchState
import com.eldevan.mountainview.store.AppStateStore
import com.eldevan.mountainview.utils.LocaleUtils
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.TaggedSavedItems
import com.eldevan.mountainview.utils.settings.HopperSettings
import org.joda.time.DateTimeZone
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import rx.Observable
import rx.subjects.BehaviorSubject

class AppState {

    /**
     * The same Koin-bound saved items as the companion's taggedSavedItems(), for callers holding an
     * AppState.
     */
    @JvmName("instanceTaggedSavedItems")
    fun taggedSavedItems(): TaggedSavedItems = Companion.taggedSavedItems()

    /**
     * The same saved items as a field, looked up once when this state is made, for Java callers
     * that read state.taggedSavedItems.
     */
    @JvmField
    val taggedSavedItems: TaggedSavedItems = Companion.taggedSavedItems()

    /**
     * Resolved once when the state is constructed; Koin's get throws if there is no definition,
     * unlike the getOrNull lookup below.
     */
    @JvmField
    val newarkV2Retrofit: NewarkApiV2RetrofitService = KoinJavaComponent.get(NewarkApiV2RetrofitService::class.java)

    /**
     * The v1-style v2 client (shop, net fare and prediction calls), when Koin provides one.
     */
    @JvmField
    val newarkV2: NewarkApiV2Service? = GlobalContext.get().koin.getOrNull<NewarkApiV2Service>()

    @JvmField
    val appStateStore: AppStateStore = KoinJavaComponent.get(AppStateStore::class.java)

    /**
     * Looked up from Koin on every read rather than stored.
     */
    val credentialStoreV2: CredentialStoreV2 get() = KoinJavaComponent.get(CredentialStoreV2::class.java)

    companion object {

        // The shared observable; @Volatile makes the assignment done inside the lock visible to
        // the unlocked null check in instance().
        @Volatile @JvmField var instance: Observable<AppState>? = null

        @JvmStatic
        fun instance(): Observable<AppState> {
            // The outer check skips the lock once the observable is set; the inner check stops two
            // threads from both subscribing to the application observable.
            if (instance == null) {
                synchronized(AppState::class.java) {
                    if (instance == null) {
                        val observable: BehaviorSubject<AppState> = BehaviorSubject.create()

                        // Every emission builds a fresh AppState and pushes it into the subject;
                        // this subscription is made only once and is kept.
                        MountainViewApplication.observable
                                .map { AppState() }
                                .subscribe({ appState -> observable.onNext(appState) })

                        // With first(), each subscriber takes the subject's latest AppState, or
                        // waits for the first one, and then completes.
                        instance = observable.first()
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun newAppStateRequest(signedUp: Boolean?) : AppStateRequest {
            val launchState = LaunchState.create(signedUp)
            val timezone = DateTimeZone.getDefault()
            val hopperLocaleReader: HopperLocaleReader = KoinJavaComponent.get(HopperLocaleReader::class.java)
            val hopperSettings: HopperSettings = KoinJavaComponent.get(HopperSettings::class.java)
            val languageCode = LocaleUtils.normalizeLocaleString(hopperLocaleReader.appLocale)
            // The flatMap lambdas ignore their input, so the result holds
            // userNotificationSubscriptions; the earlier settings take part only through the
            // chain.
            val pushSettings = Option.of(hopperSettings.userPushSettings)
                    .flatMap { hopperSettings.userConfirmedNotifications }
                    .flatMap { hopperSettings.userNotificationSubscriptions }

            return AppStateRequest.create(timezone, languageCode, pushSettings, launchState)
        }

        @JvmStatic
        fun taggedSavedItems(): TaggedSavedItems {
            return KoinJavaComponent.get(TaggedSavedItems::class.java)
        }
    }
}
