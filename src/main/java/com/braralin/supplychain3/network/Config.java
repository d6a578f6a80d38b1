/*
 * Holds the app's mutable service endpoints and a table of fixed request codes. setHost fills the
 * endpoint fields from one server profile built around the given host, while setHostDynamic
 * overwrites them from a list of item id and URL pairs. Both end in setRetrofitUrl, which pushes
 * the finance, supply-chain and login service URLs into RetrofitUrlManager, so the fields must be
 * assigned before that call. Every endpoint field is a shared static, so whichever setter runs
 * last decides what later readers see. getRootgUrl builds a separate platform-control URL from
 * DEFAULT_HOST alone.
 */
package com.braralin.supplychain3.network;

import android.text.TextUtils;

import com.braralin.supplychain3.bean.GetUrlDataBean;
import com.braralin.supplychain3.utils.StringUtil;

import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class Config {
    /**
     * Prefix that setHostDynamic puts in front of any returned URL lacking a scheme.
     */
    public static final String HTTP = "http://";
    //业务服务
    public static final String DEFAULT_HOST = "api.host-a.example";
    //资源重备服务
    public static final String BACKUP_HOST = "203.0.113.1";
    public static final int COLLECTOR_VERSION_TYPE = 2;
    public static String APP_AND = "APP_AND";



    /**
     * Never assigned in this class, so it holds null until something assigns it.
     */
    public static String APP_TYPE;
    /**
     * Filled by every branch of setHost, so it is null until setHost has run; setHostDynamic never
     * changes it.
     */
    public static String USER_ID_ENJOY;
    public static String USER_PWD_ENJOY = "YOUR_PASSWORD";
    //登录注册基础的 WebService接口
    public static String LoginRegisterWS = "";
    //供应链逆循环中，采购订单，销售预测，库存管理，订单预测，项目管理等涉及到网络传输的接口。
    public static String CONSUPPLYCHAINWS = "";
    //供应链逆循环中，金融模块的接口
    public static String FinanceWS = "";
    //供应链逆循环中，提供Android手机端接口
    public static String ServiceURL = "";
    //二维码扫描提供的WebService
    public static String ServiceURLScran = "";

    //服务器网站地址
    public static String WebIP = "";
    //图片共享地址
    public static String ImgUrlIP = "";
    //跳转门户销售主页的服务器地址
    public static String SALEURI = "";
    //审批文件地址
    public static String ImgApproveUrlIP = "";
    //Banner资源地址
    public static String AppBannerUrlIP = "";
    //邀请跳转连接地址
    public static String InvitationWebUrl = "";
    public static String InvitationColleagueUrl = "";
    public static String AppDownloadUrl = "";


    //local
    public static String ImgUrlLocal = "file://";
    //人民币符号
    public static final String RMB = "\uffe5";
    /**
     * Built once at class load from DEFAULT_HOST and port 6500, so neither setHost nor
     * setHostDynamic changes it.
     */
    public static final String downloadApproveUtil = "http://"+DEFAULT_HOST+":6500/doc/authorization.docx";


    public static void setHost(String host) {
        // fixed server profile: 1 has no own case and selects the default branch
        switch (1) {
            case 0:
            case 10:
                USER_ID_ENJOY = "CodeTest";
                LoginRegisterWS = "http://" + host + ":8484/LoginRegisterWS.asmx";
                CONSUPPLYCHAINWS = "http://" + host + ":8484/CONSUPPLYCHAINWS.asmx";
                ServiceURL = "http://" + host + ":8394/ACCForPhoneWS.asmx";
                ServiceURLScran = "http://" + host + ":8484/scan.asmx";
                //服务器网站地址
                WebIP = "http://" + host + ":8483";
                //图片共享地址
                ImgUrlIP = "http://" + host + ":8483";
                //跳转门户销售主页的服务器地址
                SALEURI = "http://" + host + ":8700";

                ImgApproveUrlIP = "http://" + host + ":8486";
                AppBannerUrlIP = "http://" + host + ":8500";

                InvitationWebUrl = "http://"+host+":8483/Page/Login/NavigationReg.aspx";
                InvitationColleagueUrl = "http://" + host + ":8483/Page/Login/InviteWorkmate.aspx";
                AppDownloadUrl = "http://" + host + ":8483/Page/Login/TransitionDownload.aspx";
                break;

            case 2:
                USER_ID_ENJOY = "1006304590";
                LoginRegisterWS = "http://" + host + ":6264/LoginRegisterWS.asmx";
                CONSUPPLYCHAINWS = "http://" + host + ":6264/CONSUPPLYCHAINWS.asmx";

                ServiceURL = "http://" + host + ":6294/ACCForPhoneWS.asmx";
                ServiceURLScran = "http://" + host + ":6484/scan.asmx";
                //服务器网站地址
                WebIP = "http://" + host + ":6283";
                //图片共享地址
                ImgUrlIP = "http://" + host + ":6283";
                //跳转门户销售主页的服务器地址
                SALEURI = "http://" + host + ":6282";
                ImgApproveUrlIP = "http://" + host + ":6268";

                AppBannerUrlIP = "http://" + host + ":6500";

                InvitationWebUrl = "http://"+host+":6283/Page/Login/NavigationReg.aspx";
                InvitationColleagueUrl = "http://" + host + ":6283/Page/Login/InviteWorkmate.aspx";
                AppDownloadUrl = "http://" + host + ":6283/Page/Login/TransitionDownload.aspx";
                break;

            // Apart from AppBannerUrlIP, this branch ignores host and uses fixed addresses; it
            // leaves SALEURI, ServiceURLScran and the two invitation links untouched, so they keep
            // earlier values.
            case 4:
                USER_ID_ENJOY = "6727717";
                LoginRegisterWS = "http://203.0.113.2:8384/LoginRegisterWS.asmx";
                CONSUPPLYCHAINWS = "http://203.0.113.2:8384/CONSUPPLYCHAINWS.asmx";
                ServiceURL = "http://203.0.113.2:8392/ACCForPhoneWS.asmx";
                WebIP = "http://203.0.113.2:8393";
                ImgUrlIP = "http://203.0.113.2:8383";

                ImgApproveUrlIP = "http://203.0.113.2:8386";
                AppBannerUrlIP = "http://" + host + ":6500";
                AppDownloadUrl = "http://203.0.113.2:8391/AndMSCApp_HK.apk";
                break;

            case 5:
                USER_ID_ENJOY = "CodeTest";
                LoginRegisterWS = "http://203.0.113.3:8384/LoginRegisterWS.asmx";
                CONSUPPLYCHAINWS = "http://203.0.113.3:8384/CONSUPPLYCHAINWS.asmx";
                ServiceURL = "http://203.0.113.3:8394/ACCForPhoneWS.asmx";
                ServiceURLScran = "203.0.113.3:8384/scan.asmx";
                WebIP = "http://203.0.113.3:18080";
                ImgUrlIP = "http://203.0.113.3:18080";
                ImgApproveUrlIP = "http://203.0.113.3:8386";
                AppBannerUrlIP = "http://" + host + ":8500";
                InvitationWebUrl = "http://203.0.113.3:18080/Page/Login/NavigationReg.aspx";
                InvitationColleagueUrl = "http://203.0.113.3:18080/Page/Login/InviteWorkmate.aspx";
                AppDownloadUrl = "http://203.0.113.3:18080/Page/Login/TransitionDownload.aspx";
                break;

            // Sets only four fields; every other endpoint keeps whatever value it had, including
            // the empty default on a first call.
            case 6:
                USER_ID_ENJOY = "CodeTest";
                LoginRegisterWS = "http://finance.host-b.example:6354/LoginRegisterWS.asmx";
                CONSUPPLYCHAINWS = "http://" + host + ":6484/CONSUPPLYCHAINWS.asmx";
                FinanceWS = "http://finance.host-b.example:6354/FinanceWS.asmx";
                break;


            // Like the branch above, sets only the user id and three service URLs and leaves the
            // rest as they were.
            case 7:
                USER_ID_ENJOY = "CodeTest";
                LoginRegisterWS = "http://" + host + ":8354/LoginRegisterWS.asmx";
                CONSUPPLYCHAINWS = "http://" + host + ":8484/CONSUPPLYCHAINWS.asmx";
                FinanceWS = "http://" + host + ":8354/FinanceWS.asmx";
                break;


            // The branch actually taken, since the switch value is the constant 1. FinanceWS is
            // not set here, so it stays empty unless setHostDynamic or an earlier call filled it,
            // and setRetrofitUrl then skips its registration.
            default:
                USER_ID_ENJOY = "1006304590";
                LoginRegisterWS = "http://" + host + ":6484/LoginRegisterWS.asmx";
                CONSUPPLYCHAINWS = "http://" + host + ":6484/CONSUPPLYCHAINWS.asmx";
                ServiceURL = "http://" + host + ":6394/ACCForPhoneWS.asmx";
                ServiceURLScran = "http://" + host + ":6484/scan.asmx";
                //服务器网站地址
                WebIP = "http://" + host + ":6483";
                //图片共享地址
                ImgUrlIP = "http://" + host + ":6483";
                //跳转门户销售主页的服务器地址
                SALEURI = "http://" + host + ":6488";
                ImgApproveUrlIP = "http://" + host + ":6468";

                AppBannerUrlIP = "http://" + host + ":6500";

                InvitationWebUrl = "http://"+host+":6483/Page/Login/NavigationReg.aspx";
                InvitationColleagueUrl = "http://" + host + ":6483/Page/Login/InviteWorkmate.aspx";
                AppDownloadUrl = "http://" + host + ":6483/Page/Login/TransitionDownload.aspx";
                break;
        }

        // Runs after all assignments so RetrofitUrlManager receives this call's URLs rather than
        // the previous ones.
        setRetrofitUrl();
    }

    /**
     * Overwrites endpoint fields from a list of item id and URL pairs. Entries are applied in
     * order, so when two share an item id the later one wins, and ids with no matching case are
     * ignored. ServiceURL and USER_ID_ENJOY have no case here and keep their setHost values. An
     * empty list changes no field but still re-registers the current URLs.
     */
    public static void setHostDynamic(List<GetUrlDataBean> dataList) {
        for (GetUrlDataBean bean : dataList) {
            String item_id = bean.getItem_id();
            String url = bean.getUrl();
            if (!url.contains("http")) {
                url = HTTP + bean.getUrl();
            }

            // Matching is exact and case-sensitive, so an id such as loginregisterws falls through
            // without changing any field.
            switch (StringUtil.ifNullToStr(item_id)) {
                case "LoginRegisterWS":
                    LoginRegisterWS = url;
                    break;
                case "CONSUPPLYCHAINWS":
                    CONSUPPLYCHAINWS = url;
                    break;
                case "FinanceWS":
                    FinanceWS = url;
                    break;

                case "ServiceURLScran":
                    ServiceURLScran = url;
                    break;
                case "WebIP":
                    WebIP = url;
                    break;
                case "ImgUrlIP":
                    ImgUrlIP = url;
                    break;
                case "SALEURI":
                    SALEURI = url;
                    break;
                case "ImgApproveUrlIP":
                    ImgApproveUrlIP = url;
                    break;
                case "AppBannerUrlIP":
                    AppBannerUrlIP = url;
                    break;
                case "InvitationWebUrl":
                    InvitationWebUrl = url;
                    break;
                case "InvitationColleagueUrl":
                    InvitationColleagueUrl = url;
                    break;
                case "AppDownloadUrl":
                    AppDownloadUrl = url;
                    break;
            }
        }

        setRetrofitUrl();
    }

    /**
     * Registers the three service URLs with RetrofitUrlManager under keys equal to their .asmx
     * paths. An empty field is skipped instead of being registered as an empty URL, so any mapping
     * an earlier call made for that key is left in place.
     */
    private static void setRetrofitUrl() {
        if (!TextUtils.isEmpty(FinanceWS)) {
            RetrofitUrlManager.getInstance().putDomain("/FinanceWS.asmx", FinanceWS);
        }
        if (!TextUtils.isEmpty(CONSUPPLYCHAINWS)) {
            RetrofitUrlManager.getInstance().putDomain("/CONSUPPLYCHAINWS.asmx", CONSUPPLYCHAINWS);
        }
        if (!TextUtils.isEmpty(LoginRegisterWS)) {
            RetrofitUrlManager.getInstance().putDomain("/LoginRegisterWS.asmx", LoginRegisterWS);
        }
    }

    /**
     * 获取根目录
     *
     * @return 根目录
     */
    public static String getRootgUrl() {
        // Resolved from DEFAULT_HOST only, not from the host passed to setHost; with the fixed
        // value 1 the default branch returns port 6501.
        String temp;
        // fixed server profile: 1 has no own case and selects the default branch
        switch (1) {
            case 0:
            case 10:
                temp = "http://"+DEFAULT_HOST+":8501/PlatformControl.asmx";
                break;
            case 2:
                temp = "http://"+DEFAULT_HOST+":6281/PlatformControl.asmx";
                break;
            default:
                temp = "http://"+DEFAULT_HOST+":6501/PlatformControl.asmx";
                break;
        }
        return temp;
    }


    //图片数据请求
    public static final int LoadMore = 0x99;
    /**
     * InitRefresh is 1, PullRefresh is 2 and LoadMore is 0x99, which is 153, so the three load
     * modes have distinct values.
     */
    public static final int InitRefresh = 0x1;
    public static final int PullRefresh = 0x2;
    /**
     * Uses a seven-digit value, 1990001, outside the six-digit range of the request codes below.
     */
    public static final int TIMEER = 1990001;
    //数据请求
    // 供应链系统相关接口
    public static final int NoticeOrderSearch = 202001;//公告批量查询
    public static final int GetContentByNoticeID = 202003;//公告单笔查询
    public static final int SelectOrderNotice = 202009;//公告/订单逻辑
    // 登录注册相关接口
    public static final int SetUserPWDForVerificationChangePassword = 201003;//验证账户  密码重置
    public static final int ValidRZInfo = 200011;
    // 手机端相关接口
    public static final int SendCheckCodeMessagPhone = 200001;//发送短信到服务器，由服务器发送到客户端
    public static final int CheckInviteCodePhone = 200003;//检查邀请码是否存储,并返回ID
    public static final int SumbitUserRegisterInfo = 200002;//手机注册信息提交
    public static final int AddressSelectList = 207002;//地址列表获取
    public static final int GetPartListByProducCode = 207003;//商品替代材料
    public static final int AddTaxIdInfoPhone = 207037; //增加税号信息
    public static final int SetTaxIdInfo = 207036; //  修改税号信息
    public static final int GetTaxIdInfoByTaxIdInfoID = 207035;//  通过税号Id查询信息
    //增加品牌信息
    public static final int AddBrandPhone = 207042;
    public static final int SetBrand = 207041;
    public static final int GetBrandByBrandID = 207040;//品牌信息获取
    public static final int AddPartPhone = 207008;//商品替代材料维护添加一条信息
    public static final int SetPart = 207011;  //商品替代材料修改-手机
    public static final int GetPartByPartID = 207010;//商品替代材料-Code获取信息-手机
    public static final int GetTaxIdInfoListBySearch = 207005;//查询税号信息列表

    public static final int CheckExchangeChooseData = 202011;//注册方式自动选择
    public static final int AddUserMyselfReceiveExchangeData = 202012;//注册信息提交到后台，自动分账
    /**
     * Six consecutive codes, 0x834 to 0x839, which are 2100 to 2105 in decimal and so do not
     * collide with the six-digit request codes.
     */
    public static final int ADD_WHAT = 0x834;   //增加
    public static final int UPDATE_WHAT = 0x835; //更新
    public static final int DELETE_WHAT = 0x836; //删除
    public static final int DETAIL_WHAT = 0x837; //详情
    public static final int APPROVE_WHAT = 0x838; //审批
    public static final int GET_LIST_WHAT = 0x839; //获取列表

    //=> 驳回
    public static final int ApproveOnePhone = 205004;
    //产品品类产品
    public static final int AddProductCategoryPhone = 204001;

    //删除,品类维护,个人绑定的公司产品品类
    public static final int DeleteProductCategoryList = 204003;
    /****************************
     * 客户跟踪
     **********************************/
    //客户跟踪相关，增加
    public static final int CustVendFollowInsert = 202100;
    /*客户跟踪-单笔删除*/
    public static final int CustVendFollowDeleteOnePhone = 202102;
    /*客户跟踪-Entity*/
    public static final int CustVendFollowEntity = 202105;
    //客户跟踪，获取回复清单
    public static final int GetCustVendFollowReplyListPhone = 202106;
    /*客户联络才列表获取*/
    public static final int CustVendFollowSelectList = 202104;

    //根据公司名查询公司信息
    public static final int GetVendorListByConditionPhone = 202107;
    //删除供应商列表
    public static final int DeleteVendorCategoryList = 207049;
    //购方 客户删除
    public static final int DeleteCustomerCategoryList = 207050;
    //波动属性删除
    public static final int DeleteLocationInfoList = 207051;
    //波动属性的增加
    public static final int AddCustAdFilePhone = 209101;
    //根据平台ID查询平台属性
    public static final int GetCustAdFileByPlatID = 209011;

    //获取邀请码
    public static final int SelectInviteCode = 209008;

    //获取渠道号
    public static final int GetPhoneVersionMessage = 209001;
    //倒计时
    public static final int Delay = 209002;
    //秒针
    public static final int Countdown = 209003;
    //图片数据
    public static final int Upload = 209004;
    //启动页面图片资源的更新
    public static final int FlashAdapter = 209005;
    //根据id获取图片信息
    public static final int GetCustAdFileByCustAdFileID = 209006;
    //收付的获取
    public static final int CashOrPay = 203026;
    //收付款删除接口
    public static final int CastPayDelete = 203006;
    //资金信息的更新
    public static final int CashUpdate = 203027;

    /*order*/
    //申请单据列表获取
    public static final int GetSysBillFlowList = 301001;
    //申请单据的上层单据获取
    public static final int GetUpperOrderPC = 301002;
    //获取下层单据的服务
    public static final int GetNextOrderLinePhone = 301003;
    //单据审批服务
    public static final int BillApprovedCenter = 209014;

}
