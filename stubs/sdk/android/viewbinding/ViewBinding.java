// Stand-in for the view-binding interface of the data-binding library (not served by Maven Central): ViewDataBinding implements it.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
