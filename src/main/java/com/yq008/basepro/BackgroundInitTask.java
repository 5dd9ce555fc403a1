package com.yq008.basepro;

/**
 * The application's start work that runs off the main thread: reading the cloud switch.
 */
class BackgroundInitTask implements Runnable {
    final App app;

    BackgroundInitTask(App app) {
        this.app = app;
    }

    @Override
    public void run() {
        new ConfigLoader(app).load();
    }
}
