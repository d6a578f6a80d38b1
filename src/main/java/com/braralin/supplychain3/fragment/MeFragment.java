/*
 * The "Me" tab. Its header shows company name, user name and logo, all taken from values cached in
 * SPUtil. Below that is a non-scrolling menu built from MeListBean entries, and onItemClick
 * dispatches on each entry's label text. Header buttons and most menu items open their screens
 * only through LimitDialog permission checks, and some are also gated by BaseConfig.checkIsHK.
 * EventBus events refresh the header in place. Two network paths exist: an ERP login code fetched
 * by ApiHelper2 and shown in a four-box popup, and a ValidRZInfo SOAP check that returns through
 * handlerMessage. Merchant settings open only after that check; otherwise the certification dialog
 * appears.
 */
package com.braralin.supplychain3.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.AboutActivity;
import com.braralin.supplychain3.activity.BusinessSettingListActivity;
import com.braralin.supplychain3.activity.InvitationActivity;
import com.braralin.supplychain3.activity.PushSettingActivity;
import com.braralin.supplychain3.activity.RegisterCompanyMessageActivity;
import com.braralin.supplychain3.activity.ReportWebActivity;
import com.braralin.supplychain3.activity.SuggestionFeedbackActivity;
import com.braralin.supplychain3.activity.UserInfoActivity;
import com.braralin.supplychain3.adapter.MeListAdapter;
import com.braralin.supplychain3.base.BaseConfig;
import com.braralin.supplychain3.base.BaseFragment;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.ApproveMessageBean;
import com.braralin.supplychain3.bean.MeListBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.UserInfoBean;
import com.braralin.supplychain3.callback.IItemClick;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp_body.addcustcard.CustBankListActivity;
import com.braralin.supplychain3.network.ApiHelper2;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.ImageLoaderUtil;
import com.braralin.supplychain3.utils.ImageLoaderUtil1;
import com.braralin.supplychain3.utils.PopupUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.ksoap2.serialization.SoapObject;

import retrofit2.Call;
import retrofit2.Response;

public class MeFragment extends BaseFragment implements IItemClick, CommonDialog.OnDialogListener {

    /**
     * Cached so the view and its EventBus registration are created once per fragment instance;
     * later onCreateView calls return the same view.
     */
    private View rootView;

    private RecyclerView recyclerView;

    private TextView tv_userName, tv_companyName;

    private ImageView iv_head;//用户头像

    /**
     * Built in initView. Because entries are added conditionally, positions can shift, so
     * onItemClick looks entries up by label rather than by index.
     */
    private List<MeListBean> list;

    /**
     * mPopupWindow and popView are set when the code popup opens, so requestErpCode can refresh an
     * open popup instead of opening a new one.
     */
    private PopupWindow mPopupWindow;
    View popView = null;
    /**
     * Header data copied from SPUtil; its chn_name is also reused in the invite bundles in
     * onClick.
     */
    private UserInfoBean bean = new UserInfoBean();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration happens only on the first inflate and is paired with unregister in
        // onDestroy, not onDestroyView.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_me, container, false);
            EventBusUtil.register(this);
            initView();
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so views can be updated directly. For the logo event, the data
     * is a path appended to Config.ImgUrlLocal. For the user-name event, the name is reread from
     * SPUtil rather than taken from the event.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Event<String> e) {
        switch (e.getCode()) {
            case "logo_event_code":
                // 公司Logo修改
                ImageLoaderUtil.showImage(Config.ImgUrlLocal + e.getData(), iv_head);
                break;
            case "company_name_event_code":
                tv_companyName.setText(e.getData());
                break;
            case "UPDATE_USER_NAME":
                tv_userName.setText(SPUtil.getUserName());
                break;
        }
    }

    private void initView() {
        recyclerView = rootView.findViewById(R.id.recyclerView);
        tv_userName = rootView.findViewById(R.id.tv_userName);
        tv_companyName = rootView.findViewById(R.id.tv_companyName);
        iv_head = rootView.findViewById(R.id.iv_head);

        // The invite ids registered below are matched in onClick, which checks them against
        // BaseConfig.checkIsHK and LimitDialog.
        rootView.findViewById(R.id.iv_head).setOnClickListener(this);
        rootView.findViewById(R.id.ll_bankCard).setOnClickListener(this);
        rootView.findViewById(R.id.ll_collect).setOnClickListener(this);
        rootView.findViewById(R.id.btn_pay).setOnClickListener(this);
        rootView.findViewById(R.id.btn_scan).setOnClickListener(this);

        // 邀请返点客户
        rootView.findViewById(R.id.tv_invite_news).setOnClickListener(this);
        // 邀请员工
        rootView.findViewById(R.id.tv_invite_sale).setOnClickListener(this);
        // 邀请供应商
        rootView.findViewById(R.id.tv_invite_work).setOnClickListener(this);

        list = new ArrayList<>();
        // This item, and the ERP item below, appear only when their flags are set. That is why a
        // fixed index would not find a given entry.
        if (BaseConfig.isASE()) {
            list.add(new MeListBean(R.drawable.ic_me_coupon, "区块链钱包"));
        }
        list.add(new MeListBean(R.drawable.ic_me_company_info, "企业信息"));
        list.add(new MeListBean(R.drawable.ic_personal_jurisdiction, "权限设置"));
        list.add(new MeListBean(R.drawable.ic_me_user_info, "我的信息"));
        list.add(new MeListBean(R.drawable.ic_merchants_setting, "商户设置"));
        list.add(new MeListBean(R.drawable.ic_mi_yinhangka, "付款银行卡"));

        if (SPUtil.isShowErpCode()) {
            list.add(new MeListBean(R.drawable.ic_erp_code, "ERP登录验证码"));
        }
        list.add(new MeListBean(R.drawable.ic_me_settings, "设置"));
        list.add(new MeListBean(R.drawable.ic_me_news_push, "消息推送"));
        list.add(new MeListBean(R.drawable.ic_me_question, "常见问题"));
        list.add(new MeListBean(R.drawable.ic_personal_feedback, "意见反馈"));
        list.add(new MeListBean(R.drawable.ic_me_about_us, "关于我们"));

        // This must run after the views are found and the list is filled, since setHeadData uses
        // both. initDialog prepares the dialog that response shows.
        setHeadData();
        initDialog();
    }

    /**
     * Built once and reused; the title is passed as the "title" argument. With this fragment as
     * listener, onConfirm leads to company registration.
     */
    private void initDialog() {
        dialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "请先进行企业认证");
        dialog.setArguments(bundle);
        dialog.setOnDialogListener(this);
    }

    @Override
    public void onConfirm() {
        CommonUtil.gotoActivity(getActivity(), RegisterCompanyMessageActivity.class);
    }

    /**
     * The logo is loaded from Config.ImgUrlIP plus the stored path; the event handler instead uses
     * ImgUrlLocal.
     */
    private void setHeadData() {
        bean.setChn_name(SPUtil.getCompanyName());
        bean.setAddress(SPUtil.getChn_Addr());
        bean.setContact(SPUtil.getLink_Man());
        bean.setZipCode(SPUtil.getZip_Code());
        bean.setTel(SPUtil.getMob_No());
        bean.setImgHead(SPUtil.getCompanyLogo());
        tv_companyName.setText(bean.getChn_name());
        tv_userName.setText(SPUtil.getUserName());
        ImageLoaderUtil1.showImage(Config.ImgUrlIP, bean.getImgHead(), iv_head);

        MeListAdapter adapter = new MeListAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
        adapter.setIItemClick(this);
        /*创建布局管理*/
        LinearLayoutManager llm = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(llm);
    }

    @Override
    public void onClick(View view) {
        // One bundle is shared by the invite cases; only the case that runs fills it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_head:
                // Opens the target only through LimitDialog.checkLimit, which is given a
                // permission code and an action name.
                LimitDialog.checkLimit(getActivity(), RegisterCompanyMessageActivity.class, null, "0609", "Select");
                break;
            case R.id.btn_scan:
                ToastUtil.show(getActivity(), "此版本不支持此项功能");
                break;
            // 收藏
            case R.id.ll_collect:
                ToastUtil.show(getActivity(), "此版本不支持此项功能");
                break;
            case R.id.ll_bankCard:
                ToastUtil.show(getActivity(), "此版本不支持此项功能");
                break;
            case R.id.btn_pay:
                ToastUtil.show(getActivity(), "此版本不支持此项功能");
                break;
            // 邀请返点客户
            case R.id.tv_invite_news:
                // When checkIsHK returns true, this tap does nothing further here. The customer
                // and supplier invites also pass the company name and a userType; the colleague
                // invite does not.
                boolean checkIsHK = BaseConfig.checkIsHK(getActivity());
                if (!checkIsHK) {
                    bundle.putString("invite_type", "invite_customer");
                    bundle.putString("chn_name", bean.getChn_name());
                    bundle.putString("userType", "CUST");
                    LimitDialog.checkLimit(getActivity(), InvitationActivity.class, bundle, "0904", "Add");
                }
                break;
            case R.id.tv_invite_sale://邀请员工
                boolean checkIsHK0 = BaseConfig.checkIsHK(getActivity());
                if (!checkIsHK0) {
                    bundle.putString("invite_type", "invite_colleagues");
                    LimitDialog.checkLimit(getActivity(), InvitationActivity.class, bundle, "0904", "Add");
                }
                break;
            case R.id.tv_invite_work://邀请供应商
                boolean checkIsHK1 = BaseConfig.checkIsHK(getActivity());
                if (!checkIsHK1) {
                    bundle.putString("invite_type", "invite_supplier");
                    bundle.putString("chn_name", bean.getChn_name());
                    bundle.putString("userType", "VENDOR");
                    LimitDialog.checkLimit(getActivity(), InvitationActivity.class, bundle, "0904", "Add");
                }
                break;
        }
    }


    /**
     * The label string is the key, so a label renamed in initView must be renamed here too, or the
     * item falls to the default toast. Labels such as "设置" and "常见问题" have no case and always
     * reach the default.
     */
    @Override
    public void onItemClick(int position) {
        MeListBean bean = list.get(position);
        Bundle bundle = new Bundle();
        switch (bean.getMeIconDescr()) {
            case "区块链钱包":
                bundle.putString("tag", "block");
                CommonUtil.gotoActivity(getActivity(), ReportWebActivity.class, bundle);
                break;
            case "消息推送":
                CommonUtil.gotoActivity(getActivity(), PushSettingActivity.class);
                break;
            case "我的信息":
                CommonUtil.gotoActivity(getActivity(), UserInfoActivity.class);
                break;
            case "关于我们":
                CommonUtil.gotoActivity(getActivity(), AboutActivity.class);
                break;
            case "企业信息":
                LimitDialog.checkLimit(getActivity(), RegisterCompanyMessageActivity.class, null, "0609", "Select");
                break;
            case "商户设置":
                boolean checkIsHK = BaseConfig.checkIsHK(getActivity());
                if (!checkIsHK) {
                    // requestValidRZInfo runs only when the permission callback reports the action
                    // as valid.
                    LimitDialog.checkLimitA(getActivity(), "0918", "Select", new LimitDialog.OnCheckLimitListener() {
                        @Override
                        public void isValid(Bundle bundle) {
                            requestValidRZInfo(Config.ValidRZInfo);
                        }
                    });
                }
                break;
            case "意见反馈":
                CommonUtil.gotoActivity(getActivity(), SuggestionFeedbackActivity.class);
                break;
            case "付款银行卡":
                bundle.putString("orderType", "BankCard");
                LimitDialog.checkLimit(getActivity(), CustBankListActivity.class, bundle, "0916", "Select");
                break;
            case "ERP登录验证码": {
                requestErpCode();
                break;
            }
            default:
                ToastUtil.show(getActivity(), "此版本不支持此项功能");
                break;
        }
    }

    /**
     * Outside touches are disabled, so the popup closes only through tv_close. tv_confirm fetches
     * a fresh code, which requestErpCode writes into this same popView while the popup is showing.
     */
    private void openCodeDialog(final String code) {
        mPopupWindow = PopupUtil.showSmallCenter(getActivity(), R.layout.pop_get_erp_code, new PopupUtil.ShowListener() {
            @Override
            public void onShow(View view, final PopupWindow popupWindow) {
                MeFragment.this.popView = view;
                popupWindow.setOutsideTouchable(false);
                view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 调重新获取验证码逻辑
                        requestErpCode();
                    }
                });
                view.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupWindow.dismiss();
                    }
                });
                updateCodeValue(view, code);
            }
        });
    }

    /**
     * Each of the first four characters goes into its own box, and extra characters are ignored. A
     * shorter code, such as "123", fills three boxes and then throws at chars[3]; the catch
     * swallows that, leaving the fourth box as it was.
     */
    private void updateCodeValue(View view, String code) {
        try {
            char[] chars = code.toCharArray();
            setRidValue(R.id.tv_1, chars[0], view);
            setRidValue(R.id.tv_2, chars[1], view);
            setRidValue(R.id.tv_3, chars[2], view);
            setRidValue(R.id.tv_4, chars[3], view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setRidValue(int rid, char chars, View view) {
        TextView viewById = (TextView) view.findViewById(rid);
        ViewUtils.setText(viewById, chars);
    }

    /**
     * Sends the stored user ID and password. On success, a non-empty Trans_No is treated as the
     * code, and the server message is toasted whether or not a code came back. On error, the
     * dialog is hidden and NetException reports the failure.
     */
    private void requestErpCode() {
        LoadingDialog.getInstance().showLoading(getActivity(), false);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userId", SPUtil.getUserID());
        params.put("userPwd", SPUtil.getUserPwd());
        ApiHelper2.getInstance(getActivity()).requestMethod("GetErpLoginCheckCode", params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                LoadingDialog.getInstance().hide();

                ResCommBean resCommBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
                String trans_no = resCommBean.getTrans_No();
                if (!TextUtils.isEmpty(trans_no)) {
                    // The code is written in place only when a popup view exists and the window is
                    // still showing. After the popup is closed, a new one is opened.
                    if (popView != null && mPopupWindow.isShowing()) {
                        updateCodeValue(popView, trans_no);
                    } else {
                        openCodeDialog(trans_no);
                    }
                }
                ToastUtil.show(getActivity(), resCommBean.getResMessage());
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(getActivity(), t);
            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case Config.ValidRZInfo:
                response((SoapObject) msg.obj);
                break;
        }
    }

    /**
     * The SOAP call runs through app.getPools() with the platform ID. Config.ValidRZInfo is the
     * what code that handlerMessage matches to route the result to response.
     */
    private void requestValidRZInfo(final int what) {
        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("platformId", SPUtil.getPlatformID());
                SoapObject soapObject = WebService3.requestCommon(Config.LoginRegisterWS, "ValidRZInfo", params, "查询所有认证信息是否认证", 60000);
                sendMessage(what, soapObject);
            }
        });
    }

    /**
     * Created in initDialog during initView, so it exists before any ValidRZInfo response arrives.
     */
    private CommonDialog dialog;

    /**
     * Merchant settings open only when resState is 0 and both Company_Success and Juri_Success
     * equal 2. For example, 2 and 1 shows the certification dialog instead. A nonzero resState
     * toasts the server message, and a null result or bad JSON falls into the catch and shows the
     * network error toast.
     */
    private void response(final SoapObject result) {
        LoadingDialog.getInstance().hide();
        try {
            String jsonStr = result.getProperty(0).toString();
            ApproveMessageBean bean = GsonUtil.GsonToBean(jsonStr, ApproveMessageBean.class);
            if (bean.getResState() == 0) {
                if (bean.getCompany_Success() == 2 && bean.getJuri_Success() == 2) {
                    CommonUtil.gotoActivity(getActivity(), BusinessSettingListActivity.class);
                } else {
                    dialog.show(getActivity().getFragmentManager(), "dialog");
                }
            } else {
                ToastUtil.show(getActivity(), bean.getResMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showNetWorkErrer(getActivity());
        }
    }
}
