/*
 * Collects the views of the images layout into final fields: an ImageView, a LinearLayout, two
 * MyTextView children and two RelativeLayout children, plus the LinearLayout root returned by
 * getRoot(). The inflate overloads create the layout and pass it to bind. bind looks up the six
 * children in order and throws an exception naming the first id it cannot find; otherwise it
 * passes them all to the private constructor.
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

public final class LayoutImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImages;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final MyTextView myNormalDevice;

  @NonNull
  public final MyTextView myUpgradeDevice;

  @NonNull
  public final RelativeLayout rlNormalDevice;

  @NonNull
  public final RelativeLayout rlUpgradeDevice;

  private LayoutImagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImages,
      @NonNull LinearLayout llType, @NonNull MyTextView myNormalDevice,
      @NonNull MyTextView myUpgradeDevice, @NonNull RelativeLayout rlNormalDevice,
      @NonNull RelativeLayout rlUpgradeDevice) {
    this.rootView = rootView;
    this.ivImages = ivImages;
    this.llType = llType;
    this.myNormalDevice = myNormalDevice;
    this.myUpgradeDevice = myUpgradeDevice;
    this.rlNormalDevice = rlNormalDevice;
    this.rlUpgradeDevice = rlUpgradeDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here, so passing a parent only affects the root's layout
    // parameters. Any attaching happens in the next step.
    View root = inflater.inflate(R.layout.layout_images, parent, false);
    // Attached by hand only on request, so attachToParent true with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent view. If ll_type is present but my_upgrade_device and
   * rl_upgrade_device are both missing, the block is left at my_upgrade_device, and only that id
   * appears in the message.
   */
  @NonNull
  public static LayoutImagesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the exception can name the missing one.
    int id;
    missingId: {
      id = R.id.iv_images;
      ImageView ivImages = ViewBindings.findChildViewById(rootView, id);
      if (ivImages == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.my_normal_device;
      MyTextView myNormalDevice = ViewBindings.findChildViewById(rootView, id);
      if (myNormalDevice == null) {
        break missingId;
      }

      id = R.id.my_upgrade_device;
      MyTextView myUpgradeDevice = ViewBindings.findChildViewById(rootView, id);
      if (myUpgradeDevice == null) {
        break missingId;
      }

      id = R.id.rl_normal_device;
      RelativeLayout rlNormalDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlNormalDevice == null) {
        break missingId;
      }

      id = R.id.rl_upgrade_device;
      RelativeLayout rlUpgradeDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlUpgradeDevice == null) {
        break missingId;
      }

      // Reached only when all six children were found. A root that is not a LinearLayout fails at
      // this cast with ClassCastException.
      return new LayoutImagesBinding((LinearLayout) rootView, ivImages, llType, myNormalDevice,
          myUpgradeDevice, rlNormalDevice, rlUpgradeDevice);
    }
    // getResourceName turns the id into a name of the form package:type/entry. It throws
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
