/*
 * Base for billing back ends. It shares a price-text parser and formatter, plus a helper that
 * blocks a thread until an asynchronous billing reply arrives. Subclasses supply purchase,
 * inventory and lookup. Result code 0 means success; the 1001 to 1007 codes mark failures written
 * into an Error.
 */
package com.qualenia;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

public abstract class BillingManager
{
	protected static final int BILLING_SUCCESS = 0;
	protected static final int BILLING_INTERRUPTED = 1001;
	protected static final int BILLING_NOT_SUBSCRIBED = 1002;
	protected static final int BILLING_ERROR_UNKNOWN = 1003;
	protected static final int BILLING_ERROR_RETRY = 1004;
	protected static final int BILLING_ERROR_PURCHASE_FAILED = 1005;
	protected static final int BILLING_ERROR_INVALID_SKU = 1006;
	protected static final int BILLING_ERROR_ALREADY_SUBSCRIBED = 1007;
	
	protected String theCurrencyPrefix;
	protected String theCurrencySuffix;

	protected CallaTo theCallaTo;

	public static class Format
	{
		private String theCurrencyPrefix;
		private String theCurrencySuffix;
		
		public void setCurrency(String prefix, String suffix)
		{
			theCurrencyPrefix = prefix;
			theCurrencySuffix = suffix;
		}
		
		public String getCurrencyPrefix()
		{
			return theCurrencyPrefix;
		}

		public String getCurrencySuffix()
		{
			return theCurrencySuffix;
		}

		/**
		 * Splits text into prefix, number and suffix, and every comma or dot becomes a dot. For
		 * example, "$1,99" gives prefix "$" and value 1.99. "1.234,56" becomes "1.234.56", which
		 * fails to parse, so the result is 0.0 and the format keeps its old currency.
		 */
		public static double parse(String text, Format format)
		{
			String prefix = CallaTo.EMPTY_RES;
			String suffix = CallaTo.EMPTY_RES;
			String price = new String();
			for (int i = 0; i < text.length(); i++)
			{
				char c = text.charAt(i);
				if (Character.isDigit(c))
					price += c;
				else if (c == ',' || c == '.')
					price += '.';
				else if (price.length() == 0)
					prefix += c;
				else
					suffix += c;
			}
			double value;
			try
			{
				value = Double.parseDouble(price);
				format.setCurrency(prefix, suffix);
			}
			catch (Exception e)
			{
				value = 0.0;
			}
			return value;
		}

		public static String format(double price, Format format)
		{
			// Uses the default locale's number style, wrapped in the currency parts saved by the
			// last successful parse.
			NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
			String priceText = nf.format(price);
			String text = format.getCurrencyPrefix() + priceText + format.getCurrencySuffix();
			return text;
		}
	}

	protected class SyncTaskHelper
	{
		private Error theError;
		private CountDownLatch theCountDownLatch;
		
		public SyncTaskHelper()
		{
		}

		/**
		 * Blocks the caller until done is called on another thread. The latch is created here, so
		 * done must come after await starts. On interrupt, BILLING_INTERRUPTED is written into the
		 * Error.
		 */
		public void await(Error error)
		{
			theError = error;
			theCountDownLatch = new CountDownLatch(1);
			try
			{
				theCountDownLatch.await();
			}
			catch (InterruptedException e)
			{
				error(BILLING_INTERRUPTED, theCallaTo.OS_RES("Interrupted while waiting for billing response"));
			}
		}

		/**
		 * Writes into the Error passed to the latest await call.
		 */
		public void error(int code, String description)
		{
			theError.theCode = code;
			theError.theDescription = description;
		}
		
		public void done()
		{
			theCountDownLatch.countDown();
		}
	}

	public BillingManager(CallaTo callaTo)
	{
		theCallaTo = callaTo;
	}

	public abstract void launchPurchaseFlow(BaseActivity activity, Feature feature, String userId);
	public abstract boolean getPurchases(Feature[] features, String userId);
	public abstract boolean getInventory(Feature[] features, String userId);
	public abstract String getPurchase(String sku);
	public abstract String getSignature(String sku);
	public abstract String getDonationPrice();
	public abstract String getUserId();
}
