package com.braralin.supplychain3.mvp_body.newsdetail;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.braralin.supplychain3.activity.NoticeIDProductListActivity;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.base.order.FormulaHelper;
import com.braralin.supplychain3.bean.DocumentBean;
import com.braralin.supplychain3.bean.DocumentListBean;
import com.braralin.supplychain3.bean.HistoryRecordListBean;
import com.braralin.supplychain3.bean.NewsDetailBean;
import com.braralin.supplychain3.bean.NewsSaveAndSubmitBean;
import com.braralin.supplychain3.bean.NoticeIDProductListBean;
import com.braralin.supplychain3.bean.ResBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.fragment.GetReceiveDataByNoticeIDDialogFragment;
import com.braralin.supplychain3.fragment.NewsProductUpdateDialogFragment;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.google.gson.Gson;
import com.evvito.webservice.callback.CallBackString;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter for the notice detail screen. It keeps the state of one notice (NoticeID, order types,
 * platform), and initData must run before any request because every request reads mContext and
 * these fields.
 */
public class NewsDetailPresenter extends BasePresenterImpl<NewsDetailContract.View> implements NewsDetailContract.Presenter {
    /**
     * Starts at 0 and becomes 100 after a successful end, refuse, save/submit or accept. Callers
     * read it through getRESULT_TAG.
     */
    int RESULT_TAG = 0;
    private Context mContext;
    private String NoticeID = ""; /*当前订单号*/
    private String FromOrderdType = ""; /*当前订单类型*/
    private String SendPlatform = ""; /*发送平台*/
    private String secondTitleName = "";
    /**
     * Cleared and refilled in place on each load, so a reference taken from getBodyList keeps
     * seeing the current lines.
     */
    private List<NewsDetailBean.BodyListBean> bodyList = new ArrayList<>();
    private List<HistoryRecordListBean> hrList = new ArrayList<>();
    private NewsDetailBean.DataListBean headBean;
    private NewsDetailBean.ExtendBean extendBean;
    private List<NewsDetailBean.BodyListBean> json_bodyList = new ArrayList<>();
    /**
     * Empty until requestGetCustAdFileByPlatID succeeds, then replaced by the server list. Its
     * size decides whether an accepted notice gets files attached.
     */
    private List<DocumentBean> documentList = new ArrayList<>();
    private List<Object> CustAdFileEntityJsonList = new ArrayList<>();
    private String mOrderType;

    public List<HistoryRecordListBean> getHrList() {
        return hrList;
    }

    public List<NewsDetailBean.BodyListBean> getBodyList() {
        return bodyList;
    }

    public NewsDetailBean.DataListBean getHeadBean() {
        return headBean;
    }

    public NewsDetailBean.ExtendBean getExtendBean() {
        return extendBean;
    }

    @Override
    public void requestGetContentByNoticeID() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("UserID", SPUtil.get(mContext, "userId", ""));
        params.put("UserPWD", SPUtil.get(mContext, "userPwd", ""));
        params.put("NoticeID", NoticeID);
        params.put("FromOrderdType", FromOrderdType);
        LoadingDialog.getInstance().showLoading(mContext, true);
        ApiHelper.getInstance(mContext).requestGetContentByNoticeID(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (isDetachView())
                    return;
                LoadingDialog.getInstance().hide();
                NewsDetailBean bean = GsonUtil.GsonToBean(resultStr, NewsDetailBean.class);
                if (bean.getResState() == 0) {
                    bodyList.clear();
                    bodyList.addAll(bean.getBodyList());
                    extendBean = bean.getExtend().get(0);
                    headBean = bean.getDataList().get(0);
                    // The history is parsed from the raw response before setViewByData, so the
                    // view sees lines, head and history together.
                    getHistroyList(resultStr);
                    mView.setViewByData();
                    mView.onRefreshResult(true);
                    // The attachment query reads headBean.getTrans_no(), so it runs only after
                    // headBean has been set here.
                    requestGetCustAdFileByPlatID();
                } else {
                    mView.onRefreshResult(false);
                    CommonUtil.showToast(mContext, bean.getResMessage());
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView())
                    return;
                mView.onRefreshResult(false);
                LoadingDialog.getInstance().hide();
            }
        });
    }

    /*初始化数据*/
    @Override
    public void initData(String NoticeID, String FromOrderdType, String SendPlatform, String secondTitleName,
                         String OrderType) {
        this.NoticeID = NoticeID;
        this.FromOrderdType = FromOrderdType;
        this.SendPlatform = SendPlatform;
        this.secondTitleName = secondTitleName;
        mOrderType = OrderType;
        // The context comes from the view, so the view must be attached when this is called.
        mContext = mView.getContext();
    }

    @Override
    public void calculate() {
        String totalAmount = "0";
        for (NewsDetailBean.BodyListBean bean : bodyList) {
            bean.setAmount(FormulaHelper.getAmount(bean.getUnit_price(), bean.getQuantity()));
            bean.setAll_amt(FormulaHelper.getAllAmtStr(bean.getTax_price(), bean.getQuantity()));
            bean.setSys_unit_price(FormulaHelper.getSysUnitPrice(bean.getUnit_price(), getCurrExchange_rate()));
            bean.setSys_tax_price(FormulaHelper.getSysTaxPrice(bean.getTax_price(), getCurrExchange_rate()));
            bean.setSys_amount(FormulaHelper.getSysAmount(FormulaHelper.getAmount(bean.getUnit_price(), bean.getQuantity()), getCurrExchange_rate()));
            // This reads the all_amt set a few lines above, so it must stay after setAll_amt.
            bean.setSys_all_amt(FormulaHelper.getSysAllAmt(bean.getAll_amt(), getCurrExchange_rate()));
            totalAmount = new BigDecimal(totalAmount).add(new BigDecimal(bean.getAll_amt())).toPlainString();
        }
        mView.setTotalView(totalAmount);
    }

    @Override
    public void onItemClick(int position, FragmentManager fragmentManager) {
        // position must be a valid index into bodyList.
        final NewsDetailBean.BodyListBean bean = getBodyList().get(position);
        NewsProductUpdateDialogFragment dialogFragment = new NewsProductUpdateDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ProductSelectListBean", bean);
        bundle.putString("orderdType", FromOrderdType);
        bundle.putString("exchange_rate", getCurrExchange_rate());
        // Bill status "5" is the value set after a refuse. Any other status passes approved=Y to
        // the dialog. getBillstatus() must not return null here.
        if (!getExtendBean().getBillstatus().equals("5"))
            bundle.putString("approved", "Y");
        dialogFragment.setArguments(bundle);
        dialogFragment.show(fragmentManager, "ProductUpdate");
        dialogFragment.setOnConfirmListener(new NewsProductUpdateDialogFragment.OnConfirmListener() {

            @Override
            public void onConfirmUpdate(double qty, double unitPrice, double amount, double taxUnitPrice, double taxAmount,
                                        String preDate, String remark, String locationId) {
                // Values are stored as the string form of a double, so a quantity of 3 becomes
                // "3.0". The amount set here is recomputed by calculate(). taxAmount and
                // locationId are not stored.
                bean.setQuantity("" + qty);
                bean.setUnit_price("" + unitPrice);
                bean.setAmount("" + amount);
                bean.setEst_recv_date(preDate);
                bean.setEst_ship_date(preDate);
                bean.setRemark(remark);
                bean.setTax_price("" + taxUnitPrice);
                calculate();
            }
        });
    }

    private void showLoading() {
        LoadingDialog.getInstance().showLoading(mContext, false);
    }

    private void closeLoading() {
        LoadingDialog.getInstance().hide();
    }

    @Override
    public void requestEndTheNotice() {
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("UserID", SPUtil.get(mContext, "userId", ""));
        params.put("UserPWD", SPUtil.get(mContext, "userPwd", ""));
        params.put("NoticeID", NoticeID);
        showLoading();
        ApiHelper.getInstance(mContext).requestEndTheNotice(params, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean resCommBean, String jsonStr) {
                closeLoading();
                // On success the activity closes. The server message is shown in both outcomes.
                if (resCommBean.getResState() == 0) {
                    RESULT_TAG = 100;
                    mView.closeActivity();
                }
                ToastUtil.show(mContext, resCommBean.getResMessage());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                closeLoading();
                NetException.showError(mContext, t);
            }
        });
    }

    @Override
    public void requestRefuseTheNotice() {
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("UserID", SPUtil.get(mContext, "userId", ""));
        params.put("UserPWD", SPUtil.get(mContext, "userPwd", ""));
        params.put("NoticeID", NoticeID);
        showLoading();
        ApiHelper.getInstance(mContext).requestRefuseTheNotice(params, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean resBean, String jsonStr) {
                closeLoading();
                if (resBean.getResState() == 0) {
                    RESULT_TAG = 100;
                    mView.responseRefuseTheNotice();
                    // Sets status "5" locally without reloading, so later item clicks stop passing
                    // the approved flag.
                    getExtendBean().setBillstatus("5");
                    ToastUtil.show(mContext, "您已进入修改状态");
                } else {
                    ToastUtil.show(mContext, resBean.getResMessage());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                closeLoading();
                NetException.showError(mContext, t);
            }
        });
    }

    @Override
    public void requestGetReceiveDataByNoticeID() {
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> objCondiction = new TreeMap<>();
        objCondiction.put("NoticeID", NoticeID);
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetReceiveDataByNoticeID");
        params.put("paramJson", GsonUtil.GsonString(objCondiction));
        LoadingDialog.getInstance().show(mContext, "正在加载...", false);
        ApiHelper.getInstance(mContext).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (isDetachView())
                    return;
                LoadingDialog.getInstance().hide();
                ResCommBean resCommBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
                // Any other state goes to go2Compare, which parses the same response again.
                if (resCommBean.getResState() == 1)/*表示无需弹框*/ {
                    requestAcceptTheNotice(true);
                } else
                    go2Compare(resultStr);
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView())
                    return;
                LoadingDialog.getInstance().hide();
            }
        });
    }

    @Override
    public void requestSaveAndSubmitTTheNotice(String mTvContact, String mTvPhoneNo, String mTvAddress, String mEtRemark) {
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("UserID", SPUtil.get(mContext, "userId", ""));
        params.put("UserPWD", SPUtil.get(mContext, "userPwd", ""));
        params.put("NoticeID", NoticeID);
        // The form values are written into headBean before serialization, and est_ship_date is
        // copied from trans_date. headBean must already be loaded.
        headBean.setRemark(mEtRemark);
        headBean.setRec_man(mTvContact);
        headBean.setMob_no(mTvPhoneNo);
        headBean.setRec_addr(mTvAddress);
        headBean.setEst_ship_date(headBean.getTrans_date());
        // Rebuilt from bodyList on every submit, so repeated submits do not accumulate lines.
        json_bodyList.clear();
        for (NewsDetailBean.BodyListBean b : bodyList)
            json_bodyList.add(b);
        NewsSaveAndSubmitBean newsSaveAndSubmitBean = new NewsSaveAndSubmitBean(headBean, json_bodyList);
        String content = new Gson().toJson(newsSaveAndSubmitBean);
        params.put("content", content);
        showLoading();
        ApiHelper.getInstance(mContext).requestSaveAndSubmitTTheNotice(params, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean resBean, String jsonStr) {
                closeLoading();
                ToastUtil.show(mContext, resBean.getResMessage());
                if (resBean.getResState() == 0) {
                    RESULT_TAG = 100;
                    // Reloads after success so the screen shows the saved state.
                    requestGetContentByNoticeID();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                closeLoading();
                NetException.showError(mContext, t);
            }
        });
    }

    @Override
    public void requestGetCustAdFileByPlatID() {
        TreeMap<String, Object> paramJsonMap = new TreeMap<>();
        paramJsonMap.put("transType", OrderConfig.getTransType(FromOrderdType));
        paramJsonMap.put("transNo", headBean.getTrans_no());
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("platformID", SendPlatform);
        params.put("methodType", "GetCustAdFileByPlatIDPhone");
        params.put("paramJson", GsonUtil.GsonString(paramJsonMap));
        ApiHelper.getInstance(mContext).requestExecuteRouteByPlatform(params, new Json2BeanCallBack<DocumentListBean>() {
            @Override
            public void onResultBean(DocumentListBean documentListBean, String jsonStr) {
                if (documentListBean.getResState() == 0) {
                    documentList = documentListBean.getDataList();
                    mView.responseGetCustAdFileByPlatIDSuccess(documentList.size());
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                NetException.showError(mContext, t);
            }
        });
    }

    @Override
    public void requestAddCustAdFilePhone() {
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "AddCustAdFile");
        // Sends the entries built by requestAcceptTheNotice. An empty list is sent as an empty
        // JSON array.
        params.put("paramJson", GsonUtil.GsonString(CustAdFileEntityJsonList));
        ApiHelper.getInstance(mContext).requestExecuteRoute(params, new Json2BeanCallBack<ResBean>() {
            @Override
            public void onResultBean(ResBean resBean, String jsonStr) {
                if (resBean.getResState() == 0) {
                    requestGetContentByNoticeID();
                } else
                    ToastUtil.show(mContext, resBean.getResMessage());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                NetException.showError(mContext, t);
            }
        });
    }

    private void go2Compare(String resultStr) {
        // Only ResState 0 opens the dialog. Any other state leaves the screen unchanged.
        final ResCommBean resBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
        if (resBean.getResState() == 0) {
            List<NoticeIDProductListBean> npList = new ArrayList<>();
            try {
                // If parsing fails, npList keeps the items parsed so far and the dialog is still
                // shown.
                JSONArray ja = new JSONObject(resultStr).optJSONArray("DataList");
                npList.clear();
                if (ja != null) {
                    for (int i = 0; i < ja.length(); i++) {
                        NoticeIDProductListBean item = new NoticeIDProductListBean();
                        item.parseJSON(ja.optString(i));
                        npList.add(item);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            final GetReceiveDataByNoticeIDDialogFragment dialog = new GetReceiveDataByNoticeIDDialogFragment();
            // mContext must be an Activity for both the fragment manager and
            // startActivityForResult.
            dialog.show(((Activity) mContext).getFragmentManager(), "GetReceiveDataByNoticeIDDialogFragment");
            final List<NoticeIDProductListBean> finalNpList = npList;
            dialog.setOnDialogListener(new GetReceiveDataByNoticeIDDialogFragment.OnDialogListener() {
                @Override
                public void onCancel() {
                    dialog.dismiss();
                    // Cancelling the comparison still accepts the notice, with isUseOtherCode
                    // true.
                    requestAcceptTheNotice(true);
                }

                @Override
                public void onConfirm() {
                    dialog.dismiss();
                    Intent intent = new Intent(mContext, NoticeIDProductListActivity.class);
                    intent.putExtra("npList", (Serializable) finalNpList);
                    intent.putExtra("SendPlatform", SendPlatform);
                    intent.putExtra("trans_no", headBean.getTrans_no());
                    intent.putExtra("fromOrderdType", FromOrderdType);
                    ((Activity) mContext).startActivityForResult(intent, 115);
                }
            });
        }
    }

    /**
     * On success, existing attachments are registered again under the trans_no the server returns,
     * and the content reload follows from requestAddCustAdFilePhone. With no attachments, the
     * content reloads directly.
     */
    private void requestAcceptTheNotice(boolean isUseOtherCode) {
        showLoading();
        final TreeMap<String, Object> params = new TreeMap<>();
        params.put("UserID", SPUtil.get(mContext, "userId", ""));
        params.put("UserPWD", SPUtil.get(mContext, "userPwd", ""));
        params.put("NoticeID", NoticeID);
        params.put("isUseOtherCode", isUseOtherCode);
        params.put("ifApprove", "");
        ApiHelper.getInstance(mContext).requestAcceptTheNotice(params, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean resBean, String jsonStr) {
                closeLoading();
                if (resBean.getResState() == 0) {
                    RESULT_TAG = 100;
                    mView.AcceptOrderSuccess();
                    String trans_no = resBean.getTrans_No();
                    if (documentList.size() == 0)
                        requestGetContentByNoticeID();
                    else {
                        CustAdFileEntityJsonList.clear();
                        for (int i = 0; i < documentList.size(); i++) {
                            DocumentBean dBean = documentList.get(i);
                            TreeMap<String, Object> tm = new TreeMap<>();
                            // line_no is the 0-based list index. The entry for the third document
                            // gets 2.
                            tm.put("line_no", i);
                            tm.put("trans_no", trans_no);
                            // The trans type here comes from mOrderType, while the attachment
                            // query uses FromOrderdType.
                            tm.put("trans_type", OrderConfig.getTransType(mOrderType));
                            tm.put("file_path", dBean.getFile_path());
                            tm.put("drawing_id", "");
                            tm.put("or_line_no", 0);
                            tm.put("sec_or_line_no", 0);
                            CustAdFileEntityJsonList.add(tm);
                        }
                        requestAddCustAdFilePhone();
                    }
                }
                ToastUtil.show(mContext, resBean.getResMessage());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                closeLoading();
                NetException.showError(mContext, t);
            }
        });
    }

    /*历史记录集合*/
    private void getHistroyList(String result) {
        try {
            hrList.clear();
            // A missing ChangeList leaves hrList empty.
            JSONArray ja1 = new JSONObject(result).optJSONArray("ChangeList");
            if (ja1 != null) {
                for (int i = 0; i < ja1.length(); i++) {
                    HistoryRecordListBean item1 = new HistoryRecordListBean();
                    item1.parseJSON(ja1.optString(i));
                    hrList.add(item1);
                    // Line numbers are 1-based, so the first record gets 1.
                    item1.setLineNo(i + 1);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int getRESULT_TAG() {
        return RESULT_TAG;
    }

    /**
     * 币别
     */
    public String getSuffixCurrency() {
        // Falls back to the stored default when the head is not loaded yet or has no currency.
        return headBean != null && !TextUtils.isEmpty(headBean.getSuffix_currency()) ? headBean.getSuffix_currency() :
                SPUtil.getSuffixCurrency();
    }

    /**
     * 币别汇率
     */
    public String getCurrExchange_rate() {
        // Same fallback for the rate. calculate() and the edit dialog both depend on this value.
        return headBean != null && !TextUtils.isEmpty(headBean.getExchange_rate()) ? headBean.getExchange_rate() :
                SPUtil.getExchange_rate();
    }
}
