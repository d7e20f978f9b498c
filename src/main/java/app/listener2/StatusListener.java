/*
 * Callback reporting readiness, or failure with an error message.
 */
package app.listener2;

public interface StatusListener {

    void onReady();

    void onError(String error);

}
