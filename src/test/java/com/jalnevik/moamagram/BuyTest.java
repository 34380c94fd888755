/*
 * Robolectric tests of the purchase screens against the server that ServerTest runs. Each test
 * signs in one user through static AppState fields, opens BuyActivity through shop, and waits for
 * R.id.shower to become visible before it acts. The tests then check the prices and score on
 * screen, the dialogs, and the user's score stored on the server through user(1). The paid flags
 * of IabHelper and PaymentGateway are static, so @After clears them and PaymentGateway.instance
 * after every test. That keeps a paid purchase in one test from carrying over into the next.
 */
package com.jalnevik.moamagram;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;

import billing.IabHelper;
import payment.PaymentGateway;

public class BuyTest extends ServerTest {

    @Before
    public void signedIn() {
        // These static fields are set before any activity is built, and they keep their values
        // across tests, so each test starts from the same user, score and riddle number.
        AppState.userId = 1; // Sara, 350 coins
        AppState.score = 350;
        AppState.riddleNumber = 12;
        AppState.store = "myket";
    }

    @After
    public void unpaid() {
        // Both paid flags and the gateway instance are cleared here so that the next test begins
        // unpaid whatever this one did.
        IabHelper.setPaid(false);
        PaymentGateway.setPaid(false);
        PaymentGateway.instance = null;
    }

    private BuyActivity shop(Intent intent) {
        // The class name gives the Intent the same component as the activity being built, which
        // also holds for the view Intent passed in by the gateway return test.
        intent.setClassName("com.jalnevik.moamagram", BuyActivity.class.getName());
        BuyActivity activity = Robolectric.buildActivity(BuyActivity.class, intent).setup().get();
        // The shower view becoming visible serves as the sign that the shop's data has loaded.
        waitFor(() -> activity.findViewById(R.id.shower).getVisibility() == View.VISIBLE);
        return activity;
    }

    private BuyActivity marketShop() {
        // Installing this PackageInfo in the shadow package manager makes the market's package
        // show as installed for the rest of the test.
        PackageInfo myket = new PackageInfo();
        myket.packageName = "ir.mservices.market";
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext().getPackageManager()).installPackage(myket);
        return shop(new Intent());
    }

    /**
     * android.R.id.message is the AlertDialog's message view; the cast needs the dialog to have a
     * message.
     */
    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void theShopListsThePackagesOfTheData() {
        BuyActivity activity = marketShop();
        assertEquals("60000 Toman", ((TextView) activity.findViewById(R.id.txtPrice6)).getText().toString());
        // The tag holds three '@'-separated fields, and its second field equals the price shown in
        // the text.
        assertEquals("600@60000@600 coins", activity.findViewById(R.id.txtPrice6).getTag());
        assertEquals("350", ((TextView) activity.findViewById(R.id.buy_score)).getText().toString());
    }

    @Test
    public void aMarketPurchaseAnsweredUnpaidShowsTheFailureAndCreditsNothing() {
        BuyActivity activity = marketShop();
        activity.findViewById(R.id.buyBtn1).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(activity.getString(R.string.fail_message), message((AlertDialog) ShadowDialog.getLatestDialog()));
        // The stored score is still 350, so the failed purchase wrote nothing to the server.
        assertEquals(350, ((Number) user(1).get("score")).intValue());
    }

    @Test
    public void aPaidMarketPurchaseIsConsumedCreditedAndShowsTheNewScore() {
        BuyActivity activity = marketShop();
        // Paid is switched on after the shop opens and before the tap, so only this purchase
        // answers as paid.
        IabHelper.setPaid(true);
        activity.findViewById(R.id.buyBtn2).performClick();
        // The second package adds 200 coins: 350 + 200 = 550 in AppState, on the server and in
        // buy_score, and the dialog text begins with "200 ".
        waitFor(() -> AppState.score == 550);
        assertEquals(550, ((Number) user(1).get("score")).intValue());
        assertEquals("550", ((TextView) activity.findViewById(R.id.buy_score)).getText().toString());
        assertTrue(message((AlertDialog) ShadowDialog.getLatestDialog()).startsWith("200 "));
    }

    @Test
    public void zarinpalOpensTheGatewayAndAnUnpaidVerificationCreditsNothing() {
        // The JVM default time zone is set before the shop opens; it stays set after this test
        // ends.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        AppState.store = "google";
        // user(1) gives the server's record of the user, and these flags are changed before the
        // shop loads so that the shop receives them.
        user(1).put("show_all", "true");
        user(1).put("show_bazaar", "true");
        BuyActivity activity = shop(new Intent());
        waitFor(() -> activity.findViewById(R.id.buy_bazzar).getVisibility() == View.VISIBLE);
        ((RadioButton) activity.findViewById(R.id.bazzar)).setChecked(true);
        // Bazaar is not installed: the shop falls back to Zarinpal
        waitFor(() -> ((RadioButton) activity.findViewById(R.id.zarinpal_select)).isChecked());
        // With the fallback choice checked, the third package opens the gateway as an ACTION_VIEW
        // Intent whose data contains "StartPay", and no screen actually starts.
        activity.findViewById(R.id.buyBtn3).performClick();
        Intent gateway = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, gateway.getAction());
        assertTrue(gateway.getDataString().contains("StartPay"));

        // The gateway's return arrives as a fresh BuyActivity with a view Intent; PaymentGateway
        // is still unpaid, so verification fails, fail_buy_message is shown and the score stays
        // 350.
        BuyActivity back = shop(new Intent(Intent.ACTION_VIEW, Uri.parse("moabuyz://3/300/350/1/30/?Authority=A1&Status=OK")));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(back.getString(R.string.fail_buy_message), message((AlertDialog) ShadowDialog.getLatestDialog()));
        assertEquals(350, ((Number) user(1).get("score")).intValue());
    }

    @Test
    public void theHistoryListsThePurchases() {
        HistoryBuyActivity activity = Robolectric.buildActivity(HistoryBuyActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.suggestion_list);
        waitFor(() -> list.getAdapter() != null);
        // The history shows exactly one purchase from the server data.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
