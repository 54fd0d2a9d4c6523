/*
 * Builds view models for a ViewModelProvider from a stored application, repository and game id.
 * The two constructors differ only in parameter order, and that order fixes factoryKind. Each kind
 * has one preferred view model class and one fallback class. The requested class is matched by
 * canonical name, so any request that does not match gets the fallback instead of an exception.
 */
package app.viewmodel.factory;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import app.game.GameScoreViewModel;
import app.game.viewmodel.GameLoadViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MainViewModelFactory implements ViewModelProvider.Factory {
   public final int factoryKind;
   public final Application application;
   public final app.game.GameType repository;
   public final short gameId;

    /**
     * The order application, repository, id gives kind 1, which builds insert and load view
     * models.
     */
    public MainViewModelFactory(Application application, app.game.GameType repository, short gameId) {
        factoryKind = 1;
        this.application = application;
        this.repository = repository;
        this.gameId = gameId;
    }

    /**
     * The order application, id, repository gives kind 0, which builds the score view models.
     */
    public MainViewModelFactory(Application application, short gameId, app.game.GameType repository) {
        factoryKind = 0;
        this.application = application;
        this.gameId = gameId;
        this.repository = repository;
    }

    @Override
    public final androidx.lifecycle.ViewModel create(Class modelClass) {
        androidx.lifecycle.ViewModel model;
        switch (factoryKind) {
            case 0:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                // Classes without a canonical name, such as anonymous ones, give null here, never
                // match, and so fall back.
                if (Intrinsics.areEqual(modelClass.getCanonicalName(), GameScoreViewModel.class.getCanonicalName())) {
                    model = new GameScoreViewModel(application, gameId, repository);
                } else {
                    // The fallback score model receives only the application and ignores the id
                    // and repository.
                    model = new app.game.viewmodel.GameScoreViewModel(application);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (Intrinsics.areEqual(modelClass.getCanonicalName(), viewmodel.InsertGameViewModel.class.getCanonicalName())) {
                    model = new viewmodel.InsertGameViewModel(application, repository, gameId);
                } else {
                    model = new GameLoadViewModel(application, repository, gameId);
                }
                break;
        }
        return model;
    }
}
