/*
 * Lets points-screen code reach the activity_points views as properties, each getter looking its
 * view up by id through findCachedViewById on every read. The views are found only once the
 * activity shows that layout; before that, or under another layout, the lookup gives null and the
 * getter throws.
 */
package kotlinx.android.synthetic.main.activity_points

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TableRow
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.sellavio.belotenote.R
import com.sellavio.belotenote.points.PointsBaseActivity

// The views of activity_points by their ids, as the points screen reads them.
val PointsBaseActivity.iv_status: ImageView get() = findCachedViewById(R.id.iv_status) as ImageView
/**
 * Each cast throws if the view with this id has another type.
 */
val PointsBaseActivity.adview_container: FrameLayout get() = findCachedViewById(R.id.adview_container) as FrameLayout
val PointsBaseActivity.fab_insert_match: FloatingActionButton get() = findCachedViewById(R.id.fab_insert_match) as FloatingActionButton
val PointsBaseActivity.inputCellsTableRow: TableRow get() = findCachedViewById(R.id.inputCellsTableRow) as TableRow
val PointsBaseActivity.scorStatusTableRow: TableRow get() = findCachedViewById(R.id.scorStatusTableRow) as TableRow
val PointsBaseActivity.pointsRecyclerView: RecyclerView get() = findCachedViewById(R.id.pointsRecyclerView) as RecyclerView
/**
 * Kept as a plain View; !! turns a missing view into a NullPointerException.
 */
val PointsBaseActivity.wrap_content_points_table: View get() = findCachedViewById(R.id.wrap_content_points_table)!!
