/*
 * Renders a wish-list lodging card from a remote UI JSON payload by reusing the lodging list's
 * data-binding item view. build parses the JSON into LodgingWishListCardData, maps it positionally
 * into a ListViewItem.Lodging, and passes that to LodgingListItemCompose, which inflates the
 * binding and sets the item on it. Tapping the card or its watch button hands the card's tapAction
 * or accessoryAction, with the original JSON, to the environment's callbacks.
 */
package com.eldevan.mountainview.lodging.wishlist

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getBracketed
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.composable.DataBindingAndroidView
import com.eldevan.mountainview.imagegallery.LoadingImage
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.api.lodging.model.toTravelDates
import com.eldevan.mountainview.lodging.api.wishlist.LodgingWishListCardData
import com.eldevan.mountainview.lodging.databinding.ItemLodgingImpossiblyFastWithCardBinding
import com.eldevan.mountainview.lodging.impossiblyfast.api.getStarRating
import com.eldevan.mountainview.lodging.payment.viewmodel.getTextValue
import com.eldevan.mountainview.lodging.impossiblyfast.list.ListViewItem
import com.eldevan.mountainview.lodging.payment.viewmodel.getTextValue
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedComponent
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment

object LodgingWishListCard : RemoteUISpecializedComponent {
    override val id: String = "hopper.wishlist.remoteui.v1.LodgingWishListCard"

    override val isCard: Boolean = true

    /**
     * Reads state.value fresh on every call, so the click lambdas below see whatever value the
     * state holds when they run, not a copy taken during composition.
     */
    private fun cardData(state: MutableState<LodgingWishListCardData>) =
        state.value

    @Composable
    fun LodgingListItemCompose(lodging: ListViewItem.Lodging, modifier: Modifier) {
        // The trailing lambda gets the inflated binding and pushes the item into it; layout and
        // display come from the binding's own view logic.
        DataBindingAndroidView(ItemLodgingImpossiblyFastWithCardBinding::inflate, modifier) {
            it.setItem(lodging)
        }
    }

    @SuppressLint("ComposableNaming")
    @Composable
    override fun build(
        gson: Gson,
        data: JsonObject,
        modifier: Modifier,
        environment: RemoteUIEnvironment
    ) {
        // Keyed on gson and data, so the JSON is parsed again only when either key changes;
        // otherwise recomposition keeps the same parsed state.
        val state = remember(gson, data) {
            mutableStateOf(gson.fromJson(data, LodgingWishListCardData::class.java))
        }
        val lodging = cardData(state).lodgingData
        // The night count drives both the plural choice and the numeral shown in the total price
        // text below.
        val nightCount = cardData(state).stayDates.toTravelDates().dayCount
        // Arguments are positional to ListViewItem.Lodging, so their order must match its
        // constructor. lodging.id fills the first two slots. With no media, the main image becomes
        // an empty string. A missing reviews count becomes 0 before being bracketed.
        LodgingListItemCompose(
                ListViewItem.Lodging(
                        lodging.id,
                        lodging.id,
                        lodging.name.getTextValue(),
                        getStarRating(lodging.starRating).getTextValue(),
                        TextState.Gone,
                        cardData(state).price?.price?.nightly?.text.getTextValue(),
                        null,
                        cardData(state).price?.price?.total?.let {
                            // Only built when a total price exists; otherwise the slot is
                            // TextState.Gone. For example, with a total text of "$300" and
                            // nightCount 3, the overall_price plural is picked for quantity 3 and
                            // formatted with "$300" and 3.
                            TextState.HtmlValue(
                                    TextResource.Quantity(
                                            R.plurals.overall_price,
                                            nightCount,
                                            listOf(
                                                    TextResource.FormatArg.GeneralArg(it.text),
                                                    TextResource.FormatArg.NumeralArg(nightCount)
                                            )
                                    )
                            )
                        } ?: TextState.Gone,
                        TextState.Gone,
                        TextState.Gone,
                        null,
                        lodging.media.map { it.url }.firstOrNull() ?: "",
                        lodging.media.map { it.url },
                        lodging.highlights
                                ?.map { TextResource.Value(it) }
                                .orEmpty(),
                        lodging.reviews
                                ?.score
                                ?.value,
                        (lodging.reviews
                                ?.reviewsCount ?: 0).toInt().toString().getBracketed(),
                        null,
                        LoadingImage.Flat(DrawableResource.Id(R.drawable.ic_loading_screen_list_view, null)),
                        true,
                        WatchButtonViewModel(
                                WatchState.WATCHING
                        ) {
                            // The watch button is always created as WATCHING. A press performs the
                            // accessory action, passing the full card JSON as context.
                            environment.callbacks.perform(cardData(state).accessoryAction, null, data)
                        },
                        null,
                        null,
                        {
                            // A tap on the card performs tapAction the same way, also passing the
                            // unparsed card JSON.
                            environment.callbacks.perform(cardData(state).tapAction, null, data)
                        },
                        {},
                        ColorResource.Id(R.color.red_50),
                        null,
                        false,
                        {},
                        false,
                        null,
                        false,
                        emptyList(),
                        null,
                        { _, _, _, _, _ -> },
                        null,
                        {},
                        {}
                ),
                modifier = modifier
        )
    }
}
