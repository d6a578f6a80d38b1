package com.braralin.supplychain3.mvp;

import android.content.Context;

/**
 * Holds the view between attachView and detachView. Replies that arrive after the screen is gone
 * find isDetachView() true and must not touch the view.
 */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    public boolean isDetachView() {
        return mView == null;
    }

    /**
     * The view's context, null once detached.
     */
    public Context getContext() {
        return mView == null ? null : mView.getContext();
    }
}
