/*
 * Second tab. It parses the bundled technology.json asset with Gson into HomeBean and shows its
 * articles in a vertical RecyclerView through RecommendArticleAdapter. A tapped row opens as an
 * MjbDetailFragment that the parent MjbMainFragment pushes, so this fragment has to live under
 * that parent. Unlike the first tab's pages it has no header card, and pull-to-refresh only runs
 * the spinner animation.
 */
package com.lorlavel.sakudanarupiah.ui.majiabao.fragment;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapters.RecommendArticleAdapter;
import baseadapter.BaseItemAdapter;
import errors.ExceptionHandler;
import listeners.ItemClickListener;

import com.lorlavel.sakudanarupiah.ui.majiabao.MjbMainFragment;
import com.lorlavel.sakudanarupiah.ui.majiabao.base.BaseMainFragment;
import com.lorlavel.sakudanarupiah.ui.majiabao.entity.HomeBean;
import com.lorlavel.sakudanarupiah.utils.StreamUtils;
import com.cephatoke.pinjol.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class MjbSecondTabFragment extends BaseMainFragment implements SwipeRefreshLayout.OnRefreshListener{

    private RecommendArticleAdapter adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;

    public static MjbSecondTabFragment newInstance() {
        Bundle bundle = new Bundle();
        MjbSecondTabFragment fragment = new MjbSecondTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mjb_fragment_tab_second, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_recommend);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_second_layout);

        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // Registers this fragment so that onRefresh receives the pull gesture.
        refreshLayout.setOnRefreshListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        adapter = new RecommendArticleAdapter();
        // The adapter is attached before the data is parsed. setItems and notifyDataSetChanged
        // below then fill it.
        recyclerView.setAdapter(adapter);

        try {
            AssetManager am = _mActivity.getAssets();
            InputStream is = am.open("technology.json");

            String json = StreamUtils.readToString(is);
            Gson gson = new Gson();

            // A Gson parse error is unchecked and gets past the IOException handler below. An
            // empty asset makes bean null, so the next line throws.
            HomeBean bean = gson.fromJson(json, HomeBean.class);
            List<HomeBean.Articles> articles = bean.getArticles();

            adapter.setItems(articles);
            adapter.notifyDataSetChanged();

        } catch (IOException e) {
            // An asset read failure goes to the shared handler, and the list then receives no
            // items.
            ExceptionHandler.handle(e);
        }

        // Looks up the article through this fragment's adapter field by the clicked position. It
        // then asks the parent to push the detail page for that article.
        recyclerView.addOnItemTouchListener(new ItemClickListener() {
            @Override
            public void onItemClick(BaseItemAdapter adapter, View view, int position) {
                ((MjbMainFragment) getParentFragment()).startFragment(
                        MjbDetailFragment.newInstance(
                                MjbSecondTabFragment.this.adapter.getItem(position)
                        )
                );
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        // Stops the spinner 1500 ms after the pull and reloads nothing.
        refreshLayout.postDelayed(() -> refreshLayout.setRefreshing(false),
                1500);
    }
}
