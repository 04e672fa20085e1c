/*
 * Binds the unit_voice_play layout: a RelativeLayout root holding current and total time texts,
 * operate and stop images, a progress SeekBar and a second RelativeLayout with its own ID. inflate
 * builds the view tree and calls bind. bind resolves the six descendants in order and builds the
 * instance only when all of them exist; otherwise it throws and names the first absent ID.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;

/**
 * Holds only view references; any playback state belongs to whoever drives these views.
 */
public final class UnitVoicePlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView unitVoicePlayCurrent;

  @NonNull
  public final ImageView unitVoicePlayOperate;

  @NonNull
  public final SeekBar unitVoicePlayProgress;

  /**
   * A separate RelativeLayout found by ID below the root; it is not the same object as rootView,
   * which getRoot returns.
   */
  @NonNull
  public final RelativeLayout unitVoicePlayRoot;

  @NonNull
  public final ImageView unitVoicePlayStop;

  @NonNull
  public final TextView unitVoicePlayTotal;

  private UnitVoicePlayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView unitVoicePlayCurrent, @NonNull ImageView unitVoicePlayOperate,
      @NonNull SeekBar unitVoicePlayProgress, @NonNull RelativeLayout unitVoicePlayRoot,
      @NonNull ImageView unitVoicePlayStop, @NonNull TextView unitVoicePlayTotal) {
    this.rootView = rootView;
    this.unitVoicePlayCurrent = unitVoicePlayCurrent;
    this.unitVoicePlayOperate = unitVoicePlayOperate;
    this.unitVoicePlayProgress = unitVoicePlayProgress;
    this.unitVoicePlayRoot = unitVoicePlayRoot;
    this.unitVoicePlayStop = unitVoicePlayStop;
    this.unitVoicePlayTotal = unitVoicePlayTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnitVoicePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnitVoicePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.unit_voice_play, parent, false);
    // A true flag with a null parent throws NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnitVoicePlayBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null jumps past the constructor call with id still naming that
    // view.
    missingId: {
      id = R.id.unit_voice_play_current;
      TextView unitVoicePlayCurrent = ViewBindings.findChildViewById(rootView, id);
      if (unitVoicePlayCurrent == null) {
        break missingId;
      }

      id = R.id.unit_voice_play_operate;
      ImageView unitVoicePlayOperate = ViewBindings.findChildViewById(rootView, id);
      if (unitVoicePlayOperate == null) {
        break missingId;
      }

      id = R.id.unit_voice_play_progress;
      // The lookup result is cast to SeekBar on assignment, so a view of another class under
      // unit_voice_play_progress throws ClassCastException rather than reaching the null check.
      SeekBar unitVoicePlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (unitVoicePlayProgress == null) {
        break missingId;
      }

      id = R.id.unit_voice_play_root;
      RelativeLayout unitVoicePlayRoot = ViewBindings.findChildViewById(rootView, id);
      if (unitVoicePlayRoot == null) {
        break missingId;
      }

      id = R.id.unit_voice_play_stop;
      ImageView unitVoicePlayStop = ViewBindings.findChildViewById(rootView, id);
      if (unitVoicePlayStop == null) {
        break missingId;
      }

      id = R.id.unit_voice_play_total;
      TextView unitVoicePlayTotal = ViewBindings.findChildViewById(rootView, id);
      if (unitVoicePlayTotal == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; rootView must also be a RelativeLayout or the
      // cast throws.
      return new UnitVoicePlayBinding((RelativeLayout) rootView, unitVoicePlayCurrent,
          unitVoicePlayOperate, unitVoicePlayProgress, unitVoicePlayRoot, unitVoicePlayStop,
          unitVoicePlayTotal);
    }
    // Converts the failed ID into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
