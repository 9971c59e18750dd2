/*
 * Builds the dependency graph for the device detail screen from a DeviceDetailModule and a parent
 * ActivityComponent. The Builder collects both inputs, and build() hands them to
 * DeviceDetailComponentImpl, which wires its providers in initialize(). Objects owned by the
 * parent are fetched through it on every request and null-checked. Objects made by the module (the
 * view, both seat use cases and the presenter) are wrapped in DoubleCheck, so each is created at
 * most once per component and then reused. presenter() sets the chain in motion: the first call
 * creates or reuses the view and both seat use cases, then builds the presenter from them.
 */
package com.drararo.helios.feature.devicedetail;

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
import com.drararo.helios.domain.RemoveSeatUseCase;
import com.drararo.helios.domain.TemperatureWarningUseCase;
import com.drararo.helios.domain.UpdateSeatUseCase;
import com.drararo.helios.service.DevicesNotificationController;
import com.drararo.helios.service.dfu.DfuClient;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.lenguyenthanh.redux.Store;
import com.mitaria.beckon.BeckonClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDeviceDetailComponent {
   /**
    * Not meant to be instantiated; callers go through builder().
    */
   private DaggerDeviceDetailComponent() {
   }

   /**
    * Returns a fresh builder on each call, so two callers never share half-filled inputs.
    */
   public static DaggerDeviceDetailComponent.Builder builder() {
      return new DaggerDeviceDetailComponent.Builder();
   }

   /**
    * Holds the two required inputs until build(); the setters can be called in any order, and a
    * second call replaces the earlier value.
    */
   public static final class Builder {
      private ActivityComponent activityComponent;
      private DeviceDetailModule deviceDetailModule;

      private Builder() {
      }

      public DeviceDetailComponent build() {
         // If either input was never set, build() throws IllegalStateException naming the missing
         // class before any wiring takes place.
         Preconditions.checkBuilderRequirement(deviceDetailModule, DeviceDetailModule.class);
         Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
         // Each build() yields a new component, so cached objects such as the presenter are not
         // shared between two built components.
         return new DaggerDeviceDetailComponent.DeviceDetailComponentImpl(this.deviceDetailModule, this.activityComponent);
      }

      public DaggerDeviceDetailComponent.Builder deviceDetailModule(DeviceDetailModule deviceDetailModule) {
         // A null module fails here with NullPointerException rather than later at build().
         this.deviceDetailModule = Preconditions.checkNotNull(deviceDetailModule);
         return this;
      }

      public DaggerDeviceDetailComponent.Builder activityComponent(ActivityComponent activityComponent) {
         // A null parent is rejected at once, for the same reason as the module setter.
         this.activityComponent = Preconditions.checkNotNull(activityComponent);
         return this;
      }
   }

   /**
    * Holds one provider per dependency of the presenter graph. Providers that wrap parent
    * accessors delegate on every get(). Providers built from module factories are cached through
    * DoubleCheck.
    */
   private static final class DeviceDetailComponentImpl implements DeviceDetailComponent {
      private Provider<DrararoDeviceRepository> deviceRepositoryProvider;
      private Provider<DeviceDetailPresenter> providePresenterProvider;
      private Provider<DeviceDetailView> provideViewProvider;
      private Provider<UpdateSeatUseCase> provideUpdateSeatUseCaseProvider;
      private Provider<RxSchedulers> rxSchedulersProvider;
      private Provider<BeckonClient> beckonClientProvider;
      private Provider<FetchDeviceUseCase> fetchDeviceUseCaseProvider;
      private Provider<RemoveSeatUseCase> provideRemoveSeatUseCaseProvider;
      /**
       * Parent that supplies every shared dependency; all exposed accessors and the nested
       * providers read from it.
       */
      private final ActivityComponent activityComponent;
      private final DeviceDetailComponentImpl deviceDetailComponentImpl = this;

      /**
       * Order matters. Each create() call captures the provider objects as they are at that
       * moment, so every provider must be assigned before any factory that takes it. Moving the
       * presenter line higher would hand null providers to its factory.
       */
      private void initialize(DeviceDetailModule module, ActivityComponent component) {
         // Cached, so the presenter and anything else in this component that asks for the view get
         // the same instance.
         this.provideViewProvider = DoubleCheck.provider(DeviceDetailModule_ProvideViewFactory.create(module));
         this.rxSchedulersProvider = new DaggerDeviceDetailComponent.DeviceDetailComponentImpl.RxSchedulersProvider(component);
         this.fetchDeviceUseCaseProvider = new DaggerDeviceDetailComponent.DeviceDetailComponentImpl.FetchDeviceUseCaseProvider(component);
         this.deviceRepositoryProvider = new DaggerDeviceDetailComponent.DeviceDetailComponentImpl.DeviceRepositoryProvider(component);
         // Needs deviceRepositoryProvider, which is assigned on the line above; the cached result
         // means one UpdateSeatUseCase for the component's lifetime.
         this.provideUpdateSeatUseCaseProvider = DoubleCheck.provider(DeviceDetailModule_ProvideUpdateSeatUseCaseFactory.create(module, this.deviceRepositoryProvider));
         this.beckonClientProvider = new DaggerDeviceDetailComponent.DeviceDetailComponentImpl.BeckonClientProvider(component);
         // Depends on both the client and repository providers assigned earlier; it pulls each
         // from the parent only when the use case is first created.
         this.provideRemoveSeatUseCaseProvider = DoubleCheck.provider(DeviceDetailModule_ProvideRemoveSeatUseCaseFactory.create(module, this.beckonClientProvider, this.deviceRepositoryProvider));
         // Built last because it takes five providers that must already exist. The DoubleCheck
         // wrapper makes presenter() return one instance per component.
         this.providePresenterProvider = DoubleCheck.provider(DeviceDetailModule_ProvidePresenterFactory.create(module, this.provideViewProvider, this.rxSchedulersProvider, this.fetchDeviceUseCaseProvider, this.provideUpdateSeatUseCaseProvider, this.provideRemoveSeatUseCaseProvider));
      }

      /**
       * Each accessor below forwards to the parent on every call, with no caching here. If the
       * parent returns null, a NullPointerException is thrown instead of passing null on.
       */
      @Override
      public RxSharedPreferences rxSharedPreferences() {
         return Preconditions.checkNotNullFromComponent(this.activityComponent.rxSharedPreferences());
      }

      @Override
      public Store<AppState, DrararoAction> appStore() {
         return Preconditions.checkNotNullFromComponent(this.activityComponent.appStore());
      }

      @Override
      public DrararoDeviceRepository deviceRepository() {
         return Preconditions.checkNotNullFromComponent(this.activityComponent.deviceRepository());
      }

      @Override
      public AppPreferences appPreferences() {
         return Preconditions.checkNotNullFromComponent(this.activityComponent.appPreferences());
      }

      @Override
      public Configuration configuration() {
         return Preconditions.checkNotNullFromComponent(this.activityComponent.configuration());
      }

      @Override
      public Resources resources() {
         return Preconditions.checkNotNullFromComponent(this.activityComponent.resources());
      }

      @Override
      public Application application() {
         return Preconditions.checkNotNullFromComponent(this.activityComponent.application());
      }

      @Override
      public RxSchedulers rxSchedulers() {
         return Preconditions.checkNotNullFromComponent(this.activityComponent.rxSchedulers());
      }

      @Override
      public BeckonClient beckonClient() {
         return Preconditions.checkNotNullFromComponent(this.activityComponent.beckonClient());
      }

      @Override
      public DfuClient dfuClient() {
         return Preconditions.checkNotNullFromComponent(this.activityComponent.dfuClient());
      }

      @Override
      public FetchDeviceUseCase fetchDeviceUseCase() {
         return Preconditions.checkNotNullFromComponent(this.activityComponent.fetchDeviceUseCase());
      }

      @Override
      public TemperatureWarningUseCase temperatureWarningUseCase() {
         return Preconditions.checkNotNullFromComponent(this.activityComponent.temperatureWarningUseCase());
      }

      @Override
      public DevicesNotificationController notificationController() {
         return Preconditions.checkNotNullFromComponent(this.activityComponent.notificationController());
      }

      @Override
      public FetchUIDevicesUseCase fetchUIDevicesUseCase() {
         return Preconditions.checkNotNullFromComponent(this.activityComponent.fetchUIDevicesUseCase());
      }

      @Override
      public FetchDeviceStateUseCase fetchDeviceStateUseCase() {
         return Preconditions.checkNotNullFromComponent(this.activityComponent.fetchDeviceStateUseCase());
      }

      @Override
      public Navigator navigator() {
         return Preconditions.checkNotNullFromComponent(this.activityComponent.navigator());
      }

      @Override
      public Toolbar toolbar() {
         return Preconditions.checkNotNullFromComponent(this.activityComponent.toolbar());
      }

      @Override
      public void inject(DeviceDetailFragment fragment) {
      }

      /**
       * The first call builds the view, the update and remove use cases and the presenter, and
       * pulls schedulers and the fetch use case from the parent. Later calls return the cached
       * presenter.
       */
      @Override
      public DeviceDetailPresenter presenter() {
         return this.providePresenterProvider.get();
      }

      /**
       * The parent is stored before initialize() runs so the accessor methods can use it;
       * initialize() itself works from its parameters.
       */
      private DeviceDetailComponentImpl(DeviceDetailModule module, ActivityComponent activityComponent) {
         this.activityComponent = activityComponent;
         this.initialize(module, activityComponent);
      }

      /**
       * Adapts one parent accessor to a Provider so module factories can ask for the value lazily.
       * Each get() asks the parent again and throws if it returns null.
       */
      private static final class BeckonClientProvider implements Provider<BeckonClient> {
         private final ActivityComponent activityComponent;

         BeckonClientProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
         }

         @Override
         public BeckonClient get() {
            return Preconditions.checkNotNullFromComponent(this.activityComponent.beckonClient());
         }
      }

      /**
       * Same lazy delegation for the repository; both seat use case factories share this one
       * provider.
       */
      private static final class DeviceRepositoryProvider implements Provider<DrararoDeviceRepository> {
         private final ActivityComponent activityComponent;

         DeviceRepositoryProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
         }

         @Override
         public DrararoDeviceRepository get() {
            return Preconditions.checkNotNullFromComponent(this.activityComponent.deviceRepository());
         }
      }

      /**
       * Delegates to the parent's fetch use case each time the presenter factory asks for it.
       */
      private static final class FetchDeviceUseCaseProvider implements Provider<FetchDeviceUseCase> {
         private final ActivityComponent activityComponent;

         FetchDeviceUseCaseProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
         }

         @Override
         public FetchDeviceUseCase get() {
            return Preconditions.checkNotNullFromComponent(this.activityComponent.fetchDeviceUseCase());
         }
      }

      /**
       * Delegates to the parent's schedulers each time they are requested.
       */
      private static final class RxSchedulersProvider implements Provider<RxSchedulers> {
         private final ActivityComponent activityComponent;

         RxSchedulersProvider(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
         }

         @Override
         public RxSchedulers get() {
            return Preconditions.checkNotNullFromComponent(this.activityComponent.rxSchedulers());
         }
      }
   }
}
