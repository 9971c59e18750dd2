/*
 * Gives typed references to the views of the fragment_scan layout, so callers look each one up
 * only once. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each required child by id in a fixed order and calls the private constructor only when all are
 * present. Any missing child ends in a NullPointerException that names its id. The root layout is
 * stored twice, as getRoot's result and as mlConnectRoot, and both refer to the same object.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drararo.helios.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentScanBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts it to ConstraintLayout, so a root of any other type
   * fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton fabConnect1;

  @NonNull
  public final MaterialButton fabConnect2;

  /**
   * gNoBt, gNoLoc and gScanning are ConstraintLayout Group helpers. Setting visibility on a Group
   * applies it to every view the layout lists in that group.
   */
  @NonNull
  public final Group gNoBt;

  @NonNull
  public final Group gNoLoc;

  @NonNull
  public final Group gScanning;

  /**
   * A Guideline draws nothing. It only gives ConstraintLayout a fixed line that other views can be
   * constrained to.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivScanNobt;

  @NonNull
  public final ImageView ivScanNoloc;

  @NonNull
  public final ImageView ivScanScanning;

  /**
   * Holds the same object as rootView. bind assigns the root itself here because the child search
   * never matches the root's own id.
   */
  @NonNull
  public final ConstraintLayout mlConnectRoot;

  @NonNull
  public final TextView tvScanNobt;

  @NonNull
  public final TextView tvScanNoloc;

  @NonNull
  public final TextView tvScanScanning;

  @NonNull
  public final ImageView vBlob;

  /**
   * Typed as a plain View, so callers need a cast to use any widget-specific methods.
   */
  @NonNull
  public final View vScan;

  /**
   * Reached only from bind, after every lookup has succeeded.
   */
  private FragmentScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton fabConnect1, @NonNull MaterialButton fabConnect2,
      @NonNull Group gNoBt, @NonNull Group gNoLoc, @NonNull Group gScanning,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull ImageView ivScanNobt,
      @NonNull ImageView ivScanNoloc, @NonNull ImageView ivScanScanning,
      @NonNull ConstraintLayout mlConnectRoot, @NonNull TextView tvScanNobt,
      @NonNull TextView tvScanNoloc, @NonNull TextView tvScanScanning, @NonNull ImageView vBlob,
      @NonNull View vScan) {
    this.rootView = rootView;
    this.fabConnect1 = fabConnect1;
    this.fabConnect2 = fabConnect2;
    this.gNoBt = gNoBt;
    this.gNoLoc = gNoLoc;
    this.gScanning = gScanning;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivScanNobt = ivScanNobt;
    this.ivScanNoloc = ivScanNoloc;
    this.ivScanScanning = ivScanScanning;
    this.mlConnectRoot = mlConnectRoot;
    this.tvScanNobt = tvScanNobt;
    this.tvScanNoloc = tvScanNoloc;
    this.tvScanScanning = tvScanScanning;
    this.vBlob = vBlob;
    this.vScan = vScan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no LayoutParams to build from the root's layout_
    // attributes, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false still applies parent's LayoutParams.
    // Attaching is then left to addView so that inflate returns the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      // Relies on parent being non-null whenever attachToParent is true. The one-argument overload
      // always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first missing id wins. If fab_connect_2 and g_no_bt are both absent, the message names
      // only fab_connect_2.
      id = R.id.fab_connect_1;
      // The generic return is checked on assignment, so a view of another class under this id
      // throws ClassCastException here instead of breaking out.
      MaterialButton fabConnect1 = ViewBindings.findChildViewById(rootView, id);
      if (fabConnect1 == null) {
        break missingId;
      }

      id = R.id.fab_connect_2;
      MaterialButton fabConnect2 = ViewBindings.findChildViewById(rootView, id);
      if (fabConnect2 == null) {
        break missingId;
      }

      id = R.id.g_no_bt;
      Group gNoBt = ViewBindings.findChildViewById(rootView, id);
      if (gNoBt == null) {
        break missingId;
      }

      id = R.id.g_no_loc;
      Group gNoLoc = ViewBindings.findChildViewById(rootView, id);
      if (gNoLoc == null) {
        break missingId;
      }

      id = R.id.g_scanning;
      Group gScanning = ViewBindings.findChildViewById(rootView, id);
      if (gScanning == null) {
        break missingId;
      }

      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_start;
      Guideline glStart = ViewBindings.findChildViewById(rootView, id);
      if (glStart == null) {
        break missingId;
      }

      id = R.id.iv_scan_nobt;
      ImageView ivScanNobt = ViewBindings.findChildViewById(rootView, id);
      if (ivScanNobt == null) {
        break missingId;
      }

      id = R.id.iv_scan_noloc;
      ImageView ivScanNoloc = ViewBindings.findChildViewById(rootView, id);
      if (ivScanNoloc == null) {
        break missingId;
      }

      id = R.id.iv_scan_scanning;
      ImageView ivScanScanning = ViewBindings.findChildViewById(rootView, id);
      if (ivScanScanning == null) {
        break missingId;
      }

      // This cast runs only after the first ten lookups succeed. A missing one of those is
      // reported before a wrong root type would be.
      ConstraintLayout mlConnectRoot = (ConstraintLayout) rootView;

      id = R.id.tv_scan_nobt;
      TextView tvScanNobt = ViewBindings.findChildViewById(rootView, id);
      if (tvScanNobt == null) {
        break missingId;
      }

      id = R.id.tv_scan_noloc;
      TextView tvScanNoloc = ViewBindings.findChildViewById(rootView, id);
      if (tvScanNoloc == null) {
        break missingId;
      }

      id = R.id.tv_scan_scanning;
      TextView tvScanScanning = ViewBindings.findChildViewById(rootView, id);
      if (tvScanScanning == null) {
        break missingId;
      }

      id = R.id.v_blob;
      ImageView vBlob = ViewBindings.findChildViewById(rootView, id);
      if (vBlob == null) {
        break missingId;
      }

      id = R.id.v_scan;
      View vScan = ViewBindings.findChildViewById(rootView, id);
      if (vScan == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so this field and mlConnectRoot end up holding
      // one object.
      return new FragmentScanBinding((ConstraintLayout) rootView, fabConnect1, fabConnect2, gNoBt,
          gNoLoc, gScanning, glEnd, glStart, ivScanNobt, ivScanNoloc, ivScanScanning, mlConnectRoot,
          tvScanNobt, tvScanNoloc, tvScanScanning, vBlob, vScan);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so the message
    // names the view instead of a number. It throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
