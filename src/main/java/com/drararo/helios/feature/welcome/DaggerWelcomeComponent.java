/*
 * Builds the object graph for the welcome screen. A builder collects a WelcomeModule and a parent
 * ActivityComponent, both required, and yields a component that serves the welcome presenter
 * itself and forwards every other dependency to the parent. The view and presenter providers are
 * wrapped in DoubleCheck, so each component instance creates each of them at most once and then
 * returns the same object. On its first request the presenter provider takes the view from the
 * cached view provider and the schedulers from the parent.
 */
package com.drararo.helios.feature.welcome;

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

public final class DaggerWelcomeComponent {
  private DaggerWelcomeComponent() {
  }

  /**
   * Each call returns a new Builder, so separate builders share no state.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private WelcomeModule welcomeModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * A later call replaces the module set earlier. A null argument throws a NullPointerException
     * right away rather than at build time.
     */
    public Builder welcomeModule(WelcomeModule welcomeModule) {
      this.welcomeModule = Preconditions.checkNotNull(welcomeModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Throws an IllegalStateException if either setter was never called, so a component never
     * exists without both inputs.
     */
    public WelcomeComponent build() {
      Preconditions.checkBuilderRequirement(welcomeModule, WelcomeModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new WelcomeComponentImpl(welcomeModule, activityComponent);
    }
  }

  private static final class WelcomeComponentImpl implements WelcomeComponent {
    private final WelcomeComponentImpl welcomeComponentImpl = this;

    /**
     * Assigned in initialize and cached per component, so presenter() and the presenter factory
     * share one view.
     */
    private Provider<WelcomeView> provideViewProvider;

    private Provider<RxSchedulers> rxSchedulersProvider;

    /**
     * Depends on provideViewProvider and rxSchedulersProvider, so both must be assigned before
     * this one.
     */
    private Provider<WelcomePresenter> providePresenterProvider;

    private final ActivityComponent activityComponent;

    private WelcomeComponentImpl(WelcomeModule welcomeModuleParam,
        ActivityComponent activityComponentParam) {
      // Kept for the forwarding methods below, which query the parent on each call.
      this.activityComponent = activityComponentParam;
      initialize(welcomeModuleParam, activityComponentParam);

    }

    private void initialize(final WelcomeModule welcomeModuleParam,
        final ActivityComponent activityComponentParam) {
      // Order matters here. The presenter factory stores the provider references it is given at
      // creation, so creating it before these two assignments would hand it nulls.
      this.provideViewProvider = DoubleCheck.provider(WelcomeModule_ProvideViewFactory.create(welcomeModuleParam));
      // Not wrapped in DoubleCheck. Each get asks the parent again, so any reuse of the schedulers
      // depends on the parent component.
      this.rxSchedulersProvider = new WelcomeComponentImpl.RxSchedulersProvider(activityComponentParam);
      this.providePresenterProvider = DoubleCheck.provider(WelcomeModule_ProvidePresenterFactory.create(welcomeModuleParam, provideViewProvider, rxSchedulersProvider));

    }

    @Override
    public void inject(WelcomeFragment welcomeFragment) {

    }

    @Override
    public Navigator navigator() {
      // Every forwarding method asks the parent on each call and caches nothing. If the parent
      // returns null, checkNotNullFromComponent throws a NullPointerException.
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
      // Reads the same parent method as RxSchedulersProvider, so callers and the presenter get
      // schedulers from one source.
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

    /**
     * The first call builds the view and then the presenter. Later calls return that same
     * presenter for the life of this component.
     */
    @Override
    public WelcomePresenter presenter() {
      return providePresenterProvider.get();
    }

    /**
     * Wraps the parent's rxSchedulers() as a Provider, so the presenter factory can resolve the
     * schedulers lazily at its own get.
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
}
