/*
 * Shows one article on its own page: newInstance packs a Parcelable HomeBean.Articles into the
 * arguments, onCreate reads it back, and initViews binds it to the inflated views. The view is
 * wrapped by the base class for swipe-to-go-back. The back icon goes through the activity's own
 * back handling. newInstance is the expected entry point, because initViews uses the article
 * without a null check.
 */
package com.lorlavel.sakudanarupiah.ui.majiabao.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lorlavel.sakudanarupiah.ui.majiabao.base.BaseBackFragment;
import com.lorlavel.sakudanarupiah.ui.majiabao.entity.HomeBean;
import com.cephatoke.pinjol.R;

public class MjbDetailFragment extends BaseBackFragment {
    public static final String TAG = MjbDetailFragment.class.getSimpleName();

    static final String KEY_TITLE = "title";

    HomeBean.Articles article;
    private static final String ARG_BEAN = "arg_bean";
    private static final int MAX_LIMIT = 100;

    /**
     * The article is kept in the arguments bundle under ARG_BEAN, so it is restored with the
     * arguments when the fragment is recreated.
     */
    public static MjbDetailFragment newInstance(HomeBean.Articles article) {
        MjbDetailFragment fragment = new MjbDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_BEAN, article);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // This runs before onCreateView, so the article is in place by the time initViews
            // binds it.
            article = bundle.getParcelable(ARG_BEAN);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mjb_fragment_detail, container, false);
        initViews(view);
        // Returns the wrapped view, not the raw layout, so the swipe-back gesture is attached.
        return attachToSwipeBack(view);
    }

    private void initViews(View view) {
        ImageView ivDetailBack = (ImageView) view.findViewById(R.id.iv_detail_back);
        ImageView ivDetail = (ImageView) view.findViewById(R.id.iv_detail_pic);
        TextView tvDetailTitle = (TextView) view.findViewById(R.id.tv_detail_title);
        TextView tvDetailFrom = (TextView) view.findViewById(R.id.tv_detail_from);
        TextView tvDetailTime = (TextView) view.findViewById(R.id.tv_detail_time);
        TextView tvDetailContent = (TextView) view.findViewById(R.id.tv_detail_content);
        TextView tvDetailLike = (TextView) view.findViewById(R.id.tv_detail_like);
        TextView tvDetailFavorite = (TextView) view.findViewById(R.id.tv_detail_favorite);

        // Hands off to the activity, so the back stack is handled the same way as for the hardware
        // back key.
        ivDetailBack.setOnClickListener(v -> {
            _mActivity.onBackPressed();
        });

        // Switches the left icon to the liked image. The change only goes one way and is held only
        // in this view, so it is lost when the view is rebuilt.
        tvDetailLike.setOnClickListener(v -> {
            tvDetailLike.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.mjb_detail_like), null, null, null);
        });

        tvDetailFavorite.setOnClickListener(v -> {
            tvDetailFavorite.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.mjb_detail_favorite), null, null, null);
        });

        // The same color fills the image while it loads and when loading fails. Center-crop fills
        // the frame.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .dontAnimate()
                .placeholder(com.zhaofan.im.R.color.line_color)
                .error(com.zhaofan.im.R.color.line_color);

        Glide.with(_mActivity).load(article.getImageUrl()).apply(requestOptions).into(ivDetail);
        tvDetailTitle.setText(article.getTitle());
        // The source line is a fixed string and is not taken from the article.
        tvDetailFrom.setText("Indonesian Business Daily");
        tvDetailTime.setText(article.getTime());
        tvDetailContent.setText(article.getContent());
    }

    @Override
    public void onEnterAnimationEnd(Bundle bundle) {
        initData();
    }

    private void initData() {
    }
}
