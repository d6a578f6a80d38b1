// Stand-in for MultipleStatusView (com.classic.common): a RelativeLayout that shows either its content
// children or one of a loading / empty / error view (layouts from the loadingView / emptyView / errorView
// attributes, else simple built-in ones); tapping the error view calls the retry listener.
package com.classic.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braralin.supplychain3.R;

/**
 * Only the loading, empty, error and content states exist here. The library also has a no-network
 * state, and its default status views come from its own layouts rather than the plain ProgressBar
 * and centred TextView built below.
 */
public class MultipleStatusView extends RelativeLayout {
    private final int mContentLayout, mEmptyLayout, mErrorLayout, mLoadingLayout;
    private View mEmptyView, mErrorView, mLoadingView;
    private OnClickListener mOnRetryClickListener;

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LibMultipleStatusView);
        mContentLayout = a.getResourceId(R.styleable.LibMultipleStatusView_contentView, 0);
        mEmptyLayout = a.getResourceId(R.styleable.LibMultipleStatusView_emptyView, 0);
        mErrorLayout = a.getResourceId(R.styleable.LibMultipleStatusView_errorView, 0);
        mLoadingLayout = a.getResourceId(R.styleable.LibMultipleStatusView_loadingView, 0);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (mContentLayout != 0) addView(LayoutInflater.from(getContext()).inflate(mContentLayout, this, false));
    }

    public void setOnRetryClickListener(OnClickListener onRetryClickListener) {
        mOnRetryClickListener = onRetryClickListener;
    }

    public void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = mLoadingLayout != 0 ? inflate(mLoadingLayout) : new ProgressBar(getContext());
            addStatusView(mLoadingView);
        }
        show(mLoadingView);
    }

    public void showEmpty() {
        if (mEmptyView == null) mEmptyView = addStatusView(mEmptyLayout != 0 ? inflate(mEmptyLayout) : text("暂无数据"));
        show(mEmptyView);
    }

    public void showError() {
        if (mErrorView == null) {
            mErrorView = addStatusView(mErrorLayout != 0 ? inflate(mErrorLayout) : text("加载失败，点击重试"));
            mErrorView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnRetryClickListener != null) mOnRetryClickListener.onClick(v);
                }
            });
        }
        show(mErrorView);
    }

    public void showContent() {
        show(null);
    }

    private View inflate(int layout) {
        return LayoutInflater.from(getContext()).inflate(layout, this, false);
    }

    private TextView text(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        return tv;
    }

    private View addStatusView(View view) {
        if (view.getLayoutParams() != null) {
            addView(view);
            return view;
        }
        LayoutParams lp = view instanceof ProgressBar
                ? new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(view, lp);
        return view;
    }

    /** Shows only the given status view, or (null) only the content children. */
    private void show(View status) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isStatus = child == mEmptyView || child == mErrorView || child == mLoadingView;
            child.setVisibility(status == null ? (isStatus ? GONE : VISIBLE) : (child == status ? VISIBLE : GONE));
        }
    }
}
