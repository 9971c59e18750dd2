/*
 * Binds the fragment_dfu layout to eight typed views under a ConstraintLayout root: three
 * MaterialButtons, a ConstraintLayout Group, an ImageView, an UploadProgressBar and two TextViews.
 * inflate builds the tree and hands it to bind. bind looks each view up by ID in a fixed order and
 * builds the binding only if all eight exist. Otherwise it throws a NullPointerException that
 * names the first missing ID.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drararo.helios.R;
import com.drararo.helios.views.uploadprogressbar.UploadProgressBar;
import com.google.android.material.button.MaterialButton;

public final class FragmentDfuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton bDfuDone;

  @NonNull
  public final MaterialButton bDfuStart;

  @NonNull
  public final MaterialButton bDfuTryAgain;

  /**
   * A ConstraintLayout Group is a helper whose visibility and elevation apply to the views it
   * references, so one change through this field can affect several views at once.
   */
  @NonNull
  public final Group gFwstart;

  @NonNull
  public final ImageView ivDfuFwupdate;

  @NonNull
  public final UploadProgressBar pgDfuProgress;

  @NonNull
  public final TextView tvDfuFwupdate;

  @NonNull
  public final TextView tvDfuStatus;

  private FragmentDfuBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton bDfuDone,
      @NonNull MaterialButton bDfuStart, @NonNull MaterialButton bDfuTryAgain,
      @NonNull Group gFwstart, @NonNull ImageView ivDfuFwupdate,
      @NonNull UploadProgressBar pgDfuProgress, @NonNull TextView tvDfuFwupdate,
      @NonNull TextView tvDfuStatus) {
    this.rootView = rootView;
    this.bDfuDone = bDfuDone;
    this.bDfuStart = bDfuStart;
    this.bDfuTryAgain = bDfuTryAgain;
    this.gFwstart = gFwstart;
    this.ivDfuFwupdate = ivDfuFwupdate;
    this.pgDfuProgress = pgDfuProgress;
    this.tvDfuFwupdate = tvDfuFwupdate;
    this.tvDfuStatus = tvDfuStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDfuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDfuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added to parent only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_dfu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDfuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the start button were missing, bDfuDone would be found first, id would become
      // R.id.b_dfu_start, and the break would leave that ID for the message.
      id = R.id.b_dfu_done;
      MaterialButton bDfuDone = ViewBindings.findChildViewById(rootView, id);
      if (bDfuDone == null) {
        break missingId;
      }

      id = R.id.b_dfu_start;
      MaterialButton bDfuStart = ViewBindings.findChildViewById(rootView, id);
      if (bDfuStart == null) {
        break missingId;
      }

      id = R.id.b_dfu_try_again;
      MaterialButton bDfuTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (bDfuTryAgain == null) {
        break missingId;
      }

      id = R.id.g_fwstart;
      // The Group is itself a View in the hierarchy, so it is found the same way as the visible
      // widgets and is just as required.
      Group gFwstart = ViewBindings.findChildViewById(rootView, id);
      if (gFwstart == null) {
        break missingId;
      }

      id = R.id.iv_dfu_fwupdate;
      ImageView ivDfuFwupdate = ViewBindings.findChildViewById(rootView, id);
      if (ivDfuFwupdate == null) {
        break missingId;
      }

      id = R.id.pg_dfu_progress;
      UploadProgressBar pgDfuProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgDfuProgress == null) {
        break missingId;
      }

      id = R.id.tv_dfu_fwupdate;
      TextView tvDfuFwupdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDfuFwupdate == null) {
        break missingId;
      }

      id = R.id.tv_dfu_status;
      TextView tvDfuStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDfuStatus == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast expects the layout's root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentDfuBinding((ConstraintLayout) rootView, bDfuDone, bDfuStart, bDfuTryAgain,
          gFwstart, ivDfuFwupdate, pgDfuProgress, tvDfuFwupdate, tvDfuStatus);
    }
    // id holds the ID whose lookup failed, and getResourceName converts it to its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
