/*
 * A click on a dialog in the permission activity passes this listener's permission list to one of
 * two activity methods, chosen by actionId.
 */
package app.permission.ui;

import android.content.DialogInterface;

import com.gun0912.tedpermission.TedPermissionActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public final class RationaleClickListener implements DialogInterface.OnClickListener {
   public final int actionId;
   public final TedPermissionActivity activity;
   public final List<String> permissions;

   /**
    * The arguments come in the order activity, list, action id. The list is stored as given rather
    * than copied.
    */
   public RationaleClickListener(TedPermissionActivity tedPermissionActivity, ArrayList arrayList, int i) {
      this.actionId = i;
      this.activity = tedPermissionActivity;
      this.permissions = arrayList;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      int action = this.actionId;
      List<String> list = this.permissions;
      TedPermissionActivity tedPermissionActivity = this.activity;
      // An actionId of 0 calls p with the list; every other value calls o with the same list.
      switch (action) {
         case 0:
            tedPermissionActivity.p(list);
            return;
         default:
            ArrayDeque arrayDeque = TedPermissionActivity.T;
            tedPermissionActivity.o(list);
            return;
      }
   }
}
