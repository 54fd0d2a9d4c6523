/*
 * Row holder for the game table list that keeps the inflated view together with the game type its
 * adapter passes in.
 */
package app.points.click;

import android.view.View;

import app.game.GameType;

import androidx.recyclerview.widget.RecyclerView;

public final class GameItemViewHolder extends RecyclerView.ViewHolder {
    public final GameType gamePath;

    public GameItemViewHolder(View view, GameType gamePath) {
        super(view);
        this.gamePath = gamePath;
    }
}
