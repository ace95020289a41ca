package com.eldevan.mountainview.lodging;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.databinding.LodgingsMapImpossiblyFastFilterButtonBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ReviewPaymentCtaFooterBindingImpl;
import com.eldevan.mountainview.lodging.databinding.RoundedBadgeBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ScreenGuestCountSelectionBindingImpl;
import com.eldevan.mountainview.lodging.databinding.TakeoverUnavailableExerciseBindingImpl;
import com.eldevan.mountainview.lodging.databinding.TakeoverUnavailableSelfServeExerciseBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewAmenitiesHorizontalBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewAmenitiesImpFastBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewAmenitiesWithNameBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewAmenityIconBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewAmenityIconSmallBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewAmenityIconWithNameBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewBookingCardBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewCancellationPolicyBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewCancellationPolicyDialogBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewCombinedDiscountBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewCoverInformationItemBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewCoverInformationItemImpFastBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewCoverLocationImpFastBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewCoverLocationRedesignedBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewDetailsOnUpcDialogBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewDiscountBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewLodgingMapRetryBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewPriceBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewPriceFreezeSwipeButtonAreaBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewPropertyKindFilterBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewPurchaseDiscountBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewRadioSelectionItemBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewRangeSlider2dBucketedBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewRangeSliderBucketedBinding;
import com.eldevan.mountainview.lodging.databinding.ViewRangeSliderBucketedBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewReviewGuestSectionBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewSelectionsBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewSelectionsContractRowBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewSelectionsExpandRowBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewSelectionsItemBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewSlideSelectorBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewSliderBucketedTextOnTopBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewSliderMarkerTextBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewTripAdvisorScoreBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewWatchButtonBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewWatchButtonCoverBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewWatchButtonFlatHeartBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewWatchButtonHeartCoverBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewWatchButtonRoundedBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ViewWatchButtonRoundedFlatBindingImpl;
import com.eldevan.mountainview.lodging.databinding.ZoomablePagerItemBindingImpl;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.location.LocationViewCard;
import com.eldevan.mountainview.views.kdehistogram.CachedKdeSliderFunctionGraphView;
import com.ortiz.touchview.TouchImageView;

/**
 * Maps a layout resource id to a new binding for a view inflated from that layout. This class
 * handles ids whose position is 151 to 196 itself and hands lower positions to the group helpers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are 1-based positions that pick a case below.
     * SparseIntArray.get returns 0 for a missing key, so 0 never stands for a layout. The capacity
     * of 196 equals the highest position handled.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(196);

    /**
     * Returns null when the layout id is not in the lookup table or its position has no case.
     * Throws when the root view has no tag or the wrong tag, so callers must be ready for both
     * outcomes.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id that was never put in the table comes back as 0 and skips straight to the
        // null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Positions start at 1. This check alone keeps absent ids out of the group arithmetic.
        if(localizedLayoutId > 0) {
            // The root tag is what proves the view came from the expected layout. Each case
            // compares it with a "layout/<name>_0" string.
            final Object tag = view.getTag();
            // Cases that clear the root view's tag below make a second call on the same view fail
            // here with RuntimeException instead of binding twice.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50 ids each
            int group = (localizedLayoutId - 1) / 50;
            // Group 0 covers positions 1 to 50. For example, 50 gives (50 - 1) / 50 = 0 and 51
            // gives 50 / 50 = 1.
            if (group == 0) {
                return internalGetViewDataBinding0$1(bindingComponent, view, localizedLayoutId, tag);
            }
            // Group 1 covers positions 51 to 100.
            if (group == 1) {
                return internalGetViewDataBinding1$1(bindingComponent, view, localizedLayoutId, tag);
            }
            // Group 2 covers positions 101 to 150.
            if (group == 2) {
                return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
            }
            // Group 3 covers positions 151 to 200, but only 151 to 196 have cases. For example,
            // 151 gives 150 / 50 = 3. Positions 197 to 200 fall to the default branch and return
            // null.
            if (group == 3) {
                switch(localizedLayoutId) {
                    case 151: {
                        // Only the "_0" form of the tag is accepted. Any other value, including
                        // another layout's tag, falls through to the IllegalArgumentException
                        // below.
                        if ("layout/lodgings_map_impossibly_fast_filter_button_0".equals(tag)) {
                            // sViewsWithIds gives slots to views that carry an id but no binding
                            // expression. Without it, mapBindings would leave those slots null and
                            // the casts below would yield nulls.
                            Object sViewsWithIds = LodgingsMapImpossiblyFastFilterButtonBindingImpl.sViewsWithIds;
                            // The count of 4 sizes the array to slots 0 to 3. Every index read
                            // below must stay under the count passed here.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
                                    LodgingsMapImpossiblyFastFilterButtonBindingImpl.sViewsWithIds);
                            // Each cast must match the view type at that slot in the inflated
                            // layout, or it throws ClassCastException. Slot 0 is the root.
                            ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
                            ImageView view1 = (ImageView) bindings[2];
                            Barrier barrier = (Barrier) bindings[3];
                            ImageView view2 = (ImageView) bindings[1];
                            // Constructor arguments are positional, so reordering the slot reads
                            // above changes which view lands in which field.
                            LodgingsMapImpossiblyFastFilterButtonBindingImpl impl = new LodgingsMapImpossiblyFastFilterButtonBindingImpl(view,
                                    view2, layout1, bindingComponent);
                            // Sets all 64 bits of the dirty mask, so no flag starts out clean.
                            impl.mDirtyFlags = -1L;
                            // Clears the plain tags left on bound views. The root's "layout/..._0"
                            // tag goes with them, which is what the null-tag check guards against
                            // on a repeat call.
                            impl.filterButton.setTag(null);
                            impl.iconDot.setTag(null);
                            // Attaches this binding to the root view so lookups of the view's
                            // binding return this instance.
                            impl.setRootTag(view);
                            // Requested only after the fields and tags are in place, since the
                            // rebind works on those views.
                            impl.invalidateAll();
                            return impl;
                        }
                        // The received tag is included so that a view from a different layout
                        // variant, or one with a foreign tag, can be told apart.
                        throw new IllegalArgumentException("The tag for lodgings_map_impossibly_fast_filter_button is invalid. Received: " + tag);
                    }
                    case 152: {
                        if ("layout/review_payment_cta_footer_0".equals(tag)) {
                            // This binding's own constructor does the slot mapping, so no array is
                            // built here.
                            return new ReviewPaymentCtaFooterBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for review_payment_cta_footer is invalid. Received: " + tag);
                    }
                    case 153: {
                        if ("layout/rounded_badge_0".equals(tag)) {
                            return new RoundedBadgeBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for rounded_badge is invalid. Received: " + tag);
                    }
                    case 154: {
                        if ("layout/screen_guest_count_selection_0".equals(tag)) {
                            // One slot only: the root FrameLayout is the sole tracked view, so
                            // element 0 is read directly.
                            FrameLayout layout1 = (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null,
                                    null)[0];
                            ScreenGuestCountSelectionBindingImpl impl = new ScreenGuestCountSelectionBindingImpl(bindingComponent,
                                    view, layout1);
                            impl.mDirtyFlags = -1L;
                            impl.frame.setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for screen_guest_count_selection is invalid. Received: " + tag);
                    }
                    case 155: {
                        if ("layout/takeover_unavailable_exercise_0".equals(tag)) {
                            // Five slots, 0 to 4. The constructor takes no field for the root
                            // ConstraintLayout at slot 0, so its tag is cleared through a direct
                            // cast.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null);
                            ImageView view1 = (ImageView) bindings[1];
                            TextView view2 = (TextView) bindings[2];
                            // The button sits at slot 4 and the subtitle at slot 3, so the slot
                            // order differs from the argument order.
                            MaterialButton button = (MaterialButton) bindings[4];
                            TextView view3 = (TextView) bindings[3];
                            TakeoverUnavailableExerciseBindingImpl impl = new TakeoverUnavailableExerciseBindingImpl(view,
                                    view1, view2, view3, bindingComponent, button);
                            impl.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            impl.takeoverHeaderImage.setTag(null);
                            impl.takeoverHeaderText.setTag(null);
                            impl.takeoverPrimaryChoiceButton.setTag(null);
                            impl.takeoverSubtitleText.setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for takeover_unavailable_exercise is invalid. Received: " + tag);
                    }
                    case 156: {
                        if ("layout/takeover_unavailable_self_serve_exercise_0".equals(tag)) {
                            // Six slots, 0 to 5. Slot 5 holds the primary button and slot 4 the
                            // secondary, so the higher slot goes first in the argument list.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null);
                            ImageView view1 = (ImageView) bindings[1];
                            TextView view2 = (TextView) bindings[2];
                            MaterialButton button = (MaterialButton) bindings[5];
                            MaterialButton button1 = (MaterialButton) bindings[4];
                            TextView view3 = (TextView) bindings[3];
                            TakeoverUnavailableSelfServeExerciseBindingImpl impl = new TakeoverUnavailableSelfServeExerciseBindingImpl(bindingComponent,
                                    view, view1, view2, button, button1, view3);
                            impl.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            impl.takeoverHeaderImage.setTag(null);
                            impl.takeoverHeaderText.setTag(null);
                            impl.takeoverPrimaryChoiceButton.setTag(null);
                            impl.takeoverSecondaryChoiceButton.setTag(null);
                            impl.takeoverSubtitleText.setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for takeover_unavailable_self_serve_exercise is invalid. Received: " + tag);
                    }
                    case 157: {
                        if ("layout/view_amenities_horizontal_0".equals(tag)) {
                            return new ViewAmenitiesHorizontalBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_amenities_horizontal is invalid. Received: " + tag);
                    }
                    case 158: {
                        if ("layout/view_amenities_imp_fast_0".equals(tag)) {
                            // Three slots, 0 to 2.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
                            LinearLayout layout1 = (LinearLayout) bindings[1];
                            // Here the root at slot 0 is handed to the constructor as a field, so
                            // its tag is cleared through that field rather than through a cast.
                            LinearLayout layout2 = (LinearLayout) bindings[0];
                            MaterialButton button = (MaterialButton) bindings[2];
                            ViewAmenitiesImpFastBindingImpl impl = new ViewAmenitiesImpFastBindingImpl(bindingComponent, view,
                                    layout1, layout2, button);
                            impl.mDirtyFlags = -1L;
                            impl.amenities.setTag(null);
                            impl.amenitiesContentLayout.setTag(null);
                            impl.viewAllAmenities.setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_amenities_imp_fast is invalid. Received: " + tag);
                    }
                    case 159: {
                        if ("layout/view_amenities_with_name_0".equals(tag)) {
                            return new ViewAmenitiesWithNameBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_amenities_with_name is invalid. Received: " + tag);
                    }
                    case 160: {
                        if ("layout/view_amenity_icon_0".equals(tag)) {
                            return new ViewAmenityIconBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_amenity_icon is invalid. Received: " + tag);
                    }
                    case 161: {
                        if ("layout/view_amenity_icon_small_0".equals(tag)) {
                            // Two slots: the root FrameLayout at 0 and the icon at 1.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
                            ImageView view1 = (ImageView) bindings[1];
                            ViewAmenityIconSmallBindingImpl impl = new ViewAmenityIconSmallBindingImpl(bindingComponent, view,
                                    view1);
                            impl.mDirtyFlags = -1L;
                            impl.icon.setTag(null);
                            ((FrameLayout) bindings[0]).setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_amenity_icon_small is invalid. Received: " + tag);
                    }
                    case 162: {
                        if ("layout/view_amenity_icon_with_name_0".equals(tag)) {
                            return new ViewAmenityIconWithNameBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_amenity_icon_with_name is invalid. Received: " + tag);
                    }
                    case 163: {
                        if ("layout/view_booking_card_0".equals(tag)) {
                            Object sViewsWithIds = ViewBookingCardBindingImpl.sViewsWithIds;
                            // Nine slots, 0 to 8. Only slots 1 to 3 are passed to the constructor,
                            // while the root at 0 is cleared through a cast.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null,
                                    ViewBookingCardBindingImpl.sViewsWithIds);
                            LinearLayout layout1 = (LinearLayout) bindings[6];
                            LinearLayout layout2 = (LinearLayout) bindings[2];
                            TextView view1 = (TextView) bindings[3];
                            TextView view2 = (TextView) bindings[8];
                            TextView view3 = (TextView) bindings[7];
                            TextView view4 = (TextView) bindings[1];
                            LinearLayout layout3 = (LinearLayout) bindings[4];
                            TextView view5 = (TextView) bindings[5];
                            ViewBookingCardBindingImpl impl = new ViewBookingCardBindingImpl(view, layout2, view1,
                                    view4, bindingComponent);
                            impl.mDirtyFlags = -1L;
                            impl.hotelConfirmation.setTag(null);
                            impl.hotelConfirmationCode.setTag(null);
                            ((FrameLayout) bindings[0]).setTag(null);
                            impl.recordLocator.setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_booking_card is invalid. Received: " + tag);
                    }
                    case 164: {
                        if ("layout/view_cancellation_policy_0".equals(tag)) {
                            Object sViewsWithIds = ViewCancellationPolicyBindingImpl.sViewsWithIds;
                            // Six slots, 0 to 5. Slots 4 and 5 come from sViewsWithIds.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
                                    ViewCancellationPolicyBindingImpl.sViewsWithIds);
                            View view1 = (View) bindings[5];
                            ImageView view2 = (ImageView) bindings[1];
                            Guideline guideline = (Guideline) bindings[4];
                            TextView view3 = (TextView) bindings[3];
                            TextView view4 = (TextView) bindings[2];
                            ViewCancellationPolicyBindingImpl impl = new ViewCancellationPolicyBindingImpl(view, view1,
                                    view2, view3, view4, bindingComponent);
                            impl.mDirtyFlags = -1L;
                            impl.cancellationIcon.setTag(null);
                            impl.cancellationSubtitle.setTag(null);
                            impl.cancellationTitle.setTag(null);
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_cancellation_policy is invalid. Received: " + tag);
                    }
                    case 165: {
                        if ("layout/view_cancellation_policy_dialog_0".equals(tag)) {
                            // Three slots: the root LinearLayout at 0 and two text views at 1 and
                            // 2.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
                            TextView view1 = (TextView) bindings[2];
                            TextView view2 = (TextView) bindings[1];
                            ViewCancellationPolicyDialogBindingImpl impl = new ViewCancellationPolicyDialogBindingImpl(bindingComponent,
                                    view, view1, view2);
                            impl.mDirtyFlags = -1L;
                            impl.cancellationSubtitle.setTag(null);
                            impl.cancellationTitle.setTag(null);
                            ((LinearLayout) bindings[0]).setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_cancellation_policy_dialog is invalid. Received: " + tag);
                    }
                    case 166: {
                        if ("layout/view_combined_discount_0".equals(tag)) {
                            // Five slots, 0 to 4. The ImageView at slot 4 goes before the text
                            // view at slot 3 in the constructor.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null);
                            TextView view1 = (TextView) bindings[3];
                            ImageView view2 = (ImageView) bindings[4];
                            TextView view3 = (TextView) bindings[1];
                            TextView view4 = (TextView) bindings[2];
                            ViewCombinedDiscountBindingImpl impl = new ViewCombinedDiscountBindingImpl(view, view2,
                                    view1, view3, view4, bindingComponent);
                            impl.mDirtyFlags = -1L;
                            impl.ccSavings.setTag(null);
                            impl.iconDiscount.setTag(null);
                            impl.marketPrice.setTag(null);
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            impl.regSavings.setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_combined_discount is invalid. Received: " + tag);
                    }
                    case 167: {
                        if ("layout/view_cover_information_item_0".equals(tag)) {
                            // Three slots, with the root at 0 passed in as a field.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
                            TextView view1 = (TextView) bindings[1];
                            LinearLayout layout1 = (LinearLayout) bindings[0];
                            LinearLayout layout2 = (LinearLayout) bindings[2];
                            ViewCoverInformationItemBindingImpl impl = new ViewCoverInformationItemBindingImpl(bindingComponent,
                                    view, view1, layout1, layout2);
                            impl.mDirtyFlags = -1L;
                            impl.heading.setTag(null);
                            impl.policyContent.setTag(null);
                            impl.policyItems.setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_cover_information_item is invalid. Received: " + tag);
                    }
                    case 168: {
                        if ("layout/view_cover_information_item_imp_fast_0".equals(tag)) {
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null);
                            TextView view1 = (TextView) bindings[1];
                            LinearLayout layout1 = (LinearLayout) bindings[0];
                            LinearLayout layout2 = (LinearLayout) bindings[2];
                            ViewCoverInformationItemImpFastBindingImpl impl = new ViewCoverInformationItemImpFastBindingImpl(bindingComponent,
                                    view, view1, layout1, layout2);
                            impl.mDirtyFlags = -1L;
                            impl.heading.setTag(null);
                            impl.policyContent.setTag(null);
                            impl.policyItems.setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_cover_information_item_imp_fast is invalid. Received: " + tag);
                    }
                    case 169: {
                        if ("layout/view_cover_location_imp_fast_0".equals(tag)) {
                            Object sViewsWithIds = ViewCoverLocationImpFastBindingImpl.sViewsWithIds;
                            // Six slots, 0 to 5. The location card at slot 1 is a
                            // LocationViewCard, so the layout must keep that type there.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
                                    ViewCoverLocationImpFastBindingImpl.sViewsWithIds);
                            View view1 = (View) bindings[4];
                            TextView view2 = (TextView) bindings[2];
                            ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
                            TextView view3 = (TextView) bindings[3];
                            ImageView view4 = (ImageView) bindings[5];
                            LocationViewCard card = (LocationViewCard) bindings[1];
                            ViewCoverLocationImpFastBindingImpl impl = new ViewCoverLocationImpFastBindingImpl(bindingComponent,
                                    view, view1, view2, layout1, view3, card);
                            impl.mDirtyFlags = -1L;
                            impl.hotelNameLocation.setTag(null);
                            impl.locationContentLayout.setTag(null);
                            impl.locationDescription.setTag(null);
                            impl.locationView.setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_cover_location_imp_fast is invalid. Received: " + tag);
                    }
                    case 170: {
                        if ("layout/view_cover_location_redesigned_0".equals(tag)) {
                            Object sViewsWithIds = ViewCoverLocationRedesignedBindingImpl.sViewsWithIds;
                            // Same slot layout as view_cover_location_imp_fast. The two cases cast
                            // the same indices to the same types.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
                                    ViewCoverLocationRedesignedBindingImpl.sViewsWithIds);
                            View view1 = (View) bindings[4];
                            TextView view2 = (TextView) bindings[2];
                            ConstraintLayout layout1 = (ConstraintLayout) bindings[0];
                            TextView view3 = (TextView) bindings[3];
                            ImageView view4 = (ImageView) bindings[5];
                            LocationViewCard card = (LocationViewCard) bindings[1];
                            ViewCoverLocationRedesignedBindingImpl impl = new ViewCoverLocationRedesignedBindingImpl(bindingComponent,
                                    view, view1, view2, layout1, view3, card);
                            impl.mDirtyFlags = -1L;
                            impl.hotelNameLocation.setTag(null);
                            impl.locationContentLayout.setTag(null);
                            impl.locationDescription.setTag(null);
                            impl.locationView.setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_cover_location_redesigned is invalid. Received: " + tag);
                    }
                    case 171: {
                        if ("layout/view_details_on_upc_dialog_0".equals(tag)) {
                            Object sViewsWithIds = ViewDetailsOnUpcDialogBindingImpl.sViewsWithIds;
                            // Five slots, 0 to 4, with the root LinearLayout at 0 cleared through
                            // a cast.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
                                    ViewDetailsOnUpcDialogBindingImpl.sViewsWithIds);
                            MaterialButton button = (MaterialButton) bindings[4];
                            ImageView view1 = (ImageView) bindings[1];
                            TextView view2 = (TextView) bindings[2];
                            RecyclerView view3 = (RecyclerView) bindings[3];
                            ViewDetailsOnUpcDialogBindingImpl impl = new ViewDetailsOnUpcDialogBindingImpl(bindingComponent,
                                    view, button, view1, view2, view3);
                            impl.mDirtyFlags = -1L;
                            impl.hotelImage.setTag(null);
                            impl.hotelName.setTag(null);
                            ((LinearLayout) bindings[0]).setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_details_on_upc_dialog is invalid. Received: " + tag);
                    }
                    case 172: {
                        if ("layout/view_discount_0".equals(tag)) {
                            Object sViewsWithIds = ViewDiscountBindingImpl.sViewsWithIds;
                            // Seven slots, 0 to 6. The constructor receives only the root view,
                            // and the casts still throw if the slot types change.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
                                    ViewDiscountBindingImpl.sViewsWithIds);
                            TextView view1 = (TextView) bindings[2];
                            TextView view2 = (TextView) bindings[1];
                            TextView view3 = (TextView) bindings[5];
                            LinearLayout layout1 = (LinearLayout) bindings[4];
                            TextView view4 = (TextView) bindings[6];
                            TextView view5 = (TextView) bindings[3];
                            // The trailing argument is passed as 0 here, as in the other cases
                            // that hand over only the root.
                            ViewDiscountBindingImpl impl = new ViewDiscountBindingImpl(bindingComponent, view, 0);
                            impl.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_discount is invalid. Received: " + tag);
                    }
                    case 173: {
                        if ("layout/view_lodging_map_retry_0".equals(tag)) {
                            // Four slots, with the root CardView at slot 0.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null);
                            TextView view1 = (TextView) bindings[2];
                            TextView view2 = (TextView) bindings[1];
                            MaterialButton button = (MaterialButton) bindings[3];
                            ViewLodgingMapRetryBindingImpl impl = new ViewLodgingMapRetryBindingImpl(view, view1, view2,
                                    bindingComponent, button);
                            impl.mDirtyFlags = -1L;
                            impl.firstPageErrorDesc.setTag(null);
                            impl.firstPageErrorTitle.setTag(null);
                            impl.mapFirstPageErrorBtnTryAgain.setTag(null);
                            ((CardView) bindings[0]).setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_lodging_map_retry is invalid. Received: " + tag);
                    }
                    case 174: {
                        if ("layout/view_price_0".equals(tag)) {
                            Object sViewsWithIds = ViewPriceBindingImpl.sViewsWithIds;
                            // Three slots, 0 to 2.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
                                    ViewPriceBindingImpl.sViewsWithIds);
                            TextView view1 = (TextView) bindings[2];
                            TextView view2 = (TextView) bindings[1];
                            ViewPriceBindingImpl impl = new ViewPriceBindingImpl(bindingComponent, view, 0);
                            impl.mDirtyFlags = -1L;
                            ((LinearLayout) bindings[0]).setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_price is invalid. Received: " + tag);
                    }
                    case 175: {
                        if ("layout/view_price_freeze_swipe_button_area_0".equals(tag)) {
                            return new ViewPriceFreezeSwipeButtonAreaBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_price_freeze_swipe_button_area is invalid. Received: " + tag);
                    }
                    case 176: {
                        if ("layout/view_property_kind_filter_0".equals(tag)) {
                            // One slot: only the root ConstraintLayout is tracked.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null);
                            ViewPropertyKindFilterBindingImpl impl = new ViewPropertyKindFilterBindingImpl(bindingComponent,
                                    view, 0);
                            impl.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_property_kind_filter is invalid. Received: " + tag);
                    }
                    case 177: {
                        if ("layout/view_purchase_discount_0".equals(tag)) {
                            return new ViewPurchaseDiscountBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_purchase_discount is invalid. Received: " + tag);
                    }
                    case 178: {
                        if ("layout/view_radio_selection_item_0".equals(tag)) {
                            return new ViewRadioSelectionItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_radio_selection_item is invalid. Received: " + tag);
                    }
                    case 179: {
                        if ("layout/view_range_slider_2d_bucketed_0".equals(tag)) {
                            // sIncludes describes the included layout, so mapBindings puts a child
                            // binding rather than a View at that include's slot.
                            Object sIncludes = ViewRangeSlider2dBucketedBindingImpl.sIncludes;
                            // Three slots. Slot 1 is the included range-slider binding and slot 2
                            // the graph view.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3,
                                    ViewRangeSlider2dBucketedBindingImpl.sIncludes,
                                    ViewRangeSlider2dBucketedBindingImpl.sViewsWithIds);
                            ViewRangeSliderBucketedBinding binding = (ViewRangeSliderBucketedBinding) bindings[1];
                            CachedKdeSliderFunctionGraphView view1 = (CachedKdeSliderFunctionGraphView) bindings[2];
                            ViewRangeSlider2dBucketedBindingImpl impl = new ViewRangeSlider2dBucketedBindingImpl(bindingComponent,
                                    view, binding, view1);
                            impl.mDirtyFlags = -1L;
                            ((LinearLayout) bindings[0]).setTag(null);
                            // Links the included binding to this one so its pending bindings run
                            // through this parent.
                            impl.setContainedBinding(impl.rangeSliderBucketed);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_range_slider_2d_bucketed is invalid. Received: " + tag);
                    }
                    case 180: {
                        if ("layout/view_range_slider_bucketed_0".equals(tag)) {
                            Object sViewsWithIds = ViewRangeSliderBucketedBindingImpl.sViewsWithIds;
                            // Eleven slots, 0 to 10. This is the largest array in this group, and
                            // every index below must stay under 11.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 11, null,
                                    ViewRangeSliderBucketedBindingImpl.sViewsWithIds);
                            FlexboxLayout layout1 = (FlexboxLayout) bindings[10];
                            ImageView view1 = (ImageView) bindings[6];
                            Guideline guideline = (Guideline) bindings[5];
                            ImageView view2 = (ImageView) bindings[4];
                            Guideline guideline1 = (Guideline) bindings[3];
                            ConstraintLayout layout2 = (ConstraintLayout) bindings[1];
                            View view3 = (View) bindings[2];
                            TextView view4 = (TextView) bindings[9];
                            TextView view5 = (TextView) bindings[8];
                            TextView view6 = (TextView) bindings[7];
                            ViewRangeSliderBucketedBindingImpl impl = new ViewRangeSliderBucketedBindingImpl(bindingComponent,
                                    view, layout1, view1, guideline, view2, guideline1, layout2, view3);
                            impl.mDirtyFlags = -1L;
                            ((LinearLayout) bindings[0]).setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_range_slider_bucketed is invalid. Received: " + tag);
                    }
                    case 181: {
                        if ("layout/view_review_guest_section_0".equals(tag)) {
                            return new ViewReviewGuestSectionBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_review_guest_section is invalid. Received: " + tag);
                    }
                    case 182: {
                        if ("layout/view_selections_0".equals(tag)) {
                            // One slot: the root itself is the RecyclerView stored as listContent.
                            RecyclerView view1 = (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null,
                                    null)[0];
                            ViewSelectionsBindingImpl impl = new ViewSelectionsBindingImpl(bindingComponent, view, view1);
                            impl.mDirtyFlags = -1L;
                            impl.listContent.setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_selections is invalid. Received: " + tag);
                    }
                    case 183: {
                        if ("layout/view_selections_contract_row_0".equals(tag)) {
                            return new ViewSelectionsContractRowBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_selections_contract_row is invalid. Received: " + tag);
                    }
                    case 184: {
                        if ("layout/view_selections_expand_row_0".equals(tag)) {
                            return new ViewSelectionsExpandRowBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_selections_expand_row is invalid. Received: " + tag);
                    }
                    case 185: {
                        if ("layout/view_selections_item_0".equals(tag)) {
                            return new ViewSelectionsItemBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_selections_item is invalid. Received: " + tag);
                    }
                    case 186: {
                        if ("layout/view_slide_selector_0".equals(tag)) {
                            Object sViewsWithIds = ViewSlideSelectorBindingImpl.sViewsWithIds;
                            // Six slots, 0 to 5, with only the root passed on.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null,
                                    ViewSlideSelectorBindingImpl.sViewsWithIds);
                            ImageView view1 = (ImageView) bindings[1];
                            Guideline guideline = (Guideline) bindings[3];
                            LinearLayout layout1 = (LinearLayout) bindings[5];
                            ImageView view2 = (ImageView) bindings[4];
                            Guideline guideline1 = (Guideline) bindings[2];
                            ViewSlideSelectorBindingImpl impl = new ViewSlideSelectorBindingImpl(bindingComponent, view, 0);
                            impl.mDirtyFlags = -1L;
                            ((ConstraintLayout) bindings[0]).setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_slide_selector is invalid. Received: " + tag);
                    }
                    case 187: {
                        if ("layout/view_slider_bucketed_text_on_top_0".equals(tag)) {
                            Object sViewsWithIds = ViewSliderBucketedTextOnTopBindingImpl.sViewsWithIds;
                            // Nine slots, 0 to 8.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null,
                                    ViewSliderBucketedTextOnTopBindingImpl.sViewsWithIds);
                            FlexboxLayout layout1 = (FlexboxLayout) bindings[1];
                            Guideline guideline = (Guideline) bindings[3];
                            View view1 = (View) bindings[5];
                            TextView view2 = (TextView) bindings[8];
                            TextView view3 = (TextView) bindings[7];
                            TextView view4 = (TextView) bindings[6];
                            ImageView view5 = (ImageView) bindings[4];
                            ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
                            ViewSliderBucketedTextOnTopBindingImpl impl = new ViewSliderBucketedTextOnTopBindingImpl(bindingComponent,
                                    view, layout1, guideline, view1, layout2);
                            impl.mDirtyFlags = -1L;
                            ((LinearLayout) bindings[0]).setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_slider_bucketed_text_on_top is invalid. Received: " + tag);
                    }
                    case 188: {
                        if ("layout/view_slider_marker_text_0".equals(tag)) {
                            return new ViewSliderMarkerTextBindingImpl(bindingComponent, view);
                        }
                        throw new IllegalArgumentException("The tag for view_slider_marker_text is invalid. Received: " + tag);
                    }
                    case 189: {
                        if ("layout/view_trip_advisor_score_0".equals(tag)) {
                            Object sViewsWithIds = ViewTripAdvisorScoreBindingImpl.sViewsWithIds;
                            // Ten slots, 0 to 9. The constructor takes nine views, in an order
                            // that differs from slot order.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, null,
                                    ViewTripAdvisorScoreBindingImpl.sViewsWithIds);
                            ImageView view1 = (ImageView) bindings[9];
                            ImageView view2 = (ImageView) bindings[5];
                            ImageView view3 = (ImageView) bindings[8];
                            ImageView view4 = (ImageView) bindings[6];
                            ImageView view5 = (ImageView) bindings[7];
                            ImageView view6 = (ImageView) bindings[3];
                            TextView view7 = (TextView) bindings[2];
                            TextView view8 = (TextView) bindings[1];
                            LinearLayout layout1 = (LinearLayout) bindings[4];
                            ViewTripAdvisorScoreBindingImpl impl = new ViewTripAdvisorScoreBindingImpl(bindingComponent, view,
                                    view1, view2, view3, view4, view5, view6, view7, view8, layout1);
                            impl.mDirtyFlags = -1L;
                            ((LinearLayout) bindings[0]).setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_trip_advisor_score is invalid. Received: " + tag);
                    }
                    case 190: {
                        if ("layout/view_watch_button_0".equals(tag)) {
                            // Four slots. Slot 3 goes first in the constructor, then slots 1 and
                            // 2.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null);
                            MaterialButton button = (MaterialButton) bindings[3];
                            MaterialButton button1 = (MaterialButton) bindings[1];
                            MaterialButton button2 = (MaterialButton) bindings[2];
                            ViewWatchButtonBindingImpl impl = new ViewWatchButtonBindingImpl(bindingComponent, view, button,
                                    button1, button2);
                            impl.mDirtyFlags = -1L;
                            impl.addWatchButton.setTag(null);
                            ((FrameLayout) bindings[0]).setTag(null);
                            impl.removeWatchButton.setTag(null);
                            impl.watchLoadingButton.setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_watch_button is invalid. Received: " + tag);
                    }
                    case 191: {
                        if ("layout/view_watch_button_cover_0".equals(tag)) {
                            // Same slot order as view_watch_button: 3, 1, 2.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null);
                            MaterialButton button = (MaterialButton) bindings[3];
                            MaterialButton button1 = (MaterialButton) bindings[1];
                            MaterialButton button2 = (MaterialButton) bindings[2];
                            ViewWatchButtonCoverBindingImpl impl = new ViewWatchButtonCoverBindingImpl(bindingComponent, view,
                                    button, button1, button2);
                            impl.mDirtyFlags = -1L;
                            impl.addWatchButton.setTag(null);
                            ((FrameLayout) bindings[0]).setTag(null);
                            impl.removeWatchButton.setTag(null);
                            impl.watchLoadingButton.setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_watch_button_cover is invalid. Received: " + tag);
                    }
                    case 192: {
                        if ("layout/view_watch_button_flat_heart_0".equals(tag)) {
                            // Four slots. Two ImageViews and one MaterialButton in place of three
                            // buttons, so the casts differ from the other watch-button layouts.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null);
                            ImageView view1 = (ImageView) bindings[3];
                            ImageView view2 = (ImageView) bindings[1];
                            MaterialButton button = (MaterialButton) bindings[2];
                            ViewWatchButtonFlatHeartBindingImpl impl = new ViewWatchButtonFlatHeartBindingImpl(bindingComponent,
                                    view, view1, view2, button);
                            impl.mDirtyFlags = -1L;
                            impl.addWatchButton.setTag(null);
                            ((FrameLayout) bindings[0]).setTag(null);
                            impl.removeWatchButton.setTag(null);
                            impl.watchLoadingButton.setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_watch_button_flat_heart is invalid. Received: " + tag);
                    }
                    case 193: {
                        if ("layout/view_watch_button_heart_cover_0".equals(tag)) {
                            // Same slot order as view_watch_button: 3, 1, 2.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null);
                            MaterialButton button = (MaterialButton) bindings[3];
                            MaterialButton button1 = (MaterialButton) bindings[1];
                            MaterialButton button2 = (MaterialButton) bindings[2];
                            ViewWatchButtonHeartCoverBindingImpl impl = new ViewWatchButtonHeartCoverBindingImpl(bindingComponent,
                                    view, button, button1, button2);
                            impl.mDirtyFlags = -1L;
                            impl.addWatchButton.setTag(null);
                            ((FrameLayout) bindings[0]).setTag(null);
                            impl.removeWatchButton.setTag(null);
                            impl.watchLoadingButton.setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_watch_button_heart_cover is invalid. Received: " + tag);
                    }
                    case 194: {
                        if ("layout/view_watch_button_rounded_0".equals(tag)) {
                            // Same slot order as view_watch_button: 3, 1, 2.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null);
                            MaterialButton button = (MaterialButton) bindings[3];
                            MaterialButton button1 = (MaterialButton) bindings[1];
                            MaterialButton button2 = (MaterialButton) bindings[2];
                            ViewWatchButtonRoundedBindingImpl impl = new ViewWatchButtonRoundedBindingImpl(bindingComponent,
                                    view, button, button1, button2);
                            impl.mDirtyFlags = -1L;
                            impl.addWatchButton.setTag(null);
                            ((FrameLayout) bindings[0]).setTag(null);
                            impl.removeWatchButton.setTag(null);
                            impl.watchLoadingButton.setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_watch_button_rounded is invalid. Received: " + tag);
                    }
                    case 195: {
                        if ("layout/view_watch_button_rounded_flat_0".equals(tag)) {
                            // Slot order here is 3, 2, 1. The second and third constructor
                            // arguments take slots 2 and 1, the reverse of the other watch-button
                            // cases.
                            Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null);
                            MaterialButton button = (MaterialButton) bindings[3];
                            MaterialButton button1 = (MaterialButton) bindings[2];
                            MaterialButton button2 = (MaterialButton) bindings[1];
                            ViewWatchButtonRoundedFlatBindingImpl impl = new ViewWatchButtonRoundedFlatBindingImpl(bindingComponent,
                                    view, button, button1, button2);
                            impl.mDirtyFlags = -1L;
                            impl.addWatchButton.setTag(null);
                            ((FrameLayout) bindings[0]).setTag(null);
                            impl.removeWatchButton.setTag(null);
                            impl.watchLoadingButton.setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for view_watch_button_rounded_flat is invalid. Received: " + tag);
                    }
                    case 196: {
                        if ("layout/zoomable_pager_item_0".equals(tag)) {
                            // One slot: the root is the TouchImageView stored as hotelImage.
                            TouchImageView view1 = (TouchImageView) ViewDataBinding.mapBindings(bindingComponent, view, 1,
                                    null, null)[0];
                            ZoomablePagerItemBindingImpl impl = new ZoomablePagerItemBindingImpl(bindingComponent, view, view1);
                            impl.mDirtyFlags = -1L;
                            impl.hotelImage.setTag(null);
                            impl.setRootTag(view);
                            impl.invalidateAll();
                            return impl;
                        }
                        throw new IllegalArgumentException("The tag for zoomable_pager_item is invalid. Received: " + tag);
                    }
                    // Reached for positions 197 to 200, which fall in group 3 but have no case,
                    // leading to the null return.
                    default:
                        break;
                }
            }
        }
        // Null covers both an id missing from the lookup table and a position with no case. It
        // never stands for a tag mismatch, which always throws.
        return null;
    }
}
