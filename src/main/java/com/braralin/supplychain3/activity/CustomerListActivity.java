/*
 * Lists customers by giving BasicDataListActivity what it needs: the OrderSelectListPC method
 * name, the request parameters, the adapter, the delete method with its list parameter name, and
 * the add and detail page. The condition sent with each list request filters by the search box and
 * by disable "N", ordered by ID descending. Selected rows' mobile numbers can be sent an SMS
 * invitation that carries the invitation_code from the launching intent.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.CustomerListAdapter;
import com.braralin.supplychain3.base.ShareHelper;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.bean.CustomerListBean;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 客户资料表列表
 */
public class CustomerListActivity extends BasicDataListActivity<CustomerBean, CustomerListBean, CustomerListAdapter> {

    /**
     * Read from the launching intent in init and passed to the SMS invitation; null if the caller
     * did not supply it.
     */
    private String invitation_code;

    @Override
    protected void init() {
        invitation_code = getIntent().getStringExtra("invitation_code");
        setInterfaceType(1);
    }

    private void setMapImage(){
        ImageView mapImg = (ImageView) findViewById(R.id.btn_multi_search);
        mapImg.setVisibility(View.VISIBLE);
        mapImg.setImageResource(R.drawable.ic_work_delivergoods_gray);
        mapImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    protected String setTitle() {
        return "客户资料";
    }


    @Override
    protected void go2detail(Bundle bundle, int position) {
        // The tapped row's customer_id is passed as "mId" to CustomerAddActivity, the same page
        // used for adding.
        bundle.putString("mId", adapter.getDataList().get(position).getCustomer_id());
        CommonUtil.gotoActivity(this, CustomerAddActivity.class, bundle, DETAIL_REQUEST_CODE);
    }

    @Override
    protected void mOnClikc(View v) {
        switch (v.getId()) {
            case R.id.btn_send:
                List<String> phoneList = new ArrayList<>();
                List<CustomerBean> dataList = adapter.getDataList();
                int len = dataList.size();
                // Collects the mobile number of each selected row in list order.
                for (int i = 0; i < len; i++) {
                    CustomerBean custBean = dataList.get(i);
                    if (custBean.isSelected()) {
                        phoneList.add(custBean.getMob_no());
                    }
                }
                // No SMS is started when no row is selected; two numbers a and b are joined as
                // "a;b".
                if (phoneList.size() > 0) {
                    ShareHelper.sendSMSInvite(this, StringUtil.list2String(phoneList, ";"), invitation_code, "客户");
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected String[] requestGetList() {
        return new String[]{"OrderSelectListPC"};
    }

    @Override
    protected CustomerListAdapter setAdapter(List<CustomerBean> dataList) {
        return new CustomerListAdapter(this, dataList, false);
    }

    @Override
    protected String[] setRequestDeleteForList() {
        // Method name first, then the parameter name that carries the IDs to delete.
        return new String[]{"DeleteCustomerForListPhone", "pCustomerIdList"};
    }

    @Override
    protected void setRequestGetListParams(TreeMap<String, Object> params) {
        // The keyword comes from the search box on every request; because TreeMap sorts its keys,
        // the condition is serialized as {"disable":"N","keyword":"..."}.
        super.setRequestGetListParams(params);
        TreeMap<String, Object> condition = new TreeMap<>();
        condition.put("keyword", getText(et_search));
        condition.put("disable", "N");

        String conditionStr = GsonUtil.GsonString(condition);
        params.put("objCondition", conditionStr);
        params.put("orderType", "Customer");

        TreeMap<String, Object> orderByJson = new TreeMap<>();
        // Sorts by ID descending, so the most recently added customers come first.
        orderByJson.put("ID", "DESC");
        params.put("orderByJson", GsonUtil.GsonString(orderByJson));

        params.put("extendCondiction", "");
    }

    @Override
    protected Class<? extends Activity> setClassOfAddPage() {
        return CustomerAddActivity.class;
    }

    @Override
    protected String setGetSysArgument() {
        return "customer";
    }

}
