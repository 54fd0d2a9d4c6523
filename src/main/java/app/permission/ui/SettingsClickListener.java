/*
 * Handles clicks on dialogs in the permission activity, with actionId choosing one of three
 * outcomes. These are opening this app's details screen in system settings, calling n(false), or
 * opening the overlay-permission screen for a package.
 */
package app.permission.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.gun0912.tedpermission.TedPermissionActivity;

import java.util.ArrayDeque;

public final class SettingsClickListener implements DialogInterface.OnClickListener {
   public final int actionId;
   public final TedPermissionActivity activity;

   /**
    * The arguments are the activity and the action id; they are fixed for the listener's lifetime.
    */
   public SettingsClickListener(TedPermissionActivity tedPermissionActivity, int i) {
      this.actionId = i;
      this.activity = tedPermissionActivity;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      int action = this.actionId;
      TedPermissionActivity tedPermissionActivity = this.activity;
      switch (action) {
         case 0:
            // actionId 0: the package: URI names the activity's own package, and the result
            // returns to the activity's onActivityResult with request code 2000.
            Intent data = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    .setData(Uri.parse("package:" +
                            tedPermissionActivity.getPackageName()));
            tedPermissionActivity.startActivityForResult(data, 2000);
            return;
         case 1:
            ArrayDeque arrayDeque = TedPermissionActivity.T;
            // actionId 1 passes false to n and opens no screen.
            tedPermissionActivity.n(false);
            return;
         default:
            // Any other actionId: the package for the overlay screen comes from field M rather
            // than getPackageName, and the result returns with request code 31.
            String str = tedPermissionActivity.M;
            tedPermissionActivity.startActivityForResult(
                  new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                          Uri.fromParts("package", str, null)),
                  31);
      }
   }
}
