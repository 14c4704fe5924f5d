/*
 * Injects a BalanceFragment with two members: a child injector built by the main component, and a
 * bill-creation use case.
 */
package app.di2;

import java.util.Objects;

import dagger.android.AndroidInjector;
import ru.melritra.common.domain.usecase.pay.CreateBillUseCase;
import ru.melritra.feature.profile.ui.BalanceFragment;

public final class BalanceFragmentMembersInjector implements AndroidInjector<Object> {
    public final AppComponent appComponent;
    public final MainComponent mainComponent;

    public BalanceFragmentMembersInjector(
            AppComponent appComponent,
            MainComponent mainComponent,
            BalanceFragment instance) {
        this.appComponent = appComponent;
        this.mainComponent = mainComponent;
    }

    @Override
    public void inject(Object instance) {
        BalanceFragment fragment = (BalanceFragment) instance;
        fragment.androidInjector = mainComponent.buildInjectorFactory();
        // Throws NullPointerException when the app component's moduleInstance is null, and the use
        // case below is then never assigned.
        Objects.requireNonNull(appComponent.moduleInstance);
        // Each inject call makes its own CreateBillUseCase.
        fragment.createBillUseCase = new CreateBillUseCase();
    }
}
