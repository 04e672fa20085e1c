/*
 * Holds typed references to three required views of layout R.layout.activity_cooking_preview,
 * under a RelativeLayout root. inflate passes the inflated root to bind, which looks up line_top,
 * lv_preview and tv_preview_first in that order. bind throws a NullPointerException naming the
 * first missing id, so only a complete set reaches the private constructor.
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
import com.dalmeria.app.duallife.view.MyTextView;

public final class ActivityCookingPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View lineTop;

  @NonNull
  public final ListView lvPreview;

  @NonNull
  public final MyTextView tvPreviewFirst;

  private ActivityCookingPreviewBinding(@NonNull RelativeLayout rootView, @NonNull View lineTop,
      @NonNull ListView lvPreview, @NonNull MyTextView tvPreviewFirst) {
    this.rootView = rootView;
    this.lineTop = lineTop;
    this.lvPreview = lvPreview;
    this.tvPreviewFirst = tvPreviewFirst;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCookingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCookingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind searches.
    // Attaching, if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cooking_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCookingPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Setting id first keeps the failing id for the error message. For example, if lv_preview is
      // absent, the message names it and tv_preview_first is never looked up.
      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.lv_preview;
      ListView lvPreview = ViewBindings.findChildViewById(rootView, id);
      if (lvPreview == null) {
        break missingId;
      }

      id = R.id.tv_preview_first;
      MyTextView tvPreviewFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewFirst == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, so a root of another type throws a
      // ClassCastException once all three children are found.
      return new ActivityCookingPreviewBinding((RelativeLayout) rootView, lineTop, lvPreview,
          tvPreviewFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
