/*
 * Holds typed references to the views of the activity_device_setting layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind resolves each required child id in a fixed order and hands the views to the private
 * constructor, and it can also be called directly on an existing tree. A binding exists only once
 * every listed view has been found, so its public fields are never null. Any missing view makes
 * bind throw a NullPointerException that names that id.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyEditText;
import com.dalmeria.app.duallife.view.MyTextView;

/**
 * Every field is final and assigned once, and the constructor is private, so instances come only
 * from bind and do not change after creation.
 */
public final class ActivityDeviceSettingBinding implements ViewBinding {
    /**
     * Top view of the inflated layout. It is declared as RelativeLayout because bind casts the
     * root to that type, so getRoot can return it without a further cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText editTextDeviceName;

    @NonNull
    public final MyEditText etDevicePwdConfirm;

    @NonNull
    public final MyEditText etDevicePwdNew;

    @NonNull
    public final MyEditText etDevicePwdOld;

    @NonNull
    public final LinearLayout llDevicePwd;

    @NonNull
    public final RelativeLayout rlDeviceName;

    @NonNull
    public final RelativeLayout rlPwsOrigal;

    @NonNull
    public final TextView textViewDeviceName;

    @NonNull
    public final TextView tvGetData;

    @NonNull
    public final MyTextView tvRegisterPassword;

    @NonNull
    public final MyTextView tvRegisterPasswordAgain;

    @NonNull
    public final MyTextView tvRegisterPhoneNum;

    @NonNull
    public final TextView tvSendData;

    /**
     * Only stores the references. All lookups and null checks happen in bind before this is
     * reached, so no argument here is null.
     */
    private ActivityDeviceSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText editTextDeviceName, @NonNull MyEditText etDevicePwdConfirm,
            @NonNull MyEditText etDevicePwdNew, @NonNull MyEditText etDevicePwdOld,
            @NonNull LinearLayout llDevicePwd, @NonNull RelativeLayout rlDeviceName,
            @NonNull RelativeLayout rlPwsOrigal, @NonNull TextView textViewDeviceName,
            @NonNull TextView tvGetData, @NonNull MyTextView tvRegisterPassword,
            @NonNull MyTextView tvRegisterPasswordAgain, @NonNull MyTextView tvRegisterPhoneNum,
            @NonNull TextView tvSendData) {
        this.rootView = rootView;
        this.editTextDeviceName = editTextDeviceName;
        this.etDevicePwdConfirm = etDevicePwdConfirm;
        this.etDevicePwdNew = etDevicePwdNew;
        this.etDevicePwdOld = etDevicePwdOld;
        this.llDevicePwd = llDevicePwd;
        this.rlDeviceName = rlDeviceName;
        this.rlPwsOrigal = rlPwsOrigal;
        this.textViewDeviceName = textViewDeviceName;
        this.tvGetData = tvGetData;
        this.tvRegisterPassword = tvRegisterPassword;
        this.tvRegisterPasswordAgain = tvRegisterPasswordAgain;
        this.tvRegisterPhoneNum = tvRegisterPhoneNum;
        this.tvSendData = tvSendData;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout root itself rather
        // than parent, which bind needs. A non-null parent is still used to build the root's
        // layout params, and attaching is then done by hand with addView.
        View root = inflater.inflate(R.layout.activity_device_setting, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree that already contains this layout's views, such as one inflated elsewhere.
     * The root must be a RelativeLayout, or the cast before the constructor call throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityDeviceSettingBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        // Views are checked in this order, and only the first missing one is reported. For
        // example, if the first four are found but ll_device_pwd is absent, the break at the
        // llDevicePwd check skips every later lookup and the return. The exception then names
        // R.id.ll_device_pwd.
        missingId: {
            id = R.id.editText_device_name;
            EditText editTextDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (editTextDeviceName == null) {
                break missingId;
            }

            id = R.id.et_device_pwd_confirm;
            MyEditText etDevicePwdConfirm = ViewBindings.findChildViewById(rootView, id);
            if (etDevicePwdConfirm == null) {
                break missingId;
            }

            id = R.id.et_device_pwd_new;
            MyEditText etDevicePwdNew = ViewBindings.findChildViewById(rootView, id);
            if (etDevicePwdNew == null) {
                break missingId;
            }

            id = R.id.et_device_pwd_old;
            MyEditText etDevicePwdOld = ViewBindings.findChildViewById(rootView, id);
            if (etDevicePwdOld == null) {
                break missingId;
            }

            id = R.id.ll_device_pwd;
            LinearLayout llDevicePwd = ViewBindings.findChildViewById(rootView, id);
            if (llDevicePwd == null) {
                break missingId;
            }

            id = R.id.rl_device_name;
            RelativeLayout rlDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (rlDeviceName == null) {
                break missingId;
            }

            id = R.id.rl_pws_origal;
            RelativeLayout rlPwsOrigal = ViewBindings.findChildViewById(rootView, id);
            if (rlPwsOrigal == null) {
                break missingId;
            }

            id = R.id.textView_device_name;
            TextView textViewDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (textViewDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_get_data;
            TextView tvGetData = ViewBindings.findChildViewById(rootView, id);
            if (tvGetData == null) {
                break missingId;
            }

            id = R.id.tv_register_password;
            MyTextView tvRegisterPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterPassword == null) {
                break missingId;
            }

            id = R.id.tv_register_password_again;
            MyTextView tvRegisterPasswordAgain = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterPasswordAgain == null) {
                break missingId;
            }

            id = R.id.tv_register_phone_num;
            MyTextView tvRegisterPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterPhoneNum == null) {
                break missingId;
            }

            id = R.id.tv_send_data;
            TextView tvSendData = ViewBindings.findChildViewById(rootView, id);
            if (tvSendData == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the cast assumes the layout root
            // is a RelativeLayout.
            return new ActivityDeviceSettingBinding((RelativeLayout) rootView, editTextDeviceName,
                    etDevicePwdConfirm, etDevicePwdNew, etDevicePwdOld, llDevicePwd, rlDeviceName,
                    rlPwsOrigal, textViewDeviceName, tvGetData, tvRegisterPassword,
                    tvRegisterPasswordAgain, tvRegisterPhoneNum, tvSendData);
        }
        // getResourceName gives the full name in package:type/entry form, so the message
        // identifies the view by name rather than by its integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
