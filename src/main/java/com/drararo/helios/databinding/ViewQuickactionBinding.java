/*
 * Binds the view_quickaction layout, a ConstraintLayout root holding one icon. Inflation passes
 * the root to bind, which either returns the binding or throws, naming the icon's id.
 */
package com.drararo.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drararo.helios.R;

public final class ViewQuickactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQuickactionIcon;

  private ViewQuickactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQuickactionIcon) {
    this.rootView = rootView;
    this.ivQuickactionIcon = ivQuickactionIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuickactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_ attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQuickactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so inflate returns the layout root itself.
    View root = inflater.inflate(R.layout.view_quickaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQuickactionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_quickaction_icon;
      // The only required child. If it is absent, the labelled block is left with this id kept for
      // the error message.
      ImageView ivQuickactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickactionIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewQuickactionBinding((ConstraintLayout) rootView, ivQuickactionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
