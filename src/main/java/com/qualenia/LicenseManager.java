/*
 * Runs a Google Play licensing check and blocks the calling thread until the result arrives,
 * returning one of this class's own status codes. checkLicense arms a one-shot latch, optionally
 * wipes the cached result, then asks LicenseChecker to check access; every callback path ends in
 * onLicenseChecked, which maps the library code and releases the latch. The inner policy caches
 * the response, expiry, license data and signature in the app's preferences through the outer
 * class's CallaTo, so a still-valid cached LICENSED answer can satisfy a later local check.
 */
package com.qualenia;

import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.Policy;
import com.google.android.vending.licensing.ResponseData;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

public class LicenseManager {

	/**
	 * Codes returned by checkLicense; they belong to this class and differ from the Policy codes
	 * they are mapped from.
	 */
	public static final int LICENSED = 0;
	public static final int UNKNOWN = 1;
	public static final int NOT_LICENSED = 2;
	public static final int RETRY = 3;
	public static final int ERROR = 4;
	
	
	/**
	 * All three callbacks feed the same mapper, so allow and dontAllow pass Policy codes while
	 * applicationError passes error codes into one switch.
	 */
	private class MyLicenseCheckerCallback implements LicenseCheckerCallback{
		public void allow(int reason) {
			
			MMLog.eD("     MyLicenseCheckerCallback::alow (in java) reason: "+reason);
			onLicenseChecked(reason);
		}

		public void dontAllow(int reason) {
			
			MMLog.eD("     MyLicenseCheckerCallback::dontAllow (in java) reason: "+reason);
			onLicenseChecked(reason);
		}

		public void applicationError(int errorCode) {
			MMLog.eD("     MyLicenseCheckerCallback::applicationError (in java) reason: "+errorCode);
			onLicenseChecked(errorCode);
		}
	}
	
	/**
	 * An inner, non-static class: it reaches preferences through the enclosing LicenseManager's
	 * theCallaTo, which must be set before this is constructed.
	 */
	private class MyPolicy implements Policy {

	    private static final boolean debugMode          = false;
	    
	    /**
	     * Preference keys for the four cached fields.
	     */
	    private String  KEY_RESPONSE   = CallaTo.NO_RES("response");
	    private String  KEY_EXPIRES    = CallaTo.NO_RES("expires");
	    private String  KEY_LICENSE    = CallaTo.NO_RES("license");
	    private String  KEY_SIGNATURE  = CallaTo.NO_RES("signature");
	    
	    /**
	     * Used when nothing is stored and after a failed or cleared check; an expiry of 0 is
	     * always in the past, so allowAccess refuses these values.
	     */
	    private int     DEFAULT_RESPONSE = Policy.RETRY;
	    private long    DEFAULT_EXPIRES  = 0L;
	    private String  DEFAULT_LICENSE  = CallaTo.EMPTY_RES;
	    private String  DEFAULT_SIGNATURE  = CallaTo.EMPTY_RES;
	    
	    private int    theResponse;
	    private long   theExpires;
	    private String theLicense;
	    private String theSignature;

	    /**
	     * Loads the cached state at once so allowAccess can answer before any server call.
	     */
	    public MyPolicy(){
	        loadLicense();
	    }

	    /*
	     * Policy
	     */

	    @Override
	    public boolean allowAccess() {
	    	
	        if(debugMode) return debugAllowAccess();
	        // Requires both a cached LICENSED response and a current time in ms no later than the
	        // expiry; LicenseChecker consults this first and contacts the server only when it
	        // returns false.
	        boolean lAllowAccess = (theResponse == Policy.LICENSED) && (System.currentTimeMillis() <= theExpires);
	        if(!lAllowAccess) {
	        	MMLog.eD("  ]] cloud call getlicense (from java)\n");
	        }
	        
	        return lAllowAccess;
	    }

	    @Override
	    public void processServerResponse(int aResponse, ResponseData aResponseData, String aLicense, String aSignature) {
	    	
	    	if(aResponse == Policy.LICENSED){
	    		
	    		MMLog.eD("[[   cloud call getlicense succeeded (from java)\n");

				MMLog.i("LICENSE: data.responseCode : "+aResponseData.responseCode);
				MMLog.i("LICENSE: data.nonce        : "+aResponseData.nonce);
				MMLog.i("LICENSE: data.packageName  : "+aResponseData.packageName);
				MMLog.i("LICENSE: data.versionCode  : "+aResponseData.versionCode);
				MMLog.i("LICENSE: data.userId       : "+aResponseData.userId);
				MMLog.i("LICENSE: data.timeStamp    : "+aResponseData.timestamp);
				MMLog.i("LICENSE: data.extra        : "+aResponseData.extra);
		    	
	            // The expiry comes from the VT extra; parseExpires substitutes ten minutes from
	            // now when it is missing or not numeric.
	            Map<String, String> lExtras = decodeExtras(aResponseData.extra);
	            theResponse = aResponse;
	            theExpires = parseExpires(lExtras.get(CallaTo.NO_RES("VT")));
	            theLicense = aLicense;
	            theSignature = aSignature;
	    	}else{
	    		MMLog.eD("[[   cloud call getlicense failed (from java)\n");
	    		
	            // A non-LICENSED response keeps its code but resets expiry, license and signature,
	            // so access is refused until a later LICENSED reply.
	            theResponse  = aResponse;
	            theExpires   = DEFAULT_EXPIRES;
	            theLicense   = DEFAULT_LICENSE;
	            theSignature = DEFAULT_SIGNATURE;
	        }
	        // Persisted on both paths, so a MyPolicy built by a later LicenseManager starts from
	        // this result.
	        saveLicense();
	    }

	    /**
	     * Resets to RETRY with expiry 0 and saves, so the next check goes to the server.
	     */
	    public void clearCache(){
	        theResponse  = DEFAULT_RESPONSE;
	        theExpires   = DEFAULT_EXPIRES;
	        theLicense   = DEFAULT_LICENSE;
	        theSignature = DEFAULT_SIGNATURE;
	        saveLicense();
	    }
	    
	    /*
	     * Private methods
	     */

	    private void loadLicense(){
	        // Missing preferences fall back to the defaults, giving RETRY and expiry 0 when
	        // nothing was ever saved.
	        theResponse = theCallaTo.getPreferenceInt(KEY_RESPONSE, DEFAULT_RESPONSE);
	        theExpires = theCallaTo.getPreferenceDate(KEY_EXPIRES, DEFAULT_EXPIRES);
	        theLicense = theCallaTo.getPreferenceString(KEY_LICENSE, DEFAULT_LICENSE);
	        theSignature = theCallaTo.getPreferenceString(KEY_SIGNATURE, DEFAULT_SIGNATURE);
	    }

	    private void saveLicense() {

	    	theCallaTo.setPreferenceInt(KEY_RESPONSE,theResponse);
	    	theCallaTo.setPreferenceDate(KEY_EXPIRES,theExpires); 
	    	theCallaTo.setPreferenceString(KEY_LICENSE,theLicense);
	    	theCallaTo.setPreferenceString(KEY_SIGNATURE,theSignature);
	    }

	    private long parseExpires(String aExtra) {
	        long lExpires;
	        try {
	            // Long.parseLong throws NumberFormatException for null as well, so an absent VT
	            // key also lands in the fallback.
	            lExpires = Long.parseLong(aExtra);
	        } catch (NumberFormatException e) {
	            MMLog.i("LICENSE: License validity timestamp (VT) missing, caching for a minute");
	            // The fallback expiry is now plus 10 * 60 * 1000 = 600000 ms, ten minutes.
	            lExpires = System.currentTimeMillis() + 10 * 60 * 1000;
	        }
	        return lExpires;
	    }

	    private Map<String, String> decodeExtras(String extras) {
	        Map<String, String> lResults = new HashMap<String, String>();
	        URI lRawExtras;
	        try {
	            // The leading ? turns the extras into a URI query, so URLEncodedUtils splits and
	            // decodes its name=value pairs; VT=5000&A=b gives {VT=5000, A=b}. A repeated name
	            // keeps its last value, and a syntax error leaves the map empty.
	            lRawExtras = new URI(CallaTo.NO_RES("?") + extras);
	            List<NameValuePair> lExtras = URLEncodedUtils.parse(lRawExtras, CallaTo.NO_RES("UTF-8"));
	            for(NameValuePair lExtra : lExtras) {
	                lResults.put(lExtra.getName(), lExtra.getValue());
	            }
	        } catch (URISyntaxException e) {
	            MMLog.e("LICENSE: Invalid syntax error while decoding extras data from server.");
	        }
	        return lResults;
	    }

	    private boolean debugAllowAccess(){
	        theResponse = Policy.LICENSED;
	        theLicense = CallaTo.NO_RES("DEBUG_LICENSE_PLACEHOLDER");
	        theSignature = CallaTo.NO_RES("DEBUG_SIGNATURE_PLACEHOLDER");
	        return true;
	    }
	    
	}
	
	//----------------------------------------------------
	// private members
	private CallaTo theCallaTo;
	private LicenseCheckerCallback theLicenseCheckerCallback;
	private MyPolicy thePolicy;
	private LicenseChecker theLicenseChecker;
	/**
	 * Created anew for every check and counted down once by onLicenseChecked.
	 */
	private CountDownLatch theCountDownLatch;
	/**
	 * Written on the callback's thread and read after await; the latch's countDown and await make
	 * that write visible to the waiting thread.
	 */
	private int theStatus;
	
	
	public LicenseManager(CallaTo app,String publicKey){
		// Assigned before the policy is created, because MyPolicy's constructor loads preferences
		// through it.
		theCallaTo = app;
		theLicenseCheckerCallback = new MyLicenseCheckerCallback();
		thePolicy = new MyPolicy();
		theLicenseChecker = new LicenseChecker(app, thePolicy, publicKey);
	}

	/**
	 * Synchronized so concurrent callers can't replace each other's latch. Returns the mapped
	 * status, or RETRY if the wait is interrupted; if no callback ever arrives the call doesn't
	 * return.
	 */
	public synchronized int checkLicense(boolean checkLocal){

		MMLog.eD("     checkLicense (in java) checklocal: "+checkLocal);
		// Created before the check starts, because when the cached policy allows access
		// LicenseChecker calls allow before checkAccess returns, and that count-down must reach
		// this latch so await returns at once.
		theCountDownLatch = new CountDownLatch(1);
		checkLicenseAsync(checkLocal);

		try {
			theCountDownLatch.await();
		} catch (InterruptedException aInterruptedException) {
			return LicenseManager.RETRY;
		}

		return theStatus;
	}

	private void checkLicenseAsync(boolean check_local){

		// drop the cached license unless checking locally
		if(check_local == false) thePolicy.clearCache();
		
		// With check_local false the cache was just cleared, so allowAccess fails and the checker
		// asks the server.
		theLicenseChecker.checkAccess(theLicenseCheckerCallback);
	}

	private void onLicenseChecked(int reason){
		// Policy codes map one to one; codes 1, 2, 3, 5 and 6 become ERROR, and anything else, 4
		// included, becomes UNKNOWN.
		switch(reason){
		case Policy.LICENSED: 
			theStatus = LICENSED;
			break;
		case Policy.NOT_LICENSED: 
			theStatus = NOT_LICENSED;
			break;
		case Policy.RETRY: 
			theStatus = RETRY;
			break;
		// application error codes
		case 1:
		case 2:
		case 3:
		case 5:
		case 6:
			theStatus = ERROR;
			break;
		default:
			theStatus = UNKNOWN;
			break;
		}

		// Counted down only after theStatus is set, so the waiting caller reads this check's
		// result.
		theCountDownLatch.countDown();
	}

	/**
	 * Returns the policy's cached license data, which is the default after a failed or cleared
	 * check.
	 */
	public String getLicense(){
		return thePolicy.theLicense;
	}

	public String getSignature(){
		return thePolicy.theSignature;
	}
}
