package me.jessyan.retrofiturlmanager;

/**
 * Stand-in for RetrofitUrlManager's InvalidUrlException (unserved library): thrown for a domain
 * URL that does not parse as an http(s) URL.
 */
public class InvalidUrlException extends RuntimeException {
    public InvalidUrlException(String url) {
        super("You've configured an invalid url : " + url);
    }
}
