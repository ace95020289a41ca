/*
 * Hosts four star-rating item views inside a data-bound layout and connects them to a
 * StarRatingFilterViewModel. The constructor inflates the binding and shows or hides the title
 * according to an XML attribute. setViewModel must be called after construction. It observes state
 * and renders each emission through the binding, and it turns single clicks into StarRatingClicked
 * actions. Both observers are scoped to the given lifecycle owner.
 */
package com.eldevan.mountainview.lodging.views.starrating

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ViewStarRatingSelectionBinding
import com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionViewMvi.Action
import com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionViewMvi.State
import com.eldevan.mountainview.utils.singleClicks

class StarRatingSelectionView : LinearLayout {

    private val starRatingSelectionBinding: ViewStarRatingSelectionBinding

    /**
     * Delegates with defStyleAttr 0.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        starRatingSelectionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_star_rating_selection,
            this,
            true
        )

        // When the title attribute is absent, getString returns null and the title view is set to
        // GONE.
        context.obtainStyledAttributes(attrs, R.styleable.StarRatingSelectionView).run {
            getString(R.styleable.StarRatingSelectionView_starRatingSelectionTitle)?.apply {
                starRatingSelectionBinding.starRatingSelectionTitle.text = this
                starRatingSelectionBinding.starRatingSelectionTitle.visibility = View.VISIBLE
            } ?: run {
                starRatingSelectionBinding.starRatingSelectionTitle.visibility = View.GONE
            }
            recycle()
        }
    }

    fun setViewModel(
        starRatingFilterViewModel: StarRatingFilterViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        starRatingFilterViewModel.state.observe(lifecycleOwner) {
            render(it)
        }

        // The order here must match affectedRatings, because zip pairs views and ratings by index
        // and stops at the shorter list.
        val views = listOf(
            findViewById<StarRatingSelectionItemView>(R.id.twoStarsView),
            findViewById<StarRatingSelectionItemView>(R.id.threeStarsView),
            findViewById<StarRatingSelectionItemView>(R.id.fourStarsView),
            findViewById<StarRatingSelectionItemView>(R.id.fiveStarsView)
        )

        // Each star view posts a click for the rating at the same position
        views.zip(affectedRatings).forEach { (view, rating) ->
            view.singleClicks().observe(lifecycleOwner) {
                // Each single click posts an intent naming that view's fixed rating. The resulting
                // state comes back through the state observer.
                starRatingFilterViewModel.postIntent(Action.StarRatingClicked(rating))
            }
        }
    }

    private fun render(state: State) {
        // Hands the whole State to the layout's data binding as its item variable.
        starRatingSelectionBinding.item = state
    }
}
