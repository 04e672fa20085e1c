/*
 * Binds activity_my_follow to its RelativeLayout root and one required ListView. Both inflate
 * overloads end in bind, which returns the holder or throws a NullPointerException naming
 * lv_follow_list when that view cannot be found.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;

public final class ActivityMyFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvFollowList;

  private ActivityMyFollowBinding(@NonNull RelativeLayout rootView, @NonNull ListView lvFollowList) {
    this.rootView = rootView;
    this.lvFollowList = lvFollowList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout params, with attaching done by hand.
   * attachToParent true therefore requires a non-null parent.
   */
  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out with id holding R.id.lv_follow_list, which the code after the block
    // converts to a resource name for the message.
    missingId: {
      id = R.id.lv_follow_list;
      ListView lvFollowList = ViewBindings.findChildViewById(rootView, id);
      if (lvFollowList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new ActivityMyFollowBinding((RelativeLayout) rootView, lvFollowList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
