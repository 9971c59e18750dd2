/*
 * Binds the fragment_install layout, a LinearLayout root containing one WebView, to typed fields.
 * Either inflate overload builds the tree and defers to bind. bind returns the binding once the
 * WebView is found and otherwise throws a NullPointerException naming its ID.
 */
package com.drararo.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drararo.helios.R;

public final class FragmentInstallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wvInstallBrowser;

  private FragmentInstallBinding(@NonNull LinearLayout rootView,
      @NonNull WebView wvInstallBrowser) {
    this.rootView = rootView;
    this.wvInstallBrowser = wvInstallBrowser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens in the next step when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_install, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv_install_browser;
      WebView wvInstallBrowser = ViewBindings.findChildViewById(rootView, id);
      if (wvInstallBrowser == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentInstallBinding((LinearLayout) rootView, wvInstallBrowser);
    }
    // Reached only when the WebView lookup returned null; getResourceName turns its ID into the
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
