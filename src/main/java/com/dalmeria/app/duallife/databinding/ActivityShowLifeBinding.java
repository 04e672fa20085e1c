/*
 * Binds the activity_show_life layout: a RelativeLayout root holding a MyEditText
 * (ediShowLifeContent) and a GridView (gvShowLifePhoto). inflate builds the tree and passes it to
 * bind, which looks up both children by id, casts the root and calls the private constructor. If a
 * child is absent, bind throws a NullPointerException naming its id, so both fields of a returned
 * binding are non-null.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyEditText;

public final class ActivityShowLifeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyEditText ediShowLifeContent;

  @NonNull
  public final GridView gvShowLifePhoto;

  private ActivityShowLifeBinding(@NonNull RelativeLayout rootView,
      @NonNull MyEditText ediShowLifeContent, @NonNull GridView gvShowLifePhoto) {
    this.rootView = rootView;
    this.ediShowLifeContent = ediShowLifeContent;
    this.gvShowLifePhoto = gvShowLifePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent; attaching happens through addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowLifeBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // The content field is looked up first, so when both children are missing the error names
    // edi_show_life_content and the grid is never searched.
    missingId: {
      id = R.id.edi_show_life_content;
      MyEditText ediShowLifeContent = ViewBindings.findChildViewById(rootView, id);
      if (ediShowLifeContent == null) {
        break missingId;
      }

      id = R.id.gv_show_life_photo;
      GridView gvShowLifePhoto = ViewBindings.findChildViewById(rootView, id);
      if (gvShowLifePhoto == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after
      // both children were found.
      return new ActivityShowLifeBinding((RelativeLayout) rootView, ediShowLifeContent,
          gvShowLifePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
