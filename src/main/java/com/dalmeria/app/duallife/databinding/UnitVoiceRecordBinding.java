/*
 * Binds the unit_voice_record layout, a LinearLayout root with seven required descendants: a start
 * image, three MyTextView controls, two TextViews and an inner LinearLayout with its own ID. Each
 * inflate method builds the tree and passes its root to bind. bind checks the descendants in order
 * and calls the private constructor only when all are found; any gap raises NullPointerException
 * naming the first missing ID.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class UnitVoiceRecordBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout-rooted bindings, this root is a LinearLayout, and bind's cast
   * enforces that.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStartVoice;

  @NonNull
  public final MyTextView unitVoiceRecordFinish;

  @NonNull
  public final MyTextView unitVoiceRecordOperate;

  @NonNull
  public final MyTextView unitVoiceRecordReplay;

  /**
   * A LinearLayout found by ID beneath rootView; it is distinct from the root that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout unitVoiceRecordRoot;

  @NonNull
  public final TextView unitVoiceRecordText;

  @NonNull
  public final TextView unitVoiceRecordTime;

  /**
   * Reached only through bind, so each parameter is a view bind actually found.
   */
  private UnitVoiceRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStartVoice,
      @NonNull MyTextView unitVoiceRecordFinish, @NonNull MyTextView unitVoiceRecordOperate,
      @NonNull MyTextView unitVoiceRecordReplay, @NonNull LinearLayout unitVoiceRecordRoot,
      @NonNull TextView unitVoiceRecordText, @NonNull TextView unitVoiceRecordTime) {
    this.rootView = rootView;
    this.ivStartVoice = ivStartVoice;
    this.unitVoiceRecordFinish = unitVoiceRecordFinish;
    this.unitVoiceRecordOperate = unitVoiceRecordOperate;
    this.unitVoiceRecordReplay = unitVoiceRecordReplay;
    this.unitVoiceRecordRoot = unitVoiceRecordRoot;
    this.unitVoiceRecordText = unitVoiceRecordText;
    this.unitVoiceRecordTime = unitVoiceRecordTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout params only; adding to it is handled by the following
    // branch.
    View root = inflater.inflate(R.layout.unit_voice_record, parent, false);
    // Requires a non-null parent when true, since addView is called without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitVoiceRecordBinding bind(@NonNull View rootView) {
    int id;
    // Acts as the error exit: for example, if unit_voice_record_replay is absent, the first three
    // lookups succeed, id stays at that ID, and control jumps to the name lookup after the block.
    missingId: {
      id = R.id.iv_start_voice;
      ImageView ivStartVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivStartVoice == null) {
        break missingId;
      }

      id = R.id.unit_voice_record_finish;
      MyTextView unitVoiceRecordFinish = ViewBindings.findChildViewById(rootView, id);
      if (unitVoiceRecordFinish == null) {
        break missingId;
      }

      id = R.id.unit_voice_record_operate;
      MyTextView unitVoiceRecordOperate = ViewBindings.findChildViewById(rootView, id);
      if (unitVoiceRecordOperate == null) {
        break missingId;
      }

      id = R.id.unit_voice_record_replay;
      MyTextView unitVoiceRecordReplay = ViewBindings.findChildViewById(rootView, id);
      if (unitVoiceRecordReplay == null) {
        break missingId;
      }

      id = R.id.unit_voice_record_root;
      LinearLayout unitVoiceRecordRoot = ViewBindings.findChildViewById(rootView, id);
      if (unitVoiceRecordRoot == null) {
        break missingId;
      }

      id = R.id.unit_voice_record_text;
      TextView unitVoiceRecordText = ViewBindings.findChildViewById(rootView, id);
      if (unitVoiceRecordText == null) {
        break missingId;
      }

      id = R.id.unit_voice_record_time;
      TextView unitVoiceRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (unitVoiceRecordTime == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if bind is handed a view of another
      // class.
      return new UnitVoiceRecordBinding((LinearLayout) rootView, ivStartVoice,
          unitVoiceRecordFinish, unitVoiceRecordOperate, unitVoiceRecordReplay,
          unitVoiceRecordRoot, unitVoiceRecordText, unitVoiceRecordTime);
    }
    // Resolves the failing ID to its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
