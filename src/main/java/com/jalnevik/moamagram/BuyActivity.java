/*
 * Shows the packages fetched from the server and sells them through one of two paths: an in-app
 * billing helper (IabHelper) for the store builds, or a web payment gateway (PaymentGateway) that
 * hands control back through a deep link. Execute_url loads the package list and the user's
 * switches, fills six package slots and picks the path. Each buy button reads its slot's tag and
 * then takes one of two routes. It can launch the billing flow, whose result passes through
 * onActivityResult, the purchase listener, consumpePackage and the consume listener. Or it can
 * open the gateway, whose return link onCreate verifies before calling update_score_zarinpal. Both
 * paths end by posting the purchase to the server, whose "user" reply refreshes AppState and shows
 * a success dialog; curPkg, curpriceadad, curtitle, curPrice, payload and zarinpal carry state
 * from the click to that report.
 */
package com.jalnevik.moamagram;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.widget.NestedScrollView;

import com.android.volley.toolbox.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.button.MaterialButton;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import billing.ConsumeTask;
import billing.IabHelper;
import billing.IabResult;
import billing.Purchase;
import billing.QueryInventoryTask;
import config.ServerConfig;
import payment.PaymentCallback;
import payment.PaymentGateway;
import payment.PaymentInfo;
import payment.VerificationCallback;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

public class BuyActivity extends AppCompatActivity {
    /**
     * country is set only by filtershen_on. mHelper is created by StarupBuy and nulled by
     * onDestroy, and the consume listener checks it for null so that a late callback after
     * destruction does nothing. Both listeners are built in StarupBuy and must exist before a buy
     * button launches the billing flow.
     */
    String country="IR";IabHelper mHelper;IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener;IabHelper.OnConsumeFinishedListener mConsumeFinishedListener;
    /**
     * Product ids of the six slots. LoadDetail matches the server's "id" field against them, and
     * BuyZarinpal keeps only the part after the underscore, so "MOAMAGRAM_3" becomes "3" in the
     * callback link.
     */
    static final String skuPkg1 = "MOAMAGRAM_1";static final String skuPkg2 = "MOAMAGRAM_2";
    static final String skuPkg3 = "MOAMAGRAM_3";static final String skuPkg4 = "MOAMAGRAM_4";
    static final String skuPkg5 = "MOAMAGRAM_5";static final String skuPkg6 = "MOAMAGRAM_6";
    static final int MAX_LENGTH = 50;
    static final int RC_REQUEST = 1;
    /**
     * random feeds randomString, which gives each click a fresh payload. curPkg is the chosen
     * slot's lamp count, shown in the success dialog and sent as score_buy. curpriceadad is the
     * slot's price_add, used as the gateway amount.
     */
    private SecureRandom random = new SecureRandom();String payload="";int curPkg=0;int curpriceadad=0;
    /**
     * curPrice is the displayed price text with the montyday string removed, and it is sent to the
     * server as price. curtitle becomes the gateway payment description.
     */
    String curPrice="";String curtitle="";
    /**
     * Set in Execute_url from whether the packages com.farsitel.bazaar and ir.mservices.market are
     * installed. Both stay false until a "package" key in the reply has been handled.
     */
    boolean is_bazaar=false;boolean is_myket=false;
    androidx.appcompat.app.AlertDialog alertDialog;RequestQueue rQueue;
    /**
     * ringProgressDialog is the progress layout shown while a request is in flight. Once zarinpal
     * is true, every buy button calls BuyZarinpal instead of the billing helper. Only
     * Startbuy_Zarinpal sets the flag, and only the show_bazaar "only" branch clears it.
     */
    RelativeLayout ringProgressDialog;boolean zarinpal=false;
    /**
     * alBuilder is shared by every network-error dialog, so each error handler overwrites its
     * title, message and buttons before calling create().
     */
    AlertDialog.Builder alBuilder;MyReceiver MyReceiver;

    /**
     * Returns true when the package manager knows the given package name. An absent package
     * arrives as NameNotFoundException, which becomes false.
     */
    private boolean isAppInstalled(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed ;
    }
    /**
     * Chooses the UI language before the configuration is applied. If the device language is "fa",
     * the saved "lanquge" value wins and defaults to "fa"; for any other device language the saved
     * value wins and defaults to "en". For example, a device set to "de" with nothing saved gets
     * "en". setLocale writes the choice back, so later launches read it from preferences.
     */
    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        String languageToLoad = Locale.getDefault().getLanguage(); // your language
        String main_lang="fa";
        if (languageToLoad.equals(main_lang)){
            languageToLoad = getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("lanquge",languageToLoad);
            }
        else
        {
            languageToLoad = getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("lanquge","en");
        }
        Locale locale = new Locale(languageToLoad);

        setLocale(locale,languageToLoad);
        super.applyOverrideConfiguration(overrideConfiguration);
    }
    /**
     * Saves the chosen code under the "lanquge" key with a synchronous commit, then sets the
     * locale on the current resources' configuration object.
     */
    private void setLocale(Locale locale,String languageToLoad) {

        SharedPreferences.Editor editor = getSharedPreferences("preferences", Context.MODE_PRIVATE).edit();
        editor.putString("lanquge",languageToLoad).commit();
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);
        getApplicationContext().createConfigurationContext(configuration);
    }
    /**
     * Wraps the base context before any resource is loaded, so the layout inflated in onCreate
     * already uses the chosen locale.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }
    /**
     * Makes the same language choice as applyOverrideConfiguration. It also calls
     * Locale.setDefault, which changes the default locale for the whole process, not just this
     * activity.
     */
    private Context updateBaseContextLocale(Context context) {
        // your language
        String languageToLoad = Locale.getDefault().getLanguage();
        String main_lang="fa";
        if (languageToLoad.equals(main_lang)){
            languageToLoad = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("lanquge",languageToLoad);

            
        }
        else
        {
            languageToLoad = context.getSharedPreferences("preferences", Context.MODE_PRIVATE).getString("lanquge","en");
        }
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);

        return updateResourcesLocale(context, locale);
    }

    /**
     * Works on a copy of the configuration, leaving the given context's own configuration
     * unchanged, and returns a new context whose resources use the locale.
     */
    @RequiresApi(api = 17)
    private Context updateResourcesLocale(Context context, Locale locale) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    /**
     * Changes the resources' configuration in place and returns the same context it was given.
     */
    @SuppressWarnings("deprecation")
    private Context updateResourcesLocaleLegacy(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.locale = locale;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
    /**
     * Sets up the billing helper with the given public key and builds the listeners used later.
     * Setup is asynchronous: its listener starts an inventory query on a new thread. The inventory
     * listener, posted back through a Handler, reveals the package list and hides the progress
     * layout. A SecurityException thrown while building or starting the helper switches the screen
     * to the gateway path.
     */
    private void StarupBuy(String base64EncodedPublicKey){
        try{
            mHelper = new IabHelper(this,
                    base64EncodedPublicKey);
            final IabHelper.QueryInventoryFinishedListener mReceivedInventoryListener
                    = new IabHelper.QueryInventoryFinishedListener() {
                @Override
                public void onQueryInventoryFinished(IabResult result) {
                    try {
                        Log.d(TAG, "Query inventory finished.");

                        // The package list is revealed before the result is checked, so even a
                        // failed query leaves the screen usable; the failure is only logged.
                        findViewById(R.id.shower).setVisibility(View.VISIBLE);
                        ringProgressDialog.setVisibility(View.GONE);

                        if (result.response != 0) {
                            Log.d(TAG, "Failed to query inventory: " + result);
                            return;
                        }

                        Log.d(TAG, "Query inventory was successful.");

                        Log.d(TAG, "Initial inventory query finished; enabling main UI.");
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            };

            Log.d(TAG, "Starting setup.");
            mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener()
            {
                @Override
                public void onIabSetupFinished(IabResult result)
                {
                    try{
                        Log.d(TAG, "Setup finished.");
                        // A failed setup shows fail_connect. For any title other than fail_buy or
                        // pmethod, showErrorAlert's OK button leaves the activity.
                        if (result.response != 0)
                        {
                            showErrorAlert(R.string.fail_connect,R.string.fail_message);
                            Log.d(TAG, "Problem setting up In-app Billing: " + result);
                        }
                        List<String> additionalSkuList = new ArrayList<String>();
                        additionalSkuList.add(skuPkg1);additionalSkuList.add(skuPkg2);
                        additionalSkuList.add(skuPkg3);additionalSkuList.add(skuPkg4);
                        additionalSkuList.add(skuPkg5);additionalSkuList.add(skuPkg6);
                        // query the inventory on a background thread, results come back through the handler
                        Handler handler = new Handler();
                        mHelper.checkNotDisposed();
                        mHelper.checkSetupDone("queryInventory");
                        mHelper.flagStartAsync("refresh inventory");
                        new Thread(new QueryInventoryTask(mHelper, additionalSkuList,
                                mReceivedInventoryListener, handler)).start();
                    }
                    catch (Exception ex){ex.printStackTrace();}

                }
            });
            // Called once onActivityResult hands the billing result to the helper. On success the
            // purchase goes straight to consumption; on a non-zero response the flow stops with a
            // log line only.
            mPurchaseFinishedListener
                    = new IabHelper.OnIabPurchaseFinishedListener() {
                @Override
                public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
                    try {
                        if (result.response != 0) {
                            Log.d(TAG, "Error purchasing: " + result);
                            return;
                        }

                        consumpePackage(purchase);
                    }
                    catch (Exception ex)
                    {
                        Log.e(TAG,ex.getMessage());
                    }

                }
            };

            // Runs through the Handler after ConsumeTask finishes. A zero response reports the
            // lamps to the server through update_score. Any other response hides the progress
            // layout and shows fail_buy, whose OK button only dismisses the dialog.
            mConsumeFinishedListener =
                    new IabHelper.OnConsumeFinishedListener() {

                        @Override
                        public void onConsumeFinished(IabResult result, Purchase purchase) {
                            try
                            {
                                Log.d(TAG, "Consumption finished. Purchase: " + purchase + ", result: " + result);

                                // if we were disposed of in the meantime, quit.
                                if (mHelper == null) return;

                                if (result.response == 0) {
                                    // update_score shows the progress layout again and keeps it
                                    // visible until the server answers.
                                    update_score(purchase);
                                    Log.d(TAG, "Consumption successful. Provisioning.");
                                }
                                else
                                {
                                    ringProgressDialog.setVisibility(View.GONE);
                                    showErrorAlert(R.string.fail_buy,R.string.fail_message);
                                    Log.e(TAG, "Error while consuming: " + result);
                                }
                                Log.d(TAG, "End consumption flow.");
                            }
                            catch (Exception ex)
                            {
                                Log.e(TAG,ex.getMessage());
                            }

                        }
                    };
        }
        catch (Exception ex)
        {
            // Only a SecurityException triggers the switch to the gateway path; any other setup
            // exception is printed and leaves the screen as it is.
            ex.printStackTrace();if(ex instanceof SecurityException){Startbuy_Zarinpal();}
        }
    }
    /**
     * Lets a one-shot Iterator, such as JSONObject.keys(), be used in a for-each loop.
     */
    private <T> Iterable<T> iterate(final Iterator<T> i) {
        return new IteratorIterable<T>(i);
    }
    /**
     * Compares the purchase's developer payload with the payload of the latest click. Any
     * exception, including one from a null payload on the purchase, gives false.
     */
    public boolean verifyDeveloperPayload(Purchase purchase) {
        try{
            String pl = purchase.developerPayload;
            Log.d("pl",pl);
            Log.d("payload",payload);
            if (pl.equals(payload)){return true;}
            else {
                return false;

            }
        }
        catch (Exception ex)
        {
            Log.e("getCarrotFromTitle",ex.getMessage());
            return false;
        }
    }
    /**
     * Reloads the package list and user data from url. It is called from onCreate, from onResume
     * and from the retry button of Execute_url's error dialog.
     */
    private void Refresh(){
            Execute_url(url);
        }
    /**
     * Shows the user's current score and is refreshed from AppState after every successful server
     * reply.
     */
    MaterialButton score;

    /**
     * Reports a consumed purchase to buy.php and shows the success dialog once the server answers
     * with a "user" array. The body combines three sources: the purchase (payload, sku, token),
     * the click (curPkg as score_buy, curPrice) and the user from AppState. If no phone is stored,
     * it is sent as the text "null". On a network error the dialog's retry button calls this
     * method again with the same purchase, and its other button leaves the screen.
     */
    public void update_score(final Purchase purchase) {
        ringProgressDialog.setVisibility(View.VISIBLE);
        String depUrl=ServerConfig.baseUrl+"/msn/buy.php";
        JSONObject jsonBody = new JSONObject();
        Log.d("TAGggggggggggg",  "excute url:"+depUrl);
        try {
            String user_phone= getSharedPreferences("preferences", MODE_PRIVATE).getString("phone","null");
            jsonBody.put("user_id", AppState.userId);
            jsonBody.put("phone", user_phone);
            jsonBody.put("android_id",AppState.getAndroidId(this));
            jsonBody.put("score_last", AppState.score);
            jsonBody.put("score_buy", curPkg);
            jsonBody.put("payload", purchase.developerPayload);
            jsonBody.put("sku", purchase.sku);
            jsonBody.put("price", curPrice);
            jsonBody.put("token", purchase.token);
            jsonBody.put("market", AppState.market);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (Request.Method.POST, depUrl, jsonBody, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        final JSONObject jsonObject1 = response;
                        Log.d("TAGggggggggggg",jsonObject1.toString());
                        try {

                            // Every value in the reply must be a JSON array; a non-array value
                            // throws inside the loop and ends the handling at the catch. Only the
                            // "user" key is acted on, and its first element is taken as the user
                            // object.
                            for (String x : iterate(jsonObject1.keys())) {

                                JSONArray jsonObject12=jsonObject1.getJSONArray(x);
                                if (x.equals("user"))
                                {
                                    ringProgressDialog.setVisibility(View.GONE);
                                    final JSONObject b = (JSONObject)jsonObject12.get(0);
                                    Log.d("TAGggggggggggg",  "user:"+jsonObject12.toString());
                                    AppState.setUser(BuyActivity.this, b);
                                    score.setText(""+AppState.score);
                                    showBuyAlert(curPkg);
                                }

                                }

                            }catch (Exception ex){ex.printStackTrace();}
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        try {
                            if (ServerConfig.isNetworkAvailable(BuyActivity.this)){alBuilder.setTitle(R.string.try_again_later);alBuilder.setMessage(R.string.server_is_busy);}
                            else{alBuilder.setTitle(R.string.disNet);alBuilder.setMessage(R.string.conFaild);}
                            alBuilder.setCancelable(false)
                                    .setIcon(R.drawable.problem)
                                    .setPositiveButton(R.string.beginsearch, new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, int id) {
                                            update_score(purchase);}})
                                    .setNegativeButton(R.string.exist, new DialogInterface.OnClickListener() {
                                        public void onClick(final DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            onBackPressed();
                                        }});
                            alertDialog = alBuilder.create();
                            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(final DialogInterface dialog) {
                                    try {
                                        alertDialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }}});
                            try{alertDialog.show();}
                            catch (Exception ex){}
                            Log.d("eeeeeeeeeeeeeeeee", "Error: " + error.getMessage());

                        }
                        catch (Exception ex0){ex0.printStackTrace();}
                    }
                });
        // A new RequestQueue is created on every call, so each report runs in its own queue under
        // RequestRetryPolicy.
        jsonObjectRequest.setRetryPolicy(new RequestRetryPolicy());
        rQueue = Volley.newRequestQueue(BuyActivity.this);
        rQueue.add( jsonObjectRequest);
    }
    /**
     * Switches the buy buttons to the gateway path. For stores other than "google" it also reveals
     * the package list; for "google", filtershen_on reveals it instead.
     */
    private void Startbuy_Zarinpal(){zarinpal=true;
        if(!AppState.store.equals("google")){
            findViewById(R.id.shower).setVisibility(View.VISIBLE);
            ringProgressDialog.setVisibility(View.GONE);
        }
    }
    /**
     * Fills one slot from a package object that must have price, img, lamp, price_add and title. A
     * missing or mistyped field throws, and the slot keeps its layout defaults. The tag written on
     * the price view is the only record the buy button reads later: lamp 50, price_add 20000 and
     * title "Gold" give "50@20000@Gold".
     */
    private void show_pakage(int imageId,int priceId,int btn_id,JSONObject jo)
    {
        try{
            String price=jo.getString("price");
            String img=ServerConfig.baseUrl+jo.getString("img");
            int lamp=jo.getInt("lamp");
            int price_add=jo.getInt("price_add");
            String title=jo.getString("title");
            ImageView Top = findViewById(imageId);
            // Loads the image with Glide, and if that fails, fetches it again through the Volley
            // image loader, which shows image_error both while loading and on error. Returning
            // false lets Glide continue with its own handling of the result.
            Glide.with(this).load(img).
                    listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            try {
                                VolleySingleton.getInstance(BuyActivity.this).imageLoader.get(img, ImageLoader.getImageListener(Top, R.drawable.image_error, R.drawable.image_error));
                            } catch (Exception ee0) {

                            }
                            return false;
                        }
                    }).into(Top);
            TextView tv=findViewById(priceId);
            tv.setText(price);
            String final_report=lamp+"@"+price_add+"@"+title;
            tv.setTag(final_report);
            MaterialButton buy_btn =findViewById(btn_id);
            // The button label is payment_title followed by a space and the lamp count.
            buy_btn.setText(getString(R.string.payment_title)+" "+lamp);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }
    /**
     * Routes each package object to its slot by matching "id" against the six product ids. Unknown
     * ids are skipped, and a repeated id overwrites the slot. A slot with no matching object stays
     * untagged, so a click on its buy button ends in the catch with nothing launched.
     */
    public void LoadDetail(JSONArray jsonObject1) {
        try {

            for (int j=0;j<jsonObject1.length();j++) {

                final JSONObject jo = (JSONObject)jsonObject1.get(j);
                String pkgId = jo.getString("id");
                if (pkgId.equals(skuPkg1))
                {
                    show_pakage(R.id.imageView1,R.id.txtPrice1,R.id.buyBtn1,jo);
                }
                else if (pkgId.equals(skuPkg2))
                {
                    show_pakage(R.id.imageView2,R.id.txtPrice2,R.id.buyBtn2,jo);
                }
                else if (pkgId.equals(skuPkg3))
                {
                    show_pakage(R.id.imageView3,R.id.txtPrice3,R.id.buyBtn3,jo);
                }
                else if (pkgId.equals(skuPkg4))
                {
                    show_pakage(R.id.imageView4,R.id.txtPrice4,R.id.buyBtn4,jo);
                }
                else if (pkgId.equals(skuPkg5))
                {
                    show_pakage(R.id.imageView5,R.id.txtPrice5,R.id.buyBtn5,jo);
                }
                else if (pkgId.equals(skuPkg6))
                {
                    show_pakage(R.id.imageView6,R.id.txtPrice6,R.id.buyBtn6,jo);
                }


            }

        }
        catch (Exception ggg) {
            Log.e("BuyActivity.LoadDetail",ggg.getMessage());
            ggg.printStackTrace();

        }

    }
    /**
     * Every slot handler follows the same steps. It makes a fresh payload, then splits the slot's
     * tag on "@" into lamp count, gateway amount and title, then takes the displayed price without
     * the montyday text. The tag "50@20000@Gold" gives curPkg 50, curpriceadad 20000 and curtitle
     * "Gold", and a title containing "@" keeps only its first part. Last, the zarinpal flag picks
     * the gateway or the billing flow. A non-number part throws before anything is launched.
     */
    public void btnPkg1_Click(View v){
        try{
            // The payload is regenerated before each attempt, so verifyDeveloperPayload matches
            // only the most recent click.
            payload=randomString();
            TextView tvVal=(TextView) findViewById(R.id.txtPrice1);
            String finResult=tvVal.getTag().toString();
            String[] bag_result=finResult.split("@");
            curPkg=Integer.parseInt(bag_result[0]);
            curpriceadad=Integer.parseInt(bag_result[1]);
            curtitle=bag_result[2];
            curPrice=tvVal.getText().toString().replace(getString(R.string.montyday),"");
            if(zarinpal)BuyZarinpal(skuPkg1);
            else{
                // The purchase listener gets the result after the billing screen returns through
                // onActivityResult. If StarupBuy never ran, mHelper is null and the click ends in
                // the catch.
                mHelper.launchPurchaseFlow(this, skuPkg1,
                        mPurchaseFinishedListener, payload);}
        }
        catch (Exception ex)
        {
            Log.e(TAG,ex.getMessage());
        }
    }
    /**
     * Same steps as btnPkg1_Click, applied to slot 2 (txtPrice2, skuPkg2).
     */
    public void btnPkg2_Click(View v){
        try{
            payload=randomString();
            TextView tvVal=(TextView) findViewById(R.id.txtPrice2);
            String finResult=tvVal.getTag().toString();
            String[] bag_result=finResult.split("@");
            curPkg=Integer.parseInt(bag_result[0]);
            curpriceadad=Integer.parseInt(bag_result[1]);curtitle=bag_result[2];
            curPrice=tvVal.getText().toString().replace(getString(R.string.montyday),"");
            if(zarinpal)BuyZarinpal(skuPkg2);
            else
            mHelper.launchPurchaseFlow(this, skuPkg2,
                mPurchaseFinishedListener, payload);}
        catch (Exception ex)
        {
            Log.e(TAG,ex.getMessage());
        }
    }
    /**
     * Same steps as btnPkg1_Click, applied to slot 3 (txtPrice3, skuPkg3).
     */
    public void btnPkg3_Click(View v){
        try{
            payload=randomString();
            TextView tvVal=(TextView) findViewById(R.id.txtPrice3);
            String finResult=tvVal.getTag().toString();
            String[] bag_result=finResult.split("@");
            curPkg=Integer.parseInt(bag_result[0]);
            curpriceadad=Integer.parseInt(bag_result[1]);curtitle=bag_result[2];
            curPrice=tvVal.getText().toString().replace(getString(R.string.montyday),"");
            if(zarinpal)BuyZarinpal(skuPkg3);
            else
            mHelper.launchPurchaseFlow(this, skuPkg3,
                mPurchaseFinishedListener, payload);}
        catch (Exception ex)
        {
            Log.e(TAG,ex.getMessage());
        }
    }
    /**
     * Same steps as btnPkg1_Click, applied to slot 4 (txtPrice4, skuPkg4).
     */
    public void btnPkg4_Click(View v){
        try{
            payload=randomString();
            TextView tvVal=(TextView) findViewById(R.id.txtPrice4);
            String finResult=tvVal.getTag().toString();
            String[] bag_result=finResult.split("@");
            curPkg=Integer.parseInt(bag_result[0]);
            curpriceadad=Integer.parseInt(bag_result[1]);curtitle=bag_result[2];
            curPrice=tvVal.getText().toString().replace(getString(R.string.montyday),"");
            if(zarinpal)BuyZarinpal(skuPkg4);
            else
            mHelper.launchPurchaseFlow(this, skuPkg4,
                mPurchaseFinishedListener, payload);}
        catch (Exception ex)
        {
            Log.e(TAG,ex.getMessage());
        }
    }
    /**
     * Same steps as btnPkg1_Click, applied to slot 5 (txtPrice5, skuPkg5).
     */
    public void btnPkg5_Click(View v){
        try{
            payload=randomString();
            TextView tvVal=(TextView) findViewById(R.id.txtPrice5);
            String finResult=tvVal.getTag().toString();
            String[] bag_result=finResult.split("@");
            curPkg=Integer.parseInt(bag_result[0]);
            curpriceadad=Integer.parseInt(bag_result[1]);curtitle=bag_result[2];
            curPrice=tvVal.getText().toString().replace(getString(R.string.montyday),"");
            if(zarinpal)BuyZarinpal(skuPkg5);
            else
            mHelper.launchPurchaseFlow(this, skuPkg5,
                mPurchaseFinishedListener, payload);}
        catch (Exception ex)
        {
            Log.e(TAG,ex.getMessage());
        }
    }
    /**
     * Same steps as btnPkg1_Click, applied to slot 6 (txtPrice6, skuPkg6).
     */
    public void btnPkg6_Click(View v){
        try{
            payload=randomString();
            TextView tvVal=(TextView) findViewById(R.id.txtPrice6);
            String finResult=tvVal.getTag().toString();
            String[] bag_result=finResult.split("@");
            curPkg=Integer.parseInt(bag_result[0]);
            curpriceadad=Integer.parseInt(bag_result[1]);curtitle=bag_result[2];
            curPrice=tvVal.getText().toString().replace(getString(R.string.montyday),"");
            if(zarinpal)BuyZarinpal(skuPkg6);
            else
            mHelper.launchPurchaseFlow(this, skuPkg6,
                mPurchaseFinishedListener, payload);
        }
        catch (Exception ex)
        {
            Log.e(TAG,ex.getMessage());
        }
    }
    /**
     * Wraps the single purchase in a one-element list for ConsumeTask. The Handler is created on
     * the calling thread, so the consume listener runs there. If a helper check throws, the
     * exception is logged and neither consumption nor the server report takes place.
     */
    public void consumpePackage(Purchase purchase) {
        try{
            // consume on a background thread, the listener is called through the handler
            mHelper.checkNotDisposed();
            mHelper.checkSetupDone("consume");
            List<Purchase> purchases = new ArrayList<Purchase>();
            purchases.add(purchase);
            Handler handler = new Handler();
            mHelper.flagStartAsync("consume");
            new Thread(new ConsumeTask(mHelper, purchases, mConsumeFinishedListener, handler)).start();
        }
        catch (Exception ex)
        {
            Log.e(TAG,ex.getMessage());
        }
    }
    /**
     * The consume listener's null check relies on mHelper being disposed and nulled here, so that
     * it ignores a result arriving after the activity is gone.
     */
    @Override
    public void onDestroy() {
        try{
            super.onDestroy();
            if (mHelper != null) mHelper.dispose();
            mHelper = null;
        }catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }
    /**
     * 130 random bits written in base 32, at 5 bits per digit, give at most 26 characters; leading
     * zero bits make the string shorter. If an exception occurs, the result is an empty string.
     */
    public String randomString() {
        try{
            return new BigInteger(130, random).toString(32);
        }
        catch (Exception ex)
        {
            Log.e("getCarrotFromTitle",ex.getMessage());
            return "";
        }
    }
    /**
     * The progress layout is shown first and hidden again only when the billing helper claims the
     * result. Otherwise the result goes to super.onActivityResult and the layout stays visible.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try{
            super.onActivityResult(requestCode, resultCode, data);
            ringProgressDialog.setVisibility(View.VISIBLE);
            Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
            if (mHelper.handleActivityResult(requestCode, resultCode, data)) {
                ringProgressDialog.setVisibility(View.GONE);
                Log.d(TAG, "onActivityResult handled by IABUtil.");
            }
            else
            {
                super.onActivityResult(requestCode, resultCode, data);
            }
        }
        catch (Exception ex)
        {
            Log.e(TAG,ex.getMessage());
        }

    }
    /**
     * Success dialog that names the number of lamps bought; both server-report methods pass their
     * curPkg. Only its OK button closes it, and its decor view is set right-to-left when shown.
     */
    public void showBuyAlert(int curPkg){
        try{
            AlertDialog.Builder alertDialogBuilder =new AlertDialog.Builder(BuyActivity.this,R.style.MyDialogTheme);
            alertDialogBuilder.setTitle(R.string.buy);
            alertDialogBuilder
                    .setMessage(curPkg+" "+getString(R.string.lamp)+" "+getString(R.string.succesbuy));
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setIcon(R.drawable.success);
            alertDialogBuilder.setPositiveButton(R.string.ok,new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog,int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alerDialog=alertDialogBuilder.create();
            alerDialog.setOnShowListener(new AlertDialog.OnShowListener() {
                @Override
                public void onShow( DialogInterface arg0) {
                    alerDialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                }
            });
            alerDialog.show();
        }catch (Exception ex0)
        {
            ex0.printStackTrace();
        }
    }
    /**
     * Error dialog used throughout the flow. Only the pmethod title makes it cancelable. For
     * fail_buy and pmethod, the OK button dismisses the dialog and hides the progress layout; for
     * every other title it leaves the activity through onBackPressed.
     */
    public void showErrorAlert(int titr,int mess){
        try{
            AlertDialog.Builder alertDialogBuilder =new AlertDialog.Builder(BuyActivity.this,R.style.MyDialogTheme);
            alertDialogBuilder.setTitle(titr);
            alertDialogBuilder.setMessage(mess);
            if(titr==R.string.pmethod)alertDialogBuilder.setCancelable(true);
            else alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setIcon(R.drawable.problem);
            alertDialogBuilder.setPositiveButton(R.string.justok,new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog,int id) {
                    if(titr==R.string.fail_buy||titr==R.string.pmethod){dialog.dismiss();ringProgressDialog.setVisibility(View.GONE);}
                    else  onBackPressed();
                }
            });
            AlertDialog alerDialog=alertDialogBuilder.create();
            alerDialog.setOnShowListener(new AlertDialog.OnShowListener() {
                @Override
                public void onShow( DialogInterface arg0) {
                    alerDialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                }
            });
            alerDialog.show();
        }catch (Exception ex0)
        {
            ex0.printStackTrace();
        }
    }
    /**
     * Package list endpoint used by Refresh. It is built when the field is initialised, so it
     * reads ServerConfig.baseUrl as it stands at activity construction.
     */
    String url= ServerConfig.baseUrl+"/msn/get_package.php";
    static Random generator = new Random();
    /**
     * True while a returning gateway payment is being verified and reported. It keeps onResume
     * from hiding the zbtst overlay, and the server reply clears it.
     */
    boolean tranparent_show=false;
    /**
     * Reports a gateway payment to buy.php using only its arguments. onCreate parses these from
     * the return link rather than from the click fields. sku is the bare number, so "3" is sent as
     * "MOAMAGRAM_3". The verification payload goes out as token, the user id as payload, and
     * market is fixed to "zarinpal". The error dialog's retry repeats the call with the same
     * arguments.
     */
    public void update_score_zarinpal(final String sku,final String payload,final int curPkg,final int scorelast,final String price,final int user_id) {
        String depUrl=ServerConfig.baseUrl+"/msn/buy.php";
        JSONObject jsonBody = new JSONObject();
        Log.d("TAGggggggggggg",  "excute url:"+depUrl);
        try {
            String user_phone= getSharedPreferences("preferences", MODE_PRIVATE).getString("phone","null");
            jsonBody.put("user_id", user_id);
            jsonBody.put("phone", user_phone);
            jsonBody.put("android_id",AppState.getAndroidId(this));
            jsonBody.put("score_last", scorelast);
            jsonBody.put("score_buy", curPkg);
            jsonBody.put("payload", user_id);
            jsonBody.put("sku", "MOAMAGRAM_"+sku);
            jsonBody.put("price", price);
            jsonBody.put("token", payload);
            jsonBody.put("market", "zarinpal");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (Request.Method.POST, depUrl, jsonBody, new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        final JSONObject jsonObject1 = response;
                        // Any reply, with or without a "user" array, hides the overlay and clears
                        // tranparent_show.
                        findViewById(R.id.zbtst).setVisibility(View.GONE);
                        tranparent_show=false;
                        Log.d("TAGggggggggggg",jsonObject1.toString());
                        try {

                            for (String x : iterate(jsonObject1.keys())) {

                                JSONArray jsonObject12=jsonObject1.getJSONArray(x);
                                if (x.equals("user"))
                                {
                                    ringProgressDialog.setVisibility(View.GONE);
                                    final JSONObject b = (JSONObject)jsonObject12.get(0);
                                    Log.d("TAGggggggggggg",  "user:"+jsonObject12.toString());
                                    AppState.setUser(BuyActivity.this, b);
                                    score.setText(""+AppState.score);
                                    showBuyAlert(curPkg);
                                }
                            }

                        }catch (Exception ex){ex.printStackTrace();}
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                       try {
                           if (ServerConfig.isNetworkAvailable(BuyActivity.this)){alBuilder.setTitle(R.string.try_again_later);alBuilder.setMessage(R.string.server_is_busy);}
                           else{alBuilder.setTitle(R.string.disNet);alBuilder.setMessage(R.string.conFaild);}
                           alBuilder.setCancelable(false)
                                   .setIcon(R.drawable.problem)
                                   .setPositiveButton(R.string.beginsearch, new DialogInterface.OnClickListener() {
                                       public void onClick(final DialogInterface dialog, int id) {
                                           update_score_zarinpal(sku, payload, curPkg, scorelast, price, user_id);}})
                                   .setNegativeButton(R.string.exist, new DialogInterface.OnClickListener() {
                                       public void onClick(final DialogInterface dialog, int id) {
                                           dialog.cancel();
                                           onBackPressed();
                                       }});
                           alertDialog = alBuilder.create();
                           alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                               @Override
                               public void onShow(final DialogInterface dialog) {
                                   try {
                                       alertDialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                                   } catch (Exception ex) {
                                       ex.printStackTrace();
                                   }}});
                           try{alertDialog.show();}
                           catch (Exception ex){}
                           Log.d("eeeeeeeeeeeeeeeee", "Error: " + error.getMessage());

                       }
                       catch (Exception ex0){ex0.printStackTrace();}
                    }
                });
        jsonObjectRequest.setRetryPolicy(new RequestRetryPolicy());
        rQueue = Volley.newRequestQueue(BuyActivity.this);
        rQueue.add( jsonObjectRequest);
    }
    private void BuyZarinpal(String sku){
        try{
            findViewById(R.id.zbtst).setVisibility(View.VISIBLE);
            // The gateway helper is one shared instance kept on PaymentGateway.instance and
            // created with this activity the first time it is needed.
            if (PaymentGateway.instance == null) {
                PaymentGateway.instance = new PaymentGateway(BuyActivity.this);
            }
            PaymentGateway zarinpalHelper = PaymentGateway.instance;
            PaymentInfo payment = new PaymentInfo();
            payment.merchantId = "YOUR_MERCHANT_ID";
            payment.amount = curpriceadad;
            payment.gateEnabled = false;
            payment.description = curtitle;
            // callback deep link carries sku number, package, score, user id and price in thousands
            String weurl="moabuyz://"+sku.split("_")[1]+"/"+curPkg+"/"+AppState.score+"/"+AppState.userId+"/"+(curpriceadad/1000)+"/";
            // The price part uses integer division, so 20500 also becomes 20.
            payment.callbackUrl = weurl;
            final String phone = getSharedPreferences("preferences", MODE_PRIVATE).getString("phone","null");
            // "null" is the default passed to getString, so the mobile number is set only when a
            // phone was actually stored.
            if(!phone.equals("null")) payment.mobile = phone;
            zarinpalHelper.startPayment(payment, new PaymentCallback() {
                @Override
                public void onCallbackResultPaymentRequest(int status, String authority, Uri paymentGatewayUri, Intent intent) {
                    // 100: the request was taken, so the gateway opens
                    if (status == 100) startActivity(intent);
                }
            }
            );
        }
        catch (Exception ex)
        {

        }
    }
    /**
     * Closes the screen with no transition animation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition( 0, 0);
    }
    /**
     * Used for the "google" store. The list is shown only when the device time zone is
     * Asia/Tehran; any other zone shows dcontry, whose OK button leaves the activity.
     */
    public void filtershen_on(){
        if(!TimeZone.getDefault().getID().equals("Asia/Tehran")) {
            showErrorAlert(R.string.dcontry,R.string.dmessage);
        }
        else
        {
            country="IR";
            findViewById(R.id.shower).setVisibility(View.VISIBLE);
            ringProgressDialog.setVisibility(View.GONE);
        }
    }
    /**
     * A launch carrying intent data is handled as the gateway's return link. The overlay goes up,
     * the payment is verified, and on success the link is parsed and reported. The normal setup
     * below runs in both cases, so the package list is also reloaded and the receiver registered.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.buy_activity);
        try {
            Intent test=getIntent();
            Uri uri = test.getData();
            if (getIntent().getData() != null) {
                findViewById(R.id.zbtst).setVisibility(View.VISIBLE);
                tranparent_show=true;
                if (PaymentGateway.instance == null) {
                    PaymentGateway.instance = new PaymentGateway(BuyActivity.this);
                }
                PaymentGateway zarinpalHelper = PaymentGateway.instance;
                zarinpalHelper.verifyPayment(uri, new VerificationCallback(){
                    @Override
                    public void onVerificationFinished(boolean isSuccess,String payload){
                        if(isSuccess){try{
                            String url=uri.toString();
                            String[] sp=url.split("/");
                            String istt=sp[6]+" "+getString(R.string.dayes);
                            update_score_zarinpal(sp[2],payload,Integer.parseInt(sp[3]),Integer.parseInt(sp[4]),istt,Integer.parseInt(sp[5]));
                            Log.d("TAGggggggggggg",  uri.toString());}
                            catch (Exception ex){ex.printStackTrace();}
                        }
                        else {
                            // A failed verification shows fail_buy, whose OK button dismisses it
                            // and hides the progress layout. tranparent_show stays true, so the
                            // zbtst overlay remains visible.
                            showErrorAlert(R.string.fail_buy, R.string.fail_buy_message);}
                    }
                    });
            }
            NestedScrollView nestedSV =  findViewById(R.id.shower);
            nestedSV.setKeepScreenOn(true);
            ringProgressDialog = (RelativeLayout) findViewById(R.id.ringProgressDialog);score=findViewById(R.id.buy_score);

            ImageView btnBack = findViewById(R.id.back_btn);
            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            // Shared builder for the network-error dialogs. It must exist before Refresh runs,
            // because Refresh's error handler uses it.
            alBuilder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
            MyReceiver = new MyReceiver();

            // Registers MyReceiver for connectivity-change broadcasts.
            broadcastIntent();
            Refresh();
            // For the "google" store, the list waits for the time-zone check before it appears.
            // Other stores reveal it when Execute_url picks a payment path.
            if(AppState.store.equals("google")) filtershen_on();

        }
        catch(Exception ve4){ve4.printStackTrace();
        }
    }

    /**
     * Loads the packages and user settings. The "package" array fills the slots and picks the
     * payment path: the billing helper, using the string resource named after the store, when that
     * store's app is installed, and the gateway otherwise. The "user" array updates AppState and,
     * for the "google" store, applies the show_all, show_bazaar and show_enamd switches. Keys are
     * handled in the reply's order, and only the package branch sets is_bazaar, so the user branch
     * sees it only if "package" came first.
     */
    public void Execute_url(String url){Log.d("TAGggggggggggg", "excute url:"+url);
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("user_id", AppState.userId);
            jsonBody.put("android_id", AppState.getAndroidId(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest
                (Request.Method.POST, url, jsonBody, new BuyResponseListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        final JSONObject jsonObject1 = response;
                        Log.d("TAGggggggggggg",jsonObject1.toString());

                        try {

                            for (String x : iterate(jsonObject1.keys())) {

                                JSONArray jsonObject12=jsonObject1.getJSONArray(x);
                                // Uses contains, not equals, so any key that includes "package"
                                // takes this branch.
                                if (x.contains("package"))
                                {
                                    LoadDetail(jsonObject12);
                                    // The installed-app checks run after the slots are filled, so
                                    // the payment path is chosen only once the packages are on
                                    // screen.
                                    is_bazaar=isAppInstalled("com.farsitel.bazaar");
                                    is_myket=isAppInstalled("ir.mservices.market");
                                    if (AppState.store.equals("bazaar"))
                                    {
                                        if(is_bazaar){AppState.market="bazaar";StarupBuy(getString(R.string.bazaar));}
                                        else Startbuy_Zarinpal();
                                    }
                                    else if (AppState.store.equals("myket")){if(is_myket){AppState.market="myket";StarupBuy(getString(R.string.myket));}
                                        else Startbuy_Zarinpal();}
                                    else Startbuy_Zarinpal();
                                }
                                else if (x.equals("user"))
                                {
                                    final JSONObject b = (JSONObject)jsonObject12.get(0);
                                    Log.d("TAGggggggggggg",  "user:"+jsonObject12.toString());
                                    AppState.setUser(BuyActivity.this, b);
                                    String show_all=b.getString("show_all");
                                    String show_bazzarr=b.getString("show_bazaar");
                                    String show_enamd=b.getString("show_enamd");
                                    // show_all is matched with contains, so "trueifbazaar" also
                                    // passes this check. That value then shows buy_bazzar only
                                    // when is_bazaar is true; any other value containing "true"
                                    // shows it always.
                                    if (show_all.contains("true") && AppState.store.contains("google")) {
                                        if(show_all.contains("trueifbazaar")){if(is_bazaar){findViewById(R.id.buy_bazzar).setVisibility(View.VISIBLE);}
                                            else findViewById(R.id.buy_bazzar).setVisibility(View.GONE);
                                        }
                                        else findViewById(R.id.buy_bazzar).setVisibility(View.VISIBLE);

                                        if(show_bazzarr.equals("true"))
                                            findViewById(R.id.bazzar).setVisibility(View.VISIBLE);
                                        else if(show_bazzarr.equals("only")){findViewById(R.id.buy_bazzar).setVisibility(View.GONE);
                                            if(is_bazaar){
                                                zarinpal=false;AppState.market="bazaar";ringProgressDialog.setVisibility(View.VISIBLE); StarupBuy(getString(R.string.bazaar));}
                                            else
                                                showErrorAlert(R.string.fail_connect,R.string.pmethodmes);
                                        }

                                        if(show_enamd.equals("true"))
                                            findViewById(R.id.enamad).setVisibility(View.VISIBLE);
                                        // show_enamd "only" leaves the enamad view as the single
                                        // visible choice by hiding buy_zarin, bazzar and
                                        // buy_myket.
                                        if(show_enamd.equals("only"))
                                        {
                                            findViewById(R.id.enamad).setVisibility(View.VISIBLE);
                                            findViewById(R.id.buy_zarin).setVisibility(View.GONE);
                                            findViewById(R.id.bazzar).setVisibility(View.GONE);
                                            findViewById(R.id.buy_myket).setVisibility(View.GONE);
                                        }

                                        TextView buy_zar=findViewById(R.id.enamad);RadioGroup mGroup = findViewById(R.id.radioGroup);
                                        // Inside this anonymous listener, this refers to the
                                        // BuyResponseListener itself, not the activity, so the
                                        // radio listener is given that object.
                                        mGroup.setOnCheckedChangeListener (new BuyPaymentChangeListener(this));
                                        buy_zar.setOnClickListener(new EnamadClickListener(BuyActivity.this));
                                    }
                                    // Runs for every "user" reply, whatever the store.
                                    score.setText(""+AppState.score);

                                }

                            }
                        }catch (Exception ex){ex.printStackTrace();}
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The dialog text tells a busy server apart from a missing connection. Its
                        // retry button calls Refresh, and its other button leaves the activity.
                        if (ServerConfig.isNetworkAvailable(BuyActivity.this)){alBuilder.setTitle(R.string.try_again_later);alBuilder.setMessage(R.string.server_is_busy);}
                        else{alBuilder.setTitle(R.string.disNet);alBuilder.setMessage(R.string.conFaild);}
                        alBuilder.setCancelable(false)
                                .setIcon(R.drawable.problem)
                                .setPositiveButton(R.string.beginsearch, new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, int id) {
                                        Refresh();}})
                                .setNegativeButton(R.string.exist, new DialogInterface.OnClickListener() {
                                    public void onClick(final DialogInterface dialog, int id) {
                                        onBackPressed();
                                    }});
                        alertDialog = alBuilder.create();
                        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(final DialogInterface dialog) {
                                try {
                                    alertDialog.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }}});
                        try{alertDialog.show();}
                        catch (Exception ex){ex.printStackTrace();}
                        VolleyLog.d("eeeeeeeeeeeeeeeee", "Error: " + error.getMessage());
                    }
                });
        jsonObjectRequest.setRetryPolicy(new RequestRetryPolicy());
        rQueue = Volley.newRequestQueue(this);
        rQueue.add( jsonObjectRequest);
    }
    /** Listener of the package list; the payment radio group's listener reaches the shop through activity. */
    public abstract class BuyResponseListener implements Response.Listener<JSONObject> {
        /**
         * Captures the enclosing activity when the listener is created.
         */
        public final BuyActivity activity = BuyActivity.this;
    }

    /**
     * Static entry points that let code outside this class start the billing setup or switch to
     * the gateway path on a given activity, since those two methods are private.
     */
    public static void callStarupBuy(BuyActivity activity, String base64EncodedPublicKey) {
        activity.StarupBuy(base64EncodedPublicKey);
    }

    public static void callStartbuyZarinpal(BuyActivity activity) {
        activity.Startbuy_Zarinpal();
    }

    /**
     * Each attempt waits 1000 ms. retry returns without throwing, which Volley treats as leave to
     * send the request again after a timeout. The reported retry count is a fixed 1000.
     */
    public static class RequestRetryPolicy implements RetryPolicy {
        @Override
        public int getCurrentTimeout() {
            return 1000;
        }

        @Override
        public int getCurrentRetryCount() {
            return 1000;

        }

        @Override
        public void retry(VolleyError error) throws VolleyError {
        }
    }
    /**
     * On every return to the screen the overlay is hidden, unless a gateway verification is still
     * running. A reload happens only when AppState holds riddleNumber -1, score -1000 or userId
     * -1.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(!tranparent_show){
        findViewById(R.id.zbtst).setVisibility(View.GONE);}
        try{
            if(AppState.riddleNumber==-1||AppState.score==-1000||AppState.userId==-1)
                Refresh();
        }catch (Exception ex){ex.printStackTrace();}
    }
    static final String TAG = "BuyActivity";
    /**
     * Called once from onCreate, and it must run after MyReceiver is created there.
     */
    public void broadcastIntent() {
        registerReceiver(MyReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
    /**
     * Returns the same iterator on every call, so it can be looped over only once; a second loop
     * finds nothing left.
     */
    static class IteratorIterable<T> implements Iterable<T> {

        private final Iterator<T> i;

        public IteratorIterable(final Iterator<T> i) {
            this.i = i;
        }

        @Override
        public Iterator<T> iterator() {
            return i;
        }

    }
}
