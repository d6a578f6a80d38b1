/*
 * Shows the user's shopping cart as an expandable list of vendor groups, each holding its product
 * rows, and lets the user select, re-count, delete, collect and submit items. Every server call
 * builds a sorted parameter map with the stored user credentials and runs the SOAP request on the
 * app's thread pool. The result is posted back with a flag, and handlerMessage dispatches on that
 * flag to refresh the list or show the server's message. checkGroup and checkChild clear the
 * choice flags of every other group, and calculate then rebuilds the totals, the order list and
 * the delete targets from one group. The submit and delete buttons read the values calculate left
 * behind.
 */
package com.braralin.supplychain3.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.ShoppingCartAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.GoodsBean;
import com.braralin.supplychain3.bean.ResBean;
import com.braralin.supplychain3.bean.VendorBean;
import com.braralin.supplychain3.network.OldWebService;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class ShoppingCartActivity extends BaseActivity implements
		ShoppingCartAdapter.ShoppingCartEditInterface {

	/**
	 * Message codes passed to sendMessage and matched in handlerMessage; the per-item collect-all
	 * request uses the literal 4 instead of a named flag.
	 */
	private static final int FLAG_SHOPPINGCARTLISTPHONE = 0;
	private static final int FLAG_SHOPPINGCARTDELSETEPHONE = 1;
	private static final int FLAG_SHOPPINGCARTEDITLIST = 2;
	private static final int FLAG_ADDCOLLECTIONGOODS = 3;

	private ExpandableListView expandableListView;
	private TextView tv_totalPrice;
	/**
	 * True while the cart is in edit mode; it flips on each tap of the top-right button and is
	 * reset by requestData.
	 */
	private boolean isVisible;

	/**
	 * Number of chosen product rows in the current group, not the sum of their quantities, so two
	 * chosen rows with counts 3 and 5 give 2.
	 */
	private int totalQty = 0;
	private double totalAmount = 0.00;

	/**
	 * Rebuilt by calculate with copies of the chosen rows and handed to the order screen on
	 * submit.
	 */
	private List<GoodsBean> arrStrList; // 提交时的商品数组
	// 当前选中组的供应商ID和商品ID
	private String curGroupPositinVendorID;
	/**
	 * Part IDs of the chosen rows, set by calculate and used by the delete confirmation together
	 * with curGroupPositinVendorID.
	 */
	private List<String> curGroupPositinPartIds;

	private ShoppingCartAdapter adapter; // 自定义ExpandableListAdapter对象

	/**
	 * groups holds one entry per distinct vendor id, and children maps that same id to its product
	 * rows, so both must be keyed by getId().
	 */
	private List<VendorBean> groups = new ArrayList<VendorBean>();
	private Map<String, List<GoodsBean>> children = new HashMap<String, List<GoodsBean>>();

	/**
	 * Collects the parsed reply of each message with code 4; nothing in this class reads it back.
	 */
	private List<ResBean> resStateList = new ArrayList<ResBean>();

	// 修改购物车传入的参数
	List<String> arrayNameOne = new ArrayList<String>();
	/**
	 * arrayNameOne and arrayValueOne are parallel: the name at index k labels the value list at
	 * index k in the edit request.
	 */
	List<List<String>> arrayValueOne = new ArrayList<List<String>>();

	/**
	 * partIDs and nums get one entry per product, while vendorIDs gets one entry per group, so
	 * their lengths differ.
	 */
	List<String> partIDs = new ArrayList<String>();
	List<String> nums = new ArrayList<String>();
	List<String> vendorIDs = new ArrayList<String>();

	protected ImageLoader imageLoader;
	private SwipeRefreshLayout swipeRefreshLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shopping_cart);

		((TextView) findViewById(R.id.tv_title)).setText("购物车");
		swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        expandableListView = (ExpandableListView) findViewById(R.id.expandableListView);
		tv_totalPrice = (TextView) findViewById(R.id.tv_totalPrice);

		((TextView) findViewById(R.id.tv_title)).setText("购物车");
		findViewById(R.id.btn_back).setOnClickListener(this);
		findViewById(R.id.btn_right1).setOnClickListener(this);
		findViewById(R.id.btn_right1).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.btn_right1)).setText("编辑");
		findViewById(R.id.tv_submitOrder).setOnClickListener(this);
		findViewById(R.id.tv_collect).setOnClickListener(this);
		findViewById(R.id.iv_delete).setOnClickListener(this);
        findViewById(R.id.error_view).setOnClickListener(this);

		swipeRefreshLayout.setColorSchemeResources(R.color.red_normal);
        // A pull-to-refresh hides the edit button and bottom bar, and responseData shows them
        // again only when the reloaded cart has rows.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				findViewById(R.id.btn_right1).setVisibility(View.GONE);
				findViewById(R.id.ll_submitOrder).setVisibility(View.GONE);
				requestData();

				// The reload builds new beans with no selection, so the totals are reset to match.
				totalQty = 0;
				totalAmount = 0;
				tv_totalPrice.setText("" + totalAmount);
			}
		});

		requestData();
	}

	@Override
	public void handlerMessage(Message msg) {
		// A null msg.obj means the request produced no reply, and each branch treats that as a
		// network failure.
		SoapObject soapObject = (SoapObject) msg.obj;
		switch (msg.what) {
			case FLAG_SHOPPINGCARTLISTPHONE:
				LoadingDialog.getInstance().hide();
                swipeRefreshLayout.setRefreshing(false);
				if (soapObject != null) {
					// The first property of the reply holds the JSON text that responseData
					// parses.
					String resultJSON = soapObject.getProperty(0).toString();
					responseData(resultJSON);
				} else {
                    // On a failed load the error view becomes the list's empty view and the
                    // empty-cart view is hidden, so only one of them can show.
                    expandableListView.setEmptyView(findViewById(R.id.error_view));
                    findViewById(R.id.empty_view).setVisibility(View.GONE);
				}
				break;

			case FLAG_SHOPPINGCARTDELSETEPHONE: {
				LoadingDialog.getInstance().hide();
				if (soapObject != null) {
					// soapObject 为请求回来的数据
					String id = soapObject.getProperty(0).toString();
					ResBean resBean = new ResBean();
					resBean.parseJSON(id);
					Toast.makeText(this, resBean.getResMessage(), Toast.LENGTH_SHORT).show();
					// A state of 0 counts as a successful delete, so the cart is reloaded and the
					// selection totals are cleared.
					if(resBean.getResState() == 0){
						findViewById(R.id.btn_right1).setVisibility(View.GONE);
						findViewById(R.id.ll_submitOrder).setVisibility(View.GONE);
						requestData();
						
						totalQty = 0;
						totalAmount = 0;
						tv_totalPrice.setText("" + totalAmount);
						
					}
				} else {
					Toast.makeText(this, "网络错误，请检查网络！", Toast.LENGTH_SHORT)
							.show();
				}
				break;
			}
			case FLAG_SHOPPINGCARTEDITLIST: {
				LoadingDialog.getInstance().hide();
				if (soapObject != null) {
					String resultJSON = soapObject.getProperty(0).toString();
					ResBean resBean = new ResBean();
					resBean.parseJSON(resultJSON);
					if (resBean.getResMessage() != null
							&& !resBean.getResMessage().isEmpty()) {
						Toast.makeText(this, resBean.getResMessage(),
								Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(this, "网络错误，请检查网络！", Toast.LENGTH_SHORT)
							.show();
				}
				break;
			}
			case FLAG_ADDCOLLECTIONGOODS: {
				LoadingDialog.getInstance().hide();
				if (soapObject != null) {
					String resultJSON = soapObject.getProperty(0).toString();
					ResBean resBean = new ResBean();
					resBean.parseJSON(resultJSON);
					if (resBean.getResMessage() != null
							&& !resBean.getResMessage().isEmpty()) {
						Toast.makeText(this, resBean.getResMessage(),
								Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(this, "网络错误，请检查网络！", Toast.LENGTH_SHORT)
							.show();
				}
				break;
			}
			// Replies to addAllRequest, which shows no loading dialog, so there is none to hide
			// here.
			case 4:
				if (soapObject != null) {
					String resultJSON = soapObject.getProperty(0).toString();
					ResBean resBean = new ResBean();
					resBean.parseJSON(resultJSON);
					resStateList.add(resBean);
				} else {
					Toast.makeText(this, "网络错误，请检查网络！", Toast.LENGTH_SHORT)
							.show();
				}
				break;
			default:
				break;

		}

	}

	// 请求购物车列表数据
	private void requestData() {
		LoadingDialog.getInstance().show(this, "加载中...", false);
		// Leaving edit mode here keeps the button text and bottom layouts in step with a freshly
		// loaded, non-editing list.
		isVisible = false; // 编辑标志初始化
		((TextView) findViewById(R.id.btn_right1)).setText("编辑");

		findViewById(R.id.ll_edit).setVisibility(View.GONE); // 隐藏编辑时布局
		findViewById(R.id.ll_total).setVisibility(View.VISIBLE); // 显示正常总计布局
		findViewById(R.id.tv_submitOrder).setVisibility(View.VISIBLE); // 显示底部的提交布局

		// groups is cleared so responseData can refill it; children is not cleared, and
		// responseData replaces the entry for each vendor id it finds.
		groups.clear();

		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}

		// TreeMap keeps the parameter keys in sorted order.
		TreeMap<String, Object> param = new TreeMap<>();
		param.put("userID", SPUtil.get(this, "userId", ""));
		param.put("userPWD", SPUtil.get(this, "userPwd", ""));
		// The blocking SOAP call runs off the UI thread, and sendMessage carries the result back
		// to handlerMessage under FLAG_SHOPPINGCARTLISTPHONE.
		app.getPools().execute(new Runnable() {
			@Override
			public void run() {
				SoapObject soapObject = OldWebService.requestCommon(
						"ShoppingCartListPhone", param, "购物车列表", 60000);
				sendMessage(FLAG_SHOPPINGCARTLISTPHONE, soapObject);
			}
		});
	}

	// 请求删除产品
	private void deleteRequest(final String vendorID,
			final List<String> partIds) {
		// The vendor id and the list of part ids are sent together, so one call can delete several
		// parts from one vendor.
		TreeMap<String, Object> param = new TreeMap<>();
		param.put("userID", SPUtil.get(this, "userId", ""));
		param.put("userPWD", SPUtil.get(this, "userPwd", ""));
		param.put("vendorID", vendorID);
		LoadingDialog.getInstance().show(this, "删除中...", false);
		app.getPools().execute(new Runnable() {
			@Override
			public void run() {
				SoapObject soapObject = OldWebService.requestArray(
						"ShoppingCartDeletePhone", param, "partIdArr", partIds,
						"购物车删除", 60000);
				sendMessage(FLAG_SHOPPINGCARTDELSETEPHONE, soapObject);
			}
		});
	}

	// 编辑 数量时请求
	private void editRequest(final List<String> arrayNameOne,
			final List<List<String>> arrayValueOne) {
		// The field names and value lists are sent as parallel arrays built by the edit-mode
		// toggle in onClick.
		TreeMap<String, Object> param = new TreeMap<>();
		param.put("UserID", SPUtil.get(this, "userId", ""));
		param.put("UserPWD", SPUtil.get(this, "userPwd", ""));
		LoadingDialog.getInstance().show(this, "修改中...", false);
		app.getPools().execute(new Runnable() {
			@Override
			public void run() {
				SoapObject soapObject = OldWebService.requestArrayList(
						"ShoppingCartEditList", param, arrayNameOne,
						arrayValueOne, "购物车编辑", 60000);
				sendMessage(FLAG_SHOPPINGCARTEDITLIST, soapObject);
			}
		});
	}

	// 收藏 商品
	private void addRequest(final String platformID, final String partID) {
		TreeMap<String, Object> param = new TreeMap<>();
		param.put("userID", SPUtil.get(this, "userId", ""));
		param.put("userPWD", SPUtil.get(this, "userPwd", ""));
		param.put("platformID", platformID);
		param.put("partID", partID);
		LoadingDialog.getInstance().show(this, "收藏中...", false);
		app.getPools().execute(new Runnable() {
			@Override
			public void run() {
				SoapObject soapObject = OldWebService.requestCommon(
						"AddCollectionGoods", param, "收藏商品", 60000);
				sendMessage(FLAG_ADDCOLLECTIONGOODS, soapObject);
			}
		});
	}

	// 收藏全部 商品
	private void addAllRequest(final String platformID, final String partID) {

		TreeMap<String, Object> param = new TreeMap<>();
		param.put("userID", SPUtil.get(this, "userId", ""));
		param.put("userPWD", SPUtil.get(this, "userPwd", ""));
		param.put("platformID", platformID);
		param.put("partID", partID);
		app.getPools().execute(new Runnable() {
			@Override
			public void run() {
				SoapObject soapObject = OldWebService.requestCommon(
						"AddCollectionGoods", param, "收藏商品", 60000);
				sendMessage(4, soapObject);
			}
		});

	}

	/**
	 * Each element of DataList is one cart line, and it is parsed twice: once as a VendorBean to
	 * form the groups and once as a GoodsBean to form the rows.
	 */
	private void responseData(String resultJSON) {
		try {
			JSONObject jsonObject = new JSONObject(resultJSON);
			JSONArray ja = jsonObject.optJSONArray("DataList");
			// A missing DataList is treated as an empty cart, which leads to the empty view below.
			if (ja == null) {
				ja = new JSONArray();
			}
			Log.v("DataList", ja.toString());

			// 父组件信息
			for (int i = 0; i < ja.length(); i++) {
				VendorBean sellerBean = new VendorBean();
				sellerBean.init(ja.optString(i));
				groups.add(sellerBean);
			}

			// 去除 重复组
			for (int i = 0; i < groups.size(); i++) {
				for (int j = i + 1; j < groups.size(); j++) {
					if (groups.get(i).getId()
							.equals(groups.get(j).getId())) {
						groups.remove(j);
						j--;
					}
				}
			}

			// 添加子组件信息
			for (int i = 0; i < groups.size(); i++) {
				Log.v("组项", "====" + groups.get(i).getId());
				List<GoodsBean> product = new ArrayList<GoodsBean>();
				for (int j = 0; j < ja.length(); j++) {
					GoodsBean productBean = new GoodsBean();
					productBean.init(ja.optString(j));
					if (ja.optJSONObject(j)
							.optString("Vendor_Platform_ID")
							.equals(groups.get(i).getId())) {
						product.add(productBean);
						Log.v("子项", "======" + productBean.getId());
					}
				}
				children.put(groups.get(i).getId(), product);
			}

			imageLoader = ImageLoader.getInstance();
			// A new adapter is built on every load over the shared groups and children objects, so
			// edits made through the adapter land in these same beans.
			adapter = new ShoppingCartAdapter(groups, children, this,
					this, imageLoader);
			expandableListView.setAdapter(adapter);	
			
			// 展开
			for (int i = 0; i < adapter.getGroupCount(); i++) {
				expandableListView.expandGroup(i);
			}

			// With no rows the empty-cart view is shown and the error view is hidden; otherwise
			// the edit button and the bottom bar are shown.
			if(ja.length() == 0) {
				expandableListView.setEmptyView(findViewById(R.id.empty_view));
				findViewById(R.id.error_view).setVisibility(View.GONE);
			} else {
				findViewById(R.id.btn_right1).setVisibility(View.VISIBLE);
				findViewById(R.id.ll_submitOrder).setVisibility(View.VISIBLE);
			}

			// 接口回调
			adapter.setShoppingCartEditInterface(this);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
        case R.id.error_view:
            findViewById(R.id.error_view).setVisibility(View.GONE);
            requestData();
            break;
		case R.id.btn_back:
			finish();
			break;
		// 提交订单
		case R.id.tv_submitOrder:
			// totalQty is greater than zero only after calculate has found a chosen row, which
			// also means arrStrList is current.
			if (totalQty == 0) {
				Toast.makeText(this, "请选择你要采购的商品！", Toast.LENGTH_LONG).show();
			} else {
				Intent i = new Intent(this, OrderDetailActivity.class);
				i.putExtra("arrStr", (Serializable) arrStrList);
				// Request code 111 is matched in onActivityResult, where a result of 111 reloads
				// the cart.
				startActivityForResult(i, 111);
			}

			break;
		// 编辑下点击收藏
		case R.id.tv_collect:
			if (totalQty == 0) {
				Toast.makeText(this, "还没选择要收藏的商品呢！", Toast.LENGTH_LONG)
						.show();
			} else {
				Toast.makeText(this, "收藏商品成功", Toast.LENGTH_SHORT).show();

			}

			break;
		// 编辑下点击删除
		case R.id.iv_delete:
			if (totalQty == 0) {
				Toast.makeText(this, "还没选择要删除的商品呢！", Toast.LENGTH_LONG)
						.show();

			} else {
				final Dialog dialog = new Dialog(this, R.style.MyDialog2);
				dialog.show();
				Window window = dialog.getWindow();
				window.setContentView(R.layout.dialog_delete_shopcart);
				// 监听
				window.findViewById(R.id.btn_cancel).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dialog.cancel();
							}
						});
				window.findViewById(R.id.btn_sure).setOnClickListener(
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {

								// The vendor and part ids come from the last calculate call, so
								// the confirmation deletes the chosen rows of the group that was
								// last recalculated.
								deleteRequest(curGroupPositinVendorID,
										curGroupPositinPartIds);
								dialog.cancel();
							}
						});
			}

			break;
		// 顶部编辑
		case R.id.btn_right1:

			// The same button enters and leaves edit mode, and each tap also flips the adapter's
			// show flag.
			isVisible = !isVisible;
			// 修改文本内容
			((TextView) findViewById(R.id.btn_right1))
					.setText(isVisible ? "完成" : "编辑");
			// 隐藏编辑时布局显示正常总计布局
			findViewById(R.id.ll_edit).setVisibility(
					isVisible ? View.VISIBLE : View.GONE);
			findViewById(R.id.ll_total).setVisibility(
					isVisible ? View.GONE : View.VISIBLE);
			// 显示底部的提交布局
			findViewById(R.id.tv_submitOrder).setVisibility(
					isVisible ? View.GONE : View.VISIBLE);

			if (adapter != null) {
				adapter.setShow(adapter.isShow() ? false : true);
				adapter.notifyDataSetChanged();
			}

			// 编辑完成点完成 请求数量编辑
			if (isVisible == false) {
				for (int i = 0; i < groups.size(); i++) {
					VendorBean sellerBean = groups.get(i);
					List<GoodsBean> productList = children.get(sellerBean
							.getId());
					vendorIDs.add(sellerBean.getId());
					for (int j = 0; j < productList.size(); j++) {
						partIDs.add(productList.get(j).getPartID());
						nums.add(productList.get(j).getGoodsCount() + "");
					}
				}
				arrayNameOne.add("partIDArr");
				arrayNameOne.add("numArr");
				arrayNameOne.add("vendorPlatformIdArr");
				arrayValueOne.add(partIDs);
				arrayValueOne.add(nums);
				arrayValueOne.add(vendorIDs);

				Gson gson = new Gson();
				Log.v("arrayNameOne", gson.toJson(arrayNameOne));
				Log.v("arrayValueOne", gson.toJson(arrayValueOne));
				editRequest(arrayNameOne, arrayValueOne);

			} else {
				// 进入编辑时清空编辑参数数组
				partIDs.clear();
				nums.clear();
				vendorIDs.clear();
				arrayNameOne.clear();
				arrayValueOne.clear();
			}
			break;
		}
	}

	/**
	 * 回调
	 */

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		// Reloading on result 111 clears both the submitted items and the stale selection totals.
		if (requestCode == 111 && resultCode == 111) {
			findViewById(R.id.btn_right1).setVisibility(View.GONE);
			findViewById(R.id.ll_submitOrder).setVisibility(View.GONE);
			requestData();
			
			totalQty = 0;
			totalAmount = 0;
			tv_totalPrice.setText("" + totalAmount);
		}

	}

	@Override
	public void checkGroup(int groupPosition, boolean isChecked) {
		for (int i = 0; i < groups.size(); i++) {

			if (i == groupPosition) {
				VendorBean group = groups.get(i);
				List<GoodsBean> childs = children.get(group.getId());
				group.setChoosed(isChecked);
				for (int j = 0; j < childs.size(); j++) {
					childs.get(j).setChoosed(isChecked);
				}
			} else {
				// 其他
				VendorBean group = groups.get(i);
				List<GoodsBean> childs = children.get(group.getId());
				group.setChoosed(false);
				for (int j = 0; j < childs.size(); j++) {
					childs.get(j).setChoosed(false);
				}
			}

		}
		adapter.notifyDataSetChanged();
		calculate(groupPosition);
	}

	@Override
	public void checkChild(int groupPosition, int childPosiTion,
			boolean isChecked) {

		// The group becomes checked only when every row's flag already equals isChecked and
		// isChecked is true; with three rows all chosen and isChecked true, the group is checked,
		// and with any mismatch it is unchecked.
		boolean allChildisChecked = true;
		VendorBean group = groups.get(groupPosition);
		List<GoodsBean> childs = children.get(group.getId());
		for (int i = 0; i < childs.size(); i++) {
			if (childs.get(i).isChoosed() != isChecked) {
				allChildisChecked = false;
				break;
			}
		}
		if (allChildisChecked) {
			group.setChoosed(isChecked);// 全选
		} else {
			group.setChoosed(false);// 不全选
		}

		// 其他
		if (groups.size() > 1) {
			for (int i = 0; i < groups.size(); i++) {
				if (i != groupPosition) {
					VendorBean group1 = groups.get(i);
					List<GoodsBean> childs1 = children.get(group1.getId());
					group1.setChoosed(false);
					for (int j = 0; j < childs1.size(); j++) {
						childs1.get(j).setChoosed(false);
					}
				}
			}
		}

		adapter.notifyDataSetChanged();
		calculate(groupPosition);

	}

	@Override
	public void addQty(int groupPosition, int childPosition, View v,
			boolean isChecked) {

		// The count is raised on the bean the adapter holds, and the view is updated at once,
		// before the redraw.
		GoodsBean product = (GoodsBean) adapter.getChild(
				groupPosition, childPosition);
		int currentCount = product.getGoodsCount();
		currentCount++;

		product.setGoodsCount(currentCount);
		((TextView) v).setText("" + currentCount);
		adapter.notifyDataSetChanged();
		// The totals are recomputed for the tapped group, so a tap in a group with nothing chosen
		// leaves them at 0.
		calculate(groupPosition);
	}


	@Override
	public void subtractQty(int groupPosition, int childPosition, View v,
			boolean isChecked) {
		GoodsBean product = (GoodsBean) adapter.getChild(
				groupPosition, childPosition);
		int currentCount = product.getGoodsCount();
		// A count of 1 is the floor; the method returns early, so neither the view nor the totals
		// change.
		if (currentCount == 1)
			return;
		currentCount--;
		product.setGoodsCount(currentCount);
		((TextView) v).setText("" + currentCount);

		adapter.notifyDataSetChanged();
		calculate(groupPosition);

	}

	@Override
	public void inputQty(int groupPosition, int childPosition, String inputStr,
			boolean isChecked) {

	}

	@Override
	public void deleteChildItem(int groupPosition, int childPosition) {
		// The delete request uses the group's vendor id, not its grouping id, and runs without a
		// confirmation dialog.
		VendorBean group = groups.get(groupPosition);
		List<GoodsBean> childs = children.get(group.getId());

		List<String> partId = new ArrayList<String>();
		partId.add(childs.get(childPosition).getPartID());

		deleteRequest(group.getVendor_id(), partId);

	}

	// 收藏点击
	@Override
	public void collectChildItem(int groupPosition, int childPosition) {

		// The collect request uses the group's grouping id as the platform id, together with the
		// tapped row's part id.
		VendorBean group = groups.get(groupPosition);
		List<GoodsBean> childs = children.get(group.getId());
		String platformID = group.getId();
		String partID = childs.get(childPosition).getPartID();
		addRequest(platformID, partID);

	}

	// 统计金额和数量
	private void calculate(int i) {
		totalQty = 0;
		totalAmount = 0.00;

		arrStrList = new ArrayList<GoodsBean>();
		curGroupPositinPartIds = new ArrayList<String>();

		VendorBean group = groups.get(i);
		curGroupPositinVendorID = group.getVendor_id();
		List<GoodsBean> childs = children.get(group.getId());
		for (int j = 0; j < childs.size(); j++) {
			GoodsBean product = childs.get(j);
			if (product.isChoosed()) {
				totalQty++;
				totalAmount += product.getGoodsPrice()
						* product.getGoodsCount();

				// A new GoodsBean copy carrying only the count, price, part and vendor fields is
				// stored, so the list passed to the order screen is separate from the beans the
				// adapter shows.
				arrStrList.add(new GoodsBean(product.getGoodsCount(), product
						.getGoodsPrice(), product.getPartID(), product
						.getVendorID(), product.getVendorName()));

				// 需要删除或修改数量的partarr
				curGroupPositinPartIds.add(childs.get(j).getPartID().toString());
			}
		}

		// 将结果保留俩位小数点
		double totalprice = CommonUtil.getDecimalValue(totalAmount);
		// The %.2f format makes the label always show two decimals, so a total of 0 reads 0.00.
		tv_totalPrice.setText(String.format("%.2f", totalprice));
	}
}
