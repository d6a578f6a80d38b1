/*
 * Shows the attachment images of one transaction, lets the user add album photos, upload or delete
 * each row, and returns the rows worth keeping to the caller. The "form" extra picks one of three
 * SOAP list queries; without it, the rows come only from a "documentList" extra. Every request
 * runs on the app thread pool and posts its result with a `what` code through `sendMessage`.
 * `handlerMessage` routes each code to a response method, which updates the adapter rows on the UI
 * thread. The fields `counter`, `existNotUpload` and `drawingId` carry state between the request
 * and response halves.
 */
package com.braralin.supplychain3.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.DocumentListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.DocumentBean;
import com.braralin.supplychain3.bean.DocumentListBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.UpLoadBean;
import com.braralin.supplychain3.callback.DocumentExitAction;
import com.braralin.supplychain3.callback.IItemClick2;
import com.braralin.supplychain3.fragment.DocumentExitDialogFragment;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.AlbumUtil;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.FileUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

/**
 * Serves as the row click listener for the adapter (`IItemClick2`) and as the exit action for the
 * exit dialog (`DocumentExitAction`).
 */
public class DocumentActivity extends BaseActivity implements IItemClick2,
		DocumentExitAction {

	private RecyclerView recyclerView;

	private TextView btn_right1;// 顶部的右按钮

	private DocumentListAdapter adapter;

	/**
	 * The adapter is built over this list; all later reads and edits go through
	 * `adapter.getResource()`.
	 */
	private List<DocumentBean> documentList = new ArrayList<DocumentBean>();

	/**
	 * Flipped by the top right button; it only drives that button's label and whether rows take
	 * clicks.
	 */
	private boolean isEdit = false;

	private DocumentExitDialogFragment exitDialog;

	// 选择照片
	private TextView btn_select_photo;

	/**
	 * Used both as a handler message code and as the selector inside `requestUploadOrDelete`, so
	 * it must differ from every other code in `handlerMessage`.
	 */
	public static final int UPLOAD_WHAT = 0;

	public static final int DELETE_WHAT = 1;

	// 可选图片的最大数量
	private int imgMaxSize = 5;

	// 选择的图片列表
	private List<String> photoList;

	/**
	 * Each row holds one of these four state strings; `btn_stateOnClick` starts an upload only
	 * from `upload` or `reupload`.
	 */
	private final String upload = "点击上传";

	/**
	 * When non-empty, uploads use `DocumentUploadListFile` with `CustomerID`, and deletes send
	 * transType "Customer" instead of `TransType`.
	 */
	private String CustomerID;

	private String TransNo;

	private String TransType;

	/**
	 * Count of uploads started but not yet answered; the right button has no listener until it
	 * drops back to zero.
	 */
	private int counter;

	private final String uploading = "上传中";

	private final String reupload = "重新上传";

	private final String uploadSuccess = "上传完毕";

	/**
	 * Written on the UI thread just before a delete request and read by the worker thread that
	 * builds that request.
	 */
	private String drawingId;

	/**
	 * Platform id sent only by the message-centre list query.
	 */
	private String StrV_or_C_PlatID;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_document);

		// The exit dialog is created once here and reused on every back press.
		initDialog();
		recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		btn_right1 = (TextView) findViewById(R.id.btn_right1);
		btn_select_photo = (TextView) findViewById(R.id.btn_select_photo);
		btn_right1.setText("编辑");
		btn_right1.setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.tv_title)).setText(getText(R.string.title_attachment));
		adapter = new DocumentListAdapter(this, documentList);
		adapter.setiItemClick(this);

		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(adapter);

		// The activity is itself the click listener; `onClick` dispatches by view id.
		btn_right1.setOnClickListener(this);
		btn_select_photo.setOnClickListener(this);
		findViewById(R.id.btn_back).setOnClickListener(this);
		// Runs last because it may hide the buttons set visible above and may start a network
		// load.
		initData();
	}

	private void initData() {
		Intent intent = getIntent();
		// Defaults to 5 when the caller passes no limit.
		imgMaxSize = intent.getIntExtra("imgMaxSize", 5);
		String form = intent.getStringExtra("form");// 从哪边跳转过来 getCustAdFileByPlatID
													// orderSelectListPC
		CustomerID = intent.getStringExtra("CustomerID");// 如果不为空 上传图片走的接口不一样
		// With no "form", nothing is fetched and the rows come only from the "documentList" extra.
		if (form != null) {// 如果有跳转过来
			TransNo = intent.getStringExtra("TransNo");
			TransType = intent.getStringExtra("TransType");
			// The loading dialog is hidden again in `responseGetDocumentList`.
			LoadingDialog.getInstance().show(this, "正在加载...", false);
			if (form.equals("GetCustAdFileByPlatID")) {// 如果是从getCustAdFileByPlatID进来的
														// 证明是消息中心的图文档 这种情况下 不允许编辑其他条目 并且不允许添加新的图文档
				btn_right1.setVisibility(View.GONE);
				btn_select_photo.setVisibility(View.GONE);
				StrV_or_C_PlatID = intent.getStringExtra("StrV_or_C_PlatID");
				// Code 209006 routes the reply to `responseGetDocumentList`.
				requestGetCustAdFileByPlatID(209006);
			} else if (form.equals("GetCustAdFileByCustAdFileID")) {
				String approved = intent.getStringExtra("approved");// 如果是从getCustAdFileByCustAdFileID进来的
																	// 需要判断审核文件
																	// 不为空
																	// 为审核人查看
																	// 审核人只能查看
				if (!TextUtils.isEmpty(approved)) {// 如果是审核人查看 就不允许新增图片和编辑条目
					btn_right1.setVisibility(View.GONE);
					btn_select_photo.setVisibility(View.GONE);
				} else {
					btn_right1.setVisibility(View.VISIBLE);
					btn_select_photo.setVisibility(View.VISIBLE);
				}
				requestGetCustAdFileByCustAdFileID(209006);
			} else if (form.equals("OrderSelectListPC")) {// 订单拒签上传的图片
				// On the order-refusal path the edit button stays visible but adding photos is
				// hidden.
				btn_select_photo.setVisibility(View.GONE);
				requestOrderSelectListPC(209006);
			}
		} else {// 如果啥都没有
			setLocalDocument();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case AlbumUtil.ACTIVITY_REQUEST_SELECT_PHOTO:
			if (resultCode == Activity.RESULT_OK) {
				photoList = AlbumUtil.resultPhotos(requestCode, resultCode, data);
				if (null != photoList && photoList.size() > 0) {
					int len = photoList.size();
					for (int i = 0; i < len; i++) {
						String path = photoList.get(i);
						// A compressed copy is listed instead of the original. Its row starts in
						// the `upload` state, so the user must tap each row's state button to send
						// it.
						String smallImgPath = CommonUtil.compressedImg(path);
						String fileSize = FileUtil.getAutoFileOrFilesSize(smallImgPath);
						adapter.getResource().add(
								new DocumentBean(fileSize, StringUtil.getFileNameFromPath(smallImgPath), smallImgPath, upload));
					}
					// The adapter is refreshed once after all picked photos are appended.
					adapter.notifyDataSetChanged();
				}
			}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_select_photo:
			// The album limit is the remaining room, for example imgMaxSize 5 with 2 rows already
			// listed allows 3 more.
			AlbumUtil.selectPhoto(this, imgMaxSize - adapter.getResource().size());
			break;
		case R.id.btn_back:
			btn_backOnClick();
			break;
		case R.id.btn_right1:
			btn_right1OnClick();
			break;
		}
	}

	/**
	 * With rows present, edit mode turns off row clicks and opens the item animation; leaving edit
	 * mode reverses both.
	 */
	private void btn_right1OnClick() {
		if (adapter.getResource().size() > 0) {
			isEdit = !isEdit;
			if (isEdit) {
				btn_right1.setText("完成");
				adapter.setCanClick(false);
				adapter.openItemAnimation();
			} else {
				btn_right1.setText("编辑");
				adapter.setCanClick(true);
				adapter.closeItemAnimation();
			}
		} else {
			// With no rows, the flag is simply inverted, and only leaving edit mode restores row
			// clicks and the label.
			isEdit = isEdit ? false : true;
			if (!isEdit) {
				adapter.setCanClick(true);
				btn_right1.setText("编辑");
			}
		}
	}

	private void btn_backOnClick() {
		// The exit dialog appears only if some file's upload failed and was not redone.
		if (existNotUpload) {
			showExitDialog();
		} else {
			finishActivity();
		}
	}

	private void initDialog() {
		exitDialog = new DocumentExitDialogFragment();
		exitDialog.setExitAction(this);
	}

	private void showExitDialog() {
		Bundle bundle = new Bundle();
		// The dialog gets an empty argument bundle on each show.
		exitDialog.setArguments(bundle);
		exitDialog.show(getSupportFragmentManager(), DocumentExitDialogFragment.class.getSimpleName());
	}

	@Override
	public void onItemClick(View v, int position) {
		switch (v.getId()) {
		case R.id.iv_delete:
			iv_deleteOnClikc(position);
			break;
		case R.id.iv_image:
			showPic(position);
			break;
		case R.id.btn_state:
			btn_stateOnClick(position);
			break;
		}
	}

	public void showPic(int position) {
		final DocumentBean documentBean = adapter.getResource().get(position);
		Bundle bundle = new Bundle();
		ArrayList<String> pathList = new ArrayList<>();
		pathList.add(documentBean.getFile_path());
		// A row without a drawing id has not come from the server, so its path is treated as a
		// local file.
		bundle.putBoolean("isLocalPath", TextUtils.isEmpty(documentBean.getDrawing_id()));
		bundle.putSerializable("imagePathList", pathList);
		bundle.putBoolean("isApproveUrl", false);
		CommonUtil.gotoActivity(DocumentActivity.this, ImageDetailActivity.class, bundle);
	}

	private void iv_deleteOnClikc(int position) {
		// 调用删除接口 再删除条目
		final DocumentBean documentBean = adapter.getResource().get(position);
		// Rows without a trans_no exist only on the device and are removed without a network call.
		if (documentBean.getTrans_no() == null || "".equals(documentBean.getTrans_no())) {// 如果是本地不请求网络直接删除
			adapter.removeItem(position);
		} else {// 否则走网络
			LoadingDialog.getInstance().show(this, "正在删除...", false);
			// The drawing id must be stored before the worker thread starts, because
			// `requestUploadOrDelete` reads it from the field.
			drawingId = documentBean.getDrawing_id();
			requestDeleteCustAdFile(DELETE_WHAT, position);
		}
	}

	private boolean existNotUpload = false;

	private void btn_stateOnClick(int position) {
		DocumentBean bean = adapter.getResource().get(position);
		String upState = bean.getState();
		// Taps on rows that are uploading or already uploaded start nothing, but the list is still
		// refreshed.
		if (upload.equals(upState) || reupload.equals(upState)) {// 两种情况下点击会走这一步
			bean.setState(uploading);
			requestDocumentUploadFile(UPLOAD_WHAT, position);
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * Keeps rows that came from the server (non-null trans_no) or that finished uploading (request
	 * path set), and drops local photos never uploaded. For example, 2 server rows plus 1 unsent
	 * photo return 2 rows, with result code 1000.
	 */
	public void finishActivity() {
		Intent intent = new Intent();

		List<DocumentBean> documentList = new ArrayList<>();
		List<DocumentBean> adapterList = adapter.getResource();
		int len = adapterList.size();
		for (int i = 0; i < len; i++) {
			DocumentBean bean = adapterList.get(i);
			String trans_no = bean.getTrans_no();
			String requestFilePath = bean.getRequestFilePath();
			if (trans_no != null) {// 不为空就添加
				documentList.add(bean);
			} else {
				if (requestFilePath != null) {
					documentList.add(bean);
				}
			}
		}

		intent.putExtra("documentList", (ArrayList<DocumentBean>) documentList);
		setResult(1000, intent);
		finish();
	}

	@Override
	public void onExit() {
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		// The hardware back key goes through the same check as the on-screen back button and
		// consumes the event.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			btn_backOnClick();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	/**
	 * 判断外界是否有数据
	 */
	private void setLocalDocument() {
		Intent intent = getIntent();
		Serializable documentList = intent.getSerializableExtra("documentList");
		// Rows are appended, not replaced, so after a server load these rows follow the server
		// rows.
		if (documentList != null && documentList instanceof ArrayList) {
			adapter.getResource().addAll((ArrayList<DocumentBean>) documentList);
		}
	}

	@Override
	public void handlerMessage(Message msg) {
		switch (msg.what) {
		// 209005 only redraws the list so the `uploading` state set off the UI thread becomes
		// visible.
		case 209005:
			adapter.notifyDataSetChanged();
			break;
		case DELETE_WHAT:
			responseDeleteCustAdFile((SoapObject) msg.obj, msg.arg1);
			break;
		// All message codes here (UPLOAD_WHAT, DELETE_WHAT, 209005, 209006, 209011) must stay
		// distinct, or two cases collide.
		case UPLOAD_WHAT:
			responseDocumentUploadFile((SoapObject) msg.obj, msg.arg1);
			break;
		case 209006:
			responseGetDocumentList((SoapObject) msg.obj);
			break;
		case 209011:
			responseGetDocumentList((SoapObject) msg.obj);
			break;
		}
	}

	private void requestDocumentUploadFile(final int what, final int position) {
		LoadingDialog.getInstance().show(this, "上传中...", false);
		// 设置右按钮不可点击
		btn_right1.setOnClickListener(null);
		// The counter is raised on the UI thread here and lowered in `responseDocumentUploadFile`
		// after every reply.
		++counter;// 每次请求都会++ 最后当所有的图片都请求完之后 才让右按钮可以点击
		app.getPools().execute(new Runnable() {
			public void run() {
				requestUploadOrDelete(what, position);
			}
		});
	}

	/**
	 * 上传图片和删除图片 经用到这里
	 * 
	 * @param what
	 * @param position
	 */
	private void requestUploadOrDelete(int what, int position) {
		// Runs on a worker thread for both uploads and deletes; `what` picks the server method and
		// its inner parameters.
		String methodType = null;
		TreeMap<String, Object> paramJson = new TreeMap<>();
		String tag = null;
		switch (what) {
		case UPLOAD_WHAT:
			DocumentBean bean = adapter.getResource().get(position);
			bean.setState(uploading);
			// Asks the UI thread to redraw, since this thread changed the row state.
			sendMessage(209005, null);// 发送进度消息
			tag = "上传图文档";
			if (TextUtils.isEmpty(CustomerID)) {// 判断是否为中间商提交 如果是不为空
				methodType = "DocumentUploadFile";
				// The row's image file is sent as a string built by `CommonUtil.img2String`.
				paramJson.put("bytes", CommonUtil.img2String(bean.getFile_path()));
			} else {// 如果不为空
				methodType = "DocumentUploadListFile";
				paramJson.put("bytes", CommonUtil.img2String(bean.getFile_path()));
				paramJson.put("CustomerID", CustomerID);
			}
			break;
		case DELETE_WHAT:// 删除的话 传图片id
			methodType = "DeleteCustAdFile";
			tag = "删除图文档";
			if (TextUtils.isEmpty(CustomerID)) {
				paramJson.put("transType", TransType);
			} else {// 如果不为空就传 Customer
				paramJson.put("transType", "Customer");
			}
			paramJson.put("transNo", TransNo);
			paramJson.put("drawingId", drawingId);
			break;
		}
		// The outer map carries the stored credentials, the method name and the inner map
		// serialised to JSON.
		TreeMap<String, Object> params = new TreeMap<>();
		params.put("userID", SPUtil.getUserID());
		params.put("userPWD", SPUtil.getUserPwd());
		params.put("methodType", methodType);
		params.put("paramJson", GsonUtil.GsonString(paramJson));
		// Waits up to 60000 ms; a null result is treated as a network failure by the response
		// handlers.
		SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "ExecuteRoute", params, tag, 60000);
		// The row position goes with the result; the response handlers read it from `msg.arg1`.
		sendMessage(what, result, position);
	}

	/**
	 * 查询图文档列表
	 * 
	 * @param what
	 */
	private void requestGetCustAdFileByCustAdFileID(final int what) {
		app.getPools().execute(new Runnable() {
			public void run() {
				// Looks up the documents by transaction type and number through the generic
				// `ExecuteRoute` entry.
				TreeMap<String, Object> paramsMap = new TreeMap<>();
				paramsMap.put("transType", TransType);
				paramsMap.put("transNo", TransNo);
				TreeMap<String, Object> params = new TreeMap<>();
				params.put("userID", SPUtil.getUserID());
				params.put("userPWD", SPUtil.getUserPwd());
				params.put("methodType", "GetCustAdFileByTypeAndNo");
				params.put("paramJson", GsonUtil.GsonString(paramsMap));
				SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "ExecuteRoute", params, "图文档列表查询",
						60000);
				sendMessage(what, result);
			}
		});
	}

	/**
	 * 订单拒签查询图片列表
	 * 
	 * @param what
	 */
	private void requestOrderSelectListPC(final int what) {
		app.getPools().execute(new Runnable() {
			public void run() {
				// Asks for page index 0 with page size 1000 of `Cust_Ad_File` rows that match the
				// trans_no.
				TreeMap<String, Object> objCondition = new TreeMap<>();
				objCondition.put("trans_no", TransNo);
				TreeMap<String, Object> params = new TreeMap<>();

				params.put("userInfo", SPUtil.getUserInfo());
				params.put("objCondition", GsonUtil.GsonString(objCondition));
				params.put("PageIndex", 0);
				params.put("orderType", "Cust_Ad_File");
				params.put("orderByJson", "");
				params.put("PageSize", 1000);
				params.put("extendCondiction", "");

				SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderSelectListPC", params,
						"图文档列表查询", 60000);
				sendMessage(what, result);
			}
		});
	}

	/**
	 * 消息中心图文档列表查询
	 * 
	 * @param what
	 */

	private void requestGetCustAdFileByPlatID(final int what) {
		app.getPools().execute(new Runnable() {
			public void run() {
				// Uses the platform route, which takes the platform id in place of the user id and
				// password.
				TreeMap<String, Object> paramJsonMap = new TreeMap<>();
				paramJsonMap.put("transType", TransType);
				paramJsonMap.put("transNo", TransNo);
				TreeMap<String, Object> params = new TreeMap<>();
				params.put("platformID", StrV_or_C_PlatID);
				params.put("methodType", "GetCustAdFileByPlatIDPhone");
				params.put("paramJson", GsonUtil.GsonString(paramJsonMap));
				SoapObject result = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "ExecuteRouteByPlatform", params,
						"消息图文档列表查询", 60000);
				sendMessage(what, result);
			}
		});
	}

	private void requestDeleteCustAdFile(final int what, final int position) {
		app.getPools().execute(new Runnable() {
			public void run() {
				// Deletes reuse the shared builder with `DELETE_WHAT`, and the reply returns as
				// the same code.
				requestUploadOrDelete(what, position);
			}
		});
	}

	/**
	 * 处理上传图文档的结果
	 * 
	 * @param result
	 */
	private void responseDocumentUploadFile(SoapObject result, int position) {
		LoadingDialog.getInstance().hide();
		// A null result marks the row for re-upload and shows both the network error and the
		// failure toast.
		if (result != null) {
			String jsonStr = result.getProperty(0).toString();
			if (jsonStr != null) {
				UpLoadBean responseBen = GsonUtil.GsonToBean(jsonStr, UpLoadBean.class);
				if (responseBen != null) {
					// resState 0 means success; any other value marks the row `reupload` and sets
					// `existNotUpload`.
					if (responseBen.getResState() == 0) {
						// A success clears the flag only when no other file is still marked for
						// re-upload.
						existNotUpload = false;
						for (DocumentBean item : adapter.getResource()) {
							if (reupload.equals(item.getState())) {
								existNotUpload = true;
							}
						}
						// The returned image URL becomes the request path, which `finishActivity`
						// later uses to keep this row.
						adapter.getResource().get(position).setRequestFilePath(responseBen.getImg_url());
						adapter.getResource().get(position).setState(uploadSuccess);
						adapter.notifyDataSetChanged();
					} else {
						existNotUpload = true;
						adapter.getResource().get(position).setState(reupload);
						adapter.notifyDataSetChanged();
						ToastUtil.show(this, "上传失败");
					}
				}
			}
		} else {
			existNotUpload = true;
			ToastUtil.showNetWorkErrer(this);
			adapter.getResource().get(position).setState(reupload);
			ToastUtil.show(this, "上传失败");
			adapter.notifyDataSetChanged();
		}
		// Lowered on every path, so the right button gets its listener back once the last reply
		// arrives.
		--counter;
		if (counter == 0) {
			// 设置右按钮可点击
			btn_right1.setOnClickListener(this);

		}
	}

	// 处理图文档列表查询的结果
	private void responseGetDocumentList(SoapObject result) {
		LoadingDialog.getInstance().hide();
		if (result != null) {
			String jsonStr = result.getProperty(0).toString();
			// A reply that parses to null is shown as a network error.
			DocumentListBean documentListBean = GsonUtil.GsonToBean(jsonStr, DocumentListBean.class);
			if (documentListBean == null) {
				ToastUtil.showNetWorkErrer(this);
			} else if (documentListBean.getResState() == 0) {
				List<DocumentBean> dataList = documentListBean.getDataList();
				if (dataList != null) {
					adapter.getResource().addAll(dataList);
				}
				// Local rows from the intent are added after the server rows, then one refresh
				// shows them all.
				setLocalDocument();// 设置本地的图片 并显示出来
				adapter.notifyDataSetChanged();
			} else {
				ToastUtil.show(this, documentListBean.getResMessage());
			}
		} else {
			ToastUtil.showNetWorkErrer(this);
		}
	}

	private void responseDeleteCustAdFile(SoapObject result, int position) {
		LoadingDialog.getInstance().hide();
		if (result != null) {
			String jsonStr = result.getProperty(0).toString();
			ResCommBean resComm = GsonUtil.GsonToBean(jsonStr, ResCommBean.class);
			// The row is removed only when the server reports resState 0; the server's message is
			// shown either way.
			if (resComm.getResState() == 0) {
				adapter.removeItem(position);
			}
			ToastUtil.show(this, resComm.getResMessage());
		} else {
			ToastUtil.showNetWorkErrer(this);
		}
	}

}
