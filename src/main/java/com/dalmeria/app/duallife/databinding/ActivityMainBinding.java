/*
 * Binds the activity_main layout to typed references. Either inflate overload builds the tree and
 * passes its RelativeLayout root to bind. bind resolves eight child views by id in a fixed order
 * and constructs the immutable holder only when all of them are found. The first id that cannot be
 * found ends binding, and that id is reported by resource name in a NullPointerException.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;
import com.dalmeria.app.duallife.widget.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout contentLayoutNew;

  /**
   * The same R.id.line is bound as a plain View in ActivityLoginBinding, but as a MyTextView here.
   * The type follows each layout, so bind throws ClassCastException if this layout's line element
   * is not a MyTextView.
   */
  @NonNull
  public final MyTextView line;

  @NonNull
  public final RadioButton rbDualDiscovery;

  @NonNull
  public final RadioButton rbMyDual;

  @NonNull
  public final RadioButton rbWifiConnected;

  @NonNull
  public final RadioGroup rgBottomMain;

  @NonNull
  public final NoScrollViewPager viewpagerMain;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout contentLayoutNew,
      @NonNull MyTextView line, @NonNull RadioButton rbDualDiscovery,
      @NonNull RadioButton rbMyDual, @NonNull RadioButton rbWifiConnected,
      @NonNull RadioGroup rgBottomMain, @NonNull NoScrollViewPager viewpagerMain) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.contentLayoutNew = contentLayoutNew;
    this.line = line;
    this.rbDualDiscovery = rbDualDiscovery;
    this.rbMyDual = rbMyDual;
    this.rbWifiConnected = rbWifiConnected;
    this.rgBottomMain = rgBottomMain;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; parent only provides layout params. When
   * attachToParent is true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Same labelled-block pattern as the other bindings. Example: a missing rg_bottom_main leaves
    // id equal to R.id.rg_bottom_main after six successful lookups, and the viewpager lookup never
    // runs.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_layout_new;
      RelativeLayout contentLayoutNew = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutNew == null) {
        break missingId;
      }

      id = R.id.line;
      MyTextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rb_dual_discovery;
      RadioButton rbDualDiscovery = ViewBindings.findChildViewById(rootView, id);
      if (rbDualDiscovery == null) {
        break missingId;
      }

      id = R.id.rb_my_dual;
      RadioButton rbMyDual = ViewBindings.findChildViewById(rootView, id);
      if (rbMyDual == null) {
        break missingId;
      }

      id = R.id.rb_wifi_connected;
      RadioButton rbWifiConnected = ViewBindings.findChildViewById(rootView, id);
      if (rbWifiConnected == null) {
        break missingId;
      }

      id = R.id.rg_bottom_main;
      RadioGroup rgBottomMain = ViewBindings.findChildViewById(rootView, id);
      if (rgBottomMain == null) {
        break missingId;
      }

      id = R.id.viewpager_main;
      // The generic result is cast to NoScrollViewPager on assignment, so a plain ViewPager under
      // this id fails here with ClassCastException.
      NoScrollViewPager viewpagerMain = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerMain == null) {
        break missingId;
      }

      // Reached only with all eight views found. The cast requires the layout's root element to be
      // a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, contentLayout, contentLayoutNew,
          line, rbDualDiscovery, rbMyDual, rbWifiConnected, rgBottomMain, viewpagerMain);
    }
    // Only the first missing id is named, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
