/*
 * Parses the JSON extra payload attached to push notifications and holds the key names that
 * receivers and screens share. clickJump turns a tapped notification into a HomeTabActivity launch
 * carrying type, landing id and optional rate and number. eventBus turns a shown product
 * notification that has a rate or number into an AppProductDialogBean posted on the simple
 * EventBus. Both methods return silently on empty input, on a missing type or landing key, or when
 * the user is not logged in, and both print and swallow JSONException.
 */
package cn.pritavio.loansupermarket.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.pritavio.loansupermarket.entity.AppProductDialogBean;
import cn.pritavio.loansupermarket.mvp.ui.activity.HomeTabActivity;
import cn.pritavio.loansupermarket.utils.AppSpUtils;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class PushExtraConstants {
    private static final String TAG = PushExtraConstants.class.getSimpleName();
    public static final String EX_TYPE = "notify_type";
    public static final String EX_LAND_ID = "land_id";
    public static final String PUSH_TYPE_PRODUCT = "notify_product";
    public static final String PUSH_TYPE_URL = "notify_url";
    public static final String PUSH_TYPE_TOPIC = "notify_topic";
    public static final String LOAN_MONEY_RATE = "loanMoney_rate";
    public static final String LOAN_MONEY_NUMBER = "loanMoney_number";


    public static void clickJump(Context context ,String extraString){
        Log.d(TAG,extraString);
        if (!TextUtils.isEmpty(extraString)) {
            try {
                JSONObject jsonObject = new JSONObject(extraString);
                // Both keys are required, so a payload missing either is ignored.
                if (jsonObject.has(EX_TYPE) && jsonObject.has(EX_LAND_ID)) {
                    if (AppSpUtils.getInstance().isLogin()){
                        String pType = jsonObject.getString(EX_TYPE);
                        String landId = jsonObject.getString(EX_LAND_ID);
                        String rate = "";
                        String number = "";
                        // Rate and number are read only when both keys exist; otherwise both stay
                        // empty strings.
                        if (jsonObject.has(LOAN_MONEY_RATE) && jsonObject.has(LOAN_MONEY_NUMBER)){
                            rate = jsonObject.getString(LOAN_MONEY_RATE);
                            number = jsonObject.getString(LOAN_MONEY_NUMBER);
                        }
                        Intent intent = new Intent(context, HomeTabActivity.class);
                        intent.putExtra("type", pType);
                        intent.putExtra("landId", landId);
                        // The two extras are added together when either is non-empty, e.g. rate
                        // "0.5" with number "" puts both.
                        if (!TextUtils.isEmpty(rate)||!TextUtils.isEmpty(number)){
                            intent.putExtra("rate",rate);
                            intent.putExtra("number",number);
                        }
                        // NEW_TASK is needed to start an activity from a non-activity context such
                        // as a receiver, and CLEAR_TOP reuses an existing HomeTabActivity by
                        // removing the activities above it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(intent);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void eventBus(Context context,String extraString){
        Log.d(TAG,extraString);
        if (!TextUtils.isEmpty(extraString)) {
            try {
                JSONObject jsonObject = new JSONObject(extraString);
                if (jsonObject.has(EX_TYPE) && jsonObject.has(EX_LAND_ID)) {
                    if (AppSpUtils.getInstance().isLogin()){
                        String pType = jsonObject.getString(EX_TYPE);
                        String landId = jsonObject.getString(EX_LAND_ID);
                        // Unlike clickJump, these reads are unguarded, so a payload lacking either
                        // key throws JSONException and the catch block ensures no event is posted.
                        String rate = jsonObject.getString(PushExtraConstants.LOAN_MONEY_RATE);
                        String number = jsonObject.getString(PushExtraConstants.LOAN_MONEY_NUMBER);
                        // Only a product push with a rate or a number posts the event.
                        if (TextUtils.equals(PUSH_TYPE_PRODUCT,pType)&&(!TextUtils.isEmpty(rate) || !TextUtils.isEmpty(number))){
                            AppProductDialogBean dialogBean = new AppProductDialogBean(landId,rate,number);
                            // Any subscriber to AppProductDialogBean on the default EventBus
                            // receives landId, rate and number.
                            EventBus.getDefault().post(dialogBean);
                        }
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }



}
