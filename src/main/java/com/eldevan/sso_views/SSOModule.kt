/*
 * Registers Koin bindings for single sign-on: app-wide singletons for the coordinator, a Retrofit
 * client for the Graph API and a login manager built on that client, plus bindings inside the
 * SSOScope.sso scope. The scoped factories take an activity through parametersOf, which ties the
 * navigator, delegate and view model to that activity. The view model comes from a
 * ViewModelProvider, so resolving it again for the same activity returns the instance already kept
 * in that activity's ViewModelStore.
 */
package com.eldevan.sso_views

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.sso.FacebookLoginManager
import com.eldevan.mountainview.sso.FacebookLoginManagerImpl
import com.eldevan.mountainview.sso_api.FacebookLoginApiClient
import com.eldevan.sso_views.facebook.FacebookLoginViewModel
import com.eldevan.sso_views.facebook.FacebookLoginViewModelDelegate
import com.eldevan.sso_views.tracking.SsoTracker
import com.eldevan.sso_views.tracking.SsoTrackerImpl
import com.eldevan.tracking.Tracker
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val ssoModule = module {
    single<SSOCoordinator> {
        SSOCoordinator(get(), get())
    }
    single<FacebookLoginApiClient> {
        val retrofit = Retrofit.Builder()
        // Retrofit rejects a base URL that does not end in a slash, and relative paths in the
        // client interface resolve after this version segment.
        retrofit.baseUrl("https://graph.facebook.com/v11.0/")
        val gson = Gson()
        retrofit.addConverterFactory(GsonConverterFactory.create(gson))
        return@single retrofit.build().create(FacebookLoginApiClient::class.java)
    }
    // get() resolves the FacebookLoginApiClient singleton declared above.
    single<FacebookLoginManager> { FacebookLoginManagerImpl(get()) }

    scope(SSOScope.sso) {
        // The navigator gets the scope's id and passes the activity on to its second dependency.
        factory<SSONavigator> { (activity: Activity) ->
            SSONavigator(
                id,
                get { parametersOf(activity) }
            )
        }
        factory<SsoTracker> {
            SsoTrackerImpl(get<Tracker>())
        }
        // Each resolution needs an AppCompatActivity, and the app id is read from that activity's
        // resources, so the string resource must exist.
        factory<FacebookLoginViewModelDelegate> { (activity: AppCompatActivity) ->
            FacebookLoginViewModelDelegate(
                get(),
                activity.getString(R.string.facebook_app_id),
                get()
            )
        }
        factory<FacebookLoginViewModel> { (activity: AppCompatActivity) ->
            ViewModelProvider(
                activity,
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        // The delegate is a factory, so each resolution is built with the
                        // activity passed through parametersOf(activity).
                        val delegate = get<FacebookLoginViewModelDelegate> {
                            parametersOf(activity)
                        }
                        return com.eldevan.sso_views.facebook.ViewModel(
                            BaseMviViewModel(delegate)
                        ) as T
                    }
                }
            ).get(com.eldevan.sso_views.facebook.ViewModel::class.java)
        }
        // scoped keeps one SSOContext per scope instance, shared by everything resolved from that
        // scope, unlike the factories, which build a new object each time.
        scoped { SSOContext() }
    }
}
