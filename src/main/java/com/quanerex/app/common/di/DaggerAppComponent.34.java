/*
 * Connects screen fragments to their presenters through three levels of component objects.
 * AppComponentImpl holds app-wide providers such as the account, flat tire and user location
 * managers. Activity-level subcomponents hold factories for fragment subcomponents, and each
 * factory creates one subcomponent per fragment instance. A factory's create rejects a null
 * fragment, builds a fresh module, and passes both parent components down. The resulting
 * subcomponent's inject then asks the module for a presenter, fed from the app-wide providers, and
 * sets it on the fragment through its members injector. So create must run before inject for each
 * fragment.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.authentication.registration.RegistrationModule;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_IncompleteSMBRegistrationModule_ProvidePresenterFactory;
import com.quanerex.app.screen.authentication.registration.RegistrationModule_ProvideIncompleteRegistration$app__prodRelease;
import com.quanerex.app.screen.authentication.registration.incompleteregistration.IncompleteSMBRegistrationContract;
import com.quanerex.app.screen.authentication.registration.incompleteregistration.IncompleteSMBRegistrationFragment;
import com.quanerex.app.screen.authentication.registration.incompleteregistration.IncompleteSMBRegistrationFragment_MembersInjector;
import com.quanerex.app.screen.flattire.FlatTireActivity;
import com.quanerex.app.screen.flattire.FlatTireModule;
import com.quanerex.app.screen.flattire.FlatTireModule_FlatTireCarsModule_ProvidePresenterFactory;
import com.quanerex.app.screen.flattire.FlatTireModule_FlatTireEditCarModule_ProvidePresenterFactory;
import com.quanerex.app.screen.flattire.FlatTireModule_FlatTireStationsModule_ProvidePresenterFactory;
import com.quanerex.app.screen.flattire.FlatTireModule_ProvideCarsFragment$app__prodRelease;
import com.quanerex.app.screen.flattire.FlatTireModule_ProvideEditCarFragment$app__prodRelease;
import com.quanerex.app.screen.flattire.FlatTireModule_ProvideStationsFragment$app__prodRelease;
import com.quanerex.app.screen.flattire.cars.FlatTireCarsContract;
import com.quanerex.app.screen.flattire.cars.FlatTireCarsFragment;
import com.quanerex.app.screen.flattire.cars.FlatTireCarsFragment_MembersInjector;
import com.quanerex.app.screen.flattire.editcar.FlatTireEditCarContract;
import com.quanerex.app.screen.flattire.editcar.FlatTireEditCarFragment;
import com.quanerex.app.screen.flattire.editcar.FlatTireEditCarFragment_MembersInjector;
import com.quanerex.app.screen.flattire.stations.FlatTireStationsContact;
import com.quanerex.app.screen.flattire.stations.FlatTireStationsFragment;
import com.quanerex.app.screen.flattire.stations.FlatTireStationsFragment_MembersInjector;
import com.quanerex.app.screen.invitations.InvitationsModule_ProvideInvitationConfirmationFragment$app__prodRelease;
import com.quanerex.app.screen.invitations.confirmation.InvitationConfirmationFragment;
import com.quanerex.app.screen.invitations.confirmation.InvitationConfirmationFragment_MembersInjector;
import com.quanerex.app.screen.invitations.confirmation.InvitationConfirmationModule;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Serves only as the container for the nested factory and subcomponent classes. The outer class
 * holds no fields of its own here.
 */
public final class DaggerAppComponent {
  /**
   * Builds confirmation-fragment subcomponents for one invitations activity. It keeps the app
   * component and that activity's subcomponent so every fragment subcomponent it creates is tied
   * to the same parents.
   */
  private static final class InvitationConfirmationFragmentSubcomponentFactory implements InvitationsModule_ProvideInvitationConfirmationFragment$app__prodRelease.InvitationConfirmationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final InvitationsActivitySubcomponentImpl invitationsActivitySubcomponentImpl;

    /**
     * Private, so only code inside DaggerAppComponent can make a factory, and only with parents it
     * already owns.
     */
    private InvitationConfirmationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        InvitationsActivitySubcomponentImpl invitationsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.invitationsActivitySubcomponentImpl = invitationsActivitySubcomponentImpl;
    }

    @Override
    public InvitationsModule_ProvideInvitationConfirmationFragment$app__prodRelease.InvitationConfirmationFragmentSubcomponent create(
        InvitationConfirmationFragment fragment) {
      // Fails with a NullPointerException before any module or subcomponent is built, so a null
      // fragment never reaches a presenter.
      Preconditions.checkNotNull(fragment);
      // A new InvitationConfirmationModule on every call means two confirmation fragments never
      // share module state, even under the same activity.
      return new InvitationConfirmationFragmentSubcomponentImpl(appComponentImpl, invitationsActivitySubcomponentImpl, new InvitationConfirmationModule(), fragment);
    }
  }

  /**
   * Holds the injection logic for one confirmation fragment.
   */
  private static final class InvitationConfirmationFragmentSubcomponentImpl implements InvitationsModule_ProvideInvitationConfirmationFragment$app__prodRelease.InvitationConfirmationFragmentSubcomponent {
    /**
     * Sets the presenter on the given instance and returns that same instance, so the call can be
     * chained or used as an expression.
     */
    private InvitationConfirmationFragment injectInvitationConfirmationFragment(
        InvitationConfirmationFragment instance) {
      // presenter() is evaluated at this point, once per injection, so injecting a second time
      // hands the fragment a newly requested presenter rather than a cached one.
      InvitationConfirmationFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Creates registration-fragment subcomponents under one registration activity subcomponent,
   * carrying the app component along so presenters can reach app-wide managers.
   */
  private static final class IncompleteSMBRegistrationFragmentSubcomponentFactory implements RegistrationModule_ProvideIncompleteRegistration$app__prodRelease.IncompleteSMBRegistrationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private IncompleteSMBRegistrationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
    }

    @Override
    public RegistrationModule_ProvideIncompleteRegistration$app__prodRelease.IncompleteSMBRegistrationFragmentSubcomponent create(
        IncompleteSMBRegistrationFragment fragment) {
      // Rejects a null fragment with a NullPointerException before anything is allocated.
      Preconditions.checkNotNull(fragment);
      // Each fragment gets its own IncompleteSMBRegistrationModule instance, built here rather
      // than stored in the factory.
      return new IncompleteSMBRegistrationFragmentSubcomponentImpl(appComponentImpl, registrationActivitySubcomponentImpl, new RegistrationModule.IncompleteSMBRegistrationModule(), fragment);
    }
  }

  /**
   * Injects one incomplete-registration fragment. Its only dependency source beyond the module is
   * the app component's account manager provider.
   */
  private static final class IncompleteSMBRegistrationFragmentSubcomponentImpl implements RegistrationModule_ProvideIncompleteRegistration$app__prodRelease.IncompleteSMBRegistrationFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final RegistrationModule.IncompleteSMBRegistrationModule incompleteSMBRegistrationModule;

    private final RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl;

    private final IncompleteSMBRegistrationFragmentSubcomponentImpl incompleteSMBRegistrationFragmentSubcomponentImpl = this;

    /**
     * The fragment parameter is not stored, because this subcomponent's presenter does not need
     * the fragment itself. Compare the stations subcomponent, which keeps its fragment.
     */
    private IncompleteSMBRegistrationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RegistrationActivitySubcomponentImpl registrationActivitySubcomponentImpl,
        RegistrationModule.IncompleteSMBRegistrationModule incompleteSMBRegistrationModuleParam,
        IncompleteSMBRegistrationFragment incompleteSMBRegistrationFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.registrationActivitySubcomponentImpl = registrationActivitySubcomponentImpl;
      this.incompleteSMBRegistrationModule = incompleteSMBRegistrationModuleParam;
    }

    @Override
    public void inject(IncompleteSMBRegistrationFragment fragment) {
      injectIncompleteSMBRegistrationFragment(fragment);
    }

    /**
     * Builds the presenter from this subcomponent's own module plus the account manager read from
     * the app component's provider at call time. A fresh get() happens on each call.
     */
    private IncompleteSMBRegistrationContract.Presenter presenter() {
      return RegistrationModule_IncompleteSMBRegistrationModule_ProvidePresenterFactory.providePresenter(incompleteSMBRegistrationModule, appComponentImpl.provideAccountManager$app__prodReleaseProvider.get());
    }

    private IncompleteSMBRegistrationFragment injectIncompleteSMBRegistrationFragment(
        IncompleteSMBRegistrationFragment instance) {
      // Must run after construction, since presenter() reads incompleteSMBRegistrationModule and
      // appComponentImpl, both of which the constructor sets.
      IncompleteSMBRegistrationFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Creates stations-fragment subcomponents under one flat tire activity. Its siblings for the
   * edit-car and cars fragments follow the same shape.
   */
  private static final class FlatTireStationsFragmentSubcomponentFactory implements FlatTireModule_ProvideStationsFragment$app__prodRelease.FlatTireStationsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FlatTireActivitySubcomponentImpl flatTireActivitySubcomponentImpl;

    private FlatTireStationsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        FlatTireActivitySubcomponentImpl flatTireActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.flatTireActivitySubcomponentImpl = flatTireActivitySubcomponentImpl;
    }

    @Override
    public FlatTireModule_ProvideStationsFragment$app__prodRelease.FlatTireStationsFragmentSubcomponent create(
        FlatTireStationsFragment fragment) {
      // Throws NullPointerException on a null fragment. This matters more here than in the sibling
      // factories, because the fragment is later passed into the presenter.
      Preconditions.checkNotNull(fragment);
      // A fresh FlatTireStationsModule per fragment, alongside the same activity subcomponent
      // shared by every fragment of that activity.
      return new FlatTireStationsFragmentSubcomponentImpl(appComponentImpl, flatTireActivitySubcomponentImpl, new FlatTireModule.FlatTireStationsModule(), fragment);
    }
  }

  /**
   * Injects one stations fragment. Unlike the other flat tire fragments, its presenter depends on
   * the fragment instance as well as on app-wide managers.
   */
  private static final class FlatTireStationsFragmentSubcomponentImpl implements FlatTireModule_ProvideStationsFragment$app__prodRelease.FlatTireStationsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FlatTireModule.FlatTireStationsModule flatTireStationsModule;

    private final FlatTireActivitySubcomponentImpl flatTireActivitySubcomponentImpl;

    private final FlatTireStationsFragmentSubcomponentImpl flatTireStationsFragmentSubcomponentImpl = this;

    /**
     * Holds the fragment given at creation. presenter() later hands this to the module, so the
     * presenter is built for the fragment the factory received, not for the one passed to inject.
     */
    private final FlatTireStationsFragment arg0;

    private FlatTireStationsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FlatTireActivitySubcomponentImpl flatTireActivitySubcomponentImpl,
        FlatTireModule.FlatTireStationsModule flatTireStationsModuleParam,
        FlatTireStationsFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.flatTireActivitySubcomponentImpl = flatTireActivitySubcomponentImpl;
      this.arg0 = fragmentParam;
      this.flatTireStationsModule = flatTireStationsModuleParam;
    }

    @Override
    public void inject(FlatTireStationsFragment fragment) {
      injectFlatTireStationsFragment(fragment);
    }

    /**
     * Combines three inputs: the flat tire manager and the user location manager from the app
     * component, read fresh from their providers on each call, plus the stored fragment.
     */
    private FlatTireStationsContact.Presenter presenter() {
      return FlatTireModule_FlatTireStationsModule_ProvidePresenterFactory.providePresenter(flatTireStationsModule, appComponentImpl.provideFlatTireManagerProvider.get(), appComponentImpl.provideUserLocationManager$app__prodReleaseProvider.get(), arg0);
    }

    private FlatTireStationsFragment injectFlatTireStationsFragment(
        FlatTireStationsFragment instance) {
      // Sets the presenter and returns the same instance. The caller's inject ignores that return
      // value.
      FlatTireStationsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Creates edit-car fragment subcomponents for one flat tire activity.
   */
  private static final class FlatTireEditCarFragmentSubcomponentFactory implements FlatTireModule_ProvideEditCarFragment$app__prodRelease.FlatTireEditCarFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FlatTireActivitySubcomponentImpl flatTireActivitySubcomponentImpl;

    private FlatTireEditCarFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        FlatTireActivitySubcomponentImpl flatTireActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.flatTireActivitySubcomponentImpl = flatTireActivitySubcomponentImpl;
    }

    @Override
    public FlatTireModule_ProvideEditCarFragment$app__prodRelease.FlatTireEditCarFragmentSubcomponent create(
        FlatTireEditCarFragment fragment) {
      // A null fragment fails here with NullPointerException rather than later during injection.
      Preconditions.checkNotNull(fragment);
      // A new FlatTireEditCarModule for every edit-car fragment.
      return new FlatTireEditCarFragmentSubcomponentImpl(appComponentImpl, flatTireActivitySubcomponentImpl, new FlatTireModule.FlatTireEditCarModule(), fragment);
    }
  }

  /**
   * Injects one edit-car fragment. Its presenter draws only on the flat tire manager, and this
   * subcomponent does not keep the fragment.
   */
  private static final class FlatTireEditCarFragmentSubcomponentImpl implements FlatTireModule_ProvideEditCarFragment$app__prodRelease.FlatTireEditCarFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FlatTireActivitySubcomponentImpl flatTireActivitySubcomponentImpl;

    private final FlatTireEditCarFragmentSubcomponentImpl flatTireEditCarFragmentSubcomponentImpl = this;

    private final FlatTireModule.FlatTireEditCarModule flatTireEditCarModule;

    private FlatTireEditCarFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FlatTireActivitySubcomponentImpl flatTireActivitySubcomponentImpl,
        FlatTireModule.FlatTireEditCarModule flatTireEditCarModuleParam,
        FlatTireEditCarFragment flatTireEditCarFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.flatTireActivitySubcomponentImpl = flatTireActivitySubcomponentImpl;
      this.flatTireEditCarModule = flatTireEditCarModuleParam;
    }

    @Override
    public void inject(FlatTireEditCarFragment fragment) {
      injectFlatTireEditCarFragment(fragment);
    }

    /**
     * The flat tire manager comes from the same app-wide provider used by the stations and cars
     * presenters, so all three screens read it from one source.
     */
    private FlatTireEditCarContract.Presenter presenter() {
      return FlatTireModule_FlatTireEditCarModule_ProvidePresenterFactory.providePresenter(flatTireEditCarModule, appComponentImpl.provideFlatTireManagerProvider.get());
    }

    private FlatTireEditCarFragment injectFlatTireEditCarFragment(
        FlatTireEditCarFragment instance) {
      // Builds a presenter and sets it in one step. Calling inject twice on the same fragment
      // replaces its presenter.
      FlatTireEditCarFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Creates cars-fragment subcomponents for one flat tire activity.
   */
  private static final class FlatTireCarsFragmentSubcomponentFactory implements FlatTireModule_ProvideCarsFragment$app__prodRelease.FlatTireCarsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final FlatTireActivitySubcomponentImpl flatTireActivitySubcomponentImpl;

    private FlatTireCarsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        FlatTireActivitySubcomponentImpl flatTireActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.flatTireActivitySubcomponentImpl = flatTireActivitySubcomponentImpl;
    }

    @Override
    public FlatTireModule_ProvideCarsFragment$app__prodRelease.FlatTireCarsFragmentSubcomponent create(
        FlatTireCarsFragment fragment) {
      // Null fragments are rejected with NullPointerException before a module is made.
      Preconditions.checkNotNull(fragment);
      // A new FlatTireCarsModule for each cars fragment, so module state is per fragment.
      return new FlatTireCarsFragmentSubcomponentImpl(appComponentImpl, flatTireActivitySubcomponentImpl, new FlatTireModule.FlatTireCarsModule(), fragment);
    }
  }

  /**
   * Injects one cars fragment with a presenter built from the cars module and the flat tire
   * manager.
   */
  private static final class FlatTireCarsFragmentSubcomponentImpl implements FlatTireModule_ProvideCarsFragment$app__prodRelease.FlatTireCarsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FlatTireActivitySubcomponentImpl flatTireActivitySubcomponentImpl;

    private final FlatTireCarsFragmentSubcomponentImpl flatTireCarsFragmentSubcomponentImpl = this;

    private final FlatTireModule.FlatTireCarsModule flatTireCarsModule;

    private FlatTireCarsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FlatTireActivitySubcomponentImpl flatTireActivitySubcomponentImpl,
        FlatTireModule.FlatTireCarsModule flatTireCarsModuleParam, FlatTireCarsFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.flatTireActivitySubcomponentImpl = flatTireActivitySubcomponentImpl;
      this.flatTireCarsModule = flatTireCarsModuleParam;
    }

    @Override
    public void inject(FlatTireCarsFragment fragment) {
      injectFlatTireCarsFragment(fragment);
    }

    /**
     * Reads the flat tire manager from the app component on every call, like the edit-car
     * presenter, and takes no fragment argument.
     */
    private FlatTireCarsContract.Presenter presenter() {
      return FlatTireModule_FlatTireCarsModule_ProvidePresenterFactory.providePresenter(flatTireCarsModule, appComponentImpl.provideFlatTireManagerProvider.get());
    }

    /**
     * Called only from inject. It returns the instance so it can also be used in expression form.
     */
    private FlatTireCarsFragment injectFlatTireCarsFragment(FlatTireCarsFragment instance) {
      FlatTireCarsFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  /**
   * Parent of the three flat tire fragment subcomponents: stations, edit-car and cars. It passes
   * itself and the app component to each fragment factory.
   */
  private static final class FlatTireActivitySubcomponentImpl implements ActivityBuilder_BindFlatTireActivity$app__prodRelease.FlatTireActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FlatTireActivitySubcomponentImpl flatTireActivitySubcomponentImpl = this;

    /**
     * Left non-final, so it can be set after the constructor's field assignments rather than in a
     * field initializer. The other two factory providers below follow the same rule.
     */
    private Provider<FlatTireModule_ProvideStationsFragment$app__prodRelease.FlatTireStationsFragmentSubcomponent.Factory> flatTireStationsFragmentSubcomponentFactoryProvider;

    private Provider<FlatTireModule_ProvideEditCarFragment$app__prodRelease.FlatTireEditCarFragmentSubcomponent.Factory> flatTireEditCarFragmentSubcomponentFactoryProvider;

    private Provider<FlatTireModule_ProvideCarsFragment$app__prodRelease.FlatTireCarsFragmentSubcomponent.Factory> flatTireCarsFragmentSubcomponentFactoryProvider;

    private FlatTireActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        FlatTireActivity flatTireActivityParam) {
      this.appComponentImpl = appComponentImpl;
      // Runs only after appComponentImpl is stored, so anything initialize builds can already
      // reach the app component.
      initialize(flatTireActivityParam);
    }
  }
}
