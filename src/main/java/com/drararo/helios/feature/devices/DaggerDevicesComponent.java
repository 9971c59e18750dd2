/*
 * Builds the objects for the devices screen from a DevicesModule and a parent ActivityComponent.
 * The Builder collects both, rejects a missing one, and hands them to DevicesComponentImpl. Its
 * initialize method chains providers: the module-backed ones are wrapped in DoubleCheck so each
 * value is created once per component, while the nested Provider classes forward every get() to
 * the ActivityComponent. Calling presenter() pulls the whole chain, because the presenter needs
 * the view, schedulers, device-list use case, Bluetooth use case and reconnect use case, and those
 * last two pull in the app store and the Beckon client. Most other accessors forward straight to
 * the ActivityComponent with a null check.
 */
package com.drararo.helios.feature.devices;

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
import com.drararo.helios.domain.BluetoothStateUseCase;
import com.drararo.helios.domain.FetchDeviceStateUseCase;
import com.drararo.helios.domain.FetchDeviceUseCase;
import com.drararo.helios.domain.FetchUIDevicesUseCase;
import com.drararo.helios.domain.ReconnectSavedDeviceUseCase;
import com.drararo.helios.domain.TemperatureWarningUseCase;
import com.drararo.helios.service.DevicesNotificationController;
import com.drararo.helios.service.dfu.DfuClient;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.lenguyenthanh.redux.Store;
import com.mitaria.beckon.BeckonClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDevicesComponent {
  private DaggerDevicesComponent() {}

  /**
   * Each call returns a fresh Builder, and both setters must be called on it before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private DevicesModule devicesModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder devicesModule(DevicesModule devicesModule) {
      // Passing null fails here at once with a NullPointerException, while a setter that is never
      // called is only caught in build().
      this.devicesModule = Preconditions.checkNotNull(devicesModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public DevicesComponent build() {
      // Throws IllegalStateException naming the class when its setter was never called, and both
      // checks run before any provider exists.
      Preconditions.checkBuilderRequirement(devicesModule, DevicesModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DevicesComponentImpl(devicesModule, activityComponent);
    }
  }

  private static final class DevicesComponentImpl implements DevicesComponent {
    private final DevicesComponentImpl devicesComponentImpl = this;

    /**
     * Assigned in initialize in dependency order; the module-backed providers cache their first
     * result, but the ActivityComponent-backed ones do not.
     */
    private Provider<DevicesView> provideViewProvider;

    private Provider<RxSchedulers> rxSchedulersProvider;

    private Provider<FetchUIDevicesUseCase> fetchUIDevicesUseCaseProvider;

    private Provider<Store<AppState, DrararoAction>> appStoreProvider;

    private Provider<BluetoothStateUseCase> provideBluetoothUseCaseProvider;

    private Provider<BeckonClient> beckonClientProvider;

    private Provider<ReconnectSavedDeviceUseCase> provideReconnectSavedDeviceUseCaseProvider;

    private Provider<DevicesPresenter> providePresenterProvider;

    /**
     * Used by the forwarding accessors below; each nested provider class holds its own reference
     * to the same component.
     */
    private final ActivityComponent activityComponent;

    private DevicesComponentImpl(DevicesModule devicesModuleParam,
        ActivityComponent activityComponentParam) {
      this.activityComponent = activityComponentParam;
      initialize(devicesModuleParam, activityComponentParam);
    }

    private void initialize(final DevicesModule devicesModuleParam,
        final ActivityComponent activityComponentParam) {
      // DoubleCheck memoizes, so the first get() calls the module's provideView and every later
      // get() on this component returns that same view.
      this.provideViewProvider = DoubleCheck.provider(DevicesModule_ProvideViewFactory.create(devicesModuleParam));
      // Not memoized, so each get() asks the ActivityComponent again, and any caching is up to
      // that component.
      this.rxSchedulersProvider = new RxSchedulersProvider(activityComponentParam);
      this.fetchUIDevicesUseCaseProvider = new FetchUIDevicesUseCaseProvider(activityComponentParam);
      this.appStoreProvider = new AppStoreProvider(activityComponentParam);
      // appStoreProvider must already be assigned, because the factory stores the provider
      // reference it is given; a null stored here would make the later get() throw
      // NullPointerException.
      this.provideBluetoothUseCaseProvider = DoubleCheck.provider(DevicesModule_ProvideBluetoothUseCaseFactory.create(devicesModuleParam, appStoreProvider));
      this.beckonClientProvider = new BeckonClientProvider(activityComponentParam);
      this.provideReconnectSavedDeviceUseCaseProvider = DoubleCheck.provider(DevicesModule_ProvideReconnectSavedDeviceUseCaseFactory.create(devicesModuleParam, beckonClientProvider));
      // Created last because it captures all five providers above. Nothing is built yet. The first
      // presenter() call resolves the view, then the schedulers, then the device-list use case,
      // then the Bluetooth use case (which pulls the app store), then the reconnect use case
      // (which pulls the Beckon client).
      this.providePresenterProvider = DoubleCheck.provider(DevicesModule_ProvidePresenterFactory.create(devicesModuleParam, provideViewProvider, rxSchedulersProvider, fetchUIDevicesUseCaseProvider, provideBluetoothUseCaseProvider, provideReconnectSavedDeviceUseCaseProvider));
    }

    @Override
    public void inject(DevicesFragment fragment) {
    }

    @Override
    public DevicesPresenter presenter() {
      // Because this provider is DoubleCheck-wrapped, repeated calls on one component return the
      // same presenter, and a new component builds a new one.
      return providePresenterProvider.get();
    }

    @Override
    public Navigator navigator() {
      // Asks the ActivityComponent on every call and throws NullPointerException if it returns
      // null; each accessor below follows this pattern.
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

    /**
     * Adapts one ActivityComponent accessor to the Provider interface so the module factories can
     * accept it; the three classes below have the same shape.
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

    private static final class FetchUIDevicesUseCaseProvider implements Provider<FetchUIDevicesUseCase> {
      private final ActivityComponent activityComponent;

      FetchUIDevicesUseCaseProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public FetchUIDevicesUseCase get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.fetchUIDevicesUseCase());
      }
    }

    private static final class AppStoreProvider implements Provider<Store<AppState, DrararoAction>> {
      private final ActivityComponent activityComponent;

      AppStoreProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public Store<AppState, DrararoAction> get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.appStore());
      }
    }

    private static final class BeckonClientProvider implements Provider<BeckonClient> {
      private final ActivityComponent activityComponent;

      BeckonClientProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public BeckonClient get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.beckonClient());
      }
    }
  }
}
