/*
 * Shows lodging results on a map with a bottom-sheet gallery of listings, driven by a view model's
 * state stream and its one-off effects. onCreate stops early when the injected scope is invalid;
 * otherwise it binds the layout and calls initActivity. initActivity subscribes render to state
 * and consume to effects, asks the coordinator to place the map fragment, and sets up the gallery.
 * render mirrors Loaded state into the binding and gallery, or shows an error dialog that closes
 * the screen. consume moves the bottom sheet, scrolls the gallery to a picked lodging, and
 * forwards navigation to the coordinator, with tracking calls alongside each step.
 */
package com.eldevan.mountainview.lodging.listmap

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.mountainview.core.TransitionStyle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.databinding.ActivityLodgingsMapBinding
import com.eldevan.mountainview.lodging.listmap.viewmodel.LodgingMapViewModel
import com.eldevan.mountainview.lodging.listmap.viewmodel.LodgingMapViewModelMvi
import com.eldevan.mountainview.lodging.manager.LodgingListManager
import com.eldevan.mountainview.lodging.modaldialog.Category
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertEvent
import com.eldevan.mountainview.lodging.modaldialog.ModalAlertTracker
import com.eldevan.mountainview.lodging.search.SearchHotelsCoordinator
import com.eldevan.mountainview.lodging.tracking.Screen
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.tracking.components.NamedScreen

@Suppress("CONFLICTING_INHERITED_JVM_DECLARATIONS")
class LodgingMapActivity : HopperCoreActivity(), NamedScreen {

    companion object {
        fun intent(context: Context): Intent {
            return Intent(context, LodgingMapActivity::class.java).apply {
                // With CLEAR_TOP, an existing instance of this activity in the task has the
                // activities above it cleared, instead of another copy being stacked.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
        }
    }

    override val transitionStyle get() = TransitionStyle.Modal

    private val lodgingmapViewModel: LodgingMapViewModel by injectScoped()

    private val coordinator: SearchHotelsCoordinator by injectScoped()

    private val modalAlertTracker: ModalAlertTracker by injectScoped()

    val lodgingGalleryAdapter: LodgingGalleryAdapter by injectScoped()
    /**
     * The coordinator is read only on first access, so later changes to lodgingDayRange are not
     * reflected here.
     */
    val selectedDates: Lazy<TravelDates> = lazy {
        coordinator.lodgingDayRange
    }

    // Bottom sheet holding the lodging gallery
    lateinit var behavior: BottomSheetBehavior<LinearLayout>
    private lateinit var bindings: ActivityLodgingsMapBinding
    val gallery by lazy { LodgingGallery() }
    override val screenName: String = Screen.LodgingMap.title

    val lodgingListManager: LodgingListManager by injectScoped()
    val lodgingListMapTracker: LodgingListMapTracker by injectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Finishing before setContentView means no injected member is resolved and bindings stays
        // uninitialized.
        if (isScopeInvalid()) {
            finish()
            return
        }
        bindings = DataBindingUtil.setContentView<ActivityLodgingsMapBinding>(this, R.layout.activity_lodgings_map)
        // Setting a lifecycle owner lets LiveData referenced from the layout update the views.
        bindings.lifecycleOwner = this
        initActivity()
    }

    private fun initActivity() {
        // LiveData delivers only once the activity is at least started, so render and consume run
        // after initGallery has set behavior and the gallery, even though the observers are
        // registered first.
        lodgingmapViewModel.state.observe(this) { render(it) }
        lodgingmapViewModel.effect.observe(this) { consume(it) }
        coordinator.displayMapFragment(R.id.mapArea)

        initGallery()

        lodgingListMapTracker.trackScreenViewed()
    }

    private fun initGallery() {
        behavior = BottomSheetBehavior.from(findViewById(R.id.bottomsheet))
        val gallery: RecyclerView = findViewById(R.id.lodgingsGallery)
        this.gallery.init(applicationContext, gallery, lodgingGalleryAdapter)
    }

    private fun render(state: LodgingMapViewModelMvi.State) {
        when (state) {
            is LodgingMapViewModelMvi.State.Loaded -> {
                bindings.state = state
                gallery.update(lodgingGalleryAdapter, state.dayRange, state.listings, state.onSnapToPosition)

                // Counts listings whose nightly price text is missing; any null link in the chain
                // counts too. For example, 10 listings with 3 lacking prices gives 3.
                val unpriced = state.listings.count { it.discountViewModel.prices?.nightlyPrice?.text == null }
                lodgingListMapTracker.trackReorderList(unpriced, lodgingListManager.sortCriteria)
            }
            is LodgingMapViewModelMvi.State.Initializing -> Unit
            is LodgingMapViewModelMvi.State.Error -> {
                val builder = ErrorDialog.Builder(this)
                builder.setIcon(R.drawable.bunny_sad)
                        .setTitle(R.string.generic_error_title)
                        .setMessage(R.string.generic_error_message)
                val dialog = builder.create()
                // Closing the dialog finishes the activity; the lambda's arguments are unused.
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.close_dialog)) { dialog: DialogInterface, which: Int -> finish() }
                dialog.show()

                // This is tracked each time an Error state is rendered.
                modalAlertTracker.track(ModalAlertEvent(screenName, Category.Trouble, "UnknownError"))
            }
        }
    }

    private fun consume(effect: LodgingMapViewModelMvi.Effect) {
        when (effect) {
            is LodgingMapViewModelMvi.Effect.HideBottomSheet -> {
                // The guard keeps an already hidden sheet from being hidden and tracked again.
                if (behavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                    behavior.state = BottomSheetBehavior.STATE_HIDDEN
                    lodgingListMapTracker.trackChangedPickerState(false)
                }
            }
            is LodgingMapViewModelMvi.Effect.DisplayBottomSheet -> {
                // Unlike hiding, this branch is unguarded, so an already expanded sheet is
                // expanded and tracked again.
                coordinator.lodgingPicked(effect.selectedLodgingID)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                lodgingListMapTracker.trackChangedPickerState(true)

                val lodgingsGallery: RecyclerView = findViewById(R.id.lodgingsGallery)
                // The result of scrolling the gallery to the selected lodging is tracked together
                // with the current sort criteria.
                lodgingListMapTracker.trackScrollState(gallery.scrollTo(lodgingsGallery, lodgingGalleryAdapter, effect.selectedLodgingID), lodgingListManager.sortCriteria)

            }
            is LodgingMapViewModelMvi.Effect.OpenHotelDetails -> {
                coordinator.lodgingSelected(effect.item, effect.indexInList)
            }
            is LodgingMapViewModelMvi.Effect.ShowFilters -> {
                coordinator.openFilterScreenClicked()
            }
            is LodgingMapViewModelMvi.Effect.WatchStatusChange -> {
                lodgingListMapTracker.trackWatchStateChanged(
                        effect.added,
                        effect.watchType,
                        trackables = *listOfNotNull(lodgingListManager.getLodgingById(effect.lodgingId)?.lodgingTrackingData?.lodgingTrackable).toTypedArray()
                )
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // The close is tracked after super.onBackPressed, which for a top activity normally
        // finishes it.
        lodgingListMapTracker.trackScreenClosed()
    }

}
