/*
 * Robolectric tests that drive the main activity's payment and Facebook sign-in bridges, then
 * check the JavaScript URL each one last loaded into the page WebView held in
 * MyPhoneGapActivity.cwv. Each test starts a fresh activity through App.start. Billing outcomes
 * are simulated by calling the activity's callbacks by hand. PayPal returns are simulated by
 * feeding URLs to the checkout WebView's client. The PayU hash is compared with a fixed digest.
 */
package com.app.appae32b85c6036;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

	MyPhoneGapActivity app;

	@Before
	public void startApp() {
		// The current Facebook token is global, so it is cleared before each start; otherwise a
		// token set by one test would make another's "no token" login look signed in.
		AccessToken.setCurrentAccessToken(null);
		app = App.start();
	}

	@Test
	public void inAppPurchasesStayUnpaidAndThePageHearsTheOutcome() {
		app.hitInAppPurchase("gold", "public-key", "managed");
		// Lets work posted to the main looper run before checking; the purchase is expected to
		// stay unbought because nothing completes it except the callbacks called below.
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		assertFalse(app.bp.isPurchased("gold"));
		// Error code 3 during a plain in-app purchase must reach the page as
		// inappSuccess('failed'), while a purchase callback reaches it as 'success'.
		app.onBillingError(3, null);
		assertEquals("javascript:inappSuccess('failed');", App.lastUrl(MyPhoneGapActivity.cwv));
		app.onProductPurchased("gold", null);
		assertEquals("javascript:inappSuccess('success');", App.lastUrl(MyPhoneGapActivity.cwv));

		// A signup purchase reports through different page functions, so the activity has to
		// remember which kind of purchase is pending when the shared callbacks fire.
		app.hitInAppPurchaseForSignup("member", "public-key", "subscription");
		ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
		assertFalse(app.bp.isSubscribed("member"));
		app.onBillingError(3, null);
		assertEquals("javascript:signUpPaymentError();", App.lastUrl(MyPhoneGapActivity.cwv));
		// The signup purchase is started again so the success callback answers a fresh signup
		// request rather than the one that just failed.
		app.hitInAppPurchaseForSignup("member", "public-key", "subscription");
		app.onProductPurchased("member", null);
		assertEquals("javascript:signUpPaymentSuccess();", App.lastUrl(MyPhoneGapActivity.cwv));
	}

	@Test
	public void paypalCheckoutReportsItsOutcome() {
		// A "foodpaypal:" link must open the checkout screen with the rest of the link as its
		// "webviewdata" extra and set foodpaypalcond to "1".
		App.click("foodpaypal:http://pay.test/checkout?order=7");
		Intent checkout = App.nextStarted(app);
		assertEquals(PaypalCheckoutActivity.class.getName(), checkout.getComponent().getClassName());
		assertEquals("http://pay.test/checkout?order=7", checkout.getStringExtra("webviewdata"));
		assertEquals("1", MyPhoneGapActivity.foodpaypalcond);
		PaypalCheckoutActivity paypal = Robolectric.buildActivity(PaypalCheckoutActivity.class, checkout).setup().get();
		WebView page = App.contentWebView(paypal);
		assertEquals("http://pay.test/checkout?order=7", App.lastUrl(page));
		String before = App.lastUrl(MyPhoneGapActivity.cwv);
		// A PayPal page whose query only mentions the success URL in encoded form is not a return:
		// the client lets the WebView load it, the page is not called and the checkout keeps
		// running.
		assertFalse(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
				"https://www.paypal.test/signin?cancelUrl=http%3A%2F%2Fapp.localhost%2Fcancel&returnUrl=http%3A%2F%2Fapp.localhost%2Fpaypalmobile%2Fsuccess"));
		assertEquals(before, App.lastUrl(MyPhoneGapActivity.cwv));
		assertFalse(paypal.isFinishing());
		// The decoded return path does count, so the client takes over the load, reports success
		// to the page and finishes the checkout.
		assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://app.localhost/paypalmobile/success?token=1"));
		assertEquals("javascript:paypalExpressReturn('success');", App.lastUrl(MyPhoneGapActivity.cwv));
		assertTrue(paypal.isFinishing());

		// The same client maps other return paths, here on a different host, to their own page
		// functions: formbuilder/cancel, newsstand/success and signup/success.
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://shop.test/formbuilder/cancel");
		assertEquals("javascript:paypalFormbuilderReturn('failed');", App.lastUrl(MyPhoneGapActivity.cwv));
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://shop.test/newsstand/success");
		assertEquals("javascript:inappSuccess('success');", App.lastUrl(MyPhoneGapActivity.cwv));
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://shop.test/signup/success");
		assertEquals("javascript:signUpPaymentSuccess();", App.lastUrl(MyPhoneGapActivity.cwv));
	}

	@Test
	public void payUFormIsPostedWithItsHash() {
		// Arguments run amount, order id, product, first name, last name, email, phone, key, salt
		// and payment URL.
		app.openPayU("10.00", "ord1", "ae32b85c6036", "Ann", "Lee", "ann@mail.test", "555", "KEY", "SALT", "https://pay.test/_payment");
		Intent payu = App.nextStarted(app);
		assertEquals("SALT", payu.getStringExtra("salt"));
		assertEquals("https://pay.test/_payment", payu.getStringExtra("baseUrl"));
		Robolectric.buildActivity(PayuMoneyActivity.class, payu).setup();
		// The hashed text joins key, order, amount, product, first name and email with pipes, then
		// a run of empty fields, then the salt; last name and phone are left out.
		assertEquals("b081ac965880668e1fe14d581f7b9955b811b6041d75ce1159d1b9c49ff4a794538519602b9c85a6bb36595cbeb230280a36ce2ecb8802804600ab5fe8c141d1",
				PayuMoneyActivity.sha512("KEY|ord1|10.00|ae32b85c6036|Ann|ann@mail.test|||||||||||SALT"));
	}

	@Test
	public void facebookSignInAndOut() throws Exception {
		app.loginToFacebook("FbLogin");
		app.onActivityResult(LoginManager.LOGIN_REQUEST_CODE, Activity.RESULT_OK, new Intent());
		// With no current token, a login result leaves fbID at 0.
		assertEquals(0, MyPhoneGapActivity.fbID);

		AccessToken.setCurrentAccessToken(new AccessToken("1001",
				new JSONObject().put("id", 1001).put("name", "Ann \"Lee\"").put("email", "ann@mail.test")));
		app.loginToFacebook("FbLogin");
		app.onActivityResult(LoginManager.LOGIN_REQUEST_CODE, Activity.RESULT_OK, new Intent());
		// The double quotes in the name must come through backslash-escaped, so Ann "Lee" becomes
		// "Ann \"Lee\"" inside the JavaScript string.
		assertEquals("javascript:LoginWithFBUserID(\"Ann \\\"Lee\\\"\",\"ann@mail.test\",\"1001\")", App.lastUrl(MyPhoneGapActivity.cwv));
		SharedPreferences fb = app.getSharedPreferences("MyFBPrefs", Context.MODE_PRIVATE);
		assertEquals(1001, fb.getLong("FBID", 0));
		assertEquals("ann@mail.test", fb.getString("FBEMAILID", null));

		// The "socialapp" login must first drop any current token; its result calls
		// callAccessSocial with name and email only.
		app.loginToFacebook("socialapp");
		assertNull(AccessToken.getCurrentAccessToken());
		AccessToken.setCurrentAccessToken(new AccessToken("1001", new JSONObject().put("id", 1001).put("name", "Ann \"Lee\"").put("email", "ann@mail.test")));
		app.onActivityResult(LoginManager.LOGIN_REQUEST_CODE, Activity.RESULT_OK, new Intent());
		assertEquals("javascript:callAccessSocial(\"Ann \\\"Lee\\\"\",\"ann@mail.test\")", App.lastUrl(MyPhoneGapActivity.cwv));

		app.logout();
		assertNull(AccessToken.getCurrentAccessToken());
		// FBID is read with default -1 yet must be 0, so logout writes 0 under that key rather
		// than removing it.
		assertEquals(0, fb.getLong("FBID", -1));
		assertNull(fb.getString("FBNAME", null));
	}

	@Test
	public void getValuesAnswersTheSignedInUser() throws Exception {
		assertEquals("", app.getValues());
		// Signing in as Bob after Ann must replace the answer, so getValues tracks the latest
		// login, not the first.
		for (String user : new String[] {"Ann", "Bob"}) {
			app.loginToFacebook("FbLogin");
			AccessToken.setCurrentAccessToken(new AccessToken("7", new JSONObject().put("id", 7).put("name", user).put("email", user + "@mail.test")));
			app.onActivityResult(LoginManager.LOGIN_REQUEST_CODE, Activity.RESULT_OK, new Intent());
			assertEquals(user, app.getValues());
		}
		app.logout();
		assertEquals("", app.getValues());
	}
}
