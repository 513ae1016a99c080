/*
 * Builds the app's object graph from nested component classes, each created through a factory that
 * rejects a null activity or fragment and hands the new component the app-level component plus any
 * parent activity component. The tariff fragment components exist twice, once under the main
 * activity component and once under the parking tariffs activity component, with the same
 * injection code, so either host gives a fragment the same presenter wiring. Control runs from a
 * factory's create, to the component's inject, to a members-injector call that writes a freshly
 * provided presenter into the fragment. Every create call builds a new module object, so no two
 * fragment components share module state. The only app-wide state read here is the location
 * manager provider held by the app component.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.notificationenter.NotificationCenterActivity;
import com.quanerex.app.screen.notificationenter.NotificationsCenterModule_ProvideMyNotificationsListFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotmessagingserviceconfirmation.ParkingLotMessagingServiceConfirmationActivity;
import com.quanerex.app.screen.parkingtariffs.ParkingTariffsModule;
import com.quanerex.app.screen.parkingtariffs.ParkingTariffsModule_ProvideTariffSelectionFragment$app__prodRelease;
import com.quanerex.app.screen.parkingtariffs.ParkingTariffsModule_ProvideZoneTariffsFragment$app__prodRelease;
import com.quanerex.app.screen.parkingtariffs.ParkingTariffsModule_TariffSelectionModule_ProvideTariffZoneSelectionPresenterFactory;
import com.quanerex.app.screen.parkingtariffs.ParkingTariffsModule_ZoneTariffsModule_ProvideZoneTariffsPresenterFactory;
import com.quanerex.app.screen.parkingtariffs.tariffselection.TariffSelectionContract;
import com.quanerex.app.screen.parkingtariffs.tariffselection.TariffSelectionFragment;
import com.quanerex.app.screen.parkingtariffs.tariffselection.TariffSelectionFragment_MembersInjector;
import com.quanerex.app.screen.parkingtariffs.zonetariffs.ZoneTariffsFragment;
import com.quanerex.app.screen.parkingtariffs.zonetariffs.ZoneTariffsFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Outer holder for the component classes; every nested type is private, so instances come only
 * from the factories and constructors below.
 */
public final class DaggerAppComponent {

  /**
   * Creates the component for the parking lot messaging service confirmation activity; one factory
   * instance can be used for any number of activities.
   */
  private static final class ParkingLotMessagingServiceConfirmationActivitySubcomponentFactory implements ActivityBuilder_BindParkingLotMessagingConfirmationServiceActivity$app__prodRelease.ParkingLotMessagingServiceConfirmationActivitySubcomponent.Factory {
    /**
     * App-level component handed to every component this factory creates, so all of them share its
     * bindings.
     */
    private final AppComponentImpl appComponentImpl;

    private ParkingLotMessagingServiceConfirmationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindParkingLotMessagingConfirmationServiceActivity$app__prodRelease.ParkingLotMessagingServiceConfirmationActivitySubcomponent create(
        ParkingLotMessagingServiceConfirmationActivity activity) {
      // Throws NullPointerException for a null activity, so a component is never built around a
      // missing activity.
      Preconditions.checkNotNull(activity);
      // Each call returns a new component; only the app component is shared between calls.
      return new ParkingLotMessagingServiceConfirmationActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Zone tariffs fragment component used when the fragment is hosted under the main activity
   * component.
   */
  private static final class PTM_PZTF$__R_ZoneTariffsFragmentSubcomponentImpl implements ParkingTariffsModule_ProvideZoneTariffsFragment$app__prodRelease.ZoneTariffsFragmentSubcomponent {
    /**
     * Module instance received from the factory; it belongs to this component alone and is the
     * only input the zone tariffs presenter needs.
     */
    private final ParkingTariffsModule.ZoneTariffsModule zoneTariffsModule;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final PTM_PZTF$__R_ZoneTariffsFragmentSubcomponentImpl pTM_PZTF$__R_ZoneTariffsFragmentSubcomponentImpl = this;

    /**
     * The fragment argument is not stored; the fragment is passed again to inject.
     */
    private PTM_PZTF$__R_ZoneTariffsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ParkingTariffsModule.ZoneTariffsModule zoneTariffsModuleParam, ZoneTariffsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.zoneTariffsModule = zoneTariffsModuleParam;


    }

    @Override
    public void inject(ZoneTariffsFragment fragment) {
      // The presenter field is filled only here, so the fragment must be injected before it uses
      // its presenter.
      injectZoneTariffsFragment(fragment);
    }

    private ZoneTariffsFragment injectZoneTariffsFragment(ZoneTariffsFragment instance) {
      // The presenter is built from the module with no app-level dependency, and the provide call
      // runs on every injection; injecting the same fragment twice replaces its presenter with the
      // second call's result.
      ZoneTariffsFragment_MembersInjector.injectPresenter(instance, ParkingTariffsModule_ZoneTariffsModule_ProvideZoneTariffsPresenterFactory.provideZoneTariffsPresenter(zoneTariffsModule));
      return instance;
    }
  }

  /**
   * Factory for the zone tariffs component under the main activity; it keeps both parent
   * components so each component it creates can reach them.
   */
  private static final class PTM_PZTF$__R_ZoneTariffsFragmentSubcomponentFactory implements ParkingTariffsModule_ProvideZoneTariffsFragment$app__prodRelease.ZoneTariffsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PTM_PZTF$__R_ZoneTariffsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

    }

    @Override
    public ParkingTariffsModule_ProvideZoneTariffsFragment$app__prodRelease.ZoneTariffsFragmentSubcomponent create(
        ZoneTariffsFragment fragment) {
      // Rejects a null fragment with NullPointerException before any module is built.
      Preconditions.checkNotNull(fragment);
      // A new ZoneTariffsModule per call keeps module state from leaking between fragment
      // instances.
      return new PTM_PZTF$__R_ZoneTariffsFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new ParkingTariffsModule.ZoneTariffsModule(), fragment);
    }
  }

  /**
   * Same injection as the main-activity variant, but parented by the parking tariffs activity
   * component, so the fragment is wired identically under either host.
   */
  private static final class PTM_PZTF$__R2_ZoneTariffsFragmentSubcomponentImpl implements ParkingTariffsModule_ProvideZoneTariffsFragment$app__prodRelease.ZoneTariffsFragmentSubcomponent {
    private final ParkingTariffsModule.ZoneTariffsModule zoneTariffsModule;

    private final AppComponentImpl appComponentImpl;

    private final ParkingTariffsActivitySubcomponentImpl parkingTariffsActivitySubcomponentImpl;

    private final PTM_PZTF$__R2_ZoneTariffsFragmentSubcomponentImpl pTM_PZTF$__R2_ZoneTariffsFragmentSubcomponentImpl = this;

    private PTM_PZTF$__R2_ZoneTariffsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ParkingTariffsActivitySubcomponentImpl parkingTariffsActivitySubcomponentImpl, ParkingTariffsModule.ZoneTariffsModule zoneTariffsModuleParam, ZoneTariffsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.parkingTariffsActivitySubcomponentImpl = parkingTariffsActivitySubcomponentImpl;
      this.zoneTariffsModule = zoneTariffsModuleParam;


    }

    @Override
    public void inject(ZoneTariffsFragment fragment) {
      injectZoneTariffsFragment(fragment);
    }

    private ZoneTariffsFragment injectZoneTariffsFragment(ZoneTariffsFragment instance) {
      // Presenter comes from this component's own module only; the parking tariffs activity
      // component is not consulted.
      ZoneTariffsFragment_MembersInjector.injectPresenter(instance, ParkingTariffsModule_ZoneTariffsModule_ProvideZoneTariffsPresenterFactory.provideZoneTariffsPresenter(zoneTariffsModule));
      return instance;
    }
  }

  /**
   * Factory for zone tariffs components under the parking tariffs activity; it carries that
   * activity's component instead of the main one.
   */
  private static final class PTM_PZTF$__R2_ZoneTariffsFragmentSubcomponentFactory implements ParkingTariffsModule_ProvideZoneTariffsFragment$app__prodRelease.ZoneTariffsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ParkingTariffsActivitySubcomponentImpl parkingTariffsActivitySubcomponentImpl;

    private PTM_PZTF$__R2_ZoneTariffsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ParkingTariffsActivitySubcomponentImpl parkingTariffsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.parkingTariffsActivitySubcomponentImpl = parkingTariffsActivitySubcomponentImpl;

    }

    @Override
    public ParkingTariffsModule_ProvideZoneTariffsFragment$app__prodRelease.ZoneTariffsFragmentSubcomponent create(
        ZoneTariffsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Fresh module per created component, as in the main-activity factory.
      return new PTM_PZTF$__R2_ZoneTariffsFragmentSubcomponentImpl(appComponentImpl, parkingTariffsActivitySubcomponentImpl, new ParkingTariffsModule.ZoneTariffsModule(), fragment);
    }
  }

  /**
   * Tariff selection fragment component under the main activity component; unlike the zone tariffs
   * one, its presenter also needs an app-level location manager.
   */
  private static final class PTM_PTSF$__R_TariffSelectionFragmentSubcomponentImpl implements ParkingTariffsModule_ProvideTariffSelectionFragment$app__prodRelease.TariffSelectionFragmentSubcomponent {
    private final ParkingTariffsModule.TariffSelectionModule tariffSelectionModule;

    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private final PTM_PTSF$__R_TariffSelectionFragmentSubcomponentImpl pTM_PTSF$__R_TariffSelectionFragmentSubcomponentImpl = this;

    private PTM_PTSF$__R_TariffSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl, ParkingTariffsModule.TariffSelectionModule tariffSelectionModuleParam, TariffSelectionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;
      this.tariffSelectionModule = tariffSelectionModuleParam;


    }

    /**
     * Builds a presenter from this component's module and the app component's location manager
     * provider; nothing here caches the result, so each call asks both again.
     */
    private TariffSelectionContract.Presenter presenter() {
      // The location manager is whatever the app component's provider returns at injection time,
      // so that provider must be set up before any tariff selection fragment is injected.
      return ParkingTariffsModule_TariffSelectionModule_ProvideTariffZoneSelectionPresenterFactory.provideTariffZoneSelectionPresenter(tariffSelectionModule, appComponentImpl.provideLocationManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(TariffSelectionFragment fragment) {
      injectTariffSelectionFragment(fragment);
    }

    private TariffSelectionFragment injectTariffSelectionFragment(TariffSelectionFragment instance) {
      // Calls presenter() and stores its result in the fragment; inject is the only route to a
      // presenter for the fragment.
      TariffSelectionFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Factory for tariff selection components under the main activity; it holds the parent
   * components that each created component needs for the location manager.
   */
  private static final class PTM_PTSF$__R_TariffSelectionFragmentSubcomponentFactory implements ParkingTariffsModule_ProvideTariffSelectionFragment$app__prodRelease.TariffSelectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl;

    private PTM_PTSF$__R_TariffSelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, MainActivitySubcomponentImpl mainActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.mainActivitySubcomponentImpl = mainActivitySubcomponentImpl;

    }

    @Override
    public ParkingTariffsModule_ProvideTariffSelectionFragment$app__prodRelease.TariffSelectionFragmentSubcomponent create(
        TariffSelectionFragment fragment) {
      // A null fragment fails here with NullPointerException rather than later during injection.
      Preconditions.checkNotNull(fragment);
      // Each created component gets its own TariffSelectionModule, so two fragments never share
      // one module.
      return new PTM_PTSF$__R_TariffSelectionFragmentSubcomponentImpl(appComponentImpl, mainActivitySubcomponentImpl, new ParkingTariffsModule.TariffSelectionModule(), fragment);
    }
  }

  /**
   * Tariff selection component parented by the parking tariffs activity component; its presenter
   * wiring, including the app-level location manager, matches the main-activity variant.
   */
  private static final class PTM_PTSF$__R2_TariffSelectionFragmentSubcomponentImpl implements ParkingTariffsModule_ProvideTariffSelectionFragment$app__prodRelease.TariffSelectionFragmentSubcomponent {
    private final ParkingTariffsModule.TariffSelectionModule tariffSelectionModule;

    private final AppComponentImpl appComponentImpl;

    private final ParkingTariffsActivitySubcomponentImpl parkingTariffsActivitySubcomponentImpl;

    private final PTM_PTSF$__R2_TariffSelectionFragmentSubcomponentImpl pTM_PTSF$__R2_TariffSelectionFragmentSubcomponentImpl = this;

    private PTM_PTSF$__R2_TariffSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ParkingTariffsActivitySubcomponentImpl parkingTariffsActivitySubcomponentImpl, ParkingTariffsModule.TariffSelectionModule tariffSelectionModuleParam, TariffSelectionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.parkingTariffsActivitySubcomponentImpl = parkingTariffsActivitySubcomponentImpl;
      this.tariffSelectionModule = tariffSelectionModuleParam;


    }

    /**
     * Same presenter recipe as the main-activity variant: own module plus the app component's
     * location manager provider, read anew on every call.
     */
    private TariffSelectionContract.Presenter presenter() {
      return ParkingTariffsModule_TariffSelectionModule_ProvideTariffZoneSelectionPresenterFactory.provideTariffZoneSelectionPresenter(tariffSelectionModule, appComponentImpl.provideLocationManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(TariffSelectionFragment fragment) {
      injectTariffSelectionFragment(fragment);
    }

    private TariffSelectionFragment injectTariffSelectionFragment(TariffSelectionFragment instance) {
      // Writes the newly built presenter into the fragment; repeated injection replaces the
      // previous presenter.
      TariffSelectionFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Factory for tariff selection components under the parking tariffs activity component.
   */
  private static final class PTM_PTSF$__R2_TariffSelectionFragmentSubcomponentFactory implements ParkingTariffsModule_ProvideTariffSelectionFragment$app__prodRelease.TariffSelectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ParkingTariffsActivitySubcomponentImpl parkingTariffsActivitySubcomponentImpl;

    private PTM_PTSF$__R2_TariffSelectionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl, ParkingTariffsActivitySubcomponentImpl parkingTariffsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.parkingTariffsActivitySubcomponentImpl = parkingTariffsActivitySubcomponentImpl;

    }

    @Override
    public ParkingTariffsModule_ProvideTariffSelectionFragment$app__prodRelease.TariffSelectionFragmentSubcomponent create(
        TariffSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // New module per call; the parking tariffs activity component is passed through unchanged to
      // every component it creates.
      return new PTM_PTSF$__R2_TariffSelectionFragmentSubcomponentImpl(appComponentImpl, parkingTariffsActivitySubcomponentImpl, new ParkingTariffsModule.TariffSelectionModule(), fragment);
    }
  }

  /**
   * Component for the notification center activity; it also holds the provider for the
   * notifications list fragment component factory, so that fragment is created below this
   * activity.
   */
  private static final class NotificationCenterActivitySubcomponentImpl implements ActivityBuilder_BindNotificationCenterActivity$app__prodRelease.NotificationCenterActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final NotificationCenterActivitySubcomponentImpl notificationCenterActivitySubcomponentImpl = this;

    /**
     * Not final and not set in its declaration, so it stays null until assigned after
     * construction, and it must be assigned before any notifications list fragment is injected.
     */
    private Provider<NotificationsCenterModule_ProvideMyNotificationsListFragment$app__prodRelease.MyNotificationsListFragmentSubcomponent.Factory> myNotificationsListFragmentSubcomponentFactoryProvider;

    private NotificationCenterActivitySubcomponentImpl(AppComponentImpl appComponentImpl, NotificationCenterActivity activity) {
      this.appComponentImpl = appComponentImpl;

      // Runs after the app component is stored, so the setup step that receives the activity can
      // already reach app-level providers.
      initialize(activity);

    }
  }
}
