/*
 * Binds the seat card's manual-connect state layout, which holds one required MaterialButton.
 * bind() finds it by id below the root and wraps it with the LinearLayout root, or throws
 * NullPointerException naming the id when it is missing.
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
 * View binding for view_seatcard_manualconnect, bound through its include in view_seatcard.
 */
public final class ViewSeatcardManualconnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton bManualconnectConnectionhelp;

  private ViewSeatcardManualconnectBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton bManualconnectConnectionhelp) {
    this.rootView = rootView;
    this.bManualconnectConnectionhelp = bManualconnectConnectionhelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeatcardManualconnectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.b_manualconnect_connectionhelp;
      // Returns null when nothing below the root carries this id, which breaks to the error path
      // with id still set.
      MaterialButton bManualconnectConnectionhelp = ViewBindings.findChildViewById(rootView, id);
      if (bManualconnectConnectionhelp == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new ViewSeatcardManualconnectBinding((LinearLayout) rootView,
          bManualconnectConnectionhelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
