// Stand-in for Play services' sign-in options under another name: only the default is used.
package account;

public final class AccountOptions {
    public static final AccountOptions DEFAULT = new AccountOptions();

    private AccountOptions() {
    }
}
