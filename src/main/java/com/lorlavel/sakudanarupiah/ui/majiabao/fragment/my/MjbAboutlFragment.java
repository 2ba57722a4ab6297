/*
 * Inflates the static about layout, with no logic of its own, and returns it through
 * attachToSwipeBack, as the other screens opened over the main screen do.
 */
package com.lorlavel.sakudanarupiah.ui.majiabao.fragment.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorlavel.sakudanarupiah.ui.majiabao.base.BaseBackFragment;
import com.cephatoke.pinjol.R;

/** The app's name and a line on what it is. */
public class MjbAboutlFragment extends BaseBackFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachToSwipeBack(inflater.inflate(R.layout.mjb_fragment_about, container, false));
    }
}
