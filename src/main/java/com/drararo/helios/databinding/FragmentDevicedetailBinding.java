/*
 * Binds the fragment_devicedetail layout to seven typed views under a ConstraintLayout root: an
 * AutoCompleteTextView, two MaterialButtons, a TextInputLayout, a StringField, a title TextView
 * and a plain separator View. Both inflate overloads produce the view tree and hand it to bind.
 * bind resolves every child by ID in a fixed order and creates the binding only when all seven are
 * found. The first absent child stops the lookups and raises a NullPointerException naming its ID.
 */
package com.drararo.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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

public final class FragmentDevicedetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actvDetailEdition;

  @NonNull
  public final MaterialButton bDetailRemove;

  @NonNull
  public final MaterialButton bDetailSave;

  @NonNull
  public final TextInputLayout sDetailFieldedition;

  @NonNull
  public final StringField sfDetailName;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final View vDetailSeparator;

  private FragmentDevicedetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actvDetailEdition, @NonNull MaterialButton bDetailRemove,
      @NonNull MaterialButton bDetailSave, @NonNull TextInputLayout sDetailFieldedition,
      @NonNull StringField sfDetailName, @NonNull TextView tvDetailTitle,
      @NonNull View vDetailSeparator) {
    this.rootView = rootView;
    this.actvDetailEdition = actvDetailEdition;
    this.bDetailRemove = bDetailRemove;
    this.bDetailSave = bDetailSave;
    this.sDetailFieldedition = sDetailFieldedition;
    this.sfDetailName = sfDetailName;
    this.tvDetailTitle = tvDetailTitle;
    this.vDetailSeparator = vDetailSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicedetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout attributes have no
    // container to build layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout parameters can be generated from it, but attaching is
    // left to addView below. When attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_devicedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicedetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id at the view
    // that could not be found. For example, if b_detail_save is missing, actvDetailEdition and
    // bDetailRemove are found first, then id becomes R.id.b_detail_save, and the exception names
    // that ID.
    missingId: {
      id = R.id.actv_detail_edition;
      AutoCompleteTextView actvDetailEdition = ViewBindings.findChildViewById(rootView, id);
      if (actvDetailEdition == null) {
        break missingId;
      }

      id = R.id.b_detail_remove;
      MaterialButton bDetailRemove = ViewBindings.findChildViewById(rootView, id);
      if (bDetailRemove == null) {
        break missingId;
      }

      id = R.id.b_detail_save;
      MaterialButton bDetailSave = ViewBindings.findChildViewById(rootView, id);
      if (bDetailSave == null) {
        break missingId;
      }

      id = R.id.s_detail_fieldedition;
      TextInputLayout sDetailFieldedition = ViewBindings.findChildViewById(rootView, id);
      if (sDetailFieldedition == null) {
        break missingId;
      }

      id = R.id.sf_detail_name;
      StringField sfDetailName = ViewBindings.findChildViewById(rootView, id);
      if (sfDetailName == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.v_detail_separator;
      View vDetailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vDetailSeparator == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of any other type throws
      // ClassCastException here after all seven lookups have succeeded.
      return new FragmentDevicedetailBinding((ConstraintLayout) rootView, actvDetailEdition,
          bDetailRemove, bDetailSave, sDetailFieldedition, sfDetailName, tvDetailTitle,
          vDetailSeparator);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name, so the
    // message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
