/*
 * Hosts the first tab. A ViewPager holds four MjbFirstChildFragment pages, and each page is
 * created with its index as the type that chooses its article asset. The pager is linked to a
 * SlidingTabLayout that shows four titles from string resources. Everything is built in initViews
 * during onCreateView.
 */
package com.lorlavel.sakudanarupiah.ui.majiabao.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapters.TabPagerAdapter;

import com.lorlavel.sakudanarupiah.ui.majiabao.base.BaseMainFragment;
import com.cephatoke.pinjol.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MjbFirstTabFragment extends BaseMainFragment{

    ViewPager viewPager;
    SlidingTabLayout tabLayout;
    private List<BaseMainFragment> fragments;
    private String[] titles;

    public static MjbFirstTabFragment newInstance() {
        Bundle args = new Bundle();
        MjbFirstTabFragment fragment = new MjbFirstTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mjb_fragment_tab_first, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        viewPager = (ViewPager) view.findViewById(R.id.tab_vp);
        tabLayout = (SlidingTabLayout) view.findViewById(R.id.tablayout);

        // With four pages, a limit of 4 covers every other page, so no child is destroyed while
        // swiping between them.
        viewPager.setOffscreenPageLimit(4);
        fragments = new ArrayList<>();
        // Index i is passed as the type, so page order follows the asset order in
        // MjbFirstChildFragment: home, business, science, entertainment.
        for (int i = 0; i < 4; i++) {
            fragments.add(MjbFirstChildFragment.newInstance(i));
        }
        // Titles are listed in the same order as the pages built above.
        titles = new String[]{
                getResources().getString(R.string.mjb_fragment_first1),
                getResources().getString(R.string.mjb_fragment_first2),
                getResources().getString(R.string.mjb_fragment_first3),
                getResources().getString(R.string.mjb_fragment_first4)
        };
        TabPagerAdapter adapter = new TabPagerAdapter(getFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // Linked after setAdapter, so the tab strip finds the adapter's pages and titles.
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }
}
