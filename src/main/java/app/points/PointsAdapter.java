/*
 * Shows score rows in a RecyclerView, one row per map in items, with the row layout fixed by the
 * adapter's GameType. onCreateViewHolder inflates a layout for two, three or four players or for
 * two teams, and tags the holder with a code. onBindViewHolder uses that code to fill the matching
 * cells from the row map by ColumnIds keys. It also gives a bottom border to every second, third
 * or fourth row, depending on the layout. items is a public mutable list, and nothing in this
 * class notifies RecyclerView when it changes.
 */
package app.points;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.recyclerview.widget.RecyclerView;

import app.game.ColumnIds;
import app.game.GameType;

import com.sellavio.belotenote.R;
import com.sellavio.belotenote.shared.customview.TextViewStyled;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import android.view.ViewGroup;

public final class PointsAdapter extends RecyclerView.Adapter {
    /**
     * Sets every row's layout. The viewType argument that RecyclerView passes to
     * onCreateViewHolder is ignored.
     */
    public final GameType layout;
    /**
     * Each element must be a HashMap whose values, looked up by ColumnIds keys, are the
     * CharSequence cell texts.
     */
    public List items;

    public PointsAdapter(final GameType layout) {
        this.layout = layout;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Throws ClassCastException if the item is not a HashMap; a value that is not a
        // CharSequence fails at the setText casts below.
        final HashMap<Object, Object> hashMap = (HashMap<Object, Object>) this.items.get(position);
        final PointsViewHolder pointsViewHolder = (PointsViewHolder)viewHolder;
        // The code was fixed when the holder was created: 0 for two teams, 1 for two players, 2
        // for three and 3 for four. The default branch handles 3.
        final int viewType = pointsViewHolder.viewType;
        final View itemView = pointsViewHolder.itemView;
        // Each row whose position completes a round gets a bottom border, the rest a plain background
        switch (viewType) {
            default: {
                // Kotlin runtime check that throws if the list held null at this position.
                Intrinsics.checkNotNullParameter(hashMap, "pointsMap");
                ((TextViewStyled)itemView.findViewById(R.id.cell_game_4)).setText((CharSequence)hashMap.get(ColumnIds.ID_GAME_POINTS));
                ((TextViewStyled)itemView.findViewById(R.id.cell_4_1)).setText((CharSequence)hashMap.get(ColumnIds.ID_PERSON_4_1));
                ((TextViewStyled)itemView.findViewById(R.id.cell_4_2)).setText((CharSequence)hashMap.get(ColumnIds.ID_PERSON_4_2));
                ((TextViewStyled)itemView.findViewById(R.id.cell_4_3)).setText((CharSequence)hashMap.get(ColumnIds.ID_PERSON_4_3));
                ((TextViewStyled)itemView.findViewById(R.id.cell_4_4)).setText((CharSequence)hashMap.get(ColumnIds.ID_PERSON_4_4));
                // Position is 0-based, so position + 1 counts rows. With four players, positions 3, 7 and
                // 11 get the border.
                final int n2 = (position + 1) % 4;
                final TableRow tableRow = (TableRow)itemView.findViewById(R.id.wrap_points_4);
                if (n2 == 0) {
                    tableRow.setBackgroundResource(R.drawable.border_bottom);
                    break;
                }
                // Holders are recycled, so a row that had the border at an earlier position must
                // be reset. -1 is the colour int 0xFFFFFFFF, opaque white.
                tableRow.setBackgroundColor(-1);
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(hashMap, "pointsMap");
                ((TextViewStyled)itemView.findViewById(R.id.cell_game_3)).setText((CharSequence)hashMap.get(ColumnIds.ID_GAME_POINTS));
                ((TextViewStyled)itemView.findViewById(R.id.cell_3_1)).setText((CharSequence)hashMap.get(ColumnIds.ID_PERSON_3_1));
                ((TextViewStyled)itemView.findViewById(R.id.cell_3_2)).setText((CharSequence)hashMap.get(ColumnIds.ID_PERSON_3_2));
                ((TextViewStyled)itemView.findViewById(R.id.cell_3_3)).setText((CharSequence)hashMap.get(ColumnIds.ID_PERSON_3_3));
                // With three players, positions 2, 5, 8 and so on get the border, closing each
                // group of three rows.
                final int n3 = (position + 1) % 3;
                final TableRow tableRow2 = (TableRow)itemView.findViewById(R.id.wrap_points_3);
                if (n3 == 0) {
                    tableRow2.setBackgroundResource(R.drawable.border_bottom);
                    break;
                }
                tableRow2.setBackgroundColor(-1);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(hashMap, "pointsMap");
                ((TextViewStyled)itemView.findViewById(R.id.cell_game_2)).setText((CharSequence)hashMap.get(ColumnIds.ID_GAME_POINTS));
                ((TextViewStyled)itemView.findViewById(R.id.cell_2_1)).setText((CharSequence)hashMap.get(ColumnIds.ID_PERSON_2_1));
                ((TextViewStyled)itemView.findViewById(R.id.cell_2_2)).setText((CharSequence)hashMap.get(ColumnIds.ID_PERSON_2_2));
                // With two players, each odd position (1, 3, 5 and so on) gets the border.
                final int n4 = (position + 1) % 2;
                final LinearLayout linearLayout = (LinearLayout)itemView.findViewById(R.id.wrap_points_2);
                if (n4 == 0) {
                    linearLayout.setBackgroundResource(R.drawable.border_bottom);
                    break;
                }
                linearLayout.setBackgroundColor(-1);
                break;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(hashMap, "pointsMap");
                ((TextViewStyled)itemView.findViewById(R.id.item_game_2_groups)).setText((CharSequence)hashMap.get(ColumnIds.ID_GAME_POINTS));
                ((TextViewStyled)itemView.findViewById(R.id.item_we_2_groups)).setText((CharSequence)hashMap.get(ColumnIds.ID_TEAM_1));
                ((TextViewStyled)itemView.findViewById(R.id.item_you_p_2_groups)).setText((CharSequence)hashMap.get(ColumnIds.ID_TEAM_2));
                // Teams use the same pairing: position 1 completes the first pair and gets the
                // border, while position 0 does not.
                final int n5 = (position + 1) % 2;
                final LinearLayout linearLayout2 = (LinearLayout)itemView.findViewById(R.id.wrap_item_2_groups);
                if (n5 == 0) {
                    linearLayout2.setBackgroundResource(R.drawable.border_bottom);
                    break;
                }
                linearLayout2.setBackgroundColor(-1);
                break;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final LayoutInflater from = LayoutInflater.from(parent.getContext());
        // Switches on the ordinal, so reordering the GameType constants changes which layout each
        // game gets.
        switch (this.layout.ordinal()) {
            case 0: {
                final View view = from.inflate(R.layout.item_points_2_players, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u20262_players, parent, false)");
                return new PointsViewHolder(view, 1);
            }
            case 1: {
                final View view2 = from.inflate(R.layout.item_points_3_players, parent, false);
                Intrinsics.checkNotNullExpressionValue(view2, "inflater.inflate(R.layou\u20263_players, parent, false)");
                return new PointsViewHolder(view2, 2);
            }
            case 2: {
                final View view3 = from.inflate(R.layout.item_points_4_players, parent, false);
                Intrinsics.checkNotNullExpressionValue(view3, "inflater.inflate(R.layou\u20264_players, parent, false)");
                return new PointsViewHolder(view3, 3);
            }
            case 3: {
                final View view4 = from.inflate(R.layout.item_points_2_groups, parent, false);
                Intrinsics.checkNotNullExpressionValue(view4, "inflater.inflate(R.layou\u2026_2_groups, parent, false)");
                return new PointsViewHolder(view4, 0);
            }
            default: {
                // Any other ordinal throws Kotlin's NoWhenBranchMatchedException.
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }
}
