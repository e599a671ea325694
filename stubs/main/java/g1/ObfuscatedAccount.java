// Stand-in for Play Billing's internal account identifiers.
package g1;

public class ObfuscatedAccount {
	public final String accountId;

	public ObfuscatedAccount(String accountId, String profileId) {
		this.accountId = accountId;
	}
}
