/*
 * Shows the user's collected shops in a list with per-row and select-all check boxes, and deletes
 * the checked ones. onCreateView inflates the layout and calls requestData, which sends the stored
 * user id and password from the pool thread; the reply reaches handlerMessage as what 0, and
 * responseData parses its DataList into list and binds a CollectDPAdapter. Check changes arrive
 * through checkOne or the select-all box, and each ends in selectCount, whose total gates the
 * delete button. Confirming the delete dialog runs doDelete, which sends the checked Platform_ID
 * values as what 1 and removes those rows from list without waiting for the reply.
 */
package com.braralin.supplychain3.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.CollectDPAdapter;
import com.braralin.supplychain3.base.BaseFragment;
import com.braralin.supplychain3.bean.CollectDPBean;
import com.braralin.supplychain3.bean.ResBean;
import com.braralin.supplychain3.network.OldWebService;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.ksoap2.serialization.SoapObject;

/**
 * 收藏店铺Fragment.
 */
public class CollectDPFragment extends BaseFragment implements View.OnClickListener, CollectDPAdapter.CheckInterface {

    private View rootView;
    private ListView listView;
    private CheckBox cb_checkAll;
    private CollectDPAdapter adapter;
    /**
     * Rows shown by the adapter; after each change to it, notifyDataSetChanged redraws the rows,
     * and isAllCheck, selectCount and doDelete all scan it.
     */
    private List<CollectDPBean> list;
    private ImageLoader imageLoader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_collectdp, container, false);
        listView = (ListView) rootView.findViewById(R.id.listView);
        cb_checkAll = (CheckBox) rootView.findViewById(R.id.cb_checkAll);
        cb_checkAll.setOnClickListener(this);
        rootView.findViewById(R.id.btn_delete).setOnClickListener(this);
        rootView.findViewById(R.id.error_view).setOnClickListener(this);
        // Created before requestData so the check helpers can iterate an empty list while the
        // request is still running, and responseData can append to it.
        list = new ArrayList<>();
        requestData();
        return rootView;
    }

    /**
     * Messages are posted from the pool thread. what 0 carries the list load and what 1 carries
     * the delete result. The loading dialog is hidden first in both cases. A null SoapObject means
     * the service call returned nothing. A reply that comes after the fragment has left its activity
     * is dropped.
     */
    @Override
    public void handlerMessage(Message msg) {
        if (getActivity() == null) {
            return;
        }
        LoadingDialog.getInstance().hide();
        SoapObject result = (SoapObject) msg.obj;
        String str;
        ResBean resbean;
        switch (msg.what) {
            case 0:
                if (result != null) {
                    // Property 0 of the SOAP reply holds the JSON text that responseData reads the
                    // DataList array from.
                    str = result.getProperty(0).toString();
                    // The empty placeholder is attached before the reply is parsed and responseData
                    // swaps in the error view if parsing fails, so it appears only when the server
                    // returned no rows and never after a failure.
                    listView.setEmptyView(rootView.findViewById(R.id.empty_view));
                    responseData(str);
                } else {
                    Toast.makeText(getActivity(), "网络错误，请检查网络！", Toast.LENGTH_SHORT).show();
                    // A null reply shows the error view, and tapping it runs the retry branch in
                    // onClick.
                    listView.setEmptyView(rootView.findViewById(R.id.error_view));
                }
                break;
            case 1:
                if (result != null) {
                    str = result.getProperty(0).toString();
                    resbean = new ResBean();
                    // The delete result is only reported as a toast of the server message;
                    // doDelete has already removed the rows on screen.
                    resbean.parseJSON(str);
                    Toast.makeText(getActivity(), resbean.getResMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getActivity(), "网络错误，请检查网络！", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void requestData() {
        final TreeMap<String, Object> param = new TreeMap<>();
        param.put("userID", SPUtil.get(getActivity(), "userId", ""));
        param.put("userPWD", SPUtil.get(getActivity(), "userPwd", ""));

        // Hidden again in handlerMessage when the reply arrives, whether or not the call
        // succeeded.
        LoadingDialog.getInstance().show(getActivity(), "加载中...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread with a 60 * 1000 = 60000 ms limit; the result, null or
                // not, goes back as what 0 so the view work happens in handlerMessage.
                SoapObject result = OldWebService.requestCommon("Collection_Info_Vendor_SelectPhone", param, "收藏店铺", 60 * 1000);
                sendMessage(0, result);
            }
        });
    }

    private void responseData(String str) {
        try {
            JSONObject json = new JSONObject(str);
            JSONArray array = json.optJSONArray("DataList");
            // A missing DataList leaves array null, so the loop runs zero times and an empty
            // adapter is still bound, which lets the empty view appear.
            for (int i = 0; array != null && i < array.length(); i++) {
                CollectDPBean bean = new CollectDPBean();
                bean.inti(array.optString(i));
                list.add(bean);
            }

            imageLoader = ImageLoader.getInstance();
            adapter = new CollectDPAdapter(getActivity(), list, imageLoader);
            listView.setAdapter(adapter);
            adapter.setCheckInterface(this);
        } catch (JSONException e) {
            e.printStackTrace();
            // Hides the empty placeholder attached before parsing, so only the error view shows
            // and can be tapped to retry.
            rootView.findViewById(R.id.empty_view).setVisibility(View.GONE);
            listView.setEmptyView(rootView.findViewById(R.id.error_view));
        }
    }

    private void deleteRequest(final List<String> pVendorIDs) {
        final TreeMap<String, Object> param = new TreeMap<>();
        param.put("userID", SPUtil.get(getActivity(), "userId", ""));
        param.put("userPWD", SPUtil.get(getActivity(), "userPwd", ""));

        LoadingDialog.getInstance().show(getActivity(), "删除中...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {
                // pVendorIDs is sent as the array parameter pVendorIDList; the reply comes back as
                // what 1.
                SoapObject result = OldWebService.requestArray("Collection_Info_Vendor_Delete_List", param, "pVendorIDList", pVendorIDs, "收藏店铺删除", 60 * 1000);
                sendMessage(1, result);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.error_view:
                // Hidden before the retry so the old error view is not left up while the new
                // request loads; handlerMessage picks the empty view again from the reply.
                rootView.findViewById(R.id.error_view).setVisibility(View.GONE);
                requestData();
                break;
            case R.id.btn_delete:
                // selectCount is recomputed after every check change and delete, so zero means no
                // row is checked, including before any data has loaded.
                if (selectCount == 0) {
                    Toast.makeText(getActivity(), "还没选择要删除的店铺呢！", Toast.LENGTH_LONG).show();
                } else {
                    final Dialog dialog = new Dialog(getActivity(), R.style.MyDialog2);
                    dialog.show();
                    Window window = dialog.getWindow();
                    window.setContentView(R.layout.dialog_delete_shopcart);
                    TextView tv_diologTitle = (TextView) window.findViewById(R.id.tv_diologTitle);
                    tv_diologTitle.setText("是否删除选中店铺？");
                    window.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.cancel();
                        }
                    });
                    window.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            doDelete();
                            dialog.cancel();
                        }
                    });
                }
                break;
            case R.id.cb_checkAll:
                doCheckAll();
                break;
            default:
                break;
        }
    }

    @Override
    public void checkOne(int position, boolean ischecked) {
        // Checking the last unchecked row ticks the select-all box, and unchecking any row clears
        // it.
        if (isAllCheck()) {
            cb_checkAll.setChecked(true);
        } else {
            cb_checkAll.setChecked(false);
        }
        adapter.notifyDataSetChanged();
        selectCount();
    }

    private boolean isAllCheck() {
        for (CollectDPBean bean : list) {
            if (!bean.isChoosed())
                return false;
        }
        return true;
    }

    private void doCheckAll() {
        for (int i = 0; i < list.size(); i++) {
            // Every row takes the box's new state, so one click checks all rows and the next click
            // clears them.
            list.get(i).setChoosed(cb_checkAll.isChecked());
        }
        // adapter stays null until responseData runs, for example when the box is tapped during
        // loading.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        selectCount();
    }

    List<String> pVendorIDs = new ArrayList<>();

    //删除操作
    private void doDelete() {
        // A new list on each delete, so a later delete never alters the list an earlier request is
        // still sending.
        pVendorIDs = new ArrayList<>();
        List<CollectDPBean> deleteList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            CollectDPBean bean = list.get(i);
            if (bean.isChoosed()) {
                deleteList.add(bean);
                pVendorIDs.add(bean.Platform_ID);
            }
        }
        //发送请求删除平台数据
        deleteRequest(pVendorIDs);
        //删除列表数据
        list.removeAll(deleteList);
        //重绘视图
        adapter.notifyDataSetChanged();
        selectCount();
    }

    int selectCount = 0;

    private void selectCount() {
        // Counts checked beans in list; for example, three rows with two checked give 2.
        selectCount = 0;
        for (int i = 0; i < list.size(); i++) {
            CollectDPBean bean = list.get(i);
            if (bean.isChoosed()) {
                selectCount++;
            }
        }
    }
}
