/*
 * Lets the user add a product to the shelves, or edit one already listed, depending on whether the
 * launching intent carried a part ID. Form state lives in mBean. It is filled from the detail
 * request in edit mode, from a ProductSelectNewEvent when a product is picked, from the category
 * picker result, from the photo upload response and from the input fields at save time. Saving
 * serializes mBean and sends it through requestEditPartPhone. On success a new item closes the
 * screen with RESULT_CODE at once, while an edit stays open and reports RESULT_CODE only when the
 * user leaves through onBackPressed.
 */
package com.braralin.supplychain3.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.base.BaseActivity;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.base.limit.LimitDialog;
import com.braralin.supplychain3.bean.PartResultBean;
import com.braralin.supplychain3.bean.ProductNewListBean;
import com.braralin.supplychain3.bean.ProductTypeBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.event.EventBusUtil;
import com.braralin.supplychain3.event.ProductSelectNewEvent;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.AlbumUtil;
import com.braralin.supplychain3.utils.CommonMethod;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.ConvertUtils;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.ImageLoaderUtil1;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.utils.ViewUtils;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.braralin.supplychain3.widget.RecordTextView;
import com.evvito.webservice.callback.CallBackString;

import java.util.List;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class AddGoodsActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    TextView mBtnBack;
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
    @BindView(R.id.iv_up)
    ImageView mIvUp;
    @BindView(R.id.iv_down)
    ImageView mIvDown;


    /**
     * 标题栏容器
     */
    @BindView(R.id.titleBar)
    RelativeLayout mTitleBar;
    @BindView(R.id.edt_code)
    EditText mEdtCode;
    @BindView(R.id.tv_gname)
    TextView mTvGname;
    @BindView(R.id.tv_category)
    TextView mTvCategory;
    @BindView(R.id.tv_gcode)
    RecordTextView mTvGcode;
    @BindView(R.id.iv_scan)
    ImageView mIvScan;
    @BindView(R.id.edt_currentHub)
    EditText mEdtCurrentHub;
    @BindView(R.id.ll_currentHub)
    LinearLayout mLlCurrentHub;
    @BindView(R.id.edt_begginning)
    EditText mEdtBegginning;
    @BindView(R.id.edt_price)
    EditText mEdtPrice;
    @BindView(R.id.edt_up_qty)
    EditText mEdtUpQty;
    @BindView(R.id.tv_loc_qty)
    TextView mTvLocQty;
    @BindView(R.id.tv_unit)
    TextView mTvUnit;
    @BindView(R.id.tv_size)
    TextView mTvSize;
    @BindView(R.id.img_upload)
    ImageView mImgUpload;
    @BindView(R.id.img_clear)
    ImageView mImgClear;
    /**
     * 非为级联的类别
     */
    private static final int RQ_CGORY = 101;

    /**
     * Result code handed back to the caller after a successful save: at once when a new item is
     * created, or on back navigation after an edit.
     */
    public static final int RESULT_CODE = 2000;
    /**
     * Part being edited, read from the "pPartID" intent extra. Null or empty means add mode, which
     * sets the title, allows picking a product and skips the detail request. After a successful
     * edit it is replaced by the transaction number from the server.
     */
    private String mPartID;
    /**
     * Local path of the photo most recently picked for upload; the preview shows this file once
     * the server accepts the upload.
     */
    private String photoPath = "";
    /**
     * Request body for the save call, serialized whole as objHeadJson, so every field set here by
     * the event, the pickers, the upload or the save handler is sent. setViewByData replaces this
     * instance with the server's bean.
     */
    private ProductNewListBean mBean = new ProductNewListBean();


    /**
     * 新增或编辑的操作是否成功
     */
    private boolean addOrEditSuccess = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addgoods);
        // Views must be bound before initView writes the title and the save button.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so that ProductSelectNewEvent posts reach
        // onEventMainThread while this screen exists.
        EventBusUtil.register(this);
        // initData runs first because initView and the detail request both read mPartID.
        initData();
        initView();
        // Only edit mode loads existing data from the server.
        if (!TextUtils.isEmpty(mPartID)) {
            requestDetail();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Uses only the first entry of the selection list, so the event is expected to carry at least
     * one product. Price and on-hand quantity are rounded with roundAmtStr before they are stored
     * or shown. The price field is prefilled and can still be changed before saving.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ProductSelectNewEvent event) {
        ProductNewListBean bean = event.getSelectList().get(0);
        String description = bean.getDescription();
        String qty_on_hand = bean.getQty_on_hand();
        String specification = bean.getSpecification();
        String unit_name = bean.getUnit_name();
        String unit_sale_cost = bean.getUnit_sale_cost();

        mBean.setPart_id(bean.getPart_id());
        mBean.setQty_on_hand(bean.getQty_on_hand());
        mBean.setSpecification(bean.getSpecification());
        mBean.setUom(bean.getUom());
        mBean.setPart_price(ConvertUtils.roundAmtStr(unit_sale_cost));

        ViewUtils.setText(mTvGname,description);
        ViewUtils.setText(mTvLocQty,ConvertUtils.roundAmtStr(qty_on_hand));
        ViewUtils.setText(mTvUnit,unit_name);
        ViewUtils.setText(mTvSize,specification);
        ViewUtils.setText(mEdtPrice,ConvertUtils.roundAmtStr(unit_sale_cost));

    }

    private void initData() {
        mPartID = getIntent().getStringExtra("pPartID");
    }

    private void initView() {
        ViewUtils.setText(mTvTitle,TextUtils.isEmpty(mPartID)?"新增上架商品":"编辑上架商品");
        ViewUtils.setText(mBtnRight1,"保存");
        mBtnRight1.setVisibility(View.VISIBLE);
    }

    /**
     * Handles two returns. The category list started with RQ_CGORY is accepted only when it
     * answers with BasicDataListActivity.RESULT_CODE. For the album picker, result codes are left
     * to AlbumUtil.resultPhotos.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RQ_CGORY && resultCode == BasicDataListActivity.RESULT_CODE) {
            ProductTypeBean productTypeBean = (ProductTypeBean) data.getSerializableExtra("selected");
            if (productTypeBean != null) {
                String product_code_description = productTypeBean.getDescription();
                String product_code  = productTypeBean.getProduct_code();

                // Only the code is kept in mBean for saving; the description is only displayed,
                // and that displayed text is what checkInput tests.
                mBean.setProduct_code(product_code);
                ViewUtils.setText(mTvCategory,product_code_description);
            }
        }else if(requestCode == AlbumUtil.ACTIVITY_REQUEST_SELECT_PHOTO){
            List<String> strings = AlbumUtil.resultPhotos(requestCode, resultCode, data);
            // Nothing is uploaded when the picker returned no paths.
            if (CommonUtil.isListEnable(strings)) {
                uploadPhoto(strings);
            }
        }
    }

    /**
     * Uploads only the first path, compressed and then encoded as a string in the "bytes"
     * parameter. The server file name is the current time in milliseconds plus ".jpg". The loading
     * dialog stays up until one of the two callbacks hides it.
     */
    private void uploadPhoto(List<String> strings) {
        LoadingDialog.getInstance().showLoading(this,false);
        photoPath = strings.get(0);
        TreeMap<String, Object> params = new TreeMap<>();
        String smallSizeImgPath = CommonUtil.compressedImg(photoPath);
        params.put("imgName", System.currentTimeMillis()+".jpg");
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("bytes", CommonUtil.img2String(smallSizeImgPath));
        ApiHelper.getInstance(this).requestMethod("UploadImgPhone", params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                LoadingDialog.getInstance().hide();
                ResCommBean bean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
                // A nonzero resState means the server rejected the upload: its message is shown
                // and mBean keeps its previous image.
                if (bean.getResState() != 0) {
                    ToastUtil.show(AddGoodsActivity.this, bean.getResMessage());
                    return;
                }
                String photo_path_net = bean.getImg_url();
                // The returned URL is stored as both the drawing file and the image path. The
                // preview, however, loads the local file through Config.ImgUrlLocal rather than
                // this URL.
                mBean.setDrawing_file(photo_path_net);
                mBean.setImg_path(photo_path_net);
                ImageLoaderUtil1.showImage(Config.ImgUrlLocal,photoPath,mImgUpload);
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(AddGoodsActivity.this, t);
            }
        });
    }

    /**
     * Overrides the base message handler with no action; this screen handles no messages.
     */
    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * One handler serves all five click-bound views. A fresh Bundle is built on each click and
     * captured by the permission callback below.
     */
    @Override
    @OnClick({R.id.btn_back, R.id.tv_category,R.id.tv_gname,R.id.img_upload,R.id.btn_right1})
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_gname:
                if (TextUtils.isEmpty(mPartID)){  //编辑时不允许修改商品名称
                    CommonMethod.gotoSinglePart(AddGoodsActivity.this);
                }
                break;
            // The category list opens only after LimitDialog approves "0602" for "Select". The
            // extras that check returns are merged into the bundle, and the list is started with
            // RQ_CGORY so its choice comes back to onActivityResult.
            case R.id.tv_category:
                bundle.putString("from", TAG);
                bundle.putBoolean("isSigleSelect", true);
                //权限判断 A点击非级联的树要看的权限
                LimitDialog.checkLimitA(this, "0602", "Select", new LimitDialog.OnCheckLimitListener() {
                    @Override
                    public void isValid(Bundle bundle_limit) {
                        bundle.putAll(bundle_limit);
                        CommonUtil.gotoActivity(AddGoodsActivity.this, ProductTypeListActivity.class, bundle, RQ_CGORY);
                    }
                });
                break;
            case R.id.img_upload:
                // The chosen photo comes back to onActivityResult under
                // AlbumUtil.ACTIVITY_REQUEST_SELECT_PHOTO.
                AlbumUtil.selectPhoto(AddGoodsActivity.this,1);
                break;
            case R.id.btn_right1:
                // Field values are copied into mBean only after validation passes, so a rejected
                // save leaves mBean unchanged. Barcode, price and shelf quantity are sent as
                // typed, without rounding.
                if (checkInput()){
                    mBean.setBarcode(ViewUtils.getText(mEdtCode));
                    mBean.setPart_price(ViewUtils.getText(mEdtPrice));
                    mBean.setShelves_num(ViewUtils.getText(mEdtUpQty)); //上架数量
                    requestEditPartPhone();
                }
                break;
        }
    }

    /**
     * Checks the name, then the category, and toasts the hint of the first empty one, so each
     * attempt shows at most one message. Returns true only when both display texts are non-empty;
     * barcode, price and quantity are not checked.
     */
    private boolean checkInput() {
        boolean valid = false;
        if (TextUtils.isEmpty(ViewUtils.getText(mTvGname))){
            ToastUtil.show(this,mTvGname.getHint().toString());
        }else if (TextUtils.isEmpty(ViewUtils.getText(mTvCategory))){
            ToastUtil.show(this,mTvCategory.getHint().toString());
        }else {
            valid = true;
        }
        return valid;
    }

    /**
     * isEdit is fixed before the call and made final for the callback, so it keeps the mode at
     * send time even though a successful edit later overwrites mPartID. It is passed to
     * requestOrderInsertPCOrUpdate along with the params.
     */
    private void requestEditPartPhone(){
        final boolean isEdit = !TextUtils.isEmpty(mPartID);
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objHeadJson",GsonUtil.GsonString(mBean));
        // The order is sent with an empty line list; all data travels in the header JSON.
        params.put("objLineListJson", "");
        params.put("orderType", "ProductOnShelves");
        LoadingDialog.getInstance().show(this,"正在加载...",false);
        ApiHelper.getInstance(this).requestOrderInsertPCOrUpdate(isEdit,params, new Json2BeanCallBack<ResCommBean>() {
            @Override
            public void onResultBean(ResCommBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                // In add mode a success finishes the screen with RESULT_CODE. In edit mode the
                // screen stays open, stores the returned transaction number in mPartID, and leaves
                // setting the result to onBackPressed through addOrEditSuccess.
                if (bean.getResState() == 0){
                    addOrEditSuccess = true;
                    if (isEdit){
                        mPartID = bean.getTrans_No();
                    }else {
                        AddGoodsActivity.this.setResult(RESULT_CODE);
                        AddGoodsActivity.this.finish();
                    }
                }
                // The server message is toasted on both success and rejection.
                ToastUtil.show(AddGoodsActivity.this, bean.getResMessage());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(AddGoodsActivity.this, t);
            }

        });
    }

    /**
     * Loads the part named by mPartID in edit mode and fills the form from the first entry of the
     * returned data list.
     */
    private void requestDetail() {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("part_id", mPartID);
        params.put("Platform_ID", SPUtil.getPlatformID());
        params.put("comesource", "");
        LoadingDialog.getInstance().show(this,"正在加载...",false);
        ApiHelper.getInstance(this).requestMethod("GetProductOneByPartIDPhone", params, new Json2BeanCallBack<PartResultBean>() {
            @Override
            public void onResultBean(PartResultBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                if (bean.getResState() == 0) {
                    setViewByData(bean.getDataList().get(0));
                }else {
                    // A rejected response is passed to onFailure with its message wrapped in an
                    // Exception, so server rejections and network errors are both reported through
                    // NetException.
                    onFailure(null,new Exception(bean.getResMessage()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(AddGoodsActivity.this, t);
            }
        });
    }

    /**
     * Ignores a null bean; otherwise adopts it as mBean, so fields that are not on screen are sent
     * back unchanged on save. Amounts pass through roundAmtStr. The stored image path loads
     * through Config.ImgUrlIP, whereas a fresh upload previews the local file.
     */
    private void setViewByData(ProductNewListBean bean) {
        if (bean == null) return;
        mBean = bean;
        ViewUtils.setText(mTvGname,bean.getDescription());
        ViewUtils.setText(mTvCategory,bean.getProduct_code_name());
        ViewUtils.setText(mEdtCode,bean.getBarcode());
        ViewUtils.setText(mEdtPrice,ConvertUtils.roundAmtStr(bean.getPart_price()));
        ViewUtils.setText(mEdtUpQty,ConvertUtils.roundAmtStr(bean.getShelves_num()));
        ViewUtils.setText(mTvLocQty,ConvertUtils.roundAmtStr(bean.getQty_on_hand()));
        ViewUtils.setText(mTvUnit,bean.getUom_name());
        ViewUtils.setText(mTvSize,bean.getSpecification());
        String photo_path_net = bean.getImg_path();
        ImageLoaderUtil1.showImage(Config.ImgUrlIP,photo_path_net,mImgUpload);
    }

    /**
     * Sets RESULT_CODE when any save on this screen has succeeded, before the default handling
     * finishes the activity; without a success the caller gets the default result.
     */
    @Override
    public void onBackPressed() {
        if (addOrEditSuccess){
            AddGoodsActivity.this.setResult(RESULT_CODE);
        }
        super.onBackPressed();
    }
}
