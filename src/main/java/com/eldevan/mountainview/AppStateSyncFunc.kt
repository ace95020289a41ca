/*
 * Maps a value by kind. Kind 0 ignores its input, decides whether this launch needs a first-launch
 * sync, marks that flag in AppStateStore when it does, and returns the server's AppState sync call
 * as an RxJava 1 Observable. Any other kind negates a Boolean input.
 */
package com.eldevan.mountainview

import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.extensions.toV1Observable
import com.eldevan.mountainview.store.AppStateStore
import org.koin.java.KoinJavaComponent
import rx.functions.Func1

class AppStateSyncFunc(private val kind: Int) : Func1<Any?, Any?> {
    override fun call(o: Any?): Any? {
        when (kind) {
            0 -> {
                val needsSyncFirstLaunch = KoinJavaComponent.get<AppStateStore>(AppStateStore::class.java)
                    .sharedPreferences.getBoolean("com.eldevan.mountainview.prefs.appstate.v2.needtosyncfirstlaunch", false)
                // True on a first launch, or when the stored flag is set; a missing key counts as
                // false.
                val shouldSyncFirstLaunch: Boolean = MountainViewApplication.settings.isFirstLaunch || needsSyncFirstLaunch
                if(shouldSyncFirstLaunch){
                    KoinJavaComponent.get<AppStateStore>(AppStateStore::class.java).updateNeedToSyncFirstLaunch(true)
                }
                return KoinJavaComponent.get<NewarkApiV2RetrofitService>(NewarkApiV2RetrofitService::class.java)
                    .synchronizeAppState(
                        AppState.newAppStateRequest(shouldSyncFirstLaunch)
                    )
                    .toObservable()
                    .toV1Observable()
            }
            else -> return !(o as Boolean)
        }
    }
}
