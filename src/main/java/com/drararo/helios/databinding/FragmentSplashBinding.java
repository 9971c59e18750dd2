/*
 * Binds the three views of the fragment_splash layout. Inflation hands the new root to bind, which
 * checks each child id in order and either builds the instance or throws, naming the first id it
 * could not find.
 */
package com.drararo.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drararo.helios.R;

public final class FragmentSplashBinding implements ViewBinding {
  /**
   * Set only after all three children are found. bind casts the root to ConstraintLayout, so any
   * other root type throws there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bSplashGotowelcome;

  @NonNull
  public final ImageView ivSplashLogo;

  @NonNull
  public final ImageView ivSplashMadeinsweden;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button bSplashGotowelcome, @NonNull ImageView ivSplashLogo,
      @NonNull ImageView ivSplashMadeinsweden) {
    this.rootView = rootView;
    this.bSplashGotowelcome = bSplashGotowelcome;
    this.ivSplashLogo = ivSplashLogo;
    this.ivSplashMadeinsweden = ivSplashMadeinsweden;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root is returned. Attaching, when asked,
    // happens separately below.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order decides the message: if the button and the logo are both missing, only
      // b_splash_gotowelcome is named.
      id = R.id.b_splash_gotowelcome;
      Button bSplashGotowelcome = ViewBindings.findChildViewById(rootView, id);
      if (bSplashGotowelcome == null) {
        break missingId;
      }

      id = R.id.iv_splash_logo;
      ImageView ivSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashLogo == null) {
        break missingId;
      }

      id = R.id.iv_splash_madeinsweden;
      ImageView ivSplashMadeinsweden = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashMadeinsweden == null) {
        break missingId;
      }

      return new FragmentSplashBinding((ConstraintLayout) rootView, bSplashGotowelcome,
          ivSplashLogo, ivSplashMadeinsweden);
    }
    // Converts the stored int id into its full resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
