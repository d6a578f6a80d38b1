/*
 * Edits the index configuration for one message category, taken from the intent's "type" extra.
 * Modules are listed in a left RecyclerView and a WarnSettingFragment sits on the right. On create
 * it fetches the configuration with GetIndexConfigInfo and gives the list to the fragment, which
 * returns the entries for the left column. Tapping a left entry tells the fragment which module to
 * show. Saving sends the fragment adapter's data with SaveIndexConfigInfo and closes with
 * RESULT_OK on success. Both requests go through ApiHelper callbacks, not through handlerMessage.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.WdSetLeftAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.SettingBean;
import com.braralin.supplychain3.bean.json.GsonType;
import com.braralin.supplychain3.bean.json.Result;
import com.braralin.supplychain3.fragment.WarnSettingFragment;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 预警设置页面
 */
public class WarnDelaySettingActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

	public static final String ST_P = "采购";
	public static final String ST_C = "销售";
	public static final String ST_INV = "库存";
	@BindView(R.id.btn_back)
	TextView mBtnBack;
	@BindView(R.id.btn_scan)
	ImageView mBtnScan;
	@BindView(R.id.tv_title)
	TextView mTvTitle;
	@BindView(R.id.iv_down)
	ImageView mIvDown;
	@BindView(R.id.btn_multi_search)
	ImageButton mBtnMultiSearch;
	@BindView(R.id.btn_scan1)
	ImageView mBtnScan1;
	@BindView(R.id.cb_flash)
	CheckBox mCbFlash;
	@BindView(R.id.iv_arrowDown)
	ImageView mIvArrowDown;
	@BindView(R.id.iv_up)
	ImageView mIvUp;
	@BindView(R.id.btn_right)
	ImageButton mBtnRight;
	@BindView(R.id.btn_right1)
	TextView mBtnRight1;
	@BindView(R.id.titleBar)
	RelativeLayout mTitleBar;
	@BindView(R.id.rv_left)
	RecyclerView mRvLeft;
	@BindView(R.id.frameLayout)
	FrameLayout mFrameLayout;
	private String mType;
	private WdSetLeftAdapter mLeftAdapter;
	private WarnSettingFragment mFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_warn_delay_setting);
		ButterKnife.bind(this);
		// initData must run first because initView and requestGetSetData both read mType. The
		// request comes last because its callback uses mFragment and mLeftAdapter.
		initData();
		initView();
		requestGetSetData();
	}

	private void initView() {
		ViewUtils.setText(mTvTitle, "设置" + mType);
		mBtnRight1.setText("保存");
		mBtnRight1.setVisibility(View.VISIBLE);
		mLeftAdapter = new WdSetLeftAdapter();
		mRvLeft.setLayoutManager(new LinearLayoutManager(this));
		mRvLeft.setAdapter(mLeftAdapter);
		mLeftAdapter.setOnItemClickListener(this);
		//右侧初始化设置fragment
		mFragment = WarnSettingFragment.getInstance(mType);
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		ft.add(R.id.frameLayout, mFragment);
		ft.commit();
	}

	private void initData() {
		mType = getIntent().getStringExtra("type");
	}

	/**
	 * Results come back through ApiHelper callbacks rather than messages, so nothing is handled
	 * here.
	 */
	@Override
	public void handlerMessage(Message msg) {

	}

	@OnClick({R.id.btn_back, R.id.btn_right1})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_back:
				finish();
				break;
			case R.id.btn_right1:
				requestSaveSetData();
				break;
		}
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// The tapped position goes to the adapter's chooseAction, and the entry's module value
		// goes to the fragment.
		mLeftAdapter.chooseAction(position);
		SettingBean bean = mLeftAdapter.getData().get(position);
		mFragment.getDataByIndex(bean.getModule());
	}

	private void requestGetSetData() {
		TreeMap<String, Object> params = new TreeMap<>();
		// The request parameters go in a separate map that is serialized to a JSON string and sent
		// as paramJson.
		TreeMap<String, Object> objectTreeMap = new TreeMap<>();
		params.put("userID", SPUtil.getUserID());
		params.put("userPWD", SPUtil.getUserPwd());
		params.put("methodType", "GetIndexConfigInfo");
		// "预警消息" maps to type "warn" and "逾期消息" to "overdue". Any other title adds no type, so
		// Gson serializes the empty map as "{}".
		switch (mType) {
			case "预警消息":
				objectTreeMap.put("type", "warn");
				break;
			case "逾期消息":
				objectTreeMap.put("type", "overdue");
				break;
		}
		params.put("paramJson", GsonUtil.GsonString(objectTreeMap));
		LoadingDialog.getInstance().show(this, "正在加载...", false);
		ApiHelper.getInstance(this).requestExecuteRoute(params, new CallBackString() {
			@Override
			public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
				LoadingDialog.getInstance().hide();
				Result<List<SettingBean>> listResult = GsonType.fromJsonArray(resultStr, SettingBean.class);
				List<SettingBean> dataList = listResult.getDataList();
				// The fragment receives the full list and returns the list that the left column
				// displays.
				List<SettingBean> settingBeen = mFragment.setData(dataList);
				mLeftAdapter.setNewData(settingBeen);
			}

			@Override
			public void onError(Call<String> call, Throwable t) {
				LoadingDialog.getInstance().hide();
				NetException.showError(WarnDelaySettingActivity.this, t);
			}
		});
	}

	private void requestSaveSetData() {
		List<SettingBean> data = mFragment.getAdapter().getData();
		// When CommonUtil.isListEnable rejects the fragment's list, nothing is sent and a save
		// failure toast is shown.
		if (!CommonUtil.isListEnable(data)) {
			ToastUtil.show(this, "保存失败");
		} else {
			TreeMap<String, Object> params = new TreeMap<>();
			TreeMap<String, Object> dataJson = new TreeMap<>();
			params.put("userID", SPUtil.getUserID());
			params.put("userPWD", SPUtil.getUserPwd());
			params.put("methodType", "SaveIndexConfigInfo");
			// The list is encoded twice: it is first serialized to a JSON string, stored under
			// "dataJson", and then the wrapping map is serialized. paramJson therefore holds an
			// object whose dataJson value is a string.
			dataJson.put("dataJson", GsonUtil.GsonString(data));
			params.put("paramJson", GsonUtil.GsonString(dataJson));
			LoadingDialog.getInstance().show(this, "正在加载...", false);
			ApiHelper.getInstance(this).requestExecuteRoute(params, new CallBackString() {
				@Override
				public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
					LoadingDialog.getInstance().hide();
					ResCommBean resCommBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
					// The server message is shown whether or not the save succeeded.
					ToastUtil.show(WarnDelaySettingActivity.this, resCommBean.getResMessage());
					// Only resState 0 returns RESULT_OK and closes the screen; on other states the
					// user stays on the page to retry.
					if (resCommBean.getResState() == 0) {
						WarnDelaySettingActivity.this.setResult(Activity.RESULT_OK);
						WarnDelaySettingActivity.this.finish();
					}
				}

				@Override
				public void onError(Call<String> call, Throwable t) {
					LoadingDialog.getInstance().hide();
					NetException.showError(WarnDelaySettingActivity.this, t);
				}
			});
		}

	}
}
