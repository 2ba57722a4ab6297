package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/** Stand-in for Fragmentation's SupportFragment: only the members the app calls. */
public class SupportFragment extends Fragment {
    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onLazyInitView(savedInstanceState);
        onEnterAnimationEnd(savedInstanceState);
    }

    /** Both hooks run when the view is created: no lazy loading, no enter animation. */
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    /** No swipe back: the view as it is. */
    public View attachToSwipeBack(View view) {
        return view;
    }

    public boolean onBackPressedSupport() {
        return false;
    }

    /** Hides this fragment and adds the given one in its container, on the back stack. */
    public void start(SupportFragment fragment) {
        getFragmentManager().beginTransaction().hide(this).add(getId(), fragment)
                .addToBackStack(null).commit();
    }
}
