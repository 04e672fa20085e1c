/*
 * Holds typed references to the views of the activity_my_info layout so that callers can skip
 * repeated id lookups. Either inflate overload builds the view tree and passes it to bind; bind
 * can also be called on a tree that already exists. bind looks up ten child views by id in a fixed
 * order and calls the private constructor only when all of them are found. The first id that finds
 * no view ends binding with a NullPointerException naming that id, so a returned instance always
 * has every field set.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

public final class ActivityMyInfoBinding implements ViewBinding {
    /**
     * getRoot returns this same object. It is typed LinearLayout because bind casts the root to
     * that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivInfoLogo;

    @NonNull
    public final RadioButton radFemale;

    @NonNull
    public final RadioButton radMale;

    @NonNull
    public final RelativeLayout rlInfoLogo;

    @NonNull
    public final RelativeLayout rlInfoNickName;

    @NonNull
    public final RelativeLayout rlInfoSex;

    @NonNull
    public final MyTextView tvInfoNickname;

    @NonNull
    public final MyTextView tvInfoSex;

    @NonNull
    public final MyTextView tvSettingInfo;

    @NonNull
    public final MyTextView tvSettingPassword;

    /**
     * Private, so instances come only from bind, after each argument has been checked as non-null.
     */
    private ActivityMyInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivInfoLogo,
            @NonNull RadioButton radFemale, @NonNull RadioButton radMale,
            @NonNull RelativeLayout rlInfoLogo, @NonNull RelativeLayout rlInfoNickName,
            @NonNull RelativeLayout rlInfoSex, @NonNull MyTextView tvInfoNickname,
            @NonNull MyTextView tvInfoSex, @NonNull MyTextView tvSettingInfo,
            @NonNull MyTextView tvSettingPassword) {
        this.rootView = rootView;
        this.ivInfoLogo = ivInfoLogo;
        this.radFemale = radFemale;
        this.radMale = radMale;
        this.rlInfoLogo = rlInfoLogo;
        this.rlInfoNickName = rlInfoNickName;
        this.rlInfoSex = rlInfoSex;
        this.tvInfoNickname = tvInfoNickname;
        this.tvInfoSex = tvInfoSex;
        this.tvSettingInfo = tvSettingInfo;
        this.tvSettingPassword = tvSettingPassword;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and does not attach, so the caller must add getRoot to a container itself.
     */
    @NonNull
    public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when attaching. The parent only supplies layout
        // parameters, and the manual addView keeps the returned view the layout root rather than
        // the parent.
        View root = inflater.inflate(R.layout.activity_my_info, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyInfoBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id left in `id` for the error message.
        int id;
        // Example: if iv_info_logo is found but rad_female is not, the block is left with id set
        // to R.id.rad_female, and the other eight views are never looked up.
        missingId: {
            id = R.id.iv_info_logo;
            // The found view is cast to the declared type on assignment. An id that matches a view
            // of another class therefore throws ClassCastException instead of reaching the null
            // check.
            ImageView ivInfoLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfoLogo == null) {
                break missingId;
            }

            id = R.id.rad_female;
            RadioButton radFemale = ViewBindings.findChildViewById(rootView, id);
            if (radFemale == null) {
                break missingId;
            }

            id = R.id.rad_male;
            RadioButton radMale = ViewBindings.findChildViewById(rootView, id);
            if (radMale == null) {
                break missingId;
            }

            id = R.id.rl_info_logo;
            RelativeLayout rlInfoLogo = ViewBindings.findChildViewById(rootView, id);
            if (rlInfoLogo == null) {
                break missingId;
            }

            id = R.id.rl_info_nickName;
            RelativeLayout rlInfoNickName = ViewBindings.findChildViewById(rootView, id);
            if (rlInfoNickName == null) {
                break missingId;
            }

            id = R.id.rl_info_sex;
            RelativeLayout rlInfoSex = ViewBindings.findChildViewById(rootView, id);
            if (rlInfoSex == null) {
                break missingId;
            }

            id = R.id.tv_info_nickname;
            MyTextView tvInfoNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoNickname == null) {
                break missingId;
            }

            id = R.id.tv_info_sex;
            MyTextView tvInfoSex = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoSex == null) {
                break missingId;
            }

            id = R.id.tv_setting_info;
            MyTextView tvSettingInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingInfo == null) {
                break missingId;
            }

            id = R.id.tv_setting_password;
            MyTextView tvSettingPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvSettingPassword == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The cast requires the layout root to be
            // a LinearLayout.
            return new ActivityMyInfoBinding((LinearLayout) rootView, ivInfoLogo, radFemale,
                    radMale, rlInfoLogo, rlInfoNickName, rlInfoSex, tvInfoNickname, tvInfoSex,
                    tvSettingInfo, tvSettingPassword);
        }
        // getResourceName turns the numeric id into a readable name, so a missing rad_female gives
        // a message ending in id/rad_female rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
