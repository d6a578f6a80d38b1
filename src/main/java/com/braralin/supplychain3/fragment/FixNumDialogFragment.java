/*
 * Shows a dialog with one quantity field, or two when a second title is passed, each with plus and
 * minus buttons that step the value by 1. Titles, number kind (whole or decimal), starting values,
 * the decimal count and whether negatives are allowed come from the argument Bundle. initData
 * reads them once, before initView fills the bound views. The step buttons rewrite a field's text
 * through getCulValue. Confirm hands both fields' current text to the OnDialogListener, whose
 * boolean result decides whether the dialog closes, while Cancel always closes it.
 */
package com.braralin.supplychain3.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.KeyBoardUtils;
import com.braralin.supplychain3.utils.ViewUtils;

import java.math.BigDecimal;

public class FixNumDialogFragment extends DialogFragment implements View.OnClickListener
{

    /**
     * Argument keys read in initData. Keys ending in 2 configure the second row and the others the
     * first, except IS_MINUS and KEEP_LENGTH_KEY, which apply to both rows.
     */
    public static final String TITLE_KEY = "title";
    public static final String TITLE_KEY2 = "title2";
    public static final String INT_OR_DOUBLE = "int_or_double";
    public static final String INT_OR_DOUBLE2 = "int_or_double2";
    public static final String QTY_KEY = "qty";
    public static final String QTY_KEY2 = "qty2";
    public static final String KEEP_LENGTH_KEY = "keep_length";//保留小数点后位数 -1为不做处理
    public static final String IS_MINUS = "is_minus";
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_title2)
    TextView mTvTitle2;

    @BindView(R.id.btnAdd)
    TextView mBtnAdd;
    @BindView(R.id.btnReduce)
    TextView mBtnReduce;
    @BindView(R.id.etQty)
    EditText mEtQty;
    @BindView(R.id.btnCancel)
    TextView mBtnCancel;
    @BindView(R.id.btnConfirm)
    TextView mBtnConfirm;

    @BindView(R.id.ll_edit2)
    LinearLayout mLlEdit2;
    @BindView(R.id.btnAdd2)
    TextView mBtnAdd2;
    @BindView(R.id.btnReduce2)
    TextView mBtnReduce2;
    @BindView(R.id.etQty2)
    EditText mEtQty2;


    /**
     * Set from INT_OR_DOUBLE and INT_OR_DOUBLE2. When true, the matching field takes decimal
     * input, and getValueByType and getCulValue parse and format its text as a double instead of
     * an int.
     */
    public boolean mIsDoubleType = false;
    public boolean mIsDoubleType2 = false;
    /**
     * When false, a step that would leave either row below zero is refused and that field's text
     * stays as it was.
     */
    public boolean is_minus = false;

    private int mKeeplength = -1;//小数点后保留位数 -1为不做处理
    /**
     * These defaults stay only when no argument Bundle is given. With a Bundle, a missing string
     * key yields null, which TextUtils.isEmpty treats as empty, so the second row is hidden.
     */
    private String mValue = "";
    private String mValue2 = "";
    private String mTitle = "";
    private String mTitle2 = "";

    Unbinder unbinder;
    private View rootView;

    public FixNumDialogFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Title removal is requested before the content view is inflated into the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = inflater.inflate(R.layout.dialog_update_qty, container);
        // Views must be bound before initView touches them, and initData runs first so initView
        // sees the loaded titles, kinds and values.
        unbinder = ButterKnife.bind(this, rootView);
        initData();
        initView();
        return rootView;
    }

    private void initData()
    {
        Bundle arguments = getArguments();
        if (arguments != null)
        {
            mTitle = arguments.getString(TITLE_KEY);
            mTitle2 = arguments.getString(TITLE_KEY2);
            mIsDoubleType = arguments.getBoolean(INT_OR_DOUBLE,false);
            mIsDoubleType2 = arguments.getBoolean(INT_OR_DOUBLE2,false);
            is_minus = arguments.getBoolean(IS_MINUS, false);
            mValue = arguments.getString(QTY_KEY);
            mValue2 = arguments.getString(QTY_KEY2);
            mKeeplength = arguments.getInt(KEEP_LENGTH_KEY, -1);
        }
    }

    private void initView()
    {
        // The second row is shown only when a second title was passed.
        mLlEdit2.setVisibility(TextUtils.isEmpty(mTitle2) ? View.GONE : View.VISIBLE);
        ViewUtils.setText(mTvTitle2, mTitle2);
        ViewUtils.setText(mTvTitle,mTitle);
        mEtQty.setInputType(mIsDoubleType ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_NUMBER);
        mEtQty.setHint("");
        mEtQty2.setInputType(!mIsDoubleType2 ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        mEtQty2.setHint("");
        // Starting text is normalised by kind. For example, a value "5" in a decimal field with no
        // decimal count shows as "5.0", because a double joined to "" always prints with a
        // fraction.
        ViewUtils.setText(mEtQty, getValueByType(mValue, mIsDoubleType));
        ViewUtils.setText(mEtQty2, getValueByType(mValue2, mIsDoubleType2));
        mEtQty.setSelectAllOnFocus(true);
        mEtQty2.setSelectAllOnFocus(true);

        // Only the first field gets the per-edit decimal limit. The second field is rounded at
        // start and on each step but is not watched while typing.
        if (mKeeplength != -1)
        {
            mEtQty.setMaxLines(mKeeplength + 1);
            mEtQty.addTextChangedListener(new TextWatcher()
            {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count)
                {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after)
                {

                }

                @Override
                public void afterTextChanged(Editable s)
                {
                    CommonUtil.controlInput(mEtQty, s.toString(), mKeeplength);
                }
            });
        }
    }

    private String getValueByType(String value, boolean isDoubleType)
    {
        String temp = "";
        if (isDoubleType)
        {
            double v = ConvertUtils.toDouble(value);
            // With a decimal count set, the parsed value goes through ConvertUtils.round with that
            // count before it is turned into text.
            temp = mKeeplength == -1 ? v + "" : ConvertUtils.round(v, mKeeplength) + "";
        } else
        {
            temp = CommonMethod.getIntValue(value) + "";
        }
        return temp;
    }

    /**
     * Steps the value by exactly 1, adding when isAddOrRed is true. Decimal text goes through
     * BigDecimal so the step is exact on the typed digits, e.g. "2.5" plus 1 gives 3.5. The result
     * is rounded again when a decimal count is set. Text that is not a number, such as a lone ".",
     * is counted as 0, like an empty field.
     */
    private String getCulValue(String value, boolean isAddOrRed, boolean isDoubleType)
    {
        String temp = "";
        if (isDoubleType)
        {
            //由于是tostring，需要用精度的方式去算加减，
            //输入框为空时按0计算
            BigDecimal a;
            try {
                a = new BigDecimal(TextUtils.isEmpty(value) ? "0" : value);
            } catch (NumberFormatException e) {
                a = BigDecimal.ZERO;
            }
            BigDecimal b = new BigDecimal("1");
            double doubleTemp = isAddOrRed ? a.add(b).doubleValue() : a.subtract(b).doubleValue();
            temp = doubleTemp + "";
            if(mKeeplength != -1 ){//如果配置过保留小数位数 ，则使用round算法转换过一次
                temp = ConvertUtils.round(doubleTemp ,mKeeplength)+"";
            }
        } else
        {
            int intTemp = ConvertUtils.toInt(value);
            temp = (isAddOrRed ? intTemp + 1 : intTemp - 1) + "";
        }

        //如果数量在减完后小于0 ，并且不是负号情况，则不改变数据
        if(!is_minus && (ConvertUtils.toDouble(temp) < 0)){
            // Worked case: "0.5" minus 1 gives -0.5, so "0.5" is returned unchanged. An empty
            // decimal field stepped down gives -1.0 and so returns the empty text.
            temp =  value;
        }
        return temp;
    }


    @OnClick({R.id.btnAdd, R.id.btnCancel, R.id.btnConfirm, R.id.btnReduce,R.id.btnReduce2, R.id.btnAdd2})
    @Override
    public void onClick(View view)
    {
        // Both fields are read once here. Confirm passes this raw text rather than a reparsed
        // number, so the listener sees exactly what is in the fields.
        String edt_qty_value = ViewUtils.getText(mEtQty);
        String edt_qty_value2 = ViewUtils.getText(mEtQty2);

        String add_culValue;
        String red_culValue;
        String add_culValue2;
        String red_culValue2;
        switch (view.getId()){
            case R.id.btnAdd:
                add_culValue = getCulValue(edt_qty_value, true, mIsDoubleType);
                ViewUtils.setText(mEtQty, add_culValue);
                // Puts the cursor after the new text so further typing appends to it.
                mEtQty.setSelection(mEtQty.length());
                break;
            case R.id.btnCancel:
                // The keyboard is closed for both fields before dismissing, whichever one had
                // focus.
                KeyBoardUtils.closeKeyboard(getActivity(), mEtQty);
                KeyBoardUtils.closeKeyboard(getActivity(), mEtQty2);
                dismiss();
                break;
            case R.id.btnConfirm:
                // onDialogListener is used without a null check, so setOnDialogListener must be
                // called before Confirm can be pressed. A false return leaves the dialog showing,
                // so the listener can reject the input.
                boolean isDismiss = onDialogListener.onConfirm(edt_qty_value, edt_qty_value2);
                if(isDismiss){
                    KeyBoardUtils.closeKeyboard(getActivity(), mEtQty);
                    KeyBoardUtils.closeKeyboard(getActivity(), mEtQty2);
                    dismiss();
                }
                break;
            case R.id.btnReduce:
                red_culValue = getCulValue(edt_qty_value, false, mIsDoubleType);
                ViewUtils.setText(mEtQty, red_culValue);
                mEtQty.setSelection(mEtQty.length());
                break;
            case R.id.btnReduce2:
                red_culValue2 = getCulValue( edt_qty_value2,false,mIsDoubleType2);
                ViewUtils.setText(mEtQty2,red_culValue2);
                mEtQty2.setSelection(mEtQty2.length());
                break;
            case R.id.btnAdd2:
                add_culValue2 = getCulValue(edt_qty_value2, true, mIsDoubleType2);
                ViewUtils.setText(mEtQty2, add_culValue2);
                mEtQty2.setSelection(mEtQty2.length());
                break;
            default:
                break;
        }
    }

    /**
     * Callback for Confirm: it receives the text of both fields and returns true to close the
     * dialog.
     */
    public interface OnDialogListener
    {
        boolean onConfirm(String value,String value2);
    }

    public OnDialogListener onDialogListener;

    public void setOnDialogListener(OnDialogListener onDialogListener)
    {
        this.onDialogListener = onDialogListener;
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView, after which the bound view
        // fields must not be used.
        unbinder.unbind();
    }

}
