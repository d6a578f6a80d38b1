/*
 * Shows one bank card in a form, either a new one to add or an existing one loaded by account
 * number, and saves it with five supporting pictures through the presenter. The activity reads
 * intent extras, builds the form and the picture grid, then asks the presenter for details when an
 * account number was passed. The presenter owns one shared CustBankBean that the form reads from
 * after responseDetail and writes into before onSave. The view/edit toggle and the certification
 * and lock flags together decide which inputs and pictures can be changed.
 */
package com.braralin.supplychain3.mvp_body.addcustcard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.UploadPicAdapter;
import com.braralin.supplychain3.bean.UploadPicBean;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.MyButton;

import java.util.List;

/**
 * Acts as the view side of the add-card contract: it forwards clicks, picker results and activity
 * results to the presenter and redraws itself when the presenter calls back.
 */
public class AddCustCardActivity extends MVPBaseActivity<AddCustCardContract.View, AddCustCardPresenter> implements AddCustCardContract.View {

    //申请认证
    private static final String REQUEST_CHECKSTRING = "申请认证";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.btn_right)
    ImageView mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.tv_customer)
    TextView mTvCustomer;
    @BindView(R.id.ll_cust)
    LinearLayout mLlCust;
    @BindView(R.id.tv_bankName)
    TextView mTvBankName;
    @BindView(R.id.ll_bank)
    LinearLayout mLlBank;
    @BindView(R.id.et_cardNo)
    EditText mEtCardNo;
    @BindView(R.id.ll_cardNo)
    LinearLayout mLlCardNo;
    @BindView(R.id.et_userName)
    EditText mEtUserName;
    @BindView(R.id.tv_userType)
    TextView mTvUserType;
    @BindView(R.id.ll_user)
    LinearLayout mLlUser;
    @BindView(R.id.et_userNo)
    EditText mEtUserNo;
    @BindView(R.id.et_userPhone)
    EditText mEtUserPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.tv_status)
    MyButton mTvStatus;
    @BindView(R.id.ll_status)
    LinearLayout mLlStatus;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.tv_requestCheck)
    MyButton mTvRequestCheck;
    @BindView(R.id.tv_save)
    MyButton mTvSave;
    @BindView(R.id.rl_bottom)
    RelativeLayout mRlBottom;
    @BindView(R.id.errorView)
    LinearLayout mErrorView;
    @BindView(R.id.btn_tryAgain)
    TextView mBtnTryAgain;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Only consulted when mId is non-empty, since a new card is always editable and saved as an
     * add.
     */
    private boolean isEdit_Mode = false;      //true为 保存模式  false ,为 编辑模式
    private String mCust_id;
    private String mCust_name;
    /**
     * Account number of the card being shown; empty or null means the screen is adding a new card,
     * and most branches test that.
     */
    private String mId;
    /**
     * Result code handed back on leaving; stays 0 unless a save succeeds.
     */
    private int RESLUT_TAG = 0;
    private UploadPicAdapter mUploadPicAdapter;
    /**
     * Copied from the loaded bean; when true the bottom buttons are hidden and pictures stay
     * read-only even in edit mode.
     */
    private boolean isLock;
    /**
     * Set from the bean's is_cetification flag; a certified card keeps its inputs disabled when
     * edit mode is entered and ignores the request button.
     */
    private boolean isCetification;              //是否认证，不能编辑信息
    private String mOrderType;


    /**
     * initData must run first because initView reads mId and mCust_name and builds the adapter
     * from the presenter's picture list, which initParams prepares. An existing card starts
     * read-only until its details arrive through responseDetail.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_custcard);
        ButterKnife.bind(this);
        initData();
        initView();
        initViewByOrderType();
        if (!TextUtils.isEmpty(mId)) {
            mPresenter.requestDetail(mCust_id, mId);
            controllerInputView(false);
        }
    }

    /**
     * Cards of type "BankCard" have no customer row, so the customer check in checkInput is
     * skipped for them.
     */
    private boolean isMyBankCard() {
        return mOrderType.equals("BankCard");
    }

    private void initViewByOrderType() {
        if (mOrderType.equals("BankCard")) {
            mLlCust.setVisibility(View.GONE);
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }


    private void initView() {
        // The title depends only on whether an account number was passed in.
        mTvTitle.setText(TextUtils.isEmpty(mId) ? "新增银行卡" : "客户银行卡");
        ViewUtils.setText(mTvCustomer, mCust_name);
        // Three-column grid that never scrolls itself, so all picture slots are laid out at full
        // height.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mUploadPicAdapter = new UploadPicAdapter(mPresenter.initPicList(), Config.ImgUrlIP);
        mRecyclerView.setAdapter(mUploadPicAdapter);
        // Only a new card starts with editable pictures; existing ones become editable through the
        // edit button.
        mUploadPicAdapter.setCanEdit(TextUtils.isEmpty(mId));

        mUploadPicAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions index directly into the presenter's picture list, which the adapter
                // was built from.
                switch (view.getId()) {
                    case R.id.iv_delete:
                        mPresenter.deletePic(position);
                        break;
                    case R.id.rl_item:
                        // A new card always opens the picture as editable; an existing one only
                        // while in edit mode.
                        mPresenter.onPicClick(position, TextUtils.isEmpty(mId) ? true : isEdit_Mode);
                        break;
                    case R.id.tv_reUpload:
                        // Retries the upload of the picture chosen locally for that slot.
                        mPresenter.requestUploadPic(mPresenter.getUploadPicBeanList().get(position).getLocalpath(), position);
                        break;
                    case R.id.tv_change:
                        mPresenter.selectPic(position);
                        break;
                }
            }
        });
    }

    /**
     * All four values come from intent extras; account_no is absent when adding.
     */
    private void initData() {
        mCust_id = getIntent().getStringExtra("cust_id");
        mCust_name = getIntent().getStringExtra("cust_name");
        mId = getIntent().getStringExtra("account_no");
        mOrderType = getIntent().getStringExtra("orderType");
        mPresenter.initParams(mOrderType);
    }

    /**
     * Fills the form from the presenter's bean after a detail request and puts the save button
     * back to its non-edit label. Card and credential numbers are masked for display; the full
     * values stay in the bean. Any exception here, such as a non-numeric credential_type or an
     * index past the array, shows the error view instead.
     */
    private void setViewByData() {
        try {
            setEditStutas(false);
            CustBankBean bean = mPresenter.getCustBankBean();
            // mId is replaced by the loaded account number so later edits compare against the
            // stored value.
            mId = bean.getAccount_no();
            ViewUtils.setText(mTvBankName, bean.getBank_name());
            ViewUtils.setText(mEtCardNo, StringUtil.change2Star(bean.getAccount_no()));
            ViewUtils.setText(mEtUserName, bean.getAccount_name());
            String[] stringArray = getContext().getResources().getStringArray(R.array.custcardtype);
            // credential_type is a zero-based index into the custcardtype array; for example "1"
            // selects its second entry.
            ViewUtils.setText(mTvUserType, stringArray[Integer.parseInt(bean.getCredential_type())]);
            ViewUtils.setText(mEtUserNo, StringUtil.change2Star(bean.getCredential_no()));
            ViewUtils.setText(mEtUserPhone, bean.getTel_no());
            ViewUtils.setText(mTvAddress, bean.getProvince() + bean.getCity());
            String is_cetification = bean.getIs_cetification();
            // Only the exact value "Y" counts as certified; anything else, including null, is
            // treated as not certified.
            if (!TextUtils.isEmpty(is_cetification) && "Y".equals(is_cetification)) {
                setCheckStatus(true);
                mTvTitle.setText("客户银行卡");
                isCetification = true;
            } else {
                isCetification = false;
                setCheckStatus(false);
            }
            mLlStatus.setVisibility(View.VISIBLE);
            setPicView(bean);
        } catch (Exception e) {
            mErrorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The picture list is filled in a fixed slot order: bank card front, bank card back, ID front,
     * ID back, ID held in hand. The list must have at least five entries, otherwise the thrown
     * exception reaches the caller's catch.
     */
    private void setPicView(CustBankBean bean) {
        String image_bank_front = bean.getImage_bank_front();
        String image_bank_back = bean.getImage_bank_back();
        String idcard_back_photo = bean.getIdcard_back_photo();
        String idcard_front_photo = bean.getIdcard_front_photo();
        String idcard_inhand_photo = bean.getIdcard_inhand_photo();
        List<UploadPicBean> uploadPicBeanList = mPresenter.getUploadPicBeanList();
        uploadPicBeanList.get(0).setPath(image_bank_front);
        uploadPicBeanList.get(1).setPath(image_bank_back);
        uploadPicBeanList.get(2).setPath(idcard_front_photo);
        uploadPicBeanList.get(3).setPath(idcard_back_photo);
        uploadPicBeanList.get(4).setPath(idcard_inhand_photo);
        isLock = bean.getIsLock();
        mUploadPicAdapter.notifyDataSetChanged();
        mRlBottom.setVisibility(isLock ? View.GONE : View.VISIBLE);
    }

    /**
     * Checks the fields top to bottom and stops at the first failure, so only one toast is shown
     * per attempt; for empty fields the toast shows that field's own hint text. Returns true only
     * when every check passes.
     */
    private boolean checkInput() {
        boolean flag = false;
        if (!isMyBankCard() && ViewUtils.isTextViewEmpty(mTvCustomer)) {
            ToastUtil.show(this, "客户ID为空");
        } else if (ViewUtils.isTextViewEmpty(mTvBankName)) {
            ToastUtil.show(this, mTvBankName.getHint().toString());
        } else if (ViewUtils.isTextViewEmpty(mEtCardNo)) {
            ToastUtil.show(this, mEtCardNo.getHint().toString());
        } else if (!StringUtil.isbank(ViewUtils.getText(mEtCardNo))) {
            ToastUtil.show(this, "银行卡号格式不正确");
        } else if (ViewUtils.isTextViewEmpty(mEtUserName)) {
            ToastUtil.show(this, mEtUserName.getHint().toString());
        } else if (ViewUtils.isTextViewEmpty(mTvUserType)) {
            ToastUtil.show(this, mTvUserType.getHint().toString());
        } else if (ViewUtils.isTextViewEmpty(mEtUserNo)) {
            ToastUtil.show(this, mEtUserNo.getHint().toString());
        } else if ("身份证".equals(ViewUtils.getText(mTvUserType)) && !CommonUtil.isIDCardNo(getText(mEtUserNo))) {
            ToastUtil.show(this, "身份证格式不正确");
        } else if (ViewUtils.isTextViewEmpty(mEtUserPhone)) {
            ToastUtil.show(this, mEtUserPhone.getHint().toString());
        } else if (!StringUtil.isPhone(getText(mEtUserPhone))) {
            ToastUtil.show(this, "手机号码格式不正确");
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Enables or disables the pickers and text inputs together; false is used while a card is only
     * being viewed or after a save.
     */
    private void controllerInputView(boolean onclickable) {
        mLlBank.setClickable(onclickable);
        ViewUtils.setEditTextClickable(mEtCardNo, onclickable);
        ViewUtils.setEditTextClickable(mEtUserName, onclickable);
        mLlUser.setClickable(onclickable);
        ViewUtils.setEditTextClickable(mEtUserNo, onclickable);
        ViewUtils.setEditTextClickable(mEtUserPhone, onclickable);
        mLlAddress.setClickable(onclickable);
    }

    @OnClick({R.id.ll_bank, R.id.ll_user, R.id.ll_address, R.id.tv_save, R.id.tv_requestCheck, R.id.btn_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_bank:
                mPresenter.selectBank();
                break;
            case R.id.ll_user:
                mPresenter.selectUserType();
                break;
            case R.id.ll_address:
                mPresenter.selectAddress();
                break;
            // Three cases: a new card is saved as an add; an existing card in edit mode is saved
            // as an edit; an existing card in view mode switches to edit mode.
            case R.id.tv_save:
                if (TextUtils.isEmpty(mId)) {
                    //保存
                    requestSaveOrEdit(true);
                } else {
                    if (isEdit_Mode) {
                        //保存
                        requestSaveOrEdit(false);
                    } else {
                        // Entering edit mode swaps the masked numbers for the full values held in
                        // the bean, so checkInput and the saved data see real numbers.
                        isEdit_Mode = !isEdit_Mode;
                        setEditStutas(isEdit_Mode);
                        //从服务器获取银行卡号能数据
                        ViewUtils.setText(mEtCardNo, mPresenter.getCustBankBean().getAccount_no());
                        ViewUtils.setText(mEtUserNo, mPresenter.getCustBankBean().getCredential_no());
                    }
                    // Runs after both existing-card branches: inputs open only for uncertified
                    // cards and pictures only for unlocked ones. onSaveSuccess closes them again
                    // once the save returns.
                    controllerInputView(!isCetification);
                    mUploadPicAdapter.setCanEdit(isLock ? false : true);
                    mUploadPicAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_requestCheck:
                if (!isCetification) {
                    // Certification can only be requested for a saved card that is not being
                    // edited, and only while the button still shows the request label.
                    if (TextUtils.isEmpty(mId) || isEdit_Mode) {
                        ToastUtil.show(this, "请先保存");
                        return;
                    }
                    if (mTvRequestCheck.getText().equals(REQUEST_CHECKSTRING))
                        mPresenter.onCheck();
                }
                break;
            case R.id.btn_back:
                // Same result handoff as onBackPressed.
                setResult(RESLUT_TAG);
                finish();
                break;
        }
    }

    /**
     * Copies the typed values into the presenter's shared bean and then asks it to save. Province
     * and city reach the bean earlier through resultSelectAddress; the bank and type pickers here
     * only update the shown text.
     */
    private void requestSaveOrEdit(boolean isAdd) {
        if (checkInput()) {
            CustBankBean custBankBean = mPresenter.getCustBankBean();
            custBankBean.setCustomer_id(mCust_id);
            //如果不一致，则记录修改之前的数据
            if (!isAdd) {
                // For an edit, if the loaded number was 111 and the user typed 222, OldAccountNo
                // becomes 111 so the record can be matched; an unchanged number sends an empty
                // OldAccountNo.
                String now = getText(mEtCardNo);
                if (mId.equals(now)) {
                    custBankBean.setOldAccountNo("");
                } else {
                    custBankBean.setOldAccountNo(mId);
                }
            }
            custBankBean.setAccount_no(getText(mEtCardNo));
            custBankBean.setAccount_name(getText(mEtUserName));
            custBankBean.setCredential_no(getText(mEtUserNo));
            custBankBean.setTel_no(getText(mEtUserPhone));
            mPresenter.onSave(isAdd);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker and picture results are passed on to the presenter, which answers through the
        // resultSelect and notify callbacks.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void resultSelectBank(String bankName, String bank_id) {
        ViewUtils.setText(mTvBankName, bankName);
    }

    @Override
    public void resultSelectUserType(String name, String position) {
        ViewUtils.setText(mTvUserType, name);
    }

    @Override
    public void resultSelectAddress(String state, String city) {
        // Every occurrence of the province and city suffix characters is removed, both for display
        // and for the values stored in the bean.
        state = state.replace("省", "");
        city = city.replace("市", "");
        ViewUtils.setText(mTvAddress, state + city);
        mPresenter.getCustBankBean().setProvince(state);
        mPresenter.getCustBankBean().setCity(city);
    }

    @Override
    public void onSaveSuccess() {
        // -1 is Activity.RESULT_OK. It is handed to the caller through setResult when the screen
        // is left by either back action.
        RESLUT_TAG = -1;
        // Returns to view mode and reloads from the server, using mId, which updateAccountNo may
        // have just replaced for a newly added card.
        isEdit_Mode = false;
        mUploadPicAdapter.setCanEdit(false);
        mPresenter.requestDetail(mCust_id, mId);
        controllerInputView(false);
    }

    @Override
    public void responseDetail() {
        setViewByData();
    }

    @Override
    public void notifyPicAdapter() {
        mUploadPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateAccountNo(String account_no) {
        // Keeps mId in step with the number the presenter holds so the following requestDetail and
        // the add/edit choice use it.
        mId = account_no;
    }

    private void setEditStutas(boolean isEdit) {
        // The save button shows the save label while editing and the edit label otherwise.
        mTvSave.setText(isEdit ? "保存" : "编辑");
    }

    private void setCheckStatus(boolean flag) {
        // The status badge turns red when certified and gray otherwise, while the request button
        // does the opposite, red only while certification can still be requested.
        mTvStatus.setText(flag ? "已认证" : "未认证");
        CommonUtil.setTextColor(this, flag ? R.color.red_normal : R.color.gray0, mTvStatus);
        mTvStatus.makeBackgroundColor(flag ? R.color.red_normal : R.color.gray0);

        mTvRequestCheck.setText(flag ? "已认证" : REQUEST_CHECKSTRING);
        CommonUtil.setTextColor(this, !flag ? R.color.red_normal : R.color.gray0, mTvRequestCheck);
        mTvRequestCheck.makeBackgroundColor(flag ? R.color.gray0 : R.color.red_normal);
    }

    /*=====================系统方法===================*/
    @Override
    public void onBackPressed() {
        // Hands back the same result code as the back button.
        setResult(RESLUT_TAG);
        finish();
        super.onBackPressed();
    }
}
