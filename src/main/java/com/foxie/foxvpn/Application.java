package com.foxie.foxvpn;

/** The app's Application: keeps the one instance for the system-service providers. */
public class Application extends android.app.Application {
    public static Application instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
