/*
 * A full-screen popup that shows CRM functions as four titled grid sections and opens the screen
 * for the entry the user taps. The constructor runs init, initData and initView in that order:
 * init inflates and configures the window, initData fills the section list, and initView hands
 * that list to the adapter and registers this popup for its clicks. onItemClick finds the tapped
 * entry by section and grid index, then chooses a target by the entry's label text, mostly through
 * LimitDialog.checkLimit with a function code. The business report entry goes through showDialog
 * instead, which chains a permission request and a default-salesman lookup before opening a web
 * report.
 */
package com.braralin.supplychain3.widget.popwindow;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.CrmWebBIActivity;
import com.braralin.supplychain3.activity.VisitTypeActivity;
import com.braralin.supplychain3.adapter.MenuListAdapter1;
import com.braralin.supplychain3.base.BaseConfig;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.DefSalesBean;
import com.braralin.supplychain3.bean.MenuBean;
import com.braralin.supplychain3.bean.MenuListBean;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.mvp_body.CustomerLableList.CustomerLableListActivity;
import com.braralin.supplychain3.mvp_body.LeaveTabList.LeaveTabListActivity;
import com.braralin.supplychain3.mvp_body.TaskTabList.TaskTabListActivity;
import com.braralin.supplychain3.mvp_body.UserLogList.UserLogListActivity;
import com.braralin.supplychain3.mvp_body.WorkPlan.WorkPlanTabList.WorkPlanTabListActivity;
import com.braralin.supplychain3.mvp_body.bizvisitlist.CrmBizListActivity;
import com.braralin.supplychain3.mvp_body.crmcuststage.CRMCustStageListActivity;
import com.braralin.supplychain3.mvp_body.crmlist.CRMListActivity;
import com.braralin.supplychain3.mvp_body.crmsign.CRMSignActivity;
import com.braralin.supplychain3.mvp_body.crmsignrecord.CRMSignRecordListActivity;
import com.braralin.supplychain3.mvp_body.crmworkschedule.CRMWorkScheduleListActivity;
import com.braralin.supplychain3.mvp_body.visitplanlist.VisitPlanListActivity;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class CRMPopMenu extends PopupWindow implements MenuListAdapter1.OnItemClick1 {
    /**
     * The Activity used to inflate views, build the adapter, run permission checks, launch screens
     * and show the loading dialog and toasts.
     */
    Activity  mContext;
    /**
     * Inflated once in init; initView later looks up the recycler view and close button inside it.
     */
    private View mConentView;
    /**
     * The menu sections in display order; onItemClick indexes into this same list, so its order
     * decides which entry a position pair resolves to.
     */
    private List<MenuListBean> list = new ArrayList<MenuListBean>();

    /**
     * The call order matters: initView reads mConentView from init and the list filled by
     * initData, so moving it earlier would fail to find the views or show an empty menu.
     */
    public CRMPopMenu(Activity context) {
        this.mContext=context;
        init(context);
        initData();
        initView();


    }

    private void init(Activity context) {
        // With a null root the layout's own root size is not applied, which is why width and
        // height are set explicitly below.
        mConentView = LayoutInflater.from(context).inflate(R.layout.popwindow_crm_menu, null, false);
        setContentView(mConentView);
        //设置弹出窗体的宽和高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // Matching parent on both axes makes the popup cover the whole screen.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);//全屏弹出

        //设置弹出窗体可点击
        setFocusable(true);

        //设置点击菜单以外其他地方以及返回键弹出框消失
        setOutsideTouchable(true);
        //设置弹出窗体动画效果
        setAnimationStyle(R.style.popwindow_scale);

        update();
    }

    /**
     * Each label written here is also the key the switch in onItemClick matches on, so renaming a
     * label means changing the matching case too.
     */
    private void initData() {
        List<MenuBean> grid0 = new ArrayList<MenuBean>();
        grid0.add(new MenuBean(R.drawable.ic_crm_salesclue, "销售线索", R.color.gray4));
        grid0.add(new MenuBean(R.drawable.ic_crm_boxclue, "线索池", R.color.gray4));
        grid0.add(new MenuBean(R.drawable.ic_crm_customer, "客户", R.color.gray4));
        grid0.add(new MenuBean(R.drawable.ic_crm_sea, "公海", R.color.gray4));
        grid0.add(new MenuBean(R.drawable.ic_crm_idear, "商机", R.color.gray4));
        grid0.add(new MenuBean(R.drawable.ic_crm_progress, "销售流程", R.color.gray4));

        List<MenuBean> grid1 = new ArrayList<MenuBean>();
        grid1.add(new MenuBean(R.drawable.ic_crm_plan, "拜访计划", R.color.gray4));
        grid1.add(new MenuBean(R.drawable.ic_crm_sign, "外勤签到", R.color.gray4));
        grid1.add(new MenuBean(R.drawable.ic_crm_sum, "拜访总结", R.color.gray4));
        grid1.add(new MenuBean(R.drawable.ic_crm_approve, "外勤审批", R.color.gray4));
        grid1.add(new MenuBean(R.drawable.ic_crm_record, "外勤跟踪", R.color.gray4));
        grid1.add(new MenuBean(R.drawable.ic_vis_type, "拜访类型", R.color.gray4));

        List<MenuBean> grid2 = new ArrayList<MenuBean>();
        grid2.add(new MenuBean(R.drawable.ic_biz_bi, "商机报表", R.color.gray4));
        grid2.add(new MenuBean(R.drawable.ic_funnel, "销售漏斗", R.color.gray4));
        grid2.add(new MenuBean(R.drawable.icon_crm_act, "销售活动统计", R.color.gray4));
        grid2.add(new MenuBean(R.drawable.ic_biz_trend, "商机趋势", R.color.gray4));
        grid2.add(new MenuBean(R.drawable.ic_kpi, "KPI报表", R.color.gray4));
        grid2.add(new MenuBean(R.drawable.ic_kpi, "计划工作统计", R.color.gray4));

        List<MenuBean> grid3 = new ArrayList<MenuBean>();
        // When BaseConfig.isApp() is false, 日程 and 请假单 come first and this section holds 6
        // entries; otherwise it holds 4, and 工作计划 sits at grid index 0.
        if(!BaseConfig.isApp()){
            grid3.add(new MenuBean(R.drawable.ic_date_plan, "日程", R.color.gray4));
            grid3.add(new MenuBean(R.drawable.ic_leave, "请假单", R.color.gray4));
        }
        grid3.add(new MenuBean(R.drawable.ic_work_plan, "工作计划", R.color.gray4));
        grid3.add(new MenuBean(R.drawable.ic_task, "任务", R.color.gray4));
        grid3.add(new MenuBean(R.drawable.ic_crm_tag, "客户标签", R.color.gray4));
        grid3.add(new MenuBean(R.drawable.ic_leave, "系统日志", R.color.gray4));

        // The order of these four adds fixes the section index: 0 sales tracking, 1 field visits,
        // 2 reports, 3 internal management.
        list.add(new MenuListBean("销售跟踪", grid0));
        list.add(new MenuListBean("外勤拜访", grid1));
        list.add(new MenuListBean("报表", grid2));
        list.add(new MenuListBean("内部管理", grid3));
    }

    private void initView() {

        RecyclerView recyclerView = (RecyclerView) mConentView.findViewById(R.id.recyclerView);
        // The adapter gets the same list object that onItemClick reads, so both see identical
        // sections.
        MenuListAdapter1 adapter = new MenuListAdapter1(mContext, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // Registering this popup as the adapter's OnItemClick1 listener is the only route by which
        // a tap reaches onItemClick.
        adapter.setOnItemClick(this);

        // The close icon dismisses the popup without taking any other action.
        View viewById = mConentView.findViewById(R.id.iv_close1);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void onItemClick(int position, int gridPosition) {
        // position picks the section and gridPosition picks the entry inside it; for example, (1,
        // 1) resolves to 外勤签到. An out-of-range index throws from List.get.
        MenuListBean item = list.get(position);
        MenuBean bean = item.getList().get(gridPosition);
        Bundle bundle = new Bundle();

        // A String switch compares labels with equals; there is no default case, so a label with
        // no matching case does nothing. Each case puts its extras into the bundle before calling
        // checkLimit with the target class, the bundle, a function code and the "Select" action.
        switch (bean.getDesc()) {
            case "销售线索":
                // The "type" extra tells CRMListActivity which list to show. Sales leads and the
                // lead pool share code 0641, and customers and the public pool share code 0605.
                bundle.putInt("type", CRMListActivity.TYPE_SALE);
                LimitDialog.checkLimit(mContext, CRMListActivity.class, bundle, "0641", "Select");
                break;
            case "线索池":
                bundle.putInt("type", CRMListActivity.TYPE_CLUE_POOL);
                LimitDialog.checkLimit(mContext, CRMListActivity.class, bundle, "0641", "Select");
                break;
            case "客户":
                bundle.putInt("type", CRMListActivity.TYPE_CUST);
                LimitDialog.checkLimit(mContext, CRMListActivity.class, bundle, "0605", "Select");
                break;
            case "公海":
                bundle.putInt("type", CRMListActivity.TYPE_HIGH_SEAS);
                LimitDialog.checkLimit(mContext, CRMListActivity.class, bundle, "0605", "Select");
                break;
            case "外勤签到":
                // These cases pass an empty bundle, so the target screen gets no extras from the
                // menu.
                LimitDialog.checkLimit(mContext, CRMSignActivity.class, bundle, "0646", "Select");
                break;
            case "外勤跟踪":
                // Tracking (TYPE_RECORD) and approval (TYPE_APPRAVE) open the same record list and
                // differ only by this value.
                bundle.putInt("type", CRMSignRecordListActivity.TYPE_RECORD);
                LimitDialog.checkLimit(mContext, CRMSignRecordListActivity.class, bundle, "0646", "Select");
                break;
            case "拜访计划":
                LimitDialog.checkLimit(mContext, VisitPlanListActivity.class, bundle, "0647", "Select");
                break;
            case "商机":
                // orderType lets CrmBizListActivity tell business opportunities apart from visit
                // summaries (VisitSum below), which are checked under codes 0649 and 0648.
                bundle.putString("orderType", "Business");
                LimitDialog.checkLimit(mContext, CrmBizListActivity.class, bundle, "0649", "Select");
                break;
            case "外勤审批":
                bundle.putInt("type", CRMSignRecordListActivity.TYPE_APPRAVE);
                LimitDialog.checkLimit(mContext, CRMSignRecordListActivity.class, bundle, "0646", "Select");
                break;
            case "拜访总结":
                bundle.putString("orderType", "VisitSum");
                LimitDialog.checkLimit(mContext, CrmBizListActivity.class, bundle, "0648", "Select");
                break;
            case "拜访类型":
                LimitDialog.checkLimit(mContext, VisitTypeActivity.class, bundle, "0658", "Select");
                break;
            case "销售流程":
                LimitDialog.checkLimit(mContext, CRMCustStageListActivity.class, bundle, "0650", "Select");
                break;
            case "商机报表":
                // Unlike the other entries, the business report skips LimitDialog: showDialog
                // checks the permission over the network and also needs a default salesman.
                showDialog("0653", bundle, bean.getDesc());
                break;
            case "销售漏斗":
                bundle.putString("title", bean.getDesc());
                // Each web-report case gives CrmWebBIActivity a title, a URL under Config.SALEURI
                // and a funId equal to the code passed to checkLimit.
                bundle.putString("url", Config.SALEURI + "/Page/Sale/sale_funnel.aspx"
                );
                bundle.putString("funId", "17002");
                LimitDialog.checkLimit(mContext, CrmWebBIActivity.class, bundle, "17002", "Select");
                break;
            case "销售活动统计":
                bundle.putString("title", bean.getDesc());
                bundle.putString("url", Config.SALEURI + "/Page/Sale/SalesActivity.aspx"
                );
                bundle.putString("funId", "17009");
                LimitDialog.checkLimit(mContext, CrmWebBIActivity.class, bundle, "17009", "Select");
                break;
            case "商机趋势":
                bundle.putString("title", bean.getDesc());
                bundle.putString("funId", "17029");
                // This URL and the KPI and plan-summary URLs carry an open_agent=app query; the
                // funnel and sales-activity URLs carry none.
                bundle.putString("url", Config.SALEURI + "/Page/CRM/BusinessTrend.aspx?open_agent=app");
                LimitDialog.checkLimit(mContext, CrmWebBIActivity.class, bundle, "17029", "Select");
                break;
            case "KPI报表":
                bundle.putString("title", bean.getDesc());
                bundle.putString("funId", "17030");
                bundle.putString("url", Config.SALEURI + "/Page/Dimension/DimensionReport.aspx?open_agent=app");
                LimitDialog.checkLimit(mContext, CrmWebBIActivity.class, bundle, "17030", "Select");
                break;
            case "工作计划":
                LimitDialog.checkLimit(mContext, WorkPlanTabListActivity.class, bundle, "12004", "Select");
                break;
            case "任务":
                LimitDialog.checkLimit(mContext, TaskTabListActivity.class, bundle, "1203", "Select");
                break;
            case "客户标签":
                LimitDialog.checkLimit(mContext, CustomerLableListActivity.class, bundle, "0605", "Select");
                break;
            case "日程":
                LimitDialog.checkLimit(mContext, CRMWorkScheduleListActivity.class, bundle, "12005", "Select");
                break;
            case "请假单":
                LimitDialog.checkLimit(mContext, LeaveTabListActivity.class, bundle, "12006", "Select");
                break;
            case "系统日志":
                LimitDialog.checkLimit(mContext, UserLogListActivity.class, bundle, "0925", "Select");
                break;
            case "计划工作统计":
                bundle.putString("title", bean.getDesc());
                bundle.putString("funId", "17033");
                bundle.putString("url", Config.SALEURI + "/Page/CRM/PlanSumReport.aspx?open_agent=app");
                LimitDialog.checkLimit(mContext, CrmWebBIActivity.class, bundle, "17033", "Select");
                break;
        }
    }

    //检查权限和默认业务员后打开商机报表
    private void showDialog(String funId, Bundle bundle, final String desc) {
        // A new NetModelImpl is created on every call; nothing is kept between report requests.
        NetModel mNetModel = new NetModelImpl();
        LoadingDialog.getInstance().show(mContext, "正在加载...", false);
        // The funId permission query for "Select" must succeed before the salesman lookup runs. A
        // failure here ends the chain in the outer onError.
        mNetModel.requestSelectFunModule(mContext, funId, "Select", new NetModelImpl.DetailCallBack() {

            @Override
            public void onSuccess(String resultjson) {
                //获取默认业务员
                TreeMap<String, Object> params = new TreeMap<>();
                // The stored user ID and password go with each request, and paramJson is empty
                // because GetDefaultSalesman takes no arguments.
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                params.put("methodType", "GetDefaultSalesman");
                params.put("paramJson", "");
                ApiHelper.getInstance(mContext).requestExecuteRoute(params, new CallBackString() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                        // The loading dialog is hidden on each path that ends the chain, whether
                        // it succeeds, fails or finds no salesman.
                        LoadingDialog.getInstance().hide();
                        DefSalesBean bean = GsonUtil.GsonToBean(resultStr, DefSalesBean.class);

                        // Continues only when resState is 0 and dataList has entries; only the
                        // first entry's salesman is checked.
                        if (bean.getResState() == 0 & CommonUtil.isListEnable(bean.getDataList())) {
                            // An empty salesman shows a toast and opens nothing, so the report can
                            // only be opened after a default salesman is bound.
                            if (TextUtils.isEmpty(bean.getDataList().get(0).getSalesman())) {//没有业务员，提示绑定
                                ToastUtil.show(mContext, "请先绑定默认业务员");
                            } else {
                                bundle.putString("funId", funId);
                                bundle.putString("title", desc);
                                // This report's URL is built on Config.ImgUrlIP, while the other
                                // web reports in this menu use Config.SALEURI.
                                bundle.putString("url", Config.ImgUrlIP + "/Page/Reports/BusinessReport.aspx");
                                CommonUtil.gotoActivity(mContext, CrmWebBIActivity.class, bundle);
                            }
                        } else {
                            // A server-side failure goes to the onError below, so the server's
                            // resMessage is reported through NetException.showError just like a
                            // network failure.
                            onError(null, new Exception(bean.getResMessage()));
                        }
                    }

                    @Override
                    public void onError(Call<String> call, Throwable t) {
                        LoadingDialog.getInstance().hide();
                        NetException.showError(mContext, t);
                    }
                });

            }

            @Override
            public void onError(String error) {

                // When the permission request fails, the error text is shown as a toast and the
                // salesman lookup never runs.
                LoadingDialog.getInstance().hide();
                ToastUtil.show(mContext, error);
            }
        });

    }
}
