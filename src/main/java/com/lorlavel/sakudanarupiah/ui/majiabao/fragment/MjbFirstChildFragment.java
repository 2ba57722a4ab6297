/*
 * One page of the first tab's article list. The int type from newInstance picks which bundled JSON
 * asset Gson parses into HomeBean. Its articles fill a vertical RecyclerView, and a header card is
 * built from the third article. Tapping a row or the header asks the parent MjbMainFragment to
 * open MjbDetailFragment for that article, so this fragment must be hosted as a child of
 * MjbMainFragment. Pull-to-refresh only shows the spinner for a moment and reloads nothing.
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
import android.widget.TextView;

import adapters.TodayArticleAdapter;
import baseadapter.BaseItemAdapter;
import errors.ExceptionHandler;
import listeners.ItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorlavel.sakudanarupiah.ui.majiabao.MjbMainFragment;
import com.lorlavel.sakudanarupiah.ui.majiabao.base.BaseMainFragment;
import com.lorlavel.sakudanarupiah.ui.majiabao.entity.HomeBean;
import com.lorlavel.sakudanarupiah.utils.StreamUtils;
import com.lorlavel.sakudanarupiah.widget.percentlayout.PercentLinearLayout;
import com.cephatoke.pinjol.R;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class MjbFirstChildFragment extends BaseMainFragment implements SwipeRefreshLayout.OnRefreshListener {

    private TodayArticleAdapter adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Picks the asset: 0 is home, 1 is business, 2 is science, 3 is entertainment. It is set once
     * from the arguments in onCreate.
     */
    private int type;

    public static MjbFirstChildFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        MjbFirstChildFragment fragment = new MjbFirstChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 for a missing key, so an absent key falls back to the home
            // asset.
            type = bundle.getInt("type");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mjb_fragment_child_first, container, false);
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_today);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.child_refresh_layout);

        refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_blue_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // This fragment receives the pull gesture in onRefresh.
        refreshLayout.setOnRefreshListener(this);

        LinearLayoutManager manager = new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(manager);

        adapter = new TodayArticleAdapter();
        recyclerView.setAdapter(adapter);

        InputStream is = null;
        try {
            AssetManager am = _mActivity.getAssets();
            String json = null;

            Gson gson = new Gson();
            HomeBean bean = null;
            // Each tab type reads its articles from its own bundled asset file
            if (type == 0) {
                is = am.open("home.json");
                json = StreamUtils.readToString(is);
                bean = gson.fromJson(json, HomeBean.class);
            } else if (type == 1) {
                is = am.open("business.json");
                json = StreamUtils.readToString(is);
                bean = gson.fromJson(json, HomeBean.class);
            } else if (type == 2) {
                is = am.open("science.json");
                json = StreamUtils.readToString(is);
                bean = gson.fromJson(json, HomeBean.class);
            } else if (type == 3) {
                is = am.open("entertainment.json");
                json = StreamUtils.readToString(is);
                bean = gson.fromJson(json, HomeBean.class);
            }

            // bean stays null for any type outside 0 to 3, and this line then throws. Gson also
            // returns null for an empty asset.
            List<HomeBean.Articles> articles = bean.getArticles();
            adapter.setItems(articles);
            adapter.notifyDataSetChanged();


            // The header is added after the list items. It reads articles.get(2), so every asset
            // must hold at least three articles or an IndexOutOfBoundsException follows.
            addHeader(articles);

        } catch (IOException e) {
            // Only asset read errors are handled here. A Gson parse error is unchecked and is not
            // caught by this block.
            ExceptionHandler.handle(e);
        }

        // The clicked position is looked up through this fragment's adapter field, not the adapter
        // argument. The parent then pushes the chosen article as a detail page.
        recyclerView.addOnItemTouchListener(new ItemClickListener() {
            @Override
            public void onItemClick(BaseItemAdapter adapter, View view, int position) {
                ((MjbMainFragment) getParentFragment()).startFragment(
                        MjbDetailFragment.newInstance(
                                MjbFirstChildFragment.this.adapter.getItem(position)
                        )
                );
            }
        });
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    private void addHeader(List<HomeBean.Articles> articles) {
        // The header is inflated with a null parent, so its root layout params are not resolved
        // against a container.
        View headView = LayoutInflater.from(_mActivity).inflate(R.layout.mjb_first_head, null);
        PercentLinearLayout linearLayout = (PercentLinearLayout) headView.findViewById(R.id.pll_head_root);
        RoundedImageView imageView = (RoundedImageView) headView.findViewById(R.id.rv_head_image);
        TextView textView = (TextView) headView.findViewById(R.id.tv_head_title);
        adapter.addHeaderView(headView);
        // The whole header row opens the detail page for the same third article that it shows.
        linearLayout.setOnClickListener(v -> {
            ((MjbMainFragment) getParentFragment()).startFragment(
                    MjbDetailFragment.newInstance(
                            articles.get(2)
                    )
            );
        });

        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .dontAnimate()
                .placeholder(com.zhaofan.im.R.color.line_color)
                .error(com.zhaofan.im.R.color.line_color);

        Glide.with(_mActivity).load(articles.get(2).getImageUrl()).apply(requestOptions).into(imageView);
        textView.setText(articles.get(2).getTitle());
    }

    @Override
    public void onRefresh() {
        // Hides the spinner 1500 ms after the pull. The list is not reloaded.
        refreshLayout.postDelayed(() -> refreshLayout.setRefreshing(false),
                1500);
    }
}
