/*
 * Turns stored score rows for team, two-player, three-player and four-player games into maps from
 * a column id to the score written as decimal text. Every map carries the game points under the
 * same ID_GAME_POINTS key, plus one entry per team or player. The mappers are static and need no
 * instance, and the constructor only stores the application context.
 */
package app.tabledata;

import android.app.Application;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import groups.Points2GroupsEntity;
import models.Points2PEntity;
import threeplayers.Points3PEntity;
import fourplayers.Points4PEntity;
import app.game.ColumnIds;

import java.util.HashMap;

public final class TableValueMapper {
    public final Context context;

    /**
     * Fails fast with an exception if the application is null.
     */
    public TableValueMapper(Application context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    // Maps the game points and both team scores to their column ids
    public static HashMap<Integer, String> teamScores(Points2GroupsEntity entity) {
        // The map gets three entries, and the ids must be distinct, or a later put silently
        // replaces an earlier score.
        HashMap<Integer, String> result = new HashMap<>();

            // Each check throws if the column-id constant is null, so a missing id fails here
            // instead of being stored as a null key in the HashMap.
            Intrinsics.checkNotNullExpressionValue(ColumnIds.ID_GAME_POINTS, "ID_GAME_POINTS");
            result.put(ColumnIds.ID_GAME_POINTS, String.valueOf(entity.pointsGame));
            Intrinsics.checkNotNullExpressionValue(ColumnIds.ID_TEAM_1, "ID_TEAM_1");
            result.put(ColumnIds.ID_TEAM_1, String.valueOf(entity.pointsWe));
            Intrinsics.checkNotNullExpressionValue(ColumnIds.ID_TEAM_2, "ID_TEAM_2");
            result.put(ColumnIds.ID_TEAM_2, String.valueOf(entity.pointsYouP));
        return result;
    }

    // Maps the game points and the scores of two persons to their column ids
    public static HashMap<Integer, String> person2Scores(Points2PEntity entity) {

        // Same shape as teamScores, with the two persons' scores in place of the team totals.
        HashMap<Integer, String> result = new HashMap<>();
        Intrinsics.checkNotNullExpressionValue(ColumnIds.ID_GAME_POINTS, "ID_GAME_POINTS");
        result.put(ColumnIds.ID_GAME_POINTS, String.valueOf(entity.pointsGame));
        Intrinsics.checkNotNullExpressionValue(ColumnIds.ID_PERSON_2_1, "ID_PERSON_2_1");
        result.put(ColumnIds.ID_PERSON_2_1, String.valueOf(entity.pointsMe));
        Intrinsics.checkNotNullExpressionValue(ColumnIds.ID_PERSON_2_2, "ID_PERSON_2_2");
        result.put(ColumnIds.ID_PERSON_2_2, String.valueOf(entity.pointsYouS));
        return result;
    }

    // Maps the game points and the scores of three persons to their column ids
    public static HashMap<Integer, String> person3Scores(Points3PEntity entity) {
        HashMap<Integer, String> result = new HashMap<>();
        Intrinsics.checkNotNullExpressionValue(ColumnIds.ID_GAME_POINTS, "ID_GAME_POINTS");
        // Narrowing through shortValue keeps only the low 16 bits of a wider integer, so an int of
        // 40000 would appear as 40000 - 65536 = -25536.
        result.put(ColumnIds.ID_GAME_POINTS, String.valueOf(entity.pointsGame.shortValue()));
        Intrinsics.checkNotNullExpressionValue(ColumnIds.ID_PERSON_3_1, "ID_PERSON_3_1");
        result.put(ColumnIds.ID_PERSON_3_1, String.valueOf(entity.pointsP1));
        Intrinsics.checkNotNullExpressionValue(ColumnIds.ID_PERSON_3_2, "ID_PERSON_3_2");
        result.put(ColumnIds.ID_PERSON_3_2, String.valueOf(entity.pointsP2));
        Intrinsics.checkNotNullExpressionValue(ColumnIds.ID_PERSON_3_3, "ID_PERSON_3_3");
        result.put(ColumnIds.ID_PERSON_3_3, String.valueOf(entity.pointsP3));
        return result;
    }
    // Maps the game points and the scores of four persons to their column ids
    public static HashMap<Integer, String> person4Scores(Points4PEntity entity) {
        // The map holds four player entries plus the game points, five in all. Only pointsGame and
        // pointsP4 go through shortValue, and the other three player scores are written as stored.
        HashMap<Integer, String> cacheMap = new HashMap<>();
        Intrinsics.checkNotNullExpressionValue(ColumnIds.ID_GAME_POINTS, "ID_GAME_POINTS");
        cacheMap.put(ColumnIds.ID_GAME_POINTS, String.valueOf(entity.pointsGame.shortValue()));
        Intrinsics.checkNotNullExpressionValue(ColumnIds.ID_PERSON_4_1, "ID_PERSON_4_1");
        cacheMap.put(ColumnIds.ID_PERSON_4_1, String.valueOf(entity.pointsP1));
        Intrinsics.checkNotNullExpressionValue(ColumnIds.ID_PERSON_4_2, "ID_PERSON_4_2");
        cacheMap.put(ColumnIds.ID_PERSON_4_2, String.valueOf(entity.pointsP2));
        Intrinsics.checkNotNullExpressionValue(ColumnIds.ID_PERSON_4_3, "ID_PERSON_4_3");
        cacheMap.put(ColumnIds.ID_PERSON_4_3, String.valueOf(entity.pointsP3));
        Intrinsics.checkNotNullExpressionValue(ColumnIds.ID_PERSON_4_4, "ID_PERSON_4_4");
        cacheMap.put(ColumnIds.ID_PERSON_4_4, String.valueOf(entity.pointsP4.shortValue()));
        return cacheMap;
    }

}
