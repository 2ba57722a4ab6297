/*
 * Real Fragmentation passes a back press that no fragment handles to the activity's overridable
 * onBackPressedSupport; this stub calls FragmentActivity.onBackPressed instead.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import java.util.List;

/** Stand-in for Fragmentation's SupportActivity: back goes to the visible fragments, innermost first. */
public class SupportActivity extends FragmentActivity {

    @Override
    public void onBackPressed() {
        if (!dispatchBack(getSupportFragmentManager())) {
            super.onBackPressed();
        }
    }

    private boolean dispatchBack(FragmentManager manager) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SupportFragment && fragment.getView() != null
                    && fragment.getView().isShown() && fragment.getUserVisibleHint()) {
                return dispatchBack(fragment.getChildFragmentManager()) || ((SupportFragment) fragment).onBackPressedSupport();
            }
        }
        return false;
    }
}
