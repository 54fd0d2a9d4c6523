/*
 * Binds a list of table records to game rows in a RecyclerView. A bound row either shows the
 * record's tint, numbered title, date, status icon and a click handler, or is collapsed and
 * disabled when the record is marked invisible. Visibility is read from the record's isVisible
 * flag on every bind. Setting that flag and notifying the item is therefore enough to show a row
 * again, as UndoClickListener does. SwipeDeleteCallback relies on the disabled state to skip
 * hidden rows.
 */
package app.points.click;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sellavio.belotenote.R;
import com.sellavio.belotenote.shared.customview.TextViewStyled;

import kotlin.jvm.internal.Intrinsics;

import app.tabledata.TableDataModel;

import java.util.ArrayList;

import app.game.GameType;
import app.game.ResultType;

public final class GameTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final GameType gamePath;

    /**
     * Raw list; each element is cast to TableDataModel at bind time, so an element of any other
     * type fails there with a ClassCastException.
     */
    public final ArrayList items;

    public GameTableAdapter(GameType gamePath, ArrayList items) {
        this.gamePath = gamePath;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder below always builds a GameItemViewHolder.
        GameItemViewHolder firstViewHolder = (GameItemViewHolder) viewHolder;
        TableDataModel table = (TableDataModel) items.get(position);
        View item = firstViewHolder.itemView;
        // Visible rows are re-enabled because a recycled view may have been disabled for a hidden
        // record. The status icon is playing for PLAYING, extended for EXTENDED or
        // EXTENDED_MANDATORY, and stopped for any other status or when those constants are null.
        if (table.isVisible) {
            item.setVisibility(View.VISIBLE);
            item.setEnabled(true);
            ((LinearLayout) item.findViewById(R.id.wrap_item_game)).getBackground().setColorFilter(table.color, PorterDuff.Mode.DARKEN);
            ((TextViewStyled) item.findViewById(R.id.tv_nameGame)).setText(item.getContext().getString(R.string.table, String.valueOf(table.idGame)));
            ((TextViewStyled) item.findViewById(R.id.tv_dateGame)).setText(table.dateGame);
            ((ImageView) item.findViewById(R.id.iv_statusGame)).setImageResource(ResultType.PLAYING != null && table.statusGame == ResultType.PLAYING.byteValue() ? R.mipmap.ic_playing_game : ResultType.EXTENDED != null && table.statusGame == ResultType.EXTENDED.byteValue() ? R.mipmap.ic_extended_game : ResultType.EXTENDED_MANDATORY != null && table.statusGame == ResultType.EXTENDED_MANDATORY.byteValue() ? R.mipmap.ic_extended_game : R.mipmap.ic_stoped_game);
            LinearLayout linearLayout = item.findViewById(R.id.wrap_item_game);
            // A new click handler carrying the holder and the current record is attached on every
            // bind.
            linearLayout.setOnClickListener(new ClickHandler(0, firstViewHolder, table));
        } else {
            // GONE collapses the row, and the disabled state makes SwipeDeleteCallback.onChildDraw
            // return without drawing it.
            item.setVisibility(View.GONE);
            item.setEnabled(false);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false so that the RecyclerView adds the view itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_table, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        // Every holder receives the adapter's own gamePath.
        return new GameItemViewHolder(view, gamePath);
    }

}
