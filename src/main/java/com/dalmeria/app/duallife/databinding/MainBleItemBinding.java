/*
 * Binds the main_ble_item tree: a CardView root with two TextView children, text1 and text2. The
 * inflate overloads inflate the layout and hand the root to bind. bind looks up both children by
 * id and returns a binding holding all three views, or throws naming the first child that is
 * absent.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;

public final class MainBleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private MainBleItemBinding(@NonNull CardView rootView, @NonNull TextView text1,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The typed CardView return lets callers use CardView methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static MainBleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the item is detached; when the item goes into a list container, the
    // three-argument overload with that container supplies matching layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does when attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.main_ble_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // text1 is checked before text2 and id is updated before each check, so if both are absent
      // the message names text1.
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new MainBleItemBinding((CardView) rootView, text1, text2);
    }
    // The int id is turned back into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
