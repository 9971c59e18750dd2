/*
 * Binds the fragment_devices layout to eleven typed views. Its ConstraintLayout root doubles as
 * the devices container, alongside two RecyclerViews, a CircleIndicator2 page indicator, status
 * and connection images and texts, and three side images. inflate produces the view tree and
 * passes it to bind. bind resolves the ten child views by ID in declaration order and returns the
 * binding only when every one is present. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.drararo.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drararo.helios.R;

import me.relex.circleindicator.CircleIndicator2;

public final class FragmentDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind takes it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout clDevicesContainer;

  @NonNull
  public final ImageView ivConnectionsDot;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final CircleIndicator2 piDevicesIndicator;

  @NonNull
  public final RecyclerView rvAlerts;

  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final TextView tvAppStatusSubtext;

  @NonNull
  public final TextView tvConnectionsText;

  @NonNull
  public final ImageView vStatusSideBot;

  @NonNull
  public final ImageView vStatusSideMid;

  @NonNull
  public final ImageView vStatusSideTop;

  private FragmentDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDevicesContainer, @NonNull ImageView ivConnectionsDot,
      @NonNull ImageView ivStatusIcon, @NonNull CircleIndicator2 piDevicesIndicator,
      @NonNull RecyclerView rvAlerts, @NonNull RecyclerView rvCards,
      @NonNull TextView tvAppStatusSubtext, @NonNull TextView tvConnectionsText,
      @NonNull ImageView vStatusSideBot, @NonNull ImageView vStatusSideMid,
      @NonNull ImageView vStatusSideTop) {
    this.rootView = rootView;
    this.clDevicesContainer = clDevicesContainer;
    this.ivConnectionsDot = ivConnectionsDot;
    this.ivStatusIcon = ivStatusIcon;
    this.piDevicesIndicator = piDevicesIndicator;
    this.rvAlerts = rvAlerts;
    this.rvCards = rvCards;
    this.tvAppStatusSubtext = tvAppStatusSubtext;
    this.tvConnectionsText = tvConnectionsText;
    this.vStatusSideBot = vStatusSideBot;
    this.vStatusSideMid = vStatusSideMid;
    this.vStatusSideTop = vStatusSideTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here; attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is the container, so it is cast directly with no search and can never be the view
      // reported missing. A root that is not a ConstraintLayout throws ClassCastException here,
      // before any child is checked.
      ConstraintLayout clDevicesContainer = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first null. For example, if rv_cards is absent,
      // the four views before it are found, id ends at R.id.rv_cards, and that name appears in the
      // exception.
      id = R.id.iv_connections_dot;
      ImageView ivConnectionsDot = ViewBindings.findChildViewById(rootView, id);
      if (ivConnectionsDot == null) {
        break missingId;
      }

      id = R.id.iv_status_icon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.pi_devices_indicator;
      CircleIndicator2 piDevicesIndicator = ViewBindings.findChildViewById(rootView, id);
      if (piDevicesIndicator == null) {
        break missingId;
      }

      id = R.id.rv_alerts;
      RecyclerView rvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (rvAlerts == null) {
        break missingId;
      }

      id = R.id.rv_cards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.tv_app_status_subtext;
      TextView tvAppStatusSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvAppStatusSubtext == null) {
        break missingId;
      }

      id = R.id.tv_connections_text;
      TextView tvConnectionsText = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionsText == null) {
        break missingId;
      }

      id = R.id.v_status_side_bot;
      ImageView vStatusSideBot = ViewBindings.findChildViewById(rootView, id);
      if (vStatusSideBot == null) {
        break missingId;
      }

      id = R.id.v_status_side_mid;
      ImageView vStatusSideMid = ViewBindings.findChildViewById(rootView, id);
      if (vStatusSideMid == null) {
        break missingId;
      }

      id = R.id.v_status_side_top;
      ImageView vStatusSideTop = ViewBindings.findChildViewById(rootView, id);
      if (vStatusSideTop == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; the result is the same object already
      // held in clDevicesContainer.
      return new FragmentDevicesBinding((ConstraintLayout) rootView, clDevicesContainer,
          ivConnectionsDot, ivStatusIcon, piDevicesIndicator, rvAlerts, rvCards,
          tvAppStatusSubtext, tvConnectionsText, vStatusSideBot, vStatusSideMid, vStatusSideTop);
    }
    // Only reached through a break, when id holds the ID of the first child that was not found;
    // getResourceName turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
