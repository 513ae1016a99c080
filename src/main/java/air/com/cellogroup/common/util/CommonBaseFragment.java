package air.com.cellogroup.common.util;

import android.app.Activity;
import android.content.Intent;

/**
 * What the library's helpers need of a screen fragment: its activity, and asking permissions and
 * starting activities on its behalf.
 */
public interface CommonBaseFragment {
    void fragmentRequestPermissions(String[] permissions, int code);

    boolean fragmentShouldShowRequestPermissionRationale(String permission);

    void fragmentStartActivityForResult(int requestCode, Intent intent);

    Activity getFragmentActivity();
}
