/*
 * Once the permission is granted, draws the score table view onto a white bitmap and saves it as a
 * PNG in the app's cache. It then opens the share chooser with a content URI for the image plus
 * the store link. A denial only shows a toast.
 */
package app.points.listeners

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.Toast
import androidx.core.content.FileProvider
import com.gun0912.tedpermission.PermissionListener
import com.sellavio.belotenote.R
import com.sellavio.belotenote.points.PointsBaseActivity
import java.io.File

/** Shares the score table as an image once the storage permission is granted. */
class PointsPermissionListener(private val activity: PointsBaseActivity) : PermissionListener {
    override fun onPermissionGranted() {
        // The !! throws if the table view is not found.
        val table = activity.findCachedViewById(R.id.wrap_content_points_table)!!
        // Each side is raised to at least 1 because createBitmap rejects a zero size, which a view
        // that is not laid out would give.
        val image = Bitmap.createBitmap(table.width.coerceAtLeast(1), table.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // White is painted first so the image has an opaque background where the table is
        // transparent.
        Canvas(image).apply { drawColor(Color.WHITE) }.also { table.draw(it) }
        // There is one file per game id, so sharing the same game again overwrites its earlier
        // image. mkdirs creates the folder on first use.
        val file = File(activity.cacheDir, "shared/score_${activity.idGame}.png").apply { parentFile!!.mkdirs() }
        // PNG is lossless, so the quality value is ignored. use closes the stream even if compress
        // throws.
        file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, "${activity.packageName}.files", file))
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${activity.packageName}")
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_chooser_title)))
    }

    override fun onPermissionDenied(deniedPermissions: List<String>) {
        Toast.makeText(activity, R.string.permission_denied, Toast.LENGTH_LONG).show()
    }
}
