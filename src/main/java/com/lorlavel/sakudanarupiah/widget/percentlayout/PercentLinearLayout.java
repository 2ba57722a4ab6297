package com.lorlavel.sakudanarupiah.widget.percentlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Root of the header card; no percent attribute is used, so a plain LinearLayout. */
public class PercentLinearLayout extends LinearLayout {

    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
