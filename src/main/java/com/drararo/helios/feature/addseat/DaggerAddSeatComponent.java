/*
 * Builds the add-seat dependency graph on top of an activity-level component. The Builder collects
 * an AddSeatModule and an ActivityComponent, and build hands both to the private implementation,
 * which wires its providers once in initialize. The presenter, view and add-seat use case are
 * cached per component instance. The Rx schedulers, BeckonClient, device repository and every
 * other exposed object are fetched from the activity component on each request. Calling
 * presenter() pulls the chain: it builds the use case and view on first use and reuses them after
 * that.
 */
package com.drararo.helios.feature.addseat;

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
import com.drararo.helios.domain.AddSeatUseCase;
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

public final class DaggerAddSeatComponent {
  private DaggerAddSeatComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters reject null immediately, and build must be called only after both have been set.
   */
  public static final class Builder {
    private AddSeatModule addSeatModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder addSeatModule(AddSeatModule addSeatModule) {
      this.addSeatModule = Preconditions.checkNotNull(addSeatModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public AddSeatComponent build() {
      // If either setter was never called, these checks throw an IllegalStateException that names
      // the missing type, so the failure does not surface later inside a provider.
      Preconditions.checkBuilderRequirement(addSeatModule, AddSeatModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new AddSeatComponentImpl(addSeatModule, activityComponent);
    }
  }

  /**
   * Holds the wired providers for one add-seat graph, so a second component created through the
   * builder gets its own cached presenter, view and use case.
   */
  private static final class AddSeatComponentImpl implements AddSeatComponent {
    private final AddSeatComponentImpl addSeatComponentImpl = this;

    private Provider<AddSeatView> provideViewProvider;

    private Provider<RxSchedulers> rxSchedulersProvider;

    private Provider<BeckonClient> beckonClientProvider;

    private Provider<DrararoDeviceRepository> deviceRepositoryProvider;

    private Provider<AddSeatUseCase> provideAddSeatUseCaseProvider;

    private Provider<AddSeatPresenter> providePresenterProvider;

    /**
     * Kept so that the exposed accessors can forward to the parent component at call time.
     */
    private final ActivityComponent activityComponent;

    private AddSeatComponentImpl(AddSeatModule addSeatModule,
        ActivityComponent activityComponentParam) {
      this.activityComponent = activityComponentParam;
      // Every provider field is assigned here during construction, so no accessor can see one
      // unset.
      initialize(addSeatModule, activityComponentParam);
    }

    private void initialize(final AddSeatModule addSeatModule,
        final ActivityComponent activityComponentParam) {
      // DoubleCheck memoizes the first view it builds, so the presenter and any later lookup share
      // that view for the life of this component.
      this.provideViewProvider = DoubleCheck.provider(AddSeatModule_ProvideViewFactory.create(addSeatModule));
      // These three providers are not wrapped in DoubleCheck, so every get() asks the activity
      // component again and instance sharing is whatever that component provides.
      this.rxSchedulersProvider = new RxSchedulersProvider(activityComponentParam);
      this.beckonClientProvider = new BeckonClientProvider(activityComponentParam);
      this.deviceRepositoryProvider = new DeviceRepositoryProvider(activityComponentParam);
      // This must come after the BeckonClient and repository providers are assigned, because their
      // field values are captured here; swapping the order would pass null providers and fail on
      // the first get().
      this.provideAddSeatUseCaseProvider = DoubleCheck.provider(AddSeatModule_ProvideAddSeatUseCaseFactory.create(addSeatModule, beckonClientProvider, deviceRepositoryProvider));
      // This is assigned last because it takes the view, scheduler and use-case providers. For
      // example, the first presenter() call builds the view, reads schedulers from the activity
      // component, builds the use case from BeckonClient and repository, then calls the module,
      // and later calls return that cached presenter.
      this.providePresenterProvider = DoubleCheck.provider(AddSeatModule_ProvidePresenterFactory.create(addSeatModule, provideViewProvider, rxSchedulersProvider, provideAddSeatUseCaseProvider));
    }

    @Override
    public Navigator navigator() {
      // This accessor and those that follow forward straight to the activity component and throw a
      // NullPointerException if it returns null, so nothing they return is cached here.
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
    public AddSeatPresenter presenter() {
      // Returns the same presenter on every call for this component, because its provider is
      // wrapped in DoubleCheck.
      return providePresenterProvider.get();
    }

    /**
     * This method sets no members on the fragment; the presenter is reachable through presenter().
     */
    @Override
    public void inject(AddSeatFragment fragment) {
    }

    /**
     * Adapts the activity component's rxSchedulers() accessor to the Provider interface so it can
     * be passed into the presenter factory; the two classes below do the same for the device
     * repository and BeckonClient.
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
