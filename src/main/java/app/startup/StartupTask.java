/*
 * Contract for a startup step with separate init and run entry points.
 */
package app.startup;

public interface StartupTask {
    void init();

    void run();
}
