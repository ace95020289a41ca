/*
 * Inflates lodging layouts and wraps them in their generated binding classes, with no component.
 * Each test then sets a variable by id or setter and calls executePendingBindings before reading
 * views or performing clicks. The data binding library writes pending values to the views only at
 * that call, so reading earlier would show stale views. Click tests set a local flag inside the
 * item's lambda, so the flag is true only if the bound listener ran it.
 */
package com.eldevan.mountainview.lodging.databinding

import android.app.Application
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.binding.genDatesNightsShortLabelText
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LocationViewItem
import com.eldevan.mountainview.lodging.impossiblyfast.list.RefinementButton
import com.eldevan.mountainview.lodging.payment.viewmodel.DateHeader
import com.eldevan.mountainview.lodging.payment.viewmodel.SelectedRoom
import com.eldevan.mountainview.lodging.search.viewmodel.LocationPickerOptions
import com.eldevan.mountainview.lodging.views.checkboxlist.viewmodel.CheckboxListOption
import com.eldevan.mountainview.lodging.views.price.ListPricingPerNight
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Lodging rows, cards and review-payment sections, bound through setVariable with the ids their
 * callers use (56 for a list item, 109 for a state, 120 for the time formatter), show what they are given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LodgingItemBindingsTest {

    /**
     * A getter re-reads the Application on every access, so each test gets the one Robolectric set
     * up for that test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val inflater get() = LayoutInflater.from(app)

    @Test
    fun reviewPaymentSectionsTakeTheSharedStateId() {
        // The same formatter goes to the binding and to the expected-text call, so both sides
        // format the dates alike.
        val formatter = TimeFormatter(app)
        // From March 1 to March 4 spans three nights.
        val checkIn = LocalDate(2026, 3, 1)
        val checkOut = LocalDate(2026, 3, 4)
        val dates = ActivityReviewPaymentDatesBindingImpl(null, inflater.inflate(R.layout.activity_review_payment_dates, null))
        dates.setVariable(120, formatter)
        dates.setVariable(109, DateHeader(checkIn, checkOut))
        dates.executePendingBindings()
        val room = ActivityReviewPaymentRoomBindingImpl(null, inflater.inflate(R.layout.activity_review_payment_room, null))
        room.setVariable(109, SelectedRoom("Deluxe king"))
        room.executePendingBindings()

        // The expected text comes from calling genDatesNightsShortLabelText itself, so the test
        // checks that the binding feeds it these dates and this formatter instead of fixing one
        // string.
        assertEquals(genDatesNightsShortLabelText(app, checkIn, checkOut, formatter).toString(), dates.checkInSubtitle.text.toString())
        assertEquals("Deluxe king", room.roomtypeSubtitle.text.toString())
        // setVariable returns whether the binding accepted the id, so a true result with a null
        // value shows the rating header takes id 109.
        assertTrue(ActivityReviewPaymentHotelRatingHeaderBindingImpl(null, inflater.inflate(R.layout.activity_review_payment_hotel_rating_header, null)).setVariable(109, null))
    }

    @Test
    fun autocompleteRowShowsAndRunsItsLocation() {
        val binding = HotelAutocompleteBoxBindingImpl(null, inflater.inflate(R.layout.hotel_autocomplete_box, null))
        var tapped = false

        // The trailing lambda is the location's tap action, and the click below runs it through
        // the airportName view.
        binding.setVariable(56, LocationPickerOptions.AutoCompletedLocation(TextState.Value("Lisbon")) { tapped = true })
        binding.executePendingBindings()
        binding.airportName.performClick()

        assertEquals("Lisbon", binding.airportName.text.toString())
        assertTrue(tapped)
    }

    @Test
    fun refinementButtonShowsAndRunsItsItem() {
        // Builds the refinement button by hand. The root carries the layout tag, and the four
        // children carry binding_1 to binding_4, which are the tags the generated binding looks
        // views up by.
        val root = ConstraintLayout(app).apply { tag = "layout/impossiblyfast_refinement_button_0" }
        listOf(ImageView(app), ImageView(app), TextView(app), ImageView(app)).forEachIndexed { i, view ->
            view.tag = "binding_${i + 1}"
            root.addView(view)
        }
        val binding = ImpossiblyfastRefinementButtonBindingImpl(null, root)
        var tapped = false

        // Only the text and the lambda are checked, and the other arguments are passed as they
        // stand.
        binding.setVariable(56, RefinementButton(true, TextState.Value("Sort"), DrawableState.Gone, { tapped = true }, false))
        binding.executePendingBindings()
        binding.filters.performClick()

        // Index 2 is the only TextView, tagged binding_3, so it holds the label.
        assertEquals("Sort", (root.getChildAt(2) as TextView).text.toString())
        assertTrue(tapped)
    }

    @Test
    fun checkboxRowShowsAndRunsItsOption() {
        val binding = ItemCheckboxListBindingImpl(null, inflater.inflate(R.layout.item_checkbox_list, null))
        var tapped = false

        binding.setVariable(56, CheckboxListOption(TextState.Value("Pool"), null, 3, true) { tapped = true })
        binding.executePendingBindings()
        binding.container.performClick()

        assertEquals("Pool", binding.optionLabel.text.toString())
        // One assertion covers both the checkbox's checked state and the label's enabled state for
        // this option.
        assertTrue(binding.optionCheckbox.isChecked && binding.optionLabel.isEnabled)
        assertTrue(tapped)
    }

    @Test
    fun tappingTheNearbyRowRunsTheItemsCallback() {
        // The root is kept so the click goes to the inflated root view itself.
        val root = inflater.inflate(R.layout.item_nearby_location, null)
        val binding = ItemNearbyLocationBindingImpl(null, root)
        var tapped = false

        binding.setVariable(56, LocationPickerOptions.NearbyLocation { tapped = true })
        binding.executePendingBindings()
        root.performClick()

        assertTrue(tapped)
    }

    @Test
    fun bothPriceBlocksShowTheMarketAndRevisedPrices() {
        // Market price "120" and revised price "99" are shared by both blocks.
        val item = ListPricingPerNight(TextState.Value("120"), TextState.Value("99"))
        val without = LayoutPriceBlockWithoutCompetitorBindingImpl(null, inflater.inflate(R.layout.layout_price_block_without_competitor, null))
        val with = LayoutPriceBlockWithCompetitorBindingImpl(null, inflater.inflate(R.layout.layout_price_block_with_competitor, null))

        // These bindings take the item through their typed setter, not through setVariable with an
        // id.
        without.setItem(item)
        with.setItem(item)
        without.executePendingBindings()
        with.executePendingBindings()

        // The expected order matches the views: the original and discounted prices of the block
        // without a competitor, then the market and discount prices of the block with one.
        assertEquals(
            listOf("120", "99", "120", "99"),
            listOf(without.originalPrice, without.discountedPrice, with.marketPrice, with.discountPrice).map { it.text.toString() }
        )
    }

    @Test
    fun theFastCoverLocationCardShowsTheItemsNameAndDescription() {
        val binding = ViewCoverLocationImpFastBindingImpl(null, inflater.inflate(R.layout.view_cover_location_imp_fast, null))

        // Named arguments set only the name and description, and any other LocationViewItem
        // parameters keep their defaults.
        binding.setVariable(56, LocationViewItem(name = TextState.Value("Hotel Lumen"), description = TextState.Value("Near the old town")))
        binding.executePendingBindings()

        assertEquals(listOf("Hotel Lumen", "Near the old town"), listOf(binding.hotelNameLocation.text.toString(), binding.locationDescription.text.toString()))
    }
}
