/*
 * Keeps a from/to date pair for each of four report types, lets the user change one type's pair
 * through a preset-period list or a date picker, and loads the CRM report for all four. Every
 * change goes through initTime first, then notifies the view, then posts an event carrying that
 * type's range plus all four ranges as JSON. requestBIData sends the same four ranges and hands
 * the view the entry matching the requested type; initTimeByList seeds the ranges from such a
 * report.
 */
package com.braralin.supplychain3.mvp_body.crmbi;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.widget.DatePicker;

import com.braralin.supplychain3.bean.CrmBiBean;
import com.braralin.supplychain3.bean.CrmBiQuery;
import com.braralin.supplychain3.bean.DateRange;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class CrmBIPresenter extends BasePresenterImpl<CrmBIContract.View> implements CrmBIContract.Presenter {

    /**
     * From/to strings for each report type, paired by suffix; they start empty, so a request made
     * before any initTime sends empty ranges.
     */
    private String ft_rp = "", to_rp = "", ft_zb = "", to_zb = "", ft_jy = "", to_jy = "", ft_sc = "", to_sc = "";

    /**
     * Builds a login-plus-method request whose paramJson wraps listTime, itself a JSON string, so
     * the four ranges are JSON-encoded twice.
     */
    public void requestBIData(final String orderType) {
        // TreeMap keeps keys in sorted order, so the parameters come out in a stable order.
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> paramJson = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetCRMReport");
        paramJson.put("listTime", getListTime());
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        if (!isDetachView()) {
            ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new CallBackString() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, String result) {
                    // Checked again because the view may have been detached while the request was
                    // in flight; mView is not touched then.
                    if (!isDetachView()) {
                        LoadingDialog.getInstance().hide();
                        CrmBiBean bean = GsonUtil.GsonToBean(result, CrmBiBean.class);
                        List<CrmBiBean.DataListBean> listBeen = bean.getDataList();
                        // Only a resState of "0" with a non-empty list reaches the view; any other
                        // reply just hides the dialog without telling the view.
                        if ("0".equals(bean.getResState()) && CommonUtil.isListEnable(listBeen)) {
                            for (CrmBiBean.DataListBean dataBean : listBeen) {
                                String oderType = dataBean.getOrderType();
                                // Every entry whose type equals the requested one is delivered, so
                                // duplicates mean several responseData calls and no match means
                                // none; orderType must not be null here.
                                if (orderType.equals(oderType)) {
                                    mView.responseData(listBeen, dataBean);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(Call<String> call, Throwable t) {
                    if (!isDetachView()) {
                        LoadingDialog.getInstance().hide();
                        NetException.showError(getContext(), t);
                    }
                }
            });
        }
    }

    /**
     * Serializes the four stored ranges in the fixed order CustRp, CustZB, OrderJY, SC, each as a
     * CrmBiQuery of type, from and to.
     */
    private String getListTime() {
        List<CrmBiQuery> listBeen = new ArrayList<CrmBiQuery>();
        CrmBiQuery bean1 = new CrmBiQuery("CustRp", ft_rp, to_rp);
        CrmBiQuery bean2 = new CrmBiQuery("CustZB", ft_zb, to_zb);
        CrmBiQuery bean3 = new CrmBiQuery("OrderJY", ft_jy, to_jy);
        CrmBiQuery bean4 = new CrmBiQuery("SC", ft_sc, to_sc);
        listBeen.add(bean1);
        listBeen.add(bean2);
        listBeen.add(bean3);
        listBeen.add(bean4);
        return GsonUtil.GsonString(listBeen);
    }

    @Override
    public void selectTime(final String oderType, final boolean isStartTime, final String startTime, final String endTime) {
        Calendar c = DateUtil.getStringToCalendar("", "");
        DatePickerDialog dialog = new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so 1 is added: year Y, month 0, day 5 gives
                        // "Y-1-5", which getFormatDate then rewrites with the yyyy-MM-dd pattern.
                        String date = String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth);
                        date = DateUtil.getFormatDate(date, "yyyy-MM-dd");
                        // 保存选中时间
                        String ft_rqTop = startTime;
                        String ft_rqDown = endTime;
                        if (isStartTime) {
                            ft_rqTop = date;
                        } else {
                            ft_rqDown = date;
                        }
                        //比较两个时间的大小
                        if (DateUtil.compareDate(ft_rqTop, ft_rqDown, "yyyy-MM-dd") == 1) {
                            ToastUtil.show(getContext(), "开始时间不能大于结束时间");
                            return;
                        }
                        // initTime must come before setEvent, because setEvent reads the stored
                        // fields through getListTime.
                        initTime(oderType, ft_rqTop, ft_rqDown);
                        mView.resultTime(isStartTime, date);
                        setEvent(oderType, ft_rqTop, ft_rqDown);
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    @Override
    public void selectDate(final String oderType) {
        final List<SelectFromListBean> selectFromList = new ArrayList<>();
        selectFromList.add(new SelectFromListBean("今天"));
        selectFromList.add(new SelectFromListBean("本周"));
        selectFromList.add(new SelectFromListBean("上周"));
        selectFromList.add(new SelectFromListBean("本月"));
        selectFromList.add(new SelectFromListBean("上月"));
        selectFromList.add(new SelectFromListBean("本季"));
        selectFromList.add(new SelectFromListBean("上季"));
        selectFromList.add(new SelectFromListBean("本年"));
        selectFromList.add(new SelectFromListBean("上年"));
        //时间维度筛选框
        SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();
        Bundle bundle = new Bundle();
        // The cast succeeds because the runtime list is an ArrayList.
        bundle.putSerializable("SelectFromList", (Serializable) selectFromList);
        bundle.putString("title", "选择时间段");
        fromDialogFragment.setArguments(bundle);
        fromDialogFragment.show(((Activity) getContext()).getFragmentManager(), "SelectFromDialog");
        // The listener is set after show; a click indexes selectFromList, so the dialog's
        // positions must follow the order of this list.
        fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
            @Override
            public void onItemClick(int position) {
                SelectFromListBean bean = selectFromList.get(position);
                String fun_name = bean.getFun_Name();
                String FromTime = "";
                String ToTime = "";
                // Each label picks its own DateUtil pair; the quarter cases build Date objects and
                // convert their millis to strings.
                switch (fun_name) {
                    case "今天":
                        FromTime = DateUtil.getTodayDate();
                        ToTime = DateUtil.getTodayDate();
                        break;
                    case "本周":
                        FromTime = DateUtil.getWeekFristDay();
                        ToTime = DateUtil.getWeekLastDay();
                        break;
                    case "上周":
                        FromTime = DateUtil.getUpWeekFristDay();
                        ToTime = DateUtil.getUpWeekLastDay();
                        break;
                    case "本月":
                        FromTime = DateUtil.getMonthFristDay();
                        ToTime = DateUtil.getMonthLastDay(1);
                        break;
                    case "上月":
                        FromTime = DateUtil.getMonthFristDay(-1);
                        ToTime = DateUtil.getMonthLastDay(0);
                        break;
                    case "本季":
                        Date s = DateUtil.getFirstDayOfQuarter(new Date());
                        Date e = DateUtil.getLastDayOfQuarter(new Date());
                        FromTime = DateUtil.getLongToString(s.getTime());
                        ToTime = DateUtil.getLongToString(e.getTime());
                        break;
                    case "上季":
                        DateRange dateRange = DateUtil.getLastQuarter();
                        s = dateRange.getStart();
                        e = dateRange.getEnd();
                        FromTime = DateUtil.getLongToString(s.getTime());
                        ToTime = DateUtil.getLongToString(e.getTime());
                        break;
                    case "本年":
                        FromTime = DateUtil.getYearsFristDay(0);
                        ToTime = DateUtil.getYearsLastDay(1);
                        break;
                    case "上年":
                        FromTime = DateUtil.getYearsFristDay(-1);
                        ToTime = DateUtil.getYearsLastDay(0);
                        break;
                }
                initTime(oderType, FromTime, ToTime);
                mView.resultDate(FromTime, ToTime);
                setEvent(oderType, FromTime, ToTime);
            }
        });
    }

    /**
     * Posts an ec_crm_bi_time event whose query carries the changed type's own range plus the JSON
     * for all four stored ranges.
     */
    private void setEvent(String oderType, String startTime, String endTime) {
        CrmBiQuery query = new CrmBiQuery(oderType, startTime, endTime);
        query.setListTimeJson(getListTime());
        EventBusUtil.sendEvent(new Event<CrmBiQuery>("ec_crm_bi_time", query));
    }

    @Override
    public void initTime(String orderType, String fromTime, String toTime) {
        switch (orderType) {
            case "CustRp":
                ft_rp = fromTime;
                to_rp = toTime;
                break;
            case "CustZB":
                ft_zb = fromTime;
                to_zb = toTime;
                break;
            case "OrderJY":
                ft_jy = fromTime;
                to_jy = toTime;
                break;
            case "SC":
                ft_sc = fromTime;
                to_sc = toTime;
                break;
        }
    }

    @Override
    public void initTimeByList(List<CrmBiBean.DataListBean> listBeen) {
        for (CrmBiBean.DataListBean bean : listBeen) {
            String orderType = bean.getOrderType();
            String fromTime = bean.getFromTime();
            String toTime = bean.getToTime();
            initTime(orderType, fromTime, toTime);
        }
    }
}
