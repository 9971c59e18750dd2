/*
 * View binding for field_string, a layout that is inflated straight into a caller's parent rather
 * than under a root of its own, so the parent becomes this binding's root. bind then looks up the
 * TextInputEditText and the TextInputLayout in that order and throws with the resource name of the
 * first one not found.
 */
package com.drararo.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drararo.helios.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FieldStringBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText tietFieldEdittext;

  @NonNull
  public final TextInputLayout tilFieldEdittext;

  private FieldStringBinding(@NonNull View rootView,
      @NonNull TextInputEditText tietFieldEdittext,
      @NonNull TextInputLayout tilFieldEdittext) {
    this.rootView = rootView;
    this.tietFieldEdittext = tietFieldEdittext;
    this.tilFieldEdittext = tilFieldEdittext;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FieldStringBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached variant: the parent is mandatory because the inflated views go into it
    // and it is what bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, because a non-null root means attach.
    inflater.inflate(R.layout.field_string, parent);
    return bind(parent);
  }

  @NonNull
  public static FieldStringBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tiet_field_edittext;
      TextInputEditText tietFieldEdittext = ViewBindings.findChildViewById(rootView, id);
      if (tietFieldEdittext == null) {
        break missingId;
      }

      id = R.id.til_field_edittext;
      TextInputLayout tilFieldEdittext = ViewBindings.findChildViewById(rootView, id);
      if (tilFieldEdittext == null) {
        break missingId;
      }

      return new FieldStringBinding(rootView, tietFieldEdittext, tilFieldEdittext);
    }
    // id holds whichever lookup failed; for example, it is til_field_edittext if the edit text was
    // found but its layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
