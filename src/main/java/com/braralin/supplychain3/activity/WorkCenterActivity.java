/*
 * Lets the user choose which functions belong to the module passed in the intent, or to the "WPL"
 * set when that is its mod_id, and saves the choice. onCreate reads the FunBean, titles the
 * screen, then fetches the available modules; the reply is parsed, every function is collected
 * into all_body_list, functions already in the module are marked selected, and EditItemView is
 * filled. Pressing the right button sends the selected functions with positions and flag "Y", and
 * every other collected function with flag "N". A successful save returns RESULT_OK and closes the
 * screen.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.FunBean;
import com.braralin.supplychain3.bean.WorkCenterSentBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.model.NetModel;
import com.braralin.supplychain3.model.NetModelImpl;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.EditItemView;

import java.util.ArrayList;
import java.util.List;

public class WorkCenterActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.editView)
    EditItemView mEditView;

    /**
     * Read from the "funBean" intent extra; initView and every later step dereference it, so the
     * intent must carry it.
     */
    private FunBean mFunBean;
    private List<FunBean> mDownList;
    /**
     * Every function of every available module, filled once by saveEnableMod and used on save to
     * find what was not selected.
     */
    private List<FunBean> all_body_list = new ArrayList<>();
    private NetModel mNetModel = new NetModelImpl();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_center);
        ButterKnife.bind(this);
        initData();
        initView();
        requestEnableMod();
    }

    /**
     * True only when mod_id is exactly "WPL"; this picks the empty mod_id in the request, whether
     * the module entry itself is sent, and the fun_type written on save.
     */
    private boolean isMyWordCenter() {
        return "WPL".equals(mFunBean.getMod_id());
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    private void initData() {
        mFunBean = (FunBean) getIntent().getSerializableExtra("funBean");
    }

    private void initView() {
        // The title is "编辑" plus the module's web type name plus "模块".
        ViewUtils.setText(mTvTitle, "编辑" + mFunBean.getWeb_type_name() + "模块");
        ViewUtils.setText(mBtnRight1, "完成");
        mBtnRight1.setVisibility(View.VISIBLE);
    }

    private void requestEnableMod() {
        String mod_id = mFunBean.getMod_id();
        // For "WPL" the request goes out with an empty mod_id instead of the id itself.
        if (isMyWordCenter()) {
            mod_id = "";
        }
        mNetModel.requestWorkCenterData(this, mod_id, "", new NetModelImpl.DetailCallBack() {
            @Override
            public void onSuccess(String resultjson) {
                // children come as "child" but FunBean holds them in "bodyList"
                String replace = resultjson.replace("child", "bodyList");
                // The text replace hits every occurrence of "child", in values as well as keys,
                // before Gson parsing.
                Result<List<FunBean>> bean = GsonType.fromJsonArray(replace, FunBean.class);
                saveEnableMod(bean.getDataList());
            }

            @Override
            public void onError(String error) {
                ToastUtil.show(WorkCenterActivity.this, error);
            }
        });
    }

    private void saveEnableMod(List<FunBean> resultList) {
        // Each module returned by CommonMethod.getFunBeen adds its bodyList to all_body_list.
        mDownList = CommonMethod.getFunBeen(resultList, true);
        for (FunBean funBean : mDownList) {
            all_body_list.addAll(funBean.getBodyList());
        }
        // The module's current functions are the selection to compare against.
        compareSetSelect(mFunBean.getBodyList(), mDownList);
    }

    private void compareSetSelect(List<FunBean> selectData, List<FunBean> downList) {
        for (FunBean funBean : downList) {
            List<FunBean> bodyList = funBean.getBodyList();
            for (FunBean bean : bodyList) {
                for (FunBean select : selectData) {
                    // A selection whose fun_id is null never matches, because String.equals(null)
                    // is false.
                    boolean equals = StringUtil.ifNullToStr(bean.getFun_id()).equals(select.getFun_id());
                    if (equals) {
                        bean.setSelect(equals);
                        // The first match marks the candidate and stops; candidates with no match
                        // keep their existing select state.
                        break;
                    }
                }
            }
        }
        // EditItemView receives both the current selection and the marked candidates.
        mEditView.initData(selectData, downList);

    }

    @Override
    @OnClick({R.id.btn_right1, R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_right1:
                List<FunBean> selectDatas = mEditView.getSelectDatas();
                requestSaveModfun(selectDatas);
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private void requestSaveModfun(List<FunBean> selectDatas) {
        List<WorkCenterSentBean> sent_list = new ArrayList<>();
        // Except for "WPL", the module's own entry goes first in the list sent.
        if (!isMyWordCenter()) {
            sent_list.add(new WorkCenterSentBean(mFunBean));
        }
        try {
            List<String> selectList_id = new ArrayList<>();

            for (int i = 0; i < selectDatas.size(); i++) {
                FunBean selectBean = selectDatas.get(i);
                String fun_id = selectBean.getFun_id();
                if (!TextUtils.isEmpty(fun_id)) {
                    // psort is the 1-based index in the selection list, and skipped entries still
                    // use an index: fun_ids [a, "", b] give a "1" and b "3".
                    selectBean.setPsort("" + (i + 1));
                    selectBean.setValid_flag("Y");
                    sent_list.add(new WorkCenterSentBean(selectBean));
                    selectList_id.add(fun_id);
                }
            }
            // everything not selected is sent as disabled
            List<FunBean> unselect_list = new ArrayList<>(all_body_list);
            // removeAll compares by FunBean.equals, so leftovers are the collected functions not
            // equal to any selected one.
            unselect_list.removeAll(selectDatas);
            System.out.println(unselect_list);
            for (FunBean funBean : unselect_list) {
                // Unselected functions are sent with no position and flag "N".
                funBean.setPsort(null);
                funBean.setValid_flag("N");
                sent_list.add(new WorkCenterSentBean(funBean));
            }
            for (WorkCenterSentBean workCenterSentBean : sent_list) {
                // Every entry, the module entry included, gets "WorkPlatform" for "WPL" and
                // "Module" otherwise.
                workCenterSentBean.setFun_type(isMyWordCenter() ? "WorkPlatform" : "Module");
            }
            // The list is serialized with "child" and "mod_id" given as the names to skip.
            String json = GsonUtil.GsonStringSkip(sent_list, new String[]{"child", "mod_id"}, null);
            mNetModel.requestSaveWorkCenterData(this, json, new NetModelImpl.DetailCallBack() {
                @Override
                public void onSuccess(String resultjson) {
                    // RESULT_OK tells the caller the saved set changed.
                    WorkCenterActivity.this.setResult(Activity.RESULT_OK);
                    WorkCenterActivity.this.finish();
                }

                // On a failed save nothing happens, so the screen stays open.
                @Override
                public void onError(String error) {

                }
            });
        } catch (Exception e) {
            // An exception while building or sending only prints its trace, and the screen stays
            // open.
            e.printStackTrace();
        }


    }
}
