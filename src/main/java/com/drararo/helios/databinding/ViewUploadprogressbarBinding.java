/*
 * Binds the upload progress views. bind() looks up the fail icon, the success icon, the progress
 * bar and the progress text by id, in that order, and throws NullPointerException naming the first
 * id it cannot find.
 */
package com.drararo.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drararo.helios.R;

/**
 * The view_uploadprogressbar views are added straight into parent, which then serves as the root.
 */
public final class ViewUploadprogressbarBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whichever parent the views were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivFail;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final ProgressBar pgProgress;

  @NonNull
  public final TextView tvProgress;

  private ViewUploadprogressbarBinding(@NonNull View rootView, @NonNull ImageView ivFail,
      @NonNull ImageView ivSuccess, @NonNull ProgressBar pgProgress,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivFail = ivFail;
    this.ivSuccess = ivSuccess;
    this.pgProgress = pgProgress;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadprogressbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand, because the @NonNull annotation alone does not stop a Java caller from
    // passing null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, inflate attaches the layout's views to the
    // parent, so the parent is what bind() searches and keeps as root.
    inflater.inflate(R.layout.view_uploadprogressbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUploadprogressbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_fail;
      ImageView ivFail = ViewBindings.findChildViewById(rootView, id);
      if (ivFail == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.pg_progress;
      ProgressBar pgProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // rootView is kept uncast because it may be any ViewGroup passed to inflate().
      return new ViewUploadprogressbarBinding(rootView, ivFail, ivSuccess, pgProgress,
          tvProgress);
    }
    // The resource name of the first missing id; for example, it ends in id/pg_progress when only
    // the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
