/*
 * Lets the user attach photos to a document in an image grid, uploads each picked photo to the
 * server, and later binds the uploaded paths to a document number. Picks come back through
 * onActivityResult, which appends placeholder beans to the grid and starts a chain of single
 * uploads. requestUploadPic then walks the pending queue one photo per request and writes each
 * returned server path into the matching grid bean. The queue and the grid share positions: queue
 * entry i belongs to grid index startIndex + i. requestQuery loads files already bound and records
 * the order type that requestDelete later sends; requestBindFile sends only the new photos that
 * uploaded successfully.
 */
package com.braralin.supplychain3.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.braralin.supplychain3.activity.ImageDetailActivity;
import com.braralin.supplychain3.base.BaseFragment;
import com.braralin.supplychain3.bean.DocumentBean;
import com.braralin.supplychain3.bean.DocumentListBean;
import com.braralin.supplychain3.bean.ResCommBean;
import com.braralin.supplychain3.callback.Json2BeanCallBack;
import com.braralin.supplychain3.network.ApiHelper;
import com.braralin.supplychain3.network.Config;
import com.braralin.supplychain3.network.NetException;
import com.braralin.supplychain3.network.RequestMap;
import com.braralin.supplychain3.utils.AlbumUtil;
import com.braralin.supplychain3.utils.CommonUtil;
import com.braralin.supplychain3.utils.GsonUtil;
import com.braralin.supplychain3.utils.ImageLoaderUtil;
import com.braralin.supplychain3.utils.SPUtil;
import com.braralin.supplychain3.utils.ToastUtil;
import com.braralin.supplychain3.widget.LoadingDialog;
import com.evvito.webservice.callback.CallBackString;
import com.vincent.showimageview.ImageLoaderInterface;
import com.vincent.showimageview.ImageShowPickerBean;
import com.vincent.showimageview.ImageShowPickerListener;
import com.vincent.showimageview.ShowImageView2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Response;

public class UploadPicFragment extends BaseFragment implements ImageShowPickerListener {

    CallBack mCallBack;
    private ShowImageView2 mShowImageView;
    /**
     * Paths still to upload, with the head sent next; a photo pick replaces it with a new list,
     * and a finished chain or any upload error leaves it empty.
     */
    private List<String> mWaitUploadUrls;//未上传的图片集合
    private String mOrderType;//已绑定图片所属的单据类型,requestQuery 时记下

    /**
     * Creates the fragment with the bundle attached as its arguments.
     */
    public static UploadPicFragment getInstance(Bundle bundle) {
        UploadPicFragment mFragment = new UploadPicFragment();
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        initData();
        // The picker widget is the fragment's whole view, so no layout is inflated, and it must
        // exist before initView configures it.
        mShowImageView = new ShowImageView2(getActivity());
        initView();
        return mShowImageView;
    }

    public ShowImageView2 getShowImageView() {
        return mShowImageView;
    }

    private void initData() {
    }

    private void initView() {
        mShowImageView.setOnlyRead(false);//默认可编辑
        // Each loader prefixes the path with its Config base before passing it to ImageLoaderUtil:
        // ImgUrlIP for network paths and ImgUrlLocal for local ones.
        mShowImageView.show(new ImageLoaderInterface() {
            @Override
            public void displayNetImage(Context context, String path, ImageView imageView) {
                ImageLoaderUtil.showImage(Config.ImgUrlIP + path, imageView);
            }

            @Override
            public void displayLocalImage(Context context, String path, ImageView imageView) {
                ImageLoaderUtil.showImage(Config.ImgUrlLocal + path, imageView);

            }
        });

        // Sends the widget's add, show, re-upload and delete actions to the overrides below.
        mShowImageView.setImageShowPickerListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void addPic(int position, int enableNum) {
        // Opens the album with this fragment as the result target, so the picked paths return
        // through onActivityResult; enableNum is passed on unchanged.
        AlbumUtil.selectPhoto(this, enableNum);
    }

    @Override
    public void showPic(int position, List<String> localUrls, List<String> netUrls) {
        // Only the network URLs go to the detail screen, flagged as not local, and the tapped
        // position is the starting page.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isLocalPath", false);
        bundle.putSerializable("imagePathList", (Serializable) netUrls);
        bundle.putBoolean("isApproveUrl", false);
        bundle.putInt("currentPage", position);
        CommonUtil.gotoActivity(getContext(), ImageDetailActivity.class, bundle);
    }

    @Override
    public void reUpload(int position) {//重新上传
        // Retries only the single photo at this position.
        requestOneUploadPicOne(position);
    }

    @Override
    public void deletePic(int position) {
        requestDelete(position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the photo selection request is handled here; other results reach the superclass only.
        if (requestCode == AlbumUtil.ACTIVITY_REQUEST_SELECT_PHOTO) {
            List<String> strings = AlbumUtil.resultPhotos(requestCode, resultCode, data);
            if (CommonUtil.isListEnable(strings)) {
                // A new queue replaces any earlier one and holds the picked paths in pick order.
                mWaitUploadUrls = new ArrayList<>();
                mWaitUploadUrls.addAll(strings);
                List<ImageShowPickerBean> list = mShowImageView.getList();//获取图片集合
                // The grid size before appending is the index of the first new bean, which keeps
                // queue entries aligned with grid positions; for example, with 2 photos already
                // shown and 3 picked, the uploads target indexes 2, 3 and 4.
                int startIndex = list.size();
                List<DocumentBean> temp = new ArrayList<>();
                // Placeholder beans hold the local path until a successful upload swaps in the
                // server path.
                for (String localPaht : strings) {
                    temp.add(new DocumentBean("", localPaht));
                }
                mShowImageView.addData(temp);
                // The dialog stays up until the whole chain finishes or an upload fails.
                LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
                requestUploadPic(startIndex);
            }
        }
    }

    /*
     * 只上传一张本地图片,用于上传失败时重新上传
     * startIndex  开始的位置
     */
    public void requestOneUploadPicOne(int startIndex) {
        // A photo marked for reload still holds its local path, because only a successful upload
        // overwrites it, so that path is queued again.
        DocumentBean showImageBean = (DocumentBean) mShowImageView.getList().get(startIndex);
        // The queue is cleared here rather than created, so a photo pick must have created it
        // earlier.
        mWaitUploadUrls.clear();
        mWaitUploadUrls.add(showImageBean.getFile_path());
        LoadingDialog.getInstance().show(getContext(), "正在加载...", false);
        requestUploadPic(startIndex);
    }

    /*
     * 分批次上传本地图片,返回图片的网络地址
     * startIndex  开始的位置
     */
    public void requestUploadPic(final int startIndex) {
        // When the queue is empty, nothing is sent and the chain ends.
        if (CommonUtil.isListEnable(mWaitUploadUrls)) {
            final String localpath = mWaitUploadUrls.get(0);
            // Each request carries only the head of the queue: it is compressed first, and
            // img2String turns the compressed file into the string sent in the bytes field.
            String smallSizeImgPath = CommonUtil.compressedImg(localpath);

            TreeMap<String, Object> paramJson = new TreeMap<>();
            paramJson.put("bytes", CommonUtil.img2String(smallSizeImgPath));
            TreeMap<String, Object> params = RequestMap.getExecuteRouteMap("DocumentUploadFile", GsonUtil.GsonString(paramJson));
            ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new CallBackString() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response, String resultStr) {
                    ResCommBean resCommBean = GsonUtil.GsonToBean(resultStr, ResCommBean.class);
                    String net_path = resCommBean.getImg_url();

                    if (!TextUtils.isEmpty(net_path)) {
                        // The bean at startIndex matches the queue head, because each success
                        // removes the head and advances startIndex by one.
                        DocumentBean showImageBean = (DocumentBean) mShowImageView.getList().get(startIndex);
                        showImageBean.setFile_path(net_path);
                        // A retried photo loses its reload mark and the grid is redrawn; a
                        // first-time upload skips the redraw.
                        if (showImageBean.isImageReload()) {
                            showImageBean.setImageReload(false);
                            mShowImageView.notifyDataSetChanged();
                        }
                        mWaitUploadUrls.remove(0);
                        if (CommonUtil.isListEnable(mWaitUploadUrls)) {//还有未上传的图片
                            // Recursing from the callback keeps the uploads strictly sequential,
                            // with one request in flight at a time.
                            requestUploadPic(startIndex + 1);
                        } else {
                            LoadingDialog.getInstance().hide();
                            ToastUtil.show(getContext(), "图片上传完成");
                        }
                    } else {
                        // An empty returned path is handled the same way as a network failure.
                        onError(call, new Exception("上传失败"));
                    }
                }

                @Override
                public void onError(Call<String> call, Throwable t) {
                    // Every photo still queued, including the failed one, is marked for reload at
                    // its grid index; for example, startIndex 3 with 2 left marks indexes 3 and 4.
                    // Clearing the queue then stops the chain, so the later photos wait for a
                    // manual re-upload.
                    for (int i = 0; i < mWaitUploadUrls.size(); i++) {
                        DocumentBean showImageBean = (DocumentBean) mShowImageView.getList().get(startIndex + i);
                        showImageBean.setImageReload(true);
                    }
                    mWaitUploadUrls.clear();
                    mShowImageView.notifyDataSetChanged();
                    LoadingDialog.getInstance().hide();
                    NetException.showError(getContext(), t);
                }
            });
        }
    }

    /*
     * 绑定文件到单据上
     * transNo 单号
     * ordertType 单据类型
     * mCallBack 返回接口
     * 单号为空,图片集合的长度为0(未添加图片,已删除图片)。 回调给父Activity,没有做任何操作时返回false,有操作时返回true
     * 图片集合中实体类有单号,说明是数据库已有数据,不用重新绑定单据号,用表格中行号重新绑定行号,
     * 单号为空,说明是新加的图片,调用接口传入单号，其他包括网络地址,然后绑定单号值,
     */

    public void requestBindFile(String transNo, String ordertType, final CallBack mCallBack) {
        LoadingDialog.getInstance().showLoading(getActivity(), false);
        // When the grid is empty or no document number is given, false is reported without any
        // request.
        if (mShowImageView.getList().size() == 0 || TextUtils.isEmpty(transNo)) {//图片集合的长度为0  或单号为空  不做任何操作  getList():存储图片的地址 集合
            LoadingDialog.getInstance().hide();
            mCallBack.onBindFileResponse(false);
        } else {
            List<Object> temp = new ArrayList<>();
            int temp_line_no = 0;
            for (int i = 0; i < mShowImageView.getList().size(); i++) {
                DocumentBean dBean = (DocumentBean) mShowImageView.getList().get(i);
                // Photos whose upload failed still hold local paths, so they are left out.
                if (dBean.isImageReload()) {
                    continue;
                }
                if (TextUtils.isEmpty(dBean.getTrans_no())) {//单号为空，为最新添加图片，集合后添加
                    temp_line_no++;

                    TreeMap<String, Object> tm = new TreeMap<>();
                    tm.put("line_no", temp_line_no);
                    tm.put("trans_no", transNo);
                    tm.put("trans_type", ordertType);
                    tm.put("file_path", dBean.getFile_path());
                    tm.put("drawing_id", "");
                    tm.put("or_line_no", 0);
                    tm.put("sec_or_line_no", 0);
                    temp.add(tm);
                } else {//获取每条图片所在的行号
                    temp_line_no = dBean.getLine_no();
                }
            }

            // No new rows means only bound or failed photos remain.
            if (temp.size() == 0) {//图片没有更改过，单号已绑定，什么做状态
                LoadingDialog.getInstance().hide();
                mCallBack.onBindFileResponse(false);
            } else {
                // Unlike the other requests in this class, this map is built by hand with the
                // stored user ID and password and the method name AddCustAdFile.
                TreeMap<String, Object> params = new TreeMap<>();
                params.put("userID", SPUtil.getUserID());
                params.put("userPWD", SPUtil.getUserPwd());
                params.put("methodType", "AddCustAdFile");
                params.put("paramJson", GsonUtil.GsonString(temp));
                ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new Json2BeanCallBack<ResCommBean>() {
                    @Override
                    public void onResultBean(ResCommBean resBean, String jsonStr) {
                        LoadingDialog.getInstance().hide();
                        // Only state 0 reports true; any other state shows the server message and
                        // does not call the callback, and a failure does not call it either.
                        if (resBean.getResState() == 0) {
                            mCallBack.onBindFileResponse(true);
                        } else {
                            ToastUtil.show(getContext(), resBean.getResMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        NetException.showError(getContext(), t);
                        LoadingDialog.getInstance().hide();
                    }
                });
            }
        }
    }

    /*
     * 单据行删除时，调用
     * */

    private void requestDelete(final int position) {
        DocumentBean bean = (DocumentBean) mShowImageView.getList().get(position);
        // An empty document number marks a photo not yet bound, which is only dropped from the
        // grid; a bound photo leaves the grid only after the server confirms with state 0.
        if (TextUtils.isEmpty(bean.getTrans_no())) {
            mShowImageView.deleteData(position);
        } else {
            LoadingDialog.getInstance().showLoading(getActivity(), false);
            TreeMap<String, Object> paramJson = new TreeMap<>();
            paramJson.put("drawingId", bean.getDrawing_id());
            paramJson.put("transNo", bean.getTrans_no());
            // Bound pictures come only from requestQuery, so its order type is sent.
            paramJson.put("transType", mOrderType);
            TreeMap<String, Object> params = RequestMap.getExecuteRouteMap("DeleteCustAdFile", GsonUtil.GsonString(paramJson));
            ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new Json2BeanCallBack<ResCommBean>() {
                @Override
                public void onResultBean(ResCommBean resBean, String jsonStr) {
                    LoadingDialog.getInstance().hide();
                    if (resBean.getResState() == 0) {
                        mShowImageView.deleteData(position);
                    }
                    // The server message is shown whether or not the deletion succeeded.
                    ToastUtil.show(getContext(), resBean.getResMessage());
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    NetException.showError(getContext(), t);
                    LoadingDialog.getInstance().hide();
                }
            });
        }
    }

    /**
     * 显示之前上传的图片信息
     */

    public void requestQuery(String transNo, String orderType) {
        mOrderType = orderType;
        TreeMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("transType", orderType);
        paramsMap.put("transNo", transNo);
        TreeMap<String, Object> params = RequestMap.getExecuteRouteMap("GetCustAdFileByTypeAndNo",
                GsonUtil.GsonString(paramsMap));
        ApiHelper.getInstance(getContext()).requestExecuteRoute(params, new Json2BeanCallBack<DocumentListBean>() {
            @Override
            public void onResultBean(DocumentListBean documentListBean, String jsonStr) {
                // On state 0 the server list replaces the grid contents rather than merging with
                // them; any other state leaves the grid unchanged.
                if (documentListBean.getResState() == 0) {
                    List<DocumentBean> dataList = documentListBean.getDataList();
                    mShowImageView.cleanData(); //清空集合
                    mShowImageView.addData(dataList);//赋值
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
     * Switches the widget between view-only and editable, so onCreateView must have run first to
     * create mShowImageView.
     */
    public void setOnlyRead(boolean isOnlyRead) {
        mShowImageView.setOnlyRead(isOnlyRead);
    }


    /**
     * 绑定状态的接口。
     */

    public interface CallBack {
        void onBindFileResponse(boolean isSucceed);//是否绑定成功,如果上传了图片,服务器处理后返回true，没上传照片,返回false,调用前处理了
    }
}
