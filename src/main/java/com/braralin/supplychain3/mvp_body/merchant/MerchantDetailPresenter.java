/*
 * Keeps the merchant's image slots for the detail screen and moves each image through picking,
 * uploading and saving. initParams must be called first, because initPicList reads the stored
 * merchant to build one slot, plus four more when the merchant's value is "1", and every other
 * method indexes into that list. Tapping an empty slot on an editable screen opens the album.
 * onActivityResult stores the chosen local path and uploads the image, and a successful upload
 * writes the returned URL into the slot. requestAddOrUpMerchant copies the slot URLs back into a
 * bean by fixed position and posts it as JSON.
 */
package com.braralin.supplychain3.mvp_body.merchant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.braralin.supplychain3.activity.ImageDetailActivity;
import com.braralin.supplychain3.bean.MerchantBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.bean.UploadPicBean;
import com.braralin.supplychain3.mvp.BasePresenterImpl;
import com.braralin.supplychain3.network.ApiHelper2;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.utils.AlbumUtil;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class MerchantDetailPresenter extends BasePresenterImpl<MechantDetailContract.View> implements MechantDetailContract.Presenter {
    /**
     * Read only by initPicList; the bean saved later is the one passed to requestAddOrUpMerchant,
     * which may be a different object.
     */
    private MerchantBean merchantBean;
    /**
     * Slot order is fixed: 0 is the first image, then 1 to 4 are the shop images, and
     * requestAddOrUpMerchant relies on these positions.
     */
    private List<UploadPicBean> mUploadPicBeanList;

    /**
     * Remembers which slot the album result should fill, because the result arrives later in
     * onActivityResult, which has no position of its own.
     */
    private int selectPicPostion = 0;

    @Override
    public void initParams(MerchantBean merchantBean) {

        this.merchantBean = merchantBean;
    }

    @Override
    public List<UploadPicBean> initPicList() {
        // Each call builds a fresh list, discarding any local paths and upload failure flags held
        // by the previous one.
        mUploadPicBeanList = new ArrayList<>();

        mUploadPicBeanList.add(new UploadPicBean("开户许可证", merchantBean.getOpenAccount_Img()));

        // With value "1" the list has 5 slots; for any other value it has only 1.
        if (merchantBean.getValue().equals("1")) {
            mUploadPicBeanList.add(new UploadPicBean("店铺招牌", merchantBean.getShop_Logo_Img()));
            mUploadPicBeanList.add(new UploadPicBean("店铺内景(1)", merchantBean.getShop_Interior_Img1()));
            mUploadPicBeanList.add(new UploadPicBean("店铺内景(2)", merchantBean.getShop_Interior_Img2()));
            mUploadPicBeanList.add(new UploadPicBean("店铺内景(3)", merchantBean.getShop_Interior_Img3()));
        }

        return mUploadPicBeanList;
    }

    /**
     * Returns the live list, not a copy, and null before initPicList has run.
     */
    public List<UploadPicBean> getUploadPicBeanList() {
        return mUploadPicBeanList;
    }

    @Override
    public void onPicClick(int position, boolean isCanEdit) {

        String path = mUploadPicBeanList.get(position).getPath();
        String localpath = mUploadPicBeanList.get(position).getLocalpath();
        // A slot is empty only when both the uploaded URL and the local path are empty; an empty
        // slot on a read-only screen ignores the tap, and any other slot opens the viewer with its
        // remote path.
        if (TextUtils.isEmpty(path) && TextUtils.isEmpty(localpath)) {
            if (isCanEdit) selectPic(position);
        }
        else {
            showPic(path);
        }
    }

    /**
     * Opens the image viewer with a one-item list and marks the path as a remote URL rather than a
     * local file.
     */
    public void showPic(String path) {
        Bundle bundle = new Bundle();

        ArrayList<String> pathList = new ArrayList<>();
        pathList.add(path);
        bundle.putBoolean("isLocalPath", false);
        bundle.putSerializable("imagePathList", pathList);
        bundle.putBoolean("isApproveUrl", true);

        CommonUtil.gotoActivity(getContext(), ImageDetailActivity.class, bundle);
    }

    public void selectPic(int position) {
        // The position must be stored before launching the album, since nothing else carries it
        // through to the result.
        this.selectPicPostion = position;

        // Casts the view's context, so this only works when that context is an Activity that will
        // receive the result.
        AlbumUtil.selectPhoto((Activity) getContext(), 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for any other request code are ignored here.
        if (requestCode == AlbumUtil.ACTIVITY_REQUEST_SELECT_PHOTO) {
            List<String> strings = AlbumUtil.resultPhotos(requestCode, resultCode, data);
            // A cancelled or empty pick leaves the slot unchanged, and only the first returned
            // path is used.
            if (CommonUtil.isListEnable(strings)) {
                String localPath = strings.get(0);

                // The local path is set and the adapter refreshed before the upload, so the picked
                // image shows while the upload runs.
                mUploadPicBeanList.get(selectPicPostion).setLocalpath(localPath);
                mView.notifyPicAdapter();

                requestUploadRZImgsApp(localPath, selectPicPostion);
            }
        }
    }

    @Override
    public void requestUploadRZImgsApp(String localPath, int position) {
        // The upload sends a compressed copy, turned into a string by CommonUtil.img2String, and
        // not the original file.
        String smallSizeImgPath = CommonUtil.compressedImg(localPath);

        TreeMap<String, Object> params = new TreeMap<>();
        params.put("bytes", CommonUtil.img2String(smallSizeImgPath));
        // The file name is the current millisecond count plus ".jpg", so two uploads in the same
        // millisecond get the same name.
        params.put("pImgName", System.currentTimeMillis() + ".jpg");
        params.put("platormId", SPUtil.getPlatformID());

        LoadingDialog.getInstance().show(getContext(), "正在上传...", false);

        ApiHelper2.getInstance(getContext()).requestUploadRZImgsApp(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                // Every UI step in both callbacks is skipped once the view has detached.
                if (!isDetachView()) {
                    ResCommBean resCommBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);

                    String imgpath = resCommBean.getImg_url();

                    // An empty URL is passed to onError, which marks the slot failed, hides the
                    // dialog and shows the error; the hide call below then runs a second time.
                    if (!TextUtils.isEmpty(imgpath)) {

                        // Writes to the position captured at call time, not to selectPicPostion,
                        // so a newer pick cannot redirect an older upload's result.
                        mUploadPicBeanList.get(position).setPath(imgpath);
                        mUploadPicBeanList.get(position).setFail(false);
                        mView.notifyPicAdapter();

                        ToastUtil.show(getContext(), "上传成功");

                    }
                    else {
                        onError(call, new Exception("上传失败"));
                    }

                    LoadingDialog.getInstance().hide();
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (!isDetachView()) {

                    // The failure flag is set while the local path is kept, so the adapter can
                    // still show the picked image in its failed state.
                    mUploadPicBeanList.get(position).setFail(true);
                    mView.notifyPicAdapter();

                    LoadingDialog.getInstance().hide();

                    NetException.showError(getContext(), t);
                }
            }
        });
    }

    @Override
    public void requestAddOrUpMerchant(MerchantBean merchantBean) {

        // Only uploaded URLs are copied, so a slot that was picked but not uploaded sends its old
        // or empty path; when the bean's value is "1", the list must have its five slots or these
        // lookups go out of range.
        merchantBean.setOpenAccount_Img(mUploadPicBeanList.get(0).getPath());

        if (merchantBean.getValue().equals("1")) {
            merchantBean.setShop_Logo_Img(mUploadPicBeanList.get(1).getPath());
            merchantBean.setShop_Interior_Img1(mUploadPicBeanList.get(2).getPath());
            merchantBean.setShop_Interior_Img2(mUploadPicBeanList.get(3).getPath());
            merchantBean.setShop_Interior_Img3(mUploadPicBeanList.get(4).getPath());
        }

        TreeMap<String, Object> params = new TreeMap<>();
        // The whole bean goes out as one JSON string under a single key.
        params.put("jsonEntity", GsonUtil.GsonString(merchantBean));

        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);

        ApiHelper2.getInstance(getContext()).requestAddOrUpMerchant(params, new CallBackString() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                if (!isDetachView()) {
                    LoadingDialog.getInstance().hide();

                    ResCommBean resCommBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);

                    // The server's message is shown whatever the state; only state 0 tells the
                    // view that the save succeeded.
                    ToastUtil.show(getContext(), resCommBean.getResMessage());

                    if (resCommBean.getResState() == 0) {
                        mView.responseUpMerchantSuccess();
                    }
                }
            }

            @Override
            public void onError(Call<String> call, Throwable t) {
                if (!isDetachView()) {
                    LoadingDialog.getInstance().hide();

                    NetException.showError(getContext(), t);
                }
            }
        });
    }

    /**
     * Clears the slot only on the device, so the next tap treats it as empty and opens the album,
     * and a later save sends an empty path for it.
     */
    public void deletePic(int position) {
        mUploadPicBeanList.get(position).setPath("");
        mUploadPicBeanList.get(position).setLocalpath("");
        mUploadPicBeanList.get(position).setFail(false);
        mView.notifyPicAdapter();
    }
}
