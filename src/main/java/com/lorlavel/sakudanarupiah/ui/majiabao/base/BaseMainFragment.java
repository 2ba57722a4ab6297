package com.lorlavel.sakudanarupiah.ui.majiabao.base;

import android.widget.Toast;

import com.cephatoke.pinjol.R;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base for top-level tab fragments; back presses are handled here and never fall through to
 * default handling.
 */
public abstract class BaseMainFragment extends SupportFragment {
    /**
     * Presses 2000 ms or more apart each count as a first press.
     */
    private static final long QUIT_INTERVAL_MILLIS = 2000;
    private long lastBackPressTime = 0;

    // A second back press within the interval closes the activity; the first one only shows a hint
    @Override
    public boolean onBackPressedSupport() {
        if (System.currentTimeMillis() - lastBackPressTime < QUIT_INTERVAL_MILLIS) {
            _mActivity.finish();
        } else {
            lastBackPressTime = System.currentTimeMillis();
            Toast.makeText(_mActivity, R.string.other_quittoast, Toast.LENGTH_SHORT).show();
        }
        // Returns true in both branches, so the press is always consumed.
        return true;
    }
}
