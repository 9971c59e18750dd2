/*
 * View binding for fragment_bond: it inflates the layout and resolves fifteen child views by id,
 * including ConstraintLayout Groups and Guidelines, plus the root itself stored a second time.
 * bind walks the ids in a fixed order and stops at the first one missing, throwing with its
 * resource name; otherwise every field is non-null. Both inflate overloads lead to bind, which
 * also serves for trees inflated elsewhere.
 */
package com.drararo.helios.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drararo.helios.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentBondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton fabConnect1;

  @NonNull
  public final MaterialButton fabConnect2;

  /**
   * Groups are ConstraintLayout helpers: setting a Group's visibility applies it to every view the
   * Group references, so each of these toggles a set of views together.
   */
  @NonNull
  public final Group gBondning;

  @NonNull
  public final Group gNoBt;

  @NonNull
  public final Group gNoLoc;

  /**
   * Guidelines are invisible positioning helpers; holding them lets code move the constraint lines
   * at runtime.
   */
  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glStart;

  @NonNull
  public final ImageView ivBondBondning;

  @NonNull
  public final ImageView ivBondNobt;

  @NonNull
  public final ImageView ivBondNoloc;

  /**
   * Same object as rootView: bind assigns the cast root rather than looking it up, so both getters
   * reach one view.
   */
  @NonNull
  public final ConstraintLayout mlConnectRoot;

  @NonNull
  public final AppCompatTextView tvBondBondning;

  @NonNull
  public final TextView tvBondNobt;

  @NonNull
  public final TextView tvBondNoloc;

  @NonNull
  public final ImageView vBlob;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View vBond;

  private FragmentBondBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton fabConnect1, @NonNull MaterialButton fabConnect2,
      @NonNull Group gBondning, @NonNull Group gNoBt, @NonNull Group gNoLoc,
      @NonNull Guideline glEnd, @NonNull Guideline glStart, @NonNull ImageView ivBondBondning,
      @NonNull ImageView ivBondNobt, @NonNull ImageView ivBondNoloc,
      @NonNull ConstraintLayout mlConnectRoot, @NonNull AppCompatTextView tvBondBondning,
      @NonNull TextView tvBondNobt, @NonNull TextView tvBondNoloc, @NonNull ImageView vBlob,
      @NonNull View vBond) {
    this.rootView = rootView;
    this.fabConnect1 = fabConnect1;
    this.fabConnect2 = fabConnect2;
    this.gBondning = gBondning;
    this.gNoBt = gNoBt;
    this.gNoLoc = gNoLoc;
    this.glEnd = glEnd;
    this.glStart = glStart;
    this.ivBondBondning = ivBondBondning;
    this.ivBondNobt = ivBondNobt;
    this.ivBondNoloc = ivBondNoloc;
    this.mlConnectRoot = mlConnectRoot;
    this.tvBondBondning = tvBondBondning;
    this.tvBondNobt = tvBondNobt;
    this.tvBondNoloc = tvBondNoloc;
    this.vBlob = vBlob;
    this.vBond = vBond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, if any, only supplies layout params. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_bond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so on a break id names the view that failed and
    // the message below reports it.
    missingId: {
      // Example: if fab_connect_1 and fab_connect_2 exist but g_bondning does not, the third check
      // breaks with id equal to R.id.g_bondning, and no later view is looked up.
      id = R.id.fab_connect_1;
      MaterialButton fabConnect1 = ViewBindings.findChildViewById(rootView, id);
      if (fabConnect1 == null) {
        break missingId;
      }

      id = R.id.fab_connect_2;
      MaterialButton fabConnect2 = ViewBindings.findChildViewById(rootView, id);
      if (fabConnect2 == null) {
        break missingId;
      }

      id = R.id.g_bondning;
      // Groups are found like any other child. Because findChildViewById is generic, a wrong view
      // type becomes a ClassCastException at this assignment.
      Group gBondning = ViewBindings.findChildViewById(rootView, id);
      if (gBondning == null) {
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

      id = R.id.iv_bond_bondning;
      ImageView ivBondBondning = ViewBindings.findChildViewById(rootView, id);
      if (ivBondBondning == null) {
        break missingId;
      }

      id = R.id.iv_bond_nobt;
      ImageView ivBondNobt = ViewBindings.findChildViewById(rootView, id);
      if (ivBondNobt == null) {
        break missingId;
      }

      id = R.id.iv_bond_noloc;
      ImageView ivBondNoloc = ViewBindings.findChildViewById(rootView, id);
      if (ivBondNoloc == null) {
        break missingId;
      }

      // The root needs no lookup, so id keeps R.id.iv_bond_noloc here. That is harmless because no
      // break can occur between this line and the next id assignment.
      ConstraintLayout mlConnectRoot = (ConstraintLayout) rootView;

      id = R.id.tv_bond_bondning;
      AppCompatTextView tvBondBondning = ViewBindings.findChildViewById(rootView, id);
      if (tvBondBondning == null) {
        break missingId;
      }

      id = R.id.tv_bond_nobt;
      TextView tvBondNobt = ViewBindings.findChildViewById(rootView, id);
      if (tvBondNobt == null) {
        break missingId;
      }

      id = R.id.tv_bond_noloc;
      TextView tvBondNoloc = ViewBindings.findChildViewById(rootView, id);
      if (tvBondNoloc == null) {
        break missingId;
      }

      id = R.id.v_blob;
      ImageView vBlob = ViewBindings.findChildViewById(rootView, id);
      if (vBlob == null) {
        break missingId;
      }

      id = R.id.v_bond;
      // This is the last lookup; past it every field is non-null, as the @NonNull fields promise.
      View vBond = ViewBindings.findChildViewById(rootView, id);
      if (vBond == null) {
        break missingId;
      }

      // rootView is cast twice, once as the root and once as mlConnectRoot; a root that is not a
      // ConstraintLayout would already have failed at the earlier cast.
      return new FragmentBondBinding((ConstraintLayout) rootView, fabConnect1, fabConnect2,
          gBondning, gNoBt, gNoLoc, glEnd, glStart, ivBondBondning, ivBondNobt, ivBondNoloc,
          mlConnectRoot, tvBondBondning, tvBondNobt, tvBondNoloc, vBlob, vBond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
