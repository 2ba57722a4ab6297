/*
 * Binds the same article rows as TodayArticleAdapter, but inflates the recommend-row layout.
 */
package adapters;

import com.cephatoke.pinjol.R;

public class RecommendArticleAdapter extends TodayArticleAdapter {

    public RecommendArticleAdapter() {
        super(R.layout.mjb_item_recommend);
    }
}
