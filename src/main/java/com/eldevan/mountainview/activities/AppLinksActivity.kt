/*
 * Turns an incoming web link into an app funnel and starts it, or opens the link in a browser when
 * that fails. onCreate tags the intent with a per-instance id if it has none and shows a Compose
 * placeholder. A lifecycle coroutine then asks AppLinksApi for the funnel and turns it into an
 * Intent from the first item of its Rx stream. It launches that Intent through ActivityStarter, or
 * falls back to a browser, and finishes after either branch.
 */
package com.eldevan.mountainview.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.eldevan.funnel.FunnelSource
import com.eldevan.logger.getLogger
import com.eldevan.mountainview.models.moscow.WebFunnelRequest
import com.eldevan.mountainview.navigation.AppLinksApi
import com.eldevan.navigation.ActivityStarter
import com.eldevan.tracking.forward.ForwardTrackingStoreContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import java.util.UUID

class AppLinksActivity: AppCompatActivity(), ForwardTrackingStoreContext {

    private val logger by lazy { getLogger("AppLinksActivity") }
    private val api: AppLinksApi by inject()
    private val activityStarter: ActivityStarter by inject { parametersOf(this) }

    /**
     * A new id per instance, written into the intent only when the caller gave none, so an id
     * already present is kept.
     */
    private val uuid = UUID.randomUUID().toString()
    override val activity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (intent.getStringExtra("com.eldevan.mountainview.activities.ActivityUuidKey") == null) {
            intent.putExtra("com.eldevan.mountainview.activities.ActivityUuidKey", uuid)
        }

        ComposeView(this).apply {
            setContent { AppLinksActivityComposable() }
            setContentView(this)
        }

        // With no data the coroutine never starts and the activity stays open on the placeholder.
        val deeplink = intent.data ?: return

        lifecycleScope.launch {
            // runCatching sends every failure down one path: API errors, a null funnel, and an Rx
            // stream that ends empty, where first() throws NoSuchElementException.
            val result = runCatching {
                val funnel = api.get(WebFunnelRequest(deeplink.toString())) ?: throw AppLinksResolutionException("API returned null funnel")
                funnel
                    .funnelIntent(
                        this@AppLinksActivity,
                        null,
                        FunnelSource.AppLinks,
                        isTaskRoot
                    )
                    .asFlow()
                    .first()
            }

            result.onSuccess { intent ->
                activityStarter.startActivity(intent, null)
            }

            result.onFailure { exception ->
                logger.e("Failed to resolve a web url into a funnel: $deeplink", exception)

                // fall back to opening the link in a browser
                val intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_BROWSER)
                    .apply { data = deeplink }
                // Uses the platform startActivity rather than ActivityStarter. The selector intent
                // targets the default browser app, with the deep link as its data.
                startActivity(intent)
            }

            finish()
        }
    }

    /**
     * Thrown only for a null funnel, so that case reaches onFailure with a readable message.
     */
    class AppLinksResolutionException(message: String): Exception(message)
}
