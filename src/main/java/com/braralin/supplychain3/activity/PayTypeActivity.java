/*
 * Shows the amount and settlement number of an order handed over in the Intent extras and, when
 * the wechat or ali row is tapped, submits an OrderToPay SOAP request on a pool thread. The result
 * comes back through sendMessage and handlerMessage under what_order_pay. responseOrderToPay then
 * does one of three things: opens PayActivity with the returned QR content and trade numbers,
 * offers to open an unbound payment type, or shows the server message. The static instance points
 * at the live screen from onCreate until that same screen's onDestroy.
 */
package com.braralin.supplychain3.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.OrderConfig;
import com.braralin.supplychain3.base.PayConfig;
import com.braralin.supplychain3.bean.PayStatusBean;
import com.braralin.supplychain3.bean.upperorder.UpperOrderBody;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.ksoap2.serialization.SoapObject;

public class PayTypeActivity extends BaseActivity{
	private static final int what_order_pay = 0;
	/**
	 * Static handle to the screen currently shown; set in onCreate and cleared in onDestroy.
	 */
	public static PayTypeActivity instance=null;
	private String amount,orderType,transNo,type2;
	
	private TextView tv_amount;
	private TextView tv_orderType;
	private TextView tv_orderNo;
	private List<UpperOrderBody> orderBodyList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_type);
		instance=this;
		((TextView)findViewById(R.id.tv_title)).setText("支付方式");
		tv_amount=(TextView) findViewById(R.id.tv_amount);
		tv_orderType=(TextView) findViewById(R.id.tv_orderType);
		tv_orderNo=(TextView) findViewById(R.id.tv_orderNo);
		
		findViewById(R.id.btn_back).setOnClickListener(this);
		findViewById(R.id.rl_pay_ali).setOnClickListener(this);
		findViewById(R.id.rl_pay_wechat).setOnClickListener(this);
		findViewById(R.id.rl_pay_union).setOnClickListener(this);
		findViewById(R.id.ll_pay_balance).setOnClickListener(this);
		
		// The extras must be present, and type2 must be set, because requestOrderToPay calls
		// equals on it.
		Bundle bundle=getIntent().getExtras();
		orderType=bundle.getString("orderType");
		transNo=bundle.getString("transNo");
		// The formatted amount is used both for display and for the all_amt and amount fields sent
		// to the server, so both carry the same text.
		amount=CommonUtil.getStringToDAF(bundle.getString("amount"));
		type2=bundle.getString("type2");
		orderBodyList=(List<UpperOrderBody>) bundle.getSerializable("orderBodyKey");
		setText(tv_amount,"￥"+amount);
		setText(tv_orderType,"结算单号");
		setText(tv_orderNo,transNo);
	}
	
	@Override
	protected void onDestroy() {
		// Cleared only while it still refers to this object, so a newer screen's handle survives
		// an older one being destroyed.
		if(instance==this){
			instance=null;
		}
		super.onDestroy();
	}
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_back:
			finish();
			break;
		case R.id.rl_pay_wechat:
			// The pay_type code chosen here travels in jsonPayData and is echoed back as resType,
			// which the follow-up screens use.
			requestOrderToPay("WS");
			break;
		case R.id.rl_pay_ali:
			requestOrderToPay("AS");
			break;
		default:
			break;
		}
	}
	
	/** 下单并请求支付 */
	public void requestOrderToPay(final String pay_type){
		/** 支付的参数 */
		final TreeMap<String, Object> jsonPayData=new TreeMap<>();
		jsonPayData.put("account_no", "");/** 账号 */
		jsonPayData.put("terminal_id",CommonUtil.getSerialNumber());/** 终端ID */
		jsonPayData.put("pay_type", pay_type);/** 支付类型 */
		jsonPayData.put("auth_code", "");/** 授权码 */
		// The total amount is only sent for Bill quick payments; for other type2 values
		// jsonPayData has no all_amt key.
		if(type2.equals("Bill")) {
			jsonPayData.put("all_amt", amount);/** 总支付金额 */			
		}
		
		/** 处理中提示 */
		LoadingDialog.getInstance().show(PayTypeActivity.this, "正在处理...", false);
		
		/** 订单的头信息 */
		final TreeMap<String, Object> objHeadJson=new TreeMap<String, Object>();
		/** 订单的尾信息 */
		final List<TreeMap<String, Object>> objLineListJsonList = new ArrayList<TreeMap<String,Object>> ();

		// Payable and receivable applications send one line per detail row and leave the header
		// map empty; every other order type sends a header with trans_no and amount and an empty
		// line list.
		switch (orderType) {
		case "ActPayable": //付款申请
		case "ActReceivable": //收款申请
			/** 按明细行生成下推行信息 */
			for(UpperOrderBody orderBody : orderBodyList){
				// With two detail rows, two maps are added, each pointing back to transNo and its
				// own line_no and targeting the next order type.
				TreeMap<String, Object> objLineListJson = new TreeMap<String, Object>();
				objLineListJson.put("pre_trans_no", transNo);
				objLineListJson.put("pre_line_no", orderBody.getLine_no());
				objLineListJson.put("pre_web_type", orderType);
				objLineListJson.put("web_type", OrderConfig.getNextOrderType(orderType));
				objLineListJson.put("quantity",orderBody.getQuantity());
				objLineListJsonList.add(objLineListJson);
			}
			break;
		default:
			/** 单据单号 */
			objHeadJson.put("trans_no", transNo);
			/** 总付款金额 */
			objHeadJson.put("amount", amount);
			/** 备注 */
			objHeadJson.put("remark", "");
			break;
		}
		
		/** 请求支付 */
		final TreeMap<String, Object> params=new TreeMap<String, Object>();
		/** 账号 */
		params.put("userId", SPUtil.getUserID());
		/** 密码 */
		params.put("userPWD", SPUtil.getUserPwd());
		
		/** POS端接口单据类型 */
		params.put("oderType", OrderConfig.getPosType(orderType));
		/** 支付的参数 */
		params.put("jsonPayData", GsonUtil.GsonString(jsonPayData));
		/** 订单的头信息 */
		params.put("objHeadJson", GsonUtil.GsonString(objHeadJson));
		/** 订单的尾信息 */
		params.put("objLineListJson", GsonUtil.GsonString(objLineListJsonList));
		/** 快速支付类型 */
		params.put("type2", type2);

		// The SOAP call blocks for up to 60*1000 = 60000 ms, so it runs on the app pool; the
		// result, possibly null, is posted back to handlerMessage.
		app.getPools().execute(new Runnable() {
			@Override
			public void run() {
				SoapObject result=WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderToPay", params, "支付", 60*1000);
				sendMessage(what_order_pay, result);
			}
		});
	}
	
	@Override
	public void handlerMessage(Message msg) {
		switch (msg.what) {
		case what_order_pay:
			responseOrderToPay((SoapObject) msg.obj);
			break;
		}
	}
	
	/** 响应下单支付的结果 */
	private void responseOrderToPay(SoapObject result){
		// Hidden before any branch, so the loading dialog closes on success, on an error code and
		// on network failure.
		LoadingDialog.getInstance().hide();
		if(result!=null){
			// Property 0 of the SOAP response holds a JSON string parsed into PayStatusBean.
			String resultStr=result.getProperty(0).toString();
			PayStatusBean payBean=GsonUtil.GsonToBean(resultStr, PayStatusBean.class);
			if(payBean.getResState()==0){/** 返回码为零说明成功了 */
				/** 成功的话就跳转到支付页面 */
				Bundle bundle=new Bundle();
				bundle.putString("orderType",orderType);
				bundle.putString("amount", amount);
				bundle.putString("payType", payBean.getResType());
				bundle.putString("transNo", transNo);
				bundle.putString("out_trade_no", payBean.getTransNo());
				bundle.putString("qrCodeStr", payBean.getResMessage());/** 二维码内容 */
				bundle.putString("outTradeNo", payBean.getResOradeNo());/** 外部单号 **/
				bundle.putString("type2", type2);
				// The list originally read with getSerializable is passed on unchanged, so
				// PayActivity receives the same detail rows.
				bundle.putSerializable("orderBodyKey", (Serializable) orderBodyList);
				CommonUtil.gotoActivity(PayTypeActivity.this,PayActivity.class,bundle);
			}else{
				// An openPayStatus of 1 means the returned payment type is not bound; any other
				// nonzero state just shows resMessage.
				if(payBean.getOpenPayStatus()==1){/** 开通支付类型 */
					showOpenPayDialog(payBean.getResType());					
				}else{
					ToastUtil.show(PayTypeActivity.this, payBean.getResMessage());
				}
			}
		}else{
			CommonUtil.showToast(PayTypeActivity.this, "网络异常，请稍后重试");
		}
	}
	
	/** 显示是否需要开通支付方式 */
	private void showOpenPayDialog(String payType) {
		// When the cash type is 付款, the payee lacks the account, so only a toast is shown;
		// otherwise the user may go to BusinessSettingListActivity to apply.
		if(OrderConfig.getCashPayType(orderType).equals("付款")){
			ToastUtil.show(PayTypeActivity.this, "收款方未绑定"+PayConfig.getPayTypeStr(payType)+"收款账户！");
		}else{
			CommonDialog dialog=new CommonDialog();
			Bundle bundle=new Bundle();
			bundle.putString("title", "没有绑定"+PayConfig.getPayTypeStr(payType)+"收款账户，\n是否需要申请开通？");
			dialog.setArguments(bundle);
			dialog.show(getFragmentManager(), "OpenPayDialog");
			// Only confirm is handled; cancelling leaves the user on this screen.
			dialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
				@Override
				public void onConfirm() {
					CommonUtil.gotoActivity(PayTypeActivity.this,BusinessSettingListActivity.class);
				}
			});
		}
		
	}

}
