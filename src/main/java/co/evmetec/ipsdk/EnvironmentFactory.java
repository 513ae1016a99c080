/*
 * Chooses which IsraPassEnvironment the SDK talks to, based on an integer the host app sets as
 * application meta-data. The constructor reads that value once. It keeps the field default when
 * the meta-data or the package lookup is missing, and createEnvironment then maps the value to a
 * config.
 */
package co.evmetec.ipsdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import co.evmetec.DebugLog;
import co.evmetec.TextBuilder;

/**
 * Environment Factory, it reads the "co.evmetec.ipsdk.PRODUCTION_CODE" meta-data value of the application and loads the matching environment config.
 *
 * @see TestEnvironment
 * @see ProductionEnvironment
 * @see StagingConfig
 * @see IsraPassEnvironment
 */
public final class EnvironmentFactory {
    /**
     * The default of 2 selects TestEnvironment, so an app without the meta-data entry runs against
     * the test config.
     */
    public int productionCode = 2;

    public EnvironmentFactory(Context context) {
        try {
            final ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA);
            if (applicationInfo.metaData != null) {
                productionCode = applicationInfo.metaData.getInt("co.evmetec.ipsdk.PRODUCTION_CODE", productionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            DebugLog.warnWithException("EvmeTecEnvironmentCreator", e);
        }
        DebugLog.verbose("EvmeTecEnvironmentCreator", TextBuilder.start("EvmeTecEnvironmentCreator:productionCode:").append(productionCode).toString());
    }

    public final IsraPassEnvironment createEnvironment() {
        // Only 0 and 3 have their own configs; 2 and every other value fall back to
        // TestEnvironment.
        switch (this.productionCode) {
            case 0: {
                return new ProductionEnvironment();
            }
            case 3: {
                return new StagingConfig();
            }
            case 2: {
                return new TestEnvironment();
            }
            default: {
                return new TestEnvironment();
            }
        }
    }
}
