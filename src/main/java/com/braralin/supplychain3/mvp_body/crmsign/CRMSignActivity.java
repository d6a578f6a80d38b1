/*
 * Field sign-in screen with two modes: a new sign-in, or, when started with a trans_no extra, an
 * existing record loaded for sign-out. onCreate reads the intent extras and then branches. A new
 * sign-in requests location and counts records not yet signed out; sign-out mode asks the
 * presenter for the record detail. The presenter holds the record (EmpOutRecJson) and makes the
 * network calls, while this activity fills in the located address and the remark, forwards clicks
 * and activity results, and updates its views through the response callbacks. After a sign-in
 * succeeds or a record loads, the form becomes read-only and the action button switches to
 * sign-out.
 */
package com.braralin.supplychain3.mvp_body.crmsign;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.baidu.LocationHelper;
import com.braralin.supplychain3.bean.CRMSignBean;
import com.braralin.supplychain3.bean.CRMSignOutBean;
import com.braralin.supplychain3.bean.SignRecordBean;
import com.braralin.supplychain3.event.Event;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.mvp_body.crmsignrecord.CRMSignRecordListActivity;
import com.braralin.supplychain3.mvp_body.crmsignrecord.signrecorddetail.SignRecordDetailActivity;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.utils.AlbumUtil;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.ImageLoaderUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.MyButton;
import com.joker.api.Permissions4M;
import com.joker.api.wrapper.ListenerWrapper;
import com.vincent.showimageview.ImageLoaderInterface;
import com.vincent.showimageview.ImageShowPickerListener;
import com.vincent.showimageview.ShowImageBean;
import com.vincent.showimageview.ShowImageView;

import java.util.ArrayList;
import java.util.List;

//外勤签到
public class CRMSignActivity extends MVPBaseActivity<CRMSignContract.View, CRMSignPresenter> implements CRMSignContract.View {

    @BindView(R.id.iv_cust)
    ImageView mIvCust;
    @BindView(R.id.iv_notice)
    ImageView mIvNotice;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_position)
    ImageView mIvPosition;
    @BindView(R.id.tv_add_cust)
    TextView mTvAddCust;
    @BindView(R.id.tv_visit_content)
    TextView mTvVisitContent;
    @BindView(R.id.tv_visit_cust)
    TextView mTvVisitCust;
    @BindView(R.id.tv_plan)
    TextView mTvPlan;
    @BindView(R.id.tv_add_notice)
    TextView mTvAddNotice;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.showImageView)
    ShowImageView mShowImageView;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.tv_visitQty)
    MyButton mTvVisitQty;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.btn_action)
    MyButton mBtnAction;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    /**
     * Non-empty means sign-out mode; onCreate, the location callback and the action button all
     * branch on it.
     */
    private String mTrans_no; //签退传过来
    /**
     * Becomes true once the record is signed in; controlInput turns it into the clickable state of
     * the form.
     */
    private boolean mIsReadOnly = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crm_sign);
        ButterKnife.bind(this);
        // initData must run first, because the branch below reads mTrans_no and the presenter
        // needs any visit plan before the user acts.
        initData();
        initView();

        if (!TextUtils.isEmpty(mTrans_no)) { //签退界面

            mPresenter.setTrans_no(mTrans_no);
            // The detail arrives in responseDetail, which decides whether location is requested at
            // all.
            mPresenter.requestDetail();

        } else {  //签到 进来 未签退的记录
            // For a new sign-in, location starts at once, and the presenter's count of records not
            // yet signed out comes back through responseUnSignOutQty.
            requstPermission();

            mPresenter.getUnSignOutQty();
        }


        // Also hands the image view to the presenter, which uses it for uploads and previews.
        initShowImageView();

    }


    /**
     * Compares the record's user with the logged-in user. For another person's record it shows the
     * signer's name above the place, hides the action button and makes the images read-only. Only
     * the owner gets a location request, which fills the sign-out place.
     */
    private void signManIsLoginMan(String signManId, String user_name, String sign_place) {
        if (!SPUtil.getUserID().equals(signManId)) {

            ViewUtils.setText(mTvAddress, "签到人：[" + user_name + "] \n" + sign_place);
            mBtnAction.setVisibility(View.GONE);
            mShowImageView.setOnlyRead(true);
        } else { //获取定位权限
            requstPermission();
        }
    }

    /**
     * Sets up the image grid with at most 9 pictures. Network paths are prefixed with
     * Config.ImgUrlIP and local paths with Config.ImgUrlLocal.
     */
    private void initShowImageView() {

        mShowImageView.setOnlyRead(false);
        mShowImageView.setMaxNum(9);

        //设置本地和网络图片地址前缀信息
        mShowImageView.show(new ImageLoaderInterface() {
            @Override
            public void displayNetImage(Context context, String path, ImageView imageView) {
                ImageLoaderUtil.showImage(Config.ImgUrlIP + path, imageView);
            }

            @Override
            public void displayLocalImage(Context context, String path, ImageView imageView) {
                ImageLoaderUtil.showImage(Config.ImgUrlLocal + path, imageView);
            }
        });

        mShowImageView.setImageShowPickerListener(new ImageShowPickerListener() {

            @Override
            public void addPic(int position, int enableNum) {
                // enableNum limits the album to the slots still free; the chosen photos come back
                // through onActivityResult.
                AlbumUtil.selectPhoto(((Activity) getContext()), enableNum);
            }

            @Override
            public void showPic(int position, List<String> localUrls, List<String> netUrls) {
                // Only the network URLs go to the presenter for the preview.
                mPresenter.showPic(position, netUrls);
            }

            @Override
            public void reUpload(int position) {
                // A failed upload at this position is retried by the presenter.
                mPresenter.requestOneUploadPicOne(position);
            }

            @Override
            public void deletePic(int position) {
                mShowImageView.deleteData(position);
            }
        });

        mPresenter.setShowImageView(mShowImageView);
    }

    private void initView() {
        mTvTitle.setText("外勤签到");
        mBtnRight1.setVisibility(View.VISIBLE);
        mBtnRight1.setText("外勤跟踪");
        // Shows the time the screen opened; responseDetail replaces it with the record's sign
        // time.
        ViewUtils.setText(mTvDate, DateUtil.getTodayDate("yyyy-MM-dd HH:mm"));
    }

    /**
     * Asks for coarse location with request code 100. Location starts whether permission is
     * granted or denied, and a denial only adds a toast. The rationale case only shows a toast and
     * does not start location.
     */
    private void requstPermission() {
        Permissions4M.get(this).requestPermissions(Manifest.permission.ACCESS_COARSE_LOCATION).requestCodes(100).requestListener(new ListenerWrapper.PermissionRequestListener() {
            @Override
            public void permissionGranted(int requestCode) {
                location();
            }

            @Override
            public void permissionDenied(int requestCode) {
                ToastUtil.show(CRMSignActivity.this, "读取定位权限失败");
                location();
            }

            @Override
            public void permissionRationale(int requestCode) {
                ToastUtil.show(CRMSignActivity.this, "请打开定位权限");
            }
        }).request();
    }

    /**
     * The callback can run off the main thread, so the view and record update is posted to the UI
     * thread. An empty address is ignored and leaves the record's place unchanged. In sign-out
     * mode the address is stored as the sign-out place, otherwise as the sign-in place.
     */
    private void location() {
        LocationHelper.startLocationService(getApplicationContext(), new LocationHelper.LocationCallBack() {
            @Override
            public void onSuccess(BDLocation location) {
                String locationAddress = location.getAddrStr();
                if (!TextUtils.isEmpty(locationAddress)) {

                    CRMSignActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ViewUtils.setText(mTvAddress, locationAddress);
                            if (!TextUtils.isEmpty(mTrans_no)) {
                                mPresenter.getEmpOutRecJson().setSign_out_place(locationAddress);
                            } else {
                                mPresenter.getEmpOutRecJson().setSign_place(locationAddress);
                            }
                        }
                    });
                }
            }
        });
    }

    private void initData() {
        mTrans_no = getIntent().getStringExtra("trans_no");
        // The "fromPlan" extra is present when the screen opens from a visit plan; the presenter
        // receives it to pre-fill the plan.
        SignRecordBean vpBean = ((SignRecordBean) getIntent().getSerializableExtra("fromPlan"));
        if (vpBean != null) {
            mPresenter.setVisitPlanInfo(vpBean);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permissions4M needs the result to call the listener set up in requstPermission.
        Permissions4M.onRequestPermissionsResult(this, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location updates so callbacks do not arrive after the screen is gone.
        LocationHelper.stopLocationService();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @OnClick({R.id.tv_plan, R.id.tv_add_cust, R.id.tv_add_notice, R.id.btn_action, R.id.btn_back, R.id.btn_right1})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_plan: //计划
                mPresenter.selectPlan();
                break;
            case R.id.tv_add_cust: //客户
                mPresenter.selectCustomer();
                break;
            case R.id.tv_add_notice: //抄送人
                mPresenter.selectPartner();
                break;
            case R.id.btn_action:

                // A sign-in is validated first and the remark is copied into the record before the
                // request. A sign-out goes straight to the presenter without checkInput.
                if (TextUtils.isEmpty(mTrans_no)) { //签到
                    if (checkInput()) {

                        mPresenter.getEmpOutRecJson().setRemark(ViewUtils.getText(mEtRemark));

                        mPresenter.rquestSign();
                    }
                } else { //签退
                    mPresenter.signOut();
                }

                break;

            case R.id.btn_back:
                finish();
                break;

            case R.id.btn_right1:
                mPresenter.goToRecord();
                break;


        }
    }

    /**
     * Shows a toast for the first failed rule and returns false. A sign-in needs either a customer
     * or a visit plan (ptrans_no).
     */
    private boolean checkInput() {
        CRMSignBean.EmpOutRecJson empOutRecJson = mPresenter.getEmpOutRecJson();
        boolean canSubmit;

        if (!TextUtils.isEmpty(mTrans_no) && TextUtils.isEmpty(empOutRecJson.getSign_out_place())) {
            ToastUtil.show(CRMSignActivity.this, "定位签退地址失败");
            canSubmit = false;
        } else if (!TextUtils.isEmpty(mTrans_no) && TextUtils.isEmpty(empOutRecJson.getSign_place())) {
            ToastUtil.show(CRMSignActivity.this, "定位签到地址失败");
            canSubmit = false;
        } else if (TextUtils.isEmpty(empOutRecJson.getCustomer_id())
                & TextUtils.isEmpty(empOutRecJson.getPtrans_no())) {
            ToastUtil.show(CRMSignActivity.this, "请选择客户或者拜访计划");
            canSubmit = false;
        } else {
            canSubmit = true;
        }

        return canSubmit;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the presenter unchanged, including the photos chosen from
        // the album.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void resultPartnet(String select) {
        ViewUtils.setText(mTvAddNotice, select);
    }

    /**
     * Picking a customer directly hides the visit topic line, which only resultVisitPlan shows.
     */
    @Override
    public void resultCustomer(String full_name) {
        ViewUtils.setText(mTvAddCust, full_name);
        mTvVisitContent.setVisibility(View.GONE);
    }

    @Override
    public void resultVisitPlan(String customerName, String topic) {
        ViewUtils.setText(mTvAddCust, customerName);
        ViewUtils.setText(mTvVisitContent, "拜访主题：" + topic);
        mTvVisitContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void responseVisitPlanQty(int size) {
        ViewUtils.setText(mTvVisitQty, "" + size);
    }

    /**
     * Runs after a sign-in succeeds and after an existing record loads. The button becomes
     * sign-out and the remark, customer, plan and copy-to fields are locked.
     */
    @Override
    public void responseSignSuccee() {
        mBtnAction.setText("签退");
        mBtnAction.makeBackgroundColor(R.color.green);
        //还要文本不可输入,图片预览，客户选择和选择计划和抄送人
        mIsReadOnly = true;
        controlInput();
    }

    /**
     * Disables the button, posts the "ec_sign_approve" event to subscribers, then offers a dialog
     * that opens SignRecordDetailActivity with the presenter's trans_no to write a visit summary.
     */
    @Override
    public void responseSignOutSuccee() {
        mBtnAction.setClickable(false);
        mBtnAction.setText("已签退");
        mBtnAction.makeBackgroundColor(R.color.yellow);
        mShowImageView.setOnlyRead(true);

        EventBusUtil.sendEvent(new Event<>("ec_sign_approve", ""));

        CommonDialog exitDialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", "是否记录拜访总结");
        exitDialog.setArguments(bundle);
        exitDialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
            @Override
            public void onConfirm() {

                Bundle bundle = new Bundle();
                bundle.putString("trans_no", mPresenter.getTrans_no());

                CommonUtil.gotoActivity(CRMSignActivity.this, SignRecordDetailActivity.class, bundle);

            }
        });
        exitDialog.show(getFragmentManager(), "x");
    }

    @Override
    public void updateVisitQty(int qty) {
    }

    /**
     * Only the first entry of dataList is shown. If isListEnable rejects the list, the screen
     * stays unchanged.
     */
    @Override
    public void responseDetail(CRMSignOutBean bean) {

        if (CommonUtil.isListEnable(bean.getDataList())) {
            SignRecordBean dataListBean = bean.getDataList().get(0);

            signManIsLoginMan(dataListBean.getUser_id(), dataListBean.getUser_Name(), dataListBean.getSign_place());

            ViewUtils.setText(mTvDate, dataListBean.getSign_time());
            ViewUtils.setText(mTvAddCust, dataListBean.getCustomer_name());
            ViewUtils.setText(mEtRemark, dataListBean.getRemark());

            if (!TextUtils.isEmpty(dataListBean.getTopic())) { //如果是拜访计划
                mTvVisitContent.setVisibility(View.VISIBLE);
                ViewUtils.setText(mTvVisitContent, "拜访主题：" + dataListBean.getTopic());
            }

            if (CommonUtil.isListEnable(bean.getPushNote())) {  //抄送人
                List<String> temp = new ArrayList<>();
                for (int i = 0; i < bean.getPushNote().size(); i++) {
                    temp.add(bean.getPushNote().get(i).getUser_name());
                }
                // Copy-to names are joined with a full-width comma.
                ViewUtils.setText(mTvAddNotice, StringUtil.toListSplit(temp, "，"));
            }

            List<CRMSignOutBean.DocumentBean> document = bean.getDocument();
            if (CommonUtil.isListEnable(document)) { //图片
                List<ShowImageBean> list = new ArrayList<>();
                // Each attached document's file path is added to the image grid.
                for (CRMSignOutBean.DocumentBean documentBean : document) {
                    list.add(new ShowImageBean("", documentBean.getFile_path()));
                }
                mShowImageView.addData(list);
            }

            if (!TextUtils.isEmpty(dataListBean.getPtrans_no())) {
                updateVisitQty(1);
            }

            // A loaded record is already signed in, so the form ends up locked with the sign-out
            // button.
            responseSignSuccee();

        }
    }

    /**
     * A non-zero count opens a dialog, e.g. 2 shows "您有2未签退记录，是否查看". Confirming opens the record
     * list on tab 1, in TYPE_RECORD mode, with the user's own records only ("if_myself" "Y").
     */
    @Override
    public void responseUnSignOutQty(int totleRecords) {
        if (totleRecords != 0) {
            CommonDialog exitDialog = new CommonDialog();
            Bundle bundle = new Bundle();
            bundle.putString("title", "您有" + totleRecords + "未签退记录，是否查看");
            exitDialog.setArguments(bundle);
            exitDialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
                @Override
                public void onConfirm() {

                    Bundle bundle = new Bundle();
                    bundle.putInt("go_tab_positon", 1);
                    bundle.putInt("type", CRMSignRecordListActivity.TYPE_RECORD);
                    bundle.putString("if_myself", "Y");
                    CommonUtil.gotoActivity(CRMSignActivity.this, CRMSignRecordListActivity.class, bundle);

                }
            });
            exitDialog.show(getFragmentManager(), "x");
        }
    }

    /**
     * Applies mIsReadOnly to the remark and to the customer, copy-to and plan fields, so their
     * clicks stop reaching onClick. notifyDataSetChanged then redraws the image grid.
     */
    private void controlInput() {
        ViewUtils.setEditTextClickable(mEtRemark, !mIsReadOnly);
        mTvAddCust.setClickable(!mIsReadOnly);
        mTvAddNotice.setClickable(!mIsReadOnly);
        mTvPlan.setClickable(!mIsReadOnly);
        mShowImageView.notifyDataSetChanged();
    }
}
