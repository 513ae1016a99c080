/*
 * Wires the parking-lot subscription purchase screens and the user-subscription history screen
 * into the dependency graph, one small subcomponent per fragment. For each fragment, a factory
 * null-checks the fragment, then builds a subcomponent that holds the application component, the
 * owning activity subcomponent and a freshly constructed module object. When the subcomponent's
 * inject method runs, it asks the module's provider factory for a presenter, passing in a manager
 * read from the application component. It then hands that presenter to the fragment's members
 * injector. The factory's create must run before inject, because inject relies on the module and
 * parent references captured at construction.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.parkinglotsubscription.purchase.ParkingLotSubscriptionPurchaseModule;
import com.quanerex.app.screen.parkinglotsubscription.purchase.ParkingLotSubscriptionPurchaseModule_ParkingLotSubscriptionPurchaseDetailsModule_ProvidePresenterFactory;
import com.quanerex.app.screen.parkinglotsubscription.purchase.ParkingLotSubscriptionPurchaseModule_ParkingLotSubscriptionPurchaseListModule_ProvideParkingLotSubscriptionPurchaseListPresenterFactory;
import com.quanerex.app.screen.parkinglotsubscription.purchase.ParkingLotSubscriptionPurchaseModule_ParkingLotSubscriptionPurchaseSummaryModule_ProvideParkingLotSubscriptionPurchaseSummaryPresenterFactory;
import com.quanerex.app.screen.parkinglotsubscription.purchase.ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseDetailsFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotsubscription.purchase.ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseListFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotsubscription.purchase.ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseSummaryFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotsubscription.purchase.ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionSuccessfulPurchaseFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotsubscription.purchase.details.ParkingLotSubscriptionPurchaseDetailsContact;
import com.quanerex.app.screen.parkinglotsubscription.purchase.details.ParkingLotSubscriptionPurchaseDetailsFragment;
import com.quanerex.app.screen.parkinglotsubscription.purchase.details.ParkingLotSubscriptionPurchaseDetailsFragment_MembersInjector;
import com.quanerex.app.screen.parkinglotsubscription.purchase.list.ParkingLotSubscriptionPurchaseListContract;
import com.quanerex.app.screen.parkinglotsubscription.purchase.list.ParkingLotSubscriptionPurchaseListFragment;
import com.quanerex.app.screen.parkinglotsubscription.purchase.list.ParkingLotSubscriptionPurchaseListFragment_MembersInjector;
import com.quanerex.app.screen.parkinglotsubscription.purchase.success.ParkingLotSubscriptionPurchaseResultFragment;
import com.quanerex.app.screen.parkinglotsubscription.purchase.summary.ParkingLotSubscriptionPurchaseSummaryContract;
import com.quanerex.app.screen.parkinglotsubscription.purchase.summary.ParkingLotSubscriptionPurchaseSummaryFragment;
import com.quanerex.app.screen.parkinglotsubscription.purchase.summary.ParkingLotSubscriptionPurchaseSummaryFragment_MembersInjector;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsModule;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsModule_ProvideHistoryFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.history.ParkingLotUserSubscriptionHistoryFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds only private static nested classes, so every factory and subcomponent here is reachable
 * only through this enclosing class.
 */
public final class DaggerAppComponent {
  /**
   * Builds the history fragment's subcomponent; one factory instance is tied to a single
   * user-subscriptions activity subcomponent and reuses it for every fragment it creates.
   */
  private static final class ParkingLotUserSubscriptionHistoryFragmentSubcomponentFactory implements ParkingLotUserSubscriptionsModule_ProvideHistoryFragment$app__prodRelease.ParkingLotUserSubscriptionHistoryFragmentSubcomponent.Factory {
    /**
     * Application-wide component passed down unchanged so the child subcomponent can reach
     * app-level providers.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Parent activity subcomponent; every history subcomponent this factory creates shares this
     * same parent.
     */
    private final ParkingLotUserSubscriptionsActivitySubcomponentImpl parkingLotUserSubscriptionsActivitySubcomponentImpl;

    /**
     * Stores both parents exactly as given; no null check is made here, so a null parent shows up
     * only when the child first uses it.
     */
    private ParkingLotUserSubscriptionHistoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ParkingLotUserSubscriptionsActivitySubcomponentImpl parkingLotUserSubscriptionsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotUserSubscriptionsActivitySubcomponentImpl = parkingLotUserSubscriptionsActivitySubcomponentImpl;
    }

    @Override
    public ParkingLotUserSubscriptionsModule_ProvideHistoryFragment$app__prodRelease.ParkingLotUserSubscriptionHistoryFragmentSubcomponent create(ParkingLotUserSubscriptionHistoryFragment instance) {
      // Rejects a null fragment up front with a NullPointerException, so a missing fragment fails
      // here and not later during injection.
      Preconditions.checkNotNull(instance);
      // A new HistoryModule is built on every call, so no module state is carried between two
      // history fragments, even under the same activity.
      return new ParkingLotUserSubscriptionHistoryFragmentSubcomponentImpl(appComponentImpl, parkingLotUserSubscriptionsActivitySubcomponentImpl, new ParkingLotUserSubscriptionsModule.HistoryModule(), instance);
    }
  }

  /**
   * Activity-level subcomponent for the purchase flow; the fragment factories below keep a
   * reference to it as their parent.
   */
  private static final class ParkingLotSubscriptionPurchaseActivitySubcomponentImpl implements ActivityBuilder_BindLotSubscriptionPurchaseActivity$app__prodRelease.ParkingLotSubscriptionPurchaseActivitySubcomponent {
    /**
     * Provider typed to hand out the details-fragment subcomponent factory; its value is assigned
     * nowhere in this class.
     */
    private Provider<ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseDetailsFragment$app__prodRelease.ParkingLotSubscriptionPurchaseDetailsFragmentSubcomponent.Factory> parkingLotSubscriptionPurchaseDetailsFragmentSubcomponentFactoryProvider;

    /**
     * Provider typed to hand out the list-fragment subcomponent factory; its value is assigned
     * nowhere in this class.
     */
    private Provider<ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseListFragment$app__prodRelease.ParkingLotSubscriptionPurchaseListFragmentSubcomponent.Factory> parkingLotSubscriptionPurchaseListFragmentSubcomponentFactoryProvider;
  }

  /**
   * Creates list-fragment subcomponents that all share one purchase activity subcomponent and the
   * application component.
   */
  private static final class ParkingLotSubscriptionPurchaseListFragmentSubcomponentFactory implements ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseListFragment$app__prodRelease.ParkingLotSubscriptionPurchaseListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ParkingLotSubscriptionPurchaseActivitySubcomponentImpl parkingLotSubscriptionPurchaseActivitySubcomponentImpl;

    /**
     * Captures both parents once; every subcomponent later made by create receives these same two
     * references.
     */
    private ParkingLotSubscriptionPurchaseListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ParkingLotSubscriptionPurchaseActivitySubcomponentImpl parkingLotSubscriptionPurchaseActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotSubscriptionPurchaseActivitySubcomponentImpl = parkingLotSubscriptionPurchaseActivitySubcomponentImpl;
    }

    @Override
    public ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseListFragment$app__prodRelease.ParkingLotSubscriptionPurchaseListFragmentSubcomponent create(ParkingLotSubscriptionPurchaseListFragment instance) {
      // A null list fragment throws a NullPointerException here, before any module or subcomponent
      // is built.
      Preconditions.checkNotNull(instance);
      // Each call builds a new ParkingLotSubscriptionPurchaseListModule, so two list fragments
      // never share one module object.
      return new ParkingLotSubscriptionPurchaseListFragmentSubcomponentImpl(appComponentImpl, parkingLotSubscriptionPurchaseActivitySubcomponentImpl, new ParkingLotSubscriptionPurchaseModule.ParkingLotSubscriptionPurchaseListModule(), instance);
    }
  }

  /**
   * Per-fragment scope for the purchase list screen; its only job is to supply the fragment's
   * presenter at injection time.
   */
  private static final class ParkingLotSubscriptionPurchaseListFragmentSubcomponentImpl implements ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseListFragment$app__prodRelease.ParkingLotSubscriptionPurchaseListFragmentSubcomponent {
    private final ParkingLotSubscriptionPurchaseListFragmentSubcomponentImpl parkingLotSubscriptionPurchaseListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ParkingLotSubscriptionPurchaseActivitySubcomponentImpl parkingLotSubscriptionPurchaseActivitySubcomponentImpl;

    /**
     * Module object whose provider method builds the list presenter; presenter() passes it in on
     * every call.
     */
    private final ParkingLotSubscriptionPurchaseModule.ParkingLotSubscriptionPurchaseListModule parkingLotSubscriptionPurchaseListModule;

    /**
     * The fragment instance parameter is accepted but not stored; only the two parents and the
     * module are kept for later injection.
     */
    private ParkingLotSubscriptionPurchaseListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ParkingLotSubscriptionPurchaseActivitySubcomponentImpl parkingLotSubscriptionPurchaseActivitySubcomponentImpl,
        ParkingLotSubscriptionPurchaseModule.ParkingLotSubscriptionPurchaseListModule parkingLotSubscriptionPurchaseListModule,
        ParkingLotSubscriptionPurchaseListFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotSubscriptionPurchaseActivitySubcomponentImpl = parkingLotSubscriptionPurchaseActivitySubcomponentImpl;
      this.parkingLotSubscriptionPurchaseListModule = parkingLotSubscriptionPurchaseListModule;


    }

    /**
     * Does not cache anything; every call goes back to the module's provider method with the
     * current subscription manager from the application component.
     */
    private ParkingLotSubscriptionPurchaseListContract.Presenter presenter() {
      // The subscription manager comes from the application component's provider, so the list
      // presenter depends on app-level state and not on anything local to this subcomponent.
      return ParkingLotSubscriptionPurchaseModule_ParkingLotSubscriptionPurchaseListModule_ProvideParkingLotSubscriptionPurchaseListPresenterFactory.provideParkingLotSubscriptionPurchaseListPresenter(parkingLotSubscriptionPurchaseListModule, appComponentImpl.provideParkingLotSubscriptionManagerProvider.get());
    }

    @Override
    public void inject(ParkingLotSubscriptionPurchaseListFragment fragment) {
      // Injection forwards to the private helper; the helper's return value is dropped because the
      // caller already holds the fragment.
      injectParkingLotSubscriptionPurchaseListFragment(fragment);
    }

    /**
     * Sets the presenter on the given fragment and returns that same instance, which allows
     * chaining even though inject ignores the result.
     */
    private ParkingLotSubscriptionPurchaseListFragment injectParkingLotSubscriptionPurchaseListFragment(
        ParkingLotSubscriptionPurchaseListFragment instance) {
      // presenter() runs once per inject call, so injecting the same fragment twice makes a second
      // presenter request and overwrites the first.
      ParkingLotSubscriptionPurchaseListFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Creates details-fragment subcomponents under one purchase activity subcomponent, following the
   * same pattern as the list factory.
   */
  private static final class ParkingLotSubscriptionPurchaseDetailsFragmentSubcomponentFactory implements ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseDetailsFragment$app__prodRelease.ParkingLotSubscriptionPurchaseDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ParkingLotSubscriptionPurchaseActivitySubcomponentImpl parkingLotSubscriptionPurchaseActivitySubcomponentImpl;

    private ParkingLotSubscriptionPurchaseDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ParkingLotSubscriptionPurchaseActivitySubcomponentImpl parkingLotSubscriptionPurchaseActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotSubscriptionPurchaseActivitySubcomponentImpl = parkingLotSubscriptionPurchaseActivitySubcomponentImpl;
    }

    @Override
    public ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseDetailsFragment$app__prodRelease.ParkingLotSubscriptionPurchaseDetailsFragmentSubcomponent create(ParkingLotSubscriptionPurchaseDetailsFragment instance) {
      // A null details fragment throws a NullPointerException here, so the subcomponent
      // constructor never sees a null instance.
      Preconditions.checkNotNull(instance);
      // A fresh ParkingLotSubscriptionPurchaseDetailsModule is created per call, so module state
      // is never shared between details fragments.
      return new ParkingLotSubscriptionPurchaseDetailsFragmentSubcomponentImpl(appComponentImpl, parkingLotSubscriptionPurchaseActivitySubcomponentImpl, new ParkingLotSubscriptionPurchaseModule.ParkingLotSubscriptionPurchaseDetailsModule(), instance);
    }
  }

  /**
   * Per-fragment scope for the purchase details screen; it provides that screen's presenter when
   * injection runs.
   */
  private static final class ParkingLotSubscriptionPurchaseDetailsFragmentSubcomponentImpl implements ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseDetailsFragment$app__prodRelease.ParkingLotSubscriptionPurchaseDetailsFragmentSubcomponent {
    private final ParkingLotSubscriptionPurchaseDetailsFragmentSubcomponentImpl parkingLotSubscriptionPurchaseDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ParkingLotSubscriptionPurchaseActivitySubcomponentImpl parkingLotSubscriptionPurchaseActivitySubcomponentImpl;

    /**
     * Module passed to the details presenter provider method each time presenter() runs.
     */
    private final ParkingLotSubscriptionPurchaseModule.ParkingLotSubscriptionPurchaseDetailsModule parkingLotSubscriptionPurchaseDetailsModule;

    private ParkingLotSubscriptionPurchaseDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ParkingLotSubscriptionPurchaseActivitySubcomponentImpl parkingLotSubscriptionPurchaseActivitySubcomponentImpl,
        ParkingLotSubscriptionPurchaseModule.ParkingLotSubscriptionPurchaseDetailsModule parkingLotSubscriptionPurchaseDetailsModule,
        ParkingLotSubscriptionPurchaseDetailsFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotSubscriptionPurchaseActivitySubcomponentImpl = parkingLotSubscriptionPurchaseActivitySubcomponentImpl;
      this.parkingLotSubscriptionPurchaseDetailsModule = parkingLotSubscriptionPurchaseDetailsModule;


    }

    /**
     * The return type is named ParkingLotSubscriptionPurchaseDetailsContact, and this spelling
     * must be kept wherever the type is referenced.
     */
    private ParkingLotSubscriptionPurchaseDetailsContact.Presenter presenter() {
      // Unlike the list and summary screens, the details presenter is built from the car manager
      // provider, not the subscription manager provider.
      return ParkingLotSubscriptionPurchaseModule_ParkingLotSubscriptionPurchaseDetailsModule_ProvidePresenterFactory.providePresenter(parkingLotSubscriptionPurchaseDetailsModule, appComponentImpl.provideCarManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(ParkingLotSubscriptionPurchaseDetailsFragment fragment) {
      // Delegates to the private helper and discards the returned fragment.
      injectParkingLotSubscriptionPurchaseDetailsFragment(fragment);
    }

    private ParkingLotSubscriptionPurchaseDetailsFragment injectParkingLotSubscriptionPurchaseDetailsFragment(
        ParkingLotSubscriptionPurchaseDetailsFragment instance) {
      // Each injection asks presenter() again, so a presenter is never reused across inject calls
      // from this class.
      ParkingLotSubscriptionPurchaseDetailsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Creates result-fragment subcomponents; unlike the other purchase factories, it builds no
   * module, because its subcomponent needs none.
   */
  private static final class ParkingLotSubscriptionPurchaseResultFragmentSubcomponentFactory implements ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionSuccessfulPurchaseFragment$app__prodRelease.ParkingLotSubscriptionPurchaseResultFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ParkingLotSubscriptionPurchaseActivitySubcomponentImpl parkingLotSubscriptionPurchaseActivitySubcomponentImpl;

    private ParkingLotSubscriptionPurchaseResultFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ParkingLotSubscriptionPurchaseActivitySubcomponentImpl parkingLotSubscriptionPurchaseActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotSubscriptionPurchaseActivitySubcomponentImpl = parkingLotSubscriptionPurchaseActivitySubcomponentImpl;
    }

    @Override
    public ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionSuccessfulPurchaseFragment$app__prodRelease.ParkingLotSubscriptionPurchaseResultFragmentSubcomponent create(ParkingLotSubscriptionPurchaseResultFragment instance) {
      // A null result fragment throws a NullPointerException here, before any subcomponent is
      // constructed.
      Preconditions.checkNotNull(instance);
      // Only the two parents and the fragment are passed in; no module is created for the result
      // screen.
      return new ParkingLotSubscriptionPurchaseResultFragmentSubcomponentImpl(appComponentImpl, parkingLotSubscriptionPurchaseActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-fragment scope for the purchase result screen, holding only references to its parents.
   */
  private static final class ParkingLotSubscriptionPurchaseResultFragmentSubcomponentImpl implements ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionSuccessfulPurchaseFragment$app__prodRelease.ParkingLotSubscriptionPurchaseResultFragmentSubcomponent {
    private final ParkingLotSubscriptionPurchaseResultFragmentSubcomponentImpl parkingLotSubscriptionPurchaseResultFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ParkingLotSubscriptionPurchaseActivitySubcomponentImpl parkingLotSubscriptionPurchaseActivitySubcomponentImpl;

    private ParkingLotSubscriptionPurchaseResultFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ParkingLotSubscriptionPurchaseActivitySubcomponentImpl parkingLotSubscriptionPurchaseActivitySubcomponentImpl,
        ParkingLotSubscriptionPurchaseResultFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotSubscriptionPurchaseActivitySubcomponentImpl = parkingLotSubscriptionPurchaseActivitySubcomponentImpl;


    }

    /**
     * Injection does nothing, so the result fragment gets no members from this subcomponent and
     * must not expect an injected presenter.
     */
    @Override
    public void inject(ParkingLotSubscriptionPurchaseResultFragment fragment) {
    }
  }

  /**
   * Creates summary-fragment subcomponents tied to one purchase activity subcomponent and the
   * application component.
   */
  private static final class ParkingLotSubscriptionPurchaseSummaryFragmentSubcomponentFactory implements ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseSummaryFragment$app__prodRelease.ParkingLotSubscriptionPurchaseSummaryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ParkingLotSubscriptionPurchaseActivitySubcomponentImpl parkingLotSubscriptionPurchaseActivitySubcomponentImpl;

    private ParkingLotSubscriptionPurchaseSummaryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ParkingLotSubscriptionPurchaseActivitySubcomponentImpl parkingLotSubscriptionPurchaseActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotSubscriptionPurchaseActivitySubcomponentImpl = parkingLotSubscriptionPurchaseActivitySubcomponentImpl;
    }

    @Override
    public ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseSummaryFragment$app__prodRelease.ParkingLotSubscriptionPurchaseSummaryFragmentSubcomponent create(ParkingLotSubscriptionPurchaseSummaryFragment instance) {
      // A null summary fragment throws a NullPointerException here, before its module is built.
      Preconditions.checkNotNull(instance);
      // Builds a new ParkingLotSubscriptionPurchaseSummaryModule on every call, keeping each
      // summary fragment's module separate.
      return new ParkingLotSubscriptionPurchaseSummaryFragmentSubcomponentImpl(appComponentImpl, parkingLotSubscriptionPurchaseActivitySubcomponentImpl, new ParkingLotSubscriptionPurchaseModule.ParkingLotSubscriptionPurchaseSummaryModule(), instance);
    }
  }

  /**
   * Per-fragment scope for the purchase summary screen; it supplies the summary presenter on
   * injection.
   */
  private static final class ParkingLotSubscriptionPurchaseSummaryFragmentSubcomponentImpl implements ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseSummaryFragment$app__prodRelease.ParkingLotSubscriptionPurchaseSummaryFragmentSubcomponent {
    private final ParkingLotSubscriptionPurchaseSummaryFragmentSubcomponentImpl parkingLotSubscriptionPurchaseSummaryFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ParkingLotSubscriptionPurchaseActivitySubcomponentImpl parkingLotSubscriptionPurchaseActivitySubcomponentImpl;

    /**
     * Module handed to the summary presenter provider method each time presenter() is called.
     */
    private final ParkingLotSubscriptionPurchaseModule.ParkingLotSubscriptionPurchaseSummaryModule parkingLotSubscriptionPurchaseSummaryModule;

    private ParkingLotSubscriptionPurchaseSummaryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ParkingLotSubscriptionPurchaseActivitySubcomponentImpl parkingLotSubscriptionPurchaseActivitySubcomponentImpl,
        ParkingLotSubscriptionPurchaseModule.ParkingLotSubscriptionPurchaseSummaryModule parkingLotSubscriptionPurchaseSummaryModule,
        ParkingLotSubscriptionPurchaseSummaryFragment instance) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotSubscriptionPurchaseActivitySubcomponentImpl = parkingLotSubscriptionPurchaseActivitySubcomponentImpl;
      this.parkingLotSubscriptionPurchaseSummaryModule = parkingLotSubscriptionPurchaseSummaryModule;


    }

    /**
     * Not cached: each call reaches the module's provider method again, with the subscription
     * manager currently supplied by the application component.
     */
    private ParkingLotSubscriptionPurchaseSummaryContract.Presenter presenter() {
      // Uses the same application-level subscription manager provider as the list screen, so the
      // list and summary presenters draw on one shared source.
      return ParkingLotSubscriptionPurchaseModule_ParkingLotSubscriptionPurchaseSummaryModule_ProvideParkingLotSubscriptionPurchaseSummaryPresenterFactory.provideParkingLotSubscriptionPurchaseSummaryPresenter(parkingLotSubscriptionPurchaseSummaryModule, appComponentImpl.provideParkingLotSubscriptionManagerProvider.get());
    }

    @Override
    public void inject(ParkingLotSubscriptionPurchaseSummaryFragment fragment) {
      // Forwards to the private helper and ignores the fragment it returns.
      injectParkingLotSubscriptionPurchaseSummaryFragment(fragment);
    }

    private ParkingLotSubscriptionPurchaseSummaryFragment injectParkingLotSubscriptionPurchaseSummaryFragment(
        ParkingLotSubscriptionPurchaseSummaryFragment instance) {
      // The presenter is fetched at this moment, so any change to what the application component's
      // manager provider returns affects only fragments injected afterwards.
      ParkingLotSubscriptionPurchaseSummaryFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }
}
