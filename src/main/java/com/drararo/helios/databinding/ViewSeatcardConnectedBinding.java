/*
 * Binds the seat card's connected state layout, whose single required child is a RecyclerView.
 * bind() finds it by id and wraps it with the FrameLayout root, or throws NullPointerException
 * naming the missing id.
 */
package com.drararo.helios.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drararo.helios.R;

/**
 * View binding for view_seatcard_connected, bound through its include in view_seatcard.
 */
public final class ViewSeatcardConnectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSeatState;

  private ViewSeatcardConnectedBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvSeatState) {
    this.rootView = rootView;
    this.rvSeatState = rvSeatState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeatcardConnectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_seat_state;
      // Null when no view below the root has this id, which leads to the NullPointerException
      // below.
      RecyclerView rvSeatState = ViewBindings.findChildViewById(rootView, id);
      if (rvSeatState == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewSeatcardConnectedBinding((FrameLayout) rootView, rvSeatState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
