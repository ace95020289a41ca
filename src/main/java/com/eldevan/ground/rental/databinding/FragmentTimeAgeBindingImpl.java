/*
 * Binds a time-and-age State onto a coordinator layout holding pickup and drop-off texts, an age
 * input with its title, a search button and a toolbar, using the Android Data Binding scheme of
 * dirty flags and deferred rebinding. The private constructor receives the located views, clears
 * their tags and calls invalidateAll, so the first executeBindings pass binds every view. After
 * that, setVariable stores a new State, sets bit 0 and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and pushes every State value to its view. No field is
 * observed for changes, so updates arrive only through setVariable or invalidateAll.
 */
package com.eldevan.ground.rental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.EditableTextState;
import com.eldevan.databinding.TextState;
import com.eldevan.ground.rental.R;
import com.eldevan.ground.timeAge.State;
import com.eldevan.mountainview.views.Cta;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentTimeAgeBindingImpl
  extends FragmentTimeAgeBinding
{
  /**
   * Maps view ids to binding slots 9 to 13, for views that mapBindings finds by id rather than by
   * tag; those slots are filled, but none is passed to the base class.
   */
  @NonNull
  public static final SparseIntArray sViewsWithIds;
  // Bit 0: state changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.timeAgeContents, 9);
    sViewsWithIds.put(R.id.appbar, 10);
    sViewsWithIds.put(R.id.guideline, 11);
    sViewsWithIds.put(R.id.timeAgePickupTitle, 12);
    sViewsWithIds.put(R.id.timeAgeDropOffTitle, 13);
  }
  
  public FragmentTimeAgeBindingImpl(DataBindingComponent component, @NonNull View view)
  {
    // Asks mapBindings for 14 slots, which covers the highest index, 13, in sViewsWithIds; slots 0
    // to 8 hold the tagged views cast in the private constructor.
    this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, sViewsWithIds));
  }
  
  private FragmentTimeAgeBindingImpl(DataBindingComponent component, View view, Object[] bindings)
  {
    // Slot 0 is the root CoordinatorLayout and is not passed up; slots 1 to 8 become the base
    // class's view fields in this argument order, so slot indexes and argument positions must stay
    // aligned.
    super(component, view, (EditText)bindings[7], (TextView)bindings[6], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[2], (TextView)bindings[3], (MaterialButton)bindings[8], (MaterialToolbar)bindings[1]);
    
    ((CoordinatorLayout)bindings[0]).setTag(null);
    timeAgeDriverAgeInput.setTag(null);
    timeAgeDriverAgeTitle.setTag(null);
    timeAgeDropOffSubtitle.setTag(null);
    timeAgeDropOffTime.setTag(null);
    timeAgePickupSubtitle.setTag(null);
    timeAgePickupTime.setTag(null);
    timeAgeSearchButton.setTag(null);
    toolbar.setTag(null);
    setRootTag(view);
    // Replaces the initial -1 flags with 2, so hasPendingBindings is true and the next
    // executeBindings computes 2 & 3 = 2 and binds every view.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    State state = mState;
    // Keeps only bits 0 and 1. A setVariable call gives 1 & 3 = 1 and invalidateAll gives 2. Both
    // are non-zero, and because this layout has a single variable, either one rebinds all views.
    long l = dirtyFlags & 3L;
    TextState dropOffTime;
    Cta onSearchClicked;
    TextState navTitle;
    TextState pickUpTime;
    Function0<Unit> onPickUpTimeClicked;
    TextState dropOffDate;
    EditableTextState driverAge;
    TextState pickUpDate;
    Function0<Unit> onDropOffTimeClicked;
    boolean showAgeSelector;
    // With a null State, every text, callback and listener argument is null and showAgeSelector is
    // false, and those values are still pushed to the views below.
    if ((l != 0L) && (state != null))
    {
      dropOffTime = state.getDropOffTime();
      onSearchClicked = state.getOnSearchClicked();
      navTitle = state.getNavTitle();
      pickUpTime = state.getPickUpTime();
      onPickUpTimeClicked = state.getOnPickUpTimeClicked();
      dropOffDate = state.getDropOffDate();
      driverAge = state.getDriverAge();
      pickUpDate = state.getPickUpDate();
      onDropOffTimeClicked = state.getOnDropOffTimeClicked();
      showAgeSelector = state.getShowAgeSelector();
    }
    else
    {
      showAgeSelector = false;
      dropOffTime = null;
      onSearchClicked = null;
      navTitle = null;
      pickUpTime = null;
      onPickUpTimeClicked = null;
      dropOffDate = null;
      driverAge = null;
      pickUpDate = null;
      onDropOffTimeClicked = null;
    }
    if (l != 0L)
    {
      Bindings.editText(timeAgeDriverAgeInput, driverAge);
      Bindings.visibility(timeAgeDriverAgeInput, showAgeSelector);
      Bindings.visibility(timeAgeDriverAgeTitle, showAgeSelector);
      Bindings.safeText(timeAgeDropOffSubtitle, dropOffDate);
      Bindings.onClick(timeAgeDropOffTime, onDropOffTimeClicked);
      Bindings.safeText(timeAgeDropOffTime, dropOffTime);
      Bindings.safeText(timeAgePickupSubtitle, pickUpDate);
      Bindings.onClick(timeAgePickupTime, onPickUpTimeClicked);
      Bindings.safeText(timeAgePickupTime, pickUpTime);
      Bindings.ctaButton(timeAgeSearchButton, onSearchClicked, null);
      Bindings.text(toolbar, navTitle);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value)
  {
    boolean bool = false;
    // 109 and 106 (the id the time and age screen sets it with) are the variable ids accepted
    // here. Any other id returns false so the caller knows it was not handled.
    if (109 == variableId || 106 == variableId)
    {
      mState = (State)value;
      synchronized (this)
      {
        mDirtyFlags |= 1L;
      }
      // Reports id 109 even when the State arrived under id 106.
      notifyPropertyChanged(109);
      super.requestRebind();
      bool = true;
    }
    return bool;
  }
}
