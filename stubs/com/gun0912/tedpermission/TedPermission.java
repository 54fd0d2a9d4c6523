// Stand-in for the permission library's entry point: reports granted permissions at once, and asks for the others through TedPermissionActivity.
package com.gun0912.tedpermission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;

public final class TedPermission {
    private TedPermission() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PermissionListener listener;
        private String deniedMessage;
        private String[] permissions = new String[0];

        Builder(Context context) {
            this.context = context;
        }

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setDeniedMessage(String deniedMessage) {
            this.deniedMessage = deniedMessage;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public void check() {
            // An empty permission list counts as all granted here, while TedPermission throws
            // IllegalArgumentException when no permissions or no listener were set.
            boolean granted = Arrays.stream(permissions)
                    .allMatch(p -> ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED);
            if (granted) {
                listener.onPermissionGranted();
                return;
            }
            TedPermissionActivity.T.push(listener);
            context.startActivity(new Intent(context, TedPermissionActivity.class)
                    .putStringArrayListExtra(TedPermissionActivity.EXTRA_PERMISSIONS, new ArrayList<>(Arrays.asList(permissions)))
                    .putExtra(TedPermissionActivity.EXTRA_DENIED_MESSAGE, deniedMessage)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
