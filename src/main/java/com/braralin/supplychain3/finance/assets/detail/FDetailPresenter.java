/*
 * Loads one asset's details and sends the actions a user can take on it, then tells the view what
 * to show. Each request puts its business values into paramJson and serialises them to a JSON
 * string. That string is nested in an outer map with the stored credentials, a methodType and
 * fixed paging, and sent through ApiHelper3. The loading dialog is shown before the request and
 * hidden in both callbacks; a ResState other than "0" is routed to the callback's own onFailure,
 * so server errors and network errors are shown the same way. requestDetailData should run first,
 * because it sets the context field that downAssets, askForPayAsset and confirmAsset use, and it
 * fills the static mBean that setDetailView reads.
 */
package com.braralin.supplychain3.finance.assets.detail;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.finance.assets.assetsbg.BaseBean;
import com.braralin.supplychain3.finance.assets.assetslist.Constant;
import com.braralin.supplychain3.finance.assets.period.FinancierBean;
import com.braralin.supplychain3.finance.cooperation.FCooperationDetailActivity;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper3;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.TreeMap;

import retrofit2.Call;

public class FDetailPresenter extends BasePresenterImpl<FDetailContract.View> implements FDetailContract.Presenter {

    /**
     * Static, so it is shared by every presenter instance and keeps the last successfully loaded
     * asset; setDetailView reads amount and repaydate from it, not from its argument.
     */
    public  static FDetailBean mBean;
    /**
     * Set only in requestDetailData. Methods without a Context parameter use the last value set
     * here, which is null before the first detail load.
     */
    public Context context ;

    /**
     * 加载本页数据
     */
    @Override
    public void requestDetailData(String assetid) {
        context = mView.getContext();
        LoadingDialog.getInstance().show(context, "正在加载...", false);
        // TreeMap keeps keys sorted, so both the serialised paramJson and the outer parameters
        // come out in alphabetical key order on every call.
        TreeMap<String, Object> paramJson = new TreeMap<>();
        TreeMap<String, Object> params = new TreeMap<>();

        // The same stored user type that setDetailView later branches on.
        paramJson.put("UserType",  SPUtil.getUserType());
        paramJson.put("AssetID",  assetid);

        // The inner map is sent as a single JSON string value, next to the credentials and method
        // name.
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "AssetDetails");
        // Paging is fixed to the first page with one record, since only a single asset is wanted.
        params.put("PageIndex", 0);
        params.put("PageSize", 1);

        ApiHelper3.getInstance(context).requestExecuteRouteWithPage(params, new Json2BeanCallBack<FDetailBean>() {
            @Override
            public void onResultBean(FDetailBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                // A null bean only hides the dialog; no error is shown and the view is not
                // updated.
                if (bean != null) {
                    // equals is called on the server's state, so the literal "0" must match
                    // exactly; any other value shows ResMessage through onFailure, with no Call
                    // object available.
                    if (!bean.getResState().equals("0")) {
                        onFailure(null, new Exception(bean.getResMessage()));
                    } else {
                        // mBean must be assigned before setDetailView, which reads it; the view
                        // gets the bean through setData first.
                        mView.setData(bean);
                        mBean = bean;
                        setDetailView(bean.getStatus());
                    }
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(context, t);
            }
        });
    }

    /**
     * 设置页面数据
     * @param status
     */
    private void setDetailView(int status) {
        // Base data is always set first; a status matching none of the four cases below leaves
        // only the base data.
        mView.setBaseData();

        //融资人界面
        if (SPUtil.getUserType() == 1) {

            switch (status) {
                case Constant.PUTAWAY:
                    mView.setFinanceDetail1();
                    break;
                case Constant.SOLD_OUT:
                    mView.setFinanceDetail2();
                    break;
                case Constant.OUT_OF_PRINT:
                    // The amount is passed as the text form of a double, for example a parsed
                    // 2000.0 becomes "2000.0".
                    mView.setFinanceDetail3(mBean.getRepaydate() ,String.valueOf( mBean.getAmount()));
                    break;
                case Constant.FINISHED:
                    mView.setFinanceDetail4(String.valueOf( mBean.getAmount()));
                    break;
            }
            
        } else {//资金方界面
            switch (status) {
                case Constant.PUTAWAY:
                    mView.setAssetsDetail1();
                    break;
                case Constant.SOLD_OUT:
                    mView.setAssetsDetail2();
                    break;
                case Constant.OUT_OF_PRINT:
                    mView.setAssetsDetail3(String.valueOf( mBean.getAmount()));
                    break;
                case Constant.FINISHED:
                    mView.setAssetsDetail4(String.valueOf( mBean.getAmount()));
                    break;
            }
        }
    }

    /**
     * 下架资产
     * @param assetid
     */
    @Override
    public void downAssets(String assetid) {
        // Relies on the context field from requestDetailData rather than a parameter.
        LoadingDialog.getInstance().show(context, "正在加载...", false);
        TreeMap<String, Object> paramJson = new TreeMap<>();
        TreeMap<String, Object> params = new TreeMap<>();

        paramJson.put("AssetID",  assetid);


        params.put("paramJson", GsonUtil.GsonString(paramJson));
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "DownAsset");
        params.put("PageIndex", 0);
        params.put("PageSize", 1);

        ApiHelper3.getInstance(context).requestExecuteRouteWithPage(params, new Json2BeanCallBack<FDetailBean>() {
            @Override
            public void onResultBean(FDetailBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                // ResState "0" closes the screen through finishThis; anything else is reported
                // with ResMessage.
                if (!bean.getResState().equals("0")) {
                    onFailure(null, new Exception(bean.getResMessage()));
                } else {
                   mView.finishThis();
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(context, t);
            }
        });
    }

    /**
     * 提款
     * @param amount
     * @param assetId
     */
    @Override
    public void askForPayAsset(String amount,String assetId) {
        LoadingDialog.getInstance().show(context, "正在加载...", false);
        TreeMap<String, Object> paramJson = new TreeMap<>();
        TreeMap<String, Object> params = new TreeMap<>();

        paramJson.put("AssetID",  assetId);
        paramJson.put("Amount",  amount);


        params.put("paramJson", GsonUtil.GsonString(paramJson));
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "AskForPayAsset");
        params.put("PageIndex", 0);
        params.put("PageSize", 1);

        // Parsed into BaseBean, since only the outcome fields are read from this response.
        ApiHelper3.getInstance(context).requestExecuteRouteWithPage(params, new Json2BeanCallBack<BaseBean>() {
            @Override
            public void onResultBean(BaseBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                // On success the view moves on to the period screen; on failure dismissDialog is
                // called on the view before the error is shown.
                if (bean.getResState().equals("0")) {
                    mView.toFGetPeriodActivity();
                } else {
                    mView.dismissDialog();
                    onFailure(null, new Exception(bean.getResMessage()));
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(context, t);
            }
        });
    }

    /**
     * 购买资产
     * @param assetid
     */
    @Override
    public void confirmAsset(String assetid) {
        LoadingDialog.getInstance().show(context, "正在加载...", false);
        TreeMap<String, Object> paramJson = new TreeMap<>();
        TreeMap<String, Object> params = new TreeMap<>();

        paramJson.put("AssetID",  assetid);

        params.put("paramJson", GsonUtil.GsonString(paramJson));
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "ConfirmAsset");
        params.put("PageIndex", 0);
        params.put("PageSize", 1);

        ApiHelper3.getInstance(context).requestExecuteRouteWithPage(params, new Json2BeanCallBack<BaseBean>() {
            @Override
            public void onResultBean(BaseBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                // Success needs both a non-null bean and ResState "0"; a null bean takes the
                // failure path with a null message.
                if (bean != null&&bean.getResState().equals("0")) {
                    Toast.makeText(context, "购买成功", Toast.LENGTH_SHORT).show();
                    mView.finishThis();

                } else{
                    onFailure(null, new Exception(bean != null ? bean.getResMessage() : null));
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(context, t);
            }
        });
    }

    /**
     * 催收
     * @param assetid
     */
    @Override
    public void askForRePayAsset(String assetid, Context con) {
        // Uses the passed Context for the dialog, client, toast and errors, not the context field,
        // so it works without a prior detail load.
        LoadingDialog.getInstance().show(con, "正在加载...", false);
        TreeMap<String, Object> paramJson = new TreeMap<>();
        TreeMap<String, Object> params = new TreeMap<>();

        paramJson.put("AssetID",  assetid);

        params.put("paramJson", GsonUtil.GsonString(paramJson));
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "AskForRePayAsset");
        params.put("PageIndex", 0);
        params.put("PageSize", 1);


        ApiHelper3.getInstance(con).requestExecuteRouteWithPage(params, new Json2BeanCallBack<BaseBean>() {
            @Override
            public void onResultBean(BaseBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                if (bean != null&&bean.getResState().equals("0")) {
                    // Success only shows a toast; the screen stays open and the details are not
                    // reloaded.
                    Toast.makeText(con, "催收成功", Toast.LENGTH_SHORT).show();
                } else{
                    onFailure(null, new Exception(bean != null ? bean.getResMessage() : null));
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(con, t);
            }
        });
    }

    /**
     * 请求融资人信息
     */
    @Override
    public void requestFinancierHome(String financierId, Context con, String companyName) {
        LoadingDialog.getInstance().show(con, "正在加载...", false);
        TreeMap<String, Object> paramJson = new TreeMap<>();
        TreeMap<String, Object> params = new TreeMap<>();

        // Looks up another user's details by TargetUserID, sending the caller's own type with it.
        paramJson.put("UserType",  SPUtil.getUserType());
        paramJson.put("TargetUserID",  financierId);

        params.put("paramJson", GsonUtil.GsonString(paramJson));
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "UserDetail");
        params.put("PageIndex", 0);
        params.put("PageSize", 1);

        ApiHelper3.getInstance(con).requestExecuteRouteWithPage(params, new Json2BeanCallBack<FinancierBean>() {
            @Override
            public void onResultBean(FinancierBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                // A null bean only hides the dialog, as in requestDetailData.
                if (bean != null) {
                    if (!bean.getResState().equals("0")) {
                        onFailure(null, new Exception(bean.getResMessage()));
                    } else {
                        // Opens FCooperationDetailActivity with the whole bean and the given
                        // company name. Putting the bean into the Intent compiles only because
                        // FinancierBean is one of the types putExtra accepts, such as Serializable
                        // or Parcelable.
                        Intent intent = new Intent(con,FCooperationDetailActivity.class);
                        intent.putExtra("mFinancierUserInfo",bean);
                        intent.putExtra("companyName",companyName);
                        con.startActivity(intent);
                    }
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(con, t);
            }
        });

    }

}
