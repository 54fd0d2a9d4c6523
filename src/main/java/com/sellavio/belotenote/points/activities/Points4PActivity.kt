/*
 * Selects the four-player points screen by setting gamePath before the base onCreate runs, and
 * memoizes view lookups by id.
 */
package com.sellavio.belotenote.points.activities

import android.os.Bundle
import android.view.View
import com.sellavio.belotenote.points.PointsBaseActivity
import app.game.GameType

class Points4PActivity : PointsBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        gamePath = GameType.GAME_PATH_4_INDIVIDUALS

        super.onCreate(savedInstanceState)
    }


    private val viewCache5: MutableMap<Int, View?> = mutableMapOf()

    /**
     * Only non-null lookups are stored, so an id that is not found is searched for again on every
     * call.
     */
    override fun findCachedViewById(id: Int): View? {
        val cachedView = viewCache5[id]
        if (cachedView != null) return cachedView
        val view = findViewById<View?>(id)
        if (view != null) viewCache5[id] = view
        return view
    }
}
