/*
 * Builds the object graph for the bond screen from a BondModule and a parent ActivityComponent.
 * The builder collects both inputs. The component wraps the module's factories in Dagger
 * DoubleCheck providers, so the Bluetooth, location-permission, scan-condition and bond use cases
 * and the presenter are each created lazily and at most once per component. The module gets the
 * app store, schedulers and Beckon client through small adapter providers that ask the
 * ActivityComponent again on each get(). Every other accessor forwards straight to the
 * ActivityComponent and rejects a null result.
 */
package com.drararo.helios.feature.bond;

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
import com.drararo.helios.domain.BondDeviceUseCase;
import com.drararo.helios.domain.FetchDeviceStateUseCase;
import com.drararo.helios.domain.FetchDeviceUseCase;
import com.drararo.helios.domain.FetchUIDevicesUseCase;
import com.drararo.helios.domain.LocationPermissionStateUseCase;
import com.drararo.helios.domain.ScanConditionUseCase;
import com.drararo.helios.domain.TemperatureWarningUseCase;
import com.drararo.helios.service.DevicesNotificationController;
import com.drararo.helios.service.dfu.DfuClient;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.lenguyenthanh.redux.Store;
import com.mitaria.beckon.BeckonClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBondComponent {
  private DaggerBondComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs. The setters may be called in any order, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private BondModule bondModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException, so a null module fails at this call rather
     * than in build().
     */
    public Builder bondModule(BondModule bondModule) {
      this.bondModule = Preconditions.checkNotNull(bondModule);
      return this;
    }

    /**
     * Uses the same null check; the stored component is queried for every activity-level
     * dependency.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called.
     * Otherwise each call builds a new, independent component with its own cached instances.
     */
    public BondComponent build() {
      Preconditions.checkBuilderRequirement(bondModule, BondModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new BondComponentImpl(bondModule, activityComponent);
    }
  }

  /**
   * Each instance owns its own cached providers, so two components never share a presenter or use
   * case. They share only what the ActivityComponent itself hands out.
   */
  private static final class BondComponentImpl implements BondComponent {
    private final BondComponentImpl bondComponentImpl = this;

    private Provider<Store<AppState, DrararoAction>> appStoreProvider;

    private Provider<RxSchedulers> rxSchedulersProvider;

    private Provider<BluetoothStateUseCase> provideBluetoothUseCaseProvider;

    private Provider<LocationPermissionStateUseCase> provideLocationPermissionUseCaseProvider;

    /**
     * The same scan-condition instance is passed to both the bond use case and the presenter.
     */
    private Provider<ScanConditionUseCase> provideScanConditionUseCaseProvider;

    private Provider<BeckonClient> beckonClientProvider;

    private Provider<BondDeviceUseCase> provideBondUseCaseProvider;

    private Provider<BondPresenter> providePresenterProvider;

    private final ActivityComponent activityComponent;

    /**
     * Stores the parent before initialize runs, because the forwarding accessors below read this
     * field.
     */
    private BondComponentImpl(BondModule bondModule, ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
      initialize(bondModule, activityComponent);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BondModule bondModule,
        final ActivityComponent activityComponent) {
      // Each create call below reads the provider fields as they stand at that moment. A provider
      // must therefore be assigned before any factory that takes it, and moving a line above its
      // dependency would pass null. DoubleCheck defers the module calls until the first get().
      this.rxSchedulersProvider = new RxSchedulersProvider(activityComponent);
      this.appStoreProvider = new AppStoreProvider(activityComponent);
      this.provideBluetoothUseCaseProvider = DoubleCheck.provider(BondModule_ProvideBluetoothUseCaseFactory.create(bondModule, appStoreProvider));
      this.provideLocationPermissionUseCaseProvider = DoubleCheck.provider(BondModule_ProvideLocationPermissionUseCaseFactory.create(bondModule, appStoreProvider));
      // Receives the two cached use cases above, so it always sees one shared instance of each.
      this.provideScanConditionUseCaseProvider = DoubleCheck.provider(BondModule_ProvideScanConditionUseCaseFactory.create(bondModule, provideBluetoothUseCaseProvider, provideLocationPermissionUseCaseProvider));
      this.beckonClientProvider = new BeckonClientProvider(activityComponent);
      this.provideBondUseCaseProvider = DoubleCheck.provider(BondModule_ProvideBondUseCaseFactory.create(bondModule, beckonClientProvider, provideScanConditionUseCaseProvider));
      this.providePresenterProvider = DoubleCheck.provider(BondModule_ProvidePresenterFactory.create(bondModule, rxSchedulersProvider, provideScanConditionUseCaseProvider, provideBondUseCaseProvider));
    }

    @Override
    public void inject(BondFragment fragment) {
    }

    @Override
    public BondPresenter presenter() {
      // On the first call the presenter factory draws on the schedulers from the parent, the
      // scan-condition use case (built from the Bluetooth and location use cases, which come from
      // the app store) and the bond use case (built from the Beckon client and that same
      // scan-condition instance). Later calls return the cached presenter without calling the
      // module.
      return providePresenterProvider.get();
    }

    @Override
    public Navigator navigator() {
      // Forwards to the parent without caching, and turns a null result into a
      // NullPointerException here. The accessors below work the same way.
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
      // Comes from the same parent call that rxSchedulersProvider uses to feed the presenter.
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
     * Wraps a parent accessor as a Provider so that module factories can take it. Its get() asks
     * the parent again on each call and applies the same null check as the public accessors.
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
     * Feeds only the bond use case factory and, like the other adapters, is not wrapped in
     * DoubleCheck.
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
}
