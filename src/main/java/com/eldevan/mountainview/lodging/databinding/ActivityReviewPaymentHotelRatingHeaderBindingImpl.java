/*
 * Binds a HotelHeaderWithRating to the header views: image, name, star rating, TripAdvisor score
 * and rating count. One click action is shared by the map chevron and the map text. setState
 * stores the value and sets bit 0x1, while invalidateAll sets 0x2. executeBindings reads every
 * property from a non-null state under mask 0x3, turns a null TripAdvisor rating into 0.0 for the
 * score view, and binds all views. Outline clipping on the location icon runs only on a 0x2 pass.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.mountainview.lodging.R;
import com.eldevan.mountainview.lodging.binding.LodgingBindingUtil;
import com.eldevan.mountainview.lodging.impossiblyfast.cover.tripadvisor.TripAdvisorScoreView;
import com.eldevan.mountainview.lodging.payment.viewmodel.HotelHeaderWithRating;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityReviewPaymentHotelRatingHeaderBindingImpl extends ActivityReviewPaymentHotelRatingHeaderBinding {

  public static final SparseIntArray sViewsWithIds;
  static {

    sViewsWithIds = new SparseIntArray();
    // ratinglayout takes slot 7 of the eight-slot array, but no field keeps it and nothing binds
    // to it.
    sViewsWithIds.put(R.id.ratinglayout, 7);

  }

  // 0x1: state changed, 0x2: rebind everything
  public long mDirtyFlags = -1L;
  public ActivityReviewPaymentHotelRatingHeaderBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ActivityReviewPaymentHotelRatingHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are not in field order: slot 4 is the score view, 5 the comment count and 6 the
    // star-rating text. The casts must follow the constructor's parameter order, not the slot
    // numbers.
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TripAdvisorScoreView) bindings[4]
        , (TextView) bindings[5]
        );
    this.locationIcon.setTag(null);
    this.mapButtonChevron.setTag(null);
    this.mapButtonLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.starRatingIcon.setTag(null);
    this.tripAdvisorScore.setTag(null);
    this.tripadvisorCommentsCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x2 enables the clipToOutline step in executeBindings, so clipping is applied by
        // invalidateAll, while a setState alone (0x1) skips it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 109 is the only accepted variable; any other id returns false and leaves state untouched.
    if (109 == variableId) {
      setState((HotelHeaderWithRating) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setState(HotelHeaderWithRating State) {
    // Stored without observation, so changes inside the object show only after setState is called
    // again.
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so field-change callbacks are always declined.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HotelHeaderWithRating state = mState;
    TextState stateRatingCount = null;
    TextState stateStarRating = null;
    // The primitive passed to setScore stays 0 when state is null, the same as the fallback for a
    // null rating.
    double stateTripAdvisorRatingUnboxstateTripAdvisorRating = 0;
    Function0<Unit> stateOnClick = null;
    TextState stateName = null;
    Double stateTripAdvisorRating = null;
    String stateImage = null;

    // Either the state bit or the rebind-all bit reads all properties; with a null state every
    // read stays null and the score stays 0.
    if ((dirtyFlags & 0x3L) != 0) {

        boolean stateJavaLangObjectNull = false;
        // read state == null
        stateJavaLangObjectNull = (state) == (null);
        // read !(state == null)
        boolean stateJavaLangObjectNullBoolean_false_ = !stateJavaLangObjectNull;
        // read state.tripAdvisorRating != null
        boolean stateTripAdvisorRatingJavaLangObjectNull = false;
        // read state.tripAdvisorRating != null ? state.tripAdvisorRating : 0
        Double stateTripAdvisorRatingJavaLangObjectNullStateTripAdvisorRating_0D = null;

        if (stateJavaLangObjectNullBoolean_false_) {
            // read state.ratingCount
            stateRatingCount = state.getRatingCount();
            // read state.starRating
            stateStarRating = state.getStarRating();
            // read state.tripAdvisorRating
            stateTripAdvisorRating = state.getTripAdvisorRating();
            // read state.onClick
            stateOnClick = state.getOnClick();
            // read state.name
            stateName = state.getName();
            // read state.tripAdvisorRating != null
            stateTripAdvisorRatingJavaLangObjectNull = (stateTripAdvisorRating) != (null);
            // read state.image
            stateImage = state.getImage();


            // A null rating falls back to 0D before unboxing; for example, a null rating gives
            // setScore 0.0, while the raw null still goes to the visibility binding.
            if (stateTripAdvisorRatingJavaLangObjectNull) {
                // read state.tripAdvisorRating != null ? state.tripAdvisorRating : 0
                stateTripAdvisorRatingJavaLangObjectNullStateTripAdvisorRating_0D = stateTripAdvisorRating;
            }
            else {
                stateTripAdvisorRatingJavaLangObjectNullStateTripAdvisorRating_0D = 0D;
            }
            // read ViewDataBinding.safeUnbox(state.tripAdvisorRating != null ? state.tripAdvisorRating : 0)
            stateTripAdvisorRatingUnboxstateTripAdvisorRating = ViewDataBinding.safeUnbox(stateTripAdvisorRatingJavaLangObjectNullStateTripAdvisorRating_0D);
        }
    }

    // Runs only on the rebind-all bit, meaning the first bind after construction or any later
    // invalidateAll, because clipToOutline takes only the view and no state.
    if ((dirtyFlags & 0x2L) != 0) {
        Bindings.clipToOutline(this.locationIcon);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // The image string goes in with a null third argument; it is also null when state is null.
        LodgingBindingUtil.setImage(this.locationIcon, stateImage, null);
        // The chevron and the text get the same Function0, so a tap on either invokes one action.
        Bindings.onClick(this.mapButtonChevron, stateOnClick);
        Bindings.onClick(this.mapButtonLayout, stateOnClick);
        Bindings.safeText(this.mapButtonLayout, stateName);
        Bindings.safeText(this.starRatingIcon, stateStarRating);
        // setScore gets the unboxed rating, but the visibility call below gets the boxed value, so
        // with a missing rating the two inputs differ: 0.0 versus null.
        this.tripAdvisorScore.setScore(stateTripAdvisorRatingUnboxstateTripAdvisorRating);
        Bindings.visibility(this.tripAdvisorScore, stateTripAdvisorRating);
        Bindings.safeText(this.tripadvisorCommentsCount, stateRatingCount);
        // The same TextState drives both the count's text and its visibility.
        Bindings.visibility(this.tripadvisorCommentsCount, stateRatingCount);
    }
  }
}
