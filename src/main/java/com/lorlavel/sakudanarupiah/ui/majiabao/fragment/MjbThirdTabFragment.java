/*
 * The "My" tab. Four rows share this fragment as their click listener. onClick maps the row id to
 * a new collection, suggestion or about page, which the parent MjbMainFragment pushes. The cast in
 * each case requires this fragment to be hosted as a child of MjbMainFragment.
 */
package com.lorlavel.sakudanarupiah.ui.majiabao.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorlavel.sakudanarupiah.ui.majiabao.MjbMainFragment;
import com.lorlavel.sakudanarupiah.ui.majiabao.base.BaseMainFragment;
import com.lorlavel.sakudanarupiah.ui.majiabao.fragment.my.MjbAboutlFragment;
import com.lorlavel.sakudanarupiah.ui.majiabao.fragment.my.MjbCollectionFragment;
import com.lorlavel.sakudanarupiah.ui.majiabao.fragment.my.MjbSuggestFragment;
import com.cephatoke.pinjol.R;

public class MjbThirdTabFragment extends BaseMainFragment implements View.OnClickListener {
    public static MjbThirdTabFragment newInstance() {
        Bundle bundle = new Bundle();
        MjbThirdTabFragment fragment = new MjbThirdTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mjb_fragment_tab_third, container, false);
        initViews(view);
        return view;
    }

    /**
     * Each id must exist in mjb_fragment_tab_third. A null from findViewById would make the
     * setOnClickListener call throw.
     */
    private void initViews(View view) {
        view.findViewById(R.id.ll_my_collection).setOnClickListener(this);
        view.findViewById(R.id.ll_my_suggest).setOnClickListener(this);
        view.findViewById(R.id.ll_my_about_us).setOnClickListener(this);
        view.findViewById(R.id.ll_my_my_setting).setOnClickListener(this);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // A new page object is built on every tap, and the parent pushes it.
        switch (v.getId()) {
            case R.id.ll_my_collection:
                MjbCollectionFragment collectionFragment = new MjbCollectionFragment();
                ((MjbMainFragment) getParentFragment()).startFragment(collectionFragment);
                break;

            case R.id.ll_my_suggest:
                MjbSuggestFragment suggestFragment = new MjbSuggestFragment();
                ((MjbMainFragment) getParentFragment()).startFragment(suggestFragment);
                break;

            case R.id.ll_my_about_us:
                MjbAboutlFragment aboutlFragment = new MjbAboutlFragment();
                ((MjbMainFragment) getParentFragment()).startFragment(aboutlFragment);
                break;
        }
    }
}
