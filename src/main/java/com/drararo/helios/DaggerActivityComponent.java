/*
 * Builds an activity-level dependency component from an ActivityModule and the application's
 * App.AppComponent. Callers take a Builder, supply both parts and call build, which returns an
 * ActivityComponentImpl. That implementation passes most lookups straight to the app component
 * with only a null check, while Navigator and Toolbar come from the activity module through
 * caching providers, so each component instance hands out a single Navigator and a single Toolbar.
 */
package com.drararo.helios;

import android.app.Application;
import android.content.res.Resources;

import androidx.appcompat.widget.Toolbar;

import com.drararo.helios.app.App;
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

public final class DaggerActivityComponent {
  private DaggerActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two required inputs; each setter rejects null at once with NullPointerException,
   * and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private App.AppComponent appComponent;

    private Builder() {
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(App.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If activityModule or appComponent was never set, this throws IllegalStateException naming
     * the missing type, so a half-configured builder fails here rather than on a later lookup.
     */
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, App.AppComponent.class);
      return new ActivityComponentImpl(activityModule, appComponent);
    }
  }

  /**
   * Holds one activity's graph: the Navigator and Toolbar are cached per instance, while every
   * other object is fetched from appComponent on each request.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    private Provider<Navigator> provideNavigatorProvider;

    private Provider<Toolbar> provideToolbarProvider;

    private final App.AppComponent appComponent;

    private ActivityComponentImpl(ActivityModule activityModule,
        App.AppComponent appComponentParam) {

      this.appComponent = appComponentParam;
      // Only the activity module is wired into providers; appComponent stays in its field and is
      // queried by the forwarding accessors.
      initialize(activityModule, appComponentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModule,
        final App.AppComponent appComponentParam) {
      // DoubleCheck makes the module method run on the first get() only, with locking so that
      // concurrent first calls still yield one object; nothing is built here, so module work waits
      // until navigator() or toolbar() is first called.
      this.provideNavigatorProvider = DoubleCheck.provider(ActivityModule_ProvideNavigatorFactory.create(activityModule));
      this.provideToolbarProvider = DoubleCheck.provider(ActivityModule_ProvideToolbarFactory.create(activityModule));
    }

    @Override
    public RxSharedPreferences rxSharedPreferences() {
      // Like the other forwarding accessors below, this asks appComponent again on every call and
      // throws NullPointerException if it returns null; nothing is cached at this level.
      return Preconditions.checkNotNullFromComponent(appComponent.rxSharedPreferences());
    }

    @Override
    public Store<AppState, DrararoAction> appStore() {
      return Preconditions.checkNotNullFromComponent(appComponent.appStore());
    }

    @Override
    public DrararoDeviceRepository deviceRepository() {
      return Preconditions.checkNotNullFromComponent(appComponent.deviceRepository());
    }

    @Override
    public AppPreferences appPreferences() {
      return Preconditions.checkNotNullFromComponent(appComponent.appPreferences());
    }

    @Override
    public Configuration configuration() {
      return Preconditions.checkNotNullFromComponent(appComponent.configuration());
    }

    @Override
    public Resources resources() {
      return Preconditions.checkNotNullFromComponent(appComponent.resources());
    }

    @Override
    public Application application() {
      return Preconditions.checkNotNullFromComponent(appComponent.application());
    }

    @Override
    public RxSchedulers rxSchedulers() {
      return Preconditions.checkNotNullFromComponent(appComponent.rxSchedulers());
    }

    @Override
    public BeckonClient beckonClient() {
      return Preconditions.checkNotNullFromComponent(appComponent.beckonClient());
    }

    @Override
    public DfuClient dfuClient() {
      return Preconditions.checkNotNullFromComponent(appComponent.dfuClient());
    }

    @Override
    public FetchDeviceUseCase fetchDeviceUseCase() {
      return Preconditions.checkNotNullFromComponent(appComponent.fetchDeviceUseCase());
    }

    @Override
    public TemperatureWarningUseCase temperatureWarningUseCase() {
      return Preconditions.checkNotNullFromComponent(appComponent.temperatureWarningUseCase());
    }

    @Override
    public DevicesNotificationController notificationController() {
      return Preconditions.checkNotNullFromComponent(appComponent.notificationController());
    }

    @Override
    public FetchUIDevicesUseCase fetchUIDevicesUseCase() {
      return Preconditions.checkNotNullFromComponent(appComponent.fetchUIDevicesUseCase());
    }

    @Override
    public FetchDeviceStateUseCase fetchDeviceStateUseCase() {
      return Preconditions.checkNotNullFromComponent(appComponent.fetchDeviceStateUseCase());
    }

    @Override
    public Navigator navigator() {
      // Returns the same Navigator on every call to this component; the first call runs
      // ActivityModule.provideNavigator, and a null from it fails there.
      return provideNavigatorProvider.get();
    }

    @Override
    public Toolbar toolbar() {
      // Cached the same way as navigator(): one Toolbar per component, made on first access.
      return provideToolbarProvider.get();
    }

    /**
     * The body is empty, so this call sets nothing on mainActivity.
     */
    @Override
    public void inject(MainActivity mainActivity) {
    }
  }
}
