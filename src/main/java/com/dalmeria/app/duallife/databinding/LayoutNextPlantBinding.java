/*
 * Inflates or wraps the next-plant layout and exposes its root RelativeLayout plus two MyTextView
 * children as fields. Every creation path goes through bind. bind takes the root as rlNextPlant
 * without any lookup, then resolves the two text views by id. If either one is absent, it throws a
 * NullPointerException naming that id.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class LayoutNextPlantBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNextPlant;

  @NonNull
  public final MyTextView tvNextPlant;

  @NonNull
  public final MyTextView tvSelectNextPlant;

  private LayoutNextPlantBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNextPlant, @NonNull MyTextView tvNextPlant,
      @NonNull MyTextView tvSelectNextPlant) {
    this.rootView = rootView;
    this.rlNextPlant = rlNextPlant;
    this.tvNextPlant = tvNextPlant;
    this.tvSelectNextPlant = tvSelectNextPlant;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNextPlantBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, so the caller must
    // add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNextPlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is only used to build layout params here; attaching happens separately
    // so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.layout_next_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNextPlantBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure message reports the id that was just tried.
    int id;
    missingId: {
      // The root view doubles as rlNextPlant, so this field and getRoot() return the same object;
      // a root of the wrong type fails here with ClassCastException instead of the missing-id
      // exception.
      RelativeLayout rlNextPlant = (RelativeLayout) rootView;

      id = R.id.tv_next_plant;
      MyTextView tvNextPlant = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPlant == null) {
        break missingId;
      }

      id = R.id.tv_select_next_plant;
      MyTextView tvSelectNextPlant = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNextPlant == null) {
        break missingId;
      }

      return new LayoutNextPlantBinding((RelativeLayout) rootView, rlNextPlant, tvNextPlant,
          tvSelectNextPlant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
