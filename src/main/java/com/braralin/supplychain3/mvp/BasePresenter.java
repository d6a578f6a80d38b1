/*
 * Presenter contract: attachView binds a view of type V, and detachView releases it.
 */
package com.braralin.supplychain3.mvp;

public interface BasePresenter<V extends BaseView> {

    void attachView(V view);

    void detachView();
}
