/*
 * Binds the fragment_connectionhelp layout, a LinearLayout root holding one WebView, to typed
 * fields. Both inflate overloads build the view tree and pass it to bind. bind looks the WebView
 * up by ID and returns the binding only if it is found; otherwise it throws a NullPointerException
 * naming the ID.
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

public final class FragmentConnectionhelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wvConnectionhelpBrowser;

  private FragmentConnectionhelpBinding(@NonNull LinearLayout rootView,
      @NonNull WebView wvConnectionhelpBrowser) {
    this.rootView = rootView;
    this.wvConnectionhelpBrowser = wvConnectionhelpBrowser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionhelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionhelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attaching happens only in the next step, and only
    // on request. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_connectionhelp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionhelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv_connectionhelp_browser;
      WebView wvConnectionhelpBrowser = ViewBindings.findChildViewById(rootView, id);
      if (wvConnectionhelpBrowser == null) {
        break missingId;
      }

      return new FragmentConnectionhelpBinding((LinearLayout) rootView, wvConnectionhelpBrowser);
    }
    // id still holds the ID being looked up when the block was left, so the message names the view
    // that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
