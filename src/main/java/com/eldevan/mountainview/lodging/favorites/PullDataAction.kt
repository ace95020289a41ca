/*
 * Decides the next paging step from the current paged lodging result. With no pages it starts a
 * first load for the query's lodging ids, and after a fetch error it retries. Otherwise it asks
 * for more only while the last page still carries a next-page token.
 */
package com.eldevan.mountainview.lodging.favorites

import android.util.Base64
import com.eldevan.mountainview.lodging.calendar.model.LodgingSearchCriteria
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.AppLodgingSelection
import com.eldevan.mountainview.lodging.impossiblyfast.model.Conditions
import kotlin.Unit

internal class PullDataAction(private val impl: PageByPageConsumerImpl) : (LodgingPagedData) -> Unit {
    override fun invoke(lodgings: LodgingPagedData) {
        // No pages yet means nothing has been loaded, so a fresh load is built from the query
        // instead of continuing one.
        if (lodgings.pages.isEmpty()) {
            val query = impl.query

            val lodgingIds = query.lodgingIds

            val ids = AppLodgingSelection.LodgingIds(true, lodgingIds)

            // Gson escapes '=' as \u003d; restore it before Base64-encoding the selection
            val appLodgingSelection = Base64.encodeToString(
                impl.gson.toJson(ids, AppLodgingSelection::class.java).replace("\\u003d", "=")
                    .toByteArray(Charsets.UTF_8),
                Base64.NO_WRAP
            )

            val conditions = Conditions(
                appLodgingSelection,
                query.travelDates,
                LodgingSearchCriteria.default,
                null,
                impl.userManager.currentUser.isLoggedIn(),
                null
            )

            impl.pagingManager.load(conditions, false) {}
        } else if (lodgings.nextFetchError != null) {
            impl.pagingManager.retry()
        } else {
            // A missing token on the last page means loading is finished, so no call is made.
            if (lodgings.pages.lastOrNull()?.nextPageToken != null) {
                impl.pagingManager.getMore()
            }
        }
    }
}
