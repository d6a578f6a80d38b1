/*
 * Supplies the adapter library's LoadMoreView with one layout and the ids of its loading, failed
 * and end views, which the base class switches between as the load state changes.
 */
package com.braralin.supplychain3.widget;

import com.braralin.supplychain3.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The lists' load-more footer: loading, failed (tap to retry) and no-more-data rows.
 */
public class CustomLoadMoreView extends LoadMoreView {

    @Override
    protected int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_fail;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_end;
    }
}
