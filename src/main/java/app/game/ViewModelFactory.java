/*
 * A Kotlin zero-argument function whose invoke builds what type selects: 0 gives a new
 * TableValueMapper, 1 the AppDatabase from getInstance, and anything else a new GameTableFactory.
 * GameScoreViewModel wraps type 0 in a lazy.
 */
package app.game;

import android.app.Application;

import app.tabledata.GameTableFactory;
import app.tabledata.TableValueMapper;

import com.sellavio.belotenote.database.AppDatabase;

import action.KeyAction;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactory extends Lambda<Object> implements KeyAction {
    public final int type;
    public final Application application;

    public ViewModelFactory(Application application, int type) {
        super(0);
        this.type = type;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return new TableValueMapper(application);
            case 1:
                return AppDatabase.getInstance(application);
            default:
                return new GameTableFactory(application);
        }
    }
}
