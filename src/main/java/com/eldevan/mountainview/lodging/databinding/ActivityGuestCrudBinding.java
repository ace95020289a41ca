/*
 * Declares the base type for a guest form screen: final references to its seventeen views and one
 * bindable GuestCrudViewModel.State. First and last name each have an editable input, a label and
 * an error view, and middle name has an editable input and a label. Birth date and gender have a
 * non-editable TextView input and an error view. setModel is abstract, so how the state fills
 * these views lives in a concrete binding.
 */
package com.eldevan.mountainview.lodging.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.eldevan.mountainview.lodging.guests.crud.viewmodel.GuestCrudViewModel;

@SuppressWarnings("unused")
public abstract class ActivityGuestCrudBinding extends ViewDataBinding {
  @NonNull
  public final TextView birthDateError;

  /**
   * A plain TextView, not an EditText, unlike the name inputs.
   */
  @NonNull
  public final TextView birthDateInput;

  @NonNull
  public final MaterialButton closeEditGuestButton;

  @NonNull
  public final MaterialButton deleteGuestButton;

  @NonNull
  public final TextView firstNameError;

  /**
   * The name inputs are EditText views, so their text can be typed directly.
   */
  @NonNull
  public final EditText firstNameInput;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final TextView genderError;

  /**
   * A plain TextView like the birth date input, so its value is not typed into the view directly.
   */
  @NonNull
  public final TextView genderInput;

  /**
   * The form's ConstraintLayout, held as a field alongside the individual views.
   */
  @NonNull
  public final ConstraintLayout guestCrudLayout;

  @NonNull
  public final TextView lastNameError;

  @NonNull
  public final EditText lastNameInput;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final EditText middleNameInput;

  @NonNull
  public final TextView middleNameLabel;

  @NonNull
  public final MaterialButton saveGuestButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the state passed to setModel; it may be null.
   */
  public GuestCrudViewModel.State mModel;

  public ActivityGuestCrudBinding(Object _bindingComponent, View _root,
      TextView birthDateError, TextView birthDateInput, MaterialButton closeEditGuestButton,
      MaterialButton deleteGuestButton, TextView firstNameError, EditText firstNameInput,
      TextView firstNameLabel, TextView genderError, TextView genderInput,
      ConstraintLayout guestCrudLayout, TextView lastNameError, EditText lastNameInput,
      TextView lastNameLabel, EditText middleNameInput, TextView middleNameLabel,
      MaterialButton saveGuestButton, Toolbar toolbar) {
    // The 0 means no observable fields are registered, and the seventeen assignments below fix
    // each view reference for the binding's lifetime.
    super(_bindingComponent, _root, 0);
    this.birthDateError = birthDateError;
    this.birthDateInput = birthDateInput;
    this.closeEditGuestButton = closeEditGuestButton;
    this.deleteGuestButton = deleteGuestButton;
    this.firstNameError = firstNameError;
    this.firstNameInput = firstNameInput;
    this.firstNameLabel = firstNameLabel;
    this.genderError = genderError;
    this.genderInput = genderInput;
    this.guestCrudLayout = guestCrudLayout;
    this.lastNameError = lastNameError;
    this.lastNameInput = lastNameInput;
    this.lastNameLabel = lastNameLabel;
    this.middleNameInput = middleNameInput;
    this.middleNameLabel = middleNameLabel;
    this.saveGuestButton = saveGuestButton;
    this.toolbar = toolbar;
  }

  public abstract void setModel(@Nullable GuestCrudViewModel.State model);
}
