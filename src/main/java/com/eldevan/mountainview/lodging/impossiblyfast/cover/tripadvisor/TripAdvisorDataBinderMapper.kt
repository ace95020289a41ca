/*
 * Maps each of seven review layout ids to the root tag it expects and to a binding constructor. A
 * lookup by layout id checks the inflated root's tag before building the binding, and a lookup by
 * tag walks the same table in reverse. Layouts that are not in the table get null or 0.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.CoverReviewsBindingImpl
import com.eldevan.mountainview.lodging.databinding.CoverViewTripadvisorSummaryBindingImpl
import com.eldevan.mountainview.lodging.databinding.FragmentTripAdvisorReviewsBindingImpl
import com.eldevan.mountainview.lodging.databinding.ItemTripAdvisorCommentBindingImpl
import com.eldevan.mountainview.lodging.databinding.ItemTripAdvisorShortCommentBindingImpl
import com.eldevan.mountainview.lodging.databinding.ViewTripadvisorCategoryBindingImpl
import com.eldevan.mountainview.lodging.databinding.ViewTripadvisorSummaryBindingImpl

/**
 * Registry of the hotel cover's review layouts (the reviews section, its summary, the reviews sheet
 * with its category rows and comment rows), which the lodging module's registry lists among its dependencies.
 */
class TripAdvisorDataBinderMapper : DataBinderMapper() {

    /**
     * Each tag is the layout name with a layout/ prefix and an _0 suffix, and it must equal the
     * tag on the inflated root. The two comment layouts also pass child views, found by id on the
     * root, to their binding constructors.
     */
    private val binders: Map<Int, Pair<String, (DataBindingComponent?, View) -> ViewDataBinding>> = mapOf(
        R.layout.cover_reviews to ("layout/cover_reviews_0" to { c, v -> CoverReviewsBindingImpl(c, v) }),
        R.layout.cover_view_tripadvisor_summary to ("layout/cover_view_tripadvisor_summary_0" to { c, v -> CoverViewTripadvisorSummaryBindingImpl(c, v) }),
        R.layout.view_tripadvisor_summary to ("layout/view_tripadvisor_summary_0" to { c, v -> ViewTripadvisorSummaryBindingImpl(c, v) }),
        R.layout.view_tripadvisor_category to ("layout/view_tripadvisor_category_0" to { c, v -> ViewTripadvisorCategoryBindingImpl(c, v) }),
        R.layout.fragment_trip_advisor_reviews to ("layout/fragment_trip_advisor_reviews_0" to { c, v -> FragmentTripAdvisorReviewsBindingImpl(c, v) }),
        R.layout.item_trip_advisor_comment to ("layout/item_trip_advisor_comment_0" to { c, v ->
            ItemTripAdvisorCommentBindingImpl(c, v, v.findViewById(R.id.comment), v.findViewById(R.id.commentLayout),
                v.findViewById(R.id.commentTitle), v.findViewById(R.id.timeOfComment), v.findViewById(R.id.userVote))
        }),
        R.layout.item_trip_advisor_short_comment to ("layout/item_trip_advisor_short_comment_0" to { c, v ->
            ItemTripAdvisorShortCommentBindingImpl(c, v, v.findViewById(R.id.comment), v.findViewById(R.id.commentLayout),
                v.findViewById(R.id.timeOfComment), v.findViewById(R.id.userVote))
        }),
    )

    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        // An unknown layout id returns null before any tag check.
        val (tag, binder) = binders[layoutId] ?: return null
        // A mismatch throws IllegalArgumentException; for example, a cover_reviews root must carry
        // the tag layout/cover_reviews_0.
        require(view.tag == tag) { "The tag for layout $layoutId is invalid. Received: ${view.tag}" }
        return binder(component, view)
    }

    /**
     * No binding over several root views is built for any layout here, so this always returns
     * null.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    /**
     * Scans the seven entries in order, and a null or unknown tag returns 0.
     */
    override fun getLayoutId(tag: String?): Int = binders.entries.firstOrNull { it.value.first == tag }?.key ?: 0

    /**
     * No BR id names are provided, and every id maps to null.
     */
    override fun convertBrIdToString(localId: Int): String? = null
}
