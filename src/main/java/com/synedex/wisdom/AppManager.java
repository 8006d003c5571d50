/*
 * Holds app-wide helpers for a vehicle business app: turning menu codes into names, icons and web
 * pages, routing backlog items to a web page or a review activity, checking for app updates, and
 * caching per-account function lists. Static methods are stateless lookups and launchers; the one
 * shared instance keeps lazily filled caches of visible and regular functions, the login string,
 * and version info. Function lists live both in memory and in PreferenceStore, under keys that
 * prefix the stored "account" value. Readers fill the memory cache from storage on first use, and
 * writers replace both. onDestroy and reset drop the instance so the next getInstance starts with
 * empty caches.
 */
package com.synedex.wisdom;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.synedex.wisdom.app.MyApplication;
import com.synedex.wisdom.app.AppConfig;
import com.synedex.wisdom.app.util.LoginPermissions;
import com.synedex.wisdom.app.util.RegexMatcher;
import com.synedex.wisdom.app.util.LoadingTransformer;
import com.synedex.wisdom.app.util.PreferenceStore;
import com.synedex.wisdom.app.util.AppUtils;
import com.synedex.wisdom.db.dao.LoginResourceBeanDao;
import com.synedex.wisdom.mvp.model.api.VehicleApi;
import com.synedex.wisdom.mvp.model.entity.BacklogItem;
import com.synedex.wisdom.mvp.model.entity.BaseResponse;
import com.synedex.wisdom.mvp.model.entity.FunctionItem;
import com.synedex.wisdom.mvp.model.entity.IManager;
import com.synedex.wisdom.mvp.model.entity.VersionBean;
import com.synedex.wisdom.mvp.model.entity.mine.LoginResourceBean;
import com.synedex.wisdom.mvp.ui.activity.BusinessModuleBrowserActivity;
import com.synedex.wisdom.mvp.ui.activity.LoginActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleAnnualAuditAuthActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleInstockAuthActivity;
import com.synedex.wisdom.mvp.ui.activity.VehiclePrepareAuthActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleRansomAuthActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleRecycleAuthActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleReturnAuthActivity;
import com.synedex.wisdom.mvp.ui.activity.VehicleTransferAuditActivity;
import com.synedex.wisdom.mvp.ui.dialog.CheckUpdateDialog;
import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.IView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Single shared manager; its instance state is reached only through getInstance, while the static
 * helpers need no instance.
 */
public class AppManager implements IManager {
    /**
     * Created lazily by getInstance and set back to null by onDestroy and reset, so a later call
     * builds a new manager.
     */
    private static AppManager instance;
    /**
     * Width and height in pixels, filled on the first getScreenSize call and reused until
     * onDestroy or reset clears it.
     */
    private static int[] screenSize = null;

    /**
     * In-memory copy of the visible function list; empty means "not loaded yet", so
     * getVisibleFunctions rebuilds it from storage and the database.
     */
    private List<FunctionItem> visibleFunctions = new ArrayList<>();

    /**
     * Last update dialog created by checkUpdate, kept so a later check or dismissUpdateDialog can
     * close it.
     */
    private CheckUpdateDialog updateDialog;
    /**
     * Login string cached from PreferenceStore by getLoginBean; cleared only by reset.
     */
    private String loginBean;
    //常用功能
    private List<FunctionItem> regularFunctionItems = new ArrayList<>();
    /**
     * Cached by getVersionName; null means not yet read.
     */
    String versionName;
    /**
     * Integer.MIN_VALUE marks "not yet read", so getVersionCode queries the package manager only
     * until one lookup succeeds.
     */
    int versionCode = Integer.MIN_VALUE;

    private AppManager() {
    }

    /**
     * Double-checked lock: the outer null test skips locking on the common path, and the inner
     * test stops two threads that both passed the outer test from building two managers.
     */
    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * Maps a menu code to a display name, mostly from string resources. Codes not listed fall
     * through to the fixed "无对应名称" text. menuCode must not be null, because a switch on a null
     * String throws NullPointerException.
     */
    public static String getMenuName(String menuCode) {
        switch (menuCode) {
            case "cbs:biz:queryBizPage":
                //业务管理
                return MyApplication.getInstance().getResources().getString(R.string.business_list_tip);
            case "vehicle:centre:selectPage:menu":
                return MyApplication.getInstance().getResources().getString(R.string.inventory_tip);
            case "AREA_INVENTORY_LIST":
                return MyApplication.getInstance().getResources().getString(R.string.area_inventory_list);
            case "DEPLOY_LIST":
                return MyApplication.getInstance().getResources().getString(R.string.deploy_tip);
            case "vehicle:purchasing:management:menu":
                return MyApplication.getInstance().getResources().getString(R.string.vehicle_purchase);
            case "vehicle:model:selectByPage:menu":
                return MyApplication.getInstance().getResources().getString(R.string.car_model);
            case "vehicle:brand:selectByPage:menu":
                return MyApplication.getInstance().getResources().getString(R.string.vehicle_brand);
            case "vehicle:series:selectByPage:menu":
                return MyApplication.getInstance().getResources().getString(R.string.vehicle_series);
            case "back_log":
                //待办
                return MyApplication.getInstance().getResources().getString(R.string.backlog_tip);
            case "vehicle:loan:selectPage:menu":
                //借车列表
                return MyApplication.getInstance().getResources().getString(R.string.borrowed_list);
            case "vehicle:remit:selectPage:menu":
                //车辆汇款
                return MyApplication.getInstance().getResources().getString(R.string.remittance_list);
            case "vehicle:supplier:selectByPage:menu":
                //供应商管理
                return MyApplication.getInstance().getResources().getString(R.string.provider_list);
            case "cbs:biz:exportBiz:menu":
                //售后管理
                return "售后管理";
            case "vehicle:gps:selectPage:menu":
                //GPS管理
                return "GPS管理";
            case "vehicle:annual:audit:menu":
                //车辆年审
                return "车辆年审";
        }
        return "无对应名称";
    }

    /**
     * Routes a backlog item by its business name. The three named kinds open a web page built from
     * the domain host and the item's applyNo. Any other name goes to jumpToAuthActivity. For
     * example, with applyNo "P1", a "采购申请" item opens host + "/purchase-list?purchaseNo=P1".
     */
    public static void jumpToBacklog(Context context, BacklogItem backlogItem) {
        String url;
        if ("业务管理".equals(backlogItem.getBizName())) {
            //业务
            timber.log.Timber.i(" 跳转业务 " + backlogItem);
            String applyNo = backlogItem.getApplyNo();
            if (!TextUtils.isEmpty(applyNo)) {
                url = AppConfig.getInstance().getDomainHost() + "/?applyNo=%s";
                openUrl(context, String.format(url, applyNo));
                return;
            }

        } else if ("采购申请".equals(backlogItem.getBizName())) {
            //采购
            if (!LoginPermissions.getInstance().hasPermission("vehicle:purchasing:management:menu")) {
                // Without the purchasing permission the tap is ignored silently, with no toast and
                // no log.
                return;
            }
            timber.log.Timber.i(" 跳转采购申请 " + backlogItem);
            String applyNo = backlogItem.getApplyNo();
            if (!TextUtils.isEmpty(applyNo)) {
                url = AppConfig.getInstance().getDomainHost() + "/purchase-list?purchaseNo=%s";
                openUrl(context, String.format(url, applyNo));
                return;
            }

        } else if ("上牌申请".equals(backlogItem.getBizName())) {
            //上牌
            if (!LoginPermissions.getInstance().hasPermission("vehicle:purchasing:management:menu")) {
                return;
            }
            timber.log.Timber.i(" 跳转上牌申请 " + backlogItem);
            String applyNo = backlogItem.getApplyNo();
            if (!TextUtils.isEmpty(applyNo)) {
                url = AppConfig.getInstance().getDomainHost() + "/car-license-apply-list?snNo=%s";
                openUrl(context, String.format(url, applyNo));
                return;
            }

        } else {
            jumpToAuthActivity(context, backlogItem);
            return;
        }
        // Reached only when a named business kind had an empty applyNo: the branches above return
        // after opening a page, so this falls through to the empty-number toast.
        com.jess.arms.utils.ArmsUtils.makeText(context, " applyId 为空 ");
        timber.log.Timber.e(" applyNo 为空无法跳转网页");
    }

    /**
     * Opens the in-app browser activity with the full url passed as the "url" extra.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(context, BusinessModuleBrowserActivity.class);
        intent.putExtra("url", url);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /***
     *
     * @param menuCode 按钮标志位
     * @param url 网页地址的查询参数
     * **/
    public static void enterModule(Context context, String menuCode, String url) {
        // Only four codes have a page path; every other code shows a "not developed" toast and
        // returns. The url argument is a query string without the leading '?', for example "a=1"
        // with the loan code giving host + "/loan-list?a=1". menuCode must not be null.
        String enterUrl = null;
        switch (menuCode) {
            case "cbs:biz:queryBizPage":
                //业务管理 网页地址
                enterUrl = "/";
                break;
            case "vehicle:purchasing:management:menu":
                //车辆采购 网页
                enterUrl = "/purchase-list";
                break;
            case "vehicle:loan:selectPage:menu":
                //借车列表
                enterUrl = "/loan-list";
                break;
            case "vehicle:remit:selectPage:menu":
                //车辆汇款 网页
                enterUrl = "/remittance-list";
                break;
            // Unlisted codes stop here, so the browser is never opened for them.
            default:
                com.jess.arms.utils.ArmsUtils.makeText(context, "待开发，仅测试显示");
                return;
        }
        if (!TextUtils.isEmpty(enterUrl)) {
            // The '?' is added only when a query was passed, so an empty url gives just host +
            // path.
            enterUrl = AppConfig.getInstance().getDomainHost() + enterUrl + (TextUtils.isEmpty(url) ? "" : "?" + url);
            timber.log.Timber.i("enterFunctionHtml : " + enterUrl);
            Intent intent = new Intent(context, BusinessModuleBrowserActivity.class);
            intent.putExtra("url", enterUrl);
            com.jess.arms.utils.ArmsUtils.startActivity(intent);
        } else {
            com.jess.arms.utils.ArmsUtils.makeText(context, "跳转的业务无对应url");
            timber.log.Timber.e(" enterModule enterUrl is null 跳转的业务无对应url");
        }


    }


    /**
     * Same as the two-argument form with showTip true, so an up-to-date result also shows a toast.
     */
    public void checkUpdate(FragmentActivity context) {
        checkUpdate(context, true);
    }

    /**
     * 检查app版本更新
     **/
    public void checkUpdate(FragmentActivity context, boolean showTip) {
        // The request chain reads the activity through this soft reference. Every get() below may
        // return null once the activity has been collected. The loading transformer casts it to
        // IView, so the activity passed in must implement IView.
        final SoftReference<FragmentActivity> activityReference = new SoftReference<>(context);
        // The version request runs on the io scheduler and delivers on the main thread. Errors go
        // to the app's rxErrorHandler; a response that is not successful is dropped without any
        // message.
        com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activityReference.get())
                .repositoryManager()
                .obtainRetrofitService(VehicleApi.class)
                .getVersionConfig()
                .compose(LoadingTransformer.withLoading((IView) activityReference.get()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<VersionBean>>(com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(activityReference.get()).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse<VersionBean> baseResponse) {
                        if (baseResponse.isSuccess()) {
                            VersionBean versionBean = baseResponse.getData();
                            // Any dialog still open from an earlier check is closed before it is
                            // replaced, so only one update dialog shows at a time.
                            if (updateDialog != null && updateDialog.isShowing()) {
                                updateDialog.dismiss();
                            }
                            updateDialog = new CheckUpdateDialog(activityReference.get(), versionBean);
                            // An update is offered only when the server code is strictly greater
                            // than the installed one. For example, server 12 against local 12
                            // takes the "already latest" branch.
                            if (versionBean.getVersionCode() > getVersionCode()) {
                                // The dialog is not shown into a finishing or collected activity.
                                // It is still created and stored, so dismissUpdateDialog can reach
                                // it.
                                if (activityReference.get() != null && !activityReference.get().isFinishing()) {
                                    timber.log.Timber.i(" checkUpdateDialog show ");
                                    updateDialog.show();
                                }
                            } else {
                                // showTip only controls the toast; the log line below is written
                                // either way.
                                if (showTip) {
                                    com.jess.arms.utils.ArmsUtils.makeText(activityReference.get(), "当前已是最新版本");
                                }
                                timber.log.Timber.i("当前已是最新版本");
                            }
                        }
                    }
                });
    }

    /**
     * Replaces the in-memory list and stores it as JSON under account + "visible_functions". The
     * stored copy is the one later merged against permissions in getVisibleFunctions.
     */
    public void saveVisibleFunctions(List<FunctionItem> visibleFunctions) {
        this.visibleFunctions.clear();
        this.visibleFunctions.addAll(visibleFunctions);
        Gson gson = new Gson();
        String visibleFunctionsStr = gson.toJson(visibleFunctions);
        // The key depends on the current "account" value, so each account keeps its own list;
        // storing before an account is set writes under the bare suffix.
        PreferenceStore.getInstance().putString(PreferenceStore.getInstance().getString("account") + "visible_functions", visibleFunctionsStr);
    }

    /**
     * 首页常用功能本地保存
     */
    public void saveRegularFunctionItems(List<FunctionItem> regularFunctionItem) {
        // Same memory-plus-storage write as saveVisibleFunctions, keyed by account +
        // "regular_function_items".
        this.regularFunctionItems.clear();
        this.regularFunctionItems.addAll(regularFunctionItem);
        Gson gson = new Gson();
        String visibleregularFunctionItemsStr = gson.toJson(regularFunctionItem);
        PreferenceStore.getInstance().putString(PreferenceStore.getInstance().getString("account") + "regular_function_items", visibleregularFunctionItemsStr);
    }

    /**
     * 获取功能id code
     **/
    public static String[] getFunctionIdentifiers() {
        // Eleven function codes used as the filter for visible functions. A new array is built on
        // each call, so callers may change it. "cbs:biz:queryBizPage" and "back_log" are not in
        // the list.
        String[] allFunctions = new String[]{"vehicle:centre:selectPage:menu", "vehicle:purchasing:management:menu", "vehicle:model:selectByPage:menu", "vehicle:brand:selectByPage:menu", "vehicle:series:selectByPage:menu",
                "vehicle:loan:selectPage:menu", "vehicle:remit:selectPage:menu", "vehicle:supplier:selectByPage:menu", "cbs:biz:exportBiz:menu",
                "vehicle:gps:selectPage:menu", "vehicle:annual:audit:menu"};
        return allFunctions;
    }

    /**
     * Returns the shared cached array, so callers see the same int[2] instance and any change to
     * it affects later callers.
     */
    public static int[] getScreenSize(Context mContext) {
        // Measured once from the default display; a later rotation or size change is not picked up
        // until the cache is cleared.
        if (screenSize == null) {
            Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();

            display.getMetrics(dm);

            screenSize = new int[2];
            screenSize[0] = dm.widthPixels;
            screenSize[1] = dm.heightPixels;
        }
        return screenSize;
    }

    /**
     * Picks a drawable per menu code, with the launcher icon as the fallback for unknown codes.
     * menuCode must not be null.
     */
    public static int getMenuIcon(String menuCode) {
        // The default and the initial value are both the launcher icon, so an unmatched code
        // returns it either way.
        int icon = R.mipmap.ic_launcher;
        switch (menuCode) {
            case "cbs:biz:queryBizPage":
                //业务管理
                icon = R.drawable.ic_business_list;
                break;
            case "vehicle:centre:selectPage:menu":
                //库存管理
                icon = R.drawable.ic_inventory_enter;
                break;
            case "vehicle:purchasing:management:menu":
                //车辆采购
                icon = R.drawable.ico_vehicle_purchase;
                break;
            case "vehicle:series:selectByPage:menu":
                //车系管理
                icon = R.drawable.ico_vehicle_series;
                break;
            case "vehicle:brand:selectByPage:menu":
                //车辆品牌
                icon = R.drawable.ico_vehicle_brand;
                break;
            case "vehicle:model:selectByPage:menu":
                //车型管理
                icon = R.drawable.ico_car_model;
                break;
            case "AREA_INVENTORY_LIST":
                //区域管理
                icon = R.drawable.ic_area_inventory;
                break;
            case "DEPLOY_LIST":
                //库存调拨
                icon = R.drawable.ic_deploy;
                break;
            case "back_log":
                //待办
                icon = R.drawable.ic_backlog;
                break;
            case "vehicle:loan:selectPage:menu":
                //借车列表
                icon = R.drawable.ico_borrowed_list;
                break;
            case "vehicle:remit:selectPage:menu":
                //车辆汇款
                icon = R.drawable.ico_remittance_list;
                break;
            case "vehicle:supplier:selectByPage:menu":
                //供应商管理
                icon = R.drawable.ico_provider_list;
                break;
            case "cbs:biz:exportBiz:menu":
                //售后管理
                icon = R.drawable.icon_after_sale;
                break;
            case "vehicle:gps:selectPage:menu":
                //GPS管理
                icon = R.drawable.ic_gps_managment;
                break;
            case "vehicle:annual:audit:menu":
                icon = R.drawable.ic_vehicle_annual_audit;
                break;
            default:
                icon = R.mipmap.ic_launcher;
                break;
        }
        return icon;
    }


    /**
     * Returns a new list of eight fixed codes in this insertion order on each call, so callers may
     * change it freely.
     */
    public static List<String> getAuthCodes() {
        List<String> authCodes = new ArrayList<>();
        authCodes.add("09000003");
        authCodes.add("09000008");
        authCodes.add("09000011");
        authCodes.add("09000018");
        authCodes.add("09000017");
        authCodes.add("09000007");
        authCodes.add("09000014");
        authCodes.add("09000001");
        return authCodes;
    }

    /**
     * Chooses a review activity from a marker substring inside applyNo. The checks run in order
     * and the first match wins. An applyNo matching none of them does nothing, with no toast. The
     * item's id becomes applyId and its bizId becomes vehicleId.
     */
    private static void jumpToAuthActivity(Context context, BacklogItem backlogItem) {
        // 审核跳转
        String applyId = String.valueOf(backlogItem.getId());
        String applyNo = backlogItem.getApplyNo();
        String vehicleId = backlogItem.getBizId();
        Class cls;
        // applyNo is read without an emptiness check here, unlike the web branches of
        // jumpToBacklog.
        if (applyNo.contains("SHOUC")) {
            //收车申请
            cls = VehicleRecycleAuthActivity.class;
        } else if (applyNo.contains("TUIC")) {
            //退车申请
            cls = VehicleReturnAuthActivity.class;
        } else if (applyNo.contains("ZHENGB")) {
            //车辆整备
            cls = VehiclePrepareAuthActivity.class;
        } else if (applyNo.contains("RUK")) {
            //车辆入库
            cls = VehicleInstockAuthActivity.class;
        } else if (applyNo.contains("SHUC")) {
            //车辆赎车
            cls = VehicleRansomAuthActivity.class;
        } else if (applyNo.contains("GUOH")) {
            //车辆过户
            cls = VehicleTransferAuditActivity.class;
        } else if (applyNo.contains("NIANS")) {
            cls = VehicleAnnualAuditAuthActivity.class;
        } else {
            return;
        }
        startAuthActivity(context, applyId, vehicleId, cls);
    }

    /***
     * @param applyId 业务申请Id
     * @param vehicleId 车辆基础信息id
     * @param authClass  审核申请的activity class
     * ***/
    public static void startAuthActivity(Context context, String applyId, String vehicleId, Class authClass) {
        // vehicleId is required but applyId is not: an empty applyId is still passed through as
        // the extra.
        String message = "车辆Id为空，不能跳转";
        // Stops with a toast before building the intent, so a review screen is never opened
        // without a vehicle id.
        if (TextUtils.isEmpty(vehicleId)) {
            com.jess.arms.utils.ArmsUtils.makeText(context, message);
            return;
        }
        Intent intent = new Intent(context, authClass);
        intent.putExtra("applyId", applyId);
        intent.putExtra("vehicleId", vehicleId);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }


    /**
     * Builds one FunctionItem per database row, keeping row order. The item is named through
     * getMenuName, and the last two constructor arguments are fixed at null and false.
     */
    private List<FunctionItem> toFunctionItems(List<LoginResourceBean> loginResourceBeans) {
        List<FunctionItem> functionItems = new ArrayList<>();
        for (LoginResourceBean loginResourceBean : loginResourceBeans) {
            functionItems.add(new FunctionItem(loginResourceBean.getIdentifier(), getMenuName(loginResourceBean.getIdentifier()), null, false));
        }
        return functionItems;
    }

    /**
     * Returns a new map of three type codes to display names on each call; lookups of other codes
     * yield null.
     */
    public static Map<String, String> getCarTypeNames() {
        Map<String, String> typeNames = new HashMap<>();
        typeNames.put("09010001", "回收车");
        typeNames.put("09010002", "零采车车");
        typeNames.put("09010003", "总部集采");
        return typeNames;
    }

    public static String getFirstLetter(String sortContent) {
        char firstCharacter;
        if (TextUtils.isEmpty(sortContent)) {
            //默认分组
            firstCharacter = '#'; //默认分组
        } else {
            // Only the first char is examined, so a surrogate pair or a combining mark is judged
            // by its first unit alone.
            char firstWord = sortContent.charAt(0);
            timber.log.Timber.i(" firstWord " + firstWord);
            // Pinyin output is upper-cased before its first char is taken; the empty check guards
            // a blank conversion.
            if (Pinyin.isChinese(firstWord)) {
                String s = Pinyin.toPinyin(firstWord).toUpperCase();
                if (!TextUtils.isEmpty(s)) {
                    firstCharacter = s.charAt(0);
                } else {
                    //默认分组
                    firstCharacter = '#';
                }
            } else if (RegexMatcher.matches("[a-zA-Z0-9]", String.valueOf(firstWord))) {
                // Kept as-is here; the toUpperCase on return turns a lowercase letter into its
                // capital.
                firstCharacter = firstWord;
            } else {
                //默认分组
                firstCharacter = '#';
            }
            timber.log.Timber.i(" firstCharacter " + firstCharacter);
        }
        // '#' and digits are unchanged by toUpperCase, so only letters are affected.
        return String.valueOf(firstCharacter).toUpperCase();
    }

    /**
     * Closes the last dialog from checkUpdate, if any, whether or not it is currently showing.
     */
    public void dismissUpdateDialog() {
        timber.log.Timber.i(" dismissCheckUpDateDialog ");
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
    }

    /**
     * Reads the installed version code from the package manager once and caches it. If the lookup
     * throws, the field stays Integer.MIN_VALUE, so this call returns that value and the next call
     * tries again.
     */
    public int getVersionCode() {
        if (versionCode == Integer.MIN_VALUE) {
            try {
                Context applicationContext = MyApplication.getInstance().getApplicationContext();
                PackageManager manager = applicationContext.getPackageManager();
                PackageInfo info = manager.getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
                versionCode = info.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // A failed lookup is only printed; in checkUpdate the returned MIN_VALUE is lower
                // than any server code, so an update is offered.
                e.printStackTrace();
            }
        }
        return versionCode;
    }

    /**
     * Same lazy cache as getVersionCode, with null as the "not read" marker; a failed lookup
     * returns null and is retried next time.
     */
    public String getVersionName() {
        if (versionName == null) {
            try {
                PackageInfo info = MyApplication.getInstance().getPackageManager().getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
                versionName = info.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return versionName;
    }

    /**
     * Builds the visible list on first use from three sources: permitted resources in the
     * database, the saved list for this account, and the function code filter. The result is saved
     * and then served from memory. Later calls return a copy of the cached list, so callers cannot
     * change it.
     */
    public List<FunctionItem> getVisibleFunctions() {
        List<FunctionItem> functionItems = new ArrayList<>();
        // An empty cache also triggers a rebuild, so an account whose merged list is empty is
        // recomputed on every call.
        if (visibleFunctions == null || visibleFunctions.isEmpty()) {
            String account = PreferenceStore.getInstance().getString("account");
            String accountVisibleFunctions = PreferenceStore.getInstance().getString(account + "visible_functions");
            String[] identifiers = getFunctionIdentifiers();
            // Only login resources whose identifier is one of the fixed function codes become
            // candidates, in database order.
            List<LoginResourceBean> loginResourceBeans = MyApplication.getDaoSession().getLoginResourceBeanDao().queryBuilder()
                    .where(LoginResourceBeanDao.Properties.Identifier.in(identifiers)).list();
            functionItems = toFunctionItems(loginResourceBeans);
            // With no saved list, the permitted items are used in database order.
            if (!TextUtils.isEmpty(accountVisibleFunctions)) {
                Type listType = new TypeToken<List<FunctionItem>>() {
                }.getType();
                Gson gson = new Gson();
                List<FunctionItem> oldAccountVisibleFunctions = gson.fromJson(accountVisibleFunctions, listType);
                // allCodes ends as saved items no longer permitted. oldCodes is the saved order
                // followed by newly permitted items, and removing allCodes drops the lost ones.
                // Matching uses FunctionItem's equals and hashCode. For example, saved [B, A, X]
                // and permitted [A, B, C] give allCodes {X} and the result [B, A, C].
                LinkedHashSet<FunctionItem> allCodes = new LinkedHashSet<>(oldAccountVisibleFunctions);
                LinkedHashSet<FunctionItem> oldCodes = new LinkedHashSet<>(oldAccountVisibleFunctions);
                allCodes.removeAll(functionItems);
                oldCodes.addAll(functionItems);
                // The saved user order is kept for items still permitted, and new permissions are
                // appended at the end.
                oldCodes.removeAll(allCodes);
                functionItems = new ArrayList<>(oldCodes);
            }
            // Writes the merged list back to memory and storage, so the next call takes the cached
            // branch.
            saveVisibleFunctions(functionItems);
            return functionItems;
        } else {
            // A copy is returned so edits by the caller do not change the cache.
            return new ArrayList<FunctionItem>(visibleFunctions);
        }
    }

    /**
     * Loads the saved regular items for the current account the first time the cache is empty,
     * then returns a copy of the cache. If nothing is stored, the result is an empty list.
     */
    public List<FunctionItem> getRegularFunctionItems() {
        List<FunctionItem> regularFunctionItem = new ArrayList<>();
        if (regularFunctionItems == null || regularFunctionItems.isEmpty()) {
            String account = PreferenceStore.getInstance().getString("account");
            String accountRegularFunctionItem = PreferenceStore.getInstance().getString(account + "regular_function_items");
            Type listType = new TypeToken<List<FunctionItem>>() {
            }.getType();
            Gson gson = new Gson();
            // Gson returns null for a null or empty string, which the check below handles, so no
            // stored value leaves the cache empty.
            regularFunctionItem = gson.fromJson(accountRegularFunctionItem, listType);
            // An empty stored list leaves the cache empty, so storage is read again on the next
            // call.
            if (regularFunctionItem != null && !regularFunctionItem.isEmpty()) {
                regularFunctionItems.addAll(regularFunctionItem);
            }
        }
        // Returns a copy, never the cached list itself.
        return new ArrayList<FunctionItem>(regularFunctionItems);
    }

    /**
     * Reads "login_bean" from PreferenceStore once and then serves the cached string until reset
     * sets it back to null.
     */
    public String getLoginBean() {
        // Only null triggers a read; once any value has been cached, even an empty string, the
        // store is not read again.
        if (loginBean == null) {
            loginBean = PreferenceStore.getInstance().getString("login_bean");
        }
        return loginBean;
    }

    /**
     * 强制退出登录
     **/
    public void postForceLogout() {
        // Posting to the main looper lets this be called from any thread: the toast and the
        // activity start in forceLogout then run on the main thread.
        Handler mainHandler = new Handler(MyApplication.getInstance().getMainLooper());
        Runnable myRunnable = AppManager::forceLogout;
        // The runnable is queued rather than run at once, so the logout happens after the current
        // main-thread work, even when called on the main thread.
        mainHandler.post(myRunnable);
    }

    /**
     * Clears stored login data first, then tells the user and opens the login screen.
     */
    private static void forceLogout() {
        AppUtils.clearLoginData();
        com.jess.arms.utils.ArmsUtils.makeText(MyApplication.getInstance(), "登录失效，请重新登录");
        Intent intent = new Intent(MyApplication.getInstance(), LoginActivity.class);
        // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
        // removes the old back stack so the user cannot navigate back into logged-in screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * Writes only to the store; an already cached value in loginBean is not changed by this call.
     */
    public void saveLoginBean(String loginBean) {
        PreferenceStore.getInstance().putString("login_bean", loginBean);
    }

    @Override
    public void onDestroy() {
        // Clears the static caches so the next getInstance and getScreenSize start fresh; instance
        // fields in this object are not cleared here.
        screenSize = null;
        instance = null;
    }

    /**
     * Like onDestroy but also clears the cached login string on this object before dropping the
     * shared instance.
     */
    public void reset() {
        loginBean = null;
        screenSize = null;
        instance = null;
    }

}
