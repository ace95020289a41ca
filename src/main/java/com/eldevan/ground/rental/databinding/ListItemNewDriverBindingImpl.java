/*
 * Binds the add-new-driver row: the State's label goes to the name text and its callback to the
 * click on the root layout. setState, reached directly or through setVariable with id 109, stores
 * the State, sets dirty bit 0 and requests a rebind. executeBindings then pushes both values. The
 * constructor's invalidateAll makes the first pass bind even before any State is set.
 */
package com.eldevan.ground.rental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldevan.databinding.Bindings;
import com.eldevan.databinding.TextState;
import com.eldevan.ground.driver.select.State;
import com.eldevan.ground.rental.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListItemNewDriverBindingImpl
  extends ListItemNewDriverBinding
{
  @NonNull
  public static final SparseIntArray sViewsWithIds;
  // Bit 0: state changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout mboundView0;
  
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    // The driver icon is found by id into slot 2 but is not kept by this binding.
    viewsWithIds.put(R.id.driverIcon, 2);
  }
  
  public ListItemNewDriverBindingImpl(DataBindingComponent component, @NonNull View view)
  {
    // Uses three slots: 0 is the root ConstraintLayout, 1 the name text and 2 the icon taken from
    // sViewsWithIds.
    this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
  }
  
  private ListItemNewDriverBindingImpl(DataBindingComponent component, View view, Object[] bindings)
  {
    super(view, (TextView)bindings[1], component);
    
    driverName.setTag(null);
    mboundView0 = ((ConstraintLayout)bindings[0]);
    mboundView0.setTag(null);
    setRootTag(view);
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
    long l = dirtyFlags & 3L;
    Function0<Unit> onAddANewDriver;
    TextState addNewButtonLabel;
    // With no State, the label and the click action both become null, so a row bound before
    // setState receives null values.
    if ((l != 0L) && (state != null))
    {
      onAddANewDriver = state.getOnAddANewDriver();
      addNewButtonLabel = state.getAddNewButtonLabel();
    }
    else
    {
      onAddANewDriver = null;
      addNewButtonLabel = null;
    }
    if (l != 0L)
    {
      Bindings.safeText(driverName, addNewButtonLabel);
      Bindings.onClick(mboundView0, onAddANewDriver);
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
  public final void setState(State state)
  {
    mState = state;
    synchronized (this)
    {
      mDirtyFlags |= 1L;
    }
    // The property id reported here matches the only variable id that setVariable accepts.
    notifyPropertyChanged(109);
    super.requestRebind();
  }
  
  @Override
  public final boolean setVariable(int variableId, Object value)
  {
    boolean bool = false;
    // Routing through setState keeps the flag, notify and rebind steps in one place for both entry
    // points.
    if (109 == variableId)
    {
      setState((State)value);
      bool = true;
    }
    return bool;
  }
}
