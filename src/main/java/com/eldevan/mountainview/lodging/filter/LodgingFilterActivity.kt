/*
 * Shows the lodging filter screen. It connects each filter section's view model to the layout and
 * sends apply and reset actions to the screen's main view model. The coordinator and the main view
 * model come from a navigation scope. The section view models are injected with this activity as a
 * parameter, and both list managers are derived lazily from the coordinator. onCreate must stop
 * before touching bindings if that scope is invalid. When the main view model emits a
 * SelectFilters effect, the activity stores tracking data built from the composite filter, then
 * passes the converted filter and a go-to-list flag to the coordinator.
 */
package com.eldevan.mountainview.lodging.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.eldevan.mountainview.core.TransitionStyle
import com.google.android.material.button.MaterialButton
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ActivityFilterLodgingsBinding
import com.eldevan.mountainview.lodging.filter.amenity.AmenityFilterViewModel
import com.eldevan.mountainview.lodging.filter.hiddenrates.HiddenRatesFilterViewModel
import com.eldevan.mountainview.lodging.filter.location.LocationFilterViewModel
import com.eldevan.mountainview.lodging.filter.price.PriceFilterView
import com.eldevan.mountainview.lodging.filter.price.PriceFilterViewModel
import com.eldevan.mountainview.lodging.filter.userrating.UserRatingFilterView
import com.eldevan.mountainview.lodging.filter.userrating.UserRatingFilterViewModel
import com.eldevan.mountainview.lodging.manager.LodgingListManager
import com.eldevan.mountainview.lodging.manager.filter.LodgingListFilter
import com.eldevan.mountainview.lodging.search.LocationPickerCoordinator
import com.eldevan.mountainview.lodging.tracking.FiltersTrackable
import com.eldevan.mountainview.lodging.views.starrating.StarRatingFilterViewModel
import com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionView
import com.eldevan.mountainview.utils.singleClicks
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class LodgingFilterActivity : HopperCoreActivity() {

  companion object {
    private val EXTRA_SOURCE = LodgingFilterActivity::class.java.name + ".source"

    /**
     * The boolean is stored under EXTRA_SOURCE and read back by shouldGoToList, which tells the
     * coordinator whether to go to the list after filtering.
     */
    fun intent(context: Context, fromList: Boolean): Intent {
      return android.content.Intent(context, LodgingFilterActivity::class.java).apply {
        putExtra(EXTRA_SOURCE, fromList)
      }
    }
  }

  private lateinit var bindings: ActivityFilterLodgingsBinding

  private val coordinator: LocationPickerCoordinator by injectScoped()
  /**
   * Lazy, so the coordinator is not resolved until first access. In this class that first access
   * happens in consume, which only runs after onCreate's scope check has passed.
   */
  val lodgingListManager: LodgingListManager by lazy { coordinator.lodgingListManager }
  /**
   * Built on the same lodgingListManager. Its compositeFilter supplies both the tracking values
   * and the filter handed to the coordinator.
   */
  val lodgingFilterListManager: LodgingFilterListManager by lazy { LodgingFilterListManager(lodgingListManager) }
  override val transitionStyle: TransitionStyle = TransitionStyle.Modal

  private val viewModel: LodgingFilterViewModel by injectScoped()

  private val locationFilterViewModel: LocationFilterViewModel by inject { parametersOf(this) }
  private val amenityFilterViewModel: AmenityFilterViewModel by inject { parametersOf(this) }
  private val starRatingFilterViewModel: StarRatingFilterViewModel by inject { parametersOf(this) }
  private val userRatingFilterViewModel: UserRatingFilterViewModel by inject { parametersOf(this) }
  private val priceFilterViewModel: PriceFilterViewModel by inject { parametersOf(this) }
  private val hiddenRatesFilterViewModel: HiddenRatesFilterViewModel by inject { parametersOf(this) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Finishing and returning before setContentView means no observers are attached and bindings
    // stays uninitialized on this path.
    if (isScopeInvalid()) {
      finish()
      return
    }

    bindings = DataBindingUtil.setContentView(this, R.layout.activity_filter_lodgings)
    viewModel.state.observe(this) { bindings.state = it }
    // Effects are handled as they arrive. Only SelectFilters does anything in consume, and any
    // other effect is ignored.
    viewModel.effect.observe(this) { it.consume() }

    amenityFilterViewModel.state.observe(this) { bindings.amenitiesState = it }
    locationFilterViewModel.state.observe(this) { bindings.locationState = it }

    // The star, user-rating and price sections are custom views that take a view model and this
    // activity as lifecycle owner. Amenity, location and hidden-rates state is instead pushed into
    // data-binding variables.
    val starRatingSelectionView: StarRatingSelectionView = findViewById(R.id.starRatingSelection)
    starRatingSelectionView.setViewModel(starRatingFilterViewModel, this)


    val userRatingFilterView: UserRatingFilterView = findViewById(R.id.userRatingFilterView)
    userRatingFilterView.setViewModel(userRatingFilterViewModel, this)

    val priceFilterView: PriceFilterView = findViewById(R.id.priceFilterView)
    priceFilterView.setViewModel(priceFilterViewModel, this)

    hiddenRatesFilterViewModel.state.observe(this) { bindings.hiddenRatesState = it }

    val seeHotelsButton: MaterialButton = findViewById(R.id.seeHotelsButton)
    // A click posts ApplyFilters. Any response from the view model comes back through effect and
    // is handled in consume.
    seeHotelsButton.singleClicks().observe(this) {
      viewModel.postIntent(LodgingFilterView.Action.ApplyFilters)
    }
  }

  /**
   * Only the reset item is handled here, returning true to mark the event consumed. Every other
   * item falls through to the superclass.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    R.id.reset_filters -> {
      viewModel.postIntent(LodgingFilterView.Action.Reset)
      true
    }
    else -> {
      super.onOptionsItemSelected(item)
    }
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.menu_lodging_filters, menu)
    return true
  }

  private fun shouldGoToList(): Boolean {
    // With no extras at all the result is true. If extras exist but lack the key, getBoolean
    // returns false.
    return intent?.extras?.getBoolean(EXTRA_SOURCE) ?: true
  }

  private fun LodgingFilterView.Effect.consume() {
    if (this is LodgingFilterView.Effect.SelectFilters) {
      // Fire filters tracking event
      coordinator.lodgingTrackingStore.filtersTrackable =
        FiltersTrackable(
          lodgingFilterListManager.compositeFilter.amenityLodgingFilter.getTracking(),
          lodgingFilterListManager.compositeFilter.hiddenRatesLodgingFilter.getTracking(),
          lodgingFilterListManager.compositeFilter.locationLodgingFilter.getTracking(),
          lodgingFilterListManager.compositeFilter.starRatingLodgingFilter.getTracking(),
          lodgingFilterListManager.compositeFilter.userRatingLodgingFilter.getTracking(),
          lodgingFilterListManager.compositeFilter.priceLodgingFilter.getTracking()
        )
      // The tracking store is filled before this call, so it already holds the tracking for the
      // applied filters when the coordinator is notified.
      coordinator.lodgingsFiltered(lodgingFilterListManager.compositeFilter.toCompositeLodgingListFilter() as LodgingListFilter, shouldGoToList())
    }
  }
}
