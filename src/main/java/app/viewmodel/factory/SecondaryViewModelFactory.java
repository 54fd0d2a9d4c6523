/*
 * Serves every ViewModelProvider request with a new TableViewModel built from the stored
 * application and repository, whatever class was asked for.
 */
package app.viewmodel.factory;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class SecondaryViewModelFactory implements ViewModelProvider.Factory {
   public final Application application;
   public final app.game.GameType repository;

    public SecondaryViewModelFactory(Application application, app.game.GameType repository) {
        this.application = application;
        this.repository = repository;
    }

    @Override
    public final androidx.lifecycle.ViewModel create(Class modelClass) {
        // A null class is rejected, and otherwise the argument has no effect on the result.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return new viewmodel.TableViewModel(this.application, this.repository);
    }
}
