/*
 * Binds the disconnected state layout, which holds one required MaterialButton. bind() locates it
 * by id under the root and returns the pair, or throws NullPointerException with the missing id's
 * resource name.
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
 * View binding for view_seatcard_disconnected, bound through its include in view_seatcard.
 */
public final class ViewSeatcardDisconnectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton bDisconnectedConnectionhelp;

  private ViewSeatcardDisconnectedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton bDisconnectedConnectionhelp) {
    this.rootView = rootView;
    this.bDisconnectedConnectionhelp = bDisconnectedConnectionhelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeatcardDisconnectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_disconnected_connectionhelp;
      // A miss breaks out of the labeled block with id still naming this button, so the error
      // message can name it.
      MaterialButton bDisconnectedConnectionhelp = ViewBindings.findChildViewById(rootView, id);
      if (bDisconnectedConnectionhelp == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ViewSeatcardDisconnectedBinding((LinearLayout) rootView, bDisconnectedConnectionhelp);
    }
    // getResourceName expands the numeric id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
