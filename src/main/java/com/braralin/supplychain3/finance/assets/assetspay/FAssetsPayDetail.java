/*
 * Shows a bill detail screen for one asset. onCreate reads the "assetId" extra and sends an
 * "AssetDetails" request for a single record with the stored user credentials. A successful
 * response is passed to setDetailView. A failure hides the loading dialog and shows the error
 * through NetException.
 */
package com.braralin.supplychain3.finance.assets.assetspay;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.finance.assets.detail.FDetailBean;
import com.braralin.supplychain3.network.ApiHelper3;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.TreeMap;

import retrofit2.Call;

public class FAssetsPayDetail extends Activity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_f_asset_pay);
        ButterKnife.bind(this);
        mTvTitle.setText("账单详情");
        // If the extra is missing, a null id is sent in the request as it is.
        String assetId = getIntent().getStringExtra("assetId");
        requestDetailData(assetId);
    }

    public void requestDetailData(String assetId) {

        LoadingDialog.getInstance().show(this, "正在加载...", false);
        TreeMap<String, Object> paramJson = new TreeMap<>();
        TreeMap<String, Object> params = new TreeMap<>();

        paramJson.put("UserType", SPUtil.getUserType());
        paramJson.put("AssetID", assetId);

        params.put("paramJson", GsonUtil.GsonString(paramJson));
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "AssetDetails");
        // PageIndex 0 with PageSize 1 asks for exactly one detail record.
        params.put("PageIndex", 0);
        params.put("PageSize", 1);

        ApiHelper3.getInstance(this).requestExecuteRouteWithPage(params, new Json2BeanCallBack<FDetailBean>() {
            @Override
            public void onResultBean(FDetailBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                // For a null bean, the dialog is hidden but no error is shown and no view is
                // updated.
                if (bean != null) {
                    // A ResState other than "0" is reported through onFailure with the server's
                    // message.
                    if (!bean.getResState().equals("0")) {
                        onFailure(null, new Exception(bean.getResMessage()));
                    } else {
                        setDetailView(bean);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(FAssetsPayDetail.this, t);
            }
        });
    }

    public void setDetailView(FDetailBean bean) {

    }


    @OnClick(R.id.btn_back)
    public void back(View view) {
        finish();
    }
}
