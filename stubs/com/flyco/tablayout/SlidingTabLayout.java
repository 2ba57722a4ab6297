/*
 * Tab colours are fixed at red and grey, and the AttributeSet is only passed on to the superclass;
 * the real SlidingTabLayout styles its tabs and indicator from its tl_ attributes.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for FlycoTabLayout's SlidingTabLayout: a strip of the pager's titles, the selected one red. */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout strip;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip);
    }

    public void setViewPager(ViewPager viewPager) {
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            TextView title = new TextView(getContext());
            title.setText(viewPager.getAdapter().getPageTitle(i));
            title.setPadding(30, 20, 30, 20);
            int position = i;
            title.setOnClickListener(v -> viewPager.setCurrentItem(position));
            strip.addView(title);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mark(position);
            }
        });
        mark(viewPager.getCurrentItem());
    }

    private void mark(int position) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            ((TextView) strip.getChildAt(i)).setTextColor(i == position ? Color.RED : Color.GRAY);
        }
    }
}
