package app.viewmodel.factory;

import android.app.Application;

import androidx.fragment.app.i0_2;

import app.game.GameScoreViewModel;
import app.game.viewmodel.GameLoadViewModel;
import app.game.viewmodel.GameViewModel;

import report.Intrinsics;

/**
 * The two constructors differ only in the order of repository and gameId, and that order alone
 * selects factoryKind: (application, gameId, repository) is kind 0.
 */
public final class MainViewModelFactory extends i0_2 {
   public final int factoryKind;
   public final Application application;
   public final games.GameType repository;
   public final short gameId;

    public MainViewModelFactory(Application application, games.GameType repository, short gameId) {
        super(1);
        factoryKind = 1;
        this.application = application;
        this.repository = repository;
        this.gameId = gameId;
    }

    public MainViewModelFactory(Application application, short gameId, games.GameType repository) {
        super(1);
        factoryKind = 0;
        this.application = application;
        this.gameId = gameId;
        this.repository = repository;
    }

    @Override
    public final androidx.lifecycle.i0_2 a(Class modelClass) {
        androidx.lifecycle.i0_2 model;
        switch (factoryKind) {
            case 0:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                // Matching is by canonical name. Any other requested class gets a GameViewModel,
                // so the result may not be an instance of modelClass.
                if (Intrinsics.areEqual(modelClass.getCanonicalName(), GameScoreViewModel.class.getCanonicalName())) {
                    model = new GameScoreViewModel(application, gameId, repository);
                } else {
                    model = new GameViewModel(application);
                }
                break;
            // Kind 1 builds a RoundViewModel or, for any other class, a GameLoadViewModel.
            default:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                if (Intrinsics.areEqual(modelClass.getCanonicalName(), round.RoundViewModel.class.getCanonicalName())) {
                    model = new round.RoundViewModel(application, repository, gameId);
                } else {
                    model = new GameLoadViewModel(application, repository, gameId);
                }
                break;
        }
        return model;
    }
}
