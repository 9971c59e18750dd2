/*
 * Assembles the objects the install screen needs. A Builder collects an InstallModule and a parent
 * ActivityComponent, and build() checks that both are set before creating the private
 * InstallComponentImpl. The implementation wires its providers once in its constructor and caches
 * the view and presenter, so each component instance hands out a single InstallPresenter built
 * from the module's view and the parent's schedulers. Every other accessor forwards to the parent
 * ActivityComponent and rejects a null result. Usage order is builder(), then both setters in any
 * order, then build().
 */
package com.drararo.helios.feature.install;

import android.app.Application;
import android.content.res.Resources;

import androidx.appcompat.widget.Toolbar;

import com.drararo.helios.ActivityComponent;
import com.drararo.helios.Navigator;
import com.drararo.helios.app.config.Configuration;
import com.drararo.helios.common.rx.RxSchedulers;
import com.drararo.helios.data.AppPreferences;
import com.drararo.helios.data.AppState;
import com.drararo.helios.data.DrararoAction;
import com.drararo.helios.data.DrararoDeviceRepository;
import com.drararo.helios.domain.FetchDeviceStateUseCase;
import com.drararo.helios.domain.FetchDeviceUseCase;
import com.drararo.helios.domain.FetchUIDevicesUseCase;
import com.drararo.helios.domain.TemperatureWarningUseCase;
import com.drararo.helios.service.DevicesNotificationController;
import com.drararo.helios.service.dfu.DfuClient;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.lenguyenthanh.redux.Store;
import com.mitaria.beckon.BeckonClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only the static builder() is reachable; the private constructor stops anyone from creating an
 * instance of this holder class.
 */
public final class DaggerInstallComponent {
  private DaggerInstallComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the parent for the pass-through accessors and three providers set up by initialize.
   * Providers are created per instance, so two built components never share a cached view or
   * presenter.
   */
  private static final class InstallComponentImpl implements InstallComponent {
    private final InstallComponentImpl installComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so the presenter factory gets the same InstallView every time it
     * asks this component.
     */
    private Provider<InstallView> provideViewProvider;

    /**
     * Not memoized: each get() asks the parent again, so any reuse of RxSchedulers is decided by
     * the parent component.
     */
    private Provider<RxSchedulers> rxSchedulersProvider;

    /**
     * Memoized, so presenter() returns the same instance for the life of this component.
     */
    private Provider<InstallPresenter> providePresenterProvider;

    /**
     * Held so that every pass-through accessor can query the parent on each call rather than
     * copying its values at build time.
     */
    private final ActivityComponent activityComponent;

    private InstallComponentImpl(InstallModule installModuleParam, ActivityComponent activityComponentParam) {

      this.activityComponent = activityComponentParam;
      initialize(installModuleParam, activityComponentParam);

    }

    /**
     * Order matters here. The view and scheduler providers must be assigned before the presenter
     * factory is created, because create() stores whatever references it receives. A null captured
     * here would only fail later, inside get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final InstallModule installModuleParam,
        final ActivityComponent activityComponentParam) {
      // DoubleCheck memoizes the first result, so the module's provideView() runs at most once per
      // component. That happens lazily, on the first presenter() call, because only the presenter
      // factory reads this provider.
      this.provideViewProvider = DoubleCheck.provider(InstallModule_ProvideViewFactory.create(installModuleParam));
      this.rxSchedulersProvider = new RxSchedulersProvider(activityComponentParam);
      // On the first presenter() call this pulls the cached view and the parent's current
      // schedulers, then calls the module. Later calls return that stored presenter without
      // touching either input provider again.
      this.providePresenterProvider = DoubleCheck.provider(InstallModule_ProvidePresenterFactory.create(installModuleParam, provideViewProvider, rxSchedulersProvider));
    }

    @Override
    public void inject(InstallFragment fragment) {

    }

    @Override
    public Navigator navigator() {
      // This and each following pass-through accessor calls the parent on every invocation. If the
      // parent returns null, it throws NullPointerException instead of passing the null on.
      return Preconditions.checkNotNullFromComponent(activityComponent.navigator());
    }

    @Override
    public Toolbar toolbar() {
      return Preconditions.checkNotNullFromComponent(activityComponent.toolbar());
    }

    @Override
    public RxSharedPreferences rxSharedPreferences() {
      return Preconditions.checkNotNullFromComponent(activityComponent.rxSharedPreferences());
    }

    @Override
    public Store<AppState, DrararoAction> appStore() {
      return Preconditions.checkNotNullFromComponent(activityComponent.appStore());
    }

    @Override
    public DrararoDeviceRepository deviceRepository() {
      return Preconditions.checkNotNullFromComponent(activityComponent.deviceRepository());
    }

    @Override
    public AppPreferences appPreferences() {
      return Preconditions.checkNotNullFromComponent(activityComponent.appPreferences());
    }

    @Override
    public Configuration configuration() {
      return Preconditions.checkNotNullFromComponent(activityComponent.configuration());
    }

    @Override
    public Resources resources() {
      return Preconditions.checkNotNullFromComponent(activityComponent.resources());
    }

    @Override
    public Application application() {
      return Preconditions.checkNotNullFromComponent(activityComponent.application());
    }

    @Override
    public RxSchedulers rxSchedulers() {
      return Preconditions.checkNotNullFromComponent(activityComponent.rxSchedulers());
    }

    @Override
    public BeckonClient beckonClient() {
      return Preconditions.checkNotNullFromComponent(activityComponent.beckonClient());
    }

    @Override
    public DfuClient dfuClient() {
      return Preconditions.checkNotNullFromComponent(activityComponent.dfuClient());
    }

    @Override
    public FetchDeviceUseCase fetchDeviceUseCase() {
      return Preconditions.checkNotNullFromComponent(activityComponent.fetchDeviceUseCase());
    }

    @Override
    public TemperatureWarningUseCase temperatureWarningUseCase() {
      return Preconditions.checkNotNullFromComponent(activityComponent.temperatureWarningUseCase());
    }

    @Override
    public DevicesNotificationController notificationController() {
      return Preconditions.checkNotNullFromComponent(activityComponent.notificationController());
    }

    @Override
    public FetchUIDevicesUseCase fetchUIDevicesUseCase() {
      return Preconditions.checkNotNullFromComponent(activityComponent.fetchUIDevicesUseCase());
    }

    @Override
    public FetchDeviceStateUseCase fetchDeviceStateUseCase() {
      return Preconditions.checkNotNullFromComponent(activityComponent.fetchDeviceStateUseCase());
    }

    @Override
    public InstallPresenter presenter() {
      // Unlike the pass-through accessors, this is served from the local memoized provider, not
      // from the parent.
      return providePresenterProvider.get();
    }

    /**
     * Adapts the parent's rxSchedulers() accessor into a Provider so it can be handed to the
     * presenter factory. It stores no value and re-queries the parent on each get().
     */
    private static final class RxSchedulersProvider implements Provider<RxSchedulers> {
      private final ActivityComponent activityComponent;

      RxSchedulersProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public RxSchedulers get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.rxSchedulers());
      }
    }
  }

  /**
   * Setters can be called in any order and repeated, and the last value wins. Nothing is validated
   * together until build().
   */
  public static final class Builder {
    private InstallModule installModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder installModule(InstallModule installModule) {
      // Rejects null at once with NullPointerException, so a null module fails at this setter
      // rather than later inside the component.
      this.installModule = Preconditions.checkNotNull(installModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called. The
     * component keeps references to exactly the module and parent passed in.
     */
    public InstallComponent build() {
      Preconditions.checkBuilderRequirement(installModule, InstallModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new InstallComponentImpl(installModule, activityComponent);
    }
  }
}
