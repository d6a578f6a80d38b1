/*
 * Renders a list of scan settings, each row showing a description, a value button, a delete icon
 * and a switch. The row's write type picks which controls are visible. User actions change the
 * bound SettingBean in place and post event-bus events ("scan_check", "scan_update_settting",
 * "scan_select_dept") for another component to act on; the adapter itself never calls a notify
 * method. The value button routes by parameter name to a number dialog, a department-selection
 * event, or a network request that fills a selection dialog with column names. The type and funId
 * given at construction go out with the switch event and the column request.
 */
package com.braralin.supplychain3.collector.wo_receipt.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.SelectFromListBean;
import com.braralin.supplychain3.bean.SettingBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.fragment.NumDialogFragment;
import com.braralin.supplychain3.fragment.SelectFromDialogFragment;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;

public class ScanSettingBodyListAdapter extends BaseQuickAdapter<SettingBean, BaseViewHolder> {

    /**
     * Sent as the event code in every "scan_check" event, so the receiver can tell which list the
     * tapped row came from.
     */
    private String type;
    /**
     * Sent as "fun_id" inside paramJson when column choices are requested.
     */
    private String funId;

    public ScanSettingBodyListAdapter(String type, String funId) {
        super(R.layout.item_scan_body_setting);
        this.type = type;
        this.funId = funId;
    }

    @Override
    protected void convert(BaseViewHolder helper, SettingBean item) {

        // Hidden items stay in the data list and are collapsed to a 0x0 view rather than removed,
        // so adapter positions still match list indexes.
        if (!item.isGone()) {
            helper.itemView.setLayoutParams(
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
            );
        } else {
            helper.itemView.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
        }

        helper.setText(R.id.tv_name, item.getDescription());
        // For the cost center row the button shows the remark, not the stored parameter value.
        if ("cost_center".equals(item.getParameter())) {
            helper.setText(R.id.btn_num, item.getRemark());
        } else {
            helper.setText(R.id.btn_num, item.getParameter_value());
        }
        // Shows the value as an int, or 0 when it doesn't parse: "3" shows "3", while "abc", "" or
        // null all show "0".
        helper.setText(R.id.tv_pv, "" + getIntValue(item.getParameter_value()));
        final Switch switch_on = helper.getView(R.id.sw_on);
        Button btn_num = helper.getView(R.id.btn_num);
        ImageView iv_delete = helper.getView(R.id.iv_delete);
        // Write type "E" shows the value button and the delete icon; "C" shows only the switch;
        // any other value hides all three.
        helper.setVisible(R.id.btn_num, "E".equals(item.getWrite_type()));
        helper.setVisible(R.id.iv_delete, "E".equals(item.getWrite_type()));
        helper.setVisible(R.id.sw_on, "C".equals(item.getWrite_type()));
        String value = item.getParameter_value();
        // The switch is on only for a parseable int above zero: "2" is on; "0", "-1", "" and null
        // are off.
        if (isInt(value) && (Integer.parseInt(value) > 0)) {
            switch_on.setChecked(true);
        } else {
            switch_on.setChecked(false);
        }
        // setChecked above runs while a recycled view may still hold the previous binding's
        // listener, so the isPressed check below makes sure only a real user tap sends an event.
        switch_on.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (switch_on.isPressed()) {
                    // The row position is read when the delayed runnable runs, 200 ms later. The
                    // event carries only the position (in the tag) and the type (as the code), not
                    // the new checked state.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Event event = new Event();
                            event.setTag(helper.getLayoutPosition() + "");
                            event.setCode(type);
                            EventBusUtil.sendEvent(new Event("scan_check", event));
                        }
                    }, 200);
                }
            }
        });
        // A new listener is attached on each bind so that it holds the item now shown in this row.
        btn_num.setOnClickListener(new OnChangeBtnNum(item));

        // Clears both the value and the remark on the bound item before posting it, so the cost
        // center label is emptied as well.
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Event event = new Event();
                item.setParameter_value("");
                item.setRemark("");
                event.setData(item);
                EventBusUtil.sendEvent(new Event("scan_update_settting", event));
            }
        });

    }

    /**
     * Only posts the item; the department choice and any write-back happen in whatever handles
     * "scan_select_dept".
     */
    private void selectDept(SettingBean item) {
        Event event = new Event();
        event.setData(item);
        EventBusUtil.sendEvent(new Event("scan_select_dept", event));

    }

    /**
     * Picks the action from the row's parameter name; any other parameter makes the button do
     * nothing.
     */
    class OnChangeBtnNum implements View.OnClickListener {

        SettingBean item;

        public OnChangeBtnNum(SettingBean item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            if ("failed_id_col".equals(item.getParameter())) {
                requestList(item);
            } else if ("scan_base_qty".equals(item.getParameter())) {
                openSetBaseQty(item);
            } else if ("cost_center".equals(item.getParameter())) {
                selectDept(item);
            }
        }
    }

    /**
     * Opens a number dialog seeded with the current value; on confirm, the entered string replaces
     * the item's value and an update event is posted. mContext must be an Activity because of the
     * cast below.
     */
    private void openSetBaseQty(SettingBean item) {

        int qty = ConvertUtils.toInt(item.getParameter_value(), 1);

        NumDialogFragment changeNumDialog = new NumDialogFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("qty", qty);
        bundle1.putString("title", "请输入基数值");
        changeNumDialog.setArguments(bundle1);
        changeNumDialog.setOnDialogListener(new NumDialogFragment.OnDialogListener() {
            @Override
            public void onConfirm(String qty) {
                Event event = new Event();
                item.setParameter_value(qty);
                event.setData(item);
                EventBusUtil.sendEvent(new Event("scan_update_settting", event));
            }
        });
        changeNumDialog.show(((Activity) mContext).getFragmentManager(), "ChangeNumDialog");
    }

    /**
     * Asks the server for the allowed columns of "failed_id_col" and shows them in a picker.
     * Credentials and the method name are top-level params, and fun_id and parameter are
     * serialized into one JSON string under "paramJson". The loading dialog is shown before the
     * call and hidden in both callbacks.
     */
    public void requestList(SettingBean item) {

        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> paramJson = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "SysScanCortrolListGet2");
        paramJson.put("fun_id", funId);
        paramJson.put("parameter", "failed_id_col");
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        LoadingDialog.getInstance().show(mContext, "正在加载...", false);
        ApiHelper.getInstance(mContext).requestExecuteRoute(params, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                // The raw JSON string is parsed again into a list of SettingBean; the ResCommBean
                // argument is not used.
                Result<List<SettingBean>> mBean = GsonType.fromJsonArray(jsonStr, SettingBean.class);
                // When the result is not a success, the loading dialog is already hidden and no
                // picker or message appears.
                if (mBean.isSuccess1()) {
                    List<SettingBean> dataList = mBean.getDataList();
                    List<SelectFromListBean> temp = new ArrayList<>();
                    // The clear entry always sits at index 0. For example, columns A and B give
                    // [清空, A, B]; picking index 2 stores "B", and picking index 0 stores "".
                    temp.add(new SelectFromListBean("清空"));
                    for (SettingBean settingBean : dataList) {
                        temp.add(new SelectFromListBean(settingBean.getColumn()));
                    }
                    final SelectFromDialogFragment fromDialogFragment = new SelectFromDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("SelectFromList", (Serializable) temp);
                    bundle.putString("title", "请选择");
                    fromDialogFragment.setArguments(bundle);
                    Activity activity = (Activity) ScanSettingBodyListAdapter.this.mContext;
                    fromDialogFragment.show(activity.getFragmentManager(), "SelectFromDialog");
                    fromDialogFragment.setOnDialogListener(new SelectFromDialogFragment.OnDialogListener() {
                        @Override
                        public void onItemClick(int position) {
                            // A column whose name is exactly 清空 would also store an empty value.
                            String s = "清空".equals(temp.get(position).getFun_Name()) ? "" : temp.get(position).getFun_Name();
                            Event event = new Event();
                            item.setParameter_value(s);
                            event.setData(item);
                            EventBusUtil.sendEvent(new Event("scan_update_settting", event));
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(ScanSettingBodyListAdapter.this.mContext, t);
            }
        });
    }

    /**
     * Returns true only if parseInt succeeds. Null and empty strings throw NumberFormatException
     * and give false.
     */
    public boolean isInt(String value) {
        boolean result = false;
        try {
            Integer.parseInt(value);
            result = true;
        } catch (NumberFormatException e) {

        }
        return result;
    }

    /**
     * Gives 0 for any value that won't parse, so a "0" and an invalid value look the same to
     * callers.
     */
    public int getIntValue(String value) {
        int temp = 0;
        try {
            temp = Integer.parseInt(value);
        } catch (Exception e) {

        }
        return temp;
    }

}
