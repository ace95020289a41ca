/*
 * Routes a deep link URI to its target screen. onCreate sends the "home" authority back to
 * SinglePageLaunchActivity, then gives registered deeplink handlers the intent. Otherwise it shows
 * a loading layout and calls handleTargetUri, which onNewIntent also calls. handleTargetUri turns
 * the URI into an app-target observable and maps that to an Intent. On success it tracks a good
 * link and starts the target; on error it tracks a bad link and reopens the launch activity.
 */
package com.eldevan.mountainview.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.eldevan.funnel.android.Funnel
import com.eldevan.funnel.android.GetAppTargetResponse
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.mountainview.models.moscow.AppTargetHelper
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.navigation.ActivityStarter
import com.eldevan.navigation.ScopedInjectionInterop
import com.eldevan.navigation.deeplinking.DeeplinkIntentHandlerRegistry
import kotlin.Lazy
import org.koin.core.context.GlobalContext
import rx.Observable
import rx.functions.Action0
import rx.functions.Action1
import rx.internal.util.ActionSubscriber
import java.util.Collections

open class AppTargetActivity : HopperAppCompatActivity(), LoadIndicator.LoadIndicating {

    private val loadIndicator: LoadIndicator = LoadIndicator("AppTargetActivity")

    override fun getLoadIndicator(): LoadIndicator = loadIndicator

    /**
     * Both lazies are scoped to this activity and resolve on first access to value.
     */
    val activityStarter: Lazy<ActivityStarter> = ScopedInjectionInterop.unsafeInjectScoped(this, ActivityStarter::class.java)
    val deepLinkRegistry: Lazy<DeeplinkIntentHandlerRegistry> = ScopedInjectionInterop.unsafeInjectScoped(this, DeeplinkIntentHandlerRegistry::class.java)

    fun handleTargetUri(deepLink: Uri) {
        val appTarget: Observable<GetAppTargetResponse> = AppTargetHelper.uriToFunnel(deepLink)
        val targetActivity = AppTargetHelper.appTargetToIntent(this, appTarget, isTaskRoot)

        // ActionSubscriber takes onNext, onError and onCompleted in that order. The success path
        // itself does not finish; the onCompleted action does.
        val targetSubscriber = ActionSubscriber<Intent>(Action1 { intent ->
            // tracking
            val funnelOption = Option.of(intent.getParcelableExtra<Funnel>("funnel"))
            // Uses qualifiedName when it is non-null, else the runtime class's simple name. With
            // no "funnel" extra the type is "".
            val funnelType = funnelOption.map { funnel -> if (funnel.qualifiedName() != null) funnel.qualifiedName() else funnel.javaClass.simpleName }.getOrElse("")
            // Empty map when either the funnel extra or its trackingContext is absent.
            val trackingContext = funnelOption.map { funnel -> Option.of(funnel.trackingContext).getOrElse(emptyMap()) }.getOrElse(emptyMap())

            track(AirMixpanelEvent.GOOD_DEEP_LINK
                .contextualize()
                .put("deepLink", deepLink.toString())
                .put("funnel_type", funnelType)
                .putAll(trackingContext))

            intent.putExtra("deepLink", deepLink)

            val freshIntent = HopperAppCompatActivity.freshIntent(this)

            // filterEquals compares action, data, type, class and categories but not extras. If
            // the fresh intent matches the target, only the target starts. Otherwise the fresh
            // intent goes beneath it in the started stack.
            activityStarter.value.startActivities(if (freshIntent.filterEquals(intent)) arrayOf(intent) else arrayOf(freshIntent, intent))

            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }, Action1 {
            // tracking
            track(AirMixpanelEvent.BAD_DEEP_LINK
                .contextualize()
                .put("deepLink", deepLink.toString()))

            // Error path: reopens the launch activity in a new task, then finishes.
            HopperAppCompatActivity.popIntent(this, SinglePageLaunchActivity::class.java).run {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(this)
            }
            finish()
        }, Action0 { finish() })

        targetActivity
            .subscribe(targetSubscriber)
        // Runs after the subscription above, with the same appTarget observable that was given to
        // appTargetToIntent.
        AppTargetHelper.startAppTargetWork(this, appTarget)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.data
            ?.also { deepLink ->
                if (deepLink.authority?.equals("home", ignoreCase = true) == true) {
                    HopperAppCompatActivity.popIntent(this, SinglePageLaunchActivity::class.java)
                            .also { intent ->
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                when (deepLink.getQueryParameter("tab")?.equals("search", ignoreCase = true)) {
                                    true -> intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    else -> Unit
                                }
                            }
                            .also { activityStarter.value.startActivity(it, null) }
                            .also { finish() }
                    // Returning here skips the registry handlers, the loading layout and
                    // handleTargetUri.
                    return
                }
            }

        // The first handler in registry order whose canHandleIntent is true takes the intent, and
        // onCreate stops there.
        deepLinkRegistry.value.handlers.firstOrNull { it.canHandleIntent(intent) }
            ?.also { it.handleIntent(this, intent) }
            ?.also { return }

        // Sets the root Koin scope id only when no contextIdKey extra exists yet.
        intent.takeUnless { it.getStringExtra("contextIdKey") != null }
            ?.putExtra("contextIdKey", GlobalContext.get().koin.rootScope.id)

        setContentView(R.layout.activity_running_bunny)
        loadIndicator.doIndicateLoading(destroyed)
                .subscribe()

        Option.of(intent.data)
                .foreach { deepLink -> handleTargetUri(deepLink) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Works on the new intent's data directly. The activity's intent property is not replaced,
        // so it still holds the launch intent.
        intent?.also {
            Option.of(it.data)
                    .foreach { deepLink -> handleTargetUri(deepLink) }
        }
    }

    // this activity does not register forward tracking
    override fun registerForwardTracking() {}

}
