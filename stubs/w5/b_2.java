// Stand-in for the installations service's token result: the token, its expiry and the response code.
package w5;

public final class b_2 {
    public final String token;
    public final Long tokenExpirationTimestamp;
    public final f_2 responseCode;

    public b_2(String token, Long tokenExpirationTimestamp, f_2 responseCode) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.responseCode = responseCode;
    }
}
