/*
 * Binds a favourites list row for one WatchItem.LodgingRow, plus an optional BitmapModifier that
 * goes to the image gallery. Setting the row sets dirty bit 1, setting the modifier sets bit 2 and
 * invalidateAll sets bit 4. executeBindings takes and clears these bits, unpacks the row's
 * lodging, nightly price state, TripAdvisor data and watch model into locals, and then pushes them
 * into the views. Row-derived views refresh only when bit 1 or 4 is set, while the gallery
 * refreshes on any bit, so a change to the modifier alone leaves texts and click handlers
 * untouched. The highlights container keeps a hash of its list in its tag so that child rows are
 * not inflated again for the same list.
 */
package com.eldevan.mountainview.lodging.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.eldevan.databinding.Bindings
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStyleResource
import com.eldevan.databinding.getBracketed
import com.eldevan.databinding.htmlValue
import com.eldevan.mountainview.imagegallery.BitmapModifier
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.binding.setImageUrlList
import com.eldevan.mountainview.lodging.binding.setWatchState
import com.eldevan.mountainview.lodging.favorites.Highlight
import com.eldevan.mountainview.lodging.favorites.NightlyPriceState
import com.eldevan.mountainview.lodging.favorites.WatchItem
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.TripAdvisorData
import com.eldevan.mountainview.lodging.views.gallery.LodgingGallery
import com.eldevan.mountainview.lodging.views.watch.WatchButtonView
import com.eldevan.mountainview.lodging.views.watch.WatchButtonViewModel
import com.eldevan.mountainview.views.StyledText

class ListItemLodgingFavoritesBindingImpl(
   bindingComponent: Any?,
   root: View,
   highlights: LinearLayout,
   hotelName: TextView,
   label: TextView,
   lodgingGallery: LodgingGallery,
   lodgingListItem: ConstraintLayout,
   price: TextView,
   priceOverall: TextView,
   pricesArea: ConstraintLayout,
   soldOut: TextView,
   starRatingIcon: TextView,
   strikethroughPrice: TextView,
   taxesAndFeesIncl: TextView,
   tripAdvisorScore: TripAdvisorScoreView,
   tripadvisorCommentsCount: TextView,
   watchButton: WatchButtonView
) : ListItemLodgingFavoritesBinding(
   bindingComponent, root, highlights, hotelName, label, lodgingGallery, lodgingListItem, price, priceOverall,
   pricesArea, soldOut, starRatingIcon, strikethroughPrice, taxesAndFeesIncl, tripAdvisorScore,
   tripadvisorCommentsCount, watchButton
) {
   /**
    * Bit 1 is the row, bit 2 the bitmapModifier and bit 4 a full invalidation; it is read and
    * replaced only under synchronized(this).
    */
   var mDirtyFlags: Long

   init {
      mDirtyFlags = 0L
   }

   constructor(bindingComponent: DataBindingComponent?, root: View) :
      this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds))

   private constructor(bindingComponent: Any?, root: View, bindings: Array<Any?>) : this(
      bindingComponent, root, bindings[17] as LinearLayout, bindings[18] as TextView, bindings[19] as TextView,
      bindings[20] as LodgingGallery, bindings[21] as ConstraintLayout, bindings[22] as TextView,
      bindings[23] as TextView, bindings[25] as ConstraintLayout, bindings[24] as TextView, bindings[26] as TextView,
      bindings[27] as TextView, bindings[28] as TextView, bindings[29] as TripAdvisorScoreView,
      bindings[30] as TextView, bindings[31] as WatchButtonView
   ) {
      // Binding tags are cleared once the views are mapped; only the root keeps one, through setRootTag.
      (bindings[0] as View).tag = null
      for (i in 17..31) (bindings[i] as View).tag = null
      setRootTag(root)
      // With the 0 set in init, this leaves only bit 4 set, so the first pass binds both the row
      // and the gallery.
      invalidateAll()
   }

   override fun hasPendingBindings(): Boolean {
      synchronized(this) {
         if (mDirtyFlags != 0L) {
            return true
         }
      }

      return false
   }

   override fun invalidateAll() {
      synchronized(this) {
         mDirtyFlags = 4L
      }

      requestRebind()
   }

   override fun setVariable(variableId: Int, variable: Any?): Boolean {
      if (56 == variableId) {
         mItem = variable as WatchItem.LodgingRow?
         synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
         }

         notifyPropertyChanged(56)
         super.requestRebind()
      } else {
         // Ids other than 56 and 11 return false without touching any flag; a value of the wrong
         // type fails the cast.
         if (11 != variableId) {
            return false
         }
         mBitmapModifier = variable as BitmapModifier?
         synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
         }

         notifyPropertyChanged(11)
         super.requestRebind()
      }

      return true
   }

   public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
      return false
   }

   public override fun executeBindings() {
      var dirtyFlags: Long
      synchronized(this) {
         dirtyFlags = mDirtyFlags
         mDirtyFlags = 0
      }

      val item: WatchItem.LodgingRow? = mItem
      val bitmapModifier: BitmapModifier? = mBitmapModifier
      // Example: after only a modifier change dirtyFlags is 2, so anyChanged is true and
      // itemChanged false; after invalidateAll it is 4 and both are true.
      val anyChanged: Boolean = (dirtyFlags and 7L) != 0L
      val itemChanged: Boolean = (dirtyFlags and 5L) != 0L

      // These defaults are what the views receive when the row is null: null texts, colours and
      // handlers, showSold false and score 0.0.
      var showSold: Boolean = false
      var onClick: (() -> Unit)? = null
      var imageUrls: List<String>? = null
      var name: String? = null
      var hopperPrice: TextState? = null
      var highlights: List<Highlight>? = null
      var galleryItemPlaceholder: DrawableResource? = null
      var labelTextColor: ColorResource? = null
      var score: Double = 0.0
      var style: TextStyleResource? = null
      var labelText: TextState? = null
      var strikeoutPriceColor: ColorResource? = null
      var bracketed: TextState? = null
      var watchViewModel: WatchButtonViewModel? = null
      var totalPrice: TextState? = null
      var nightlyPriceState: NightlyPriceState? = null
      var hopperPriceColor: ColorResource? = null
      var taxesAndFeesIncluded: TextState? = null
      var starRatingText: TextState? = null
      var strikeoutText: TextState? = null
      var onStrikeThroughPriceClicked: (() -> Unit)? = null
      var overallScore: Double? = null
      // Read only on passes that touch the gallery; it stays null when the row is null or has no
      // handler, and then no click lambda is built for the gallery.
      val onImageClicked = if (anyChanged) item?.onImageClicked else null

      if (anyChanged) {
         if (itemChanged) {
            if (item != null) {
               watchViewModel = item.watchViewModel
               // The TripAdvisor comment count is turned into a string and passed through
               // getBracketed before it reaches the comments view.
               bracketed = item.lodging.tripAdvisorData.totalCommentsCount.toString().getBracketed()
               onStrikeThroughPriceClicked = item.onStrikeThroughPriceClicked
               val starRating: Int? = item.lodging.starRating.toInt()
               // A null rating hides the star text; otherwise the rating picks the plural form and
               // is also passed as the numeral format argument.
               if (starRating == null) {
                  starRatingText = TextState.Gone
               } else {
                  starRatingText = htmlValue(
                     R.plurals.star_rating_without_dot,
                     starRating,
                     TextResource.FormatArg.NumeralArg(starRating)
                  )
               }
               highlights = item.highlights
               onClick = item.onClick
               showSold = item.showSold
               nightlyPriceState = item.nightlyPriceState
            }

            var strikeoutPrice: StyledText? = null
            // When the row has no nightly price state, every price text, label and colour below
            // stays null.
            if (nightlyPriceState != null) {
               labelTextColor = nightlyPriceState.labelTextColor
               strikeoutPriceColor = nightlyPriceState.strikeoutPriceColor
               hopperPrice = nightlyPriceState.hopperPrice
               strikeoutPrice = nightlyPriceState.strikeoutPrice
               hopperPriceColor = nightlyPriceState.hopperPriceColor
               totalPrice = nightlyPriceState.totalPrice
               labelText = nightlyPriceState.labelText
               taxesAndFeesIncluded = nightlyPriceState.taxesAndFeesIncluded
            }

            // The strikeout price is split into style and text because they go to textStyle and
            // safeText on the same view.
            if (strikeoutPrice != null) {
               style = strikeoutPrice.style
               strikeoutText = strikeoutPrice.text
            }
         }

         // Placeholder and lodging are read on every pass that touches anything, because the
         // gallery call below uses them even when only the modifier changed.
         var lodging: Lodging? = null
         if (item != null) {
            galleryItemPlaceholder = item.galleryItemPlaceholder
            lodging = item.lodging
         }

         if (itemChanged) {
            var tripAdvisorData: TripAdvisorData? = null
            if (lodging != null) {
               name = lodging.name
               tripAdvisorData = lodging.tripAdvisorData
            }

            if (tripAdvisorData != null) {
               overallScore = tripAdvisorData.overallScore
            }

            // safeUnbox turns a missing overall score into 0.0 for setScore, while overallScore
            // stays nullable for the two visibility calls.
            score = ViewDataBinding.safeUnbox(overallScore)
         }

         if (lodging != null) {
            imageUrls = lodging.imageUrls
         }
      }

      if (itemChanged) {
         val highlightsView: LinearLayout = this.highlights
         // A null or empty list takes the else branch and hides the container.
         if (highlights != null && !highlights.isEmpty()) {
            // Highlight rows are rebuilt only when the list differs from the one whose hash is in the view tag
            if (highlightsView.tag != highlights.hashCode()) {
               highlightsView.visibility = View.VISIBLE
               highlightsView.removeAllViews()
               // Example: binding the same two-item list again gives the same hash, so
               // removeAllViews and inflation are skipped; a list whose contents changed normally
               // hashes differently and is rebuilt.
               highlightsView.tag = highlights.hashCode()
               val inflater: LayoutInflater = LayoutInflater.from(highlightsView.context)
               for (highlight in highlights) {
                  // Each entry inflates one highlight row attached straight to the container and
                  // gets its Highlight through setItem, in list order.
                  ViewDataBinding.inflateInternal<ListItemLodgingHighlightBinding>(
                     inflater,
                     R.layout.list_item_lodging_highlight,
                     highlightsView,
                     true,
                     null
                  ).setItem(highlight)
               }
            }
         } else {
            highlightsView.visibility = View.GONE
            // Storing the hash of the empty list, or 0 for null, means a later non-empty list is
            // compared against that value rather than against the hash of a list no longer shown.
            highlightsView.tag = highlights?.hashCode() ?: 0
         }

         // Every setter in this block runs only when the row changed or after a full invalidation.
         TextViewBindingAdapter.setText(hotelName, name)
         Bindings.safeText(label, labelText)
         Bindings.textColor(label, labelTextColor)
         Bindings.onClick(lodgingListItem, onClick)
         Bindings.safeText(price, hopperPrice)
         Bindings.textColor(price, hopperPriceColor)
         Bindings.safeText(priceOverall, totalPrice)
         // The prices area's visibility follows nightlyPriceState, and soldOut follows the row's
         // showSold flag.
         Bindings.visibility(pricesArea, nightlyPriceState)
         Bindings.visibility(soldOut, showSold)
         Bindings.safeText(starRatingIcon, starRatingText)
         Bindings.onClick(strikethroughPrice, onStrikeThroughPriceClicked)
         Bindings.safeText(strikethroughPrice, strikeoutText)
         Bindings.textColor(strikethroughPrice, strikeoutPriceColor)
         Bindings.textStyle(strikethroughPrice, style)
         Bindings.safeText(taxesAndFeesIncl, taxesAndFeesIncluded)
         tripAdvisorScore.setScore(score)
         // Both the score view and the comment count take their visibility from the nullable
         // overallScore, while setScore receives the unboxed value.
         Bindings.visibility(tripAdvisorScore, overallScore)
         Bindings.safeText(tripadvisorCommentsCount, bracketed)
         Bindings.visibility(tripadvisorCommentsCount, overallScore)
         // The watch button gets the row's watch model in the FlatHeart style.
         setWatchState(watchButton, watchViewModel, WatchButtonView.WatchButtonStyle.FlatHeart)
      }

      if (anyChanged) {
         // Runs on any dirty bit, so a new BitmapModifier reaches the gallery without rebinding
         // the row's texts. In the click lambda, item!! holds because onImageClicked is only
         // non-null when item was non-null at bind time, and item is the local read from mItem, so
         // a later setVariable does not change which lodging is passed.
         setImageUrlList(
            lodgingGallery,
            imageUrls,
            null,
            galleryItemPlaceholder,
            bitmapModifier,
            null,
            // The gallery reports a position; the item's handler opens this lodging.
            onImageClicked?.let { click -> { _: Any? -> click(listOf(item!!.lodging), null) } },
            null
         )
      }

   }

   companion object {
      @JvmField
      val sViewsWithIds: SparseIntArray

      init {
         sViewsWithIds = SparseIntArray()
         // Ids with no binding expressions, which take slots 15 and 16.
         sViewsWithIds.put(R.id.ratinglayout, 15)
         sViewsWithIds.put(R.id.priceView, 16)
      }
   }
}
