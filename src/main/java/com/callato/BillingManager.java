/*
 * Abstract base for a store billing backend: result codes, the CallaTo reference, and abstract
 * inventory and purchase operations that subclasses implement. Format parses a localized price
 * string into a number and remembers the currency text around it, so format can render other
 * amounts the same way. SyncTaskHelper blocks a thread on a one-shot latch until a callback calls
 * done, and errors are recorded into a caller-supplied Error.
 */
package com.callato;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

public abstract class BillingManager
	{
	public static final int BILLING_SUCCESS = 0;
	public static final int BILLING_INTERRUPTED = 1001;
	public static final int BILLING_NOT_SUBSCRIBED = 1002;
	public static final int BILLING_ERROR_UNKNOWN = 1003;
	public static final int BILLING_ERROR_RETRY = 1004;
	public static final int BILLING_ERROR_PURCHASE_FAILED = 1005;
	public static final int BILLING_ERROR_INVALID_SKU = 1006;
	public static final int BILLING_ERROR_ALREADY_SUBSCRIBED = 1007;

	public CallaTo theCallaTo;

	public String theCurrencyPrefix;
	public String theCurrencySuffix;


	public BillingManager(CallaTo callaTo)
		{
		theCallaTo = callaTo;
		}

	public abstract void acknowledgePurchase(String purchase);
	public abstract boolean getInventory(SkuInfo[] skuInfos, String skuType);
	public abstract String getPurchase(String skuInfo);
	public abstract String getSignature(String skuInfo);
	public abstract String getUserId();
	public abstract void launchPurchaseFlow(BaseActivity activity, SkuInfo skuInfo, String userId);

	public static class Format
		{
		private String theCurrencyPrefix;
		private String theCurrencySuffix;

		/**
		 * Uses the default locale's grouping and decimal marks. The prefix and suffix come from an
		 * earlier successful parse or setCurrency call.
		 */
		public static String format(double value, Format format)
			{
			NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
			String number = numberFormat.format(value);

			return(format.getCurrencyPrefix() + number + format.getCurrencySuffix());
			}

		/**
		 * Every comma or dot becomes a decimal point. Other characters go to the prefix before the
		 * first digit and to the suffix after it. For example, "$1,99" gives prefix "$" and
		 * returns 1.99, while "1,234.50" becomes "1.234.50", which fails to parse and returns 0
		 * with the currency unchanged.
		 */
		public static double parse(String text, Format format)
			{
			String prefix = CallaTo.EMPTY_RES;
			String suffix = CallaTo.EMPTY_RES;
			String number = new String();
			char ch;

			for (int i = 0; i < text.length(); i++)
				{
				ch = text.charAt(i);

				if (Character.isDigit(ch))
					{
					number += ch;
					continue;
					}

				if ((ch == ',') || (ch == '.'))
					{
					number += ".";
					continue;
					}

				if (number.length() == 0)
					prefix += ch;
				else
					suffix += ch;
				}

			try
				{
				double value = Double.parseDouble(number);
				format.setCurrency(prefix, suffix);
				return(value);
				}
			catch (Exception exception)
				{
				return(0);
				}
			}

		public String getCurrencyPrefix()
			{
			return theCurrencyPrefix;
			}

		public String getCurrencySuffix()
			{
			return theCurrencySuffix;
			}

		public void  setCurrency(String prefix, String suffix)
			{
			theCurrencyPrefix = prefix;
			theCurrencySuffix = suffix;
			}
		}

	public class SyncTaskHelper
		{
		private Error theError;
		private CountDownLatch theCountDownLatch;

		/**
		 * Must be called before done, because done counts down the latch created here. Blocks
		 * until a single done call; an interrupt records BILLING_INTERRUPTED and returns.
		 */
		public void await(Error error)
			{
			theError = error;
			theCountDownLatch = new CountDownLatch(1);

			try
				{
				theCountDownLatch.await();
				}
			catch (InterruptedException ex)
				{
				error(BILLING_INTERRUPTED, theCallaTo.OS_RES("Interrupted while waiting for billing response"));
				}
			}

		public void done()
			{
			theCountDownLatch.countDown();
			}

		/**
		 * Writes into the Error passed to the most recent await.
		 */
		public void error(int code, String description)
			{
			theError.theCode = code;
			theError.theDescription = description;
			}
		}

	}	// end of class BillingManager

// end of file
