/*
 * Binds activity_my_collection to its RelativeLayout root and one required ListView. The inflate
 * overloads hand the inflated root to bind, which throws with the resource name if
 * lv_collection_list is not found below the root.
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

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvCollectionList;

  private ActivityMyCollectionBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvCollectionList) {
    this.rootView = rootView;
    this.lvCollectionList = lvCollectionList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only supplies layout params. A true attachToParent then
   * calls addView, so parent must not be null in that case.
   */
  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before the lookup, so when lv_collection_list is absent the code after the block
    // can still name it.
    missingId: {
      id = R.id.lv_collection_list;
      ListView lvCollectionList = ViewBindings.findChildViewById(rootView, id);
      if (lvCollectionList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new ActivityMyCollectionBinding((RelativeLayout) rootView, lvCollectionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
