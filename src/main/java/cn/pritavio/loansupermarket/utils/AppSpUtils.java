/*
 * Keeps app state in one private SharedPreferences file through a lazily created singleton, and
 * uses Gson to turn login data and the lists of rates, product ids and base URLs into JSON
 * strings. Every write uses apply(), so the change is visible in memory at once and reaches disk
 * in the background. The JSON readers treat an empty entry as absent and return null; on a parse
 * error they also overwrite the key with an empty string. The registered-product ids form a
 * 24-hour tally: addRegisterCount adds an id and stamps the time, clearRegisterCount resets both
 * once a day has passed, and exitPrompt turns the count into the exit message.
 */
package cn.pritavio.loansupermarket.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.pritavio.loansupermarket.R;
import cn.pritavio.loansupermarket.entity.LoginData;
import cn.pritavio.loansupermarket.entity.ProductRate;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.third.Utils;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class AppSpUtils {
    /**
     * Name of the preferences file; every key below is stored in it, so renaming it loses all
     * saved values.
     */
    private static final String PREFERENCE_NAME = "pritavio-msyq";
    private static final String APK_PACKAGE_NAME = "package";
    private static final String KEY_LOGIN_DATA ="loginData" ;
    private static final String PRODUCT_RATE = "product_rate";
    private static final String PRODUCT_REGISTER_ID = "product_register_id";
    private static final String KEY_USER_INFO = "userInfo";
    private static final String CURRENT_BASE_URL = "current_base_url";
    private static final String KEY_ENV_TYPE = "envType";
    private static final String IS_FIRST_OPEN_APP = "is_first_open_app";
    private static final String IS_TRIAL_MODE = "is_trial_mode";
    private static final String REGISTER_COUNT = "register_count";
    private static final String SYSTEM_TIME = "system_time";
    private static final String BASE_URLS = "base_urls";
    //一天的时间的毫秒数
    private static final long oneDayTime = 24*3600*1000;

    private SharedPreferences sp;
    private final Gson gson;
    /**
     * Kept for the whole process once created; getInstance guards its creation with a
     * double-checked lock.
     */
    private static AppSpUtils instance;
    private Location location;

    private AppSpUtils() {
        // Utils.getContext() must already return a context when getInstance is first called,
        // because the preferences are opened here.
        sp = Utils.getContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        gson = new Gson();
    }

    public static AppSpUtils getInstance() {
        if (instance == null) {
            synchronized (AppSpUtils.class) {
                if (instance == null) {
                    instance = new AppSpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * 缓存登录信息
     */
    public void  cacheLoginData(@NonNull LoginData loginData){
        String json = gson.toJson(loginData);
        sp.edit().putString(KEY_LOGIN_DATA,json).apply();
    }

    /**
     * 获取登录信息
     */
    public LoginData getLoginData(){
        // The empty default lets the single TextUtils.isEmpty check cover both a key that was
        // never saved and one that was cleared.
        String json = sp.getString(KEY_LOGIN_DATA, "");
        LoginData loginData = null;
        if (!TextUtils.isEmpty(json)) {
            try{
                loginData = gson.fromJson(json, LoginData.class);
            }catch (Exception e){
                // A stored value that no longer parses into LoginData is wiped, so later calls
                // skip parsing and isLogin reports false.
                sp.edit().putString(KEY_LOGIN_DATA,"").apply();
            }

        }
        return loginData;
    }

    /**
     * 清除登录信息
     */
    public void clearLoginData() {
        // Writes an empty string instead of removing the key; getLoginData treats that as no
        // login.
        sp.edit().putString(KEY_LOGIN_DATA,"").apply();
    }

    /**
     * 判断是否登录
     */
    public boolean isLogin(){
        return getLoginData()!=null;
    }

    /**
     * 缓存产品包名
     */
    public void setProductPackageName(int productId,String packageName){
        // The key is the prefix plus the id, so product 12 is stored under "package12" and each
        // product gets its own entry.
        sp.edit().putString(APK_PACKAGE_NAME+productId,packageName).apply();
    }

    /**
     * 获取缓存中的产品包名
     */
   public String getProductPackageName(int productId){
        // Returns null when no package name was cached for this product.
        return sp.getString(APK_PACKAGE_NAME+productId,null);
    }

    /**
     * 获取本地缓存的费率集合
     */
    public List<ProductRate> getProductRateList(){
        List<ProductRate> list = null;
        String json = sp.getString(PRODUCT_RATE,"");
        try {
            // There is no emptiness check here: Gson returns null for the empty default, so
            // callers get null, not an empty list, when nothing is cached.
            list = gson.fromJson(json,new TypeToken<List<ProductRate>>(){}.getType());
        }catch (Exception e){
            sp.edit().putString(PRODUCT_RATE,"").apply();
        }
        return list;
    }

    /**
     * 缓存费率集合信息
     */
    public void  cashProductRateList(List<ProductRate> list) {
        String json = gson.toJson(list);
        sp.edit().putString(PRODUCT_RATE,json).apply();
    }

    /**
     * 获取本地缓存的正在注册的产品id集合
     */
    public List<String> getProductRegister(){
        List<String> list = null;
        String json = sp.getString(PRODUCT_REGISTER_ID,"");
        try {
           list = gson.fromJson(json,new TypeToken<List<String>>(){}.getType());
        }catch (Exception e){
            sp.edit().putString(PRODUCT_REGISTER_ID,"").apply();
        }

        return list;
    }

    /**
     * 缓存用户正在注册的产品id集合信息
     */
    public void  cashProductRegister(List<String> list) {
        String json = gson.toJson(list);
        sp.edit().putString(PRODUCT_REGISTER_ID,json).apply();
    }

    /**
     * 获取服务端环境类型
     */
    public int getEnvType(){
        // Returns 1 until setEnvType stores a value.
        return sp.getInt(KEY_ENV_TYPE, 1);
    }

    /**
     * 设置服务端环境类型
     */
    public void setEnvType(int envType){
        sp.edit().putInt(KEY_ENV_TYPE, envType).apply();
    }

    /**
     * 判断是不是第一次打开app
     */
    public boolean isFirstOpenApp(){
        // Stays true until openFirstApp writes false.
        return sp.getBoolean(IS_FIRST_OPEN_APP, true);
    }

    /**
     * 标识app已经被开过
     */
    public void openFirstApp(){
        sp.edit().putBoolean(IS_FIRST_OPEN_APP, false).apply();
    }

    /**
     * 判断是否是试用模式
     */
    public boolean isTrialMode(){
        return sp.getBoolean(IS_TRIAL_MODE, false);
    }

    public void putTrailMode(Boolean isTrialMode){
        // isTrialMode is unboxed for putBoolean, so it must not be null.
        sp.edit().putBoolean(IS_TRIAL_MODE,isTrialMode).apply();
    }


    /**
     * 缓存最近24小时的一个用户申请的产品个数
     */
    public void addRegisterCount(String id){
        // Ids are kept as a JSON list of distinct strings. Adding an id that is already present
        // leaves the count unchanged, but the timestamp below is still refreshed.
        List<String> list = getProductIds();
        if (list==null){
            list = new ArrayList<>();
        }
        if (!list.contains(id)){
            list.add(id);
        }
        String json = gson.toJson(list);
        sp.edit().putString(REGISTER_COUNT, json).apply();
        // The saved time is that of the latest add, so the one-day window in clearRegisterCount
        // runs from the newest registration, not the first.
        sp.edit().putLong(SYSTEM_TIME, System.currentTimeMillis()).apply();
    }


    /**
     * Shared reader for addRegisterCount and getRegisterCount; an unparsable list is reset to an
     * empty string.
     */
    private List<String> getProductIds(){
        List<String> list = null;
        String json = sp.getString(REGISTER_COUNT,"");
        try {
            list = gson.fromJson(json,new TypeToken<List<String>>(){}.getType());
        }catch (Exception e){
            sp.edit().putString(REGISTER_COUNT,"").apply();
        }
        return list;
    }

    /**
     * 获取缓存的已申请产品个数
     * @return 已申请产品的个数，没有缓存时为0
     */
    public int getRegisterCount(){
        List<String> list = getProductIds();
        // An empty or unparsable entry counts as 0 products.
        if (list == null) return 0;
        else return list.size();
    }

    /**
     * 最近一次注册距离现在超过一天时清空产品个数
     */
    public void clearRegisterCount() {
        long lastTime = sp.getLong(SYSTEM_TIME,0);
        // oneDayTime is 86,400,000 ms. After an add at 10:00, a call at 09:59 the next day keeps
        // the list and a call at 10:00 clears it. When no time was saved, lastTime is 0, so the
        // difference always exceeds a day and the list is cleared.
        if ((System.currentTimeMillis() - lastTime) >= oneDayTime) {
            sp.edit().putString(REGISTER_COUNT, "").apply();
            sp.edit().putLong(SYSTEM_TIME, 0).apply();
        }
    }


    /**
     * 获取app退出时候的提示语
     */
    public String exitPrompt(Context activity){
        String prompt = "";
        int count = getRegisterCount();
        // Counts from 1 to 4 give 20 points per product, so 3 products gives 60%. A count of 5 or
        // more matches neither branch and returns the empty string.
        if (count < 5 && count > 0){
            StringBuilder sb = new StringBuilder();
            sb.append("您只申请了").append(count).append("个产品，下款率只有")
                    .append(count * 20)
                    .append("% ,")
                    .append("连续申请5家产品，下款率高达99%，确定要退出？");
            prompt = sb.toString();
        }else  if (count==0){
            // With no registered products, the message comes from the string resource instead.
            prompt =activity.getString(R.string.exit_prompt);
        }
        return prompt;
    }

    public void addUrls(String url){
        List<String> urls = getUrls();
        if (urls == null){
            urls = new ArrayList<>();
        }
        // Duplicate URLs are skipped, so the list holds each URL once in the order it was first
        // added.
        if (!urls.contains(url)){
            urls.add(url);
        }
        String json = gson.toJson(urls);
        sp.edit().putString(BASE_URLS, json).apply();
    }

    public List<String> getUrls(){
        List<String> list = null;
        String json = sp.getString(BASE_URLS,"");
        try {
            list = gson.fromJson(json,new TypeToken<List<String>>(){}.getType());
        }catch (Exception e){
            sp.edit().putString(BASE_URLS,"").apply();
        }
        return list;

    }

    public void resetCurrentBaseUrl(String url){
        sp.edit().putString(CURRENT_BASE_URL, url).apply();
        // The URL is also registered with RetrofitUrlManager under the domain name "base", so it
        // applies in the running process as well as being saved.
        RetrofitUrlManager.getInstance().putDomain("base", url);
    }

    public String getCurrentBaseUrl(){
        // Falls back to a built-in default URL until resetCurrentBaseUrl is called.
        return  sp.getString(CURRENT_BASE_URL, "https://api.sample-lending.example");
    }

}
