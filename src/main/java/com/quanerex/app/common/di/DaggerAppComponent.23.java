/*
 * Wires presenters into the parking-lot payment screens using Dagger's per-screen subcomponents.
 * Each screen has a Factory whose create method rejects a null screen instance and builds a
 * subcomponent around the shared AppComponentImpl, with a fresh module. The subcomponent's inject
 * then hands the screen a presenter built from that module and managers taken from the app
 * component's providers. Fragment subcomponents also keep a link to the enclosing payment activity
 * subcomponent, so the order is: activity subcomponent first, then a fragment factory, create,
 * inject.
 */
package com.quanerex.app.common.di;
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentActivity;
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentModule;
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentModule_ListModule_ProvidePresenterFactory;
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentModule_ParkingLotPayByCodeModule_ProvideParkingLotPayByCodePresenterFactory;
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentModule_ParkingLotPaymentSelectionModule_ProvideParkingLotPaymentSelectionPresenterFactory;
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentModule_ProvideListFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentModule_ProvideParkingLotPaymentCodeFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentModule_ProvideParkingLotPaymentSelectionFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotpayment.code.ParkingLotPaymentCodeContract;
import com.quanerex.app.screen.parkinglotpayment.code.ParkingLotPaymentCodeFragment;
import com.quanerex.app.screen.parkinglotpayment.code.ParkingLotPaymentCodeFragment_MembersInjector;
import com.quanerex.app.screen.parkinglotpayment.list.ParkingLotPaymentListContract;
import com.quanerex.app.screen.parkinglotpayment.list.ParkingLotPaymentListFragment;
import com.quanerex.app.screen.parkinglotpayment.list.ParkingLotPaymentListFragment_MembersInjector;
import com.quanerex.app.screen.parkinglotpayment.selection.ParkingLotPaymentSelectionContract;
import com.quanerex.app.screen.parkinglotpayment.selection.ParkingLotPaymentSelectionFragment;
import com.quanerex.app.screen.parkinglotpayment.selection.ParkingLotPaymentSelectionFragment_MembersInjector;
import com.quanerex.app.screen.parkinglotpaymentconfirmation.ParkingLotPaymentConfirmationActivity;
import com.quanerex.app.screen.parkinglotpaymentconfirmation.ParkingLotPaymentConfirmationActivity_MembersInjector;
import com.quanerex.app.screen.parkinglotpaymentconfirmation.ParkingLotPaymentConfirmationContract;
import com.quanerex.app.screen.parkinglotpaymentconfirmation.ParkingLotPaymentConfirmationModule;
import com.quanerex.app.screen.parkinglotpaymentconfirmation.ParkingLotPaymentConfirmationModule_ProvideParkingLotPaymentConfirmationPresenterFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Outer holder for the subcomponent and factory classes; every nested class reaches
 * application-wide bindings only through an AppComponentImpl passed in by its creator.
 */
public final class DaggerAppComponent {
  /**
   * Activity-level scope for the payment screen; its four factory provider fields are the entry
   * points from which the code, list, selection and scan fragments get their own subcomponents.
   */
  private static final class ParkingLotPaymentActivitySubcomponentImpl implements ActivityBuilder_BindParkingLotPaymentActivity$app__prodRelease.ParkingLotPaymentActivitySubcomponent {
    /**
     * Not assigned in the constructor shown here, so these provider fields stay null until
     * initialize runs.
     */
    private Provider<ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app__prodRelease.ParkingLotPayByScanFragmentSubcomponent.Factory> parkingLotPayByScanFragmentSubcomponentFactoryProvider;

    private Provider<ParkingLotPaymentModule_ProvideParkingLotPaymentCodeFragment$app__prodRelease.ParkingLotPaymentCodeFragmentSubcomponent.Factory> parkingLotPaymentCodeFragmentSubcomponentFactoryProvider;

    private Provider<ParkingLotPaymentModule_ProvideListFragment$app__prodRelease.ParkingLotPaymentListFragmentSubcomponent.Factory> parkingLotPaymentListFragmentSubcomponentFactoryProvider;

    private Provider<ParkingLotPaymentModule_ProvideParkingLotPaymentSelectionFragment$app__prodRelease.ParkingLotPaymentSelectionFragmentSubcomponent.Factory> parkingLotPaymentSelectionFragmentSubcomponentFactoryProvider;

    private final ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity this subcomponent was created for, kept so bindings that need the activity
     * itself can be satisfied later.
     */
    private final ParkingLotPaymentActivity arg0;

    private ParkingLotPaymentActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ParkingLotPaymentActivity activity) {
      // Both fields are assigned before initialize is called, so initialize can already read the
      // app component and the activity through them.
      this.appComponentImpl = appComponentImpl;
      this.arg0 = activity;
      initialize(activity);
    }
  }

  /**
   * Builds one code-fragment subcomponent per create call, binding it to the same app component
   * and to the payment activity subcomponent this factory was constructed with.
   */
  private static final class ParkingLotPaymentCodeFragmentSubcomponentFactory implements ParkingLotPaymentModule_ProvideParkingLotPaymentCodeFragment$app__prodRelease.ParkingLotPaymentCodeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl;

    private ParkingLotPaymentCodeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotPaymentActivitySubcomponentImpl = parkingLotPaymentActivitySubcomponentImpl;
    }

    @Override
    public ParkingLotPaymentModule_ProvideParkingLotPaymentCodeFragment$app__prodRelease.ParkingLotPaymentCodeFragmentSubcomponent create(
        ParkingLotPaymentCodeFragment instance) {
      // A null fragment fails here with a NullPointerException, before any subcomponent or module
      // is built.
      Preconditions.checkNotNull(instance);
      // A new ParkingLotPayByCodeModule is made on every create, so two fragments never share a
      // module instance.
      return new ParkingLotPaymentCodeFragmentSubcomponentImpl(appComponentImpl, parkingLotPaymentActivitySubcomponentImpl, new ParkingLotPaymentModule.ParkingLotPayByCodeModule(), instance);
    }
  }

  private static final class ParkingLotPaymentCodeFragmentSubcomponentImpl implements ParkingLotPaymentModule_ProvideParkingLotPaymentCodeFragment$app__prodRelease.ParkingLotPaymentCodeFragmentSubcomponent {
    private final ParkingLotPaymentCodeFragmentSubcomponentImpl parkingLotPaymentCodeFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl;

    /**
     * Module whose provider method builds the code presenter; presenter() is its only reader in
     * this class.
     */
    private final ParkingLotPaymentModule.ParkingLotPayByCodeModule parkingLotPayByCodeModule;

    private ParkingLotPaymentCodeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl,
        ParkingLotPaymentModule.ParkingLotPayByCodeModule parkingLotPayByCodeModule,
        ParkingLotPaymentCodeFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotPaymentActivitySubcomponentImpl = parkingLotPaymentActivitySubcomponentImpl;
      this.parkingLotPayByCodeModule = parkingLotPayByCodeModule;
    }

    /**
     * Called on every injection, so no presenter is cached here; a second inject into the same
     * fragment makes the module's provider method run again, with the parking-lots manager fetched
     * anew from the app component's provider.
     */
    private ParkingLotPaymentCodeContract.Presenter presenter() {
      return ParkingLotPaymentModule_ParkingLotPayByCodeModule_ProvideParkingLotPayByCodePresenterFactory.provideParkingLotPayByCodePresenter(parkingLotPayByCodeModule, appComponentImpl.provideParkingLotsManager$app__prodReleaseProvider.get());
    }

    /**
     * Entry point used after create; it supplies the fragment's presenter and nothing else.
     */
    @Override
    public void inject(ParkingLotPaymentCodeFragment fragment) {
      injectParkingLotPaymentCodeFragment(fragment);
    }

    private ParkingLotPaymentCodeFragment injectParkingLotPaymentCodeFragment(
        ParkingLotPaymentCodeFragment instance) {
      // The members injector writes the presenter into the fragment; the fragment must not read
      // that member before inject has run.
      ParkingLotPaymentCodeFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Same pattern as the code-fragment factory, but each create builds its subcomponent around a
   * fresh ListModule.
   */
  private static final class ParkingLotPaymentListFragmentSubcomponentFactory implements ParkingLotPaymentModule_ProvideListFragment$app__prodRelease.ParkingLotPaymentListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl;

    private ParkingLotPaymentListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotPaymentActivitySubcomponentImpl = parkingLotPaymentActivitySubcomponentImpl;
    }

    @Override
    public ParkingLotPaymentModule_ProvideListFragment$app__prodRelease.ParkingLotPaymentListFragmentSubcomponent create(
        ParkingLotPaymentListFragment instance) {
      // Rejects a null list fragment before anything is built.
      Preconditions.checkNotNull(instance);
      return new ParkingLotPaymentListFragmentSubcomponentImpl(appComponentImpl, parkingLotPaymentActivitySubcomponentImpl, new ParkingLotPaymentModule.ListModule(), instance);
    }
  }

  /**
   * Unlike the code and selection subcomponents, this one keeps the fragment it was created for,
   * because the list presenter needs it.
   */
  private static final class ParkingLotPaymentListFragmentSubcomponentImpl implements ParkingLotPaymentModule_ProvideListFragment$app__prodRelease.ParkingLotPaymentListFragmentSubcomponent {
    private final ParkingLotPaymentListFragmentSubcomponentImpl parkingLotPaymentListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl;

    private final ParkingLotPaymentModule.ListModule listModule;

    /**
     * Set once, at construction, from the fragment passed to the factory's create.
     */
    private final ParkingLotPaymentListFragment arg0;

    private ParkingLotPaymentListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl,
        ParkingLotPaymentModule.ListModule listModule, ParkingLotPaymentListFragment listFragment) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotPaymentActivitySubcomponentImpl = parkingLotPaymentActivitySubcomponentImpl;
      this.listModule = listModule;
      this.arg0 = listFragment;
    }

    /**
     * Presenter built from the ListModule, the parking-lots manager and arg0. Example: if create
     * got fragment A and inject is later called with fragment B, B receives the presenter but the
     * presenter was built with A, because arg0 is used, not the inject argument.
     */
    private ParkingLotPaymentListContract.Presenter presenter() {
      return ParkingLotPaymentModule_ListModule_ProvidePresenterFactory.providePresenter(listModule, appComponentImpl.provideParkingLotsManager$app__prodReleaseProvider.get(), arg0);
    }

    @Override
    public void inject(ParkingLotPaymentListFragment fragment) {
      injectParkingLotPaymentListFragment(fragment);
    }

    /**
     * Injects the freshly built list presenter; the returned instance is the same object that was
     * passed in.
     */
    private ParkingLotPaymentListFragment injectParkingLotPaymentListFragment(
        ParkingLotPaymentListFragment instance) {
      ParkingLotPaymentListFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Factory for the selection fragment; each create pairs a new ParkingLotPaymentSelectionModule
   * with the stored app and activity subcomponents.
   */
  private static final class ParkingLotPaymentSelectionFragmentSubcomponentFactory implements ParkingLotPaymentModule_ProvideParkingLotPaymentSelectionFragment$app__prodRelease.ParkingLotPaymentSelectionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl;

    private ParkingLotPaymentSelectionFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl,
        ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotPaymentActivitySubcomponentImpl = parkingLotPaymentActivitySubcomponentImpl;
    }

    @Override
    public ParkingLotPaymentModule_ProvideParkingLotPaymentSelectionFragment$app__prodRelease.ParkingLotPaymentSelectionFragmentSubcomponent create(
        ParkingLotPaymentSelectionFragment instance) {
      // The null check comes first, so a null selection fragment never reaches the subcomponent
      // constructor.
      Preconditions.checkNotNull(instance);
      return new ParkingLotPaymentSelectionFragmentSubcomponentImpl(appComponentImpl, parkingLotPaymentActivitySubcomponentImpl, new ParkingLotPaymentModule.ParkingLotPaymentSelectionModule(), instance);
    }
  }

  /**
   * The fragment handed to the constructor is not stored, so the selection presenter depends only
   * on its module and the parking-lots manager.
   */
  private static final class ParkingLotPaymentSelectionFragmentSubcomponentImpl implements ParkingLotPaymentModule_ProvideParkingLotPaymentSelectionFragment$app__prodRelease.ParkingLotPaymentSelectionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl;

    private final ParkingLotPaymentModule.ParkingLotPaymentSelectionModule parkingLotPaymentSelectionModule;

    private ParkingLotPaymentSelectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ParkingLotPaymentActivitySubcomponentImpl parkingLotPaymentActivitySubcomponentImpl,
        ParkingLotPaymentModule.ParkingLotPaymentSelectionModule parkingLotPaymentSelectionModule,
        ParkingLotPaymentSelectionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotPaymentActivitySubcomponentImpl = parkingLotPaymentActivitySubcomponentImpl;
      this.parkingLotPaymentSelectionModule = parkingLotPaymentSelectionModule;
    }

    /**
     * Evaluated per injection, taking the parking-lots manager from the app component's provider
     * at that moment.
     */
    private ParkingLotPaymentSelectionContract.Presenter presenter() {
      return ParkingLotPaymentModule_ParkingLotPaymentSelectionModule_ProvideParkingLotPaymentSelectionPresenterFactory.provideParkingLotPaymentSelectionPresenter(parkingLotPaymentSelectionModule, appComponentImpl.provideParkingLotsManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(ParkingLotPaymentSelectionFragment fragment) {
      injectParkingLotPaymentSelectionFragment(fragment);
    }

    /**
     * The selection fragment's presenter member is set by its members injector; calling inject
     * again replaces it with a newly provided presenter.
     */
    private ParkingLotPaymentSelectionFragment injectParkingLotPaymentSelectionFragment(
        ParkingLotPaymentSelectionFragment instance) {
      ParkingLotPaymentSelectionFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Activity-level factory for the confirmation screen; it needs only the app component, since
   * this screen has no enclosing activity subcomponent.
   */
  private static final class ParkingLotPaymentConfirmationActivitySubcomponentFactory implements ActivityBuilder_BindParkingLotPaymentConfirmationActivity$app__prodRelease.ParkingLotPaymentConfirmationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ParkingLotPaymentConfirmationActivitySubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindParkingLotPaymentConfirmationActivity$app__prodRelease.ParkingLotPaymentConfirmationActivitySubcomponent create(
        ParkingLotPaymentConfirmationActivity instance) {
      // A null confirmation activity is rejected here; otherwise a fresh
      // ParkingLotPaymentConfirmationModule is paired with the app component.
      Preconditions.checkNotNull(instance);
      return new ParkingLotPaymentConfirmationActivitySubcomponentImpl(appComponentImpl, new ParkingLotPaymentConfirmationModule(), instance);
    }
  }

  /**
   * The activity passed in is not kept; the confirmation presenter is assembled only from the
   * module and application-wide managers.
   */
  private static final class ParkingLotPaymentConfirmationActivitySubcomponentImpl implements ActivityBuilder_BindParkingLotPaymentConfirmationActivity$app__prodRelease.ParkingLotPaymentConfirmationActivitySubcomponent {
    private final ParkingLotPaymentConfirmationActivitySubcomponentImpl parkingLotPaymentConfirmationActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ParkingLotPaymentConfirmationModule parkingLotPaymentConfirmationModule;

    private ParkingLotPaymentConfirmationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ParkingLotPaymentConfirmationModule parkingLotPaymentConfirmationModule,
        ParkingLotPaymentConfirmationActivity activity) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotPaymentConfirmationModule = parkingLotPaymentConfirmationModule;
    }

    private ParkingLotPaymentConfirmationContract.Presenter presenter() {
      // Unlike the other presenters, this one takes three managers from the app component, in this
      // order: parking lots, promotion, account. Each provider's get is called per injection, so
      // each inject gets a new presenter.
      return ParkingLotPaymentConfirmationModule_ProvideParkingLotPaymentConfirmationPresenterFactory.provideParkingLotPaymentConfirmationPresenter(parkingLotPaymentConfirmationModule, appComponentImpl.provideParkingLotsManager$app__prodReleaseProvider.get(), appComponentImpl.providePromotionManager$app__prodReleaseProvider.get(), appComponentImpl.provideAccountManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(ParkingLotPaymentConfirmationActivity activity) {
      injectParkingLotPaymentConfirmationActivity(activity);
    }

    private ParkingLotPaymentConfirmationActivity injectParkingLotPaymentConfirmationActivity(
        ParkingLotPaymentConfirmationActivity instance) {
      // The presenter is set on the activity only when inject runs; until then the activity's
      // presenter member is unset by this code.
      ParkingLotPaymentConfirmationActivity_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }
}
