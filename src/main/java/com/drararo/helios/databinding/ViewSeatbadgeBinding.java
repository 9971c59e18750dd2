/*
 * Binds the view_seatbadge layout, which has two text views under a ConstraintLayout root. inflate
 * builds the tree and passes the root to bind. bind requires both children and throws a
 * NullPointerException naming the first one missing.
 */
package com.drararo.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drararo.helios.R;

public final class ViewSeatbadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBadgeSubtitle;

  @NonNull
  public final TextView tvBadgeTitle;

  private ViewSeatbadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBadgeSubtitle, @NonNull TextView tvBadgeTitle) {
    this.rootView = rootView;
    this.tvBadgeSubtitle = tvBadgeSubtitle;
    this.tvBadgeTitle = tvBadgeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeatbadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no LayoutParams from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeatbadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the badge's own root is returned and bound, whether or not it
    // is added to parent afterwards.
    View root = inflater.inflate(R.layout.view_seatbadge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeatbadgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The subtitle is looked up before the title, so with both absent the error names
      // tv_badge_subtitle.
      id = R.id.tv_badge_subtitle;
      TextView tvBadgeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_badge_title;
      TextView tvBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. A root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new ViewSeatbadgeBinding((ConstraintLayout) rootView, tvBadgeSubtitle, tvBadgeTitle);
    }
    // Resolves the id to its package:id/entry name. An id unknown to these resources raises
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
