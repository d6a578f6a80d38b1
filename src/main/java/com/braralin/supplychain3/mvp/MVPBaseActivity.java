package com.braralin.supplychain3.mvp;

import android.content.Context;
import android.os.Bundle;

import com.braralin.supplychain3.base.BaseActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Screen of the MVP part: declared as MVPBaseActivity&lt;XContract.View, XPresenter&gt;, it gets a new
 * XPresenter in mPresenter during super.onCreate, attached to this screen, and detached in
 * onDestroy.
 */
public abstract class MVPBaseActivity<V extends BaseView, T extends BasePresenter<V>> extends BaseActivity
        implements BaseView {

    public T mPresenter;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = newPresenter(this, MVPBaseActivity.class);
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * A new instance of the second type argument that owner's class gives to base, found by walking
     * up from owner's class; null when it gives none.
     */
    @SuppressWarnings("unchecked")
    static <P> P newPresenter(Object owner, Class<?> base) {
        for (Class<?> c = owner.getClass(); c != null && c != base; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == base) {
                Type presenter = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (!(presenter instanceof Class)) {
                    return null;
                }
                try {
                    return (P) ((Class<?>) presenter).newInstance();
                } catch (InstantiationException | IllegalAccessException e) {
                    throw new IllegalStateException("cannot create " + presenter, e);
                }
            }
        }
        return null;
    }
}
