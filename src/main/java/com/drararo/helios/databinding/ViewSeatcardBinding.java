/*
 * Binds the seat card layout. inflate() builds the card and hands its root to bind(), which looks
 * up every required child by id, binds each included state layout through that layout's own
 * bind(), and returns one object holding them all. Binding stops at the first absent id in
 * bind()'s fixed order and throws NullPointerException naming it, so a layout change that drops or
 * renames an id fails here rather than at first use. The private constructor sets every field once
 * and all fields are final, so the views can only be read after binding.
 */
package com.drararo.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drararo.helios.R;
import com.drararo.helios.views.seatbadge.SeatBadge;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding for view_seatcard. The vsc_* fields are the bindings of the included state layouts.
 */
public final class ViewSeatcardBinding implements ViewBinding {
  /**
   * The card itself, returned by getRoot(); bind() casts the passed root to this type.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides all of its member views
   * together.
   */
  @NonNull
  public final Group gCardBattery;

  @NonNull
  public final ImageView ivSeatBattery;

  @NonNull
  public final ImageView ivSeatConnectedDot;

  @NonNull
  public final ImageView ivSeatEdit;

  @NonNull
  public final ImageView ivSeatUpdate;

  @NonNull
  public final SeatBadge sbSeatBadge;

  @NonNull
  public final TextView tvSeatBattery;

  @NonNull
  public final TextView tvSeatConnectionstatus;

  @NonNull
  public final TextView tvSeatTitle;

  /**
   * Displays one of its children at a time, chosen by its displayed index.
   */
  @NonNull
  public final ViewAnimator vaCardStates;

  @NonNull
  public final ViewSeatcardBondBinding vscBond;

  @NonNull
  public final ViewSeatcardConnectedBinding vscConnected;

  @NonNull
  public final ViewSeatcardDisconnectedBinding vscDisconnected;

  @NonNull
  public final ViewSeatcardManualconnectBinding vscManualConnect;

  /**
   * Private: instances come only from bind(), which has already checked that every argument is
   * non-null.
   */
  private ViewSeatcardBinding(@NonNull MaterialCardView rootView, @NonNull Group gCardBattery,
      @NonNull ImageView ivSeatBattery, @NonNull ImageView ivSeatConnectedDot,
      @NonNull ImageView ivSeatEdit, @NonNull ImageView ivSeatUpdate,
      @NonNull SeatBadge sbSeatBadge, @NonNull TextView tvSeatBattery,
      @NonNull TextView tvSeatConnectionstatus, @NonNull TextView tvSeatTitle,
      @NonNull ViewAnimator vaCardStates, @NonNull ViewSeatcardBondBinding vscBond,
      @NonNull ViewSeatcardConnectedBinding vscConnected,
      @NonNull ViewSeatcardDisconnectedBinding vscDisconnected,
      @NonNull ViewSeatcardManualconnectBinding vscManualConnect) {
    this.rootView = rootView;
    this.gCardBattery = gCardBattery;
    this.ivSeatBattery = ivSeatBattery;
    this.ivSeatConnectedDot = ivSeatConnectedDot;
    this.ivSeatEdit = ivSeatEdit;
    this.ivSeatUpdate = ivSeatUpdate;
    this.sbSeatBadge = sbSeatBadge;
    this.tvSeatBattery = tvSeatBattery;
    this.tvSeatConnectionstatus = tvSeatConnectionstatus;
    this.tvSeatTitle = tvSeatTitle;
    this.vaCardStates = vaCardStates;
    this.vscBond = vscBond;
    this.vscConnected = vscConnected;
    this.vscDisconnected = vscDisconnected;
    this.vscManualConnect = vscManualConnect;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeatcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card itself rather than the parent, so bind()
    // gets the MaterialCardView it casts. The parent still supplies the layout params, and the
    // optional attach happens by hand below.
    View root = inflater.inflate(R.layout.view_seatcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeatcardBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup sets id before searching, so any break leaves id naming the
    // missing view, and the code after the block reports it.
    missingId: {
      id = R.id.g_card_battery;
      // findChildViewById searches below rootView and yields null when no view has the id; a view
      // of another type fails at this assignment with ClassCastException.
      Group gCardBattery = ViewBindings.findChildViewById(rootView, id);
      if (gCardBattery == null) {
        break missingId;
      }

      id = R.id.iv_seat_battery;
      ImageView ivSeatBattery = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatBattery == null) {
        break missingId;
      }

      id = R.id.iv_seat_connected_dot;
      ImageView ivSeatConnectedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatConnectedDot == null) {
        break missingId;
      }

      id = R.id.iv_seat_edit;
      ImageView ivSeatEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatEdit == null) {
        break missingId;
      }

      id = R.id.iv_seat_update;
      ImageView ivSeatUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivSeatUpdate == null) {
        break missingId;
      }

      id = R.id.sb_seat_badge;
      SeatBadge sbSeatBadge = ViewBindings.findChildViewById(rootView, id);
      if (sbSeatBadge == null) {
        break missingId;
      }

      id = R.id.tv_seat_battery;
      TextView tvSeatBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatBattery == null) {
        break missingId;
      }

      id = R.id.tv_seat_connectionstatus;
      TextView tvSeatConnectionstatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatConnectionstatus == null) {
        break missingId;
      }

      id = R.id.tv_seat_title;
      TextView tvSeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatTitle == null) {
        break missingId;
      }

      id = R.id.va_card_states;
      ViewAnimator vaCardStates = ViewBindings.findChildViewById(rootView, id);
      if (vaCardStates == null) {
        break missingId;
      }

      id = R.id.vsc_bond;
      // Included layouts are found as plain views and then bound by their own bind(), which throws
      // the same way if one of their children is missing.
      View vscBond = ViewBindings.findChildViewById(rootView, id);
      if (vscBond == null) {
        break missingId;
      }
      ViewSeatcardBondBinding binding_vscBond = ViewSeatcardBondBinding.bind(vscBond);

      id = R.id.vsc_connected;
      View vscConnected = ViewBindings.findChildViewById(rootView, id);
      if (vscConnected == null) {
        break missingId;
      }
      ViewSeatcardConnectedBinding binding_vscConnected =
          ViewSeatcardConnectedBinding.bind(vscConnected);

      id = R.id.vsc_disconnected;
      View vscDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (vscDisconnected == null) {
        break missingId;
      }
      ViewSeatcardDisconnectedBinding binding_vscDisconnected =
          ViewSeatcardDisconnectedBinding.bind(vscDisconnected);

      id = R.id.vsc_manual_connect;
      View vscManualConnect = ViewBindings.findChildViewById(rootView, id);
      if (vscManualConnect == null) {
        break missingId;
      }
      ViewSeatcardManualconnectBinding binding_vscManualConnect =
          ViewSeatcardManualconnectBinding.bind(vscManualConnect);

      // The cast assumes the layout's root is a MaterialCardView; any other root throws
      // ClassCastException.
      return new ViewSeatcardBinding((MaterialCardView) rootView, gCardBattery, ivSeatBattery,
          ivSeatConnectedDot, ivSeatEdit, ivSeatUpdate, sbSeatBadge, tvSeatBattery,
          tvSeatConnectionstatus, tvSeatTitle, vaCardStates, binding_vscBond, binding_vscConnected,
          binding_vscDisconnected, binding_vscManualConnect);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // for example, an absent tv_seat_title yields a name ending in id/tv_seat_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
