/*
 * Inflates the suggestion form and wires its submit button. An empty field only shows a toast and
 * the screen stays open; a filled field shows a thanks toast and then closes the screen through
 * the activity's back handling.
 */
package com.lorlavel.sakudanarupiah.ui.majiabao.fragment.my;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.lorlavel.sakudanarupiah.ui.majiabao.base.BaseBackFragment;
import com.cephatoke.pinjol.R;

/** A suggestion form: an empty field asks for a suggestion, a filled one thanks and closes. */
public class MjbSuggestFragment extends BaseBackFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mjb_fragment_suggest, container, false);
        EditText etSuggest = (EditText) view.findViewById(R.id.et_suggest);
        view.findViewById(R.id.btn_suggest_submit).setOnClickListener(v -> {
            // TextUtils.isEmpty treats null and "" alike, so a field holding only spaces counts as
            // filled.
            if (TextUtils.isEmpty(etSuggest.getText())) {
                Toast.makeText(_mActivity, R.string.mjb_suggest_empty, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(_mActivity, R.string.mjb_suggest_thanks, Toast.LENGTH_SHORT).show();
                // _mActivity is set in onAttach, so it is available whenever the button can be
                // clicked; its back handling pops this screen and returns to the main screen.
                _mActivity.onBackPressed();
            }
        });
        return attachToSwipeBack(view);
    }
}
