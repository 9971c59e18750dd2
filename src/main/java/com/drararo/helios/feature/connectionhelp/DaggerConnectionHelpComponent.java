/*
 * Builds the object graph for the connection-help screen from a ConnectionHelpModule and a parent
 * ActivityComponent. The module's view and presenter are wrapped in Dagger DoubleCheck providers,
 * so each is created lazily and at most once per component. The presenter receives that single
 * view plus the schedulers from the parent. Every other accessor forwards to the ActivityComponent
 * and turns a null result into a NullPointerException.
 */
package com.drararo.helios.feature.connectionhelp;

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

public final class DaggerConnectionHelpComponent {
  private DaggerConnectionHelpComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters are required; their order does not matter, and a repeated call keeps the last
   * value.
   */
  public static final class Builder {
    private ConnectionHelpModule connectionHelpModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Refuses null at once with a NullPointerException.
     */
    public Builder connectionHelpModule(ConnectionHelpModule connectionHelpModule) {
      this.connectionHelpModule = Preconditions.checkNotNull(connectionHelpModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    /**
     * Throws IllegalStateException naming the missing type when a setter was skipped. Each
     * successful call yields a separate component with its own view and presenter.
     */
    public ConnectionHelpComponent build() {
      Preconditions.checkBuilderRequirement(connectionHelpModule, ConnectionHelpModule.class);
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new ConnectionHelpComponentImpl(connectionHelpModule, activityComponent);
    }
  }

  /**
   * Keeps cached providers per instance, so nothing is shared with other components except what
   * the parent returns.
   */
  private static final class ConnectionHelpComponentImpl implements ConnectionHelpComponent {
    private final ConnectionHelpComponentImpl connectionHelpComponentImpl = this;

    private Provider<RxSchedulers> rxSchedulersProvider;

    /**
     * Cached, so the presenter is built with exactly one view per component.
     */
    private Provider<ConnectionHelpView> provideViewProvider;

    private Provider<ConnectionHelpPresenter> providePresenterProvider;

    private final ActivityComponent activityComponent;

    private ConnectionHelpComponentImpl(ConnectionHelpModule connectionHelpModule,
        ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
      initialize(connectionHelpModule, activityComponent);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConnectionHelpModule connectionHelpModule,
        final ActivityComponent activityComponent) {
      // The view provider must be assigned before the presenter factory is created, because create
      // stores whatever provider reference it is given. The schedulers provider must likewise come
      // before the presenter line. None of these lines calls the module.
      this.provideViewProvider = DoubleCheck.provider(ConnectionHelpModule_ProvideViewFactory.create(connectionHelpModule));
      this.rxSchedulersProvider = new RxSchedulersProvider(activityComponent);
      this.providePresenterProvider = DoubleCheck.provider(ConnectionHelpModule_ProvidePresenterFactory.create(connectionHelpModule, provideViewProvider, rxSchedulersProvider));
    }

    @Override
    public void inject(ConnectionHelpFragment fragment) {
    }

    @Override
    public ConnectionHelpPresenter presenter() {
      // The first call runs provideView once, fetches the schedulers from the parent and then runs
      // providePresenter. Later calls return that same presenter and never call the module again.
      return providePresenterProvider.get();
    }

    @Override
    public Navigator navigator() {
      // Forwarded without caching; the parent's result is null-checked here, as in every accessor
      // below.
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
      // Comes from the same parent call that the presenter's schedulers come from.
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
     * Wraps the parent's rxSchedulers() as a Provider for the presenter factory. It is not wrapped
     * in DoubleCheck, so each get() asks the parent again.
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
