/*
 * Single callback that signals a load-more request together with a loading flag.
 */
package com.braralin.supplychain3.callback;

public interface ILoadMore {
    void onLoadMore(boolean isLoading);
}
