/*
 * Binds the six views of the fragment_welcome layout. Each inflate overload builds the tree and
 * passes its root to bind. bind finds the children in a fixed order, throwing for the first one
 * absent, and only then creates the instance that callers reach through the public fields and
 * getRoot.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drararo.helios.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentWelcomeBinding implements ViewBinding {
  /**
   * The layout's root, cast from the inflated view. getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bWelcomeInstallation;

  @NonNull
  public final MaterialButton bWelcomePair;

  /**
   * A Guideline has no drawing of its own. It only supplies a line that ConstraintLayout positions
   * other views against.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivWelcomeLogo;

  @NonNull
  public final TextView tvWelcomeSubtitle;

  @NonNull
  public final TextView tvWelcomeTitle;

  private FragmentWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton bWelcomeInstallation, @NonNull MaterialButton bWelcomePair,
      @NonNull Guideline guideline, @NonNull ImageView ivWelcomeLogo,
      @NonNull TextView tvWelcomeSubtitle, @NonNull TextView tvWelcomeTitle) {
    this.rootView = rootView;
    this.bWelcomeInstallation = bWelcomeInstallation;
    this.bWelcomePair = bWelcomePair;
    this.guideline = guideline;
    this.ivWelcomeLogo = ivWelcomeLogo;
    this.tvWelcomeSubtitle = tvWelcomeSubtitle;
    this.tvWelcomeTitle = tvWelcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no LayoutParams from its XML layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root and parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      // Expects parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first among six ids. With both buttons absent, the error names
      // b_welcome_installation.
      id = R.id.b_welcome_installation;
      MaterialButton bWelcomeInstallation = ViewBindings.findChildViewById(rootView, id);
      if (bWelcomeInstallation == null) {
        break missingId;
      }

      id = R.id.b_welcome_pair;
      MaterialButton bWelcomePair = ViewBindings.findChildViewById(rootView, id);
      if (bWelcomePair == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A child of another class under this id fails the generic assignment with
      // ClassCastException rather than the missing-view error.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_welcome_logo;
      ImageView ivWelcomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivWelcomeLogo == null) {
        break missingId;
      }

      id = R.id.tv_welcome_subtitle;
      TextView tvWelcomeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_welcome_title;
      TextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views. The cast fails if the root is
      // not a ConstraintLayout.
      return new FragmentWelcomeBinding((ConstraintLayout) rootView, bWelcomeInstallation,
          bWelcomePair, guideline, ivWelcomeLogo, tvWelcomeSubtitle, tvWelcomeTitle);
    }
    // getResourceName gives the package:id/entry form of the id and throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
