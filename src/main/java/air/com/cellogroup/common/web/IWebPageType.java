package air.com.cellogroup.common.web;

/**
 * A web page of the service, by the key the server knows it under.
 */
public interface IWebPageType {
    String getKey();
}
