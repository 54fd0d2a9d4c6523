/*
 * Gives the points screen's input cells and views to code holding this interface. The default
 * methods cast this, so only an activity may implement it, and for the cells only a
 * PointsBaseActivity, without a ClassCastException.
 */
package interaction;

import android.app.Activity;
import android.view.View;

import com.sellavio.belotenote.points.PointsBaseActivity;
import com.sellavio.belotenote.shared.customview.EditTextStyled;

import java.util.Map;

/** What the points screen offers its keyboard and listeners. */
public interface PointsActivityInteraction {
    /** The input cells by column id. */
    default Map<Integer, EditTextStyled> getInputCells() {
        return ((PointsBaseActivity) this).inputCells;
    }

    default View findCachedViewById(int id) {
        return ((Activity) this).findViewById(id);
    }
}
