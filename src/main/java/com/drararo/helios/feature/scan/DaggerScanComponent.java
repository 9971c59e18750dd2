/*
 * Assembles the scan screen's objects from a ScanModule and a parent ActivityComponent. initialize
 * wires a chain: the app store feeds the Bluetooth and location-permission use cases, and those
 * two feed the scan-condition use case. That use case, together with the Beckon client, feeds the
 * scan use case. The presenter then takes schedulers, the scanner setting, the scan-condition use
 * case and the scan use case. Objects made by the module are memoized per component, so the
 * presenter and the scan use case share one ScanConditionUseCase. The other accessors forward to
 * the parent and reject null results.
 */
package com.drararo.helios.feature.scan;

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
import com.drararo.helios.domain.LocationPermissionStateUseCase;
import com.drararo.helios.domain.ScanConditionUseCase;
import com.drararo.helios.domain.ScanDeviceUseCase;
import com.drararo.helios.domain.TemperatureWarningUseCase;
import com.drararo.helios.service.DevicesNotificationController;
import com.drararo.helios.service.dfu.DfuClient;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.lenguyenthanh.redux.Store;
import com.mitaria.beckon.BeckonClient;
import com.mitaria.beckon.ScannerSetting;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerScanComponent {
  private DaggerScanComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the parent for pass-through accessors and the providers built in initialize. Each
   * component instance has its own memoized objects, so separate scan components share nothing
   * made by the module.
   */
  private static final class ScanComponentImpl implements ScanComponent {
    private final ScanComponentImpl scanComponentImpl = this;

    /**
     * Not memoized; every get() re-queries the parent for schedulers.
     */
    private Provider<RxSchedulers> rxSchedulersProvider;

    /**
     * Memoized, so the module builds one ScannerSetting per component, on first use.
     */
    private Provider<ScannerSetting> provideSettingProvider;

    /**
     * Re-reads the parent's app store on each get(). Both state use cases below read it, but each
     * is built only once.
     */
    private Provider<Store<AppState, DrararoAction>> appStoreProvider;

    private Provider<BluetoothStateUseCase> provideBluetoothUseCaseProvider;

    private Provider<LocationPermissionStateUseCase> provideLocationPermissionUseCaseProvider;

    /**
     * Read by both the scan use case factory and the presenter factory. Because it is memoized,
     * both receive one shared instance rather than two separate ones.
     */
    private Provider<ScanConditionUseCase> provideScanConditionUseCaseProvider;

    /**
     * Parent-backed and not memoized, like the schedulers provider.
     */
    private Provider<BeckonClient> beckonClientProvider;

    /**
     * Memoized, so repeated presenter builds could not create a second scan use case inside this
     * component.
     */
    private Provider<ScanDeviceUseCase> provideScanUseCaseProvider;

    private Provider<ScanPresenter> providePresenterProvider;

    private final ActivityComponent activityComponent;

    private ScanComponentImpl(ScanModule scanModuleParam, ActivityComponent activityComponentParam) {

      this.activityComponent = activityComponentParam;
      initialize(scanModuleParam, activityComponentParam);

    }

    /**
     * Statements follow dependency order, so every provider is assigned before a factory that
     * needs it is created. If, for example, the scan-condition wiring moved above the Bluetooth
     * wiring, the factory would capture a null provider and fail only when presenter() is first
     * called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ScanModule scanModuleParam,
        final ActivityComponent activityComponentParam) {
      this.rxSchedulersProvider = new RxSchedulersProvider(activityComponentParam);
      this.provideSettingProvider = DoubleCheck.provider(ScanModule_ProvideSettingFactory.create(scanModuleParam));
      this.appStoreProvider = new AppStoreProvider(activityComponentParam);
      // The Bluetooth and location use cases each get the app store through the same adapter.
      // Nothing is built yet: DoubleCheck defers every module call until a value is first
      // requested.
      this.provideBluetoothUseCaseProvider = DoubleCheck.provider(ScanModule_ProvideBluetoothUseCaseFactory.create(scanModuleParam, appStoreProvider));
      this.provideLocationPermissionUseCaseProvider = DoubleCheck.provider(ScanModule_ProvideLocationPermissionUseCaseFactory.create(scanModuleParam, appStoreProvider));
      // The scan-condition use case is built lazily from the two memoized state use cases. On
      // first request it triggers each of them once, and later requests reuse all three objects.
      this.provideScanConditionUseCaseProvider = DoubleCheck.provider(ScanModule_ProvideScanConditionUseCaseFactory.create(scanModuleParam, provideBluetoothUseCaseProvider, provideLocationPermissionUseCaseProvider));
      this.beckonClientProvider = new BeckonClientProvider(activityComponentParam);
      this.provideScanUseCaseProvider = DoubleCheck.provider(ScanModule_ProvideScanUseCaseFactory.create(scanModuleParam, beckonClientProvider, provideScanConditionUseCaseProvider));
      // The first presenter() call evaluates its inputs in argument order: parent schedulers, then
      // the cached setting, then the scan-condition use case (creating the Bluetooth and location
      // use cases from the store), then the scan use case. The scan use case is wired to that same
      // memoized scan-condition provider.
      this.providePresenterProvider = DoubleCheck.provider(ScanModule_ProvidePresenterFactory.create(scanModuleParam, rxSchedulersProvider, provideSettingProvider, provideScanConditionUseCaseProvider, provideScanUseCaseProvider));
    }

    @Override
    public void inject(ScanFragment fragment) {

    }

    @Override
    public Navigator navigator() {
      // This and each following pass-through accessor asks the parent on every call and throws
      // NullPointerException if the parent returns null.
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
    public ScanPresenter presenter() {
      // Served from the memoized presenter provider, so the whole chain in initialize is built at
      // most once per component.
      return providePresenterProvider.get();
    }

    /**
     * Parent-backed adapter that stores no value; it lets parent accessors be passed to factories
     * that expect a Provider.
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
     * Same adapter pattern for the app store; every get() asks the parent and null-checks the
     * result.
     */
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

    /**
     * Same adapter pattern for the Beckon client consumed by the scan use case factory.
     */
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

  /**
   * Setters can be called in any order or repeated, and the last non-null value is used.
   */
  public static final class Builder {
    private ScanModule scanModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder scanModule(ScanModule scanModule) {
      // A null module fails here with NullPointerException rather than during graph wiring.
      this.scanModule = Preconditions.checkNotNull(scanModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming ScanModule or ActivityComponent if either was never set.
     * No object from the module is created until a value is first requested.
     */
    public ScanComponent build() {
      Preconditions.checkBuilderRequirement(scanModule, ScanModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new ScanComponentImpl(scanModule, activityComponent);
    }
  }
}
