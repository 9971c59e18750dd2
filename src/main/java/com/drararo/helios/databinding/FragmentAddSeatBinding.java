/*
 * View binding for fragment_add_seat: it inflates the layout, then bind finds six children by id,
 * among them the project's StringField, and stores them with the ConstraintLayout root. Lookups
 * run in a fixed order and stop at the first id not found, so the exception names only that one
 * view. Callers get either a fully populated binding or an exception, never a binding with null
 * fields.
 */
package com.drararo.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drararo.helios.R;
import com.drararo.helios.views.fields.StringField;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvAddseatEdition;

  @NonNull
  public final MaterialButton bAddseatSave;

  @NonNull
  public final ImageView ivAddseatDivider;

  @NonNull
  public final StringField sfAddseatName;

  @NonNull
  public final TextInputLayout tilAddseatEdition;

  @NonNull
  public final TextView tvAddseatTitle;

  private FragmentAddSeatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvAddseatEdition, @NonNull MaterialButton bAddseatSave,
      @NonNull ImageView ivAddseatDivider, @NonNull StringField sfAddseatName,
      @NonNull TextInputLayout tilAddseatEdition, @NonNull TextView tvAddseatTitle) {
    this.rootView = rootView;
    this.actvAddseatEdition = actvAddseatEdition;
    this.bAddseatSave = bAddseatSave;
    this.ivAddseatDivider = ivAddseatDivider;
    this.sfAddseatName = sfAddseatName;
    this.tilAddseatEdition = tilAddseatEdition;
    this.tvAddseatTitle = tvAddseatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach are passed, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given; the parent only shapes layout params.
    // Attaching is a separate explicit step that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddSeatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // This labeled block serves as a jump target: each failed lookup breaks out of it, skipping
    // the constructor and leaving id on the view that failed.
    missingId: {
      // Example: if actv_addseat_edition is found but b_addseat_save is not, the break leaves id
      // as R.id.b_addseat_save. The message then names that resource, even when later views are
      // also absent.
      id = R.id.actv_addseat_edition;
      AutoCompleteTextView actvAddseatEdition = ViewBindings.findChildViewById(rootView, id);
      if (actvAddseatEdition == null) {
        break missingId;
      }

      id = R.id.b_addseat_save;
      MaterialButton bAddseatSave = ViewBindings.findChildViewById(rootView, id);
      if (bAddseatSave == null) {
        break missingId;
      }

      id = R.id.iv_addseat_divider;
      ImageView ivAddseatDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivAddseatDivider == null) {
        break missingId;
      }

      id = R.id.sf_addseat_name;
      // findChildViewById is generic, so the StringField type comes from this variable; a view of
      // another type under this id throws ClassCastException.
      StringField sfAddseatName = ViewBindings.findChildViewById(rootView, id);
      if (sfAddseatName == null) {
        break missingId;
      }

      id = R.id.til_addseat_edition;
      TextInputLayout tilAddseatEdition = ViewBindings.findChildViewById(rootView, id);
      if (tilAddseatEdition == null) {
        break missingId;
      }

      id = R.id.tv_addseat_title;
      TextView tvAddseatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddseatTitle == null) {
        break missingId;
      }

      // The root is cast here, so bind only suits trees whose root is a ConstraintLayout.
      return new FragmentAddSeatBinding((ConstraintLayout) rootView, actvAddseatEdition,
          bAddseatSave, ivAddseatDivider, sfAddseatName, tilAddseatEdition, tvAddseatTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
