// Stand-in for Play services' ClientSettings: the account, the context holder, package names and sign-in options.
package common;

import android.accounts.Account;

public final class SessionInfo {
    public final Account account;
    public final holder.ContextHolder contextHolder;
    public final String realClientPackageName;
    public final String realClientClassName;
    public final account.AccountOptions options;

    public SessionInfo(Account account, holder.ContextHolder contextHolder, String realClientPackageName, String realClientClassName, account.AccountOptions options) {
        this.account = account;
        this.contextHolder = contextHolder;
        this.realClientPackageName = realClientPackageName;
        this.realClientClassName = realClientClassName;
        this.options = options;
    }
}
