/*
 * Robolectric tests that drive the real activity with clicks, synthetic taps and back presses,
 * then read views of whichever fragment is on top of the content container. Expected texts come
 * from the JSON files under src/main/assets, parsed with Gson into HomeBean. After each action,
 * idle advances the main looper so that committed fragment transactions and delayed posts run
 * before the assertions.
 */
package com.lorlavel.sakudanarupiah;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.*;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.*;
import android.widget.*;

import com.cephatoke.pinjol.R;
import com.google.gson.Gson;
import com.lorlavel.sakudanarupiah.ui.majiabao.*;
import com.lorlavel.sakudanarupiah.ui.majiabao.entity.HomeBean;
import com.lorlavel.sakudanarupiah.ui.majiabao.entity.HomeBean.Articles;
import com.lorlavel.sakudanarupiah.ui.majiabao.fragment.my.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit makes a new test instance for each test, so every test gets a freshly created, started
     * and resumed activity.
     */
    private final MjbMainActivity activity = Robolectric.setupActivity(MjbMainActivity.class);
    private final ViewPager pager = activity.findViewById(R.id.tab_vp);

    private static List<Articles> asset(String name) throws Exception {
        // The path is relative to the working directory, so the tests must run from the module
        // root.
        return new Gson().fromJson(new FileReader("src/main/assets/" + name + ".json"), HomeBean.class).getArticles();
    }

    private static void idle(long millis) {
        // Runs the main-looper tasks that fall due within the given time; idle(0) runs only what
        // is already due, such as committed fragment transactions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private Fragment top() {
        // findFragmentById returns the last fragment added to the content container: the screen
        // most recently opened over the main fragment, or the main fragment itself once those
        // screens are popped.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Searches only the top fragment's view tree, so ids that belong only to a screen beneath it
     * are not found.
     */
    private <T extends View> T view(int id) {
        return top().getView().findViewById(id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String title() {
        return text(top().getView(), R.id.tv_detail_title);
    }

    private void click(View view) {
        view.performClick();
        idle(0);
    }

    private void back() {
        activity.onBackPressed();
        idle(0);
    }

    private Fragment page(int index) {
        // Relies on the pager adapter's getItem returning the attached page fragment, as
        // TabPagerAdapter does; an adapter that creates a new fragment there would return one with
        // no view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    private RecyclerView list(int index) {
        return page(index).getView().findViewById(R.id.rv_today);
    }

    private void tap(RecyclerView list, int child) {
        View row = list.getChildAt(child);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The arguments are downTime, eventTime, action, x, y and metaState. ACTION_DOWN is 0
            // and ACTION_UP is 1, so the down comes at time 0 and the up at time 50, both 5 px
            // inside the row's top-left corner. The GestureDetector therefore sees one quick
            // single tap.
            list.dispatchTouchEvent(MotionEvent.obtain(0, action * 50, action, row.getLeft() + 5, row.getTop() + 5, 0));
        }
        idle(0);
    }

    @Test
    public void startShowsFirstTabAndBarSwitchesTabs() {
        // Each tab is identified by one of its views: tablayout for the first, rv_recommend for
        // the second, ll_my_collection for the third.
        assertTrue(view(R.id.tablayout).isShown());
        click(view(R.id.tv_tab_second));
        assertTrue(view(R.id.rv_recommend).isShown() && !view(R.id.tablayout).isShown());
        click(view(R.id.tv_tab_third));
        assertTrue(view(R.id.ll_my_collection).isShown() && !view(R.id.rv_recommend).isShown());
    }

    @Test
    public void eachCategoryTitleOpensItsPageListingItsAssetWithTheThirdInTheHeader() throws Exception {
        // Child 0 of the tab layout is the strip of title TextViews, one for each page, in page
        // order.
        ViewGroup strip = (ViewGroup) ((ViewGroup) view(R.id.tablayout)).getChildAt(0);
        String[] names = {"home", "business", "science", "entertainment"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) strip.getChildAt(i)).getText().toString().toLowerCase());
            click(strip.getChildAt(i));
            assertEquals(i, pager.getCurrentItem());
            List<Articles> articles = asset(names[i]);
            // One more than the asset's size because the list adds a header; for example, 10
            // articles give 11 adapter items.
            assertEquals(articles.size() + 1, list(i).getAdapter().getItemCount());
            // Child 0 is the header, which shows the third article (index 2); child 1 is the first
            // row, which shows article 0.
            assertEquals(articles.get(2).getTitle(), text(list(i).getChildAt(0), R.id.tv_head_title));
            assertEquals(articles.get(0).getTitle(), text(list(i).getChildAt(1), R.id.tv_item_title));
        }
        // Clicking the header of the last category opens that header's article.
        click(list(3).getChildAt(0));
        assertEquals(asset("entertainment").get(2).getTitle(), title());
    }

    @Test
    public void secondTabListsTechnologyAndOpensTheTappedArticle() throws Exception {
        click(view(R.id.tv_tab_second));
        RecyclerView list = view(R.id.rv_recommend);
        List<Articles> articles = asset("technology");
        // The second tab's list has no header, so child 0 shows article 0 and a tap on child 1
        // opens article 1.
        assertEquals(articles.get(0).getTitle(), text(list.getChildAt(0), R.id.tv_item_title));
        tap(list, 1);
        assertEquals(articles.get(1).getTitle(), title());
    }

    @Test
    public void pullToRefreshClearsAfter1500Ms() {
        // page(0) is the first category page and tab1 is the second bottom tab. For each, the root
        // view is a SwipeRefreshLayout and the fragment itself is the OnRefreshListener.
        for (Fragment fragment : new Fragment[]{page(0), top().getChildFragmentManager().findFragmentByTag("tab1")}) {
            SwipeRefreshLayout layout = (SwipeRefreshLayout) fragment.getView();
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) fragment).onRefresh();
            // Refreshing is still on after 1499 ms and off after 1500 ms, which pins the delay to
            // exactly 1500 ms.
            idle(1499);
            assertTrue(layout.isRefreshing());
            idle(1);
            assertFalse(layout.isRefreshing());
        }
    }

    @Test
    public void tappedItemOpensItsDetailWhichSwapsLikeAndFavouriteIconsAndGoesBack() throws Exception {
        Articles article = asset("home").get(1);
        // Child 0 is the header, child 1 is item 0 and child 2 is item 1, so the tap opens article
        // 1.
        tap(list(0), 2);
        View detail = top().getView();
        assertEquals(article.getTitle(), title());
        // The source line is a fixed string; it is not taken from the article.
        assertEquals("Indonesian Business Daily", text(detail, R.id.tv_detail_from));
        assertEquals(article.getTime(), text(detail, R.id.tv_detail_time));
        assertEquals(article.getContent(), text(detail, R.id.tv_detail_content));
        ImageView picture = view(R.id.iv_detail_pic);
        // Glide decodes off the main thread, so the loop waits up to 100 × 20 ms = 2 s of real
        // time and drains the looper each round so the result can be delivered.
        for (int i = 0; i < 100 && !(picture.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertTrue(picture.getDrawable() instanceof BitmapDrawable);
        // Each row holds a button id, the icon before the click and the icon after it; the check
        // compares the resource id of the left compound drawable.
        int[][] icons = {{R.id.tv_detail_like, R.mipmap.mjb_detail_unlike, R.mipmap.mjb_detail_like},
                {R.id.tv_detail_favorite, R.mipmap.mjb_detail_unfavorite, R.mipmap.mjb_detail_favorite}};
        for (int[] icon : icons) {
            TextView button = view(icon[0]);
            assertEquals(icon[1], shadowOf(button.getCompoundDrawables()[0]).getCreatedFromResId());
            click(button);
            assertEquals(icon[2], shadowOf(button.getCompoundDrawables()[0]).getCreatedFromResId());
        }
        click(view(R.id.iv_detail_back));
        assertTrue(top() instanceof MjbMainFragment && list(0).isShown());
    }

    @Test
    public void thirdTabRowsOpenTheirScreensBackClosesThemAndSuggestNeedsText() {
        click(view(R.id.tv_tab_third));
        click(view(R.id.ll_my_collection));
        assertTrue(top() instanceof MjbCollectionFragment);
        back();
        click(view(R.id.ll_my_about_us));
        assertTrue(top() instanceof MjbAboutlFragment);
        back();
        click(view(R.id.ll_my_suggest));
        click(view(R.id.btn_suggest_submit));
        // An empty submit only shows a toast and leaves the suggestion screen on top.
        assertEquals(activity.getString(R.string.mjb_suggest_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(top() instanceof MjbSuggestFragment);
        ((TextView) view(R.id.et_suggest)).setText("More local news");
        click(view(R.id.btn_suggest_submit));
        assertEquals(activity.getString(R.string.mjb_suggest_thanks), ShadowToast.getTextOfLatestToast());
        // A filled submit shows the thanks toast and also pops back to the main fragment.
        assertTrue(top() instanceof MjbMainFragment);
    }

    @Test
    public void backOnATabWarnsThenASecondQuickPressQuits() {
        back();
        assertEquals(activity.getString(R.string.other_quittoast), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        back();
        assertTrue(activity.isFinishing());
    }
}
