/*
 * Shows one order of the type passed in by intent: a head, a list of body lines, totals, approval
 * state and buttons for save, delete and approve. The presenter owns all data: onCreate first lets
 * it read the intent, then builds views around its head and body list, and asks for details only
 * when there is a transaction number. The presenter answers through the view callbacks below, with
 * setViewByData as the full refresh that fills the head, approval steps, totals and edit state.
 * Product picks arrive on the main thread through EventBus and go straight to the presenter. The
 * order types "WoReceipt" and "Requisition" switch on extra controls.
 */
package com.braralin.supplychain3.mvp_body.orderinventory;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.PypkBodyListAdapter2;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.base.approve.ApproveConfig;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.bean.upperorder.UpperOrderHead;
import com.braralin.supplychain3.event.ProductSelectNewEvent;
import com.braralin.supplychain3.mvp.MVPBaseActivity;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.KeyboardChangeHelper;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ApproveBottomView;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.MutiApproveView;
import com.pririra.stepview.StepViewListBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 盘点单
 */

public class OrderInventoryActivity extends MVPBaseActivity<OrderInventoryContract.View, OrderInventoryPresenter> implements OrderInventoryContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.imgBtn_from)
    ImageButton mImgBtnFrom;
    @BindView(R.id.imgBtn_add)
    ImageButton mImgBtnAdd;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.scrollView)
    ScrollView mScrollView;
    @BindView(R.id.tv_userName)
    TextView mTvUserName;
    @BindView(R.id.ll_userName)
    LinearLayout mLlUserName;
    @BindView(R.id.tv_bumen)
    TextView mTvBumen;
    @BindView(R.id.tv_bumen_lable)
    TextView mTvBumenLable;
    @BindView(R.id.ll_bm)
    LinearLayout mLlBm;
    @BindView(R.id.tv_user)
    TextView mTvUser;
    @BindView(R.id.tv_user_lable)
    TextView mTvUserLable;
    @BindView(R.id.ll_man)
    LinearLayout mLlMan;
    @BindView(R.id.tv_from)
    TextView mTvFrom;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.ll_total)
    LinearLayout mLlTotal;
    @BindView(R.id.tv_approved)
    TextView mTvApproved;
    @BindView(R.id.tv_totalQty)
    TextView mTvTotalQty;
    @BindView(R.id.tv_totalAmount)
    TextView mTvTotalAmount;
    @BindView(R.id.et_remark)
    EditText mEtRemark;
    @BindView(R.id.approveView)
    ApproveBottomView mApproveView;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.tv_transNo)
    TextView mTvTransNo;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_look)
    TextView mBtnLook;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.errorView)
    LinearLayout mErrorView;
    @BindView(R.id.btn_tryAgain)
    TextView mBtnTryAgain;
    @BindView(R.id.mutiApproveView)
    MutiApproveView mMutiApproveView;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.rl_update)
    RelativeLayout mRlUpdate;
    @BindView(R.id.iv_down)
    ImageView mIvDown;


    /**
     * Built over the list from mPresenter.getBodyList(); setViewByData later hands that list to it
     * again through setNewData.
     */
    private PypkBodyListAdapter2 mAdapter;

    /*************************** life or override *******************************************************************************************************************************************************************************************************************************************************************/

    /**
     * 事件总线回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProductSelectNewEvent event) {
        // The event goes to the presenter unchanged, and no view is refreshed here.
        mPresenter.setProductDatas(event);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inventory_detail);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().register(this);//事件总线注册
        // Must run before initViews and the two setup calls below, since they read the order type,
        // transaction number and body list from the presenter.
        mPresenter.initParams(getIntent());
        initViews();
        setViewsByAddOrEdit();
        diffViewsByOrderType();

        //有单号时请求详情，新建时单号为空不请求
        if (!TextUtils.isEmpty(mPresenter.getTransNo())) {
            // The same detail request is reused by the previous and next arrows in onClick with
            // their order numbers.
            mPresenter.requestDetail(true, mPresenter.getTransNo());
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * An empty transaction number means a new order, so the previous/next bar is hidden; otherwise
     * the bar and both arrows are shown. setViewByData calls this again, so the bar follows the
     * presenter's current number after each load.
     */
    private void setViewsByAddOrEdit() {
        if (TextUtils.isEmpty(mPresenter.getTransNo())) {
            mRlUpdate.setVisibility(View.GONE);
        } else {
            mRlUpdate.setVisibility(View.VISIBLE);
            mIvUp.setVisibility(View.VISIBLE);
            mIvDown.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An order type that matches neither case keeps the layout's default visibility.
     */
    private void diffViewsByOrderType() {
        switch (mPresenter.getOrderType()) {
            case "WoReceipt":
                mImgBtnFrom.setVisibility(View.VISIBLE);
                mImgBtnAdd.setVisibility(View.VISIBLE);
                break;
            case "Requisition":
                mLlMan.setVisibility(View.VISIBLE);
                mTvUserLable.setText("请购人");
                mTvBumenLable.setText("请购部门");
                // Requisition orders show a requester and department instead, and hide the totals
                // row.
                mLlTotal.setVisibility(View.GONE);
                break;
        }
    }


    private void initViews() {
        KeyboardChangeHelper.showOrHideViewByChange(this, mApproveView, handler);

        mTvTitle.setText(OrderConfig.getOrderTypeName(mPresenter.getOrderType()));

        mAdapter = new PypkBodyListAdapter2(this, getList(), mPresenter.getOrderType());
        // The list never scrolls vertically on its own; scrolling is left to the rest of the page.
        LinearLayoutManager llm = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //设置纵向不可滑动
                return false;
            }
        };
        mRecyclerView.setLayoutManager(llm);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(this);

        //底部view
        mApproveView.setOnApproveAction(new ApproveBottomView.onApproveAction() {
            @Override
            public void onApprove() {
                mPresenter.requestApprove(true);
            }

            @Override
            public void onUnApprove() {
                mPresenter.requestApprove(false);
            }

            @Override
            public void onSave() {
                String remark = ViewUtils.getText(mEtRemark);
                // The remark is copied into the head before saving, so insert and update send the
                // text currently typed.
                getHead().setRemark(remark);

                // The same empty-number test as setViewsByAddOrEdit decides between creating and
                // updating.
                if (TextUtils.isEmpty(mPresenter.getTransNo())) {//新建
                    mPresenter.insert();
                } else {//编辑
                    mPresenter.update();
                }

            }

            @Override
            public void onDetele() {
                CommonDialog dialog = new CommonDialog();
                // Delete runs only from the dialog's confirm callback; closing the dialog any
                // other way deletes nothing.
                dialog.show(getFragmentManager(), "DeleteDialog");

                dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.delete();
                    }
                });

            }

            @Override
            public void onCancel() {
                // Finishes without setResult, unlike onBackPressed, which first sets the
                // presenter's result code.
                finish();
            }

            @Override
            public void onCash() {

            }
        });
    }

    private List<UpperOrderBody> getList() {
        return mPresenter.getBodyList();
    }

    private UpperOrderHead getHead() {
        return mPresenter.getUpperOrderHead();
    }


    /*************************** onClicks *******************************************************************************************************************************************************************************************************************************************************************/
    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.imgBtn_from, R.id.imgBtn_add, R.id.tv_user, R.id.ll_bm, R.id.btn_back, R.id.iv_up, R.id.iv_down, R.id.btn_scan1, R.id.btn_scan, R.id.btn_look})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBtn_from:
                mPresenter.fromOrder();
                break;
            case R.id.imgBtn_add:
                mPresenter.selectPart();
                break;
            // The look button and the add button both open part selection.
            case R.id.btn_look:
                mPresenter.selectPart();
                break;
            case R.id.tv_user:
                mPresenter.selectEmployee();
                break;
            case R.id.ll_bm:
                mPresenter.selectDept();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.iv_up://上
                // The presenter supplies the neighbour order numbers; an empty one means there is
                // no order in that direction, so only a toast is shown and no request is sent.
                String pre = mPresenter.getPreviousNo();
                if (TextUtils.isEmpty(pre)) {
                    ToastUtil.show(this, "没有上一单了");
                } else {
                    mPresenter.requestDetail(true, pre);
                }

                break;
            case R.id.iv_down://下
                String next = mPresenter.getNextNo();
                if (TextUtils.isEmpty(next)) {
                    ToastUtil.show(this, "没有下一单了");
                } else {
                    mPresenter.requestDetail(true, next);
                }
                break;

        }
    }

    /*************************** presenter返回 *******************************************************************************************************************************************************************************************************************************************************************/

    @Override
    public void resultDept(String name) {
        ViewUtils.setText(mTvBumen, name);
    }

    @Override
    public void resultEmployee(String name) {
        ViewUtils.setText(mTvUser, name);
    }


    @Override
    public void updateAdaper() {
        // Each line's tax is recalculated by the presenter before its amount is read, so the total
        // uses the updated amounts. For example, lines with amounts "10.5" and "4.25" sum to
        // 14.75, which is rounded by roundAmtStr and placed after the currency text taken from the
        // head.
        double totalAmount = 0.0;
        for (int i = 0; i < getList().size(); i++) {
            mPresenter.calculateBodyTax(getList().get(i));

            totalAmount += ConvertUtils.toDouble(getList().get(i).getAmount());
        }

        ViewUtils.setText(mTvTotalAmount, CommonMethod.getSuffixCurrencyByHead(getHead()) + ConvertUtils.roundAmtStr(totalAmount));//合计金额
        // Shows the number of body lines, not a summed quantity.
        ViewUtils.setText(mTvTotalQty, "共" + getList().size() + "种商品，总计：");//合计数量
        // The empty view appears whenever CommonUtil.isListEnable reports the list as unusable.
        mLlEmpty.setVisibility(CommonUtil.isListEnable(getList()) ? View.GONE : View.VISIBLE);//无数据视图

        // Called after the totals are set, so rows and totals are redrawn from the same pass over
        // the list.
        mAdapter.notifyDataSetChanged();
    }


    /**
     * 刷新页面
     */
    @Override
    public void setViewByData(String resultStr) {
        // Runs after the presenter has loaded a head and body list; resultStr carries the
        // approval-step data parsed further down.
        UpperOrderHead head = getHead();
        List<UpperOrderBody> list = getList();

        // 通知更新
        mAdapter.setNewData(list);

        String bm = head.getCost_center_name();
        String user = head.getExecutant_man_name();

        // 请购单类型多显示一个请购人
        if ("Requisition".equals(mPresenter.getOrderType())) {
            mLlUserName.setVisibility(View.VISIBLE);
            bm = head.getDept_name();
            user = head.getRequ_man_name();
            ViewUtils.setText(mTvUserName, head.getUser_Name());
        }


        ViewUtils.setText(mTvBumen, bm);
        ViewUtils.setText(mTvUser, user);
        ViewUtils.setText(mEtRemark, head.getRemark());//表头
        // The transaction date is shown as year-month-day only.
        ViewUtils.setText(mTvDate, DateUtil.getFormatDate(head.getTrans_date(), "yyyy-MM-dd"));
        ViewUtils.setText(mTvTransNo, "单号：" + head.getTrans_no());

        // The raw result string is parsed as StepViewListBean and drawn together with the head's
        // approved status.
        StepViewListBean stepViewListBean = GsonUtil.GsonToBean(resultStr, StepViewListBean.class);
        mMutiApproveView.setStepViewData(head.getApproved(), stepViewListBean);

        //set button status
        mApproveView.setApproveStatus(mTvApproved, false, head.getApproved(), mPresenter.getCommonDic().getIsCanApprove(), mPresenter.getCommonDic().getIsCanUnApprove());

        // Recomputes line taxes and totals from the freshly loaded list.
        updateAdaper();

        // Applied after the data is shown, so a loaded approved order locks the controls even if
        // they were enabled while it was new.
        updateEnableView();

        setViewsByAddOrEdit();
    }


    /**
     * 只读状态下不能添加或修改单据：
     * 1）禁用部件滑动编辑功能
     * 2）禁用部门、人员选择
     * 3）禁用增加部件和来源单据按钮
     * 4）禁用头部备注
     */
    private void updateEnableView() {
        // ApproveConfig.isCanEdit turns the approved status into one flag that drives every
        // control below; the remark is made non-focusable rather than disabled, so its text stays
        // readable.
        boolean canEdit = ApproveConfig.isCanEdit(getHead().getApproved());

        mAdapter.setSwipe(canEdit);//部件滑动编辑功能

        mLlBm.setEnabled(canEdit);
        mTvUser.setEnabled(canEdit);
        mImgBtnAdd.setEnabled(canEdit);
        mImgBtnFrom.setEnabled(canEdit);
        mEtRemark.setFocusableInTouchMode(canEdit);
        mEtRemark.setFocusable(canEdit);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btn_delete:
                // The row is removed from the adapter's data, then updateAdaper recomputes taxes,
                // totals, the count and the empty view.
                mAdapter.remove(position);
                updateAdaper();

                break;
            default://进入详情
                // Every child view except the delete button is passed to the presenter with its
                // row position.
                mPresenter.onAdapterItemClick(position);
                break;
        }
    }


    // 回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is forwarded; the presenter decides which picker result it handles.
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 设置返回结果并关闭页面
     */
    @Override
    public void onBackPressed() {
        // The presenter's result code is set before finishing, so the calling screen receives it.
        setResult(mPresenter.getRESULT_TAG());
        finish();
        super.onBackPressed();
    }


}
