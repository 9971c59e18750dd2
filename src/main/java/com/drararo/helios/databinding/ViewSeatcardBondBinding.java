/*
 * Binds the one-button bond state layout: bind() finds the required button by id under the given
 * root and wraps both, or throws NullPointerException naming the missing id.
 */
package com.drararo.helios.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drararo.helios.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for view_seatcard_bond, bound through its include in view_seatcard.
 */
public final class ViewSeatcardBondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton bBond;

  private ViewSeatcardBondBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bBond) {
    this.rootView = rootView;
    this.bBond = bBond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeatcardBondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_bond;
      // id is set first, so a miss leaves it naming b_bond for the error built after the block.
      MaterialButton bBond = ViewBindings.findChildViewById(rootView, id);
      if (bBond == null) {
        break missingId;
      }

      // The cast assumes the included layout's root is a LinearLayout; any other root throws
      // ClassCastException.
      return new ViewSeatcardBondBinding((LinearLayout) rootView, bBond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
