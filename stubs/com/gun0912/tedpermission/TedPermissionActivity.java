// Stand-in for the permission library's activity: asks for the permissions, and on a denial offers the settings or reports it.
package com.gun0912.tedpermission;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.permission.ui.RationaleClickListener;
import app.permission.ui.SettingsClickListener;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class TedPermissionActivity extends AppCompatActivity {
    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_DENIED_MESSAGE = "denied_message";
    private static final int REQUEST_PERMISSIONS = 10;

    /** The listeners of the checks in progress, newest first. */
    public static final ArrayDeque<PermissionListener> T = new ArrayDeque<>();
    /** The package whose permissions are asked for. */
    public String M;
    private ArrayList<String> permissions = new ArrayList<>();
    private String deniedMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        M = getPackageName();
        ArrayList<String> asked = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        if (asked != null) {
            permissions = asked;
        }
        deniedMessage = getIntent().getStringExtra(EXTRA_DENIED_MESSAGE);
        if (savedInstanceState == null) {
            n(false);
        }
    }

    /** Checks the permissions: all granted are reported; after a refusal the denial is offered, else they are asked for. */
    public void n(boolean afterRefusal) {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            PermissionListener listener = T.poll();
            finish();
            if (listener != null) {
                listener.onPermissionGranted();
            }
        } else if (afterRefusal) {
            new AlertDialog.Builder(this)
                    .setMessage(deniedMessage)
                    .setCancelable(false)
                    .setNegativeButton(android.R.string.cancel, new RationaleClickListener(this, denied, 1))
                    .setPositiveButton(android.R.string.ok, new SettingsClickListener(this, 0))
                    .show();
        } else {
            p(denied);
        }
    }

    /** Asks the system for the permissions. */
    public void p(List<String> denied) {
        ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), REQUEST_PERMISSIONS);
    }

    /** Reports the denied permissions and closes. */
    public void o(List<String> denied) {
        PermissionListener listener = T.poll();
        finish();
        if (listener != null) {
            listener.onPermissionDenied(denied);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] asked, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, asked, grantResults);
        n(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        n(true);
    }
}
