/*
 * Builds the three tab fragments as children in one container and wires the three bar TextViews to
 * showTab, which shows one child, hides the others and recolours the bar. Each tab is first looked
 * up by its tag ("tab0" to "tab2"), so children restored by the child fragment manager are reused
 * rather than added a second time. All tab additions go in one transaction, committed before
 * showTab commits its own, so the show and hide run after the adds.
 */
package com.lorlavel.sakudanarupiah.ui.majiabao;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorlavel.sakudanarupiah.ui.majiabao.fragment.MjbFirstTabFragment;
import com.lorlavel.sakudanarupiah.ui.majiabao.fragment.MjbSecondTabFragment;
import com.lorlavel.sakudanarupiah.ui.majiabao.fragment.MjbThirdTabFragment;
import com.cephatoke.pinjol.R;

import me.yokeyword.fragmentation.SupportFragment;

/** The main screen: three tab fragments, switched by a bottom bar; startFragment opens a screen over it. */
public class MjbMainFragment extends SupportFragment {
    /**
     * Index i pairs tabs[i] with bar[i] and tag "tab"+i; both arrays must stay the same length for
     * showTab's loop.
     */
    private final Fragment[] tabs = new Fragment[3];
    private TextView[] bar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mjb_fragment_main, container, false);
        bar = new TextView[]{
                (TextView) view.findViewById(R.id.tv_tab_first),
                (TextView) view.findViewById(R.id.tv_tab_second),
                (TextView) view.findViewById(R.id.tv_tab_third)
        };
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i] = getChildFragmentManager().findFragmentByTag("tab" + i);
            if (tabs[i] == null) {
                tabs[i] = i == 0 ? MjbFirstTabFragment.newInstance()
                        : i == 1 ? MjbSecondTabFragment.newInstance() : MjbThirdTabFragment.newInstance();
                transaction.add(R.id.fl_tab_container, tabs[i], "tab" + i);
            }
            // A copy of i, because the lambda can only capture an effectively final local.
            int index = i;
            bar[i].setOnClickListener(v -> showTab(index));
        }
        transaction.commit();
        // Selects tab 0 every time the view is created, even when restored children had another
        // tab showing.
        showTab(0);
        return view;
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i == index) {
                transaction.show(tabs[i]);
            } else {
                transaction.hide(tabs[i]);
            }
            // The selected tab's label turns red and the others turn grey.
            bar[i].setTextColor(i == index ? Color.RED : Color.GRAY);
        }
        transaction.commit();
    }

    public void startFragment(SupportFragment fragment) {
        // Lets the tab fragments open a screen from this main fragment, so the screen covers the
        // whole main screen instead of sitting inside one tab's container.
        start(fragment);
    }
}
