/*
 * Shows a fullscreen dialog with an image that rotates without end from the moment onCreate runs.
 * cancelAnim stops the rotation, and dismissDialog closes the dialog.
 */
package com.dalmeria.app.duallife.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.dalmeria.app.duallife.R;

public class LoadingDialog extends Dialog {

    private Context context;
    private ImageView ivLoading;
    private RotateAnimation anim;

    public LoadingDialog(Context context) {
        super(context, R.style.Dialog_Fullscreen);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_layout);
        initView();
    }

    private void initView() {
        ivLoading = findViewById(R.id.loading_img);
        startAnim();
    }

    /**
     * Spins around the image's centre, with pivots at 0.5 of its own width and height, making one
     * turn per 2000 ms at constant speed until cancelled. ivLoading is set in onCreate, so an
     * earlier call throws NullPointerException.
     */
    public void startAnim() {
        anim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        LinearInterpolator interpolator = new LinearInterpolator();
        anim.setInterpolator(interpolator);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setDuration(2000);
        ivLoading.startAnimation(anim);
    }

    public void cancelAnim(){
        // The null checks let this run before onCreate has found the view or built the animation.
        if (anim != null){
            anim.cancel();
        }
        if (ivLoading != null){
            ivLoading.clearAnimation();
        }
    }
    public void dismissDialog(){
        dismiss();
    }

}
