/*
 * Binds the layout_chart_item layout: a RelativeLayout root with eleven children, namely three
 * ImageViews, three RelativeLayouts, three MyTextViews, a LinearLayout and a plain View. Callers
 * get an instance either from inflate, which builds the tree from the layout resource and then
 * calls bind, or from bind on a tree they already have. bind looks up every child in a fixed order
 * and constructs only if all are present, so each public field is non-null for the life of the
 * instance. The first absent ID stops binding with a NullPointerException that names its resource.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class LayoutChartItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconItemFollow;

  @NonNull
  public final ImageView iconItemShare;

  @NonNull
  public final ImageView iconItemTalk;

  /**
   * Typed only as View, so the lookup accepts whatever view type the layout gives this ID, and no
   * cast to a subclass can fail for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDiscoverryEnter;

  @NonNull
  public final RelativeLayout rlItemFollow;

  @NonNull
  public final RelativeLayout rlItemShare;

  @NonNull
  public final RelativeLayout rlItemTalk;

  @NonNull
  public final MyTextView tvItemFollow;

  @NonNull
  public final MyTextView tvItemShare;

  @NonNull
  public final MyTextView tvItemTalk;

  private LayoutChartItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconItemFollow, @NonNull ImageView iconItemShare,
      @NonNull ImageView iconItemTalk, @NonNull View line, @NonNull LinearLayout llDiscoverryEnter,
      @NonNull RelativeLayout rlItemFollow, @NonNull RelativeLayout rlItemShare,
      @NonNull RelativeLayout rlItemTalk, @NonNull MyTextView tvItemFollow,
      @NonNull MyTextView tvItemShare, @NonNull MyTextView tvItemTalk) {
    this.rootView = rootView;
    this.iconItemFollow = iconItemFollow;
    this.iconItemShare = iconItemShare;
    this.iconItemTalk = iconItemTalk;
    this.line = line;
    this.llDiscoverryEnter = llDiscoverryEnter;
    this.rlItemFollow = rlItemFollow;
    this.rlItemShare = rlItemShare;
    this.rlItemTalk = rlItemTalk;
    this.tvItemFollow = tvItemFollow;
    this.tvItemShare = tvItemShare;
    this.tvItemTalk = tvItemTalk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the returned root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False for attachToRoot keeps the inflater's return value the new root, since with true it
    // would return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.layout_chart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChartItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Checks run in this order: the three icons, the line, the LinearLayout, the three
    // RelativeLayouts, then the three text views. Example: if rl_item_share is absent, six lookups
    // pass, the seventh breaks with id left at rl_item_share, and none of the text-view lookups
    // happen.
    missingId: {
      id = R.id.icon_item_follow;
      // If the view under this ID exists but is not an ImageView, the assignment throws
      // ClassCastException rather than taking the missing-ID path.
      ImageView iconItemFollow = ViewBindings.findChildViewById(rootView, id);
      if (iconItemFollow == null) {
        break missingId;
      }

      id = R.id.icon_item_share;
      ImageView iconItemShare = ViewBindings.findChildViewById(rootView, id);
      if (iconItemShare == null) {
        break missingId;
      }

      id = R.id.icon_item_talk;
      ImageView iconItemTalk = ViewBindings.findChildViewById(rootView, id);
      if (iconItemTalk == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_discoverry_enter;
      LinearLayout llDiscoverryEnter = ViewBindings.findChildViewById(rootView, id);
      if (llDiscoverryEnter == null) {
        break missingId;
      }

      id = R.id.rl_item_follow;
      RelativeLayout rlItemFollow = ViewBindings.findChildViewById(rootView, id);
      if (rlItemFollow == null) {
        break missingId;
      }

      id = R.id.rl_item_share;
      RelativeLayout rlItemShare = ViewBindings.findChildViewById(rootView, id);
      if (rlItemShare == null) {
        break missingId;
      }

      id = R.id.rl_item_talk;
      RelativeLayout rlItemTalk = ViewBindings.findChildViewById(rootView, id);
      if (rlItemTalk == null) {
        break missingId;
      }

      id = R.id.tv_item_follow;
      MyTextView tvItemFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFollow == null) {
        break missingId;
      }

      id = R.id.tv_item_share;
      MyTextView tvItemShare = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShare == null) {
        break missingId;
      }

      id = R.id.tv_item_talk;
      MyTextView tvItemTalk = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTalk == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all eleven lookups pass, so a root of
      // another type fails last, with ClassCastException.
      return new LayoutChartItemBinding((RelativeLayout) rootView, iconItemFollow, iconItemShare,
          iconItemTalk, line, llDiscoverryEnter, rlItemFollow, rlItemShare, rlItemTalk,
          tvItemFollow, tvItemShare, tvItemTalk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
