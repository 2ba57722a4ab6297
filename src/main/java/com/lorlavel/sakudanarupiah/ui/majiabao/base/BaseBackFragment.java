package com.lorlavel.sakudanarupiah.ui.majiabao.base;

import me.yokeyword.fragmentation.SupportFragment;

/** Base for screens opened over the main screen; back closes them. */
public abstract class BaseBackFragment extends SupportFragment {
}
