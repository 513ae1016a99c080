// Shadow of Retrofit's platform lookup: on a device Retrofit sees the Android runtime and hands
// call results to the main thread; under Robolectric the JVM is not Android, so this gives
// Retrofit its Android platform, as the device would.
package host.platform;

import java.lang.reflect.Constructor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {

    @Implementation
    protected static Object findPlatform() throws ReflectiveOperationException {
        Constructor<?> android = Class.forName("retrofit2.Platform$Android", true,
                ShadowRetrofitPlatform.class.getClassLoader()).getDeclaredConstructor();
        android.setAccessible(true);
        return android.newInstance();
    }
}
