/*
 * Holds one row of the table list: a fixed id, title, status, date label and color, plus a
 * visibility flag that starts true and is the only mutable field. Equality, hashing and toString
 * all cover the same six fields.
 */
package app.tabledata;

import hashing.HashingUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TableDataModel {
	public final short idGame;
	public final String tableName;
	public final byte statusGame;
	public final String dateGame;
	public final int color;
	/**
	 * This flag is part of equals and hashCode, so changing it while the model sits in a
	 * hash-based set or map leaves the model under a stale hash.
	 */
	public boolean isVisible;

    public TableDataModel(short idGame, String tableName, byte statusGame, String dateGame, int color) {
        this.idGame = idGame;
        this.tableName = tableName;
        this.statusGame = statusGame;
        this.dateGame = dateGame;
        this.color = color;
		isVisible = true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This check also rejects null, and because the class is final, instanceof gives the same
        // answer as an exact class check.
        if (!(obj instanceof TableDataModel)) {
            return false;
        }

        TableDataModel other = (TableDataModel) obj;
        if (this.idGame != other.idGame) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tableName, other.tableName)) {
            return false;
        }
        if (this.statusGame != other.statusGame) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateGame, other.dateGame)) {
            return false;
        }
        if (this.color != other.color) {
            return false;
        }
        return this.isVisible == other.isVisible;
    }

    @Override
    public final int hashCode() {
        // Folds in the fields in the order that equals compares them, multiplying by 31 between
        // steps.
        int hash = idGame * 31;
        hash = (HashingUtils.combineHash(tableName, hash, 31) + statusGame) * 31;
        hash = (HashingUtils.combineHash(dateGame, hash, 31) + color) * 31;
        return hash + (isVisible ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "TableDataModel(idGame=" + idGame + ", tableName=" + tableName + ", statusGame=" + statusGame + ", dateGame=" + dateGame + ", color=" + color + ", isVisible=" + isVisible + ")";
    }
}
