/*
 * Builds the splash screen's dependency graph on top of a parent ActivityComponent. A Builder
 * collects a SplashModule and that parent, and build() creates SplashComponentImpl, which wires
 * the view, use case and presenter providers once, in its constructor. The presenter chain feeds
 * the view, the parent's schedulers and an OnBoardUseCase (built from the parent's AppPreferences)
 * into SplashPresenter, and DoubleCheck makes each of these objects once per component instance.
 * Every other accessor forwards to the parent and rejects a null result.
 */
package com.drararo.helios.feature.splash;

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
import com.drararo.helios.domain.OnBoardUseCase;
import com.drararo.helios.domain.TemperatureWarningUseCase;
import com.drararo.helios.service.DevicesNotificationController;
import com.drararo.helios.service.dfu.DfuClient;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.lenguyenthanh.redux.Store;
import com.mitaria.beckon.BeckonClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashComponent {
  private DaggerSplashComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class SplashComponentImpl implements SplashComponent {
    private final ActivityComponent activityComponent;

    private final SplashComponentImpl splashComponentImpl = this;

    private Provider<SplashView> provideViewProvider;

    private Provider<RxSchedulers> rxSchedulersProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<OnBoardUseCase> provideUseCaseProvider;

    private Provider<SplashPresenter> providePresenterProvider;

    private SplashComponentImpl(SplashModule splashModuleParam,
        ActivityComponent activityComponentParam) {
      this.activityComponent = activityComponentParam;
      // The provider fields stay null until initialize runs, so presenter() only works because the
      // constructor calls initialize first.
      initialize(splashModuleParam, activityComponentParam);
    }

    private void initialize(final SplashModule splashModuleParam,
        final ActivityComponent activityComponentParam) {
      // DoubleCheck memoizes the factory, so provideView runs at most once and every later get()
      // in this component returns that same SplashView.
      this.provideViewProvider = DoubleCheck.provider(SplashModule_ProvideViewFactory.create(splashModuleParam));
      // These adapters reach the parent lazily and cache nothing, so each get() calls the
      // ActivityComponent again.
      this.rxSchedulersProvider = new RxSchedulersProvider(activityComponentParam);
      this.appPreferencesProvider = new AppPreferencesProvider(activityComponentParam);
      // This must come after appPreferencesProvider is assigned, because the factory captures that
      // field's current value. It is also memoized, so one OnBoardUseCase serves the whole
      // component.
      this.provideUseCaseProvider = DoubleCheck.provider(SplashModule_ProvideUseCaseFactory.create(splashModuleParam, appPreferencesProvider));
      // This is assigned last because it captures the three providers above. The first presenter()
      // call resolves the view, schedulers and use case and builds the presenter, and later calls
      // return that same presenter.
      this.providePresenterProvider = DoubleCheck.provider(SplashModule_ProvidePresenterFactory.create(splashModuleParam, provideViewProvider, rxSchedulersProvider, provideUseCaseProvider));
    }

    @Override
    public Navigator navigator() {
      // Like each forwarding accessor below, this returns the parent's object unchanged and throws
      // a NullPointerException if the parent returns null.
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
    public SplashPresenter presenter() {
      // Repeated calls return the same presenter, because its provider is memoized.
      return providePresenterProvider.get();
    }

    /**
     * The body is empty, so calling this leaves the fragment unchanged.
     */
    @Override
    public void inject(SplashFragment splashFragment) {
    }

    /**
     * Wraps the parent's rxSchedulers() as a Provider so it can be passed to the presenter
     * factory.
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

    /**
     * Wraps the parent's appPreferences() as a Provider so it can be passed to the use case
     * factory.
     */
    private static final class AppPreferencesProvider implements Provider<AppPreferences> {
      private final ActivityComponent activityComponent;

      AppPreferencesProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public AppPreferences get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.appPreferences());
      }
    }
  }

  /**
   * Setters return the Builder for chaining, and calling a setter again replaces the earlier
   * value.
   */
  public static final class Builder {
    private SplashModule splashModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder splashModule(SplashModule splashModule) {
      // A null module is rejected here with a NullPointerException, at the setter rather than at
      // build().
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public SplashComponent build() {
      // Both values are required: build() throws an IllegalStateException naming the missing class
      // if either setter was never called.
      Preconditions.checkBuilderRequirement(splashModule, SplashModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      // Each build() call returns a new component with its own memoized view, use case and
      // presenter.
      return new SplashComponentImpl(splashModule, activityComponent);
    }
  }
}
