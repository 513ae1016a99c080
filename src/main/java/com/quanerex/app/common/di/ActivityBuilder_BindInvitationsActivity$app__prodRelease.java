/*
 * Wires InvitationsActivity into class-keyed injection: its subcomponent factory is stored in the
 * multibound map under the activity class, and the subcomponent combines two modules into that
 * screen's graph.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.invitations.InvitationsActivity;
import com.quanerex.app.screen.invitations.InvitationsActivityModule;
import com.quanerex.app.screen.invitations.InvitationsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindInvitationsActivity$app__prodRelease.InvitationsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindInvitationsActivity$app__prodRelease {
    private ActivityBuilder_BindInvitationsActivity$app__prodRelease() {}

    /**
     * A second binding with the same ClassKey in one component is a duplicate map key and fails
     * the build.
     */
    @Binds
    @IntoMap
    @ClassKey(InvitationsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InvitationsActivitySubcomponent.Factory builder);

    @Subcomponent(modules = {
            InvitationsActivityModule.class,
            InvitationsModule.class
    })
    public interface InvitationsActivitySubcomponent extends AndroidInjector<InvitationsActivity> {
        // create receives the activity itself, which then becomes injectable within the
        // subcomponent.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InvitationsActivity> {}
    }
}
