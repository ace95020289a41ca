/*
 * Binds the fragment_edit_profile layout, a RelativeLayout root with twelve required descendants.
 * They are four ErrorIndicatingInputField views, four InputFieldEditText views, an image, a
 * SwipeableViewPager, a CtaButton and a LinearLayout. Both inflate overloads end in bind, which
 * resolves each id in a fixed order. bind either returns a holder with every reference set or
 * throws, naming the first id it could not find.
 */
package com.eldevan.mountainview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.views.ErrorIndicatingInputField;
import com.eldevan.mountainview.views.SwipeableViewPager;
import com.eldevan.mountainview.views.ctabutton.CtaButton;
import com.velvanex.inputfields.InputFieldEditText;

public final class FragmentEditProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonCollection;

  /**
   * Each InputFieldEditText and each ErrorIndicatingInputField is found separately by its own id.
   * bind does not check how these views are nested in one another.
   */
  @NonNull
  public final InputFieldEditText changePhoneNum;

  @NonNull
  public final InputFieldEditText email;

  @NonNull
  public final ErrorIndicatingInputField emailInputField;

  @NonNull
  public final InputFieldEditText firstName;

  @NonNull
  public final ErrorIndicatingInputField firstNameInputField;

  @NonNull
  public final InputFieldEditText lastName;

  @NonNull
  public final ErrorIndicatingInputField lastNameInputField;

  @NonNull
  public final ErrorIndicatingInputField phoneNumInputField;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final SwipeableViewPager profilePicturePicker;

  @NonNull
  public final CtaButton saveButton;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so every field of
   * a returned binding is non-null.
   */
  private FragmentEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonCollection, @NonNull InputFieldEditText changePhoneNum,
      @NonNull InputFieldEditText email, @NonNull ErrorIndicatingInputField emailInputField,
      @NonNull InputFieldEditText firstName, @NonNull ErrorIndicatingInputField firstNameInputField,
      @NonNull InputFieldEditText lastName, @NonNull ErrorIndicatingInputField lastNameInputField,
      @NonNull ErrorIndicatingInputField phoneNumInputField,
      @NonNull AppCompatImageView profileImage,
      @NonNull SwipeableViewPager profilePicturePicker, @NonNull CtaButton saveButton) {
    this.rootView = rootView;
    this.buttonCollection = buttonCollection;
    this.changePhoneNum = changePhoneNum;
    this.email = email;
    this.emailInputField = emailInputField;
    this.firstName = firstName;
    this.firstNameInputField = firstNameInputField;
    this.lastName = lastName;
    this.lastNameInputField = lastNameInputField;
    this.phoneNumInputField = phoneNumInputField;
    this.profileImage = profileImage;
    this.profilePicturePicker = profilePicturePicker;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated RelativeLayout as the return value, which bind casts, and
    // parent still supplies layout params. The manual addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    int id;
    // The ids keep the layout's names as given, mixing snake case and camel case. If a name
    // changes in the layout, the matching R.id constant disappears and this method stops
    // compiling. For example, if first_name and save_button are both missing, four lookups
    // succeed, the block exits at first_name, and save_button is never checked.
    missingId: {
      id = R.id.buttonCollection;
      LinearLayout buttonCollection = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollection == null) {
        break missingId;
      }

      id = R.id.change_phoneNum;
      InputFieldEditText changePhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (changePhoneNum == null) {
        break missingId;
      }

      id = R.id.email;
      InputFieldEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailInputField;
      ErrorIndicatingInputField emailInputField = ViewBindings.findChildViewById(rootView, id);
      if (emailInputField == null) {
        break missingId;
      }

      id = R.id.first_name;
      InputFieldEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameInputField;
      ErrorIndicatingInputField firstNameInputField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInputField == null) {
        break missingId;
      }

      id = R.id.last_name;
      InputFieldEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameInputField;
      ErrorIndicatingInputField lastNameInputField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInputField == null) {
        break missingId;
      }

      id = R.id.phoneNumInputField;
      ErrorIndicatingInputField phoneNumInputField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumInputField == null) {
        break missingId;
      }

      id = R.id.profile_image;
      AppCompatImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_picture_picker;
      // findChildViewById is generic, so the assignment casts the result to the declared type. A
      // view with this id but another type throws ClassCastException here instead of taking the
      // missing-id path.
      SwipeableViewPager profilePicturePicker = ViewBindings.findChildViewById(rootView, id);
      if (profilePicturePicker == null) {
        break missingId;
      }

      id = R.id.save_button;
      CtaButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose root is not a RelativeLayout fails
      // here.
      return new FragmentEditProfileBinding((RelativeLayout) rootView, buttonCollection,
          changePhoneNum, email, emailInputField, firstName, firstNameInputField, lastName,
          lastNameInputField, phoneNumInputField, profileImage, profilePicturePicker, saveButton);
    }
    // getResourceName turns the stored int into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
