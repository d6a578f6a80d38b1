package com.braralin.supplychain3.mvp;

import android.os.Bundle;

import com.braralin.supplychain3.base.BaseFragment;

/**
 * Fragment of the MVP part: declared as MVPBaseFragment&lt;XContract.View, XPresenter&gt;, it gets a
 * new XPresenter in mPresenter during super.onCreate (null before), attached to this fragment, and
 * detached in onDestroy. getContext() of BaseView is the fragment's own.
 */
public abstract class MVPBaseFragment<V extends BaseView, T extends BasePresenter<V>> extends BaseFragment
        implements BaseView {

    public T mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = MVPBaseActivity.newPresenter(this, MVPBaseFragment.class);
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
