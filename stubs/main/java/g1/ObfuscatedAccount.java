// Stand-in for Play Billing's internal account identifiers.
package g1;

public class ObfuscatedAccount {
	public final String accountId;
	public final String profileId;

	public ObfuscatedAccount(String accountId, String profileId) {
		this.accountId = accountId;
		this.profileId = profileId;
	}
}
