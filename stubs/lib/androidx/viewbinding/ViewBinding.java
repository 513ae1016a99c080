// Stand-in for androidx.viewbinding:viewbinding (not served by the Maven registry): the one member that the
// project's generated view bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}
