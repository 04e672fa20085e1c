/*
 * Holds typed references to the twelve child views of the activity_my_password layout plus its
 * LinearLayout root. inflate builds the view tree and passes it to bind. bind looks the children
 * up by id in a fixed order and builds the binding only when every one is present. The first
 * absent id stops the lookups and becomes the text of a NullPointerException, so no caller ever
 * gets a binding with an unset field. ediPhoneNum is typed as the platform EditText, while the
 * other three input fields are MyEditText.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyEditText;
import com.dalmeria.app.duallife.view.MyTextView;

public final class ActivityMyPasswordBinding implements ViewBinding {
    /**
     * getRoot returns this exact object. It is typed LinearLayout because bind casts the root to
     * that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyEditText ediNewPassword;

    @NonNull
    public final MyEditText ediNewPasswordAgain;

    /**
     * The lookup assigns to EditText, so the view with this id may be any EditText subclass. The
     * MyEditText fields require that class or a subclass of it.
     */
    @NonNull
    public final EditText ediPhoneNum;

    @NonNull
    public final MyEditText ediVerificationCode;

    @NonNull
    public final MyTextView getVilidateCode;

    @NonNull
    public final RelativeLayout rlAgainPassword;

    @NonNull
    public final RelativeLayout rlNewPassword;

    @NonNull
    public final RelativeLayout rlSettingPhoneNum;

    @NonNull
    public final RelativeLayout rlVerificationCode;

    @NonNull
    public final MyTextView tvNewPassword;

    @NonNull
    public final MyTextView tvPhoneNumTip;

    @NonNull
    public final MyTextView tvVerificationCode;

    /**
     * Private; its only caller is bind, after all twelve lookups have returned non-null views.
     */
    private ActivityMyPasswordBinding(@NonNull LinearLayout rootView,
            @NonNull MyEditText ediNewPassword, @NonNull MyEditText ediNewPasswordAgain,
            @NonNull EditText ediPhoneNum, @NonNull MyEditText ediVerificationCode,
            @NonNull MyTextView getVilidateCode, @NonNull RelativeLayout rlAgainPassword,
            @NonNull RelativeLayout rlNewPassword, @NonNull RelativeLayout rlSettingPhoneNum,
            @NonNull RelativeLayout rlVerificationCode, @NonNull MyTextView tvNewPassword,
            @NonNull MyTextView tvPhoneNumTip, @NonNull MyTextView tvVerificationCode) {
        this.rootView = rootView;
        this.ediNewPassword = ediNewPassword;
        this.ediNewPasswordAgain = ediNewPasswordAgain;
        this.ediPhoneNum = ediPhoneNum;
        this.ediVerificationCode = ediVerificationCode;
        this.getVilidateCode = getVilidateCode;
        this.rlAgainPassword = rlAgainPassword;
        this.rlNewPassword = rlNewPassword;
        this.rlSettingPhoneNum = rlSettingPhoneNum;
        this.rlVerificationCode = rlVerificationCode;
        this.tvNewPassword = tvNewPassword;
        this.tvPhoneNumTip = tvPhoneNumTip;
        this.tvVerificationCode = tvVerificationCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. attachToRoot is false so that the returned
        // view is the layout root, and the later addView does any attaching.
        View root = inflater.inflate(R.layout.activity_my_password, parent, false);
        // A true attachToParent with a null parent fails on addView with NullPointerException
        // before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyPasswordBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id left in `id` for the error message.
        int id;
        // Lookups run in declaration order, so when two views are missing the message names the
        // earlier one. Example: if edi_phone_num and tv_new_password are both absent, the block is
        // left after the third lookup with id holding R.id.edi_phone_num.
        missingId: {
            id = R.id.edi_new_password;
            MyEditText ediNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (ediNewPassword == null) {
                break missingId;
            }

            id = R.id.edi_new_password_again;
            MyEditText ediNewPasswordAgain = ViewBindings.findChildViewById(rootView, id);
            if (ediNewPasswordAgain == null) {
                break missingId;
            }

            id = R.id.edi_phone_num;
            // Each found view is cast to the declared type on assignment. An id bound to a view of
            // another class therefore throws ClassCastException instead of reaching the null
            // check.
            EditText ediPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (ediPhoneNum == null) {
                break missingId;
            }

            id = R.id.edi_verification_code;
            MyEditText ediVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (ediVerificationCode == null) {
                break missingId;
            }

            id = R.id.get_vilidate_code;
            MyTextView getVilidateCode = ViewBindings.findChildViewById(rootView, id);
            if (getVilidateCode == null) {
                break missingId;
            }

            id = R.id.rl_again_password;
            RelativeLayout rlAgainPassword = ViewBindings.findChildViewById(rootView, id);
            if (rlAgainPassword == null) {
                break missingId;
            }

            id = R.id.rl_new_password;
            RelativeLayout rlNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (rlNewPassword == null) {
                break missingId;
            }

            id = R.id.rl_setting_phone_num;
            RelativeLayout rlSettingPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (rlSettingPhoneNum == null) {
                break missingId;
            }

            id = R.id.rl_verification_code;
            RelativeLayout rlVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (rlVerificationCode == null) {
                break missingId;
            }

            id = R.id.tv_new_password;
            MyTextView tvNewPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvNewPassword == null) {
                break missingId;
            }

            id = R.id.tv_phone_num_tip;
            MyTextView tvPhoneNumTip = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNumTip == null) {
                break missingId;
            }

            id = R.id.tv_verification_code;
            MyTextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (tvVerificationCode == null) {
                break missingId;
            }

            // Reached only after all twelve checks pass. Several parameters share a type, so the
            // argument order must match the constructor's parameter list; a swap would still
            // compile.
            return new ActivityMyPasswordBinding((LinearLayout) rootView, ediNewPassword,
                    ediNewPasswordAgain, ediPhoneNum, ediVerificationCode, getVilidateCode,
                    rlAgainPassword, rlNewPassword, rlSettingPhoneNum, rlVerificationCode,
                    tvNewPassword, tvPhoneNumTip, tvVerificationCode);
        }
        // Converts the saved id into its resource name, so a missing tv_phone_num_tip produces a
        // message ending in id/tv_phone_num_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
