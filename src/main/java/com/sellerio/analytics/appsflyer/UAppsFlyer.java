/*
 * Bridges parcels sent from the Unity side to the AppsFlyer SDK. processParcel parses a string
 * into an SdkParcel and dispatches on its method name to handlers that start the SDK, track
 * purchase, level, tutorial and custom events, open a cross-promotion store page, or build an
 * invite link. Each handler reads its inputs from the parcel's arguments object, catches its own
 * failures and logs them rather than throwing. Static state ties the calls together: a push token
 * received before Init is held until Init runs. At most one invite-link callback id is pending at
 * a time, and it is answered once, with a URL or an empty string.
 */
package com.sellerio.analytics.appsflyer;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Keep;

import com.sellerio.customunityplayeractivity.CustomUnityPlayerActivity;
import com.sellerio.utilities.SdkCallbacks;
import com.sellerio.utilities.SdkParcel;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.CreateOneLinkHttpTask;
import com.appsflyer.share.CrossPromotionHelper;
import com.appsflyer.share.LinkGenerator;
import com.appsflyer.share.ShareInviteHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class UAppsFlyer
{
	private static final String TAG = "UAppsFlyer";
	/**
	 * Type codes used in the "type" field of each custom parameter entry; entries with any other
	 * code are skipped.
	 */
	private static final int Type_Int = 1;
	private static final int Type_String = 2;

	private static final String Method_Event = "Event";
	private static final String Method_Init = "Init";
	private static final String Method_CreateInviteLink = "CreateInviteLink";
	private static final String Method_RealPayment = "RealPayment";
	private static final String Method_TutorialCompleted = "TutorialCompleted";
	private static final String Method_LevelUp = "LevelUp";
	private static final String Method_InAppPurchase = "InAppPurchase";
	private static final String Method_OpenCrossPromo = "OpenCrossPromo";

	/**
	 * Set during Init before the library calls, so that the refreshToken call at the end of init
	 * can send a token that arrived earlier.
	 */
	private static boolean isInitDone = false;
	/**
	 * Push token waiting to be sent; it stays set until Init has run, then is cleared once sent so
	 * it goes out only once.
	 */
	private static String lastPushToken;

	/**
	 * Id of the caller waiting for an invite URL, or -1 when none is pending; sendUrlCallback
	 * clears it before answering so each id gets one reply.
	 */
	@SuppressWarnings( "FieldCanBeLocal" )
	private static int urlCallback = -1;

	private static void init( SdkParcel parcelJob ) {
		try
		{
			AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();
			// Debug logging is turned on only for a positive isDebug; a missing value counts as 0.
			if ( parcelJob.arguments.optInt( "isDebug", 0 ) > 0 )
				appsFlyerLib.setDebugLog( true );

			String appsFlyerLink = parcelJob.arguments.optString( "inviteTemplate" );
			if ( appsFlyerLink != null )
				appsFlyerLib.setAppInviteOneLink( appsFlyerLink );


			isInitDone = true;

			// Needs lastActivity to hold an activity when Init arrives; if it is null the
			// exception is caught and logged below.
			Context context = CustomUnityPlayerActivity.lastActivity.getApplicationContext();

			appsFlyerLib.init( parcelJob.arguments.optString( "appToken" ), createAppsFlyerListener(), context );
			appsFlyerLib.startTracking( context );

			// Sends a token that came in through onNewPushToken before Init.
			refreshToken();
		}
		catch ( Throwable e )
		{
			Log.e( TAG, "Can't init AppsFlyer", e );
		}
	}

	private static void refreshToken() {
		// Before init the token is left stored, and a later init call sends it.
		if ( !isInitDone || lastPushToken == null )return;
		Context context = getContext();

		AppsFlyerLib.getInstance().updateServerUninstallToken( context, lastPushToken );
		lastPushToken = null;
	}

	private static Context getContext() {
		return CustomUnityPlayerActivity.lastActivity.getApplicationContext();
	}

	/**
	 * Can run before or after Init: the token is stored first, and refreshToken sends it now only
	 * if Init already ran.
	 */
	public static void onNewPushToken( String pushToken ) {
		try
		{
			lastPushToken = pushToken;
			refreshToken();
		}
		catch ( Throwable e )
		{
			Log.e( TAG, "Can't set AppsFlyer token", e );
		}
	}

	private static AppsFlyerConversionListener createAppsFlyerListener() {
		return new AppsFlyerConversionListener()
		{
			@Override
			public void onConversionDataSuccess( Map< String, Object > conversionData )
			{
				for ( String attrName : conversionData.keySet() ) {
					Log.d( TAG, "attribute: " + attrName + " = " + conversionData.get( attrName ) );
				}
			}

			@Override
			public void onConversionDataFail( String errorMessage )
			{
				Log.d( TAG, "error getting conversion data: " + errorMessage );
			}

			@Override
			public void onAppOpenAttribution( Map< String, String > attributionData )
			{
				for ( String attrName : attributionData.keySet() ) {
					Log.d( TAG, "attribute: " + attrName + " = " + attributionData.get( attrName ) );
				}
			}

			@Override
			public void onAttributionFailure( String errorMessage )
			{
				Log.d( TAG, "error onAttributionFailure : " + errorMessage );
			}
		};
	}

	private static void logRealPayment( SdkParcel parcelJob ) {
		try
		{
			String transactionId = parcelJob.arguments.optString( "transaction" );
			String category = parcelJob.arguments.optString( "category" );
			// optDouble falls back to 0 when price is missing or not numeric, so the purchase is
			// still sent with zero revenue.
			double value = parcelJob.arguments.optDouble( "price", 0 );
			String productId = parcelJob.arguments.optString( "productId" );
			String currency = parcelJob.arguments.optString( "currency" );

			Map< String, Object > eventValue = new HashMap<>();
			eventValue.put( "af_receipt_id", transactionId );
			eventValue.put( "af_content_type", category );
			eventValue.put( "af_revenue", value );
			eventValue.put( "af_content_id", productId );
			eventValue.put( "af_currency", currency );

			AppsFlyerLib.getInstance().trackEvent( getContext(), "af_purchase", eventValue );
		}
		catch ( Throwable e )
		{
			Log.e( TAG, "Can't log AppsFlyer event", e );
		}
	}

	private static void logLevelUp( SdkParcel parcelJob ) {
		try
		{
			int level = parcelJob.arguments.optInt( "level", 0 );

			Map< String, Object > eventValue = new HashMap<>();
			eventValue.put( "af_level", level );

			AppsFlyerLib.getInstance().trackEvent( getContext(), "af_level_achieved", eventValue );
		}
		catch ( Throwable e )
		{
			Log.e( TAG, "Can't log AppsFlyer event", e );
		}
	}

	private static void logTutorialCompleted( SdkParcel parcelJob ) {
		try
		{
			Map< String, Object > eventValue = new HashMap<>();
			AppsFlyerLib.getInstance().trackEvent( getContext(), "af_tutorial_completion", eventValue );
		}
		catch ( Throwable e )
		{
			Log.e( TAG, "Can't log AppsFlyer event", e );
		}
	}

	private static void logInAppPurchase( SdkParcel parcelJob ) {
		try
		{
			String productId = parcelJob.arguments.optString( "productId" );
			String category = parcelJob.arguments.optString( "category" );
			// optInt truncates a fractional price, so 1.99 becomes 1, and a missing price or
			// quantity becomes 0.
			int price = parcelJob.arguments.optInt( "price", 0 );
			int quantity = parcelJob.arguments.optInt( "quantity", 0 );
			String type = parcelJob.arguments.optString( "type" );

			Map< String, Object > eventValue = new HashMap<>();
			eventValue.put( "af_price", price );
			eventValue.put( "af_virtual_currency_name", type );
			eventValue.put( "af_content_id", productId );
			eventValue.put( "af_content_type", category );
			eventValue.put( "af_quantity", quantity );

			AppsFlyerLib.getInstance().trackEvent( getContext(), "af_spent_credits", eventValue );
		}
		catch ( Throwable e )
		{
			Log.e( TAG, "Can't log AppsFlyer event", e );
		}
	}

	/**
	 * Turns data.list, an array of {key, type, value} entries, into an event map. For example,
	 * [{"key":"a","type":1,"value":3},{"key":"b","type":2,"value":"x"},{"key":"c","type":5}] gives
	 * {a=3, b="x"}; c has an unknown type and is skipped. Null data or a missing list gives an
	 * empty map.
	 */
	private static HashMap< String, Object > readCustomEventParams( JSONObject data ) throws JSONException {
		if ( data == null ) return new HashMap<>();

		HashMap< String, Object > result = new HashMap<>();

		JSONArray list = data.optJSONArray( "list" );
		if ( list != null && list.length() > 0 ) {
			int count = list.length();
			for ( int i = 0 ; i < count ; ++i ) {
				JSONObject p_jsobj = list.optJSONObject( i );
				if ( p_jsobj == null ) continue;

				String key = p_jsobj.optString( "key", null );
				int type = p_jsobj.optInt( "type", 0 );
				if ( key == null ) continue;

				if ( type == Type_Int ) {
					// getInt throws when value is missing or not convertible to an int, which
					// aborts the whole event in logEvent's catch rather than skipping one entry.
					result.put( key, p_jsobj.getInt( "value" ) );
				}
				else if ( type == Type_String ) {
					result.put( key, p_jsobj.getString( "value" ) );
				}
			}
		}

		return result;
	}

	private static void logEvent( SdkParcel parcelJob ) {
		try
		{
			// A missing event name yields an empty string, which is still passed to trackEvent.
			String event = parcelJob.arguments.optString( "event" );
			HashMap< String, Object > eventValue = readCustomEventParams( parcelJob.data );

			AppsFlyerLib.getInstance().trackEvent( getContext(), event, eventValue );
		}
		catch ( Throwable e )
		{
			Log.e( TAG, "Can't log AppsFlyer event", e );
		}
	}

	private static void openCrossPromo( SdkParcel parcelJob ) {
		try
		{
			String campaign = parcelJob.arguments.optString( "campaign" );
			String appPackage = parcelJob.arguments.optString( "androidPackage" );

			CrossPromotionHelper.trackAndOpenStore( getContext(), appPackage, campaign );
		}
		catch ( Throwable e )
		{
			Log.e( TAG, "AppsFlyer cross promo failed", e );
		}
	}

	/**
	 * Reads and clears the pending id before sending, so a second call for the same request finds
	 * -1 and does nothing.
	 */
	private static void sendUrlCallback( String url ) {
		try
		{
			if ( urlCallback < 0 )return;

			int callback = urlCallback;
			urlCallback = -1;

			JSONObject arguments = new JSONObject();
			arguments.put( "url", url );

			Log.d( TAG, "Send url callback " + callback + "/" + url );
			SdkCallbacks.sendCallback( callback, arguments );
		}
		catch ( Throwable e )
		{
			Log.e( TAG, "Can't send AppsFlyer url callback", e );
		}
	}

	private static void createInviteLink( SdkParcel parcelJob ) {
		try
		{
			// Answers any still-pending earlier request with an empty URL before this one takes
			// the slot. For example, with request 5 pending and request 7 arriving, 5 receives ""
			// now, and a late response for 5 then sees 7 and is dropped.
			sendUrlCallback( "" );

			// getInt throws if callback is missing; the pending slot was already cleared, so the
			// catch below has nobody to answer.
			urlCallback = parcelJob.arguments.getInt( "callback" );
			String channel = parcelJob.arguments.optString( "channel" );
			String campaign = parcelJob.arguments.optString( "campaign" );
			Context context = getContext();

			// A response is for this request alone; once a newer request holds the id, it is dropped.
			final int callback = urlCallback;
			LinkGenerator linkGenerator = ShareInviteHelper.generateInviteUrl( context );
			linkGenerator.setChannel( channel );
			linkGenerator.setCampaign( campaign );
			linkGenerator.addParameter( "af_cost_value", "0" );
			linkGenerator.addParameter( "af_cost_currency", "USD" );
			// The link arrives asynchronously through this listener; an error still answers the
			// caller, with an empty URL.
			linkGenerator.generateLink( context, new CreateOneLinkHttpTask.ResponseListener()
			{
				@Override
				public void onResponse( String url )
				{
					if ( urlCallback == callback ) sendUrlCallback( url );
				}

				@Override
				public void onResponseError( String error )
				{
					if ( urlCallback == callback ) sendUrlCallback( "" );
				}
			} );


			// The invite is tracked right after the link request is started, without waiting for
			// its response.
			Map< String, String > referrerMap = new HashMap<>();
			referrerMap.put( "campaign", campaign );
			ShareInviteHelper.trackInvite( context, channel, referrerMap );
		}
		catch ( Throwable e )
		{
			Log.e( TAG, "AppsFlyer invite url failed", e );
			// Gives the waiting caller an empty URL when setup fails after its id was stored.
			sendUrlCallback( "" );
		}
	}

	@Keep
	public static void processParcel( String parcelString ) throws JSONException {
		// Every handler catches its own errors, so the JSONException declared here can come only
		// from reading the parcel.
		SdkParcel parcelJob = SdkParcel.readParcel( parcelString );

		// Names are compared exactly; an unrecognized name is only logged.
		if ( Method_Event.equals( parcelJob.methodName ) )
			logEvent( parcelJob );
		else if ( Method_Init.equals( parcelJob.methodName ) )
			init( parcelJob );
		else if ( Method_RealPayment.equals( parcelJob.methodName ) )
			logRealPayment( parcelJob );
		else if ( Method_TutorialCompleted.equals( parcelJob.methodName ) )
			logTutorialCompleted( parcelJob );
		else if ( Method_LevelUp.equals( parcelJob.methodName ) )
			logLevelUp( parcelJob );
		else if ( Method_InAppPurchase.equals( parcelJob.methodName ) )
			logInAppPurchase( parcelJob );
		else if ( Method_CreateInviteLink.equals( parcelJob.methodName ) )
			createInviteLink( parcelJob );
		else if ( Method_OpenCrossPromo.equals( parcelJob.methodName ) )
			openCrossPromo( parcelJob );
		else
			Log.e( TAG, "Missing implementation for method: " + parcelJob.methodName );
	}
}
