package androidx.fragment.app;

import android.view.View;

/**
 * Stand-in for AndroidX's Fragment (this app is on the support library; only GrowingIO's page
 * visitors name it): its view and parent fragment.
 */
public class Fragment {
    /**
     * Never assigned, so getView always gives null here, unlike AndroidX's Fragment, which gives
     * the view made in onCreateView.
     */
    private View view;
    private Fragment parentFragment;

    public View getView() {
        return view;
    }

    public final Fragment getParentFragment() {
        return parentFragment;
    }
}
