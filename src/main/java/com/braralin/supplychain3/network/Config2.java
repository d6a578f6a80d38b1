/*
 * Holds the app's shared network settings: integer request codes, display constants and mutable
 * static endpoint URLs. setHost builds every endpoint from one host name plus fixed port numbers,
 * and setHostDynamic overwrites chosen endpoints from a server-supplied list. Both finish by
 * calling setRetrofitUrl, which pushes the three SOAP service URLs into RetrofitUrlManager. The
 * URL fields are plain static strings with no synchronization, so readers see whatever the most
 * recent setHost or setHostDynamic call left behind. getRootgUrl returns a fixed platform-control
 * address that does not depend on the host fields.
 */
package com.braralin.supplychain3.network;

import android.text.TextUtils;

import com.braralin.supplychain3.bean.GetUrlDataBean;
import com.braralin.supplychain3.utils.StringUtil;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class Config2 {
    public static final String DEFAULT_HOST = "api.service.example";
    public static final String HTTP = "http://";
    public static final int COLLECTOR_VERSION_TYPE = 2;
    public static final String RMB = "￥";
    public static final String downloadApproveUtil = "http://api.service.example:6500/doc/authorization.docx";//审批流说明文档
    /**
     * Null until setHost runs; each branch of setHost writes its own value here, and
     * setHostDynamic never touches it.
     */
    public static String USER_ID_ENJOY;

    /**
     * Operation codes 2100 to 2105 for add, update, delete, detail, approve and list. They are
     * plain ints with no behaviour attached in this class.
     */
    public static final int UPDATE_WHAT = 2101;
    public static final int ADD_WHAT = 2100;
    public static final int DELETE_WHAT = 2102;
    public static final int APPROVE_WHAT = 2104;
    public static final int DETAIL_WHAT = 2103;
    public static final int GET_LIST_WHAT = 2105;

    public static final int AddUserMyselfReceiveExchangeData = 202012;    //新增收货记录导入

    public static final int CastPayDelete = 203006;    //作废应付/应收单，区分应付单和应收单

    public static final int GetSysBillFlowList = 301001; //查询审批流列表
    public static final int GetUpperOrderPC = 301002;

    public static final int NoticeOrderSearch = 202001;
    public static final int GetContentByNoticeID = 202003;

    public static final int SendCheckCodeMessagPhone = 200001;
    public static final int SumbitUserRegisterInfo = 200002;
    public static final int CheckInviteCodePhone = 200003;
    public static final int ValidRZInfo = 200011;

    public static final int SelectInviteCode = 209008;

    public static final int SetUserPWDForVerificationChangePassword = 201003;


    // 公司地址列表
    public static final int AddressSelectList = 207002;
    /// <summary>
    //公司地址信息
    /// </summary>
    public static final int GetTaxIdInfoListBySearch = 207005;


    public static final int CashOrPay = 203026;
    public static final int CashUpdate = 203027;


    /// <summary>
    /// 增加图谱
    /// </summary>
    public static final int AddPartPhone = 207008;
    public static final int SetPart = 207011;
    public static final int GetPartByPartID = 207010;

    public static String APP_AND = "APP_AND";
    public static String APP_TYPE;

    public static final int GetPartListByProducCode = 207003;      //查询物料基础资料
    public static final int AddProductCategoryPhone = 204001;      //新增产品所属类
    public static final int DeleteProductCategoryList = 204003;      //删除弹出上来的产品所属类
    public static final int DeleteVendorCategoryList = 207049;
    public static final int DeleteCustomerCategoryList = 207050;
    public static final int DeleteLocationInfoList = 207051;


    public static final int AddCustAdFilePhone = 209101;      //广告上架

    /// <summary>
    /// 跟进记录
    /// </summary>
    public static final int CustVendFollowInsert = 202100;      //新增
    public static final int GetCustVendFollowReplyListPhone = 202106;      //根据单据id获取回复列表

    public static final int GetNextOrderLinePhone = 301003;      //根据上阶的行号和单头和项目类型
    public static final int GetTaxIdInfoByTaxIdInfoID = 207035;      //由公司地址id获取对象

    public static final int AddTaxIdInfoPhone = 207037;      //新增公司地址
    public static final int SetTaxIdInfo = 207036;      //修改公司地址

    /// <summary>
    /// 根据条码获取品牌
    /// </summary>
    public static final int GetBrandByBrandID = 207040;
    /// <summary>
    /// 设置品牌
    /// </summary>
    public static final int SetBrand = 207041;

    /// <summary>
    /// 新增品牌
    /// </summary>
    public static final int AddBrandPhone = 207042;

    /// <summary>
    /// 获取倒计时
    /// </summary>
    public static final int Countdown = 209003;
    /// <summary>
    /// 延时
    /// </summary>
    public static final int Delay = 209002;
    /// <summary>
    /// 上传图片
    /// </summary>
    public static final int Upload = 209004;
    public static final int FlashAdapter = 209005;
    /// <summary>
    /// 通过广告ID查询详情
    /// </summary>
    public static final int GetCustAdFileByCustAdFileID = 209006;

    /// <summary>
    /// 获取版本号
    /// </summary>
    public static final int GetPhoneVersionMessage = 209001;
    /// <summary>
    /// 面单关联
    /// </summary>
    public static final int SelectOrderNotice = 202009;

    /// <summary>
    /// 获取广告列表(根据广告自己的条件)
    /// </summary>
    public static final int GetCustAdFileByPlatID = 209011;

    /// <summary>
    /// 查询用户自己收货数据根据多个条件
    /// </summary>
    public static final int CheckExchangeChooseData = 202011;


    /// <summary>
    /// 客户供应商跟进列表
    /// </summary>
    public static final int CustVendFollowSelectList = 202104;

    /// <summary>
    /// 客户供应商跟进删除
    /// </summary>
    public static final int CustVendFollowDeleteOnePhone = 202102;

    /// <summary>
    /// 客户供应商跟进修改
    /// </summary>
    public static final int CustVendFollowEntity = 202105;
    /// <summary>
    /// 获取供应商信息
    /// </summary>
    public static final int GetVendorListByConditionPhone = 202107;

    public static final int ApproveOnePhone = 205004;

    public static final int LoadMore = 153;

    public static final int InitRefresh = 1;//初始刷新
    public static final int PullRefresh = 2;
    public static final int BillApprovedCenter = 209014;


    public static final int TIMEER = 1990001;

    /**
     * Endpoint fields start as empty strings. setRetrofitUrl skips empty values, so no domain is
     * registered for a service until setHost or setHostDynamic fills its field.
     */
    public static String LoginRegisterWS = "";           //注册登录：Web Service
    public static String CONSUPPLYCHAINWS = "";
    /**
     * Set only by branches 6 and 7 of setHost and by setHostDynamic. The default branch leaves it
     * empty, so a setHost call on its own registers no FinanceWS domain.
     */
    public static String FinanceWS = "";
    public static String ServiceURL = "";//基础资料Web Service
    public static String ServiceURLScran = "";//扫一扫条码

    public static String WebIP = "";
    public static String ImgUrlIP = "";
    public static String ImgUrlLocal = "file://";

    public static String SALEURI = "";          //商品图片链接

    public static String ImgApproveUrlIP = "";          //要求：审核

    public static String AppBannerUrlIP = "";          //APP各页面广告推广

    public static String InvitationWebUrl = "";          //普通版注册链接
    public static String InvitationColleagueUrl = "";          //普通用户邀请同事的连接

    public static String AppDownloadUrl = "";

    public static String USER_PWD_ENJOY = "PASSWORD_PLACEHOLDER";

    /**
     * Writes the endpoint fields from one host name and then registers the SOAP services with
     * RetrofitUrlManager. The selector is the constant 1 and no case label is 1, so every call
     * takes the default branch; the numbered branches hold alternative port layouts that only a
     * different selector value would pick. Calling it again overwrites the fields and registers
     * the services again.
     */
    public static void setHost(String host) {
        // 固定选用的环境配置
        switch (1) {
            // Each branch assigns only the fields it names. Any field a branch leaves out keeps
            // the value from an earlier call, or stays empty if there was none.
            case 2:
                USER_ID_ENJOY = "demo_user_1";
                LoginRegisterWS = HTTP + host + ":6264/LoginRegisterWS.asmx";                             //注册登录的网络地址
                CONSUPPLYCHAINWS = HTTP + host + ":6264/CONSUPPLYCHAINWS.asmx";
                ServiceURL = HTTP + host + ":6294/ACCForPhoneWS.asmx";//基础资料Web Service的网络地址
                ServiceURLScran = HTTP + host + ":6484/scan.asmx";//扫描Web Service的网络地址
                WebIP = HTTP + host + ":6283";
                ImgUrlIP = HTTP + host + ":6283";                     //IIS图片
                SALEURI = HTTP + host + ":6282";       //商城图片链接
                ImgApproveUrlIP = HTTP + host + ":6268";  //审核图片链接
                AppBannerUrlIP = HTTP + host + ":6500";  //APP各页面广告推广
                InvitationWebUrl = "http://" + host + ":6283/Page/Login/NavigationReg.aspx";//普通版注册链接
                InvitationColleagueUrl = "http://" + host + ":6283/Page/Login/InviteWorkmate.aspx";//同事注册链接
                AppDownloadUrl = "http://" + host + ":6283/Page/Login/TransitionDownload.aspx";//下载页面

                break;

            // Fixed-address layout: every field here except AppBannerUrlIP ignores the host
            // argument.
            case 4:
                USER_ID_ENJOY = "demo_user_3";
                LoginRegisterWS = "http://203.0.113.10:8384/LoginRegisterWS.asmx";                             //注册登录的网络地址
                CONSUPPLYCHAINWS = "http://203.0.113.10:8384/CONSUPPLYCHAINWS.asmx";
                ServiceURL = "http://203.0.113.10:8392/ACCForPhoneWS.asmx";//基础资料Web Service的网络地址
                WebIP = "http://203.0.113.10:8393";
                ImgUrlIP = "http://203.0.113.10:8383";                     //IIS图片
                ImgApproveUrlIP = "http://203.0.113.10:8386";  //审核图片链接
                AppBannerUrlIP = HTTP + host + ":6500";  //APP各页面广告推广
                AppDownloadUrl = "http://203.0.113.10:8391/AndMSCApp_HK.apk";//下载页面

                break;


            // Branches 6 and 7 set only the user id and three service URLs. ServiceURL, WebIP and
            // the image, banner, invitation and download URLs are left as they were.
            case 6:
                USER_ID_ENJOY = "demo_user_2";
                LoginRegisterWS = "http://partner.example:6354/LoginRegisterWS.asmx";
                CONSUPPLYCHAINWS = HTTP + host + ":6484/CONSUPPLYCHAINWS.asmx";
                FinanceWS = "http://partner.example:6354/FinanceWS.asmx";

                break;
            case 7:
                USER_ID_ENJOY = "demo_user_2";
                LoginRegisterWS = HTTP + host + ":8354/LoginRegisterWS.asmx";
                CONSUPPLYCHAINWS = HTTP + host + ":8484/CONSUPPLYCHAINWS.asmx";
                FinanceWS = HTTP + host + ":8354/FinanceWS.asmx";
                break;
            case 5:
                USER_ID_ENJOY = "demo_user_2";
                LoginRegisterWS = "http://203.0.113.20:8384/LoginRegisterWS.asmx";                             //注册登录的网络地址
                CONSUPPLYCHAINWS = "http://203.0.113.20:8384/CONSUPPLYCHAINWS.asmx";
                ServiceURL = "http://203.0.113.20:8394/ACCForPhoneWS.asmx";//基础资料Web Service的网络地址
                ServiceURLScran = "203.0.113.20:8384/scan.asmx";//扫描Web Service的网络地址
                WebIP = "http://203.0.113.20:18080";
                ImgUrlIP = "http://203.0.113.20:18080";                     //IIS图片
                ImgApproveUrlIP = "http://203.0.113.20:8386";  //审核图片链接
                AppBannerUrlIP = HTTP + host + ":8500";  //APP各页面广告推广
                InvitationWebUrl = "http://203.0.113.20:18080/Page/Login/NavigationReg.aspx";//普通版注册链接
                InvitationColleagueUrl = "http://203.0.113.20:18080/Page/Login/InviteWorkmate.aspx";//同事注册链接
                AppDownloadUrl = "http://203.0.113.20:18080/Page/Login/TransitionDownload.aspx";//下载页面

                break;

            // Cases 0 and 10 share one layout on the 8xxx ports. It assigns the same fields as the
            // default branch, but leaves FinanceWS unset.
            case 0:
            case 10:
                USER_ID_ENJOY = "demo_user_2";
                LoginRegisterWS = HTTP + host + ":8484/LoginRegisterWS.asmx";                             //注册登录的网络地址
                CONSUPPLYCHAINWS = HTTP + host + ":8484/CONSUPPLYCHAINWS.asmx";
                ServiceURL = HTTP + host + ":8394/ACCForPhoneWS.asmx";//基础资料Web Service的网络地址
                ServiceURLScran = HTTP + host + ":8484/scan.asmx";//扫描Web Service的网络地址
                WebIP = HTTP + host + ":8483";
                ImgUrlIP = HTTP + host + ":8483";                     //IIS图片
                SALEURI = HTTP + host + ":8700";       //商城图片链接
                ImgApproveUrlIP = HTTP + host + ":8486";  //审核图片链接
                AppBannerUrlIP = HTTP + host + ":8500";  //APP各页面广告推广
                InvitationWebUrl = HTTP + host + ":8483/Page/Login/NavigationReg.aspx";//普通版注册链接
                InvitationColleagueUrl = HTTP + host + ":8483/Page/Login/InviteWorkmate.aspx";//同事注册链接
                AppDownloadUrl = HTTP + host + ":8483/Page/Login/TransitionDownload.aspx";//下载页面

                break;


            default:
                USER_ID_ENJOY = "demo_user_1";
                LoginRegisterWS = HTTP + host + ":6484/LoginRegisterWS.asmx";                             //注册登录的网络地址
                CONSUPPLYCHAINWS = HTTP + host + ":6484/CONSUPPLYCHAINWS.asmx";
                ServiceURL = HTTP + host + ":6394/ACCForPhoneWS.asmx";//基础资料Web Service的网络地址
                ServiceURLScran = HTTP + host + ":6484/scan.asmx";//扫描Web Service的网络地址
                WebIP = HTTP + host + ":6483";
                ImgUrlIP = HTTP + host + ":6483";                     //IIS图片
                SALEURI = HTTP + host + ":6488";       //商城图片链接
                ImgApproveUrlIP = HTTP + host + ":6468";  //审核图片链接
                AppBannerUrlIP = HTTP + host + ":6500";  //APP各页面广告推广
                InvitationWebUrl = HTTP + host + ":6483/Page/Login/NavigationReg.aspx";//普通版注册链接
                InvitationColleagueUrl = HTTP + host + ":6483/Page/Login/InviteWorkmate.aspx";//同事注册链接
                AppDownloadUrl = HTTP + host + ":6483/Page/Login/TransitionDownload.aspx";//下载页面

                break;


        }
        // Must run after the switch so that the manager receives the new values instead of the
        // previous ones.
        setRetrofitUrl();
    }

    /**
     * Overrides individual endpoints with full URLs supplied as item id and URL pairs. Each bean's
     * URL must be non-null, because contains is called on it. An empty list changes no field but
     * still re-registers the current values.
     */
    public static void setHostDynamic(List<GetUrlDataBean> list) {
        for (GetUrlDataBean bean : list) {
            String type = bean.getItem_id();
            String host;
            if (bean.getUrl().contains("http")) {
                host = bean.getUrl();
            } else {
                host = "http://" + bean.getUrl();
            }
            // Items whose id matches no case are ignored. If two items share an id, the later one
            // wins because assignments happen in list order. ServiceURL has no case here, so it
            // keeps the value setHost gave it.
            switch (StringUtil.ifNullToStr(type)) {
                case "LoginRegisterWS":
                    LoginRegisterWS = host;
                    break;
                case "CONSUPPLYCHAINWS":
                    CONSUPPLYCHAINWS = host;
                    break;
                case "FinanceWS":
                    FinanceWS = host;
                    break;
                case "ServiceURLScran":
                    ServiceURLScran = host;//扫描Web Service的网络地址
                    break;
                case "WebIP":
                    WebIP = host;
                    break;
                case "ImgUrlIP":
                    ImgUrlIP = host;                     //IIS图片
                    break;
                case "SALEURI":
                    SALEURI = host;   //商城图片链接
                    break;
                case "ImgApproveUrlIP":
                    ImgApproveUrlIP = host; //审核图片链接
                    break;
                case "AppBannerUrlIP":
                    AppBannerUrlIP = host; //APP各页面广告推广
                    break;
                case "InvitationWebUrl":
                    InvitationWebUrl = host; //注册链接
                    break;
                case "InvitationColleagueUrl":
                    InvitationColleagueUrl = host; //同事注册链接
                    break;
                case "AppDownloadUrl":
                    AppDownloadUrl = host;//下载页面
                    break;
            }
        }

        // Re-registers the three SOAP services so that overrides made in the loop reach
        // RetrofitUrlManager.
        setRetrofitUrl();
    }

    /**
     * Registers FinanceWS, CONSUPPLYCHAINWS and LoginRegisterWS with RetrofitUrlManager, each
     * under its ".asmx" path as the domain key and with the full URL as the value. An empty field
     * is skipped, so any mapping stored earlier under that key is not replaced. No other field is
     * registered here.
     */
    private static void setRetrofitUrl() {
        if (!TextUtils.isEmpty(FinanceWS))
            RetrofitUrlManager.getInstance().putDomain("/FinanceWS.asmx", FinanceWS);
        if (!TextUtils.isEmpty(CONSUPPLYCHAINWS))
            RetrofitUrlManager.getInstance().putDomain("/CONSUPPLYCHAINWS.asmx", CONSUPPLYCHAINWS);
        if (!TextUtils.isEmpty(LoginRegisterWS))
            RetrofitUrlManager.getInstance().putDomain("/LoginRegisterWS.asmx", LoginRegisterWS);
    }

    public static String getRootgUrl() {
        String rootgUrl;
        switch (1) {
            case 2:
                rootgUrl = HTTP + "203.0.113.30:6281/PlatformControl.asmx";
                break;
            case 0:
            case 10:
                rootgUrl = HTTP + "203.0.113.30:8501/PlatformControl.asmx";
                break;
            default:
                rootgUrl = HTTP + "203.0.113.30:6501/PlatformControl.asmx";
                break;
        }
        return rootgUrl;
    }
}
