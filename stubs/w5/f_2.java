// Stand-in for the installations service's token response code.
package w5;

public enum f_2 {
    OK, BAD_CONFIG, AUTH_ERROR
}
