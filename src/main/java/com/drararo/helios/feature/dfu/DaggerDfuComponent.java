/*
 * Builds the objects for the DFU screen from a DfuModule and a parent ActivityComponent. The
 * Builder needs both inputs before build(), which passes them to DfuComponentImpl. Its initialize
 * step links the providers so that the presenter factory receives the view, the schedulers, the
 * DFU use case and the Bluetooth use case. The view, both use cases and the presenter are wrapped
 * in DoubleCheck, so each is made at most once per component. Schedulers, clients, repository and
 * store are read from the activity component on every request. The remaining accessors forward
 * directly to the activity component and reject a null result.
 */
package com.drararo.helios.feature.dfu;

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
import com.drararo.helios.domain.DfuUseCase;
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

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerDfuComponent {
  // The constructor is private, so callers can only start from builder(); this class is never
  // instantiated.
  private DaggerDfuComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  // Collects the two required inputs before build(). Each setter throws NullPointerException right
  // away on null and returns the builder for chaining. Calling a setter twice keeps only the later
  // value.
  public static final class Builder {
    private DfuModule dfuModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder dfuModule(DfuModule dfuModule) {
      this.dfuModule = Preconditions.checkNotNull(dfuModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing class if either setter was never called, so
     * an incomplete builder never yields a component. For example, builder().dfuModule(m).build()
     * fails on ActivityComponent before any provider is created.
     */
    public DfuComponent build() {
      Preconditions.checkBuilderRequirement(dfuModule, DfuModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DfuComponentImpl(dfuModule, activityComponent);
    }
  }

  // Holds the provider chain for one component instance. The cached bindings live as long as this
  // object, so two components from two build() calls share no presenter, view or use case.
  private static final class DfuComponentImpl implements DfuComponent {
    /**
     * Kept for the forwarding accessors below, which ask it for their object on every call rather
     * than storing the result.
     */
    private final ActivityComponent activityComponent;

    private final DfuComponentImpl dfuComponentImpl = this;

    /**
     * This and the provider fields below are assigned once in initialize and read afterwards.
     * presenter() depends on this field being set.
     */
    private Provider<DfuPresenter> providePresenterProvider;

    private Provider<DfuView> provideViewProvider;

    private Provider<RxSchedulers> rxSchedulersProvider;

    private Provider<DfuClient> dfuClientProvider;

    private Provider<BeckonClient> beckonClientProvider;

    private Provider<DrararoDeviceRepository> deviceRepositoryProvider;

    private Provider<DfuUseCase> provideDfuUseCaseProvider;

    private Provider<Store<AppState, DrararoAction>> appStoreProvider;

    private Provider<BluetoothStateUseCase> provideBluetoothUseCaseProvider;

    private DfuComponentImpl(DfuModule dfuModuleParam,
        ActivityComponent activityComponentParam) {
      this.activityComponent = activityComponentParam;
      // Must run inside the constructor, because presenter() reads providePresenterProvider, which
      // stays null until initialize assigns it.
      initialize(dfuModuleParam, activityComponentParam);

    }

    private void initialize(final DfuModule dfuModuleParam,
        final ActivityComponent activityComponentParam) {
      // DoubleCheck keeps the first view the module returns. The presenter and every later request
      // receive that same view.
      this.provideViewProvider = DoubleCheck.provider(DfuModule_ProvideViewFactory.create(dfuModuleParam));
      // This and the next three adapters are not cached: each get() asks the activity component
      // again.
      this.rxSchedulersProvider = new RxSchedulersProvider(activityComponentParam);
      this.dfuClientProvider = new DfuClientProvider(activityComponentParam);
      this.beckonClientProvider = new BeckonClientProvider(activityComponentParam);
      this.deviceRepositoryProvider = new DeviceRepositoryProvider(activityComponentParam);
      // Built after the three providers it takes. The factory only stores them, so the client and
      // repository lookups happen the first time the use case is requested. After that,
      // DoubleCheck keeps the use case.
      this.provideDfuUseCaseProvider = DoubleCheck.provider(DfuModule_ProvideDfuUseCaseFactory.create(dfuModuleParam, dfuClientProvider, beckonClientProvider, deviceRepositoryProvider));
      this.appStoreProvider = new AppStoreProvider(activityComponentParam);
      // Depends only on the app store provider assigned on the line above, so it must come after
      // it.
      this.provideBluetoothUseCaseProvider = DoubleCheck.provider(DfuModule_ProvideBluetoothUseCaseFactory.create(dfuModuleParam, appStoreProvider));
      // Assigned last because it takes the view and both use-case providers set above. The first
      // presenter() call triggers the chain in this order: view, schedulers, DFU use case,
      // Bluetooth use case, then the module's providePresenter.
      this.providePresenterProvider = DoubleCheck.provider(DfuModule_ProvidePresenterFactory.create(dfuModuleParam, provideViewProvider, rxSchedulersProvider, provideDfuUseCaseProvider, provideBluetoothUseCaseProvider));
    }

    @Override
    public void inject(DfuFragment dfuFragment) {
    }

    @Override
    public DfuPresenter presenter() {
      // Returns the same presenter on every call for this component, because its provider is
      // wrapped in DoubleCheck. Only the first call does the construction work.
      return providePresenterProvider.get();
    }

    @Override
    public RxSharedPreferences rxSharedPreferences() {
      // This and the following accessors pass the activity component's object through unchanged.
      // They throw NullPointerException if that object is null and add no caching of their own.
      return Preconditions.checkNotNullFromComponent(activityComponent.rxSharedPreferences());
    }

    @Override
    public Store<AppState, DrararoAction> appStore() {
      return Preconditions.checkNotNullFromComponent(activityComponent.appStore());
    }

    @Override
    public Navigator navigator() {
      return Preconditions.checkNotNullFromComponent(activityComponent.navigator());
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
    public FetchDeviceStateUseCase fetchDeviceStateUseCase() {
      return Preconditions.checkNotNullFromComponent(activityComponent.fetchDeviceStateUseCase());
    }

    @Override
    public FetchUIDevicesUseCase fetchUIDevicesUseCase() {
      return Preconditions.checkNotNullFromComponent(activityComponent.fetchUIDevicesUseCase());
    }

    @Override
    public TemperatureWarningUseCase temperatureWarningUseCase() {
      return Preconditions.checkNotNullFromComponent(activityComponent.temperatureWarningUseCase());
    }

    @Override
    public DevicesNotificationController notificationController(
        ) {
      return Preconditions.checkNotNullFromComponent(activityComponent.notificationController());
    }

    @Override
    public Toolbar toolbar() {
      return Preconditions.checkNotNullFromComponent(activityComponent.toolbar());
    }

    /**
     * Adapts the activity component's rxSchedulers() to a Provider so the presenter factory can
     * accept it. The four classes below do the same for the DFU client, Beckon client, device
     * repository and app store.
     */
    private static final class RxSchedulersProvider implements Provider<RxSchedulers> {
      private final ActivityComponent activityComponent;

      RxSchedulersProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public RxSchedulers get() {
        // Called on each get(). Whether repeated calls return the same object depends on the
        // activity component.
        return Preconditions.checkNotNullFromComponent(activityComponent.rxSchedulers());
      }
    }

    private static final class DfuClientProvider implements Provider<DfuClient> {
      private final ActivityComponent activityComponent;

      DfuClientProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public DfuClient get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.dfuClient());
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

    private static final class DeviceRepositoryProvider implements Provider<DrararoDeviceRepository> {
      private final ActivityComponent activityComponent;

      DeviceRepositoryProvider(ActivityComponent activityComponent) {
        this.activityComponent = activityComponent;
      }

      @Override
      public DrararoDeviceRepository get() {
        return Preconditions.checkNotNullFromComponent(activityComponent.deviceRepository());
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
  }
}
