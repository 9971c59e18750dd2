/*
 * Binds the fragment_info layout, a LinearLayout root with one WebView, to typed fields. Both
 * inflate overloads build the tree and pass it to bind. bind finds the WebView by ID or throws a
 * NullPointerException naming the missing ID.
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

public final class FragmentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView wvHelpBrowser;

  private FragmentInfoBinding(@NonNull LinearLayout rootView, @NonNull WebView wvHelpBrowser) {
    this.rootView = rootView;
    this.wvHelpBrowser = wvHelpBrowser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the root is added to parent afterwards only on
    // request, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wv_help_browser;
      WebView wvHelpBrowser = ViewBindings.findChildViewById(rootView, id);
      if (wvHelpBrowser == null) {
        break missingId;
      }

      return new FragmentInfoBinding((LinearLayout) rootView, wvHelpBrowser);
    }
    // With a single lookup, id can only be R.id.wv_help_browser when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
