/*
 * Runs the add/edit bank-card screen in one of two modes chosen by initParams: "BankCard" saves
 * and loads the user's own card through the order insert/update and list APIs, and any other value
 * saves and loads a customer card through requestExecuteRoute with a methodType. mCustBankBean
 * collects the user's choices as results come back from the bank, contact-type and check screens
 * through onActivityResult. The detail requests replace it wholesale. mUploadPicBeanList holds
 * five image slots whose uploaded server paths are copied into the bean just before saving.
 * initParams and initPicList must run before onSave, requestDetail or onPicClick, since those read
 * orderType and the slot list. Every network callback checks isDetachView before touching the view
 * or hiding the loading dialog.
 */
package com.braralin.supplychain3.mvp_body.addcustcard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.braralin.supplychain3.R;
import com.braralin.supplychain3.activity.BankListActivity1;
import com.braralin.supplychain3.activity.ImageDetailActivity;
import com.braralin.supplychain3.activity.CommonListStrinActivity;
import com.braralin.supplychain3.bean.CommonResult;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.UploadPicBean;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.AlbumUtil;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.evvito.webservice.callback.CallBackString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class AddCustCardPresenter extends BasePresenterImpl<AddCustCardContract.View> implements AddCustCardContract.Presenter {
    /**
     * Starts empty and is replaced as a whole object by the detail responses and setCustBankBean,
     * so callers must re-read it through getCustBankBean after responseDetail instead of keeping
     * an old reference.
     */
    private CustBankBean mCustBankBean = new CustBankBean();
    /**
     * onActivityResult routes returning screens by these request codes; the album result is routed
     * by AlbumUtil.ACTIVITY_REQUEST_SELECT_PHOTO instead.
     */
    private static final int RQ_SELECTBANK = 101;
    private static final int RQ_USERTYPE = 102;
    private static final int RQ_CHECK = 103;
    /**
     * Set only by initParams. An exact match on "BankCard" picks the own-card branches in onSave
     * and requestDetail; any other value picks the customer-card branches.
     */
    private String orderType;//BankCard  CustomerBankCard
    /**
     * state, city and district remember the last picker choice and seed the next CityPicker so it
     * reopens there; this class never copies them into mCustBankBean.
     */
    private String state = "";
    private String city = "";
    private String district = "";
    private List<UploadPicBean> mUploadPicBeanList;
    /**
     * Slot index waiting for an album result: selectPic writes it and onActivityResult reads it to
     * know which slot receives the picked file.
     */
    private int selectPicPostion = 0;

    @Override
    public void selectBank() {
        Bundle bundle = new Bundle();
        bundle.putString("selectPosition", "");
        CommonUtil.gotoActivity((Activity) getContext(), BankListActivity1.class, bundle, RQ_SELECTBANK);
    }

    @Override
    public void selectUserType() {
        Bundle bundle = new Bundle();
        bundle.putString("title_name_key", "联系方式");
        // Arrays.asList returns a serializable list, so the cast holds; the picked entry returns
        // under RQ_USERTYPE.
        bundle.putSerializable("list_key", (Serializable) Arrays.asList(getContext().getResources().getStringArray(R.array.custcardtype)));
        CommonUtil.gotoActivity((Activity) getContext(), CommonListStrinActivity.class, bundle, RQ_USERTYPE);
    }

    public CustBankBean getCustBankBean() {
        return mCustBankBean;
    }

    public void setCustBankBean(CustBankBean custBankBean) {
        mCustBankBean = custBankBean;
    }

    private void showLoading() {
        LoadingDialog.getInstance().show((Activity) getContext(), "正在加载...", false);
    }

    private void hideLoading() {
        LoadingDialog.getInstance().hide();
    }

    @Override
    public void onSave(boolean isAdd) {
        if (orderType.equals("BankCard")) {
            saveMyCard(isAdd);
        } else {
            saveCustCard();
        }
    }

    private void saveMyCard(boolean isAdd) {
        // Copies the uploaded image paths into the bean first, so the JSON built on the next lines
        // includes them.
        setPicDataToParam();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        params.put("objHeadJson", GsonUtil.GsonString(mCustBankBean));
        // Sends the old account number, or an empty string when it is null or empty, so the key
        // always has a string value.
        params.put("objLineListJson", TextUtils.isEmpty(mCustBankBean.getOldAccountNo()) ? "" : mCustBankBean.getOldAccountNo());
        params.put("orderType", orderType);
        showLoading();
        boolean isEdit;
        // isEdit is simply the inverse of isAdd and is passed to the API as its edit flag.
        if (!isAdd) {
            isEdit = true;
        } else {
            isEdit = false;
        }
        if (!isDetachView()) {
            ApiHelper.getInstance(getContext()).requestOrderInsertPCOrUpdate(isEdit, params, new CallBackString() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                    if (!isDetachView()) {
                        hideLoading();
                        ResCommBean resCommBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
                        // The server message is toasted whether the save succeeded or not.
                        ToastUtil.show(getContext(), resCommBean.getResMessage());
                        // A resState of 0 means success: the view gets the server's Trans_No when
                        // present, otherwise the account number already in the bean, and then
                        // onSaveSuccess.
                        if (resCommBean.getResState() == 0) {
                            if (!TextUtils.isEmpty(resCommBean.getTrans_No())) {
                                mView.updateAccountNo(resCommBean.getTrans_No());
                            } else {
                                mView.updateAccountNo(mCustBankBean.getAccount_no());
                            }
                            mView.onSaveSuccess();
                        }
                    }
                }

                @Override
                public void onError(Call<String> call, Throwable t) {
                    if (!isDetachView()) {
                        hideLoading();
                        NetException.showError(getContext(), t);
                    }
                }
            });
        }
    }

    private void saveCustCard() {
        showLoading();
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "SaveCusBankCard");
        // The whole bean becomes paramJson, so credentials and a fixed "CustomerBankCard"
        // orderType are written into it, whatever orderType this presenter holds.
        mCustBankBean.setUser_id(SPUtil.getUserID());
        mCustBankBean.setUser_pwd(SPUtil.getUserPwd());
        mCustBankBean.setOrderType("CustomerBankCard");
        setPicDataToParam();
        params.put("paramJson", GsonUtil.GsonString(mCustBankBean));
        if (!isDetachView()) {
            ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new CallBackString() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                    if (!isDetachView()) {
                        hideLoading();
                        CommonResult commonResult = GsonUtil.GsonToBean(resultStr, CommonResult.class);
                        if (commonResult.isSuccess()) {
                            mView.updateAccountNo(mCustBankBean.getAccount_no());
                            mView.onSaveSuccess();
                        }
                        // Toasted after success handling, and also when isSuccess is false.
                        ToastUtil.show(getContext(), commonResult.getMsg());
                    }
                }

                @Override
                public void onError(Call<String> call, Throwable t) {
                    if (!isDetachView()) {
                        hideLoading();
                        NetException.showError(getContext(), t);
                    }
                }
            });
        }
    }

    private void setPicDataToParam() {
        // Fixed slot order matching initPicList: 0 card front, 1 card back, 2 ID front, 3 ID back,
        // 4 ID in hand. Only the server path from getPath is copied, never the local file path,
        // and initPicList must have run or this fails.
        mCustBankBean.setImage_bank_front(mUploadPicBeanList.get(0).getPath());
        mCustBankBean.setImage_bank_back(mUploadPicBeanList.get(1).getPath());
        mCustBankBean.setIdcard_front_photo(mUploadPicBeanList.get(2).getPath());
        mCustBankBean.setIdcard_back_photo(mUploadPicBeanList.get(3).getPath());
        mCustBankBean.setIdcard_inhand_photo(mUploadPicBeanList.get(4).getPath());
    }

    @Override
    public void onCheck() {
        Bundle bundle = new Bundle();
        // Hands the current bean and mode to the check screen; a RESULT_OK return reloads the
        // detail.
        bundle.putSerializable("bean", mCustBankBean);
        bundle.putString("orderType", orderType);
        CommonUtil.gotoActivity((Activity) getContext(), CustCardCheckActivity.class, bundle, RQ_CHECK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //银行列表
        if (requestCode == RQ_SELECTBANK && resultCode == BankListActivity1.FLAG_RESULTCODE) {
            // Strips every space from the returned bank name, for example "A B Bank" becomes
            // "ABBank".
            String bank_name = data.getStringExtra("bank_name").replace(" ", "");
            String bank_id = data.getStringExtra("bank_id");
            mView.resultSelectBank(bank_name, bank_id);
            mCustBankBean.setBank_id(bank_id);
        }

        if (requestCode == RQ_USERTYPE && resultCode == Activity.RESULT_OK) {
            String value = data.getStringExtra("typeName");
            String position = data.getStringExtra("RESULT_POSITION");
            mView.resultSelectUserType(value, position);
            // The bean stores the list position string as credential_type, not the displayed text.
            mCustBankBean.setCredential_type(position);
        }

        if (requestCode == RQ_CHECK && resultCode == Activity.RESULT_OK) {
            // Reloads by the bean's own customer id and account number, so the reply replaces the
            // bean.
            requestDetail(mCustBankBean.getCustomer_id(), mCustBankBean.getAccount_no());
        }

        // Matched on request code alone; resultCode is passed to AlbumUtil.resultPhotos, which
        // yields the chosen paths. Only the first path is used, matching the single-photo limit in
        // selectPic.
        if (requestCode == AlbumUtil.ACTIVITY_REQUEST_SELECT_PHOTO) {
            List<String> strings = AlbumUtil.resultPhotos(requestCode, resultCode, data);
            if (CommonUtil.isListEnable(strings)) {
                String localPath = strings.get(0);
                // The local path is set and the adapter refreshed before uploading, so the picked
                // image appears while the upload runs.
                mUploadPicBeanList.get(selectPicPostion).setLocalpath(localPath);
                mView.notifyPicAdapter();
                requestUploadPic(localPath, selectPicPostion);
            }
        }
    }

    @Override
    public void selectAddress() {
        CityPicker cityPicker = new CityPicker.Builder(getContext()).province(state).city(city).district(district).build();
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... strings) {
                // Reads the first three values as province, city and district; only province and
                // city go to the view.
                state = strings[0];
                city = strings[1];
                district = strings[2];
                mView.resultSelectAddress(state, city);
            }
        });
        cityPicker.show();
    }

    @Override
    public void requestDetail(String cust_id, String account_no) {
        if (orderType.equals("BankCard")) {
            requestMyCardDetail(account_no);
        } else {
            requestCustCardDetail(cust_id, account_no);
        }
    }

    private void requestMyCardDetail(String account_no) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userInfo", SPUtil.getUserInfo());
        // Asks for the first page of up to 10 rows, filtered by account_no through the
        // objCondition JSON.
        params.put("PageIndex", "0");
        params.put("PageSize", "10");
        params.put("orderType", "BankCard");
        params.put("orderByJson", "");
        TreeMap<String, Object> treeMap = new TreeMap<>();
        treeMap.put("account_no", account_no);
        params.put("extendCondiction", "");
        params.put("objCondition", GsonUtil.GsonString(treeMap));
        showLoading();
        if (!isDetachView()) {
            ApiHelper.getInstance(getContext()).requestOrderSelectListPC(params, new CallBackString() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                    if (!isDetachView()) {
                        hideLoading();
                        MyBankCardBean bean = GsonUtil.GsonToBean(resultStr, MyBankCardBean.class);
                        // A non-zero resState or an empty list is routed through onError, which
                        // hides loading and shows the server message as an error.
                        if (bean.getResState() != 0 || !CommonUtil.isListEnable(bean.getDataList())) {
                            onError(null, new Exception(bean.getResMessage()));
                        } else {
                            // Takes the first row as the new bean, replacing every field,
                            // including the photo paths.
                            mCustBankBean = bean.getDataList().get(0);
                            mView.responseDetail();
                        }
                    }
                }

                @Override
                public void onError(Call<String> call, Throwable t) {
                    if (!isDetachView()) {
                        hideLoading();
                        NetException.showError(getContext(), t);
                    }
                }
            });
        }
    }

    private void requestCustCardDetail(String cust_id, String account_no) {
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "SelectCusBankCard");
        // The inner map is serialized into paramJson and carries the credentials, both ids and the
        // fixed customer order type.
        TreeMap<String, Object> dataJson_map = new TreeMap<>();
        dataJson_map.put("user_id", SPUtil.getUserID());
        dataJson_map.put("user_pwd", SPUtil.getUserPwd());
        dataJson_map.put("customer_id", cust_id);
        dataJson_map.put("account_no", account_no);
        dataJson_map.put("orderType", "CustomerBankCard");
        params.put("paramJson", GsonUtil.GsonString(dataJson_map));
        showLoading();
        if (!isDetachView()) {
            ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new CallBackString() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                    if (!isDetachView()) {
                        hideLoading();
                        CustBankListBean bean = GsonUtil.GsonToBean(resultStr, CustBankListBean.class);
                        // A failed flag or an empty data list goes through onError, so the server
                        // message shows as an error toast.
                        if (!bean.isSuccess() || !CommonUtil.isListEnable(bean.getData().getDataList())) {
                            onError(null, new Exception(bean.getMsg()));
                        } else {
                            mCustBankBean = bean.getData().getDataList().get(0);
                            mView.responseDetail();
                        }
                    }
                }

                @Override
                public void onError(Call<String> call, Throwable t) {
                    if (!isDetachView()) {
                        hideLoading();
                        NetException.showError(getContext(), t);
                    }
                }
            });
        }
    }

    @Override
    public List<UploadPicBean> initPicList() {
        // Builds a fresh list on each call, replacing earlier slots and their paths; the five
        // labels are added in the order setPicDataToParam reads.
        mUploadPicBeanList = new ArrayList<>();
        mUploadPicBeanList.add(new UploadPicBean("银行卡正面"));
        mUploadPicBeanList.add(new UploadPicBean("银行卡反面"));
        mUploadPicBeanList.add(new UploadPicBean("身份证正面"));
        mUploadPicBeanList.add(new UploadPicBean("身份证反面"));
        mUploadPicBeanList.add(new UploadPicBean("手持身份证正面"));
        return mUploadPicBeanList;
    }

    @Override
    public void onPicClick(int position, boolean isCanEdit) {
        // path is the server path set after a successful upload; localpath is the file picked from
        // the album.
        String path = mUploadPicBeanList.get(position).getPath();
        String localpath = mUploadPicBeanList.get(position).getLocalpath();
        // An empty slot opens the picker only when editing is allowed, otherwise the tap does
        // nothing; a slot holding either path opens the preview with the server path.
        if (TextUtils.isEmpty(path) && TextUtils.isEmpty(localpath)) {
            if (isCanEdit){
                selectPic(position);
            }
        } else {
            showPic(path);
        }
    }

    public void showPic(String path) {
        Bundle bundle = new Bundle();
        ArrayList<String> pathList = new ArrayList<>();
        pathList.add(path);
        // Marks the path as remote, since the preview always gets the server path.
        bundle.putBoolean("isLocalPath", false);
        bundle.putSerializable("imagePathList", pathList);
        bundle.putBoolean("isApproveUrl", false);
        CommonUtil.gotoActivity((Activity) getContext(), ImageDetailActivity.class, bundle);
    }

    public void selectPic(int position) {
        selectPicPostion = position;
        // Limits the album to one photo.
        AlbumUtil.selectPhoto((Activity) getContext(), 1);
    }

    @Override
    public void requestUploadPic(String localpath, final int position) {
        // Compresses the picked file, then sends it as a string from CommonUtil.img2String, named
        // with the current epoch milliseconds plus ".jpg".
        String smallSizeImgPath = CommonUtil.compressedImg(localpath);
        TreeMap<String, Object> api_map = new TreeMap<>();
        api_map.put("bytes", CommonUtil.img2String(smallSizeImgPath));
        api_map.put("pImgName", System.currentTimeMillis() + ".jpg");
        api_map.put("platformId", SPUtil.getPlatformID());
        api_map.put("type", "BankCardImg");
        showLoading();
        if (!isDetachView()) {
            ApiHelper.getInstance(getContext()).requestUploadIMages(api_map, new CallBackString() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                    if (!isDetachView()) {
                        ResCommBean resCommBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
                        String imgpath = resCommBean.getImgpath();
                        // An empty imgpath counts as failure and goes through onError, which marks
                        // the slot failed; hideLoading then runs again below.
                        if (!TextUtils.isEmpty(imgpath)) {
                            mUploadPicBeanList.get(position).setPath(imgpath);
                            mUploadPicBeanList.get(position).setFail(false);
                            mView.notifyPicAdapter();
                            ToastUtil.show(getContext(), resCommBean.getResMessage());
                        } else {
                            onError(call, new Exception("上传失败"));
                        }
                        hideLoading();
                    }
                }

                @Override
                public void onError(Call<String> call, Throwable t) {
                    if (!isDetachView()) {
                        // Flags the slot as failed but keeps its local path, so the picked image
                        // stays in the slot.
                        mUploadPicBeanList.get(position).setFail(true);
                        mView.notifyPicAdapter();
                        hideLoading();
                        NetException.showError(getContext(), t);
                    }
                }
            });
        }
    }

    @Override
    public void initParams(String orderType) {
        // Must be called before onSave or requestDetail, which compare this value to "BankCard".
        this.orderType = orderType;
    }

    public List<UploadPicBean> getUploadPicBeanList() {
        return mUploadPicBeanList;
    }

    /**
     * Clears both paths and the fail flag so the slot is empty again and onPicClick offers a new
     * pick.
     */
    public void deletePic(int position) {
        mUploadPicBeanList.get(position).setPath("");
        mUploadPicBeanList.get(position).setLocalpath("");
        mUploadPicBeanList.get(position).setFail(false);
        mView.notifyPicAdapter();
    }
}
