/*
 * Bridges parcels sent from the Unity side to the DevToDev SDK. processParcel parses a string into
 * an SdkParcel and dispatches on its method name to handlers for initialization, user data,
 * levels, tutorial steps, payments and custom events. Push support starts only once, after both a
 * successful Initialize and InitialUserData have arrived, in either order. The tutorial and
 * payment handlers also send a custom event when the parcel names one. Several handlers read
 * required arguments with get calls, so a missing field throws JSONException out of processParcel.
 */
package com.sellerio.analytics.devtodev;

import android.util.Log;

import androidx.annotation.Keep;

import com.sellerio.analytics.firebase.UFirebasePushToken;
import com.sellerio.customunityplayeractivity.CustomUnityPlayerActivity;
import com.sellerio.utilities.SdkParcel;
import com.devtodev.core.DevToDev;
import com.devtodev.core.data.metrics.aggregated.events.CustomEventParams;
import com.devtodev.push.DevToDevPushManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public class UDevToDev
{
	private static final String TAG = "UDevToDev";
	private static final int Type_Int = 1;
	private static final int Type_String = 2;

	private static final String Method_CustomEvent = "CustomEvent";
	private static final String Method_SetUserData = "SetUserData";
	private static final String Method_Initialize = "Initialize";
	private static final String Method_InitialUserData = "InitialUserData";
	private static final String Method_RealPayment = "RealPayment";
	private static final String Method_Tutorial = "Tutorial";
	private static final String Method_LevelUp = "LevelUp";
	private static final String Method_InAppPurchase = "InAppPurchase";
	private static final String Method_SetPushTokenCallback = "SetPushTokenCallback";

	private static void setLogLevel() {
	}

	/**
	 * Reads data.list entries of {key, type, value}: type 1 values go in as integers, type 2 as
	 * strings, and others are skipped. Returns null rather than an empty object when data is null
	 * or the list is missing or empty, and that null is passed straight to DevToDev.customEvent.
	 */
	private static CustomEventParams readCustomEventParams( JSONObject data ) throws JSONException {
		if ( data == null ) return null;

		CustomEventParams result = null;

		JSONArray list = data.optJSONArray( "list" );
		if ( list == null || list.length() <= 0 ) return result;

		result = new CustomEventParams();

		int count = list.length();
		for ( int i = 0 ; i < count ; ++i ) {
			JSONObject p_jsobj = list.optJSONObject( i );
			if ( p_jsobj == null ) continue;

			String key = p_jsobj.optString( "key", null );
			int type = p_jsobj.optInt( "type", 0 );
			if ( key == null ) continue;

			if ( type == Type_Int ) {
				// getInt throws when value is missing or not convertible, dropping the whole event
				// and leaving processParcel with the exception.
				result.putInteger( key, p_jsobj.getInt( "value" ) );
			}
			else if ( type == Type_String ) {
				result.putString( key, p_jsobj.getString( "value" ) );
			}
		}

		return result;
	}

	/**
	 * Set once push init has run, so a repeated InitialUserData or Initialize does not start it
	 * again.
	 */
	private static boolean pushInitFinished = false;
	/**
	 * Records that InitialUserData arrived, which is one of the two conditions for push init.
	 */
	private static boolean userDataPresent = false;
	// 0 - not initialized, 1 - init failed, 2 - initialized
	private static int initStatus = 0;

	private static void initialUserData( SdkParcel parcelJob ) {
		setLogLevel();

		// data
		JSONObject args = parcelJob.arguments;

		String userId = args.optString( "userId" );
		String newUserId = args.optString( "newUserId" );

		DevToDev.setUserId( userId );
		// The id is replaced only when a non-empty newUserId is given; otherwise only userId is
		// set.
		if ( newUserId != null && newUserId.length() > 0 ) DevToDev.replaceUserId( userId, newUserId );

		// A missing level is sent as 0.
		int currentLevel = args.optInt( "level" );
		DevToDev.setCurrentLevel( currentLevel );

		userDataPresent = true;
		// If Initialize has already succeeded, push starts here; otherwise Initialize starts it
		// later.
		initPushIfNeeded();
	}

	private static void initPushIfNeeded() {
		// Returns until both conditions hold; whichever of Initialize and InitialUserData comes
		// last triggers the single push init.
		if ( pushInitFinished || !userDataPresent || initStatus != 2 ) {
			return;
		}

		pushInitFinished = true;

		DevToDevPushManager.init( CustomUnityPlayerActivity.lastActivity.getIntent() );
	}

	private static void initialize( SdkParcel parcelJob ) {
		// Only a call made while the status is 0 tries to start the SDK; after a failure the
		// status is 1, so no later call tries again.
		if ( initStatus == 0 ) {
			try
			{
				setLogLevel();
				DevToDev.setTrackingAvailability( true );

				String appId = parcelJob.arguments.optString( "appId" );
				String secretKey = parcelJob.arguments.optString( "appSecret" );

				DevToDev.init( CustomUnityPlayerActivity.lastActivity, appId, secretKey );
				// Status becomes 2 only when DevToDev.init returned without throwing.
				initStatus = 2;
				initPushIfNeeded();

			}
			catch ( Throwable e )
			{
				Log.e( TAG, "Can't init DevToDev", e );
			}
		}

		// Marks failure; after a success it keeps 2, and on a later call after failure it keeps 1.
		if ( initStatus != 2 ) initStatus = 1;
	}

	private static void customEvent( SdkParcel parcelJob ) throws JSONException {
		JSONObject args = parcelJob.arguments;
		if ( args == null ) return;
		String event = args.optString( "event" );
		// optString gives an empty string for a missing event, so parcels without an event name
		// send nothing; this is what keeps the follow-up calls in tutorial and the payment
		// handlers optional.
		if ( event == null || event.length() <= 0 ) return;

		CustomEventParams params = readCustomEventParams( parcelJob.data );

		DevToDev.customEvent( event, params );
	}

	private static void levelUp( SdkParcel parcelJob ) throws JSONException {
		// getInt throws when level is missing, unlike the optInt used in InitialUserData.
		int level = parcelJob.arguments.getInt( "level" );
		DevToDev.levelUp( level );
	}

	private static void tutorial( SdkParcel parcelJob ) throws JSONException {
		int step = parcelJob.arguments.getInt( "step" );
		DevToDev.tutorialCompleted( step );
		customEvent( parcelJob );
	}

	private static void setUserData( SdkParcel job ) throws JSONException {
		try
		{
			JSONObject args = job.arguments;
			String key = args.optString( "key", null );
			int type = args.optInt( "type", 0 );
			// A missing key or an unknown type sets nothing, and every error, including a missing
			// value, is logged here instead of escaping.
			if ( key == null ) return;
			if ( type == Type_Int ) {
				DevToDev.getActivePlayer().setUserData( key, args.getInt( "value" ) );
			}
			else if ( type == Type_String ) {
				DevToDev.getActivePlayer().setUserData( key, args.getString( "value" ) );
			}
		}
		catch ( Throwable e )
		{
			Log.e( TAG, "Exception during DevToDev::setUserData", e );
		}
	}

	private static void realPayment( SdkParcel parcelJob ) throws JSONException {
		// Price is narrowed to float; any missing argument throws before the payment is sent, so
		// the custom event is skipped too.
		DevToDev.realPayment( parcelJob.arguments.getString( "transaction" ), ( float )parcelJob.arguments.getDouble( "price" ), parcelJob.arguments.getString( "productId" ), parcelJob.arguments.getString( "currency" ) );
		customEvent( parcelJob );
	}

	private static void inAppPurchase( SdkParcel parcelJob ) throws JSONException {
		JSONObject args = parcelJob.arguments;
		DevToDev.inAppPurchase( args.getString( "id" ), args.getString( "type" ), args.getInt( "amount" ), args.getInt( "price" ), args.getString( "currency" ) );
		customEvent( parcelJob );
	}

	private static void setPushTokenCallback( SdkParcel parcelJob ) throws JSONException {
		// Passes the caller's callback id to UFirebasePushToken.setPushCallback; a missing
		// callback throws.
		UFirebasePushToken.setPushCallback( parcelJob.arguments.getInt( "callback" ) );
	}

	@Keep
	public static void processParcel( String parcelString ) throws JSONException {
		SdkParcel parcelJob = SdkParcel.readParcel( parcelString );

		if ( Method_CustomEvent.equals( parcelJob.methodName ) )
			customEvent( parcelJob );
		else if ( Method_SetUserData.equals( parcelJob.methodName ) )
			setUserData( parcelJob );
		else if ( Method_Tutorial.equals( parcelJob.methodName ) )
			tutorial( parcelJob );
		else if ( Method_LevelUp.equals( parcelJob.methodName ) )
			levelUp( parcelJob );
		else if ( Method_InAppPurchase.equals( parcelJob.methodName ) )
			inAppPurchase( parcelJob );
		else if ( Method_SetPushTokenCallback.equals( parcelJob.methodName ) )
			setPushTokenCallback( parcelJob );
		else if ( Method_Initialize.equals( parcelJob.methodName ) )
			initialize( parcelJob );
		else if ( Method_RealPayment.equals( parcelJob.methodName ) )
			realPayment( parcelJob );
		else if ( Method_InitialUserData.equals( parcelJob.methodName ) )
			initialUserData( parcelJob );
		else
			Log.e( TAG, "Missing implementation for method: " + parcelJob.methodName );
	}
}
