/*
 * Puts the main fragment into the window content on first creation only; after a restore from
 * saved state the fragment manager brings the fragment back itself.
 */
package com.lorlavel.sakudanarupiah.ui.majiabao;

import android.os.Bundle;

import me.yokeyword.fragmentation.SupportActivity;

public class MjbMainActivity extends SupportActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new MjbMainFragment()).commit();
        }
    }
}
