// Bridge: androidx.fragment.app.p_2 hands on to androidx.fragment.app.Fragment (fragment).
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public abstract class p_2 extends Fragment {
    /** onCreate */
    public void x(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** onCreateView */
    public View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** onViewCreated */
    public void K(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /** requireContext() */
    public final Context R() {
        return requireContext();
    }

    /** getViewLifecycleOwner() */
    public final LifecycleOwner o() {
        return getViewLifecycleOwner();
    }

    /**
     * onCreate, onCreateView and onViewCreated are final here, unlike in androidx Fragment, so
     * subclasses hook in through x, y and K.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        x(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return y(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        K(view, savedInstanceState);
    }
}
