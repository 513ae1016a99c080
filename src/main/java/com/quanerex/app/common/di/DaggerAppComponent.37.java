/*
 * Injects presenters into five edit-screen fragments and a URL manager into a web fragment and
 * activity, using Dagger's Android subcomponent pattern. For each screen, a Factory's create()
 * rejects a null target, builds a fresh screen module where one is used, and returns a
 * subcomponent holding the application component and, for edit screens, the parent activity
 * subcomponent. A later inject() call asks the module's static provider method for a presenter,
 * feeding it managers read from AppComponentImpl, and hands the result to the screen's
 * MembersInjector. The only state shared across screens is the AppComponentImpl reference, and
 * create() must precede inject().
 */
package com.quanerex.app.common.di;
import com.quanerex.app.common.web.activity.DynamicWebActivity;
import com.quanerex.app.common.web.activity.DynamicWebActivity_MembersInjector;
import com.quanerex.app.common.web.fragment.DynamicWebFragment;
import com.quanerex.app.common.web.fragment.DynamicWebFragment_MembersInjector;
import com.quanerex.app.screen.companymembers.CompanyMembersModule;
import com.quanerex.app.screen.companymembers.CompanyMembersModule_EditCompanyMemberModule_ProvidePresenterFactory;
import com.quanerex.app.screen.companymembers.CompanyMembersModule_ProvideEditFragment$app__prodRelease;
import com.quanerex.app.screen.companymembers.editcompanymember.EditCompanyMemberContract;
import com.quanerex.app.screen.companymembers.editcompanymember.EditCompanyMemberFragment;
import com.quanerex.app.screen.companymembers.editcompanymember.EditCompanyMemberFragment_MembersInjector;
import com.quanerex.app.screen.invitations.InvitationsModule_ProvideEditInvitationFragment$app__prodRelease;
import com.quanerex.app.screen.invitations.edit.EditInvitationContract;
import com.quanerex.app.screen.invitations.edit.EditInvitationFragment;
import com.quanerex.app.screen.invitations.edit.EditInvitationFragment_MembersInjector;
import com.quanerex.app.screen.invitations.edit.EditInvitationModule;
import com.quanerex.app.screen.invitations.edit.EditInvitationModule_ProvideEditInvitationPresenterFactory;
import com.quanerex.app.screen.mycars.MyCarsModule;
import com.quanerex.app.screen.mycars.MyCarsModule_EditCarListModule_ProvideEditCarListPresenterFactory;
import com.quanerex.app.screen.mycars.MyCarsModule_ProvideEditCarListFragment$app__prodRelease;
import com.quanerex.app.screen.mycars.editcarlist.EditCarListContract;
import com.quanerex.app.screen.mycars.editcarlist.EditCarListFragment;
import com.quanerex.app.screen.mycars.editcarlist.EditCarListFragment_MembersInjector;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsModule;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsModule_EditParkingLotUserSubscriptionModule_ProvideEditParkingLotUserSubscriptionFragmentPresenterFactory;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsModule_ProvideEditParkingLotUserSubscriptionFragment$app__prodRelease;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.editsubscription.EditParkingLotUserSubscriptionContract;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.editsubscription.EditParkingLotUserSubscriptionFragment;
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.editsubscription.EditParkingLotUserSubscriptionFragment_MembersInjector;
import com.quanerex.app.screen.profile.ProfileModule;
import com.quanerex.app.screen.profile.ProfileModule_EditBusinessProfileModule_ProviderPresenterFactory;
import com.quanerex.app.screen.profile.ProfileModule_ProvideBusinessFragment$app__prodRelease;
import com.quanerex.app.screen.profile.businessprofile.EditBusinessProfileContract;
import com.quanerex.app.screen.profile.businessprofile.EditBusinessProfileFragment;
import com.quanerex.app.screen.profile.businessprofile.EditBusinessProfileFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Suppressing unchecked and rawtypes warnings only silences diagnostics; it has no effect on how
 * any object below is built or injected.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Injector for the parking-lot subscription edit fragment. It lives for one create() call and
  // resolves its presenter lazily, only when inject() runs, so the managers it reads are whatever
  // the application component hands out at injection time, not at construction.
  private static final class EditParkingLotUserSubscriptionFragmentSubcomponentImpl implements ParkingLotUserSubscriptionsModule_ProvideEditParkingLotUserSubscriptionFragment$app__prodRelease.EditParkingLotUserSubscriptionFragmentSubcomponent {
    /**
     * Application-level component whose provider fields supply every manager the presenter needs;
     * they are read with get() on each presenter() call.
     */
    private final AppComponentImpl appComponentImpl;

    private final ParkingLotUserSubscriptionsActivitySubcomponentImpl parkingLotUserSubscriptionsActivitySubcomponentImpl;

    /**
     * Module instance supplied by the factory's create(). It is passed as the first argument of
     * the static provider method, so it must be set before inject() is called.
     */
    private final ParkingLotUserSubscriptionsModule.EditParkingLotUserSubscriptionModule editParkingLotUserSubscriptionModule;

    /**
     * Only stores references. No presenter or manager is resolved here, so constructing the
     * subcomponent touches none of the managers.
     */
    private EditParkingLotUserSubscriptionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ParkingLotUserSubscriptionsActivitySubcomponentImpl parkingLotUserSubscriptionsActivitySubcomponentImpl,
        ParkingLotUserSubscriptionsModule.EditParkingLotUserSubscriptionModule editParkingLotUserSubscriptionModuleParam,
        EditParkingLotUserSubscriptionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotUserSubscriptionsActivitySubcomponentImpl = parkingLotUserSubscriptionsActivitySubcomponentImpl;
      this.editParkingLotUserSubscriptionModule = editParkingLotUserSubscriptionModuleParam;

    }

    /**
     * Builds the presenter from the module plus the subscription manager and car manager, each
     * read through get() at call time. Nothing here caches the result, so injecting twice means
     * two provider-method calls and two reads of each provider.
     */
    private EditParkingLotUserSubscriptionContract.Presenter presenter() {
      return ParkingLotUserSubscriptionsModule_EditParkingLotUserSubscriptionModule_ProvideEditParkingLotUserSubscriptionFragmentPresenterFactory.provideEditParkingLotUserSubscriptionFragmentPresenter(editParkingLotUserSubscriptionModule, appComponentImpl.provideParkingLotSubscriptionManagerProvider.get(), appComponentImpl.provideCarManager$app__prodReleaseProvider.get());
    }

    /**
     * Interface entry point. It forwards to the private helper, whose returned instance is ignored
     * here.
     */
    @Override
    public void inject(EditParkingLotUserSubscriptionFragment fragment) {
      injectEditParkingLotUserSubscriptionFragment(fragment);
    }

    /**
     * The presenter is fully built before it is written into the fragment, so if any manager
     * provider throws, the fragment is left without a presenter rather than with a partial one.
     */
    private EditParkingLotUserSubscriptionFragment injectEditParkingLotUserSubscriptionFragment(EditParkingLotUserSubscriptionFragment instance) {
      EditParkingLotUserSubscriptionFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Produces one subscription-edit subcomponent per fragment, passing on the application component
  // and the parent activity subcomponent this factory was built with.
  private static final class EditParkingLotUserSubscriptionFragmentSubcomponentFactory implements ParkingLotUserSubscriptionsModule_ProvideEditParkingLotUserSubscriptionFragment$app__prodRelease.EditParkingLotUserSubscriptionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ParkingLotUserSubscriptionsActivitySubcomponentImpl parkingLotUserSubscriptionsActivitySubcomponentImpl;

    private EditParkingLotUserSubscriptionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ParkingLotUserSubscriptionsActivitySubcomponentImpl parkingLotUserSubscriptionsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.parkingLotUserSubscriptionsActivitySubcomponentImpl = parkingLotUserSubscriptionsActivitySubcomponentImpl;
    }

    @Override
    public ParkingLotUserSubscriptionsModule_ProvideEditParkingLotUserSubscriptionFragment$app__prodRelease.EditParkingLotUserSubscriptionFragmentSubcomponent create(
        EditParkingLotUserSubscriptionFragment fragment) {
      // Rejects a null fragment through Dagger's precondition check, which throws
      // NullPointerException, before any module or subcomponent is allocated.
      Preconditions.checkNotNull(fragment);
      // A new module on every call means two fragments never share a module object. For example,
      // creating subcomponents for fragments A and B yields two separate modules and two
      // independent presenter chains.
      return new EditParkingLotUserSubscriptionFragmentSubcomponentImpl(appComponentImpl, parkingLotUserSubscriptionsActivitySubcomponentImpl, new ParkingLotUserSubscriptionsModule.EditParkingLotUserSubscriptionModule(), fragment);
    }
  }

  // Injector for the invitation edit fragment. It has the same shape as the subscription injector,
  // but its presenter needs three collaborators, one of them the account provider.
  private static final class EditInvitationFragmentSubcomponentImpl implements InvitationsModule_ProvideEditInvitationFragment$app__prodRelease.EditInvitationFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final InvitationsActivitySubcomponentImpl invitationsActivitySubcomponentImpl;

    private final EditInvitationFragmentSubcomponentImpl editInvitationFragmentSubcomponentImpl = this;

    /**
     * Module created by the factory on each create() and handed to the invitation presenter
     * provider as its first argument.
     */
    private final EditInvitationModule editInvitationModule;

    private EditInvitationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InvitationsActivitySubcomponentImpl invitationsActivitySubcomponentImpl,
        EditInvitationModule editInvitationModuleParam, EditInvitationFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.invitationsActivitySubcomponentImpl = invitationsActivitySubcomponentImpl;
      this.editInvitationModule = editInvitationModuleParam;

    }

    /**
     * Resolves the invitations manager, car manager and account provider, in that order, which
     * follows the provider method's parameter list. Each is read freshly on every call.
     */
    private EditInvitationContract.Presenter presenter() {
      return EditInvitationModule_ProvideEditInvitationPresenterFactory.provideEditInvitationPresenter(editInvitationModule, appComponentImpl.provideInvitationsManagerProvider.get(), appComponentImpl.provideCarManager$app__prodReleaseProvider.get(), appComponentImpl.provideAccountProvider$app__prodReleaseProvider.get());
    }

    /**
     * Each call resolves a new presenter through presenter() before it is assigned, so repeated
     * injection repeats the provider work.
     */
    @Override
    public void inject(EditInvitationFragment fragment) {
      injectEditInvitationFragment(fragment);
    }

    /**
     * Writes the presenter into the fragment through its MembersInjector and returns the same
     * fragment object that was passed in.
     */
    private EditInvitationFragment injectEditInvitationFragment(EditInvitationFragment instance) {
      EditInvitationFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Keeps the application and invitations-activity components so that every invitation fragment it
  // serves is wired against the same parents.
  private static final class EditInvitationFragmentSubcomponentFactory implements InvitationsModule_ProvideEditInvitationFragment$app__prodRelease.EditInvitationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final InvitationsActivitySubcomponentImpl invitationsActivitySubcomponentImpl;

    private EditInvitationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        InvitationsActivitySubcomponentImpl invitationsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.invitationsActivitySubcomponentImpl = invitationsActivitySubcomponentImpl;
    }

    @Override
    public InvitationsModule_ProvideEditInvitationFragment$app__prodRelease.EditInvitationFragmentSubcomponent create(
        EditInvitationFragment fragment) {
      // A null fragment fails here with NullPointerException, so no module is built for it.
      Preconditions.checkNotNull(fragment);
      // Each fragment receives its own EditInvitationModule. Sharing one across calls would tie
      // unrelated fragments to a single module object.
      return new EditInvitationFragmentSubcomponentImpl(appComponentImpl, invitationsActivitySubcomponentImpl, new EditInvitationModule(), fragment);
    }
  }

  // Injector for the company-member edit fragment. Unlike most collaborators, its company manager
  // comes from a direct method call on the application component rather than from a provider
  // field.
  private static final class EditCompanyMemberFragmentSubcomponentImpl implements CompanyMembersModule_ProvideEditFragment$app__prodRelease.EditCompanyMemberFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CompanyMembersActivitySubcomponentImpl companyMembersActivitySubcomponentImpl;

    private final EditCompanyMemberFragmentSubcomponentImpl editCompanyMemberFragmentSubcomponentImpl = this;

    /**
     * Module passed as the first argument to the company-member presenter provider; set once in
     * the constructor.
     */
    private final CompanyMembersModule.EditCompanyMemberModule editCompanyMemberModule;

    private EditCompanyMemberFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CompanyMembersActivitySubcomponentImpl companyMembersActivitySubcomponentImpl,
        CompanyMembersModule.EditCompanyMemberModule editCompanyMemberModuleParam,
        EditCompanyMemberFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.companyMembersActivitySubcomponentImpl = companyMembersActivitySubcomponentImpl;
      this.editCompanyMemberModule = editCompanyMemberModuleParam;

    }

    /**
     * Combines the account manager, the company manager and the car manager. companyManager() is
     * invoked directly on every call, so whatever it returns is obtained again for each presenter
     * built.
     */
    private EditCompanyMemberContract.Presenter presenter() {
      return CompanyMembersModule_EditCompanyMemberModule_ProvidePresenterFactory.providePresenter(editCompanyMemberModule, appComponentImpl.provideAccountManager$app__prodReleaseProvider.get(), appComponentImpl.companyManager(), appComponentImpl.provideCarManager$app__prodReleaseProvider.get());
    }

    /**
     * Forwards to the helper so that injection and presenter creation happen in one step.
     */
    @Override
    public void inject(EditCompanyMemberFragment fragment) {
      injectEditCompanyMemberFragment(fragment);
    }

    /**
     * Assigns the freshly built presenter through the fragment's MembersInjector and hands back
     * the same fragment.
     */
    private EditCompanyMemberFragment injectEditCompanyMemberFragment(EditCompanyMemberFragment instance) {
      EditCompanyMemberFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Carries the application and company-members activity components into every company-member
  // subcomponent it creates.
  private static final class EditCompanyMemberFragmentSubcomponentFactory implements CompanyMembersModule_ProvideEditFragment$app__prodRelease.EditCompanyMemberFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final CompanyMembersActivitySubcomponentImpl companyMembersActivitySubcomponentImpl;

    private EditCompanyMemberFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        CompanyMembersActivitySubcomponentImpl companyMembersActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.companyMembersActivitySubcomponentImpl = companyMembersActivitySubcomponentImpl;
    }

    @Override
    public CompanyMembersModule_ProvideEditFragment$app__prodRelease.EditCompanyMemberFragmentSubcomponent create(
        EditCompanyMemberFragment fragment) {
      // Dagger's check throws NullPointerException for a null fragment before any allocation
      // happens.
      Preconditions.checkNotNull(fragment);
      // A fresh EditCompanyMemberModule per call keeps each fragment's presenter chain independent
      // of any other fragment's.
      return new EditCompanyMemberFragmentSubcomponentImpl(appComponentImpl, companyMembersActivitySubcomponentImpl, new CompanyMembersModule.EditCompanyMemberModule(), fragment);
    }
  }

  // Injector for the car-list edit fragment, built the same way as the other edit screens but with
  // its own set of managers.
  private static final class EditCarListFragmentSubcomponentImpl implements MyCarsModule_ProvideEditCarListFragment$app__prodRelease.EditCarListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final MyCarsActivitySubcomponentImpl myCarsActivitySubcomponentImpl;

    private final EditCarListFragmentSubcomponentImpl editCarListFragmentSubcomponentImpl = this;

    /**
     * Module instance supplied by the factory, used as the first argument of the car-list
     * presenter provider.
     */
    private final MyCarsModule.EditCarListModule editCarListModule;

    private EditCarListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MyCarsActivitySubcomponentImpl myCarsActivitySubcomponentImpl,
        MyCarsModule.EditCarListModule editCarListModuleParam, EditCarListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.myCarsActivitySubcomponentImpl = myCarsActivitySubcomponentImpl;
      this.editCarListModule = editCarListModuleParam;

    }

    /**
     * Passes the car, account and parking-session managers. Of the five edit screens, only this
     * one depends on the parking-session manager.
     */
    private EditCarListContract.Presenter presenter() {
      return MyCarsModule_EditCarListModule_ProvideEditCarListPresenterFactory.provideEditCarListPresenter(editCarListModule, appComponentImpl.provideCarManager$app__prodReleaseProvider.get(), appComponentImpl.provideAccountManager$app__prodReleaseProvider.get(), appComponentImpl.provideParkingSessionManager$app__prodReleaseProvider.get());
    }

    /**
     * Each call resolves the three managers again through presenter() before assignment.
     */
    @Override
    public void inject(EditCarListFragment fragment) {
      injectEditCarListFragment(fragment);
    }

    /**
     * Sets the presenter through the fragment's MembersInjector and returns the same instance that
     * was passed in.
     */
    private EditCarListFragment injectEditCarListFragment(EditCarListFragment instance) {
      EditCarListFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Factory bound to one application component and one my-cars activity subcomponent, shared by
  // every car-list fragment it serves.
  private static final class EditCarListFragmentSubcomponentFactory implements MyCarsModule_ProvideEditCarListFragment$app__prodRelease.EditCarListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final MyCarsActivitySubcomponentImpl myCarsActivitySubcomponentImpl;

    private EditCarListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        MyCarsActivitySubcomponentImpl myCarsActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.myCarsActivitySubcomponentImpl = myCarsActivitySubcomponentImpl;
    }

    @Override
    public MyCarsModule_ProvideEditCarListFragment$app__prodRelease.EditCarListFragmentSubcomponent create(
        EditCarListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // Runs only after the null check above has passed, and gives each fragment a new
      // EditCarListModule.
      return new EditCarListFragmentSubcomponentImpl(appComponentImpl, myCarsActivitySubcomponentImpl, new MyCarsModule.EditCarListModule(), fragment);
    }
  }

  // Injector for the business-profile edit fragment; its presenter mixes provider fields with a
  // direct company-manager call.
  private static final class EditBusinessProfileFragmentSubcomponentImpl implements ProfileModule_ProvideBusinessFragment$app__prodRelease.EditBusinessProfileFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl;

    private final EditBusinessProfileFragmentSubcomponentImpl editBusinessProfileFragmentSubcomponentImpl = this;

    /**
     * Module set once in the constructor and used as the first argument of the profile presenter
     * provider.
     */
    private final ProfileModule.EditBusinessProfileModule editBusinessProfileModule;

    private EditBusinessProfileFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl,
        ProfileModule.EditBusinessProfileModule editBusinessProfileModuleParam,
        EditBusinessProfileFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      this.profileActivitySubcomponentImpl = profileActivitySubcomponentImpl;
      this.editBusinessProfileModule = editBusinessProfileModuleParam;

    }

    /**
     * Uses the profile manager, companyManager() and the info manager. The company manager comes
     * through the same application-component method as on the company-member screen, so a change
     * to that method affects both screens.
     */
    private EditBusinessProfileContract.Presenter presenter() {
      return ProfileModule_EditBusinessProfileModule_ProviderPresenterFactory.providerPresenter(editBusinessProfileModule, appComponentImpl.provideProfileManager$app__prodReleaseProvider.get(), appComponentImpl.companyManager(), appComponentImpl.provideInfoManager$app__prodReleaseProvider.get());
    }

    @Override
    public void inject(EditBusinessProfileFragment fragment) {
      injectEditBusinessProfileFragment(fragment);
    }

    /**
     * Writes the presenter into the fragment and returns the same instance that was passed in.
     */
    private EditBusinessProfileFragment injectEditBusinessProfileFragment(
        EditBusinessProfileFragment instance) {
      EditBusinessProfileFragment_MembersInjector.injectPresenter(instance, presenter());
      return instance;
    }
  }

  // Retains the application and profile activity components for each business-profile subcomponent
  // it creates.
  private static final class EditBusinessProfileFragmentSubcomponentFactory implements ProfileModule_ProvideBusinessFragment$app__prodRelease.EditBusinessProfileFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private final ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl;

    private EditBusinessProfileFragmentSubcomponentFactory(AppComponentImpl appComponentImpl,
        ProfileActivitySubcomponentImpl profileActivitySubcomponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.profileActivitySubcomponentImpl = profileActivitySubcomponentImpl;
    }

    @Override
    public ProfileModule_ProvideBusinessFragment$app__prodRelease.EditBusinessProfileFragmentSubcomponent create(
        EditBusinessProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new EditBusinessProfileModule is created per fragment once the null check has passed.
      return new EditBusinessProfileFragmentSubcomponentImpl(appComponentImpl, profileActivitySubcomponentImpl, new ProfileModule.EditBusinessProfileModule(), fragment);
    }
  }

  // Simplest injector in this class: no module and no parent activity subcomponent, only the
  // application component, because the fragment's one injected dependency is the URL manager.
  private static final class DynamicWebFragmentSubcomponentImpl implements FragmentBuilder_BindDynamicWebFragment$app__prodRelease.DynamicWebFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DynamicWebFragmentSubcomponentImpl dynamicWebFragmentSubcomponentImpl = this;

    /**
     * Stores only the application component; the fragment argument is not kept.
     */
    private DynamicWebFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DynamicWebFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DynamicWebFragment fragment) {
      injectDynamicWebFragment(fragment);
    }

    /**
     * Injects the result of urlManager(), called on every injection. No presenter is involved,
     * unlike the edit screens.
     */
    private DynamicWebFragment injectDynamicWebFragment(DynamicWebFragment instance) {
      DynamicWebFragment_MembersInjector.injectUrlManager(instance, appComponentImpl.urlManager());
      return instance;
    }
  }

  // Needs only the application component, because the web fragment subcomponent has no parent
  // activity subcomponent to pass on.
  private static final class DynamicWebFragmentSubcomponentFactory implements FragmentBuilder_BindDynamicWebFragment$app__prodRelease.DynamicWebFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DynamicWebFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuilder_BindDynamicWebFragment$app__prodRelease.DynamicWebFragmentSubcomponent create(
        DynamicWebFragment fragment) {
      // Throws NullPointerException for a null fragment before the subcomponent is constructed.
      Preconditions.checkNotNull(fragment);
      return new DynamicWebFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Activity counterpart of the web fragment injector, also needing only the application
  // component.
  private static final class DynamicWebActivitySubcomponentImpl implements ActivityBuilder_BindDynamicWebActivity$app__prodRelease.DynamicWebActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final DynamicWebActivitySubcomponentImpl dynamicWebActivitySubcomponentImpl = this;

    private DynamicWebActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        DynamicWebActivity activity) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DynamicWebActivity activity) {
      injectDynamicWebActivity(activity);
    }

    /**
     * Uses the same urlManager() method as the web fragment, so the activity and the fragment get
     * their URL manager from one place.
     */
    private DynamicWebActivity injectDynamicWebActivity(DynamicWebActivity instance) {
      DynamicWebActivity_MembersInjector.injectUrlManager(instance, appComponentImpl.urlManager());
      return instance;
    }
  }

  // Holds the application component so that every web activity subcomponent is built against it.
  private static final class DynamicWebActivitySubcomponentFactory implements ActivityBuilder_BindDynamicWebActivity$app__prodRelease.DynamicWebActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DynamicWebActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuilder_BindDynamicWebActivity$app__prodRelease.DynamicWebActivitySubcomponent create(
        DynamicWebActivity activity) {
      // A null activity is rejected with NullPointerException, so the subcomponent is only ever
      // built for a real activity.
      Preconditions.checkNotNull(activity);
      return new DynamicWebActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }
}
