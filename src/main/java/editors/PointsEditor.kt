package editors

import com.sellavio.belotenote.points.PointsBaseActivity

/** The points screen being edited. */
class PointsEditor(val activity: PointsBaseActivity)
