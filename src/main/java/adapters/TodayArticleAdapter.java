/*
 * Fills each article row with its picture, loaded by Glide, and with its title and time.
 * Subclasses keep this binding and pass their own row layout through the protected constructor.
 */
package adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import baseadapter.BaseItemAdapter;

import com.bumptech.glide.Glide;
import com.lorlavel.sakudanarupiah.ui.majiabao.entity.HomeBean;
import com.cephatoke.pinjol.R;

public class TodayArticleAdapter extends BaseItemAdapter<HomeBean.Articles> {

    public TodayArticleAdapter() {
        this(R.layout.mjb_item_today);
    }

    /**
     * Any layout passed here must contain iv_item_pic, tv_item_title and tv_item_time, or
     * onBindItem throws a NullPointerException on the missing view.
     */
    protected TodayArticleAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void onBindItem(View view, HomeBean.Articles item) {
        ImageView ivPic = (ImageView) view.findViewById(R.id.iv_item_pic);
        Glide.with(ivPic.getContext()).load(item.getImageUrl()).into(ivPic);
        ((TextView) view.findViewById(R.id.tv_item_title)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.tv_item_time)).setText(item.getTime());
    }
}
