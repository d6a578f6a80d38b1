/*
 * Presenter for a customer contact list screen. It builds request maps, sends them through
 * ApiHelper, and reports results to the attached view while showing and hiding the shared
 * LoadingDialog. requestListData chooses its filter conditions from the jump parameter or the
 * customer id and sends them as JSON strings inside the outer parameter map. requestDelete posts a
 * DeleteCustLinkManPC route call. onCall lets the user pick one of the contact's non-empty numbers
 * and opens the dialer for it. Every network callback checks isDetachView before touching mView.
 */
package com.braralin.supplychain3.mvp_body.custlinkman;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.braralin.supplychain3.bean.CustLinkManBean;
import com.braralin.supplychain3.bean.CustLinkManListBean;
import com.braralin.supplychain3.bean.JumpBiParam;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class CustLinkmanPresenter extends BasePresenterImpl<CustLinkmanContract.View> implements CustLinkmanContract.Presenter {

    @Override
    public void requestListData(String mKeyword, String mOrderType, int pageIndex, String pageSize, String customer_id, JumpBiParam jumpBiParam) {
        //obj参数
        TreeMap<String, Object> objCondition = new TreeMap<>();
        //extend参数
        TreeMap<String, Object> extendCondiction = new TreeMap<>();
        // When jumpBiParam is present, customer_id is not sent. JUMP_TYPE_ACT puts salesman,
        // department and a transaction date range into extendCondiction; any other jump type puts
        // creation-time bounds into objCondition.
        if (jumpBiParam != null) {
            if (JumpBiParam.JUMP_TYPE_ACT == jumpBiParam.getJumpType()) {
                extendCondiction.put("salesman", jumpBiParam.getSalesman());
                extendCondiction.put("salesdept", jumpBiParam.getSalesdept());
                extendCondiction.put("trans_date_begin", jumpBiParam.getStart_date());
                extendCondiction.put("trans_date_end", jumpBiParam.getEnd_date());
            } else {
                objCondition.put("create_time_begin", jumpBiParam.getFromTime());
                objCondition.put("create_time_end", jumpBiParam.getToTime());
            }
        } else {
            objCondition.put("customer_id", customer_id);
        }
        // The keyword is added on every path, even when it is null or empty.
        objCondition.put("keyword", mKeyword);

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        // Both nested condition maps go out as JSON strings rather than nested objects, and
        // TreeMap keeps their keys in sorted order.
        params.put("objCondition", GsonUtil.GsonString(objCondition));
        params.put("PageIndex", pageIndex);
        params.put("orderType", mOrderType);
        // No sort specification is sent here; the caller's orderType is the only ordering-related
        // value.
        params.put("orderByJson", "");
        params.put("PageSize", pageSize);
        params.put("extendCondiction", GsonUtil.GsonString(extendCondiction));
        LoadingDialog.getInstance().show(mView.getContext(), "正在加载...", false);
        if (isDetachView()) return;
        ApiHelper.getInstance(mView.getContext()).requestOrderSelectListPC(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (isDetachView()) return;
                LoadingDialog.getInstance().hide();
                CustLinkManListBean bean = GsonUtil.GsonToBean(resultStr, CustLinkManListBean.class);
                // A resState of 0 counts as success. Any other value is routed through onError
                // with the server message, so the view still gets responseListDataError and the
                // message is shown.
                if (bean.getResState() == 0) {
                    mView.responseListDataSuccess(bean);
                } else {
                    onError(null, new Exception(bean.getResMessage()));
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView()) return;
                mView.responseListDataError();
                LoadingDialog.getInstance().hide();
                NetException.showError(mView.getContext(), t);
            }
        });
    }

    @Override
    public void requestDelete(String id, String number) {
        //主要的参数
        TreeMap<String, Object> params = new TreeMap<>();
        //paramJson参数
        TreeMap<String, Object> objCondiction = new TreeMap<>();
        objCondiction.put("customer_id", id);
        objCondiction.put("number", number);
        // Unlike the list request, this call sends the stored user ID and password and names the
        // server method in methodType; id and number travel inside paramJson.
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "DeleteCustLinkManPC");
        params.put("paramJson", GsonUtil.GsonString(objCondiction));

        LoadingDialog.getInstance().show(mView.getContext(), "正在加载...", false);
        if (isDetachView()) return;
        ApiHelper.getInstance(mView.getContext()).requestExecuteRoute(params, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean bean, String jsonStr) {
                if (isDetachView()) return;
                LoadingDialog.getInstance().hide();
                // Only resState 0 triggers deleteSuccess, but the server message is toasted in
                // both cases.
                if (bean.getResState() == 0) {
                    mView.deleteSuccess();
                }
                ToastUtil.show(mView.getContext(), bean.getResMessage());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (isDetachView()) return;
                LoadingDialog.getInstance().hide();
                NetException.showError(mView.getContext(), t);
            }
        });
    }

    @Override
    public void onCall(CustLinkManBean bean) {
        // Tel is collected before mobile, and null or empty values are skipped. The list therefore
        // holds zero, one or two entries in that order; with none, a toast replaces the dialog.
        String tel = bean.getTel();
        String mobile = bean.getMobile();
        final List<SelectFromListBean> selectFromList = new ArrayList<>();

        if (!TextUtils.isEmpty(tel)) {
            SelectFromListBean bean1 = new SelectFromListBean(tel);
            selectFromList.add(bean1);
        }
        if (!TextUtils.isEmpty(mobile)) {
            SelectFromListBean bean2 = new SelectFromListBean(mobile);
            selectFromList.add(bean2);
        }

        if (selectFromList.size() == 0) {
            ToastUtil.show(mView.getContext(),"未填写号码");
        } else {
            SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();
            Bundle bundle = new Bundle();
            // The cast succeeds because ArrayList implements Serializable.
            bundle.putSerializable("SelectFromList", (Serializable) selectFromList);
            bundle.putString("title", "选择拨打号码");
            fromDialogFragment.setArguments(bundle);
            // The view's context must be an Activity, otherwise this cast throws
            // ClassCastException.
            fromDialogFragment.show( ((Activity) mView.getContext()).getFragmentManager(), "SelectFromDialog");
            fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
                @Override
                public void onItemClick(int position) {
                    // The position indexes the captured selectFromList. For example, with only a
                    // mobile number filled in, position 0 is that mobile entry.
                    SelectFromListBean bean = selectFromList.get(position);
                    // Whatever getFun_Name returns for the chosen entry is what gets dialed.
                    String fun_name = bean.getFun_Name();
                    call(fun_name);
                }
            });
        }
    }

    private void call(String phone){
        //用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mView.getContext().startActivity(intent);

    }
}
