package app.viewmodel.factory;

import android.app.Application;

import androidx.fragment.app.i0_2;

import report.Intrinsics;

public final class SecondaryViewModelFactory extends i0_2 {
   public final Application application;
   public final games.GameType repository;

    public SecondaryViewModelFactory(Application application, games.GameType repository) {
        super(1);
        this.application = application;
        this.repository = repository;
    }

    @Override
    public final androidx.lifecycle.i0_2 a(Class modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // A new PointsViewModel is always returned, whatever class was requested; modelClass is
        // only checked for null.
        return new points.PointsViewModel(this.application, this.repository);
    }
}
