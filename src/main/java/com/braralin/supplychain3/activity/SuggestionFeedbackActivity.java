/*
 * Feedback form with required text, an optional phone number and up to three images in a
 * horizontal list. Tapping an image opens a preview that can delete images, and tapping past the
 * images opens the album. On submit, a worker thread compresses each image, encodes it as Base64,
 * puts it in feedbackBean and sends the AddUserAdvice SOAP call. The result returns through
 * handlerMessage, which hides the dialog, toasts the server message and closes the screen on
 * success.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.adapter.SuggestionFeedbackAdapter;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.bean.StatusBean;
import com.braralin.supplychain3.bean.SuggestionFeedbackBean;
import com.braralin.supplychain3.bean.UpLoadBean;
import com.braralin.supplychain3.callback.OnItemClick;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.WebService3;
import com.braralin.supplychain3.utils.AlbumUtil;
import com.braralin.supplychain3.utils.CommonUtil;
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
 * 意见反馈
 */
public class SuggestionFeedbackActivity extends BaseActivity implements OnItemClick{

    /**
     * Message code for submit results; handlerMessage treats every message as one.
     */
    public static final int SUBMIT_WHAT = 566;
    /**
     * Separates returns from the image preview from album results in onActivityResult.
     */
    private final int DETAIL_REQUEST_CODE = 2398;

    private TextView btn_next;
    private EditText edt_text;
    private EditText edt_phone;
    private RecyclerView recyclerView;

    private SuggestionFeedbackAdapter adapter;
    /**
     * Image paths given to the adapter when it is built; later code reads and changes the list
     * through adapter.getDataList().
     */
    private List<String> imgPathList = new ArrayList<>(); //选择的图片路径列表

    private SuggestionFeedbackBean feedbackBean = new SuggestionFeedbackBean();
    /**
     * Taken from feedbackBean when the field is initialised; setSubmitData clears it before
     * filling it, so submitting twice does not add the same images twice.
     */
    private List<UpLoadBean> imgList =feedbackBean.getPicturedata();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion_feedback);

        // findView must run before initView and initListener, which use the views it looks up.
        initData();
        findView();
        initView();
        initListener();
    }

    private void initData(){
    }

    private void findView(){
        btn_next = findViewById(R.id.btn_next);

        edt_text = findViewById(R.id.edt_text);
        edt_phone = findViewById(R.id.edt_phone);

        recyclerView = findViewById(R.id.recyclerView);
    }

    private void initView(){
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("意见反馈");

        btn_next.setText("提交");

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(llm);

        adapter = new SuggestionFeedbackAdapter(this, imgPathList);
        adapter.setOnItemClick(this);

        recyclerView.setAdapter(adapter);
    }

    private void initListener(){
        btn_next.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_next:
                if (checkData()) {
                    requestSubmit(SUBMIT_WHAT);
                }
                break;
        }
    }

    /**
     * Example: empty text fails at once; text "ok" with an empty phone passes; a phone that is
     * filled in must also pass StringUtil.isPhone.
     */
    private boolean checkData() {
        /*
              1，意见内容必填
              2，手机选填，填写时需校验格式
         */
        if (TextUtils.isEmpty(getText(edt_text))) {
            ToastUtil.show(this, "请填写意见内容！");
            return false;
        } else if (!TextUtils.isEmpty(getText(edt_phone)) && !StringUtil.isPhone(getText(edt_phone))) {
            ToastUtil.show(this, "手机格式有误！");
            return false;
        }
        return true;
    }

    @Override
    public void handlerMessage(Message msg) {
        // The message is always cast to SoapObject and handled as a submit response.
        SoapObject result = (SoapObject) msg.obj;
        responseResult(result);
    }

    private void requestSubmit(final int what) {
        // The dialog is shown on the UI thread; responseResult hides it when the result comes
        // back.
        LoadingDialog.getInstance().show(this, "正在提交...", false);
        app.getPools().execute(new Runnable() {
            @Override
            public void run() {

                TreeMap<String, Object> params = new TreeMap<String, Object>();
                params.put("user_id", SPUtil.getUserID());
                params.put("user_Pwd", SPUtil.getUserPwd());

                // Form fields and images are collected inside the worker, just before the bean is
                // turned into JSON, so the request carries the values present at that moment.
                setSubmitData();
                String jsonStr = GsonUtil.GsonString(feedbackBean);

                params.put("dataJson", jsonStr);

                // Uses a 15-second timeout.
                SoapObject soapObject = WebService3.requestCommon(Config.CONSUPPLYCHAINWS, "AddUserAdvice", params, "提交意见反馈", 15 * 1000);
                sendMessage(what, soapObject);
            }
        });
    }

    /**
     * 设置需要上传的数据
     */
    private void setSubmitData(){
        feedbackBean.setComment(getText(edt_text));
        feedbackBean.setMobile_phone(getText(edt_phone));

        imgList.clear();

        // Each selected path becomes one UpLoadBean in list order, named after the compressed file
        // rather than the original, with that file's Base64 content as data.
        int len = adapter.getDataList().size();
        for (int i=0; i<len; i++) {
            UpLoadBean tempBean = new UpLoadBean();
            String smallImgPath = CommonUtil.compressedImg(adapter.getDataList().get(i));
            String base64Str = CommonUtil.img2String(smallImgPath);
            tempBean.setName(StringUtil.getFileNameFromPath2(smallImgPath));
            tempBean.setData(base64Str);

            imgList.add(tempBean);
        }
    }

    /**
     * The dialog is hidden first, whatever the outcome.
     */
    private void responseResult(SoapObject result) {
        LoadingDialog.getInstance().hide();
        if (result != null) {
            String resultStr = result.getProperty(0).toString();
            try {
                StatusBean bean = GsonUtil.GsonToBean(resultStr, StatusBean.class);
                // ResState 0 means success and closes the screen. The server message is shown in
                // both cases, so a failure keeps the form open with its explanation.
                if (bean.getResState() == 0) {
                    finish();
                }
                ToastUtil.show(this, bean.getResMessage());
            } catch (Exception e) {
                e.printStackTrace();
                // A null result and a reply that cannot be parsed both end in the network-error
                // toast.
                ToastUtil.showNetWorkErrer(this);
            }
        } else {
            ToastUtil.showNetWorkErrer(this);
        }
    }

    @Override
    public void onItemClick(int position) {
        int size = adapter.getDataList().size();
        // Positions inside the list are images; any position at or past its end starts picking.
        if (size > 0 && position<size) {
            //查看大图
            Bundle bundle = new Bundle();
            bundle.putBoolean("isLocalPath", true);
            bundle.putBoolean("showDeleteBtn", true);

            bundle.putSerializable("imagePathList", (ArrayList) adapter.getDataList());
            bundle.putInt("currentPage", position);
            // The preview receives the full path list, the tapped index and permission to delete.
            CommonUtil.gotoActivity(this, ImageDetailActivity.class, bundle, DETAIL_REQUEST_CODE);
        }else{
            //选择图片
            AlbumUtil.selectPhoto(this, 3 - adapter.getDataList().size());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理删除预览图片后返回的结果
        if (requestCode == DETAIL_REQUEST_CODE) {
            // The list is cleared first and rebuilt from afterRemoveList; if that extra is
            // missing, the list stays empty.
            adapter.clear();
            Serializable afterRemoveList = data.getSerializableExtra("afterRemoveList");

            if (afterRemoveList != null) {
                adapter.addAll((List<String>) afterRemoveList);
                adapter.notifyDataSetChanged();
            }

        }else { //选择图片返回结果
            List<String> selectList = AlbumUtil.resultPhotos(requestCode, resultCode, data);
            if (selectList != null) {
                int len = selectList.size();
                for (int i=0; i<len; i++) {
                    // Each pick is inserted at index 0, so picks land ahead of older images in
                    // reverse order: picking a then b onto [x] gives [b, a, x].
                    adapter.getDataList().add(0, selectList.get(i));
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
}
