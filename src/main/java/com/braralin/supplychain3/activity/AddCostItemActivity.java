/*
 * Builds one cost line (a CostBodyBean) and hands it back to the screen that opened this one.
 * onCreate runs in a fixed order: initData picks the bean, initView binds the views, and
 * setViewData fills them from the bean. Each tap on a selector field opens a list screen with its
 * own request code, and onActivityResult copies the chosen id and display name into the bean and
 * the matching view. Saving first runs checkData, then copies the typed amount and remark into the
 * bean and returns it with the caller's row position.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.CostBodyBean;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.bean.DepartmentBean;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ToastUtil;

public class AddCostItemActivity extends BaseActivity {

    private TextView tv_costItem, tv_cost_dept, tv_cost_man, tv_dept, tv_man;
    private EditText edt_amt, et_remark;
    private TextView tv_customer;// 客户

    /**
     * The request codes differ from each other so that onActivityResult can tell which picker
     * answered and which bean fields to fill.
     */
    private final int rq_costomer = 7001, rq_costItem = 7002, rq_dep = 7003, rq_costdep = 7004, rq_man = 7005, rq_costman = 7006;

    private CostBodyBean bean;
    /**
     * Decides in initData whether the bean comes from the intent or starts empty; nothing else
     * reads it afterwards.
     */
    private boolean isEdit_Mode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addcostitem);
        initData();
        initView();
        setViewData();
    }

    private void initData() {
        isEdit_Mode = getIntent().getBooleanExtra("isEdit_Mode", false);
        if (isEdit_Mode) {
            // In edit mode the bean is the serialized "bean" extra, so edits change this copy and
            // the caller only sees them through the result intent.
            bean = (CostBodyBean) getIntent().getExtras().getSerializable("bean");
        } else {
            // For a new line the bean starts empty, so setViewData passes empty values to every
            // field.
            bean = new CostBodyBean();
        }
    }

    private void initView() {
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_right1).setOnClickListener(this);
        findViewById(R.id.btn_right1).setVisibility(View.VISIBLE);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        tv_customer = (TextView) findViewById(R.id.tv_customer);
        tv_costItem = (TextView) findViewById(R.id.tv_costItem);
        edt_amt = (EditText) findViewById(R.id.edt_amt);
        et_remark = (EditText) findViewById(R.id.et_remark);
        tv_dept = (TextView) findViewById(R.id.tv_dept);
        tv_cost_dept = (TextView) findViewById(R.id.tv_cost_dept);
        tv_man = (TextView) findViewById(R.id.tv_man);
        tv_cost_man = (TextView) findViewById(R.id.tv_cost_man);


        tv_title.setText("新增费用项目");
        tv_customer.setOnClickListener(this);
        tv_costItem.setOnClickListener(this);
        tv_dept.setOnClickListener(this);
        tv_cost_dept.setOnClickListener(this);
        tv_man.setOnClickListener(this);
        tv_cost_man.setOnClickListener(this);
        CommonMethod.controlInput(edt_amt, getAmtdigit());
    }


    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        // A fresh bundle is built on each tap, and each case adds only the extras that its target
        // list screen reads.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.tv_customer:
                bundle.putString("from", "Customer");
                bundle.putBoolean("isSigleSelect", true);
                // The customer list opens only once LimitDialog reports the "0605"/"Select" check
                // as valid. Its checkedBundle is then merged into the extras, so a failed check
                // opens nothing.
                LimitDialog.checkLimitA(this, "0605", "Select", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle checkedBundle) {
                        bundle.putAll(checkedBundle);
                        CommonUtil.gotoActivity(AddCostItemActivity.this, CustomerListActivity.class, bundle, rq_costomer);
                    }
                });
                break;
            // Department and employee pickers each use the same list screen twice with different
            // request codes, so one result can fill tv_dept and another tv_cost_dept.
            case R.id.tv_dept:
                bundle.putString("from", getClass().getSimpleName());
                bundle.putBoolean("isSigleSelect", true);
                bundle.putBoolean("isBack", true);
                CommonUtil.gotoActivity(this, DepartmentListActivity.class, bundle, rq_dep);
                break;
            case R.id.tv_costItem:
                bundle.putBoolean("isSelectMode", true);
                CommonUtil.gotoActivity(this, CostItemListActivity.class, bundle, rq_costItem);
                break;
            case R.id.tv_cost_man:
                bundle.putString("from", getClass().getSimpleName());
                bundle.putBoolean("isSigleSelect", true);
                bundle.putBoolean("isBack", true);
                CommonUtil.gotoActivity(this, EmployeeListActivity.class, bundle, rq_costman);
                break;
            case R.id.tv_cost_dept:
                bundle.putString("from", getClass().getSimpleName());
                bundle.putBoolean("isSigleSelect", true);
                bundle.putBoolean("isBack", true);
                CommonUtil.gotoActivity(this, DepartmentListActivity.class, bundle, rq_costdep);
                break;
            case R.id.tv_man:
                bundle.putString("from", getClass().getSimpleName());
                bundle.putBoolean("isSigleSelect", true);
                bundle.putBoolean("isBack", true);
                CommonUtil.gotoActivity(this, EmployeeListActivity.class, bundle, rq_man);
                break;
            case R.id.btn_back:
                finish();
                break;
            // Only the amount and remark are read here because they are typed in. Every picked
            // field is already in the bean from onActivityResult.
            case R.id.btn_right1:
                if (checkData()) {
                    bean.setAmount(edt_amt.getText().toString().trim());
                    bean.setRemark(et_remark.getText().toString().trim());
                    bundle.putSerializable("bean", bean);
                    // The caller's "position" extra is sent back unchanged, or 0 if it was absent,
                    // so the caller can tell which row this bean belongs to.
                    bundle.putInt("position", getIntent().getIntExtra("position", 0));
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    /**
     * Checks the required fields in screen order and stops at the first empty one, showing that
     * view's hint as the message. For example, with a cost item chosen but no amount, it toasts
     * edt_amt's hint and returns false. Customer and remark are not required.
     */
    private boolean checkData() {
        if (TextUtils.isEmpty(getText(tv_costItem))) {
            ToastUtil.show(this, tv_costItem.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(getText(edt_amt))) {
            ToastUtil.show(this, edt_amt.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(getText(tv_dept))) {
            ToastUtil.show(this, tv_dept.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(getText(tv_cost_dept))) {
            ToastUtil.show(this, tv_cost_dept.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(getText(tv_man))) {
            ToastUtil.show(this, tv_man.getHint().toString());
            return false;
        }
        if (TextUtils.isEmpty(getText(tv_cost_man))) {
            ToastUtil.show(this, tv_cost_man.getHint().toString());
            return false;
        }
        return true;
    }

    /**
     * Each block matches both the request code and the success code of its picker. A cancelled or
     * other result changes neither the bean nor the view.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the selection screens return 2331 when an entry was picked
        if (requestCode == rq_costomer & resultCode == BasicDataListActivity.RESULT_CODE) {
            CustomerBean customerBean = (CustomerBean) data.getSerializableExtra("selected");
            bean.setCustomer_id(customerBean.getCustomer_id());
            // The customer's full name goes into customer_short_name, which is the field
            // setViewData reads back into tv_customer.
            bean.setCustomer_short_name(customerBean.getFull_name());
            setTextAndColorBlack0(tv_customer, customerBean.getFull_name());
        }
        // The cost item picker answers with BaseCategoryActivity.ResultCode and plain "id"/"name"
        // extras rather than a serialized bean.
        if (requestCode == rq_costItem & resultCode == BaseCategoryActivity.ResultCode) {

            String id = data.getStringExtra("id");
            String name = data.getStringExtra("name");
            bean.setItem_id(id);
            bean.setCost_item_name(name);
            setTextAndColorBlack0(tv_costItem, name);
        }
        if (requestCode == rq_dep & resultCode == BasicDataListActivity.RESULT_CODE) {

            // tv_dept is stored as cost_center / cost_center_name. tv_cost_dept below uses
            // cost_center2 / cost_department_name, and setViewData relies on the same pairing.
            DepartmentBean selectDepartment = (DepartmentBean) data.getSerializableExtra("selected");
            String name = selectDepartment.getDescription();
            setTextAndColorBlack0(tv_dept, name);
            bean.setCost_center(selectDepartment.getDept_id());
            bean.setCost_center_name(name);
        }
        if (requestCode == rq_costdep & resultCode == BasicDataListActivity.RESULT_CODE) {
            DepartmentBean selectDepartment = (DepartmentBean) data.getSerializableExtra("selected");
            String name = selectDepartment.getDescription();
            setTextAndColorBlack0(tv_cost_dept, name);
            bean.setCost_center2(selectDepartment.getDept_id());
            bean.setCost_department_name(name);

        }
        if (requestCode == rq_man & resultCode == BasicDataListActivity.RESULT_CODE) {
            // tv_man is stored as salesman / salesman_name, and tv_cost_man below as salesman2 /
            // cost_collection_name.
            EmployeeBean employeeBean = (EmployeeBean) data.getSerializableExtra("selected");
            String name = employeeBean.getName();
            setTextAndColorBlack0(tv_man, name);
            bean.setSalesman(employeeBean.getEmployee_id());
            bean.setSalesman_name(name);
        }
        if (requestCode == rq_costman & resultCode == BasicDataListActivity.RESULT_CODE) {
            EmployeeBean employeeBean = (EmployeeBean) data.getSerializableExtra("selected");
            String name = employeeBean.getName();
            setTextAndColorBlack0(tv_cost_man, name);
            bean.setSalesman2(employeeBean.getEmployee_id());
            bean.setCost_collection_name(name);
        }
    }

    /**
     * Shows the bean's stored names rather than ids, so an edited line looks the same as when its
     * values were first picked.
     */
    private void setViewData() {
        if (bean != null) {
            setTextAndColorBlack0(edt_amt, bean.getAmount());
            setTextAndColorBlack0(tv_customer, bean.getCustomer_short_name());
            setTextAndColorBlack0(tv_costItem, bean.getCost_item_name());
            setTextAndColorBlack0(tv_dept, bean.getCost_center_name());
            setTextAndColorBlack0(tv_cost_dept, bean.getCost_department_name());
            setTextAndColorBlack0(tv_man, bean.getSalesman_name());
            setTextAndColorBlack0(tv_cost_man, bean.getCost_collection_name());
            setTextAndColorBlack0(et_remark, bean.getRemark());
        }
    }
}
