/*
 * Binds the activity_my_update_nick_name layout: inflate creates it, and bind resolves the
 * MyEditText, the view named line and the RelativeLayout rlNickname under its root. The lookup
 * order is ediUpdateNickname, line, rlNickname, and the first one not found stops binding with a
 * NullPointerException naming its id.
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
import com.dalmeria.app.duallife.view.MyEditText;

public final class ActivityMyUpdateNickNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyEditText ediUpdateNickname;

  /**
   * Declared as a plain View, so bind accepts any view type for this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RelativeLayout rlNickname;

  private ActivityMyUpdateNickNameBinding(@NonNull RelativeLayout rootView,
      @NonNull MyEditText ediUpdateNickname, @NonNull View line,
      @NonNull RelativeLayout rlNickname) {
    this.rootView = rootView;
    this.ediUpdateNickname = ediUpdateNickname;
    this.line = line;
    this.rlNickname = rlNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and addView runs only when attachToParent is true,
    // so bind receives the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_my_update_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyUpdateNickNameBinding bind(@NonNull View rootView) {
    int id;
    // All three lookups must succeed for the return inside to run. For example, if only
    // rl_nickname is absent, id ends as R.id.rl_nickname and the error below names it.
    missingId: {
      id = R.id.edi_update_nickname;
      MyEditText ediUpdateNickname = ViewBindings.findChildViewById(rootView, id);
      if (ediUpdateNickname == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rl_nickname;
      RelativeLayout rlNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlNickname == null) {
        break missingId;
      }

      return new ActivityMyUpdateNickNameBinding((RelativeLayout) rootView, ediUpdateNickname, line,
          rlNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
