/*
 * Edits one ProductNewListBean line in a full-width dialog pinned to the bottom of the screen:
 * quantity, rejected quantity, lot number, remark, location and serial numbers, plus employee,
 * department and two dates when the function id asks for them. Callers open it with show(),
 * passing a bundle that holds the bean, a fun_id, an optional minus flag and a keep length.
 * onCreateView binds the views, then initData fills them from the bean, then initView adds the
 * quantity watcher. Picker screens return through onActivityResult and the date pickers call back,
 * and both write straight into mBean; each dismissal then copies the text fields into the bean and
 * hands it to the listener.
 */
package com.braralin.supplychain3.widget.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.DepartmentListActivity;
import com.braralin.supplychain3.activity.LocationCategoryActivity;
import com.braralin.supplychain3.activity.PayScanActivity;
import com.braralin.supplychain3.activity.SelectEmployeeActivity;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.DepartmentBean;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.ProductNewListBean;
import com.braralin.supplychain3.collector.wo_receipt.ScanSnoListActivity;
import com.braralin.supplychain3.collector.wo_receipt.adapter.ScanPartAdapter;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.KeyBoardUtils;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ScanPartDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Request codes for the picker screens, matched in onActivityResult to decide which result is
     * being handled and which bean fields it updates.
     */
    public static final int RQ_LOCATION = 311;
    public static final int RQ_SNO = 312;
    private static final int RQ_EYEE = 313;
    private static final int RQ_DEPT = 314;
    /**
     * Set only by show(); when null, onDismiss still writes the fields into the bean but reports
     * nothing.
     */
    OnDialogListener onDialogListener;
    Unbinder unbinder;
    View rootView;

    /**
     * Argument keys read by initData from the bundle passed to show().
     */
    public static final String IS_MINUS = "is_minus";
    public static final String KEEP_LENGTH_KEY = "keep_length";
    /**
     * When true, getCulValue lets a quantity be stepped below zero; when false, a step that would
     * go negative leaves the value as it was.
     */
    public boolean is_minus = false;
    /**
     * -1 means no decimal limit; any other value is the number of decimal places, used both by the
     * quantity watcher in initView and for rounding in getCulValue.
     */
    private int mKeeplength = -1;


    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.etQty)
    EditText mEtQty;
    @BindView(R.id.edt_lno)
    EditText mEdtLno;
    @BindView(R.id.btnAdd)
    TextView mBtnAdd;
    @BindView(R.id.etQty2)
    EditText mEtQty2;
    @BindView(R.id.btnReduce2)
    TextView mBtnReduce2;
    @BindView(R.id.btnAdd2)
    TextView mBtnAdd2;
    @BindView(R.id.btnReduce)
    TextView mBtnReduce;
    @BindView(R.id.ll_qty2)
    LinearLayout mLlQty2;
    @BindView(R.id.tv_part_id)
    TextView mTvPartId;
    @BindView(R.id.tv_part_description)
    TextView mTvPartDescription;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_sno)
    TextView mTvSno;
    @BindView(R.id.et_remark)
    EditText mEtRemark;

    @BindView(R.id.ll_send_job)
    LinearLayout mLlSendJob;
    @BindView(R.id.tv_sales)
    TextView mTvSales;
    @BindView(R.id.tv_dept)
    TextView mTvDept;
    @BindView(R.id.tv_put_date)
    TextView mTvPutDate;
    @BindView(R.id.tv_dem_date)
    TextView mTvDemDate;
    /**
     * Taken from the "bean" argument; every picker, date and dismissal writes into this object,
     * and it is what onConfirm receives.
     */
    private ProductNewListBean mBean;
    /**
     * Compared in initData against two fixed ids to decide whether the rejected-quantity row or
     * the employee/department/date section is shown.
     */
    private String mFun_id;


    //传入依次是运行的界面,传入数据，回调接口
    public static ScanPartDialog show(Activity activity, Bundle bundle, OnDialogListener onDialogListener) {
        ScanPartDialog dialogFragment = new ScanPartDialog();
        // Arguments are set before show() so that initData can read them during onCreateView.
        dialogFragment.setArguments(bundle);
        dialogFragment.onDialogListener = onDialogListener;
        dialogFragment.show(activity.getFragmentManager(), "CommonDialog");
        return dialogFragment;
    }

    /**
     * Every dismissal, including the close icon, copies the edited fields back into the bean and
     * reports it through onConfirm when a listener is set. The listener is set only by show(), so
     * the dialog must be opened through it.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        mBean.setRemark(ViewUtils.getText(mEtRemark));
        mBean.setLot_no(ViewUtils.getText(mEdtLno));
        mBean.setQuantity(ViewUtils.getText(mEtQty));
        mBean.setRejected_qty(ViewUtils.getText(mEtQty2));
        if (onDialogListener != null) {
            onDialogListener.onConfirm(mBean);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            assert window != null;
            // Gravity and width are changed on the window's own attribute object, so the dialog
            // sits at the bottom at full width; the transparent background lets the layout draw
            // its own edges.
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setWindowAnimations(R.style.Animation_Bottom_Dialog);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be requested before the content view is created, so this comes
        // before inflating.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_scan_part, container);
        // Binding must come first because initData writes into the bound views; initData then has
        // to run before initView, which reads mKeeplength that initData sets.
        unbinder = ButterKnife.bind(this, rootView);
        initData();
        initView();
        return rootView;
    }

    private void initView() {
        if (mKeeplength != -1) {
            mEtQty.setMaxLines(mKeeplength + 1);
            mEtQty.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit passes the whole current text and the keep length to
                    // CommonUtil.controlInput, so the check runs on every change, including
                    // changes made by the add and reduce buttons.
                    CommonUtil.controlInput(mEtQty, s.toString(), mKeeplength);
                }
            });
        }
    }

    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            is_minus = arguments.getBoolean(IS_MINUS, false);
            mKeeplength = arguments.getInt(KEEP_LENGTH_KEY, -1);
            mFun_id = arguments.getString("fun_id");
            // Every later use of mBean depends on this cast; the bundle must carry a
            // ProductNewListBean under "bean".
            mBean = (ProductNewListBean) arguments.getSerializable("bean");

            ViewUtils.setText(mEtQty, ConvertUtils.toDouble(mBean.getQuantity()));
            ViewUtils.setText(mTvPartDescription, ScanPartAdapter.getPartName(mBean));
            ViewUtils.setText(mTvPartId, mBean.getPart_id());
            ViewUtils.setText(mTvLocation, mBean.getLocation_name());
            ViewUtils.setText(mEdtLno, mBean.getLot_no());
            ViewUtils.setText(mEtRemark, mBean.getRemark());

            // canEditQty shows its toast when it returns false, so opening a split line or a
            // serial-numbered line shows that message at once.
            ViewUtils.setEditTextClickable(mEtQty, canEditQty());
            if ("1103".equals(mFun_id)) {
                ViewUtils.setText(mEtQty2, ConvertUtils.toDouble(mBean.getRejected_qty()));
                mLlQty2.setVisibility(View.VISIBLE);
            } else if ("1102".equals(mFun_id)) {
                mLlSendJob.setVisibility(View.VISIBLE);
                ViewUtils.setText(mTvSales, StringUtil.ifNullToStr(mBean.getEmployee_name()));
                ViewUtils.setText(mTvDept, StringUtil.ifNullToStr(mBean.getDepartment_name()));
                ViewUtils.setText(mTvPutDate, StringUtil.ifNullToStr(mBean.getPut_date()));
                ViewUtils.setText(mTvDemDate, StringUtil.ifNullToStr(mBean.getDem_date()));
            }
        }
    }

    @OnClick({R.id.btnAdd, R.id.iv_scan, R.id.btnReduce2, R.id.btnAdd2, R.id.tv_location, R.id.iv_close, R.id.btnReduce, R.id.tv_sno, R.id.tv_sales, R.id.tv_dept, R.id.tv_put_date, R.id.tv_dem_date})
    @Override
    public void onClick(View view) {
        // A fresh bundle per click carries only the extras for the picker started by that branch.
        Bundle bundle = new Bundle();
        String edt_qty_value = ViewUtils.getText(mEtQty);
        String edt_qty_value2 = ViewUtils.getText(mEtQty2);
        switch (view.getId()) {
            case R.id.btnAdd:
                // Only the main quantity is gated by canEditQty; the rejected-quantity buttons
                // below step freely, limited only by the is_minus rule in getCulValue.
                if (canEditQty()) {
                    String add_culValue = getCulValue(edt_qty_value, true, true);
                    ViewUtils.setText(mEtQty, add_culValue);
                    // Setting the text resets the caret, so it is moved to the end to keep typing
                    // after the new value.
                    mEtQty.setSelection(mEtQty.length());
                }
                break;
            case R.id.btnReduce:
                if (canEditQty()) {
                    String red_culValue = getCulValue(edt_qty_value, false, true);
                    ViewUtils.setText(mEtQty, red_culValue);
                    mEtQty.setSelection(mEtQty.length());
                }
                break;
            case R.id.btnReduce2:
                String red_culValue2 = getCulValue(edt_qty_value2, false, true);
                ViewUtils.setText(mEtQty2, red_culValue2);
                mEtQty2.setSelection(mEtQty2.length());
                break;
            case R.id.btnAdd2:
                String add_culValue2 = getCulValue(edt_qty_value2, true, true);
                ViewUtils.setText(mEtQty2, add_culValue2);
                mEtQty2.setSelection(mEtQty2.length());
                break;
            case R.id.tv_location:
                bundle.putBoolean("isSelectMode", true);
                gotoActivity(LocationCategoryActivity.class, bundle, RQ_LOCATION);
                break;
            case R.id.tv_sno:
                String serial_no = mBean.getSerial_no();
                // Lines without serial numbers never open the serial list; the toast is shown and
                // the method returns before starting any screen.
                if (TextUtils.isEmpty(serial_no)) {
                    ToastUtil.show(getActivity(), "当前明细无序列号！");
                    return;
                }
                bundle.putString("serial_no", serial_no);
                gotoActivity(ScanSnoListActivity.class, bundle, RQ_SNO);
                break;
            case R.id.iv_close:
                KeyBoardUtils.closeKeyboard(getActivity(), mEtQty);
                KeyBoardUtils.closeKeyboard(getActivity(), mEtQty2);
                // dismiss() goes through onDismiss, so closing with this icon still saves the
                // fields into the bean and calls onConfirm.
                dismiss();
                break;
            case R.id.iv_scan:
                bundle.putString("title", "扫描批号");
                // This screen is started through CommonUtil with the hosting activity rather than
                // this fragment's gotoActivity, and request code 107 is not handled in
                // onActivityResult here; setScanValue is the method that puts a scanned value into
                // the lot field.
                CommonUtil.gotoActivity(getActivity(), PayScanActivity.class, bundle, 107);
                break;
            case R.id.tv_sales:
                bundle.putInt("show_mode", 1);
                ScanPartDialog.this.gotoActivity(SelectEmployeeActivity.class, bundle, RQ_EYEE);
                break;
            case R.id.tv_dept:
                // Passes this class's simple name as "from", together with single-select and back
                // flags, to the department list.
                bundle.putString("from", this.getClass().getSimpleName());
                bundle.putBoolean("isSigleSelect", true);
                bundle.putBoolean("isBack", true);
                ScanPartDialog.this.gotoActivity(DepartmentListActivity.class, bundle, RQ_DEPT);
                break;
            case R.id.tv_put_date:
                ScanPartDialog.this.showTime(true);
                break;
            case R.id.tv_dem_date:
                ScanPartDialog.this.showTime(false);
                break;
        }
    }

    /**
     * Checks is_display first, so a line that is both split ("N") and serial-numbered shows only
     * the split message; for example is_display "N" with serial "S1" returns false with the first
     * toast.
     */
    private boolean canEditQty() {
        if ("N".equals(mBean.getIs_display())) {
            ToastUtil.show(getActivity(), "拆分明细不可编辑数量");
        } else if (!TextUtils.isEmpty(mBean.getSerial_no())) {
            ToastUtil.show(getActivity(), "序列号明细不可编辑数量");
        } else {
            return true;
        }
        return false;
    }

    public void gotoActivity(Class<? extends Activity> c, Bundle bundle, int requestCode) {
        // The intent uses the dialog's context, but startActivityForResult is the fragment's own,
        // so results come back to this fragment's onActivityResult.
        Context context = getDialog().getContext();
        Intent intent = new Intent(context, c);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }


    /**
     * Steps a quantity by exactly 1 and returns the new text. The value must be a plain decimal
     * string or empty (counted as 0), because it goes into BigDecimal. The result is rendered
     * through double, so "2" plus 1 gives "3.0". With a keep length it is rounded to that many
     * places. When is_minus is false and the result would go below zero, the original value comes
     * back unchanged, so "0" reduced stays "0".
     */
    private String getCulValue(String value, boolean isAddOrRed, boolean isDoubleType) {
        String temp;
        if (isDoubleType) {
            BigDecimal b1 = new BigDecimal(TextUtils.isEmpty(value) ? "0" : value);
            BigDecimal b2 = new BigDecimal("1");
            double doubleValue = isAddOrRed ?
                    b1.add(b2).doubleValue() :
                    b1.subtract(b2).doubleValue();
            temp = "" + doubleValue;
            if (mKeeplength != -1) {
                temp = "" + ConvertUtils.round(doubleValue, mKeeplength);
            }
        } else {
            // Integer branch: every call in this class passes true for isDoubleType, so quantities
            // are always stepped through BigDecimal.
            int iv = ConvertUtils.toInt(value);
            temp = (isAddOrRed ? iv + 1 : iv - 1) + "";
        }
        return is_minus ? temp : (ConvertUtils.toDouble(temp) < 0) ? value : temp;
    }

    /**
     * Rebuilds product_serial_no so that it lines up with a new serial list, keeping each serial's
     * old product serial when the serial survives.
     */
    public static void setSyncProdutctSno(ProductNewListBean bean, String now_serial_no) {
        String old_serial_no = StringUtil.ifNullToStr(bean.getSerial_no());
        String old_product_no = StringUtil.ifNullToStr(bean.getProduct_serial_no());
        Map<String, String> map = new TreeMap<>();
        String[] old_sno_split = old_serial_no.split(",");
        String[] old_psno_split = old_product_no.split(",");
        // Serials and product serials are paired by position; when there are fewer product
        // serials, the extra serials map to "". A repeated old serial keeps the value from its
        // last position.
        for (int i = 0; i < old_sno_split.length; i++) {
            String value = "";
            if (i <= (old_psno_split.length - 1)) {
                value = old_psno_split[i];
            }
            map.put(old_sno_split[i], value);
        }
        String[] sno_split = now_serial_no.split(",");
        List<String> new_psno = new ArrayList<>();
        // For example, old serials "A,B,C", product serials "p1,p2" and new serials "C,A,D" give
        // the map A→p1, B→p2, C→"" and the list ["", "p1", ""], which is then joined with commas.
        for (String sno : sno_split) {
            if (map.containsKey(sno)) {
                new_psno.add(map.get(sno));
            } else {
                new_psno.add("");
            }
        }
        final String str = StringUtil.toListSplit(new_psno, ",");
        bean.setProduct_serial_no(str);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings once the view is gone, so the view fields must not be
        // used after this.
        unbinder.unbind();
    }

    private void showTime(boolean ispPut_date) {
        Calendar c = DateUtil.getStringToCalendar("", "");
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based, hence +1; the y-m-d string is then passed
                // through DateUtil.getFormatDate with the yyyy-MM-dd pattern before use.
                String date = DateUtil.getFormatDate(String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth),
                        "yyyy-MM-dd");
                // The flag chooses which date is set, and the bean and its text view are updated
                // together so that they match.
                if (ispPut_date) {
                    mBean.setPut_date(date);
                    ViewUtils.setText(mTvPutDate, date);
                } else {
                    mBean.setDem_date(date);
                    ViewUtils.setText(mTvDemDate, date);
                }
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c
                .get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RQ_SNO && resultCode == Activity.RESULT_OK) {
            String now_serial_no = data.getStringExtra("serial_no");
            // The new quantity is the number of serials as counted by CommonMethod, stored both as
            // quantity and as old quantity.
            int now_sno_size = CommonMethod.getSernoListSize(now_serial_no);
            // Must run before setSerial_no, because it reads the old serial list from the bean to
            // pair serials with product serials.
            setSyncProdutctSno(mBean, now_serial_no);
            mBean.setQuantity(now_sno_size + "");
            mBean.setOld_qty(now_sno_size + "");
            mBean.setSerial_no(now_serial_no);
            ViewUtils.setText(mTvSno, mBean.getSerial_no());
            ViewUtils.setText(mEtQty, ConvertUtils.toDouble(mBean.getQuantity()));
        } else if (requestCode == RQ_LOCATION && resultCode == 221) {
            String location_id = data.getStringExtra("location_id");
            String description = data.getStringExtra("description");

            mBean.setLocation_id(location_id);
            mBean.setLocation_name(description);
            ViewUtils.setText(mTvLocation, description);
        } else if (requestCode == RQ_EYEE && resultCode == Activity.RESULT_OK) {
            // Only the first selected employee is used, and that employee's department also
            // replaces any department chosen earlier.
            List<EmployeeBean> mSales_list = (List<EmployeeBean>) data.getSerializableExtra("list");

            if (CommonUtil.isListEnable(mSales_list)) {
                final EmployeeBean employeeBean = mSales_list.get(0);
                final String name = employeeBean.getName();
                final String dept_name = employeeBean.getDept_name();

                mBean.setEmployee(employeeBean.getEmployee_id());
                mBean.setEmployee_name(name);
                mBean.setDepartment(employeeBean.getDept_id());
                mBean.setDepartment_name(dept_name);
                ViewUtils.setText(mTvSales, name);
                ViewUtils.setText(mTvDept, dept_name);
            }
        } else if (requestCode == RQ_DEPT & resultCode == BasicDataListActivity.RESULT_CODE) {
            // Choosing a department updates only the department fields; the selected employee
            // stays.
            DepartmentBean selectDepartment = (DepartmentBean) data.getSerializableExtra("selected");
            ViewUtils.setText(mTvDept, selectDepartment.getDescription());
            mBean.setDepartment(selectDepartment.getDept_id());
            mBean.setDepartment_name(selectDepartment.getDescription());
        }
    }


    /**
     * Called from onDismiss with the bean after the text fields have been copied into it.
     */
    public interface OnDialogListener {
        void onConfirm(ProductNewListBean bean);
    }

    /**
     * Writes only to the lot field; the bean receives the value when onDismiss copies the field,
     * and the call needs the views to be bound already.
     */
    public void setScanValue(String scanResult) {
        ViewUtils.setText(mEdtLno, scanResult);
    }
}
