/*
 * Reads the device's phone contacts and shows them in an alphabetically indexed, searchable list.
 * The user ticks entries, and the ticked ones are sent in one batch request as linkman records for
 * one customer. onCreate binds views, reads the customer id, and sets up the list and index bar
 * before checking the contacts permission. On Android 6.0 and later, a grant arrives in
 * onRequestPermissionsResult, which re-enters showContacts. allContact holds everything read,
 * while mDatas holds what is displayed and is rewritten in place by a search. The import button
 * gathers every selected entry from allContact, serializes them and posts them through ApiHelper.
 */
package com.braralin.supplychain3.activity;

import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.classic.common.MultipleStatusView;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.ImportContactAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.callback.IItemClick;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.KeyBoardUtils;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.ClearEditText;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.slider.ContactBean;
import com.braralin.supplychain3.widget.slider.DividerItemDecoration;
import com.evvito.webservice.callback.CallBackString;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class ImportLinkmanActivity extends BaseActivity implements IItemClick,  View.OnKeyListener, BaseQuickAdapter.OnItemClickListener{

    public TextView tv_title;
    private EditText et_search;

    private MultipleStatusView mMultipleStatusView;
    /**
     * Request code that ties the permission request to its result callback.
     */
    private static final int PERMISSIONS_REQUEST_READ_CONTACTS = 100;
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.top)
    LinearLayout mTop;
    @BindView(R.id.ll_search_bar)
    LinearLayout mLlSearchBar;
    @BindView(R.id.btn_back)
    TextView mBtnBack;
    @BindView(R.id.btn_right)
    ImageButton mBtnRight;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.btn_scan)
    ImageView mBtnScan;
    @BindView(R.id.et_search)
    ClearEditText mEtSearch;
    @BindView(R.id.btn_search)
    TextView mBtnSearch;
    @BindView(R.id.btn_scan1)
    ImageView mBtnScan1;
    @BindView(R.id.btn_multi_search)
    ImageButton mBtnMultiSearch;
    @BindView(R.id.btn_scan_search)
    ImageView mBtnScanSearch;
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;
    @BindView(R.id.iv_arrowDown)
    ImageView mIvArrowDown;
    @BindView(R.id.btn_right1)
    TextView mBtnRight1;
    private RecyclerView mRv;
    private ImportContactAdapter mAdapter;
    private LinearLayoutManager mManager;
    private IndexBar mIndexBar;
    private TextView mTvSideBarHint;
    private SuspensionDecoration mDecoration;
    /**
     * Rows currently displayed. The adapter, index bar and floating header decoration all use it,
     * and searches overwrite it.
     */
    private List<ContactBean> mDatas = new ArrayList<>();
    @BindView(R.id.main_multiplestatusview)
    MultipleStatusView mMainMultiplestatusview;
    @BindView(R.id.cb_flash)
    CheckBox mCbFlash;
    /**
     * Customer the imported contacts are attached to, taken from the intent.
     */
    private String mCustomer_id;
    /**
     * Every contact read from the device. Searches filter from this full set, and imports can
     * include selections hidden by the current filter.
     */
    private List<ContactBean> allContact = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linkman);
        // Binding must happen before initView and the click handlers, which use the injected
        // views.
        ButterKnife.bind(this);
        initData();
        initView();
        initIndexBar();
        // Reading contacts needs the list, adapter, decoration and index bar set up first, since
        // readContacts writes into all of them.
        showContacts();

    }

    private void initData() {
        mCustomer_id = getIntent().getStringExtra("customer_id");
    }

    private void initView() {
        ViewUtils.setText(mBtnRight1,"导入");
        mBtnRight1.setVisibility(View.VISIBLE);
        mMultipleStatusView = (MultipleStatusView)findViewById(R.id.main_multiplestatusview);
        // Retry calls readContacts directly, which clears both lists and reads them again.
        mMultipleStatusView.setOnRetryClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        readContacts();
                    }
                }
        );

        et_search = (EditText) findViewById(R.id.et_search);
        et_search.setOnKeyListener(this);

        mRv= (RecyclerView) findViewById(R.id.rv);
        mRv.setLayoutManager(mManager = new LinearLayoutManager(this));

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("导入联系人");
    }

    private void initIndexBar() {
        mAdapter = new ImportContactAdapter();
        mAdapter.setOnItemClickListener(this);
        mRv.setAdapter(mAdapter);
        // The decoration is given mDatas so it can draw a floating group header over each run of
        // rows.
        mRv.addItemDecoration(mDecoration = new SuspensionDecoration(this, mDatas));
        //如果add两个，那么按照先后顺序，依次渲染。
        mRv.addItemDecoration(new DividerItemDecoration(this, 1));

        mTvSideBarHint = (TextView) findViewById(R.id.tvSideBarHint);//HintTextView
        mIndexBar = (IndexBar) findViewById(R.id.indexBar);//IndexBar
        mIndexBar
                .setmPressedShowTextView(mTvSideBarHint)//设置HintTextView
                .setNeedRealIndex(true)//设置需要真实的索引
                .setmLayoutManager(mManager);//设置RecyclerView的LayoutManager
    }
    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.btn_back, R.id.btn_search,R.id.btn_right1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_search:
            keywordSearch();
                break;
            // Only selected entries from allContact are sent, whatever the current search filter.
            // Each becomes a map whose objHeadJson is the JSON of a TreeMap with customer_id,
            // link_man and tel, plus empty sex, department and job. The map also carries orderType
            // CustLinkMan. The whole list is then serialized once more as paramJson. Nothing is
            // sent when isListEnable rejects the selection.
            case R.id.btn_right1:
                List<ContactBean> temps = new ArrayList<>();
                for (ContactBean contactBean : allContact) {
                    if (contactBean.isSelect()){
                        temps.add(contactBean);
                    }
                }
                if (CommonUtil.isListEnable(temps)){
                    List<TreeMap<String, Object>> params = new ArrayList<>();
                    for (ContactBean contactBean : temps) {
                        TreeMap<String, Object> item = new TreeMap<>();
                        TreeMap<String, Object> objHeadJson = new TreeMap<>();
                        objHeadJson.put("customer_id",mCustomer_id);
                        objHeadJson.put("link_man",contactBean.getLinkName());
                        objHeadJson.put("sex","");
                        objHeadJson.put("tel",contactBean.getMobile());
                        objHeadJson.put("department","");
                        objHeadJson.put("job","");

                        item.put("objHeadJson", GsonUtil.GsonString(objHeadJson));
                        item.put("orderType", "CustLinkMan");
                        params.add(item);
                    }
                    requestBatchAdd(GsonUtil.GsonString(params));
                }

                break;
        }
    }

    /**
     * The server replies with a common state and message, and the message is always toasted. State
     * 0 sets RESULT_OK and closes the screen. On failure the dialog is hidden and the error is
     * reported through NetException.
     */
    private void requestBatchAdd(String paramJson) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo ", SPUtil.getUserInfo());
        params.put("paramJson", paramJson);

        LoadingDialog.getInstance().show(this, "正在加载...", false);

            ApiHelper.getInstance(this).requestMethod("OrderInsertList", params, new CallBackString() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                    LoadingDialog.getInstance().hide();
                    ResCommBean resCommBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
                    ToastUtil.show(ImportLinkmanActivity.this,resCommBean.getResMessage());
                    if (resCommBean.getResState() == 0) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }

                @Override
                public void onError(Call<String> call, Throwable t) {
                    LoadingDialog.getInstance().hide();
                    NetException.showError(ImportLinkmanActivity.this, t);
                }
            });




    }


    /**
     * Below API 23, contacts are read at once. From API 23 on, a missing grant triggers a request,
     * and the read waits for onRequestPermissionsResult.
     */
    private void showContacts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 如果 API level 是大于等于 23(Android 6.0) 时
            // 判断是否具有权限
            if (checkSelfPermission(android.Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {
                // 请求权限
                requestPermissions(new String[]{android.Manifest.permission.READ_CONTACTS},
                        PERMISSIONS_REQUEST_READ_CONTACTS);
                return;
            }
        }

        readContacts();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_READ_CONTACTS:
                //如果请求被取消了，那么结果数组就是空的。
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //同意了请求
                    showContacts();
                } else {
                    //拒绝了请求
                    mMultipleStatusView.showEmpty();
                    Toast.makeText(this, "您点击了取消访问通讯录权限", Toast.LENGTH_LONG).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds both lists from the phone data table, which has one row per phone number, so a
     * contact with two numbers appears twice. Every step runs inside the try, so any failure,
     * including a null cursor, ends in the error view. The cursor is closed on every path.
     */
    private void readContacts() {
        mMultipleStatusView.showLoading();
        mDatas.clear();
        allContact.clear();
        Cursor cursor = null;
        try {
            // 查询联系人数据
            cursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
            while (cursor.moveToNext()) {
                // 获取联系人姓名
                String displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                // 获取联系人手机号
                String number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                // Keeps only digits, so "(010) 1234-5678" becomes "01012345678".
                String regEx = "[^0-9]";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(number);
                mDatas.add(new ContactBean(displayName, m.replaceAll("").trim()));
            }
            // The adapter, index bar and decoration are all given the freshly read mDatas before
            // the status view is chosen.
            mAdapter.setNewData(mDatas);
            mAdapter.notifyDataSetChanged();
            mIndexBar.setmSourceDatas(mDatas)//设置数据
                    .invalidate();
            mDecoration.setmDatas(mDatas);
            // The full set is copied here, after reading, so later searches that rewrite mDatas
            // cannot lose contacts.
            allContact.addAll(mDatas);
            if (CommonUtil.isListEnable(mDatas)){
                mMultipleStatusView.showContent();
            }else{
                mMultipleStatusView.showEmpty();
            }
        } catch (Exception e) {
            e.printStackTrace();
            mMultipleStatusView.showError();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public void onItemClick(int position) {

    }

    /**
     * Redraws the index bar and the list after a search has changed mDatas in place.
     */
    public void updateDatas() {
        mIndexBar.setmSourceDatas(mDatas).invalidate();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            keywordSearch();
        }
        // Returning false leaves the Enter key to its default handling after the search runs.
        return false;
    }

    /**
     * Filters allContact into mDatas, ignoring case. A keyword of digits only is matched against
     * the phone number, and anything else against the name. For example, "138" keeps numbers
     * containing 138, and "li" keeps names containing LI in any case. An empty keyword counts as
     * numeric and is found in every number, so it restores the full list.
     */
    private void keywordSearch() {
        KeyBoardUtils.closeKeyboard(this, et_search);
        String keyword = et_search.getText().toString().trim();

        List<ContactBean> temp = new ArrayList<>();
        for (int i = 0; i < allContact.size(); i++) {
            String matcher ;
            if (isNumeric(keyword)){
                matcher = allContact.get(i).getMobile();
            }else {
                matcher = allContact.get(i).getLinkName();
            }
            if (matcher.toUpperCase().indexOf(keyword.toUpperCase()) >= 0) {
                temp.add(allContact.get(i));
            }
        }
        mDatas.clear();
        mDatas.addAll(temp);
        updateDatas();

    }

    /**
     * The pattern allows zero digits, so an empty string counts as numeric.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only toggles the flag. The import button later collects entries whose flag is set from
        // all contacts read.
        ContactBean contactBean = mAdapter.getData().get(position);
        contactBean.setSelect(!contactBean.isSelect());
        mAdapter.notifyDataSetChanged();
    }
}
