/*
 * Wires the app's object graph. The builder collects three modules and fills in defaults for two
 * of them, then builds a component that makes one caching provider per binding. Providers are
 * created in dependency order, so each one exists before any provider that needs it. Each accessor
 * calls get() on its provider; because every provider is wrapped in DoubleCheck, the first call
 * builds the object and later calls on the same component return that same instance. inject(App)
 * takes the initializer and app store from those providers and sets them on the App, and AppModule
 * must be set before build().
 */
package com.drararo.helios.app;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.drararo.helios.app.config.Configuration;
import com.drararo.helios.app.config.Initializer;
import com.drararo.helios.app.config.SupportModule;
import com.drararo.helios.app.config.SupportModule_ProvideConfiguration$app_releaseFactory;
import com.drararo.helios.app.config.SupportModule_ProvideInitializer$app_releaseFactory;
import com.drararo.helios.app.config.SupportModule_ProvideTimbers$app_releaseFactory;
import com.drararo.helios.common.rx.RxSchedulers;
import com.drararo.helios.data.AppPreferences;
import com.drararo.helios.data.AppState;
import com.drararo.helios.data.DrararoAction;
import com.drararo.helios.data.DrararoDeviceRepository;
import com.drararo.helios.data.DataModule;
import com.drararo.helios.data.DataModule_ProvideAppPreferences$app_releaseFactory;
import com.drararo.helios.data.DataModule_ProvideAppStore$app_releaseFactory;
import com.drararo.helios.data.DataModule_ProvideDrararoDeviceRepositoryFactory;
import com.drararo.helios.data.DataModule_ProvideRxSharedPreferences$app_releaseFactory;
import com.drararo.helios.data.DataModule_ProvideSharedPreferences$app_releaseFactory;
import com.drararo.helios.domain.FetchDeviceStateUseCase;
import com.drararo.helios.domain.FetchDeviceUseCase;
import com.drararo.helios.domain.FetchUIDeviceUseCase;
import com.drararo.helios.domain.FetchUIDevicesUseCase;
import com.drararo.helios.domain.SeatTimeUseCase;
import com.drararo.helios.domain.TemperatureWarningUseCase;
import com.drararo.helios.service.DevicesNotificationController;
import com.drararo.helios.service.dfu.DfuClient;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.lenguyenthanh.redux.Store;
import com.mitaria.beckon.BeckonClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import timber.log.Timber;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerApp_AppComponent {
  private DaggerApp_AppComponent() {
  }

  // Each call returns a new Builder, so modules set on one builder never leak into another.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Unlike the other two modules, build() creates no default for this one, so it has to be
     * supplied.
     */
    private AppModule appModule;

    private DataModule dataModule;

    private SupportModule supportModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null argument throws here instead of clearing the field, so passing null cannot be used
      // to fall back to a default.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder supportModule(SupportModule supportModule) {
      this.supportModule = Preconditions.checkNotNull(supportModule);
      return this;
    }

    public App.AppComponent build() {
      // Fails when appModule() was never called, before any provider is created.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // DataModule and SupportModule fall back to instances from their no-arg constructors, so
      // callers set them only to override that behaviour.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (supportModule == null) {
        this.supportModule = new SupportModule();
      }
      // Each build() call gives a separate component whose cached instances are not shared with
      // any other component.
      return new AppComponentImpl(appModule, dataModule, supportModule);
    }
  }

  private static final class AppComponentImpl implements App.AppComponent {
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Every provider field is assigned exactly once in initialize() and is then only read by the
     * accessors.
     */
    private Provider<RxSharedPreferences> provideRxSharedPreferences$app_releaseProvider;

    private Provider<Store<AppState, DrararoAction>> provideAppStore$app_releaseProvider;

    private Provider<DrararoDeviceRepository> provideDrararoDeviceRepositoryProvider;

    private Provider<AppPreferences> provideAppPreferences$app_releaseProvider;

    private Provider<Configuration> provideConfiguration$app_releaseProvider;

    private Provider<Resources> providesResourceProvider;

    private Provider<Application> providesApplicationProvider;

    private Provider<RxSchedulers> providesRxSchedulersProvider;

    private Provider<BeckonClient> providesBeckonClientProvider;

    private Provider<DfuClient> providesDfuClientProvider;

    private Provider<FetchDeviceUseCase> providesFetchDeviceUseCaseProvider;

    private Provider<FetchDeviceStateUseCase> providesFetchDeviceStateUseCaseProvider;

    private Provider<TemperatureWarningUseCase> providesTemperatureWarningUseCaseProvider;

    private Provider<SeatTimeUseCase> provideSeatTimeUseCaseProvider;

    private Provider<FetchUIDeviceUseCase> providesFetchUIDeviceUseCaseProvider;

    private Provider<FetchUIDevicesUseCase> providesFetchUIDevicesUseCaseProvider;

    private Provider<DevicesNotificationController> providesNotificationControllerProvider;

    private Provider<SharedPreferences> provideSharedPreferences$app_releaseProvider;

    private Provider<List<? extends Timber.Tree>> provideTimbers$app_releaseProvider;

    private Provider<Initializer> provideInitializer$app_releaseProvider;

    /**
     * The constructor is private and finishes initialize() before returning, so no accessor can
     * run against an unassigned provider field.
     */
    private AppComponentImpl(AppModule appModuleParam, DataModule dataModuleParam,
        SupportModule supportModuleParam) {

      initialize(appModuleParam, dataModuleParam, supportModuleParam);

    }

    /**
     * Order matters because each create() call captures the provider objects passed to it at that
     * moment. A field that has not yet been assigned would be captured as null and only fail later
     * at get(). For example, providesFetchDeviceStateUseCaseProvider is assigned before the
     * temperature, seat-time, UI-device and notification bindings that take it.
     */
    private void initialize(final AppModule appModuleParam, final DataModule dataModuleParam,
        final SupportModule supportModuleParam) {
      // The nested assignments build the Application provider first, wrap it in the
      // SharedPreferences provider, and wrap that in the RxSharedPreferences provider. Each inner
      // assignment both stores a field and yields the value passed outward.
      this.provideRxSharedPreferences$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideRxSharedPreferences$app_releaseFactory.create(dataModuleParam, provideSharedPreferences$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideSharedPreferences$app_releaseFactory.create(dataModuleParam, providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam))))));
      // The store factory takes only the module, so it can be created at any point in this
      // sequence.
      this.provideAppStore$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideAppStore$app_releaseFactory.create(dataModuleParam));
      // The repository and the AppPreferences binding below share the single cached
      // RxSharedPreferences instance from the provider above.
      this.provideDrararoDeviceRepositoryProvider = DoubleCheck.provider(DataModule_ProvideDrararoDeviceRepositoryFactory.create(dataModuleParam, provideRxSharedPreferences$app_releaseProvider));
      this.provideAppPreferences$app_releaseProvider = DoubleCheck.provider(DataModule_ProvideAppPreferences$app_releaseFactory.create(dataModuleParam, provideRxSharedPreferences$app_releaseProvider));
      this.provideConfiguration$app_releaseProvider = DoubleCheck.provider(SupportModule_ProvideConfiguration$app_releaseFactory.create(supportModuleParam));
      this.providesResourceProvider = DoubleCheck.provider(AppModule_ProvidesResourceFactory.create(appModuleParam));
      this.providesRxSchedulersProvider = DoubleCheck.provider(AppModule_ProvidesRxSchedulersFactory.create(appModuleParam));
      this.providesBeckonClientProvider = DoubleCheck.provider(AppModule_ProvidesBeckonClientFactory.create(appModuleParam));
      this.providesDfuClientProvider = DoubleCheck.provider(AppModule_ProvidesDfuClientFactory.create(appModuleParam));
      // Both inputs are already assigned: the repository on the earlier line and the Beckon client
      // just above.
      this.providesFetchDeviceUseCaseProvider = DoubleCheck.provider(AppModule_ProvidesFetchDeviceUseCaseFactory.create(appModuleParam, provideDrararoDeviceRepositoryProvider, providesBeckonClientProvider));
      this.providesFetchDeviceStateUseCaseProvider = DoubleCheck.provider(AppModule_ProvidesFetchDeviceStateUseCaseFactory.create(appModuleParam, providesBeckonClientProvider));
      this.providesTemperatureWarningUseCaseProvider = DoubleCheck.provider(AppModule_ProvidesTemperatureWarningUseCaseFactory.create(appModuleParam, providesFetchDeviceStateUseCaseProvider));
      this.provideSeatTimeUseCaseProvider = DoubleCheck.provider(AppModule_ProvideSeatTimeUseCaseFactory.create(appModuleParam, providesFetchDeviceStateUseCaseProvider));
      // The state, temperature and seat-time providers passed here are the same cached ones, so
      // this use case and the notification controller see the same instances.
      this.providesFetchUIDeviceUseCaseProvider = DoubleCheck.provider(AppModule_ProvidesFetchUIDeviceUseCaseFactory.create(appModuleParam, providesFetchDeviceStateUseCaseProvider, providesTemperatureWarningUseCaseProvider, provideSeatTimeUseCaseProvider));
      this.providesFetchUIDevicesUseCaseProvider = DoubleCheck.provider(AppModule_ProvidesFetchUIDevicesUseCaseFactory.create(appModuleParam, provideDrararoDeviceRepositoryProvider, providesFetchUIDeviceUseCaseProvider));
      // Comes last among the AppModule bindings because it needs the UI-devices provider from the
      // previous line, plus the repository, three use cases and the schedulers.
      this.providesNotificationControllerProvider = DoubleCheck.provider(AppModule_ProvidesNotificationControllerFactory.create(appModuleParam, provideDrararoDeviceRepositoryProvider, providesFetchDeviceStateUseCaseProvider, providesTemperatureWarningUseCaseProvider, provideSeatTimeUseCaseProvider, providesFetchUIDevicesUseCaseProvider, providesRxSchedulersProvider));
      // Assigned before the initializer because that factory captures this provider.
      this.provideTimbers$app_releaseProvider = DoubleCheck.provider(SupportModule_ProvideTimbers$app_releaseFactory.create(supportModuleParam));
      // The Application provider here is the one created inside the nested expression at the top
      // of this method, so the initializer and SharedPreferences get the same Application.
      this.provideInitializer$app_releaseProvider = DoubleCheck.provider(SupportModule_ProvideInitializer$app_releaseFactory.create(supportModuleParam, providesApplicationProvider, provideTimbers$app_releaseProvider, provideConfiguration$app_releaseProvider));
    }

    @Override
    public RxSharedPreferences rxSharedPreferences() {
      // Creation is lazy: the first call here also triggers creation of the cached
      // SharedPreferences and Application if nothing else has created them yet.
      return provideRxSharedPreferences$app_releaseProvider.get();
    }

    @Override
    public Store<AppState, DrararoAction> appStore() {
      return provideAppStore$app_releaseProvider.get();
    }

    @Override
    public DrararoDeviceRepository deviceRepository() {
      return provideDrararoDeviceRepositoryProvider.get();
    }

    @Override
    public AppPreferences appPreferences() {
      return provideAppPreferences$app_releaseProvider.get();
    }

    @Override
    public Configuration configuration() {
      return provideConfiguration$app_releaseProvider.get();
    }

    @Override
    public Resources resources() {
      return providesResourceProvider.get();
    }

    @Override
    public Application application() {
      return providesApplicationProvider.get();
    }

    @Override
    public RxSchedulers rxSchedulers() {
      return providesRxSchedulersProvider.get();
    }

    @Override
    public BeckonClient beckonClient() {
      return providesBeckonClientProvider.get();
    }

    @Override
    public DfuClient dfuClient() {
      return providesDfuClientProvider.get();
    }

    @Override
    public FetchDeviceUseCase fetchDeviceUseCase() {
      return providesFetchDeviceUseCaseProvider.get();
    }

    @Override
    public TemperatureWarningUseCase temperatureWarningUseCase() {
      return providesTemperatureWarningUseCaseProvider.get();
    }

    @Override
    public DevicesNotificationController notificationController() {
      return providesNotificationControllerProvider.get();
    }

    @Override
    public FetchUIDevicesUseCase fetchUIDevicesUseCase() {
      return providesFetchUIDevicesUseCaseProvider.get();
    }

    @Override
    public FetchDeviceStateUseCase fetchDeviceStateUseCase() {
      return providesFetchDeviceStateUseCaseProvider.get();
    }

    @Override
    public void inject(App app) {
      // The instance returned by injectApp is discarded; fields are set on the passed object
      // itself.
      injectApp(app);
    }

    private App injectApp(App instance) {
      // Getting the initializer may create the Application, the Timber tree list and the
      // Configuration on first use. The initializer is set before the store.
      App_MembersInjector.injectInitializer(instance, provideInitializer$app_releaseProvider.get());
      App_MembersInjector.injectAppStore(instance, provideAppStore$app_releaseProvider.get());
      // Returns the same object it was given, with both fields now set.
      return instance;
    }
  }
}
