/*
 * Checks which requested permissions are not yet granted and reports through a PermissionListener:
 * if none are missing, doAfterGrand is called at once; otherwise the missing ones are requested,
 * first through a rationale dialog when the system says any of them needs explaining. The answer
 * comes back through handleRequestPermissionsResult, matched by REQUEST_CODE. Each helper holds
 * one listener, the one passed in last.
 */
package com.dalmeria.app.duallife.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and reports the outcome to a listener. The activity passes its
 * onRequestPermissionsResult on to handleRequestPermissionsResult.
 */
public class PermissionHelper {

    /**
     * Private code used both to send the request and to recognise its answer; results with any
     * other code are ignored.
     */
    private static final int REQUEST_CODE = 0x501;

    private final Activity activity;
    private PermissionListener listener;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * Granted permissions go straight to doAfterGrand; otherwise the system asks for the missing
     * ones, after the rationale dialog when the user has refused before.
     */
    public void requestPermissions(String rationale, PermissionListener listener, final String... permissions) {
        this.listener = listener;
        // Only the missing permissions are requested, but when none are missing the full list goes
        // to the listener.
        final String[] missing = missing(permissions);
        if (missing.length == 0) {
            listener.doAfterGrand(permissions);
            return;
        }
        // One permission that needs explaining is enough to show the dialog for the whole missing
        // set.
        boolean explain = false;
        for (String permission : missing) {
            explain |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        if (explain) {
            // Cancelling the dialog reports the missing permissions as denied without asking the
            // system.
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setPositiveButton(android.R.string.ok, (dialog, which) ->
                            ActivityCompat.requestPermissions(activity, missing, REQUEST_CODE))
                    .setNegativeButton(android.R.string.cancel, (dialog, which) ->
                            PermissionHelper.this.listener.doAfterDenied(missing))
                    .show();
        } else {
            ActivityCompat.requestPermissions(activity, missing, REQUEST_CODE);
        }
    }

    public void handleRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || listener == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission without a matching result counts as denied; e.g. two permissions with
            // one grant result deny the second.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // An empty permissions array goes to doAfterDenied with an empty list instead of counting
        // as granted.
        if (denied.isEmpty() && permissions.length > 0) {
            listener.doAfterGrand(permissions);
        } else {
            listener.doAfterDenied(denied.toArray(new String[0]));
        }
    }

    /**
     * Keeps, in order, the permissions that checkSelfPermission does not report as granted; an
     * empty input gives an empty array.
     */
    private String[] missing(String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    public interface PermissionListener {
        void doAfterGrand(String... permission);

        void doAfterDenied(String... permission);
    }
}
