package com.lorlavel.sakudanarupiah.ui.majiabao.fragment.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorlavel.sakudanarupiah.ui.majiabao.base.BaseBackFragment;
import com.cephatoke.pinjol.R;

/** Says that nothing is collected: a favourite is kept only in the detail's own view. */
public class MjbCollectionFragment extends BaseBackFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return attachToSwipeBack(inflater.inflate(R.layout.mjb_fragment_collection, container, false));
    }
}
