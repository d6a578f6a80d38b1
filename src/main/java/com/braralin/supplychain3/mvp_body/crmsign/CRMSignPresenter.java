/*
 * Drives a field sign-in and sign-out screen: it collects a customer or visit plan, partner users,
 * a location and photos, then posts the record to a single server route. Every request is a
 * TreeMap with userID, userPWD, a methodType naming the server operation and a paramJson string,
 * sent through ApiHelper with results pushed back to mView. Picker screens report back through
 * onActivityResult, keyed by the RQ_ codes or the album code, and that method updates the shared
 * mEmpOutRecJson and mCRMSignBean. Photos are uploaded one after another as soon as they are
 * picked, and their server URLs are later gathered from the ShowImageView into ListBytes. A
 * successful sign-in flips mIsSignOut and stores mTrans_no, so the next rquestSign call signs out
 * instead.
 */
package com.braralin.supplychain3.mvp_body.crmsign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.braralin.supplychain3.activity.CustomerListActivity;
import com.braralin.supplychain3.activity.EmployeeListActivity;
import com.braralin.supplychain3.activity.ImageDetailActivity;
import com.braralin.supplychain3.activity.SelectUserActivity;
import com.braralin.supplychain3.base.basic.BasicDataListActivity;
import com.braralin.supplychain3.bean.AccountBean;
import com.braralin.supplychain3.bean.BusinessBean;
import com.braralin.supplychain3.bean.CRMSignBean;
import com.braralin.supplychain3.bean.CRMSignOutBean;
import com.braralin.supplychain3.bean.CustomerBean;
import com.braralin.supplychain3.bean.EmployeeBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.SignRecordBean;
import com.braralin.supplychain3.bean.UploadPicBean;
import com.braralin.supplychain3.bean.VisitListBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.mvp_body.crmsignrecord.CRMSignRecordListActivity;
import com.braralin.supplychain3.mvp_body.crmsignrecord.signrecord.SignRecordListBean;
import com.braralin.supplychain3.mvp_body.visitplanlist.VisitPlanListActivity;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.AlbumUtil;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.DateUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.StringUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.CommonDialog;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;
import com.vincent.showimageview.ImageShowPickerBean;
import com.vincent.showimageview.ShowImageBean;
import com.vincent.showimageview.ShowImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class CRMSignPresenter extends BasePresenterImpl<CRMSignContract.View> implements CRMSignContract.Presenter {
    /**
     * Holds the partner user ids (NoteJson), which signIn sends next to the record when the list
     * is non-empty.
     */
    private CRMSignBean mCRMSignBean = new CRMSignBean();
    /**
     * Record sent as EmpOutRecJson; choosing a customer clears ptrans_no and choosing a plan
     * clears customer_id, so at most one of the two is set by these paths.
     */
    private CRMSignBean.EmpOutRecJson mEmpOutRecJson = new CRMSignBean.EmpOutRecJson();
    /**
     * Starts false and becomes true after a successful sign-in; no shown code sets it back, so
     * later rquestSign calls always go to signOut.
     */
    private boolean mIsSignOut = false;
    /**
     * Created by initPicList; onPicClick indexes into it, so initPicList must run before any
     * picture click.
     */
    private List<UploadPicBean> mUploadPicBeanList;
    private int selectPicPostion = 0;
    /**
     * Current partner selection, passed to SelectUserActivity and replaced either by that screen's
     * result or by the salesmen of a chosen visit plan.
     */
    private List<AccountBean> mSaleList = new ArrayList<>();
    /**
     * Request codes that onActivityResult uses to tell apart the results of the partner, customer,
     * plan and salesman pickers.
     */
    private static final int RQ_Partner = 1001;
    private static final int RQ_CUST = 1002;
    private static final int RQ_PLAN = 1003;
    private static final int RQ_SALES = 1004;
    /**
     * Must be set through setShowImageView before photo results, uploads or sign requests, because
     * all of them read its list.
     */
    private ShowImageView mShowImageView;
    /**
     * Transaction number of the record, set by setTrans_no or by a successful sign-in;
     * requestDetail and signOut send it as transNo.
     */
    private String mTrans_no;
    /**
     * Upload queue of local paths; index 0 always belongs to the ShowImageView slot at the
     * startIndex of the running requestUploadPic call.
     */
    private List<String> mWaitUploadUrls;

    public void setShowImageView(ShowImageView showImageView) {
        mShowImageView = showImageView;
    }

    public CRMSignBean getCRMSignBean() {
        return mCRMSignBean;
    }

    public CRMSignBean.EmpOutRecJson getEmpOutRecJson() {
        return mEmpOutRecJson;
    }

    @Override
    public void selectPartner() {
        Bundle bundle = new Bundle();
        bundle.putInt("show_mode", 2);
        // The cast needs the list to be a Serializable List implementation, which holds for the
        // ArrayList instances this class creates.
        bundle.putSerializable("list", (Serializable) mSaleList);
        // The view's context must be an Activity so that the result comes back to it and then to
        // onActivityResult.
        CommonUtil.gotoActivity((Activity) getContext(), SelectUserActivity.class, bundle, RQ_Partner);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RQ_Partner && resultCode == Activity.RESULT_OK) {
            // Names and ids are built in the same loop, so position i in both lists refers to the
            // same chosen user.
            mSaleList = (List<AccountBean>) data.getSerializableExtra("list");
            List<String> temp = new ArrayList<>();
            List<String> idList = new ArrayList<>();
            for (AccountBean bean : mSaleList) {
                temp.add(bean.getUser_Name());
                idList.add(bean.getUser_ID());
            }

            // Names are joined with a full-width comma for display, while only the ids go into
            // NoteJson.
            String select = StringUtil.toListSplit(temp, "，");
            mCRMSignBean.setNoteJson(idList);
            mView.resultPartnet(select);

        } else if (requestCode == RQ_CUST && resultCode == BasicDataListActivity.RESULT_CODE) {
            // Picking a customer directly detaches the sign from any visit plan, so ptrans_no is
            // cleared and the plan visit count shown is reset to 0.
            CustomerBean customerBean = (CustomerBean) data.getSerializableExtra("selected");
            mEmpOutRecJson.setCustomer_id(customerBean.getCustomer_id());
            mView.resultCustomer(customerBean.getFull_name());
            mEmpOutRecJson.setPtrans_no("");
            mView.updateVisitQty(0);
        } else if (requestCode == RQ_PLAN && resultCode == Activity.RESULT_OK) {
            SignRecordBean bean = (SignRecordBean) data.getSerializableExtra("bean");
            setVisitPlanInfo(bean);
        } else if (requestCode == AlbumUtil.ACTIVITY_REQUEST_SELECT_PHOTO) {
            // Photo result: startIndex is the image count before appending, so the first new photo
            // lands there; for example, with 2 existing images and 3 picked, they take slots 2, 3
            // and 4, the queue holds 3 paths and uploading starts at slot 2.
            List<String> strings = AlbumUtil.resultPhotos(requestCode, resultCode, data);
            List<ImageShowPickerBean> list = mShowImageView.getList();
            int startIndex = list.size();
            if (CommonUtil.isListEnable(strings)) {
                mWaitUploadUrls = new ArrayList<>();
                mWaitUploadUrls.addAll(strings);
                for (String string : strings) {
                    mShowImageView.addData(new ShowImageBean(string, ""));
                }
                // The loading dialog stays up for the whole upload chain; requestUploadPic hides
                // it after the last success or on the first error.
                LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
                requestUploadPic(startIndex);
            }
        } else if (requestCode == RQ_SALES & resultCode == BasicDataListActivity.RESULT_CODE) {
            EmployeeBean employeeBean = (EmployeeBean) data.getSerializableExtra("selected");
            requestBindingSalesman(employeeBean.getEmployee_id());
        }
    }

    /**
     * Applies a chosen visit plan: the plan number goes into ptrans_no and customer_id is cleared,
     * since the plan carries its own customer name for display.
     */
    public void setVisitPlanInfo(SignRecordBean bean) {
        mEmpOutRecJson.setPtrans_no(bean.getTrans_no());
        String customerName = bean.getCustomer_name();
        mEmpOutRecJson.setCustomer_id("");
        mView.resultVisitPlan(customerName, bean.getTopic());
        List<BusinessBean> listSalesman = bean.getListSalesman();
        List<String> temp = new ArrayList<>();
        List<String> idList = new ArrayList<>();
        // The previous partner selection is dropped and rebuilt from the plan's salesmen, so with
        // a null salesman list the partners and NoteJson end up empty.
        mSaleList.clear();
        if (listSalesman != null) {
            for (BusinessBean businessBean : listSalesman) {
                String id = businessBean.getSalesman();
                String name = businessBean.getSalesman_name();
                temp.add(name);
                idList.add(id);
                mSaleList.add(new AccountBean(id, name));
            }
        }

        String select = StringUtil.toListSplit(temp, "，");
        mCRMSignBean.setNoteJson(idList);
        mView.resultPartnet(select);
    }

    @Override
    public void selectCustomer() {
        Bundle bundle = new Bundle();
        bundle.putString("from", this.getClass().getSimpleName());
        bundle.putBoolean("isSigleSelect", true);
        CommonUtil.gotoActivity((Activity) getContext(), CustomerListActivity.class, bundle, RQ_CUST);

    }

    /**
     * The only rule checked is a non-empty sign_place; without it a location-failure toast is
     * shown and signIn sends nothing.
     */
    private boolean checkInput() {
        boolean isOK = true;
        if (TextUtils.isEmpty(mEmpOutRecJson.getSign_place())) {
            ToastUtil.show(getContext(), "定位失败");
            isOK = false;
        }
        return isOK;
    }

    @Override
    public void rquestSign() {
        if (mIsSignOut) {
            signOut();
        } else {
            signIn();
        }
    }

    @Override
    public void selectPlan() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSelect", true);
        // Opens the plan list in select mode with the same status filter "N" that requestPlanQty
        // uses when it counts today's plans.
        bundle.putString("status", "N");
        CommonUtil.gotoActivity((Activity) getContext(), VisitPlanListActivity.class, bundle, RQ_PLAN);
    }

    @Override
    public void goToRecord() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        CommonUtil.gotoActivity((Activity) getContext(), CRMSignRecordListActivity.class);
    }

    /**
     * Opens the album only for a slot with neither a server path nor a local path, and only when
     * editing is allowed; filled slots are ignored here.
     */
    @Override
    public void onPicClick(int position, boolean isCanEdit) {
        String path = mUploadPicBeanList.get(position).getPath();
        String localpath = mUploadPicBeanList.get(position).getLocalpath();
        if (TextUtils.isEmpty(path) && TextUtils.isEmpty(localpath)) {
            if (isCanEdit) {
                selectPic(position);
            }
        }
    }

    /**
     * Opens the full-screen viewer at position over pathList; the false flags mark the paths as
     * not local.
     */
    public void showPic(int position, List<String> pathList) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("isLocalPath", false);
        bundle.putSerializable("imagePathList", (Serializable) pathList);
        bundle.putBoolean("isApproveUrl", false);
        bundle.putInt("currentPage", position);
        CommonUtil.gotoActivity((Activity) getContext(), ImageDetailActivity.class, bundle);
    }

    /**
     * Retries one slot by replacing the queue with that slot's local path, so the chain stops
     * after this single upload. It clears mWaitUploadUrls, so an earlier album result must already
     * have created that list.
     */
    public void requestOneUploadPicOne(int startIndex) {
        ShowImageBean showImageBean = (ShowImageBean) mShowImageView.getList().get(startIndex);
        mWaitUploadUrls.clear();
        mWaitUploadUrls.add(showImageBean.getLocalUrl());
        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        requestUploadPic(startIndex);
    }

    /**
     * Uploads the head of the queue to the slot at startIndex, then recurses with startIndex + 1
     * until the queue is empty; for example, queue [a, b] from slot 2 uploads a to slot 2, then b
     * to slot 3, then hides the dialog.
     */
    public void requestUploadPic(final int startIndex) {

        if (CommonUtil.isListEnable(mWaitUploadUrls)) {
            String localpath = mWaitUploadUrls.get(0);
            // The image is compressed and turned into a string by CommonUtil.img2String, and that
            // string is sent as the "bytes" field.
            String smallSizeImgPath = CommonUtil.compressedImg(localpath);
            TreeMap<String, Object> params = new TreeMap<>();
            params.put("userID", SPUtil.getUserID());
            params.put("userPWD", SPUtil.getUserPwd());
            params.put("methodType", "DocumentUploadFile");
            TreeMap<String, Object> paramJson = new TreeMap<>();
            paramJson.put("bytes", CommonUtil.img2String(smallSizeImgPath));
            params.put("paramJson", GsonUtil.GsonString(paramJson));
            if (isDetachView()) {
                return;
            }
            ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new CallBackString() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                    if (isDetachView()) {
                        return;
                    }
                    ResCommBean resCommBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
                    String imgpath = resCommBean.getImg_url();
                    // An empty img_url counts as a failure and goes to onError, which stops the
                    // chain.
                    if (!TextUtils.isEmpty(imgpath)) {
                        ShowImageBean showImageBean = (ShowImageBean) mShowImageView.getList().get(startIndex);
                        showImageBean.setNetUrl(imgpath);
                        // The reload tag was set by an earlier failed upload; clearing it and
                        // refreshing redraws the slot without its reload mark.
                        if (showImageBean.isReloadTag()) {
                            showImageBean.setReloadTag(false);
                            mShowImageView.notifyDataSetChanged();
                        }
                        // The head is removed only after its URL is stored, which keeps queue
                        // index 0 matched to the next startIndex.
                        mWaitUploadUrls.remove(0);
                        if (CommonUtil.isListEnable(mWaitUploadUrls)) {
                            requestUploadPic(startIndex + 1);
                        } else {
                            LoadingDialog.getInstance().hide();
                            ToastUtil.show(getContext(), "图片上传完成");
                        }
                    } else {
                        onError(call, new Exception("上传失败"));
                    }
                }

                @Override
                public void onError(Call<String> call, Throwable t) {
                    if (isDetachView()) {
                        return;
                    }
                    // The failed item is still at the head, so every slot from startIndex through
                    // the rest of the queue is flagged for reload; for example, a failure at slot
                    // 3 with 2 paths queued flags slots 3 and 4.
                    for (int i = 0; i < mWaitUploadUrls.size(); i++) {
                        ((ShowImageBean) mShowImageView.getList().get(startIndex + i)).setReloadTag(true);
                    }

                    // Clearing the queue stops the chain; later retries go through
                    // requestOneUploadPicOne one slot at a time.
                    mWaitUploadUrls.clear();
                    mShowImageView.notifyDataSetChanged();
                    LoadingDialog.getInstance().hide();
                    NetException.showError(getContext(), t);
                }
            });
        }
    }

    @Override
    public void selectPic(int position) {
        // Records the target slot, then opens the album, whose result arrives under
        // AlbumUtil.ACTIVITY_REQUEST_SELECT_PHOTO.
        selectPicPostion = position;
        AlbumUtil.selectPhoto((Activity) getContext(), 1);
    }

    @Override
    public List<UploadPicBean> initPicList() {
        // Builds three empty placeholders; the returned list is the same instance that onPicClick
        // reads later.
        mUploadPicBeanList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            mUploadPicBeanList.add(new UploadPicBean(""));

        }
        return mUploadPicBeanList;
    }

    /**
     * Loads the record for mTrans_no; this response compares its state as the string "0", while
     * the other responses here compare an int with 0.
     */
    @Override
    public void requestDetail() {
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> paramJson = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetEmpOutRecAboutData");
        paramJson.put("transNo", mTrans_no);
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        if (isDetachView()) {
            return;
        }
        ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (isDetachView()) {
                    return;
                }

                LoadingDialog.getInstance().hide();
                CRMSignOutBean bean = GsonUtil.GsonToBean(resultStr, CRMSignOutBean.class);

                if (!"0".equals(bean.getResState())) {
                    // A non-"0" state is reported through onError with the server message and a
                    // null call.
                    onError(null, new Exception(bean.getResMessage()));
                    return;
                }
                mView.responseDetail(bean);
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView()) {
                    return;
                }
                LoadingDialog.getInstance().hide();
                NetException.showError(getContext(), t);
            }
        });
    }

    /**
     * Requests the user's own records with status "O" using PageSize 1, because only the total
     * record count is needed for the view.
     */
    @Override
    public void getUnSignOutQty() {
        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("keyword", "");
        paramJson.put("status", "O");
        paramJson.put("approved", "");
        paramJson.put("FromTime", "");
        paramJson.put("ToTime", "");
        paramJson.put("if_myself", "Y");
        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetEmpOutRecList");
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        params.put("PageIndex", 0);
        params.put("PageSize", 1);
        // This dialog stays open on success, because requestPlanQty is chained next and hides it
        // when it finishes; onError hides it at once.
        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        if (isDetachView()) {
            return;
        }
        ApiHelper.getInstance(mView.getContext()).requestExecuteRouteWithPage(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (isDetachView()) {
                    return;
                }
                SignRecordListBean bean = GsonUtil.GsonToBean(resultStr, SignRecordListBean.class);

                if (bean.getResState() != 0) {
                    onError(null, new Exception(bean.getResMessage()));
                } else {

                    mView.responseUnSignOutQty(bean.getTotleRecords());
                    requestPlanQty();
                }

            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView()) {
                    return;
                }
                LoadingDialog.getInstance().hide();
                NetException.showError(getContext(), t);
            }
        });
    }

    /**
     * Counts today's visit plans with status "N"; the result is the size of the returned page of
     * up to 50 rows, not a server total.
     */
    private void requestPlanQty() {

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "GetVisitPlanList");
        TreeMap<String, Object> paramJson = new TreeMap<>();
        paramJson.put("keyword", "");
        paramJson.put("status", "N");
        paramJson.put("approved", "");
        paramJson.put("FromTime", DateUtil.getTodayDate());
        paramJson.put("ToTime", DateUtil.getTodayDate());
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        params.put("PageIndex", "0");
        params.put("PageSize", "50");
        if (isDetachView()) {
            return;
        }
        ApiHelper.getInstance(getContext()).requestExecuteRouteWithPage(params, new Json2BeanCallBack<VisitListBean>() {

            @Override
            public void onResultBean(VisitListBean bean, String jsonStr) {
                LoadingDialog.getInstance().hide();
                if (bean.getResState() != 0) {
                    onFailure(null, new Exception(bean.getResMessage()));
                } else {
                    int size = 0;
                    if (CommonUtil.isListEnable(bean.getDataList())) {
                        size = bean.getDataList().size();
                    }
                    mView.responseVisitPlanQty(size);
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingDialog.getInstance().hide();
                NetException.showError(getContext(), t);
            }
        });
    }

    /**
     * Closes the record in mTrans_no; sign_out_place defaults to sign_place, which signIn copies
     * over after a successful sign-in.
     */
    public void signOut() {
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> paramJson = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "SignOut");
        paramJson.put("transNo", mTrans_no);
        paramJson.put("sign_out_place", mEmpOutRecJson.getSign_out_place());
        // Photo URLs are added only when the image list is non-empty, and the list is sent as a
        // JSON string nested inside paramJson.
        if (CommonUtil.isListEnable(getSumbitPic())) {
            paramJson.put("ListBytes", GsonUtil.GsonString(getSumbitPic()));
        }
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        if (isDetachView()) {
            return;
        }
        ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (isDetachView()) {
                    return;
                }
                LoadingDialog.getInstance().hide();
                ResCommBean resCommBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
                // The server message is shown whatever the state; the view is told of success only
                // when the state is 0.
                ToastUtil.show(getContext(), resCommBean.getResMessage());
                if (resCommBean.getResState() == 0) {
                    mView.responseSignOutSuccee();
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView()) {
                    return;
                }
                LoadingDialog.getInstance().hide();
                NetException.showError(getContext(), t);
            }
        });
    }

    /**
     * Collects the server URL of every image in the ShowImageView in display order; each call
     * builds a new list, so signIn and signOut each build it twice.
     */
    private List<String> getSumbitPic() {
        List<String> temp = new ArrayList<>();
        List<ImageShowPickerBean> list = mShowImageView.getList();
        for (ImageShowPickerBean bean : list) {
            temp.add(bean.getImagNetUrl());
        }
        return temp;
    }

    public String getTrans_no() {
        return mTrans_no;
    }

    public void setTrans_no(String trans_no) {
        mTrans_no = trans_no;
    }

    /**
     * Sends the record only when checkInput passes; Franchise is set to "100" before the record is
     * serialized.
     */
    private void signIn() {
        if (!checkInput()) {
            return;
        }
        mEmpOutRecJson.setFranchise("100");
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> paramJson = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "AddEmpOutRec");
        // The record and the partner ids are each serialized to JSON strings and nested inside
        // paramJson, which is then serialized again as a whole.
        paramJson.put("EmpOutRecJson", GsonUtil.GsonString(mEmpOutRecJson));
        if (CommonUtil.isListEnable(mCRMSignBean.getNoteJson())) {
            paramJson.put("NoteJson", GsonUtil.GsonString(mCRMSignBean.getNoteJson()));
        }
        if (CommonUtil.isListEnable(getSumbitPic())) {
            paramJson.put("ListBytes", GsonUtil.GsonString(getSumbitPic()));
        }

        params.put("paramJson", GsonUtil.GsonString(paramJson));
        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        if (isDetachView()) {
            return;
        }
        ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (isDetachView()) {
                    return;
                }
                LoadingDialog.getInstance().hide();
                ResCommBean resCommBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
                String resMessage = resCommBean.getResMessage();
                if (resCommBean.getResState() == 0) {
                    // Success switches the presenter into sign-out mode, stores the new
                    // transaction number and uses the sign-in place as the default sign-out place.
                    mIsSignOut = true;
                    mTrans_no = resCommBean.getTrans_No();
                    mEmpOutRecJson.setSign_out_place(mEmpOutRecJson.getSign_place());
                    mView.responseSignSuccee();
                    ToastUtil.show(getContext(), resMessage);
                } else if ("BindingSalesman".equals(resCommBean.getResMessage())) {
                    final CommonDialog exitDialog = new CommonDialog();
                    Bundle inbundle = new Bundle();
                    inbundle.putString("title", "当前用户尚未绑定员工，是否前往绑定？");
                    exitDialog.setArguments(inbundle);

                    exitDialog.setOnDialogListener(new CommonDialog.OnDialogListener() {
                        @Override
                        public void onConfirm() {
                            selectSales();
                        }
                    });
                    exitDialog.show(((Activity) getContext()).getFragmentManager(), "x");

                } else {
                    // Any other non-zero state is shown through onError with the server message.
                    onError(call, new Exception(resMessage));
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView()) {
                    return;
                }
                LoadingDialog.getInstance().hide();
                NetException.showError(getContext(), t);
            }
        });
    }

    /**
     * Opens a single-select employee list whose result returns under RQ_SALES with
     * BasicDataListActivity.RESULT_CODE.
     */
    public void selectSales() {
        Bundle bundle = new Bundle();
        bundle.putString("from", this.getClass().getSimpleName());
        bundle.putBoolean("isSigleSelect", true);
        bundle.putBoolean("isBack", true);
        bundle.putString("isHasUserID", "N");
        CommonUtil.gotoActivity((Activity) getContext(), EmployeeListActivity.class, bundle, RQ_SALES);

    }

    /**
     * Binds the chosen employee to the current user on the server; success only shows the server
     * message, and the user has to sign again afterwards.
     */
    private void requestBindingSalesman(String employee_id) {
        TreeMap<String, Object> params = new TreeMap<>();
        TreeMap<String, Object> paramJson = new TreeMap<>();
        params.put("userID", SPUtil.getUserID());
        params.put("userPWD", SPUtil.getUserPwd());
        params.put("methodType", "BindingSalesman");
        paramJson.put("salesman", employee_id);
        params.put("paramJson", GsonUtil.GsonString(paramJson));
        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        if (isDetachView()) {
            return;
        }
        ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (isDetachView()) {
                    return;
                }
                LoadingDialog.getInstance().hide();
                ResCommBean resCommBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
                String resMessage = resCommBean.getResMessage();
                if (resCommBean.getResState() == 0) {
                    ToastUtil.show(getContext(), resMessage);
                } else {
                    onError(call, new Exception(resMessage));
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (isDetachView()) {
                    return;
                }
                LoadingDialog.getInstance().hide();
                NetException.showError(getContext(), t);
            }
        });
    }
}
