// Stand-in for androidx.viewbinding (ViewBindings), which no registry here serves: finds a view by id
// among the descendants of a binding's root, as the databinding/ classes call it.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public class ViewBindings {
    private ViewBindings() {}

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup grupo = (ViewGroup) rootView;
        for (int i = 0; i < grupo.getChildCount(); i++) {
            View vista = grupo.getChildAt(i).findViewById(id);
            if (vista != null) {
                return (T) vista;
            }
        }
        return null;
    }
}
