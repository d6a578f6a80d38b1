/*
 * Fetches the approval center's pending counts from the BillApprovedCenter web method and turns
 * them into a fixed list of nine module groups for the news page. requestData sends the stored
 * user id and password, parses the reply, and on a zero result state hands the groups built by
 * getListByResult to the caller's CallBack. getListByResult matches each locally configured
 * approval function against the server entries by web type id, copies the server's module id and
 * quantity onto it, and files it under its module group. updateUnReadAllQty then posts the summed
 * quantity as an event before the CallBack receives the list.
 */
package com.braralin.supplychain3.mvp_body.newspage;

import android.content.Context;
import android.support.annotation.NonNull;

import com.braralin.supplychain3.bean.BillApprovedCenterListBean;
import com.braralin.supplychain3.bean.FunBean;
import com.braralin.supplychain3.config.FunConfig;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class GetApproveDataUtils {

    /**
     * The success and error paths both hide the shared LoadingDialog before calling back, so a
     * caller that shows it before the request can expect it to be dismissed.
     */
    public void requestData(final Context context , final CallBack callBack) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userId", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("strCondition", "");
        ApiHelper.getInstance(context).requestMethod("BillApprovedCenter", params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                try {
                    LoadingDialog.getInstance().hide();
                    BillApprovedCenterListBean bean = GsonUtil.GsonToBean(resultStr, BillApprovedCenterListBean.class);
                    // A non-zero result state skips responseData, but showError(false) below still
                    // runs, so the caller sees neither an error nor new data.
                    if (bean.getResState() == 0) {
                        List<FunBean> rootList = getListByResult(bean);
                        callBack.responseData(rootList);
                    }
                    callBack.showError(false);
                } catch (Exception e) {
                    callBack.showError(true);
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                callBack.showError(true);
            }
        });
    }

    @NonNull
    private List<FunBean> getListByResult(BillApprovedCenterListBean bean) {
        List<FunBean> rootList = new ArrayList<>();
        FunBean purBean = new FunBean("采购");
        FunBean midBean = new FunBean("销售");
        FunBean invBean = new FunBean("库存");
        FunBean payBean = new FunBean("应收\n应付");
        FunBean sfcBean = new FunBean("生产");
        FunBean qucBean = new FunBean("质检");
        FunBean crmBean = new FunBean("CRM");
        FunBean finBean = new FunBean("金融服务");
        FunBean sysBean = new FunBean("系统");


        // The configured entries themselves get mod_id and quantity written onto them and are the
        // objects placed into the group body lists.
        List<FunBean> allFun = FunConfig.getApprAllFun();
        for (FunBean location : allFun) {
            for (FunBean server : bean.getDataList()) {
                String location_web_type_id = location.getWeb_type_id();
                String server_web_type_id = server.getWeb_type_id();
                // A configured entry with no matching server entry joins no group, and a null
                // local web_type_id throws here, which ends in showError(true).
                if (location_web_type_id.equals(server_web_type_id)) {
                    location.setMod_id(server.getMod_id());
                    location.setQuantity(server.getQuantity());
                    // A mod_id outside these nine cases is still copied onto the entry, but the
                    // entry joins no group, and a null mod_id throws. Example: two PUR entries
                    // with quantities "3" and "5" raise purBean's total by 8 and both land in its
                    // body list.
                    switch (location.getMod_id()) {
                        case "PUR":
                            purBean.setTotal(purBean.getTotal() + ConvertUtils.toInt(location.getQuantity()));
                            purBean.getBodyList().add(location);
                            break;
                        case "SAL":
                            midBean.setTotal(midBean.getTotal() + ConvertUtils.toInt(location.getQuantity()));
                            midBean.getBodyList().add(location);
                            break;
                        case "INV":
                            invBean.setTotal(invBean.getTotal() + ConvertUtils.toInt(location.getQuantity()));
                            invBean.getBodyList().add(location);
                            break;
                        case "SFC":
                            sfcBean.setTotal(sfcBean.getTotal() + ConvertUtils.toInt(location.getQuantity()));
                            sfcBean.getBodyList().add(location);
                            break;
                        case "QUC"://质检
                            qucBean.setTotal(qucBean.getTotal() + ConvertUtils.toInt(location.getQuantity()));
                            qucBean.getBodyList().add(location);
                            break;
                        case "CRM"://CRM
                            crmBean.setTotal(crmBean.getTotal() + ConvertUtils.toInt(location.getQuantity()));
                            crmBean.getBodyList().add(location);
                            break;
                        case "FIN"://金融服务
                            finBean.setTotal(finBean.getTotal() + ConvertUtils.toInt(location.getQuantity()));
                            finBean.getBodyList().add(location);
                            break;
                        case "SYS"://系统
                            sysBean.setTotal(sysBean.getTotal() + ConvertUtils.toInt(location.getQuantity()));
                            sysBean.getBodyList().add(location);
                            break;
                        // ACT entries go to the group built with the two-line label, which is
                        // fourth in the returned list.
                        case "ACT":
                            payBean.setTotal(payBean.getTotal() + ConvertUtils.toInt(location.getQuantity()));
                            payBean.getBodyList().add(location);
                            break;
                    }
                }
            }
        }

        // Every group is added in this fixed order whether or not it received entries, so the
        // returned list always holds nine groups.
        rootList.add(purBean);
        rootList.add(midBean);
        rootList.add(invBean);
        rootList.add(payBean);
        rootList.add(sfcBean);
        rootList.add(qucBean);
        rootList.add(crmBean);
        rootList.add(finBean);
        rootList.add(sysBean);

        updateUnReadAllQty(rootList);
        return rootList;
    }

    /**
     * Adds up every group's total and posts the sum as a string under the ec_news_unappred_qty
     * key. If the PUR group holds 8 and the others hold 0, the payload is "8".
     */
    private void updateUnReadAllQty(List<FunBean> rootList) {
        int total = 0;
        for (FunBean funBean : rootList) {
            total += funBean.getTotal();
        }
        Event<String> event = new Event<String>("ec_news_unappred_qty", total + "");
        EventBusUtil.sendEvent(event);
    }

    /**
     * Implemented by the caller. On success both methods fire, responseData first and then
     * showError(false).
     */
    public interface CallBack {
        void responseData(List<FunBean> funList);

        void showError(boolean isError);
    }


}
