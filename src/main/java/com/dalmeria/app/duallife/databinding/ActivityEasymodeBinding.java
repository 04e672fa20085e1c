/*
 * Binds the seven required child views of the activity_easymode layout, whose root is a
 * LinearLayout, to public final fields. The inflate overloads build the tree and hand it to bind.
 * bind resolves ap_connect, dispaly_check, ok, password, rippleBackground, ssid and tv_scan in
 * that order. It then either constructs the binding or throws a NullPointerException naming the
 * first absent id.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.RippleBackground;

public final class ActivityEasymodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView apConnect;

    @NonNull
    public final CheckBox dispalyCheck;

    @NonNull
    public final Button ok;

    @NonNull
    public final EditText password;

    /**
     * The view behind this id must be a RippleBackground, otherwise assigning the lookup result in
     * bind fails with ClassCastException.
     */
    @NonNull
    public final RippleBackground rippleBackground;

    @NonNull
    public final EditText ssid;

    @NonNull
    public final TextView tvScan;

    /**
     * Receives only views that bind has already found, so each field is non-null from the start.
     */
    private ActivityEasymodeBinding(@NonNull LinearLayout rootView, @NonNull TextView apConnect,
            @NonNull CheckBox dispalyCheck, @NonNull Button ok, @NonNull EditText password,
            @NonNull RippleBackground rippleBackground, @NonNull EditText ssid,
            @NonNull TextView tvScan) {
        this.rootView = rootView;
        this.apConnect = apConnect;
        this.dispalyCheck = dispalyCheck;
        this.ok = ok;
        this.password = password;
        this.rippleBackground = rippleBackground;
        this.ssid = ssid;
        this.tvScan = tvScan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEasymodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEasymodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout's own root, which bind needs; parent only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.activity_easymode, parent, false);
        // Callers passing true must also pass a parent, because it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEasymodeBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        // Example: with ap_connect and dispaly_check present but no ok view, id holds R.id.ok when
        // the break fires. The return is skipped and the message names that id, and password,
        // rippleBackground, ssid and tv_scan are never looked up.
        missingId: {
            id = R.id.ap_connect;
            TextView apConnect = ViewBindings.findChildViewById(rootView, id);
            if (apConnect == null) {
                break missingId;
            }

            id = R.id.dispaly_check;
            CheckBox dispalyCheck = ViewBindings.findChildViewById(rootView, id);
            if (dispalyCheck == null) {
                break missingId;
            }

            id = R.id.ok;
            Button ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.password;
            EditText password = ViewBindings.findChildViewById(rootView, id);
            if (password == null) {
                break missingId;
            }

            id = R.id.rippleBackground;
            RippleBackground rippleBackground = ViewBindings.findChildViewById(rootView, id);
            if (rippleBackground == null) {
                break missingId;
            }

            id = R.id.ssid;
            EditText ssid = ViewBindings.findChildViewById(rootView, id);
            if (ssid == null) {
                break missingId;
            }

            id = R.id.tv_scan;
            TextView tvScan = ViewBindings.findChildViewById(rootView, id);
            if (tvScan == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a LinearLayout.
            return new ActivityEasymodeBinding((LinearLayout) rootView, apConnect, dispalyCheck, ok,
                    password, rippleBackground, ssid, tvScan);
        }
        // Runs only after a break out of the block above, using the Resources of the view being
        // bound to turn the id into its name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
