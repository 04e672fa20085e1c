/*
 * Gives typed access to the activity_equipment_setting layout: seven RelativeLayout views and
 * seven MyTextView views beneath a RelativeLayout root. Inflation always goes through bind, which
 * looks up each id beneath the root in declaration order. Success yields an instance whose
 * fourteen fields are all non-null. The first id that cannot be found ends the search with a
 * NullPointerException carrying that id's resource name, and instances hold no other state.
 */
package com.dalmeria.app.duallife.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalmeria.app.duallife.R;
import com.dalmeria.app.duallife.view.MyTextView;

/**
 * The private constructor and static factories mean the only ways in are inflate for a new tree
 * and bind for one that already exists.
 */
public final class ActivityEquipmentSettingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each rl field here pairs by name with a tv field. Because bind looks up all rl views before
     * any tv view, a tree missing both rl_device_del and tv_device_del reports rl_device_del.
     */
    @NonNull
    public final RelativeLayout rlDeviceDel;

    @NonNull
    public final RelativeLayout rlDeviceGive;

    @NonNull
    public final RelativeLayout rlDeviceName;

    @NonNull
    public final RelativeLayout rlDeviceShape;

    @NonNull
    public final RelativeLayout rlDeviceType;

    @NonNull
    public final RelativeLayout rlDeviceUpgrade;

    @NonNull
    public final RelativeLayout rlOnOffCycle;

    @NonNull
    public final MyTextView tvDeviceDel;

    @NonNull
    public final MyTextView tvDeviceGive;

    @NonNull
    public final MyTextView tvDeviceName;

    @NonNull
    public final MyTextView tvDeviceShape;

    @NonNull
    public final MyTextView tvDeviceType;

    @NonNull
    public final MyTextView tvDeviceUpgrade;

    @NonNull
    public final MyTextView tvOnOffCycle;

    /**
     * Assumes every argument has already been null-checked by bind, and performs no checks of its
     * own.
     */
    private ActivityEquipmentSettingBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlDeviceDel, @NonNull RelativeLayout rlDeviceGive,
            @NonNull RelativeLayout rlDeviceName, @NonNull RelativeLayout rlDeviceShape,
            @NonNull RelativeLayout rlDeviceType, @NonNull RelativeLayout rlDeviceUpgrade,
            @NonNull RelativeLayout rlOnOffCycle, @NonNull MyTextView tvDeviceDel,
            @NonNull MyTextView tvDeviceGive, @NonNull MyTextView tvDeviceName,
            @NonNull MyTextView tvDeviceShape, @NonNull MyTextView tvDeviceType,
            @NonNull MyTextView tvDeviceUpgrade, @NonNull MyTextView tvOnOffCycle) {
        this.rootView = rootView;
        this.rlDeviceDel = rlDeviceDel;
        this.rlDeviceGive = rlDeviceGive;
        this.rlDeviceName = rlDeviceName;
        this.rlDeviceShape = rlDeviceShape;
        this.rlDeviceType = rlDeviceType;
        this.rlDeviceUpgrade = rlDeviceUpgrade;
        this.rlOnOffCycle = rlOnOffCycle;
        this.tvDeviceDel = tvDeviceDel;
        this.tvDeviceGive = tvDeviceGive;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceShape = tvDeviceShape;
        this.tvDeviceType = tvDeviceType;
        this.tvDeviceUpgrade = tvDeviceUpgrade;
        this.tvOnOffCycle = tvOnOffCycle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the new tree stands alone until the caller adds
     * getRoot() to a container.
     */
    @NonNull
    public static ActivityEquipmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEquipmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. With true it would return parent
        // instead of the new root, and bind must receive the root.
        View root = inflater.inflate(R.layout.activity_equipment_setting, parent, false);
        // A true flag with a null parent fails here, so callers attaching must supply the
        // container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can be called on a view tree inflated elsewhere. It performs up to fourteen lookups and
     * allocates the binding only after all succeed.
     */
    @NonNull
    public static ActivityEquipmentSettingBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        // If rl_on_off_cycle is missing, the first six checks pass and id becomes
        // R.id.rl_on_off_cycle. The break skips the seven tv lookups and the return. Execution
        // continues at the exception below with that id.
        missingId: {
            id = R.id.rl_device_del;
            RelativeLayout rlDeviceDel = ViewBindings.findChildViewById(rootView, id);
            if (rlDeviceDel == null) {
                break missingId;
            }

            id = R.id.rl_device_give;
            RelativeLayout rlDeviceGive = ViewBindings.findChildViewById(rootView, id);
            if (rlDeviceGive == null) {
                break missingId;
            }

            id = R.id.rl_device_name;
            RelativeLayout rlDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (rlDeviceName == null) {
                break missingId;
            }

            id = R.id.rl_device_shape;
            RelativeLayout rlDeviceShape = ViewBindings.findChildViewById(rootView, id);
            if (rlDeviceShape == null) {
                break missingId;
            }

            id = R.id.rl_device_type;
            RelativeLayout rlDeviceType = ViewBindings.findChildViewById(rootView, id);
            if (rlDeviceType == null) {
                break missingId;
            }

            id = R.id.rl_device_upgrade;
            RelativeLayout rlDeviceUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (rlDeviceUpgrade == null) {
                break missingId;
            }

            id = R.id.rl_on_off_cycle;
            RelativeLayout rlOnOffCycle = ViewBindings.findChildViewById(rootView, id);
            if (rlOnOffCycle == null) {
                break missingId;
            }

            id = R.id.tv_device_del;
            MyTextView tvDeviceDel = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceDel == null) {
                break missingId;
            }

            id = R.id.tv_device_give;
            MyTextView tvDeviceGive = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceGive == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            MyTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_device_shape;
            MyTextView tvDeviceShape = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceShape == null) {
                break missingId;
            }

            id = R.id.tv_device_type;
            MyTextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceType == null) {
                break missingId;
            }

            id = R.id.tv_device_upgrade;
            MyTextView tvDeviceUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceUpgrade == null) {
                break missingId;
            }

            id = R.id.tv_on_off_cycle;
            MyTextView tvOnOffCycle = ViewBindings.findChildViewById(rootView, id);
            if (tvOnOffCycle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException here even though every child was found.
            return new ActivityEquipmentSettingBinding((RelativeLayout) rootView, rlDeviceDel,
                    rlDeviceGive, rlDeviceName, rlDeviceShape, rlDeviceType, rlDeviceUpgrade,
                    rlOnOffCycle, tvDeviceDel, tvDeviceGive, tvDeviceName, tvDeviceShape,
                    tvDeviceType, tvDeviceUpgrade, tvOnOffCycle);
        }
        // Reached only by a break. Callers of bind should expect a NullPointerException whose
        // message carries the missing view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
