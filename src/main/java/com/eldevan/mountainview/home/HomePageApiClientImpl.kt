/*
 * Implements the home page client by wrapping each usage counter map in a request object and
 * sending it through the Newark service. The home screen call turns the service result into a
 * stream of load states that all carry the same session parameters. The tab bar call returns the
 * service result untouched.
 */
package com.eldevan.mountainview.home

import com.eldevan.launch.singlePageLaunch.manager.RefreshResultParams
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.api.NewarkApiV2RetrofitService
import com.eldevan.mountainview.launch.api.HomeScreenModel
import com.eldevan.mountainview.launch.api.HomeScreenRequest
import com.eldevan.mountainview.launch.api.HomeScreenTabBarRequest
import com.eldevan.mountainview.launch.api.UsageCounter
import com.eldevan.user.session.UsageSessionManager

import io.reactivex.Maybe
import io.reactivex.Observable

import java.util.LinkedHashMap

internal class HomePageApiClientImpl(
    private val newarkApiService: NewarkApiV2RetrofitService,
    private val usageSessionManager: UsageSessionManager,
) : HomePageApiClient {

    override fun getHomePageData(usageCounters: Map<String, UsageCounter>): Observable<LoadableData<RefreshResultParams, HomeScreenModel, Throwable>> {

        val request = HomeScreenRequest(userActionHistory = usageCounters)

        // Built once per call on first access. That access is the Loading emission at
        // subscription, so Success or Failure reuse that same session id, as does any later
        // resubscription to the same returned stream.
        val refreshResultParams = lazy {
            RefreshResultParams(
                sessionForData = usageSessionManager.getSessionInformation().current?.id
            )
        }

        // Starts with a loading state, then emits the loaded model or the error, each tagged with the session params
        return newarkApiService
            .getHomeScreenData(request)
            .toObservable()
            .map<LoadableData<RefreshResultParams, HomeScreenModel, Throwable>> { data ->
                Success(refreshResultParams.value, data)
            }
            .onErrorReturn { error ->
                Failure(refreshResultParams.value, error)
            }
            .startWith(
                Observable.fromCallable<LoadableData<RefreshResultParams, HomeScreenModel, Throwable>> {
                    Loading(refreshResultParams.value)
                }
            )
    }

    /**
     * Passes the service result straight through, without load states or error handling, so
     * callers see its errors directly.
     */
    override fun getHomeTabBar(usageCounters: LinkedHashMap<String, UsageCounter>): Maybe<*> {
        val request = HomeScreenTabBarRequest(userActionHistory = usageCounters)
        return newarkApiService.getHomeScreenTabBar(request)
    }
}
