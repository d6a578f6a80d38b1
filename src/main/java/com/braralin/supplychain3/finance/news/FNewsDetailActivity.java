/*
 * Shows one message passed in from the list screen and, on closing, tells the caller whether that
 * message was unread. onCreate binds the views, reads the item from the intent extras and fills in
 * the title, formatted time, asset fields and text. Both back buttons and the system back key go
 * through doFinish, which sets RESULT_OK only for unread items.
 */
package com.braralin.supplychain3.finance.news;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.ViewUtils;

public class FNewsDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_news_time)
    TextView mTvNewsTime;
    @BindView(R.id.tv_asset_name)
    TextView mTvAssetName;
    @BindView(R.id.tv_asset_id)
    TextView mTvAssetId;
    @BindView(R.id.tv_news_content)
    TextView mTvNewsContent;

    /**
     * Set once in initData and read by setView and doFinish, so it must be present before either
     * of them runs.
     */
    private FNewsBean.DataListBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f_news_detail);
        ButterKnife.bind(this);

        initData();
        setView();
    }

    private void initData() {
        // Expects the extras bundle built by FNewsListActivity, with the item stored under the key
        // DataListBean.
        mBean = (FNewsBean.DataListBean) getIntent().getExtras().getSerializable("DataListBean");
    }

    private void setView() {
        ViewUtils.setText(mTvTitle, mBean.getTitle());
        ViewUtils.setText(mTvNewsTime, DateUtil.getFormatDate(mBean.getSendTime(), ""));
        ViewUtils.setText(mTvAssetName, mBean.getAssetName());
        ViewUtils.setText(mTvAssetId, mBean.getAssetID());
        ViewUtils.setText(mTvNewsContent, mBean.getMsg());
    }

    @OnClick({R.id.btn_back, R.id.btn_back1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
            case R.id.btn_back1:
                doFinish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // doFinish runs before super.onBackPressed so that the result is already set when the
        // activity finishes.
        doFinish();
        super.onBackPressed();
    }

    private void doFinish() {
        // Only an unread item returns RESULT_OK, and that result is what makes the list screen
        // reload. A read item closes without setting a result.
        if (mBean.getReadStatus().equals("0")) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
