/*
 * Lets the user choose whether an order includes tax and, if it does, which tax entry applies,
 * then returns that choice to the caller. onCreate restores the earlier choice from the Intent and
 * starts a web-service load on the app's thread pool. The result comes back through sendMessage to
 * handlerMessage, which hands it to responseGetTaxIdInfoListBySearch to fill the list and
 * preselect a row. isIncludeTax, itemPosition and the three tax fields are shared by the load, the
 * radio listener, item clicks and the confirm button. Confirm packs them into the result Intent
 * with RESULT_CODE_OK.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.TaxListAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.TaxListBean;
import com.braralin.supplychain3.callback.IItemClick;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

public class SelectTaxInfoActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, IItemClick {

    /**
     * The result code callers compare against; 0xe0 is 224.
     */
    public static final int RESULT_CODE_OK=0xe0;

    private RecyclerView recyclerView;
    private TaxListAdapter adapter;
    private List<TaxListBean> list=new ArrayList<>();

    /**
     * Starts as true but is always overwritten in onCreate from the "isIncludeTax" extra, which
     * also defaults to true.
     */
    private boolean isIncludeTax=true;
    private String tax_id;
    private String tax_name;
    private String tax_rate;
    /**
     * The index of the chosen tax row. It is read from the "selectTaxType" extra only when tax is
     * included, otherwise it is reset to 0. Once the list loads it picks the preselected row and
     * fills tax_id, tax_name and tax_rate.
     */
    private int itemPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_select_tax_info);

        ((TextView)findViewById(R.id.tv_title)).setText(getText(R.string.title_select_tax_info));


        recyclerView=(RecyclerView)findViewById(R.id.recyclerView);
        RadioButton rBtn=null;
        // The caller sends this flag under the key "isIncludeTax", while the result sends it back
        // under "is_includeTax".
        isIncludeTax=getIntent().getBooleanExtra("isIncludeTax",true);
        if(isIncludeTax){
            rBtn=(RadioButton)findViewById(R.id.rBtn);
            rBtn.setChecked(true);
            recyclerView.setVisibility(View.VISIBLE);
            itemPosition=getIntent().getIntExtra("selectTaxType",0);
        }else {
            rBtn=(RadioButton)findViewById(R.id.rBtn1);
            rBtn.setChecked(true);
            recyclerView.setVisibility(View.INVISIBLE);
            itemPosition=0;
        }


        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_right).setOnClickListener(this);
        findViewById(R.id.btn_right).setVisibility(View.VISIBLE);
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        ((RadioGroup)findViewById(R.id.radioGroup)).setOnCheckedChangeListener(this);

        // The dialog stays up until responseGetTaxIdInfoListBySearch hides it, which happens first
        // on both the null and the non-null path.
        LoadingDialog.getInstance().show(SelectTaxInfoActivity.this, "正在加载...", false);
        // 207005 is only a message code. It returns as msg.what so that handlerMessage can route
        // the reply.
        requestInviteRegisterSelectListPhone(207005);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.btnConfirm:
                // The tax fields are still null if the list never loaded or the saved index was
                // out of range. They keep the last selected row even when "no tax" is chosen,
                // because onCheckedChanged does not clear them.
                final Intent intent=new Intent();
                intent.putExtra("is_includeTax",isIncludeTax);
                intent.putExtra("tax_id",tax_id);
                intent.putExtra("tax_name",tax_name);
                intent.putExtra("tax_rate",tax_rate);
                intent.putExtra("select_taxType",itemPosition);
                setResult(RESULT_CODE_OK,intent);
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (radioGroup.getId()){
            case R.id.radioGroup:
                // Toggles only the flag and visibility, so switching back to rBtn restores the
                // earlier row selection unchanged.
                if(i==R.id.rBtn){
                    isIncludeTax=true;
                    findViewById(R.id.tv_taxTxt).setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                }else {
                    isIncludeTax=false;
                    findViewById(R.id.tv_taxTxt).setVisibility(View.INVISIBLE);
                    recyclerView.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case 207005:
                responseGetTaxIdInfoListBySearch((SoapObject) msg.obj);
                break;
            default:
                break;
        }
    }

    private void requestInviteRegisterSelectListPhone(final int flag) {
        // Runs the web-service call on the app's pool rather than the calling thread. The reply,
        // possibly null, is posted back under flag.
        app.getPools().execute(new Runnable() {
            public void run() {
                TreeMap<String, Object> params = new TreeMap<String, Object>();
                params.put("userInfo", userInfo);
                // Only page 0 with PageSize 20 is requested, and no later pages are fetched.
                params.put("PageIndex", 0);
                params.put("PageSize", 20);
                params.put("orderType", "Tax_Id");
                SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "OrderSelectListPC", params, "税务列表", 60000);
                sendMessage(flag, soapObject);
            }
        });
    }

    private void responseGetTaxIdInfoListBySearch(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            // The first property carries a JSON string. It is parsed twice: once into ResCommBean
            // for the state and message, and once as a JSONObject to reach DataList.
            String resultStr = result.getProperty(0).toString();
            ResCommBean resBean = GsonUtil.GsonToBean(resultStr,ResCommBean.class);
            // A state of 0 counts as success. Any other value takes the else branch, which forces
            // "no tax".
            if (resBean.getResState() == 0) {
                try {
                    JSONObject jo = new JSONObject(resultStr);
                    JSONArray ja = jo.optJSONArray("DataList");
                    // Clearing before refilling keeps a repeated load from duplicating rows.
                    list.clear();
                    if (ja != null) {
                        for (int i = 0; i < ja.length(); i++) {
                            TaxListBean item = new TaxListBean();
                            item.parseJSON(ja.optString(i));
                            list.add(item);
                        }
                        // A fresh adapter is built on each successful load. setCheckItem marks the
                        // saved itemPosition so the restored choice appears selected.
                        adapter = new TaxListAdapter(this, list);
                        recyclerView.setAdapter(adapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(this));
                        adapter.setIItemClick(this);
                        adapter.setCheckItem(itemPosition);

                        // This guards against a saved index beyond the new list. For example,
                        // itemPosition 5 with 3 rows leaves the tax fields untouched.
                        if (itemPosition < list.size()) {
                            tax_id=list.get(itemPosition).getTax_id();
                            tax_name=list.get(itemPosition).getTax_name();
                            tax_rate=list.get(itemPosition).getTax_rate();
                        }
                    }
                    // The adapter is null here when DataList is absent on the first load, so there
                    // is nothing to refresh.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Checking rBtn1 fires onCheckedChanged, which sets isIncludeTax to false and
                // hides the list. Disabling rBtn keeps the user from switching back to an empty
                // list.
                findViewById(R.id.rBtn).setClickable(false);
                ((RadioButton)findViewById(R.id.rBtn1)).setChecked(true);

                ToastUtil.show(this,resBean.getResMessage());
            }
            // The header, radio group and confirm button appear only after a non-null reply. On a
            // null reply they keep their layout visibility and a toast is shown instead.
            findViewById(R.id.tv_isTax).setVisibility(View.VISIBLE);
            findViewById(R.id.radioGroup).setVisibility(View.VISIBLE);
            if(isIncludeTax){
                findViewById(R.id.tv_taxTxt).setVisibility(View.VISIBLE);
            }else {
                findViewById(R.id.tv_taxTxt).setVisibility(View.INVISIBLE);
            }

            findViewById(R.id.btnConfirm).setVisibility(View.VISIBLE);
        } else {
            ToastUtil.show(SelectTaxInfoActivity.this, "网络异常，请稍后重试");
        }
    }

    @Override
    public void onItemClick(int positon) {
        // Updates the adapter's checked row and copies that row's tax fields, so confirm returns
        // what was tapped last.
        adapter.setCheckItem(positon);

        TaxListBean bean = list.get(positon);
        tax_id=bean.getTax_id();
        tax_name=bean.getTax_name();
        tax_rate=bean.getTax_rate();
        itemPosition=positon;
    }
}
